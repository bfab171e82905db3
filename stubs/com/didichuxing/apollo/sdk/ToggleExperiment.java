package com.didichuxing.apollo.sdk;

/**
 * Stand-in (see {@link thirtyyiosrjfyi_2}): the experiment of a {@link thirtywthgto} toggle, read
 * from an {@link IExperiment}.
 */
public class ToggleExperiment {

    private final IExperiment experiment;

    ToggleExperiment(IExperiment experiment) {
        this.experiment = experiment;
    }

    /** The param of that name, as {@link IExperiment#getParam(String, Object)}. */
    public <T> T thirtyyiosrjfyi(String key, T defaultValue) {
        return experiment.getParam(key, defaultValue);
    }
}
