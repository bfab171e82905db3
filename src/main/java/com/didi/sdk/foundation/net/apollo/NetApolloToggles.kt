/*
 * Collects compile-time string constants that name remote toggles and the keys read inside them:
 * request-parameter control with black and white list keys, a JSON exception adapter with
 * type-name keys and a max-age key, and IDC degrade. Each is a const val, so its value is inlined
 * where used, and changing one means rebuilding the callers.
 */
package com.didi.sdk.foundation.net.apollo

/**
 * Holds no instance state; every value sits on the companion and is reached as
 * NetApolloToggles.NAME from Kotlin and Java.
 */
class NetApolloToggles {

    companion object {

        const val KFDRIVER_REQUEST_PARAMS_CONTROL = "hhdriver_request_params_control"


        // 黑名单配置 key
        const val KFDRIVER_REQUEST_PARAMS_CONTROL_KEY_BLACK_CONFIG = "config"
        // 白名单配置 key
        const val KFDRIVER_REQUEST_PARAMS_CONTROL_KEY_WHITE_CONFIG = "white_list_config"


        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_STRING = "string"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_SET = "set"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_LIST = "list"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_MAP = "map"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_JsonObject = "JsonObject"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_JsonArray = "JsonArray"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_JSONObject = "JSONObject"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_JSONArray = "JSONArray"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_SHORT = "short"

        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_INT = "int"

        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_LONG = "long"

        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_FLOAT = "float"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_DOUBLE = "double"
        // 支持的类型
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_BOOLEAN = "boolean"

        /**
         * The adapter's type keys come in pairs that differ only by letter case, such as
         * JsonObject and JSONObject, so any match against them must stay case-sensitive.
         */
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER = "hhdriver_json_exception_adapter"
        const val KFDRIVER_JSON_EXCEPTION_ADAPTER_KEY_MAX_AGE = "cache_max_age"

        const val KFDRIVER_IDC_DEGRADE = "hhdriver_idc_degrade"
    }
}
