package com.kf.universal.pay.onecar.manager.impl;

/**
 * An event of the cashier, sent through a {@link PaySubject}.
 */
public class PayEvent {

    /** A deduction was selected or deselected. */
    public static class DeductionSelectEvent extends PayEvent {
        public final int deductionChannel;
        public final boolean isSelect;

        public DeductionSelectEvent(int deductionChannel, boolean isSelect) {
            this.deductionChannel = deductionChannel;
            this.isSelect = isSelect;
        }
    }
}
