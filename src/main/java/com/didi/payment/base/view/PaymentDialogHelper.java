/*
 * Declares an empty public class with no fields or methods.
 */
package com.didi.payment.base.view;

public class PaymentDialogHelper {
}
