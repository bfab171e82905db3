package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Intent;

import com.didi.map.poi.picker.PoiPicker;

/**
 * The map SDK's place picker: opens it for a result and reads the place it gives back.
 */
public class MapService {

    private static final MapService INSTANCE = new MapService();

    private MapService() {
    }

    public static MapService getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the place picker; the place picked comes back to the activity's onActivityResult with
     * requestCode and RESULT_OK. The filter (may be null) is asked first and may keep a place.
     */
    public void openPoiPicker(Activity activity, int requestCode, MapServiceProvider.DistanceFilter filter) {
        PoiPicker.open(activity, requestCode,
                filter == null ? null : filter::onFilterDistance);
    }

    /** The place in the picker's result, or null when it holds none. */
    public MapServiceProvider.Poi parsePoi(Intent data) {
        if (data == null || !data.hasExtra(PoiPicker.EXTRA_POI_ID)) {
            return null;
        }
        MapServiceProvider.Poi poi = new MapServiceProvider.Poi();
        poi.poiId = data.getStringExtra(PoiPicker.EXTRA_POI_ID);
        poi.displayName = data.getStringExtra(PoiPicker.EXTRA_NAME);
        poi.address = data.getStringExtra(PoiPicker.EXTRA_ADDRESS);
        poi.lat = data.getDoubleExtra(PoiPicker.EXTRA_LAT, 0);
        poi.lng = data.getDoubleExtra(PoiPicker.EXTRA_LNG, 0);
        return poi;
    }
}
