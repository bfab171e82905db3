package com.didi.sdk.business.api;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * The map API: a place ({@link Poi}) and the check the place picker asks before a place is taken
 * ({@link DistanceFilter}).
 */
public interface MapServiceProvider {

    /** A place: its id, name, address and location. */
    class Poi {
        @SerializedName("poi_id")
        public String poiId;
        @SerializedName("displayname")
        public String displayName;
        @SerializedName("address")
        public String address;
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }

    /**
     * Asked with the distance (metres) from the driver to the place picked; true keeps the place from
     * being taken (the filter tells the driver why).
     */
    interface DistanceFilter {
        boolean onFilterDistance(Context context, int distance, int requestCode);
    }
}
