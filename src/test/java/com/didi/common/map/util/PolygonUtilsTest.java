/*
 * Exercises the list, array and map-projected overloads of PolygonUtils.contains with points
 * inside and outside each shape.
 */
package com.didi.common.map.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Polygon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PolygonUtilsTest {

    @Test
    public void containsAnswersInsideAndOutside() {
        // an L shape, so a point in its notch is outside though within the bounds
        PointF[] shape = {new PointF(0, 0), new PointF(10, 0), new PointF(10, 4),
                new PointF(4, 4), new PointF(4, 10), new PointF(0, 10)};
        // (2,8) lies in the upright arm and (8,2) in the lower arm. (8,8) sits in the notch, where
        // x and y both exceed 4, and (-1,2) is left of every vertex.
        assertTrue(PolygonUtils.contains(Arrays.asList(shape), new PointF(2, 8)));
        assertTrue(PolygonUtils.contains(shape, new PointF(8, 2)));
        assertFalse(PolygonUtils.contains(Arrays.asList(shape), new PointF(8, 8)));
        assertFalse(PolygonUtils.contains(shape, new PointF(-1, 2)));

        // A rectangle from 39.90 to 40.00 latitude and 116.30 to 116.40 longitude; the second
        // point's longitude of 116.45 is east of it.
        Polygon area = new Polygon(Arrays.asList(new LatLng(39.90, 116.30), new LatLng(39.90, 116.40),
                new LatLng(40.00, 116.40), new LatLng(40.00, 116.30)));
        // The map the LatLng overload projects through before testing containment.
        Map map = new Map(12);
        assertTrue(PolygonUtils.contains(map, area, new LatLng(39.95, 116.35)));
        assertFalse(PolygonUtils.contains(map, area, new LatLng(39.95, 116.45)));
    }
}
