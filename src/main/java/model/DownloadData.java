package model;

/** The data of one download, as its listener is told it. The download types only name it. */
public final class DownloadData {
}
