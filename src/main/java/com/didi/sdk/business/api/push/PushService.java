/*
 * Runs the app's single push link. init builds a config around a SocketTransport whose link events
 * come back to linkUp and linkDown, and whose frames come back to onMessage. start loads
 * service-loader listeners, tells start listeners, and opens the link on its own thread. A link
 * that drops while running is reopened after RETRY_DELAY_MS when the config's push options allow
 * auto retry. Each frame passes the config's filter and is unzipped if flagged. It is then either
 * held while paused or posted to the main looper, where dispatch hands it to DPush, common and DMC
 * listeners.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didi.sdk.business.api.messaging.CommonDiPushListener;
import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.business.api.messaging.OnStartPushListener;
import com.didi.sdk.business.api.messaging.model.DmcMsg;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.push.PushConstants;
import com.didi.sdk.foundation.push.SpiDepsApi;
import com.didi.sdk.foundation.tools.BroadcastHelper;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didiglobal.rabbit.push.PushConfig;
import com.didiglobal.rabbit.trans.GzipUtil;
import com.didiglobal.rabbit.trans.pb.PushMsg;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.wire.Message;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ReceivedMessage;

/**
 * The app's push client: keeps one link to the push server ({@link PushConstants}' host and port, or
 * the settings {@link #HOST_SETTING} / {@link #PORT_SETTING}), tells the app as the link goes up and
 * down ({@link PushConstants#ACTION_PUSH_CONNECTED}, {@link PushConstants#ACTION_LINK_STATE_OFFLINE},
 * local broadcasts), and hands each message its config's filter accepts to the listeners registered
 * for its type, on the main thread. Listeners come from the add methods and, on start, from the
 * service loader.
 */
public class PushService implements com.didi.sdk.business.api.messaging.PushService {

    /**
     * Read in init with System.getProperty and Integer.getInteger, so a JVM system property
     * overrides the default host and port, and an unparsable port value falls back to the default.
     */
    public static final String HOST_SETTING = "driver.push.host";
    public static final String PORT_SETTING = "driver.push.port";
    /** Extra of an intent handed to {@link #handleIntent}: the message. */
    public static final String EXTRA_PAYLOAD = "payload";

    /**
     * The connect timeout in milliseconds when the connect-timeout toggle is off, and the default
     * passed for the experiment's timeout param when it is on.
     */
    static final int DEFAULT_CONN_TIMEOUT_MS = 10_000;
    /**
     * Delay before linkDown schedules the next connect, so each failed or dropped link is retried
     * once, three seconds later.
     */
    static final long RETRY_DELAY_MS = 3_000;
    private static final String TAG = "PushService";
    /**
     * Name of the private SharedPreferences file that getString reads.
     */
    private static final String PREFS = "push";

    private static final PushService INSTANCE = new PushService();

    /**
     * CopyOnWriteArrayList lets dispatch iterate on the main thread while add and remove run on
     * other threads, and lets a listener remove itself during delivery without a
     * ConcurrentModificationException.
     */
    private final List<DmcDiPushListener<?>> dmcListeners = new CopyOnWriteArrayList<>();
    private final List<CommonDiPushListener> commonListeners = new CopyOnWriteArrayList<>();
    private final List<OnStartPushListener> startListeners = new CopyOnWriteArrayList<>();
    private final List<DPushListener> dpushListeners = new CopyOnWriteArrayList<>();
    private final List<TPushListener> tpushListeners = new CopyOnWriteArrayList<>();
    /**
     * Deliveries queued by onMessage while paused. They are guarded by this list's own monitor
     * rather than by this, so the link thread never waits on the synchronized init or connect to
     * queue a message.
     */
    private final List<Runnable> held = new ArrayList<>();
    /**
     * Source of outgoing message ids: incrementAndGet makes the first id 1 and keeps ids distinct
     * across threads.
     */
    private final AtomicInteger seq = new AtomicInteger();
    private final Gson gson = new Gson();
    /**
     * One daemon thread runs the scheduled connect calls from linkDown and reconnect, so retries
     * run one at a time and never keep the process alive.
     */
    private final ScheduledExecutorService retry = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "push-retry");
        t.setDaemon(true);
        return t;
    });

    /**
     * Null until init and again after destroy, which isBound and init test. Readers copy it to a
     * local first because destroy may null it from another thread.
     */
    private volatile PushConfig config;
    private volatile SocketTransport transport;
    /**
     * True from start or reconnect until disconnect. connect and the retry in linkDown do nothing
     * while it is false, which is what ends the reconnect loop.
     */
    private volatile boolean running;
    private volatile boolean enabled = true;
    /**
     * Written without the held lock but read under it in onMessage and resume, so only messages
     * accepted after pause returns are sure to be held.
     */
    private volatile boolean paused;
    private volatile boolean debug;
    /**
     * Guarded by this. It is set by the first loadProviders and reset by clear, so a start after
     * clear loads the service-loader listeners again.
     */
    private boolean providersLoaded;

    private PushService() {
    }

    public static PushService getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void init(Context context) {
        // Builds at most one config: a second call returns here. After destroy a new call builds a
        // fresh transport and config. The context argument is not used.
        if (config != null) {
            return;
        }
        SocketTransport link = new SocketTransport(new SocketTransport.LinkListener() {
            @Override
            public void onLinkUp() {
                linkUp();
            }

            @Override
            public void onLinkDown(boolean wasUp) {
                linkDown(wasUp);
            }
        });
        // The callback ignores seq, code and data and passes on the PushMsg itself, which
        // onMessage reads for seq, type, zip flag and payload.
        link.setResponseCallback((seq, code, data, msg) -> onMessage(msg));
        transport = link;
        // The repeat filter drops frames whose seq was already accepted. The endpoint is the host
        // and port from the system properties or the defaults.
        config = new PushConfig.Builder()
                .setEndpoint(new PushEndpoint(System.getProperty(HOST_SETTING, PushConstants.DEFAULT_PUSH_HOST),
                        Integer.getInteger(PORT_SETTING, PushConstants.DEFAULT_PUSH_PORT)))
                .setMessageFilter(new RepeatMessageFilter())
                .setTransport(link)
                .build();
    }

    /** Starts the link (and keeps it up while running); listeners are told whether the driver is offline. */
    @Override
    public void start() {
        // When disabled, nothing is initialised or connected, and start listeners are not told.
        if (!enabled) {
            return;
        }
        // init is synchronized and returns once a config exists, so repeated starts keep the first
        // config and transport.
        init(SpiDepsApi.getContextProvider().getApp());
        // Providers load before start listeners are iterated, so service-loaded
        // OnStartPushListeners also get onStartPush.
        loadProviders();
        running = true;
        boolean offline = !SpiDepsApi.getOnlineState().isOnline();
        for (OnStartPushListener listener : startListeners) {
            listener.onStartPush(offline);
        }
        connect();
    }

    @Override
    public synchronized void connect() {
        SocketTransport link = transport;
        // Only an idle link is opened. A connecting or connected transport returns here, so
        // overlapping calls from start, reconnect and retries open one socket at a time.
        if (!running || link == null || link.getState() != SocketTransport.STATE_IDLE) {
            return;
        }
        // The state is marked connecting inside this synchronized method, before the thread
        // starts, so a second connect sees CONNECTING rather than IDLE and returns.
        link.markConnecting();
        PushEndpoint endpoint = (PushEndpoint) config.getEndpoint();
        int timeout = connectionTimeout();
        // open blocks for the whole life of the link, reading frames until it closes, so each
        // attempt gets its own thread.
        new Thread(() -> link.open(endpoint, timeout), "push-link").start();
    }

    @Override
    public void disconnect() {
        // running goes false before the close, so the linkDown that follows does not schedule a
        // retry.
        running = false;
        SocketTransport link = transport;
        if (link != null) {
            // Closing the socket makes the blocking read in open fail, which ends the link thread
            // and calls linkDown.
            link.close();
        }
    }

    @Override
    public void reconnect() {
        if (!enabled) {
            return;
        }
        // The close comes before running is set, so the closed link's linkDown may also schedule a
        // retry. Whichever connect finds the link IDLE opens it; the others return.
        SocketTransport link = transport;
        if (link != null) {
            link.close();
        }
        running = true;
        retry.schedule(this::connect, 0, TimeUnit.MILLISECONDS);
    }

    @Override
    public void release() {
        // Stops the link and drops every listener, service-loaded ones included. config is kept,
        // so a later start reuses it and loads providers again.
        disconnect();
        clear();
    }

    @Override
    public synchronized void destroy() {
        release();
        // Nulling config and transport unbinds the service: isBound turns false, sendMessage
        // returns null, and the next init builds a new transport.
        config = null;
        transport = null;
    }

    @Override
    public boolean isConnected() {
        SocketTransport link = transport;
        // True only between a successful socket connect and the end of the read loop in open.
        return link != null && link.isConnected();
    }

    @Override
    public boolean isBound() {
        return config != null;
    }

    @Override
    public void clear() {
        dmcListeners.clear();
        commonListeners.clear();
        startListeners.clear();
        dpushListeners.clear();
        tpushListeners.clear();
        // providersLoaded shares this monitor with loadProviders, so a reset cannot interleave
        // with a load in progress.
        synchronized (this) {
            providersLoaded = false;
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void addDmcListener(DmcDiPushListener<?> listener) {
        // Duplicates are not filtered: a listener added twice gets each message twice, and one
        // remove call takes out only one copy.
        dmcListeners.add(listener);
    }

    @Override
    public void addStartListener(OnStartPushListener listener) {
        startListeners.add(listener);
    }

    @Override
    public void addCommonListener(CommonDiPushListener listener) {
        commonListeners.add(listener);
    }

    @Override
    public void addDpushListener(DPushListener listener) {
        dpushListeners.add(listener);
    }

    @Override
    public void addTpushListener(TPushListener listener) {
        tpushListeners.add(listener);
    }

    @Override
    public void removeDmcListener(DmcDiPushListener<?> listener) {
        dmcListeners.remove(listener);
    }

    @Override
    public void removeStartListener(OnStartPushListener listener) {
        startListeners.remove(listener);
    }

    @Override
    public void removeCommonListener(CommonDiPushListener listener) {
        commonListeners.remove(listener);
    }

    @Override
    public void removeDpushListener(DPushListener listener) {
        dpushListeners.remove(listener);
    }

    @Override
    public void removeTpushListener(TPushListener listener) {
        tpushListeners.remove(listener);
    }

    /** Sends a message to the server; returns its seq, or null when the link is down. */
    @Override
    public BigInteger sendMessage(int type, byte[] bytes) {
        SocketTransport link = transport;
        // Null here means the service is not initialised or was destroyed. The send below also
        // gives null when no output stream is open or the write fails.
        if (link == null) {
            return null;
        }
        // The id is used up even if the send fails, so ids seen by the server may skip numbers.
        int id = seq.incrementAndGet();
        byte[] frame = new PushMsg(id, type, false, bytes).encode();
        // The frame is the whole encoded PushMsg with the zip flag false. The result is its id,
        // e.g. 1 for the first send since the process started.
        return link.send(id, frame, frame.length, null, false) < 0 ? null : BigInteger.valueOf(id);
    }

    @Override
    public BigInteger sendMessage(int type, Message message) {
        return sendMessage(type, message.encode());
    }

    @Override
    public BigInteger sendMessage(int type, BinaryMsg message) {
        return sendMessage(type, message.getPayload());
    }

    @Override
    public BigInteger sendMessage(MsgType type, Message message) {
        return sendMessage(type.getValue(), message);
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra gives a null payload, which is still handed to every TPush listener.
        handleMessage(intent.getStringExtra(EXTRA_PAYLOAD));
    }

    /** A message that came from outside the link: goes to the TPush listeners. */
    @Override
    public void handleMessage(String payload) {
        // Messages from outside the link skip the filter and the pause queue, and run on the
        // caller's thread.
        for (TPushListener listener : tpushListeners) {
            listener.onReceived(payload);
        }
    }

    @Override
    public String getString(Context context, String key) {
        // Returns null when the key is absent from the push preferences.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    /** Registers a local receiver of the link-state broadcasts. */
    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        // Registers only the two actions that linkUp and linkDown broadcast.
        BroadcastUtil.registerReceiver(receiver,
                Arrays.asList(PushConstants.ACTION_PUSH_CONNECTED, PushConstants.ACTION_LINK_STATE_OFFLINE));
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        BroadcastUtil.unregisterReceiver(receiver);
    }

    @Override
    public void setDebug(boolean debug) {
        // Only adds a log line for each accepted message in onMessage.
        this.debug = debug;
    }

    /** Hands on the messages held while paused, and the ones after. */
    @Override
    public void resume() {
        // Clearing paused and flushing under the held lock means onMessage, which checks paused
        // under the same lock, cannot queue a message after this flush and leave it behind.
        synchronized (held) {
            paused = false;
            flush();
        }
    }

    @Override
    public void flush() {
        List<Runnable> out;
        synchronized (held) {
            // Copies and clears under the lock, then posts outside it. Posting to the one main
            // looper keeps held messages in their arrival order.
            out = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable delivery : out) {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also drops the link and stops retries. Enabling does not reconnect; start or
        // reconnect must be called.
        if (!enabled) {
            disconnect();
        }
    }

    /** Holds the messages that come in until resume or flush. */
    @Override
    public void pause() {
        // Deliveries already posted to the main looper still run. Only messages that reach
        // onMessage after this are held.
        paused = true;
    }

    /**
     * Listeners from the loader are appended after any added by hand. The flag makes two
     * concurrent starts load them once.
     */
    private synchronized void loadProviders() {
        if (providersLoaded) {
            return;
        }
        providersLoaded = true;
        for (DmcDiPushListener<?> listener : ServiceLoader.load(DmcDiPushListener.class)) {
            dmcListeners.add(listener);
        }
        for (CommonDiPushListener listener : ServiceLoader.load(CommonDiPushListener.class)) {
            commonListeners.add(listener);
        }
        for (OnStartPushListener listener : ServiceLoader.load(OnStartPushListener.class)) {
            startListeners.add(listener);
        }
    }

    private int connectionTimeout() {
        IToggle toggle = SpiDepsApi.getToggle().getToggle(PushConstants.ApolloToggles.KFDRIVER_PUSH_CONN_TIMEOUT);
        // When the toggle is allowed, the experiment's timeout param is the connect timeout in
        // milliseconds, with DEFAULT_CONN_TIMEOUT_MS as its default. Otherwise it is 10000.
        return toggle.allow() ? toggle.getExperiment().getParam("timeout", DEFAULT_CONN_TIMEOUT_MS)
                : DEFAULT_CONN_TIMEOUT_MS;
    }

    private void linkUp() {
        // Runs on the link thread right after the socket connects. The login payload is the phone
        // number as UTF-8 bytes, empty when unknown, and it takes the next seq id like any send.
        String phone = SpiDepsApi.getDriverInfo().getPhone();
        sendMessage(MsgType.DRIVER_LOGIN.getValue(), (phone == null ? "" : phone).getBytes(StandardCharsets.UTF_8));
        BroadcastHelper.sendBroadcast(PushConstants.ACTION_PUSH_CONNECTED, null);
    }

    private void linkDown(boolean wasUp) {
        // wasUp is false when the connect itself failed, so no offline broadcast follows a link
        // that never came up. The retry below applies in both cases.
        if (wasUp) {
            BroadcastHelper.sendBroadcast(PushConstants.ACTION_LINK_STATE_OFFLINE, null);
        }
        PushConfig current = config;
        if (running && current != null && current.getPushOptions().isAutoRetry()) {
            retry.schedule(this::connect, RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void onMessage(PushMsg msg) {
        PushConfig current = config;
        // Frames are filtered before unzipping, so a repeated seq is dropped without
        // decompression. The filter records the seq even if the gzip step then fails, so a bad
        // frame is not retried.
        if (current == null || !current.getMessageFilter().accept(new ReceivedMessage(msg.getSeq(), msg.getType()))) {
            return;
        }
        byte[] payload;
        try {
            payload = msg.isZip() ? GzipUtil.decompress(msg.getPayload()) : msg.getPayload();
        } catch (IOException e) {
            Log.w(TAG, "message " + msg.getSeq() + " is not gzip", e);
            return;
        }
        if (debug) {
            Log.d(TAG, "message " + msg.getSeq() + " type " + msg.getType());
        }
        // The delivery keeps the unzipped payload, so a held message is later dispatched exactly
        // as it arrived.
        Runnable delivery = () -> dispatch(msg.getType(), msg.getSeq(), payload);
        synchronized (held) {
            if (paused) {
                held.add(delivery);
                return;
            }
        }
        // A Handler on the main looper makes every listener callback run on the main thread, in
        // arrival order.
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private void dispatch(int type, int id, byte[] payload) {
        // DPush listeners get every accepted message's raw bytes, whatever its type. The payload
        // is then decoded as UTF-8 once and shared by the type-matched listeners.
        for (DPushListener listener : dpushListeners) {
            listener.onReceived(type, payload);
        }
        String text = new String(payload, StandardCharsets.UTF_8);
        for (CommonDiPushListener listener : commonListeners) {
            if (listener.getTargetMsgType() == type) {
                listener.onReceived(text);
            }
        }
        for (DmcDiPushListener<?> listener : dmcListeners) {
            // A DMC listener may list several types. The break keeps a type listed twice from
            // delivering the same message twice.
            for (int target : listener.getTargetMsgTypes()) {
                if (target == type) {
                    deliver(listener, type, id, text);
                    break;
                }
            }
        }
    }

    /** The payload is read as the listener's message type: as it is for a String, else as JSON. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(DmcDiPushListener listener, int type, int id, String text) {
        // When no type argument can be resolved, or it is String, the text goes through unchanged.
        // Any other type is parsed by Gson: a listener implementing DmcDiPushListener<Foo> gets a
        // Foo built from the JSON text.
        Type dataType = dataTypeOf(listener.getClass());
        Object data;
        try {
            data = dataType == null || dataType == String.class ? text : gson.fromJson(text, dataType);
        } catch (JsonParseException e) {
            // A parse failure drops the message for this listener only; later listeners in
            // dispatch's loop still get it.
            Log.w(TAG, "message " + id + " is not a " + dataType, e);
            return;
        }
        listener.onReceived(new DmcMsg<>(type, id, data));
    }

    private static Type dataTypeOf(Class<?> cls) {
        // Searches the class and its superclasses for a directly implemented DmcDiPushListener;
        // interfaces that only extend it are not searched. The type argument found is returned as
        // a Class or a parameterized type such as List<Foo>, and anything else gives null, meaning
        // plain text delivery.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == DmcDiPushListener.class) {
                    Type arg = ((ParameterizedType) face).getActualTypeArguments()[0];
                    // A variable may resolve to another variable declared on a further class, so
                    // it is resolved until it is not one. A null result ends the loop and gives
                    // null.
                    while (arg instanceof TypeVariable) {
                        arg = resolveVariable(cls, (TypeVariable<?>) arg);
                    }
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
                }
            }
        }
        return null;
    }

    private static Type resolveVariable(Class<?> cls, TypeVariable<?> var) {
        // Finds the first class in the chain whose generic superclass is the variable's declaring
        // class, and returns the argument at the variable's position. For class L extends
        // Base<String> and Base<T> implements DmcDiPushListener<T>, T resolves to String. Returns
        // null when no class passes arguments to the declaring class.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == var.getGenericDeclaration()) {
                TypeVariable<?>[] params = ((Class<?>) var.getGenericDeclaration()).getTypeParameters();
                for (int i = 0; i < params.length; i++) {
                    if (params[i].equals(var)) {
                        return ((ParameterizedType) sup).getActualTypeArguments()[i];
                    }
                }
            }
        }
        return null;
    }
}
