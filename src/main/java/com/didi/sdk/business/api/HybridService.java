package com.didi.sdk.business.api;

/**
 * The app's H5 container service; what a page is opened with.
 */
public interface HybridService {

    final class LaunchParams {
        private final String payload;

        private LaunchParams(Builder builder) {
            this.payload = builder.payload;
        }

        /** Data handed to the page, which reads it over the JS bridge. */
        public String getPayload() {
            return payload;
        }

        public static class Builder {
            private String payload;

            public Builder payload(String payload) {
                this.payload = payload;
                return this;
            }

            public LaunchParams build() {
                return new LaunchParams(this);
            }
        }
    }
}
