package com.ss.android.socialbase.downloader.yo;

/** The downloader's settings for one task. The download types only name it. */
public final class m_2 {
}
