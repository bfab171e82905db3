package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.didi.sdk.foundation.location.LocationFlavor;

/**
 * The device location: the last fix and its city, location updates at an interval, and the system
 * location (GPS) settings.
 */
public class LocationService implements LocationServiceProvider {

    private static final String TAG = "LocationService";

    private static final LocationService INSTANCE = new LocationService();

    /** Keeps the providers' fixes coming; the last one is read back from the LocationManager. */
    private final LocationListener updates = location -> {
    };

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the system location settings; with a request code and an Activity, for a result.
     */
    public void openLocationSettings(Context context, Integer requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /** The newest fix the GPS or network provider last gave, or null. */
    @Override
    public LatLng getLastLatLng() {
        LocationManager manager = locationManager();
        Location last = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
        }
        return last == null ? null : new LatLng(last.getLatitude(), last.getLongitude());
    }

    /** Asks the GPS provider for a fix every {@code intervalMs} milliseconds. */
    @Override
    public void setInterval(long intervalMs) {
        LocationManager manager = locationManager();
        manager.removeUpdates(updates);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalMs, 0f, updates, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "no location updates", e);
        }
    }

    /** The city of the last fix, from the reverse-geocoding server (LocationFlavor.updateCityId). */
    @Override
    public void requestCityId(GetCityIdCallback callback) {
        LocationFlavor.updateCityId(callback);
    }

    private static LocationManager locationManager() {
        return (LocationManager) ContextProviderService.getInstance().getApp().getSystemService(Context.LOCATION_SERVICE);
    }
}
