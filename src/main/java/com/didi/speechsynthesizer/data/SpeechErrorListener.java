/*
 * Callback given a SpeechDataManager together with an int code and text.
 */
package com.didi.speechsynthesizer.data;

public interface SpeechErrorListener {

    void onError(SpeechDataManager dataManager, int code, String text);
}
