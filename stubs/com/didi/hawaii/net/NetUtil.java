package com.didi.hawaii.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the navigation engine's HTTP helper: a plain GET or POST of bytes that returns the
 * reply's bytes; a reply other than 2xx throws.
 */
public class NetUtil {

    public static NetResponse doPost(String url, byte[] data) throws Exception {
        return send(url, data);
    }

    public static NetResponse doGet(String url) throws Exception {
        return send(url, null);
    }

    private static NetResponse send(String url, byte[] data) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (data != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data);
                }
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            NetResponse response = new NetResponse();
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                response.bytResponse = buf.toByteArray();
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }

    public static class NetResponse {
        public byte[] bytResponse;
    }
}
