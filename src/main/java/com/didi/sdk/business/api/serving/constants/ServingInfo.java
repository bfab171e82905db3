package com.didi.sdk.business.api.serving.constants;

/**
 * The order being served, as the recording module is handed it (RecordServiceProvider.getServing()).
 */
public class ServingInfo {
}
