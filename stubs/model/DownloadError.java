package model;

/** Stand-in for the downloader's type (outside code, not served): The error that stopped a download. The download types only name it. */
public final class DownloadError {
}
