/*
 * Holds compile-time constants for the push link: default host and port, broadcast action names
 * for the link coming online or going offline.
 */
package com.didi.sdk.foundation.push

public class PushConstants {
    companion object {
        const val DEFAULT_PUSH_PORT = 25443
        const val ACTION_PUSH_CONNECTED = "action_link_state_online"
        const val ACTION_LINK_STATE_OFFLINE = "action_link_state_offline"
        const val DEFAULT_PUSH_HOST = "push.service.example"
    }

    /**
     * Nested holder keeping toggle key names apart from the link constants.
     */
    class ApolloToggles {
        companion object {
            const val KFDRIVER_PUSH_CONN_TIMEOUT = "kfdriver_sdk_push_conn_timeout"
        }
    }
}
