package com.ss.android.socialbase.downloader.yo;

/** Stand-in for the downloader's type (outside code, not served): The downloader's settings for one task. The download types only name it. */
public final class m_2 {
}
