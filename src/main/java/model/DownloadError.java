package model;

/** The error that stopped a download. The download types only name it. */
public final class DownloadError {
}
