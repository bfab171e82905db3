package com.ralterix.dfbasesdk.event;

/**
 * The outcome of the face agreement page: agreed when the page signed with agree 1; the default
 * event (the page closed unsigned) is not agreed.
 */
public class AgreementEvent {
    private final boolean agreed;

    public AgreementEvent() {
        this.agreed = false;
    }

    public AgreementEvent(int agree) {
        this.agreed = agree == 1;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
