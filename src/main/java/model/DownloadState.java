package model;

/** The state of one download. The download types only name it. */
public final class DownloadState {
}
