/*
 * A single hook for running a login again, such as from a retry button.
 */
package com.didi.unifylogin.base.thirdparty;

public interface RetryAction {
    void retryLogin();
}
