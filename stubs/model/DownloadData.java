package model;

/** Stand-in for the downloader's type (outside code, not served): The data of one download, as its listener is told it. The download types only name it. */
public final class DownloadData {
}
