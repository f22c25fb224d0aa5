/*
 * Stand-in for the mediation adapter base (com.bytedance.msdk.adapter.gdt.base): turns the callback
 * object a host hands in into a Function that receives the adapter's event arrays.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    /** Event arrays carry their code under this key and the expected return type under TYPE. */
    public static final int CODE = -99999987, TYPE = -99999985;

    private AdnAdapterBridgeWrapper() {
    }

    /** A Function hands the array on as it is, a Bridge gets it as call(code, values, type); anything else gives null. */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object target) {
        if (target instanceof Function) {
            return (Function<SparseArray<Object>, Object>) target;
        }
        if (target instanceof Bridge) {
            Bridge bridge = (Bridge) target;
            return array -> {
                Object code = array.get(CODE);
                Object type = array.get(TYPE);
                return bridge.call(code instanceof Integer ? (Integer) code : 0,
                        AdnAdapterValueSetBuilder.valueSet(array), (Class<Object>) (type instanceof Class ? type : Object.class));
            };
        }
        return null;
    }
}
