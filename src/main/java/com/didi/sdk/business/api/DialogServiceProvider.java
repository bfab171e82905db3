package com.didi.sdk.business.api;

import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The dialog API: what a dialog shows ({@link DialogInfo}), how it is built ({@link DialogFactory})
 * and the listeners of its buttons and of the flows it interrupts.
 */
public interface DialogServiceProvider {

    /**
     * The title, message and buttons of a dialog, the event tracked when it shows, and how long it
     * stays before it dismisses itself (0: until a button closes it).
     */
    class DialogInfo {
        public String title;
        public String message;
        public List<DialogButtonInfo> buttons = Collections.emptyList();
        public TrackEvent trackEvent;
        public long showDurationMillis;

        public static class Builder {
            private final DialogInfo info = new DialogInfo();
            private final List<DialogButtonInfo> buttons = new ArrayList<>();

            public Builder setTitle(String title) {
                info.title = title;
                return this;
            }

            public Builder setMessage(String message) {
                info.message = message;
                return this;
            }

            /** Adds a button after those already set. */
            public Builder setButton(DialogButtonInfo button) {
                buttons.add(button);
                return this;
            }

            public Builder setTrackEvent(TrackEvent trackEvent) {
                info.trackEvent = trackEvent;
                return this;
            }

            public Builder setShowDuration(long millis) {
                info.showDurationMillis = millis;
                return this;
            }

            public DialogInfo build() {
                info.buttons = new ArrayList<>(buttons);
                return info;
            }
        }

        /** An analytics event: its id and params. */
        public static class TrackEvent {
            public String id;
            public Map<String, Object> params;

            public TrackEvent(String id) {
                this(id, null);
            }

            public TrackEvent(String id, Map<String, Object> params) {
                this.id = id;
                this.params = params;
            }
        }

        /**
         * A button: its text and type (handed to the click listener), whether a click closes the
         * dialog, the event a click tracks, the url it opens (when scheme_type is not 0) and the
         * notice it sends.
         */
        public static class DialogButtonInfo {
            public String text;
            public int type;
            public boolean close;
            public boolean is_highlight;
            public int scheme_type;
            public String url;
            public TrackEvent clickEvent;
            public String noticeParam;

            public boolean hasNoticeParam() {
                return noticeParam != null;
            }

            public static class Builder {
                private final DialogButtonInfo info = new DialogButtonInfo();

                public Builder setType(int type) {
                    info.type = type;
                    return this;
                }

                public Builder setText(String text) {
                    info.text = text;
                    return this;
                }

                public Builder setClose(boolean close) {
                    info.close = close;
                    return this;
                }

                /** A url opened on click (scheme_type 1). */
                public Builder setUrl(String url) {
                    info.url = url;
                    info.scheme_type = url == null ? 0 : 1;
                    return this;
                }

                public Builder setTrackEvent(TrackEvent clickEvent) {
                    info.clickEvent = clickEvent;
                    return this;
                }

                public DialogButtonInfo build() {
                    return info;
                }
            }
        }
    }

    /** The ok and cancel buttons of a dialog that answers a request. */
    interface ButtonActionListener {
        void onOkClick(String dialogOrderId, Object response, String key);

        void onCancelClick(String dialogOrderId, Object response, String key);
    }

    /** The answer to a dialog that interrupts a flow: go on with it, or not. */
    interface InterceptCallback {
        void onAccess(String dialogOrderId, Object response, String key);

        void onRefuse(String dialogOrderId, Object response, String key);
    }

    /** An InterceptCallback that does nothing unless overridden; it is intercepting until answered. */
    abstract class InterceptCallbackAdapter<T> implements InterceptCallback {
        private boolean intercepting = true;

        @Override
        public void onAccess(String dialogOrderId, Object response, String key) {
        }

        @Override
        public void onRefuse(String dialogOrderId, Object response, String key) {
        }

        public void setIntercepting(boolean intercepting) {
            this.intercepting = intercepting;
        }
    }

    /** Builds the fragment that shows a dialog. */
    interface DialogFactory {
        AbsDialogFragment create(DialogInfo dialogInfo);
    }

    /**
     * Told of a click on a dialog's button: the button's type, its index and its text. The close
     * button counts as a button of type {@link #TYPE_CLOSE} at index -1.
     */
    interface OnButtonClickListener {
        int TYPE_CLOSE = 0;

        void onClick(int buttonType, int button, String text);

        default void onClick() {
            onClick(TYPE_CLOSE, -1, null);
        }
    }
}
