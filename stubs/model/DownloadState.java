package model;

/** Stand-in for the downloader's type (outside code, not served): The state of one download. The download types only name it. */
public final class DownloadState {
}
