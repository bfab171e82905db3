/*
 * Holds three int constants, 0 to 2, named only by value.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingState {

    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;

}
