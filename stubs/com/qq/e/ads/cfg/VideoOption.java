/* Stand-in for GDT's VideoOption (com.qq.e.ads.cfg): video playing options, built with defaults. */
package com.qq.e.ads.cfg;

public final class VideoOption {
    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
