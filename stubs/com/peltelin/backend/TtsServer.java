package com.peltelin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the online speech-synthesis (TTS) server, on the stand-in backend at /tts.
 * A request body is a DES/ECB/PKCS5-encrypted urlencoded form under the key both sides share (the
 * setting {@link #KEY_SETTING}, which this stand-in makes up at random when the run gives none).
 * The first request of a text (idx=1) carries the text and the client's fields; the server cuts the
 * text into segments of {@link #SEGMENT_CHARS} characters and answers each request with one
 * segment (idx negative for the last) as a multipart reply: a JSON part and a 16 kHz mono 16-bit
 * PCM part. Follow-up requests carry the session's sn. There is no speech engine: a segment's audio
 * is a tone, {@link #MS_PER_CHAR} ms per character. A bad request gets a JSON reply with an err_no.
 * Starting it sets the TTS URL setting {@link #URL_SETTING}; the setting {@link #DELAY_SETTING} (ms,
 * none when unset) holds back every reply, as a slow network would.
 */
public final class TtsServer {

    public static final String URL_SETTING = "driver.tts.url";
    public static final String KEY_SETTING = "driver.tts.key";
    public static final String DELAY_SETTING = "driver.tts.delay";

    public static final int ERR_UNREADABLE = 1;
    public static final int ERR_BAD_PARAM = 2;
    public static final int ERR_NO_TEXT = 3;
    public static final int ERR_UNKNOWN_SN = 4;

    static final int SEGMENT_CHARS = 20;
    public static final int MS_PER_CHAR = 60;
    private static final int SAMPLE_RATE = 16000;

    /** sn -> the text still to be spoken, with the index of its next segment. */
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private TtsServer() {
    }

    public static void register(HttpServer server) {
        if (System.getProperty(KEY_SETTING) == null) {
            byte[] key = new byte[8];
            new SecureRandom().nextBytes(key);
            StringBuilder hex = new StringBuilder();
            for (byte b : key) {
                hex.append(String.format("%02x", b));
            }
            System.setProperty(KEY_SETTING, hex.toString());
        }
        server.createContext("/tts", TtsServer::handle);
        System.setProperty(URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/tts");
    }

    private static final class Session {
        final String text;
        int next = 1;
        int done;

        Session(String text) {
            this.text = text;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Thread.sleep(Long.getLong(DELAY_SETTING, 0));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Map<String, String> form;
        try {
            form = decrypt(exchange.getRequestBody().readAllBytes());
        } catch (Exception e) {
            sendError(exchange, ERR_UNREADABLE, "unreadable request");
            return;
        }
        int idx;
        try {
            idx = Integer.parseInt(form.get("idx"));
        } catch (NumberFormatException e) {
            sendError(exchange, ERR_BAD_PARAM, "bad idx");
            return;
        }
        String sn;
        Session session;
        if (idx == 1) {
            if (!"10".equals(form.get("ctp")) || isEmpty(form.get("cuid")) || isEmpty(form.get("ver"))
                    || isEmpty(form.get("pdt"))) {
                sendError(exchange, ERR_BAD_PARAM, "missing client fields");
                return;
            }
            if (isEmpty(form.get("tex"))) {
                sendError(exchange, ERR_NO_TEXT, "no text");
                return;
            }
            sn = UUID.randomUUID().toString();
            session = new Session(form.get("tex"));
            sessions.put(sn, session);
        } else {
            sn = form.get("sn");
            session = sn == null ? null : sessions.get(sn);
            if (session == null || session.next != idx) {
                sendError(exchange, ERR_UNKNOWN_SN, "unknown sn or segment");
                return;
            }
        }
        int end = Math.min(session.text.length(), session.done + SEGMENT_CHARS);
        byte[] audio = tone(end - session.done);
        boolean last = end == session.text.length();
        session.done = end;
        session.next++;
        if (last) {
            sessions.remove(sn);
        }
        String json = "{\"err_no\":0,\"sn\":\"" + sn + "\",\"idx\":" + (last ? -idx : idx)
                + ",\"percent\":" + end + "}";
        String boundary = UUID.randomUUID().toString();
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(marker);
        body.write(json.getBytes(StandardCharsets.UTF_8));
        body.write(marker);
        body.write(audio);
        body.write(marker);
        body.write("--".getBytes(StandardCharsets.UTF_8));
        send(exchange, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static Map<String, String> decrypt(byte[] body) throws Exception {
        String hex = System.getProperty(KEY_SETTING);
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"));
        String raw = new String(cipher.doFinal(body), StandardCharsets.ISO_8859_1);
        String[] pairs = raw.split("&");
        String charset = "utf-8";
        for (String pair : pairs) {
            if (pair.startsWith("cod=")) {
                String cod = pair.substring(4);
                charset = "0".equals(cod) ? "gb18030" : "1".equals(cod) ? "big5" : "utf-8";
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : pairs) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), charset), URLDecoder.decode(pair.substring(eq + 1), charset));
            }
        }
        return form;
    }

    /** A 440 Hz tone of MS_PER_CHAR ms per character, as 16-bit little-endian PCM. */
    public static byte[] tone(int chars) {
        int samples = SAMPLE_RATE * MS_PER_CHAR / 1000 * chars;
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE)));
        }
        return pcm.array();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void sendError(HttpExchange exchange, int errNo, String msg) throws IOException {
        send(exchange, "application/json",
                ("{\"err_no\":" + errNo + ",\"err_msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
