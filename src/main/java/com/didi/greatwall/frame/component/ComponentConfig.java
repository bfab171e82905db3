package com.didi.greatwall.frame.component;

import android.os.Bundle;

/** How a group starts one of its components. */
public class ComponentConfig {

    /** May change or replace the Bundle a component is created with. */
    public interface ParamsInterceptor {
        Bundle intercept(Bundle params);
    }

    private final ParamsInterceptor paramsInterceptor;

    public ComponentConfig(ParamsInterceptor paramsInterceptor) {
        this.paramsInterceptor = paramsInterceptor;
    }

    public ParamsInterceptor getParamsInterceptor() {
        return paramsInterceptor;
    }
}
