/*
 * Holds int constants named by value; 1, 2, 4 and 2011 also appear in ServingResultCodes.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingStatusCodes {

    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_2011 = 2011;
}
