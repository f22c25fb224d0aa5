/*
 * Stateless helpers: one fills a SparseArray with an event code and a return type under keys the
 * caller picks, the other joins a label and a number.
 */
package util;

import android.util.SparseArray;

/**
 * Small helpers of the ad bridges and bindings: the event array a bridge hands its host's
 * callback, and a prefix joined with a number.
 */
public final class AdBridgeEvents {
    private AdBridgeEvents() {
    }

    /** Puts the event code under codeKey and the expected return type under typeKey. */
    public static void putEvent(int event, SparseArray<Object> array, int codeKey, int typeKey, Class<?> type) {
        // SparseArray.put replaces whatever was already under either key, so reusing an array
        // overwrites the previous event.
        array.put(codeKey, event);
        array.put(typeKey, type);
    }

    /** The prefix followed by the number, as in "全" and 12 giving "全12". */
    public static String format(String prefix, int number) {
        // String concatenation turns a null prefix into "null", as in null and 3 giving "null3".
        return prefix + number;
    }
}
