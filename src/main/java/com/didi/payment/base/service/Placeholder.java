/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.didi.payment.base.service;

class Placeholder {
}
