package com.didi.sdk.business.broadorder.model;

import java.io.Serializable;

/**
 * An order broadcast to the driver: its id and the text spoken when it arrives.
 */
public class BroadOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    public String mOid;

    public String mPlayTxt;
}
