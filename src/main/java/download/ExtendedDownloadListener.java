/*
 * Adds nothing to DownloadListener, so implementers provide exactly its seven callbacks.
 */
package download;

public interface ExtendedDownloadListener extends DownloadListener {
}
