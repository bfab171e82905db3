package com.didi.common.map.model.throwable;

/**
 * Stand-in for the map renderer SDK (no rendering here): thrown by a map call the current renderer does not have.
 */
public class MapNotExistApiException extends Exception {
    public MapNotExistApiException(String message) {
        super(message);
    }
}
