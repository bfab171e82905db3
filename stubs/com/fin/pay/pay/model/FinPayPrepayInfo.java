package com.fin.pay.pay.model;

/**
 * Stand-in for the fin-pay SDK's prepay info, which the cashier only hands on (no member is read).
 */
public class FinPayPrepayInfo {
}
