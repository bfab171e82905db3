package com.didi.speechsynthesizer.data;

/**
 * One reply of the synthesis server: an error, or one segment of audio (idx is negative for the
 * last segment).
 */
public class ServerResponse {

    public int err_no;
    public String err_msg;
    public String sn;
    public int idx;
    public int percent;
    public byte[] audio;
}
