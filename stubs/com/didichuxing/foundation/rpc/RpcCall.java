package com.didichuxing.foundation.rpc;

import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.Path;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in (see {@link RpcService}): each method call on a service is one POST to the stand-in
 * backend, at the base URL of the setting {@code driver.backend.url} + the path of the URL given at
 * creation + the interface's path ({@link Path}, on it or an interface it extends) + the method's path (its {@link Path},
 * else "/" + its name). The body is the JSON of the non-callback arguments (the argument itself when
 * there is one). The reply is parsed into the callback's type (String gets the raw text; an untyped
 * number is an Integer, a Long past int's range, else a Double) and handed to the callback argument
 * on the main thread; HTTP and parse errors reach onFailure.
 */
final class RpcCall {

    static final String BASE_URL_SETTING = "driver.backend.url";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rpc-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(in -> {
        Number n = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
        return n instanceof Long && n.intValue() == n.longValue() ? Integer.valueOf(n.intValue()) : n;
    }).create();

    private RpcCall() {
    }

    static <T extends RpcService> T create(Class<T> service, String url) {
        String prefix = "";
        if (url != null) {
            String path = URI.create(url).getPath();
            prefix = path == null ? "" : trimSlash(path);
        }
        Path servicePath = servicePath(service);
        if (servicePath != null) {
            prefix += trimSlash(servicePath.value());
        }
        final String servicePrefix = prefix;
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (p, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return p == args[0];
                            case "hashCode":
                                return System.identityHashCode(p);
                            default:
                                return service.getName() + " stand-in";
                        }
                    }
                    call(servicePrefix, method, args == null ? new Object[0] : args);
                    return null;
                });
        return service.cast(proxy);
    }

    private static void call(String servicePrefix, Method method, Object[] args) {
        Path methodPath = method.getAnnotation(Path.class);
        String path = servicePrefix + trimSlash(methodPath != null ? methodPath.value() : method.getName());
        RpcService.Callback<Object> callback = null;
        Type resultType = Object.class;
        List<Object> body = new ArrayList<>();
        Type[] paramTypes = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = castCallback(args[i]);
                resultType = resultType(paramTypes[i], args[i].getClass());
            } else {
                body.add(args[i]);
            }
        }
        String json = GSON.toJson(body.isEmpty() ? Collections.emptyMap() : body.size() == 1 ? body.get(0) : body);
        final RpcService.Callback<Object> target = callback;
        final Type type = resultType;
        EXECUTOR.execute(() -> {
            Object result;
            try {
                String reply = post(path, json);
                result = type == String.class ? reply : GSON.fromJson(reply, type);
            } catch (IOException | JsonParseException e) {
                IOException failure = e instanceof IOException ? (IOException) e : new IOException(e);
                deliver(() -> {
                    if (target != null) {
                        target.onFailure(failure);
                    }
                });
                return;
            }
            deliver(() -> {
                if (target != null) {
                    target.onSuccess(result);
                }
            });
        });
    }

    /** The path on the interface, else on the nearest interface it extends. */
    private static Path servicePath(Class<?> service) {
        Path path = service.getAnnotation(Path.class);
        for (Class<?> parent : service.getInterfaces()) {
            if (path == null) {
                path = servicePath(parent);
            }
        }
        return path;
    }

    @SuppressWarnings("unchecked")
    private static RpcService.Callback<Object> castCallback(Object callback) {
        return (RpcService.Callback<Object>) callback;
    }

    private static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String post(String path, String json) throws IOException {
        String base = System.getProperty(BASE_URL_SETTING);
        if (base == null || base.isEmpty()) {
            throw new IOException("no backend: " + BASE_URL_SETTING + " is not set");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL((base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + path);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The T of the callback: from the method's parameter type, else from the callback's class. */
    private static Type resultType(Type paramType, Class<?> callbackClass) {
        Type t = typeArgument(paramType);
        if (t != null) {
            return t;
        }
        for (Class<?> c = callbackClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type itf : c.getGenericInterfaces()) {
                t = typeArgument(itf);
                if (t != null) {
                    return t;
                }
            }
            t = typeArgument(c.getGenericSuperclass());
            if (t != null) {
                return t;
            }
        }
        return Object.class;
    }

    private static Type typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            if (pt.getRawType() instanceof Class && RpcService.Callback.class.isAssignableFrom((Class<?>) pt.getRawType())) {
                Type arg = pt.getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return null;
    }

    private static String trimSlash(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.isEmpty() || p.startsWith("/") ? p : "/" + p;
    }
}
