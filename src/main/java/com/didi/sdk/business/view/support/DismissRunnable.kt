/*
 * Runnable that hands the dismissal to its controller's performDismiss.
 */
package com.didi.sdk.business.view.support

internal class DismissRunnable(private val dismissController: DismissController) : Runnable {

    override fun run() {
        dismissController.performDismiss()
    }
}
