/*
 * Declares what a downloader reads from a download's settings: yes/no flags, a version code and a
 * fallback URL count, alongside init, clear and reset calls.
 */
package download;

/** A download's settings and flags, as a downloader reads them. */
public interface DownloadConfig {
    void init();

    void clear();

    void reset();

    int getVersionCode();

    boolean isCompleted();

    int getFallbackUrlCount();

    boolean isChannelEnabled();

    boolean isMimeTypeSupported();

    boolean isDescriptionEnabled();

    boolean isExtrasEnabled();

    boolean isSupported();

    boolean isTotalLengthAvailable();
}
