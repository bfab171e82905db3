package okhttp3;

/**
 * Stand-in for a type of the push SDK (named for its use): a message that came in on the
 * push link, as a {@code com.didiglobal.rabbit.push.MessageFilter} gets it to accept or deny.
 */
public class ReceivedMessage {

    private final int seq;
    private final int type;

    public ReceivedMessage(int seq, int type) {
        this.seq = seq;
        this.type = type;
    }

    /** The number the server gave the message; a message sent again keeps it. */
    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }
}
