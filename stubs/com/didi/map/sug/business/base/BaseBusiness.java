package com.didi.map.sug.business.base;

/**
 * Stand-in for the map suggestion SDK's business base: the marker of its models.
 */
public class BaseBusiness {
    public interface Model {
    }
}
