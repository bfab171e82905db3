package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.KVStorageServiceProvider;
import com.didi.sdk.business.api.LocationServiceProvider;

/**
 * The last city the driver was located in, with its district, kept in the key-value storage so it
 * outlives the process (the fix and county passed along are not kept).
 */
public class LocationCache {

    private static final String STORAGE = "location_cache";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_DISTRICT = "district";

    private static final LocationCache INSTANCE = new LocationCache();

    private LocationCache() {
    }

    public static LocationCache getInstance() {
        return INSTANCE;
    }

    public void save(LocationServiceProvider.LatLng latLng, String cityId, String cityName,
                     String countyId, String countyName, String district) {
        KVStorageServiceProvider.Storage storage = storage();
        storage.putString(KEY_CITY_ID, cityId);
        storage.putString(KEY_CITY_NAME, cityName);
        storage.putString(KEY_DISTRICT, district);
    }

    public String getCityId() {
        return storage().getString(KEY_CITY_ID, null);
    }

    public String getCityName() {
        return storage().getString(KEY_CITY_NAME, null);
    }

    public String getDistrict() {
        return storage().getString(KEY_DISTRICT, null);
    }

    private KVStorageServiceProvider.Storage storage() {
        return KVStorageService.getInstance().getStorage(STORAGE);
    }
}
