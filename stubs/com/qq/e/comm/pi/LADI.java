/* Stand-in for GDT's LADI (com.qq.e.comm.pi): what a loaded ad tells about its price and itself. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();
}
