/*
 * Declares the read side of a download's state: sizes, version code and MD5 come back as strings,
 * progress as an int, and MIME type and extras as JSON, alongside clear and setTitle.
 */
package download;

import org.json.JSONObject;

/** A download's state as text and JSON, as a downloader reports it. */
public interface DownloadStatus {
    void clear();

    String getAppName();

    String getVersionCode();

    boolean isCompleted();

    String getTotalBytes();

    int getProgress();

    String getFallbackUrl();

    JSONObject getMimeTypeJson();

    String getDirectory();

    String getDownloadedBytes();

    String getMd5();

    String getDescription();

    JSONObject getExtrasJson();

    boolean isSupported();

    Object getValue();

    String getTotalLength();

    void setTitle(String title);
}
