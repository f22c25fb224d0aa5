package com.bumptech.glide.request.target;

/** The trace point the ad bridges pass at each step; it records nothing. */
public final class g_2 {
    private g_2() {
    }

    public static void b() {
    }
}
