package okhttp3;

/**
 * Stand-in for a type of the push SDK (named for its use): the endpoint a push config
 * points at. The app's endpoints implement it through {@code com.didiglobal.rabbit.push.SocketEndpoint}.
 */
public interface Endpoint {
}
