/*
 * Holds int constants named by value, including one negative, -2.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingResultCodes {

    int CODE_NEG_2 = -2;

    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_4 = 4;
    int CODE_1025 = 1025;
    int CODE_2011 = 2011;

}
