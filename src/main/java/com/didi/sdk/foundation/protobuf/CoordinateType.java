package com.didi.sdk.foundation.protobuf;

/**
 * The coordinate system of a position: WGS-84 (GPS), GCJ-02 (the national survey's offset system).
 */
public enum CoordinateType {
    WGS_84,
    GCJ_02
}
