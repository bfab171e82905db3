package com.didichuxing.apollo.sdk;

import java.util.Map;

/**
 * Stand-in (see {@link Apollo}): the params of a toggle's experiment.
 */
public class IExperiment {

    private final Map<String, Object> params;

    IExperiment(Map<String, Object> params) {
        this.params = params;
    }

    /** The param of that name, or {@code defaultValue} when it is unset or of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }
}
