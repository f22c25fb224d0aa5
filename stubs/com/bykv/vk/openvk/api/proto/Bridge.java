/*
 * Stand-in for the mediation SDK's Bridge (com.bykv.vk.openvk.api.proto): the entry through which
 * a mediation host and an adapter call each other by numeric code.
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
