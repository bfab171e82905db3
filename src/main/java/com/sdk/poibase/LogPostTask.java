/*
 * Runnable that writes one log line to PoiLog's shared sink when run, joining timestamp, message
 * and stack trace with no separator, and skipping the write if the sink is null at that moment.
 */
package com.sdk.poibase;

final class LogPostTask implements Runnable {
    final String message;
    final String stackTrace;
    final String timestamp;

    LogPostTask(String timestamp, String message, String stackTrace) {
        this.timestamp = timestamp;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    public void run() {
        if (PoiLog.sink != null) {
            PoiLog.sink.write(this.timestamp + this.message + this.stackTrace);
        }
    }
}
