/* Stand-in for GDT's AdData (com.qq.e.comm.pi): the data bound to a native express ad view. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();

    int getAdPatternType();

    String getTitle();

    String getDesc();
}
