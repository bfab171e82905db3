package com.didi.map.poi.picker;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sdk.poibase.PoiServiceFactory;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the map SDK's place-picker page (see {@link PoiPicker}): a pin at the centre of a map
 * (no rendering), first at the device's last known location; the place under the pin is the one the
 * POI service names for that location. {@link #moveMapTo} is the user dragging the map. The confirm
 * button takes the place unless the distance checker keeps it.
 */
public class PoiPickerActivity extends FragmentActivity {

    private TextView placeView;
    private Button confirmButton;
    private RpcPoiBaseInfo place;
    private int moves;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        placeView = new TextView(this);
        confirmButton = new Button(this);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> choose());
        page.addView(placeView);
        page.addView(confirmButton);
        setContentView(page);
        Location here = lastLocation();
        if (here != null) {
            moveMapTo(here.getLatitude(), here.getLongitude());
        }
    }

    /** Centres the map (and the pin) on that location and names the place there. */
    public void moveMapTo(double lat, double lng) {
        int move = ++moves;   // only the last move's place counts
        place = null;
        placeView.setText(null);
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        PoiServiceFactory.getService(this).getStartPoint(params, new ResultCallback<StartPointInfo>() {
            @Override
            public void onResult(StartPointInfo result) {
                if (move == moves && result != null && result.startPoiList != null && !result.startPoiList.isEmpty()) {
                    place = result.startPoiList.get(0);
                    placeView.setText(place.displayName);
                }
            }

            @Override
            public void onError(IOException e) {
            }
        });
    }

    /** The name of the place under the pin; empty until it is known. */
    public CharSequence getPlaceName() {
        return placeView.getText();
    }

    /** The confirm button. */
    public Button getConfirmButton() {
        return confirmButton;
    }

    private void choose() {
        if (place == null) {
            return;
        }
        int requestCode = getIntent().getIntExtra(PoiPicker.EXTRA_REQUEST_CODE, 0);
        Location here = lastLocation();
        PoiPicker.DistanceChecker checker = PoiPicker.checker();
        if (here != null && checker != null) {
            float[] distance = new float[1];
            Location.distanceBetween(here.getLatitude(), here.getLongitude(), place.lat, place.lng, distance);
            if (checker.intercept(this, Math.round(distance[0]), requestCode)) {
                return;
            }
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(PoiPicker.EXTRA_POI_ID, place.poiId)
                .putExtra(PoiPicker.EXTRA_NAME, place.displayName)
                .putExtra(PoiPicker.EXTRA_ADDRESS, place.address)
                .putExtra(PoiPicker.EXTRA_LAT, place.lat)
                .putExtra(PoiPicker.EXTRA_LNG, place.lng));
        finish();
    }

    /** The device's last known location, GPS first; null when there is none or no permission. */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
