/*
 * Read-only view of one download task. It covers identity, the source URL with backup and fallback
 * lists, and headers both as JSON and as a string map. It also gives save paths, byte counts and
 * progress, state and error, retry limits, package metadata and flags such as Wi-Fi-only or
 * silent. resolveUrl is the only method taking an argument, turning a URL string into a
 * net.ResolvedUrl.
 */
package download;

import com.ss.android.socialbase.downloader.DownloadSettings;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface DownloadInfo {
    String getTaskId();

    String getAppName();

    JSONObject getExtras();

    String getUrl();

    net.ResolvedUrl resolveUrl(String url);

    model.DownloadState getState();

    boolean isCompleted();

    int getRetryCount();

    String getFilePath();

    model.DownloadError getError();

    long getTotalBytes();

    JSONObject getHeaders();

    boolean isPaused();

    List<String> getBackupUrls();

    int getPriority();

    boolean isRunning();

    List<String> getFallbackUrls();

    String getChannel();

    String getMimeType();

    String getDirectory();

    long getDownloadedBytes();

    boolean isEnabled();

    String getPackageName();

    String getVersionName();

    String getMd5();

    boolean isResumable();

    String getTitle();

    boolean isSilent();

    boolean isDownloaded();

    String getSavePath();

    String getDescription();

    DownloadSettings getConfig();

    boolean isSupported();

    boolean isCanceled();

    Map<String, String> getHeadersMap();

    boolean isWifiOnly();

    int getProgress();

    long getTotalLength();

    int getMaxRetries();
}
