package net;

/** A download URL as the downloader resolved it. The download types only name it. */
public final class ResolvedUrl {
}
