/*
 * Collects first-occurrence times and coordinates of startup and map milestones in one
 * process-wide map, then sends them once as the analytics event map_element_show_time. Each record
 * method writes its keys only while its guard key is absent, so the first call wins and later
 * calls are ignored until reset clears the map. reportEvent fills absent timing keys with -1 and
 * tracks the event only the first time it runs; recordAnnotationUpdate calls it on every
 * invocation. All instance methods synchronize on the single instance, so recording and reporting
 * from different threads do not interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PerfTracker {
    public static final String KEY_ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String KEY_ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String KEY_ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String KEY_ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String KEY_APP_LAUNCH_TIME = "app_launch_time";
    public static final String KEY_APP_LAUNCH_TYPE = "app_launch_type";
    public static final String KEY_BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String KEY_BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String KEY_BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String KEY_COLD = "cold";
    public static final String KEY_HOT = "hot";
    public static final String KEY_INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String KEY_LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String KEY_LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String KEY_LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String KEY_LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String KEY_LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String KEY_LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String KEY_LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String KEY_LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String KEY_LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String KEY_LOC_START_TIME = "loc_start_time";
    public static final String KEY_MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String KEY_MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String KEY_MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String KEY_MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String KEY_MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String KEY_MAP_CREATE_TIME = "map_create_time";
    public static final String KEY_MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String KEY_MAP_SHOW_TIME = "map_show_time";
    public static final String KEY_MAP_VENDOR = "map_vendor";
    public static final String KEY_PIN_REQUEST_LAT = "pin_request_lat";
    public static final String KEY_PIN_REQUEST_LNG = "pin_request_lng";
    public static final String KEY_PIN_REQUEST_TIME = "pin_request_time";
    public static final String KEY_PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String KEY_PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String KEY_PIN_RESPONSE_STATE = "pin_response_state";
    public static final String KEY_PIN_RESPONSE_TIME = "pin_response_time";
    public static final String KEY_PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String KEY_PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String KEY_PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String KEY_PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String KEY_PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String KEY_PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String KEY_PRODUCT_ID = "productid";
    public static final String KEY_SPLASH_START_TIME = "splash_start_time";
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static PerfTracker instance;
    /**
     * Shared by every record method and reportEvent; it holds Long times, Double coordinates and
     * Integer codes, plus the Integer -1 placeholders that reportEvent writes.
     */
    private Map<String, Object> attributes = new HashMap<>();
    /**
     * Set once the event has been tracked; only reset clears it, so until then later reportEvent
     * calls send nothing.
     */
    private boolean reported = false;

    private PerfTracker() {
    }

    /**
     * Synchronizing on the class makes lazy creation race-free, so two threads calling at the same
     * time still get the same instance.
     */
    public static synchronized PerfTracker getInstance() {
        if (instance == null) {
            instance = new PerfTracker();
        }
        return instance;
    }

    /**
     * Logs on every call but stores only the first timestamp for a key. For example, calls at 1000
     * ms and 1500 ms both log, and the map keeps 1000. Because the check is containsKey, a -1
     * placeholder left by reportEvent also blocks later writes for that key.
     */
    public synchronized void recordTimestamp(String key) {
        long timestamp = System.currentTimeMillis();
        String format = "%s=%s";
        TrackLogger.log("Track", format, key, Long.valueOf(timestamp));
        if (!this.attributes.containsKey(key)) {
            this.attributes.put(key, Long.valueOf(timestamp));
        }
    }

    public synchronized void initAttributes() {
        if (this.attributes == null) {
            return;
        }
    }

    /**
     * Launch type and launch time are written as a pair, guarded only by the type key, so any
     * second launch report is dropped.
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (this.attributes.get(KEY_APP_LAUNCH_TYPE) == null) {
            this.attributes.put(KEY_APP_LAUNCH_TYPE, launchType);
            this.attributes.put(KEY_APP_LAUNCH_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Once reportEvent has put -1 under this key, this method records nothing until reset. The
     * same holds for recordMapInitialize and recordMapShow.
     */
    public synchronized void recordMapCreate() {
        if (this.attributes.get(KEY_MAP_CREATE_TIME) == null) {
            this.attributes.put(KEY_MAP_CREATE_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public synchronized void recordMapInitialize() {
        if (this.attributes.get(KEY_MAP_INITIALIZE_TIME) == null) {
            this.attributes.put(KEY_MAP_INITIALIZE_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public synchronized void recordMapShow() {
        if (this.attributes.get(KEY_MAP_SHOW_TIME) == null) {
            this.attributes.put(KEY_MAP_SHOW_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (this.attributes.get(KEY_MAP_VENDOR) == null) {
            this.attributes.put(KEY_MAP_VENDOR, Integer.valueOf(vendor));
        }
    }

    /**
     * Guarded by the longitude key rather than the time key, so the first real sighting still
     * overwrites a -1 placeholder that reportEvent left under loc_first_show_time.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (this.attributes.get("loc_first_show_lng") == null) {
            this.attributes.put("loc_first_show_lng", Double.valueOf(lng));
            this.attributes.put("loc_first_show_lat", Double.valueOf(lat));
            this.attributes.put("loc_first_show_time", Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Stores the time the caller supplies instead of reading the clock. Like recordLocFirstShow,
     * it is guarded by the longitude key, so it can still replace a -1 time placeholder.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (this.attributes.get("pin_request_lng") == null) {
            this.attributes.put("pin_request_lng", Double.valueOf(lng));
            this.attributes.put("pin_request_lat", Double.valueOf(lat));
            this.attributes.put("pin_request_time", Long.valueOf(time));
        }
    }

    /**
     * Same first-wins rule, keyed on pin_response_lng; the state is stored as an Integer next to
     * the coordinates and time.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (this.attributes.get("pin_response_lng") == null) {
            this.attributes.put("pin_response_lng", Double.valueOf(lng));
            this.attributes.put("pin_response_lat", Double.valueOf(lat));
            this.attributes.put("pin_response_state", Integer.valueOf(state));
            this.attributes.put("pin_response_time", Long.valueOf(time));
        }
    }

    /**
     * Unlike the other coordinate methods, the guard here is the latitude key; arguments arrive
     * longitude first, but latitude is stored first. recordPinResult2 and recordPinResult3 repeat
     * this for slots 2 and 3.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (this.attributes.get("pin_result_lat1") == null) {
            this.attributes.put("pin_result_lat1", Double.valueOf(lat));
            this.attributes.put("pin_result_lng1", Double.valueOf(lng));
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (this.attributes.get("pin_result_lat2") == null) {
            this.attributes.put("pin_result_lat2", Double.valueOf(lat));
            this.attributes.put("pin_result_lng2", Double.valueOf(lng));
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (this.attributes.get("pin_result_lat3") == null) {
            this.attributes.put("pin_result_lat3", Double.valueOf(lat));
            this.attributes.put("pin_result_lng3", Double.valueOf(lng));
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (this.attributes.get("annotation_update_lng") == null) {
            this.attributes.put("annotation_update_lng", Double.valueOf(lng));
            this.attributes.put("annotation_update_lat", Double.valueOf(lat));
            this.attributes.put("annotation_update_time", Long.valueOf(time));
        }
        // Runs even when the update above was ignored, so every annotation update reaches
        // reportEvent, but only the first report is actually sent.
        reportEvent();
    }

    /**
     * Guarded by the product id key, so a -1 placeholder that reportEvent put under
     * add_productid_time is replaced by the real time on the first call.
     */
    public synchronized void recordProductId(int productId) {
        if (this.attributes.get(KEY_PRODUCT_ID) == null) {
            this.attributes.put(KEY_PRODUCT_ID, Integer.valueOf(productId));
            this.attributes.put(KEY_ADD_PRODUCTID_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Same pattern as recordProductId: the code key guards both entries, so a -1 placeholder under
     * loc_first_err_time can still be overwritten.
     */
    public synchronized void recordLocFirstError(int errCode) {
        if (this.attributes.get(KEY_LOC_FIRST_ERR_CODE) == null) {
            this.attributes.put(KEY_LOC_FIRST_ERR_CODE, Integer.valueOf(errCode));
            this.attributes.put(KEY_LOC_FIRST_ERR_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * locationpoi_response_time gets no placeholder in reportEvent, so it is missing from the
     * event unless this ran before the report.
     */
    public synchronized void recordLocationPoiResponse(int code) {
        if (this.attributes.get(KEY_LOCATIONPOI_RESPONSE_CODE) == null) {
            this.attributes.put(KEY_LOCATIONPOI_RESPONSE_CODE, Integer.valueOf(code));
            this.attributes.put(KEY_LOCATIONPOI_RESPONSE_TIME, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * The only way to re-arm both the first-wins guards and the single report; it also removes the
     * -1 placeholders.
     */
    public synchronized void reset() {
        this.attributes.clear();
        this.reported = false;
    }

    /**
     * Timing keys that were never recorded are filled with Integer -1 rather than a Long, so a
     * missing value arrives as a different boxed type. The placeholders stay in the map after
     * reporting, which blocks later recordMapCreate, recordMapInitialize, recordMapShow and
     * recordTimestamp calls for those keys until reset.
     */
    public synchronized void reportEvent() {
        if (this.attributes.get(KEY_MAP_CREATE_TIME) == null) {
            this.attributes.put(KEY_MAP_CREATE_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_MAP_INITIALIZE_TIME) == null) {
            this.attributes.put(KEY_MAP_INITIALIZE_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_LOC_FIRST_SHOW_TIME) == null) {
            this.attributes.put(KEY_LOC_FIRST_SHOW_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_MAP_SHOW_TIME) == null) {
            this.attributes.put(KEY_MAP_SHOW_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get("pin_request_time") == null) {
            this.attributes.put("pin_request_time", Integer.valueOf(-1));
        }
        if (this.attributes.get("pin_response_time") == null) {
            this.attributes.put("pin_response_time", Integer.valueOf(-1));
        }
        if (this.attributes.get("annotation_update_time") == null) {
            this.attributes.put("annotation_update_time", Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_ADD_PRODUCTID_TIME) == null) {
            this.attributes.put(KEY_ADD_PRODUCTID_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_LOC_FIRST_ERR_TIME) == null) {
            this.attributes.put(KEY_LOC_FIRST_ERR_TIME, Integer.valueOf(-1));
        }
        if (this.attributes.get(KEY_INTERNAL_MAP_INITIALIZED_TIME) == null) {
            this.attributes.put(KEY_INTERNAL_MAP_INITIALIZED_TIME, Integer.valueOf(-1));
        }
        // reported flips only after trackEvent returns, so if tracking throws, the next call tries
        // again with the same map, placeholders included.
        if (!this.reported) {
            Event e = Omega.newEvent("map_element_show_time");
            e.putAllAttrs(this.attributes);
            e.putNetType();
            Omega.trackEvent(e);
            this.reported = true;
        }
    }
}
