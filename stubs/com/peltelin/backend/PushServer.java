package com.peltelin.backend;

import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didiglobal.rabbit.trans.pb.PushMsg;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push server, which can't be had here: a TCP server on 127.0.0.1 (a free port) that
 * keeps each connected driver's socket (a link names its driver in its first message, type
 * {@link MsgType#DRIVER_LOGIN}, with the phone number) and forwards to it the messages it is given,
 * framed as {@link PushMsg}. Starting it points the push settings ({@link PushService#HOST_SETTING},
 * {@link PushService#PORT_SETTING}) at it; stopping it closes every link.
 */
public final class PushServer {

    private static final Map<String, Socket> DRIVERS = new ConcurrentHashMap<>();
    private static ServerSocket server;

    private PushServer() {
    }

    /** Starts the server once (again after {@link #stop}) and returns its port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in push server could not start", e);
            }
            ServerSocket listening = server;
            Thread accept = new Thread(() -> acceptLoop(listening), "push-server");
            accept.setDaemon(true);
            accept.start();
            System.setProperty(PushService.HOST_SETTING, "127.0.0.1");
            System.setProperty(PushService.PORT_SETTING, String.valueOf(server.getLocalPort()));
        }
        return server.getLocalPort();
    }

    /** Closes the server and every driver's link. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        closeQuietly(server);
        server = null;
        for (Socket socket : DRIVERS.values()) {
            closeQuietly(socket);
        }
        DRIVERS.clear();
    }

    public static boolean isConnected(String phone) {
        return DRIVERS.containsKey(phone);
    }

    /** Forwards a message to the driver's link; false when the driver is not connected. */
    public static boolean send(String phone, PushMsg msg) {
        Socket socket = DRIVERS.get(phone);
        if (socket == null) {
            return false;
        }
        try {
            synchronized (socket) {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                msg.writeTo(out);
            }
            return true;
        } catch (IOException e) {
            DRIVERS.remove(phone, socket);
            return false;
        }
    }

    private static void acceptLoop(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket socket = listening.accept();
                Thread reader = new Thread(() -> readLoop(socket), "push-server-link");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads a link's messages: the login names the driver; the link is dropped when it closes. */
    private static void readLoop(Socket socket) {
        String phone = null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                PushMsg msg = PushMsg.readFrom(in);
                if (msg.getType() == MsgType.DRIVER_LOGIN.getValue()) {
                    phone = new String(msg.getPayload(), StandardCharsets.UTF_8);
                    DRIVERS.put(phone, socket);
                }
            }
        } catch (IOException e) {
            closeQuietly(socket);
            if (phone != null) {
                DRIVERS.remove(phone, socket);
            }
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
