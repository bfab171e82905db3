package com.didi.onehybrid.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The page's way to native code. The page calls {@link #invoke} with a message
 * {"module": name, "method": name, "args": {...}, "id": 7}; the method of the module that carries
 * that name in its {@link JsMethod} runs on the main thread. A JSONObject parameter gets the args,
 * a {@link Callback} parameter gets the reply callback, and a returned value is the reply. A
 * numeric id is answered with {@link ResponseCallback}, a call without id goes nowhere.
 */
public class JsBridge {

    /** The name the page sees this bridge under. */
    public static final String NAME = "DidiJSBridgeNative";

    private static final String TAG = "JsBridge";

    private static final String MESSAGE_FORMAT = "javascript:DidiJSBridge.handleMessageFromNative(%s);";

    private final WebView webView;
    private final FusionRuntimeInfo runtimeInfo = new FusionRuntimeInfo();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MethodRegistry> registries = new HashMap<>();
    private final Map<String, Object> modules = new HashMap<>();
    private volatile boolean released;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    public synchronized void addModule(String name, Object module) {
        registries.put(name, new MethodRegistry(name, module.getClass()));
        modules.put(name, module);
    }

    public FusionRuntimeInfo getRuntimeInfo() {
        return runtimeInfo;
    }

    @JavascriptInterface
    public String getMethodNames(String moduleName) {
        MethodRegistry registry = registryOf(moduleName);
        return registry == null ? "[]" : registry.getMethodNames().toString();
    }

    @JavascriptInterface
    public void invoke(String message) {
        final JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            Log.w(TAG, "bad bridge message: " + message);
            return;
        }
        mainHandler.post(() -> dispatch(call));
    }

    private synchronized MethodRegistry registryOf(String moduleName) {
        return registries.get(moduleName);
    }

    private void dispatch(JSONObject call) {
        String moduleName = call.optString("module");
        String methodName = call.optString("method");
        MethodRegistry registry = registryOf(moduleName);
        Method method = registry == null ? null : registry.getMethod(methodName);
        if (method == null) {
            runtimeInfo.recordCall(methodName, "no such method in module " + moduleName);
            return;
        }
        Callback callback = call.has("id")
                ? new ResponseCallback(this, call.optInt("id"), methodName)
                : new NoOpCallback();
        JSONObject args = call.optJSONObject("args");
        Class<?>[] types = method.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == JSONObject.class) {
                params[i] = args != null ? args : new JSONObject();
            } else if (types[i] == Callback.class) {
                params[i] = callback;
            }
        }
        try {
            Object result = method.invoke(modules.get(moduleName), params);
            if (method.getReturnType() != void.class) {
                callback.call(result);
            }
        } catch (Exception e) {
            Log.e(TAG, "bridge method " + methodName + " failed", e);
            callback.call((Object) null);
        }
    }

    /** Sends a message to the page outside of a call's reply. */
    public void sendCallback(CallbackMessage message) {
        JSONObject json = new JSONObject();
        try {
            json.put("callbackId", message.getCallbackId());
            json.put("data", message.getDataArray());
        } catch (JSONException ignored) {
            // keys are never null
        }
        executeScript(String.format(MESSAGE_FORMAT, json));
    }

    /** Runs a script in the page; callable from any thread. */
    public void executeScript(String script) {
        mainHandler.post(new EvaluateTask(this, script));
    }

    /** Runs a script in the page; main thread only. */
    public void evaluateScript(String script) {
        if (!released) {
            webView.loadUrl(script);
        }
    }

    /** The container is going away: the page's modules and pending scripts are dropped. */
    public synchronized void release() {
        released = true;
        registries.clear();
        modules.clear();
    }
}
