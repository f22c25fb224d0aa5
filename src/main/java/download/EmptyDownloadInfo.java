/*
 * Deprecated DownloadStatus that holds no data: every getter returns null, false or 0, and clear
 * and setTitle do nothing. Both constructors ignore their input, so an instance built from a
 * Builder behaves exactly like the no-argument one.
 */
package download;

import org.json.JSONObject;

@Deprecated
public final class EmptyDownloadInfo implements DownloadStatus {
    public EmptyDownloadInfo() {
    }

    /**
     * The builder is never read, so null is accepted as well.
     */
    public EmptyDownloadInfo(Builder builder) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final String getAppName() {
        return null;
    }

    @Override
    public final String getVersionCode() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final String getTotalBytes() {
        return null;
    }

    @Override
    public final int getProgress() {
        return 0;
    }

    @Override
    public final String getFallbackUrl() {
        return null;
    }

    @Override
    public final JSONObject getMimeTypeJson() {
        return null;
    }

    @Override
    public final String getDirectory() {
        return null;
    }

    @Override
    public final String getDownloadedBytes() {
        return null;
    }

    @Override
    public final String getMd5() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final JSONObject getExtrasJson() {
        return null;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String getTotalLength() {
        return null;
    }

    @Override
    public final void setTitle(String title) {
    }

    /**
     * Has no fields or methods; its only use is as the ignored constructor argument.
     */
    public static final class Builder {
    }
}
