package com.didichuxing.apollo.sdk;

import java.util.Map;

/**
 * Stand-in (see {@link Apollo}): one toggle, on or off, with its experiment.
 */
public class IToggle {

    private final boolean allow;
    private final IExperiment experiment;

    IToggle(boolean allow, Map<String, Object> params) {
        this.allow = allow;
        this.experiment = new IExperiment(params);
    }

    public boolean allow() {
        return allow;
    }

    public IExperiment getExperiment() {
        return experiment;
    }
}
