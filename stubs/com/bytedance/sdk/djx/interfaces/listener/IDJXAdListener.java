/*
 * Stand-in for the drama SDK's ad listener (com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener). The stand-in
 * players show no SDK ads, so it has no events.
 */
package com.bytedance.sdk.djx.interfaces.listener;

public class IDJXAdListener {
}
