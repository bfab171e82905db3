package com.didi.speechsynthesizer.data;

/**
 * One piece of audio: its bytes, its length (negative for the last piece of a text) and the
 * progress reached with it (in characters of the text).
 */
public class AudioChunk {

    public byte[] data;
    public int length;
    public int extra;

    public AudioChunk(byte[] data, int length, int extra) {
        this.data = data;
        this.length = length;
        this.extra = extra;
    }
}
