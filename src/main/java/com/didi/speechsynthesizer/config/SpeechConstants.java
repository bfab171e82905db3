package com.didi.speechsynthesizer.config;

public final class SpeechConstants {

    /** Milliseconds to connect to the synthesis server. */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 8000;
    /** Milliseconds to wait for the server's reply. */
    public static final int DEFAULT_SO_TIMEOUT = 10000;
    /** Added to the server's err_no so its codes don't clash with the client's own (3xxx, 4xxx). */
    public static final int SERVER_ERROR_START = 5000;

    private SpeechConstants() {
    }
}
