/*
 * Robolectric test of the PoiService from PoiServiceFactory against the backend: the start point
 * for a coordinate, confirmed places, and recommendations built from them. await turns each
 * callback call into a blocking one, polling about 5 s while running the main looper, and rethrows
 * an IOException passed to onError.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.peltelin.backend.StubBackend;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PoiServiceFactoryTest {

    @Test
    public void startPointAndRecommendationsComeBackFromTheBackend() throws Exception {
        StubBackend.start();
        PoiService service = PoiServiceFactory.getService(RuntimeEnvironment.getApplication());

        StartPointInfo start = await(cb -> service.getStartPoint(point(null, 39.90812, 116.39741), cb));
        assertEquals(0, start.errno);
        RpcPoiBaseInfo spot = start.startPoiList.get(0);
        // The spot is at the queried coordinate cut to three decimals: 39.90812, 116.39741 gives
        // 39.908, 116.397.
        assertEquals(39.908, spot.lat, 1e-9);
        assertEquals(116.397, spot.lng, 1e-9);

        // gate is confirmed twice and mall once; the recommendations that follow expect both, with
        // gate first.
        PoiServiceFactoryTest.<HttpResultBase>await(cb -> service.confirmPoi(point("gate", 39.9081, 116.3974), cb));
        HttpResultBase confirmed = await(cb -> service.confirmPoi(point("gate", 39.9081, 116.3974), cb));
        assertEquals(0, confirmed.errno);
        PoiServiceFactoryTest.<HttpResultBase>await(cb -> service.confirmPoi(point("mall", 39.95, 116.45), cb));

        RpcRecOperation rec = await(cb -> service.getRecOperation(new HashMap<>(), cb));
        assertEquals(2, rec.recPoiList.size());
        assertEquals("gate", rec.recPoiList.get(0).poiId);
        // the start point of that cell is now the place chosen there
        start = await(cb -> service.getStartPoint(point(null, 39.90812, 116.39741), cb));
        assertEquals("gate", start.startPoiList.get(0).poiId);
    }

    /**
     * A null id sends coordinates only, as the start point lookups do; with an id it is sent as
     * both poi_id and displayname.
     */
    private static Map<String, Object> point(String id, double lat, double lng) {
        Map<String, Object> params = new HashMap<>();
        if (id != null) {
            params.put("poi_id", id);
            params.put("displayname", id);
        }
        params.put("lat", lat);
        params.put("lng", lng);
        return params;
    }

    /**
     * Lets a lambda hand the callback to any one service method.
     */
    private interface Call<T> {
        void send(ResultCallback<T> callback);
    }

    private static <T> T await(Call<T> call) throws Exception {
        // Typed Object so it can hold either the result or an IOException; null means no answer
        // yet, so a null result also ends in the no-result failure.
        AtomicReference<Object> outcome = new AtomicReference<>();
        call.send(new ResultCallback<T>() {
            @Override
            public void onResult(T result) {
                outcome.set(result);
            }

            @Override
            public void onError(IOException e) {
                outcome.set(e);
            }
        });
        // Up to 500 rounds of 10 ms, each running the main looper so callbacks queued there can
        // arrive.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no result", outcome.get());
        if (outcome.get() instanceof IOException) {
            throw (IOException) outcome.get();
        }
        @SuppressWarnings("unchecked")
        T result = (T) outcome.get();
        return result;
    }
}
