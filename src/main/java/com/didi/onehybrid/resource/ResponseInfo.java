package com.didi.onehybrid.resource;

/**
 * What the cache keeps beside a resource's body: its MIME type and text encoding.
 */
class ResponseInfo {
    final String mimeType;
    final String encoding;

    ResponseInfo(String contentType) {
        // "text/javascript; charset=utf-8" -> text/javascript, utf-8
        String type = contentType == null ? "application/octet-stream" : contentType;
        String charset = "UTF-8";
        int semi = type.indexOf(';');
        if (semi >= 0) {
            int at = type.indexOf("charset=", semi);
            if (at >= 0) {
                charset = type.substring(at + "charset=".length()).trim();
            }
            type = type.substring(0, semi).trim();
        }
        this.mimeType = type;
        this.encoding = charset;
    }
}
