/*
 * Writes a string through a key-value storage, commits it, and reads it back through a new factory
 * under the same name. This checks that a committed value is visible beyond the storage instance
 * that wrote it. The factory needs its init from app start; background tasks are drained after the
 * test.
 */
package com.didi.sdk.foundation.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.tools.utils.TaskExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KVStorageFactoryTest {

    @After
    public void drain() {
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void aCommittedValueSurvivesANewFactory() {
        // KVStorageFactory.init ran at app start (DriverApplication).
        KVStorage storage = new KVStorageFactory().create("driver_prefs");
        storage.putString("city", "Hangzhou");
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The commit result comes back through a callback, not as a return value.
        storage.commit(result::set);
        // Waits for the background write to finish, then runs the main looper so any callback
        // posted there is delivered before the check.
        TaskExecutor.awaitIdle(10_000);
        ShadowLooper.idleMainLooper();

        assertTrue(result.get());
        // A second factory with the same name must see the committed value.
        assertEquals("Hangzhou", new KVStorageFactory().create("driver_prefs").getString("city", null));
    }
}
