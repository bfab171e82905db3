package com.didi.sdk.business.orderselector.model

import com.google.gson.annotations.SerializedName

/**
 * An open order the driver can grab, as the order-list reply lists it.
 */
class InstantOrder {
    @SerializedName("oid")
    var oid: String? = null

    @SerializedName("from_name")
    var fromName: String? = null

    @SerializedName("to_name")
    var toName: String? = null

    /** Distance to the pick-up point, in metres. */
    @SerializedName("distance")
    var distance: Int = 0

    @SerializedName("price")
    var price: String? = null

    /** Departure time, in seconds since the epoch (server clock). */
    @SerializedName("departure_time")
    var departureTime: Long = 0L
}
