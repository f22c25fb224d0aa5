/*
 * Callbacks for a download's lifecycle. Start receives the task info and an optional config,
 * active and paused receive a percent, and failure, finish and install each receive the task's
 * model.DownloadData.
 */
package download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DownloadListener {
    void onDownloadBase();

    void onDownloadActive(model.DownloadData rawData, int percent);

    void onDownloadFailed(model.DownloadData rawData);

    void onDownloadFinished(model.DownloadData rawData);

    void onDownloadPaused(model.DownloadData rawData, int percent);

    void onDownloadStart(@NonNull DownloadInfo downloadInfo, @Nullable DownloadConfig downloadConfig);

    void onInstalled(model.DownloadData rawData);
}
