package com.didi.sdk.view.dialog;

/**
 * Stand-in for the common UI library's alert controller: only its icon types.
 */
public class AlertController {

    public enum IconType {
        WHITECORRECT, INFO
    }
}
