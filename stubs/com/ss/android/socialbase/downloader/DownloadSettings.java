package com.ss.android.socialbase.downloader;

/** Stand-in for the downloader's type (outside code, not served): The downloader's settings for one task. The download types only name it. */
public final class DownloadSettings {
}
