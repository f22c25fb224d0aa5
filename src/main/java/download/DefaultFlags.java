/*
 * Deprecated DownloadConfig whose init, clear and reset do nothing and whose queries return
 * constants. The version code and fallback URL count are 0. Completion, description and
 * total-length flags are false, while channel, MIME type, extras and support flags are true.
 */
package download;

@Deprecated
public final class DefaultFlags implements DownloadConfig {
    @Override
    public final void init() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getVersionCode() {
        return 0;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final int getFallbackUrlCount() {
        return 0;
    }

    @Override
    public final boolean isChannelEnabled() {
        return true;
    }

    @Override
    public final boolean isMimeTypeSupported() {
        return true;
    }

    @Override
    public final boolean isDescriptionEnabled() {
        return false;
    }

    @Override
    public final boolean isExtrasEnabled() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isTotalLengthAvailable() {
        return false;
    }
}
