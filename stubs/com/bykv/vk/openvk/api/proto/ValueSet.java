/*
 * Stand-in for the mediation SDK's ValueSet (com.bykv.vk.openvk.api.proto): the keyed values that
 * travel with a Bridge call.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int[] keys();

    Object objectValue(int key);
}
