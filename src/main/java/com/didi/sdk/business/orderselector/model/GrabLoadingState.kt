package com.didi.sdk.business.orderselector.model

/**
 * Whether a grab is running, with the text its loading dialog shows.
 */
data class GrabLoadingState(val isLoading: Boolean, val text: String? = null)
