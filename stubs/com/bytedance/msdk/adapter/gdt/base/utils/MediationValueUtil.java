/*
 * Stand-in for the mediation adapter base (com.bytedance.msdk.adapter.gdt.base): reads a typed
 * value out of a call's arguments.
 */
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The value when it has the type, else the default. */
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
