/*
 * Null-tolerant size and emptiness checks for collections, arrays, maps and Bundles. Null counts
 * as size 0 and as empty, so callers need no separate null test.
 */
package com.didi.common.map.util;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static int sizeOf(Collection<?> collection) {
        return (null == collection ? 0 : collection.size());
    }

    public static int sizeOf(Object[] array) {
        return (null == array ? 0 : array.length);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return (null == collection || collection.isEmpty());
    }

    public static boolean isEmpty(Object[] array) {
        return (null == array || array.length == 0);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return (null == map || map.isEmpty());
    }

    /**
     * A separate int[] overload is needed because a primitive array is not an Object[] and cannot
     * use that overload.
     */
    public static boolean isEmpty(int[] array) {
        return (null == array || array.length == 0);
    }

    /**
     * A null Bundle counts as empty.
     */
    public static boolean isEmpty(Bundle bundle) {
        return (null == bundle || bundle.isEmpty());
    }

}
