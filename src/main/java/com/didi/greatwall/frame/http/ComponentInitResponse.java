package com.didi.greatwall.frame.http;

import java.util.HashMap;
import java.util.Map;

/** A component's init data: the texts it shows (busiMsg) and its params (compParams). */
public class ComponentInitResponse extends BaseData {
    public Map<String, Object> busiMsg = new HashMap<>();
    public Map<String, Object> compParams = new HashMap<>();

    @Override
    public String toString() {
        return "ComponentInitResponse{code=" + code + ", busiMsg=" + busiMsg + ", compParams=" + compParams + "}";
    }
}
