/*
 * Robolectric test of PoiLog writing through a sink set by setLogSink while LogConfig.enabled is
 * true. An info line must appear as "#HH:mm:ss.SSS [tag] msg" followed by a newline, and the warn
 * call must add nothing, since the whole output has to match one line. tearDown clears the sink
 * and the static flag so later tests don't log.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PoiLogTest {

    @After
    public void tearDown() {
        PoiLog.setLogSink(null);
        LogConfig.enabled = false;
    }

    @Test
    public void writesTimestampedLinesWithMillisToTheSink() {
        StringBuilder out = new StringBuilder();
        LogConfig.enabled = true;
        PoiLog.setLogSink(out::append);
        // log away from a second's edges, with a millisecond part no seconds value can have
        while (System.currentTimeMillis() % 1000 < 100 || System.currentTimeMillis() % 1000 > 900) {
            Thread.yield();
        }
        long before = System.currentTimeMillis() % 1000;
        PoiLog.logInfo("Map", "ok", true);
        long after = System.currentTimeMillis() % 1000;
        PoiLog.logWarn("Map", "quiet");
        // Runs the main looper before the output is read, so a write queued there has reached the
        // sink.
        ShadowLooper.idleMainLooper();

        // matches() needs the whole output to be that one line, so any text from the warn call
        // fails it.
        Matcher m = Pattern.compile("#\\d\\d:\\d\\d:\\d\\d\\.(\\d{3}) \\[Map\\] ok\\n").matcher(out);
        assertTrue(out.toString(), m.matches());
        int millis = Integer.parseInt(m.group(1));
        assertTrue(millis + " not in " + before + ".." + after, millis >= before && millis <= after);
    }
}
