package com.didi.sdk.business.api;

/**
 * The device location: the last fix, the update interval, and the city the last fix lies in.
 */
public interface LocationServiceProvider {

    /** The last fix, or null when there is none. */
    LatLng getLastLatLng();

    /** Asks for location updates every {@code intervalMs} milliseconds. */
    void setInterval(long intervalMs);

    /** Looks up the city of the last fix; the answer goes to the callback on the main thread. */
    void requestCityId(GetCityIdCallback callback);

    interface GetCityIdCallback {

        void onSuccess(String cityId);

        void onFail();
    }

    /** A position in degrees. */
    final class LatLng {

        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
