package com.didiglobal.rabbit.trans.pb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One message on the push link, either way. On the socket each is a frame: its seq, its type, whether
 * the payload is gzipped, the payload's length and the payload.
 */
public class PushMsg {

    private final int seq;
    private final int type;
    private final boolean zip;
    private final byte[] payload;

    public PushMsg(int seq, int type, boolean zip, byte[] payload) {
        this.seq = seq;
        this.type = type;
        this.zip = zip;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    /** Whether the payload is gzipped. */
    public boolean isZip() {
        return zip;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(seq);
        out.writeInt(type);
        out.writeBoolean(zip);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    /** The frame's bytes. */
    public byte[] encode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeTo(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads the next frame; throws EOFException when the link has closed. */
    public static PushMsg readFrom(DataInputStream in) throws IOException {
        int seq = in.readInt();
        int type = in.readInt();
        boolean zip = in.readBoolean();
        byte[] payload = new byte[in.readInt()];
        in.readFully(payload);
        return new PushMsg(seq, type, zip, payload);
    }
}
