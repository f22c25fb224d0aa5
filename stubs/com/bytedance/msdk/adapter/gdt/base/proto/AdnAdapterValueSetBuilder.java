/*
 * Stand-in for the mediation adapter base (com.bytedance.msdk.adapter.gdt.base): converts between
 * a Bridge call's ValueSet and the SparseArray the adapters read.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {
    }

    /** The values as a new SparseArray; an empty one for null. */
    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        SparseArray<Object> array = new SparseArray<>();
        if (values != null) {
            for (int key : values.keys()) {
                array.put(key, values.objectValue(key));
            }
        }
        return array;
    }

    /** A ValueSet over a copy of the array. */
    public static ValueSet valueSet(SparseArray<Object> source) {
        SparseArray<Object> array = source.clone();
        return new ValueSet() {
            @Override
            public int[] keys() {
                int[] keys = new int[array.size()];
                for (int i = 0; i < keys.length; i++) {
                    keys[i] = array.keyAt(i);
                }
                return keys;
            }

            @Override
            public Object objectValue(int key) {
                return array.get(key);
            }
        };
    }
}
