package com.didichuxing.apollo.sdk;

/**
 * Stand-in (see {@link thirtyyiosrjfyi_2}): one toggle, read from an {@link IToggle}.
 */
public class thirtywthgto {

    private final IToggle toggle;

    thirtywthgto(IToggle toggle) {
        this.toggle = toggle;
    }

    /** Whether the toggle is on, as {@link IToggle#allow()}. */
    public boolean thirtydfjcpce() {
        return toggle.allow();
    }

    /** The toggle's experiment, as {@link IToggle#getExperiment()}. */
    public ToggleExperiment thirtyhrhbg() {
        return new ToggleExperiment(toggle.getExperiment());
    }
}
