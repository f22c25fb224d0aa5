/*
 * Stand-in for the drama SDK's error model (com.bytedance.sdk.djx.model.DJXError).
 */
package com.bytedance.sdk.djx.model;

public class DJXError {
    /** Asked with a page below 1, a count below 1 or no ids. */
    public static final int INVALID_ARGUMENT = 1;
    /** No drama has the id. */
    public static final int NOT_FOUND = 2;
    /** start was called before init. */
    public static final int NOT_INITIALISED = 3;

    public final int code;
    public final String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DJXError{code=" + code + ", msg=" + msg + "}";
    }
}
