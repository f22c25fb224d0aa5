package net;

/** Stand-in for the downloader's type (outside code, not served): A download URL as the downloader resolved it. The download types only name it. */
public final class ResolvedUrl {
}
