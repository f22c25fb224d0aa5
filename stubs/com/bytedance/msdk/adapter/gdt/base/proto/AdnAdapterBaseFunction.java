/*
 * Stand-in for the mediation adapter base (com.bytedance.msdk.adapter.gdt.base): the base of an
 * adapter object that answers numeric function codes with a SparseArray of arguments.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public abstract class AdnAdapterBaseFunction {
    public abstract <T> T applyFunction(int code, SparseArray<Object> args, Class<T> type);

    public abstract SparseArray<Object> get();
}
