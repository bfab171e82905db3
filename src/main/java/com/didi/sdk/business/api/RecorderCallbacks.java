package com.didi.sdk.business.api;

/**
 * The callbacks a recorder (RecordServiceProvider.AbstractRecorder) holds.
 */
public interface RecorderCallbacks {

    /** Told of the recorder's progress; the recording module defines what it hears. */
    interface Callback {
    }
}
