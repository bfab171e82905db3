/*
 * Holds the collaborators of a push client, namely message filter, transport, channel provider,
 * endpoint, protocol, options, event handler and identifier, assembled through the nested Builder.
 * The Builder gives every field except the endpoint its interface's DEFAULT, so an unconfigured
 * config rejects all messages, has no channels, sends nothing and has push disabled. The app name
 * is one static value shared by all configs.
 */
package com.didiglobal.rabbit.push;

import okhttp3.Endpoint;
import okhttp3.Protocol;

public class PushConfig {

    /**
     * Shared by all configs, and every Builder constructor resets it to the empty string, so
     * setAppName must come after the last Builder is created.
     */
    public static String appName = "";
    private MessageFilter messageFilter;
    private Transport transport;
    private ChannelProvider channelProvider;
    private Endpoint endpoint;
    private Protocol protocol;
    private PushOptions pushOptions;
    private EventHandler eventHandler;
    private Identifiable identifier;

    private PushConfig() {
    }

    public MessageFilter getMessageFilter() {
        return messageFilter;
    }


    public Transport getTransport() {
        return transport;
    }

    public ChannelProvider getChannelProvider() {
        return channelProvider;
    }

    public Protocol getProtocol() {
        return protocol;
    }


    public EventHandler getEventHandler() {
        return eventHandler;
    }

    public Identifiable getIdentifier() {
        return identifier;
    }

    /**
     * Null unless Builder.setEndpoint was called, because the Builder assigns no default endpoint.
     */
    public Endpoint getEndpoint() {
        return endpoint;
    }

    public PushOptions getPushOptions() {
        return pushOptions;
    }

    /**
     * Built with all defaults when the class is initialized; its builder is discarded, so its
     * fields cannot change later.
     */
    public static final PushConfig DEFAULT = new Builder().build();

    public static class Builder {
        /**
         * The config field initializer has already run when this body starts, so config is
         * allocated. Every field except endpoint gets a default, and appName is reset for all
         * configs.
         */
        public Builder() {
            config.messageFilter = MessageFilter.DEFAULT;
            config.transport = Transport.DEFAULT;
            config.channelProvider = ChannelProvider.DEFAULT;
            config.protocol = Protocol.DEFAULT;
            config.pushOptions = PushOptions.DEFAULT;
            config.eventHandler = EventHandler.DEFAULT;
            config.identifier = Identifiable.DEFAULT;
            PushConfig.appName = "";
        }

        PushConfig config = new PushConfig();

        public Builder setMessageFilter(MessageFilter messageFilter) {
            this.config.messageFilter = messageFilter;
            return this;
        }

        public Builder setTransport(Transport transport) {
            this.config.transport = transport;
            return this;
        }

        public Builder setChannelProvider(ChannelProvider channelProvider) {
            this.config.channelProvider = channelProvider;
            return this;
        }

        public Builder setProtocol(Protocol protocol) {
            this.config.protocol = protocol;
            return this;
        }

        public Builder setEndpoint(Endpoint endpoint) {
            this.config.endpoint = endpoint;
            return this;
        }

        public Builder setPushOptions(PushOptions pushOptions) {
            this.config.pushOptions = pushOptions;
            return this;
        }

        public Builder setEventHandler(EventHandler eventHandler) {
            this.config.eventHandler = eventHandler;
            return this;
        }

        public Builder setIdentifier(Identifiable identifier) {
            this.config.identifier = identifier;
            return this;
        }

        public Builder setAppName(String appName) {
            PushConfig.appName = appName;
            return this;
        }

        /**
         * Returns the same instance on every call rather than a copy, so setters called after
         * build still change the config already returned.
         */
        public PushConfig build() {
            return this.config;
        }

    }
}
