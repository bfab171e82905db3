/*
 * Point-in-polygon tests. LatLng inputs are projected to screen points through the map's
 * projection, then an even-odd ray cast over the screen vertices decides containment. Null or
 * empty inputs in the list and LatLng overloads return false.
 */
package com.didi.common.map.util;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Polygon;

import java.util.ArrayList;
import java.util.List;

public class PolygonUtils {

    public static boolean contains(List<PointF> polygon, PointF test) {
        if (CollectionUtils.isEmpty(polygon)) {
            return false;
        }

        if (null == test) {
            return false;
        }

        return contains(polygon.toArray(new PointF[polygon.size()]), test);
    }

    /**
     * This overload does no null checks itself; an empty array returns false because the loop
     * never runs.
     */
    public static boolean contains(PointF[] polygon, PointF test) {

        boolean contains = false;

        // j trails i by one, starting at the last vertex, so the edge from the last vertex back to
        // the first is included and the polygon closes implicitly.
        for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
            //射线法：测试点向右的射线每穿过一条边，内外状态翻转一次
            if (((polygon[i].y > test.y) != (polygon[j].y > test.y)) && (test.x < (polygon[j].x - polygon[i].x) * (test.y - polygon[i].y) / (polygon[j].y - polygon[i].y) + polygon[i].x)) {
                // Example: for the square (0,0),(2,0),(2,2),(0,2) and the test point (1,1), only
                // edges (2,0)-(2,2) and (0,2)-(0,0) straddle y=1, crossing at x=2 and x=0. Only
                // 1<2 holds, so there is one flip and the result is true. The straddle check also
                // keeps the divisor nonzero.
                contains = !contains;
            }
        }

        return contains;
    }


    public static boolean contains(Map map, Polygon polygon, LatLng point) {
        if (null == polygon) {
            return false;
        }

        return contains(map, polygon.getPoints(), point);
    }

    public static boolean contains(Map map, List<LatLng> polygon, LatLng point) {
        if (CollectionUtils.isEmpty(polygon)) {
            return false;
        }

        if (null == point) {
            return false;
        }

        //转换顶点坐标
        List<PointF> vertexs = new ArrayList<>();
        for (LatLng v : polygon) {
            // Null vertices are skipped, so the projected polygon may have fewer vertices than the
            // input list.
            if (null != v) {
                vertexs.add(map.getProjection().toScreenLocation(v));
            }
        }

        //转换测试坐标
        PointF testPoint = map.getProjection().toScreenLocation(point);

        return contains(vertexs, testPoint);
    }
}
