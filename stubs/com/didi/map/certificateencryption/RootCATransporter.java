package com.didi.map.certificateencryption;

/**
 * Stand-in for the map SDK's certificate-pinning transport; only named in MapRpcService's
 * annotation, and the RPC stand-in sends plain HTTP to the stand-in backend.
 */
public class RootCATransporter {
}
