/*
 * Defines the contract for a pluggable audio-recording service. Implementations supply a
 * configuration, a controller for the running session, a recorder, a reporter, a popup locator and
 * serving info. The configuration comes either from a JSON string parsed off the main thread by
 * fromJson2 or from createDefault. Its duration getters turn stored seconds into milliseconds.
 * Callers follow the session by registering StateListener and CodeCallback objects on the
 * RecordController, and send numeric ResultCode states through Reporter. Popup placement is held
 * in a PopupLocation that only its builder can create and that has no setters.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import com.didi.sdk.business.api.serving.constants.ServingInfo;

@com.didichuxing.foundation.service.annotation.ServiceInterface
public interface RecordServiceProvider {
        /**
         * Gson fills this plain holder by the SerializedName keys. No field has an initializer, so
         * any key missing from the JSON leaves its field at 0 or null, not at a DEFAULT_ constant.
         * Only createDefault applies those defaults, and only some of them.
         */
        public static class AudioRecordConfig {

                /**
                 * Read only by createDefault; a parsed config whose JSON lacks max_save_day keeps
                 * 0 instead.
                 */
                private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;
                /**
                 * These evaluate to 3 * 60 = 180 and 30 * 60 = 1800; createDefault applies neither
                 * and sets a segment length of 5.
                 */
                public static final int DEFAULT_SEGMENT_LENGTH = 3 * 60;
                public static final int MAX_SEGMENT_LENGTH = 30 * 60;
                public static final int DEFAULT_MAX_UPLOAD_RETRY = 5;
                private static final int DEFAULT_RETRY_COUNT = 5;
                private static final int DEFAULT_TIMEOUT_SECONDS = 30;
                public static final int DEFAULT_PROLONGED_SECONDS = 600;
                /**
                 * The duration getters multiply by this factor, so a stored 180 is returned as 180
                 * * 1000 = 180000.
                 */
                public static final int MILLIS_PER_SECOND = 1000;

                /**
                 * 上传录音的地址
                 */
                @SerializedName("upload_url")
                private String mUploadUrl;

                /**
                 * 上传最大重试次数
                 */
                @SerializedName("max_retry")
                private int mMaxUploadRetry;

                /**
                 * 录音文件保留时间 {@link #DEFAULT_AUDIO_EXPIRED_DAY}
                 */
                @SerializedName("max_save_day")
                private int mAudioExpiredDay;

                /**
                 * 录音切片时间长度
                 */
                @SerializedName("auto_split_length")
                private int mAudioSegmentLen;

                /**
                 * 行程守护切片长度
                 */
                @SerializedName("guard_travel_split_length")
                private int mGuardTravelTimeSplit;

                /**
                 * 强关键词上传地址
                 */
                @SerializedName("sensitive_words_upload_url")
                private String mSensitiveWordsUploadUrl;

                /**
                 * 申请麦克风权限超时时间（秒）
                 */
                @SerializedName("microphone_no_response_time")
                private int mGrantPermisTimeout;

                /**
                 * 延长录音时间（秒）
                 */
                @SerializedName("prolonged_duration")
                private int mProlongedRecordTime;

                /**
                 * 第二延长录音时间（秒）
                 */
                @SerializedName("prolonged_duration2")
                private int mProlongedRecordTime2;


                /**
                 * 录音受阻配置信息
                 */
                @SerializedName("microphone_block")
                private MicrophoneBlock mMicrophoneBlock;

                /**
                 * 拒绝麦克风权限后再次申请前的时长（毫秒）
                 */
                @SerializedName("max_permis_deny_duration")
                private long mMaxPermisDenyDuration;

                /**
                 * 从json字符串解析配置信息
                 * <p>
                 * 注意，必须在子线程中调用
                 *
                 * @param jsonStr 已获取到的json 数据字符串
                 * @return RecordConfig实例化对象，解析失败时为null
                 * @throws NullPointerException jsonStr为空
                 */
                public static AudioRecordConfig fromJson2(String jsonStr) throws NullPointerException, JsonParseException {
                        // Comparing the main looper with the caller's looper refuses parsing on
                        // the main thread with an IllegalStateException, which the throws clause
                        // does not list.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
                        }
                        // TextUtils.isEmpty is true for both null and "", so either input raises
                        // NullPointerException before any parse attempt.
                        if (TextUtils.isEmpty(jsonStr)) {
                                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
                        }
                        // Stays null when Gson throws, because JsonParseException is logged and
                        // swallowed here. Despite the throws clause, a malformed string reaches
                        // the caller as a null return, which the caller must handle.
                        AudioRecordConfig config = null;
                        try {
                                // A fresh Gson per call; JSON keys with no matching SerializedName
                                // are ignored, and absent keys leave Java defaults.
                                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
                        } catch (JsonParseException e) {
                                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
                        }
                        return config;
                }

                /**
                 * 创建默认配置
                 *
                 * @return 默认的配置信息
                 */
                public static AudioRecordConfig createDefault() {
                        AudioRecordConfig config = new AudioRecordConfig();
                        // The segment length 5 and the guard split 30 below are literal values,
                        // separate from DEFAULT_SEGMENT_LENGTH (180).
                        config.setAudioSegmentLen(5);
                        config.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
                        config.setGuardTravelTimeSplit(30);
                        config.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
                        // Stored as 180 seconds, so getGrantPermisTimeout returns 180 * 1000 =
                        // 180000.
                        config.setGrantPermisTimeout(180);
                        // Stored as 600 seconds, read back as 600000 through
                        // getProlongedRecordTime.
                        config.setProlongedRecordTime(DEFAULT_PROLONGED_SECONDS);
                        // Both URLs stay null. The second prolonged time, the microphone block and
                        // the deny duration are never set here, so they keep 0, null and 0.
                        config.setUploadUrl(null);
                        config.setSensitiveWordsUploadUrl(null);
                        return config;
                }

                public String getUploadUrl() {
                        return mUploadUrl;
                }

                public void setUploadUrl(String mUploadUrl) {
                        this.mUploadUrl = mUploadUrl;
                }

                public int getMaxUploadRetry() {
                        return mMaxUploadRetry;
                }

                public void setMaxUploadRetry(int mMaxUploadRetry) {
                        this.mMaxUploadRetry = mMaxUploadRetry;
                }

                public int getAudioExpiredDay() {
                        return mAudioExpiredDay;
                }

                public void setAudioExpiredDay(int mAudioExpiredDay) {
                        this.mAudioExpiredDay = mAudioExpiredDay;
                }

                public int getAudioSegmentLen() {
                        return mAudioSegmentLen;
                }

                public void setAudioSegmentLen(int mAudioSegmentLen) {
                        this.mAudioSegmentLen = mAudioSegmentLen;
                }

                public void setGuardTravelTimeSplit(int mGuardTravelTimeSplit) {
                        this.mGuardTravelTimeSplit = mGuardTravelTimeSplit;
                }

                public int getGuardTravelTimeSplit() {
                        return mGuardTravelTimeSplit;
                }

                public String getSensitiveWordsUploadUrl() {
                        return mSensitiveWordsUploadUrl;
                }

                public void setSensitiveWordsUploadUrl(String mSensitiveWordsUploadUrl) {
                        this.mSensitiveWordsUploadUrl = mSensitiveWordsUploadUrl;
                }

                /**
                 * Stored in seconds and returned in milliseconds; this holds for stored values up
                 * to 2147483, the largest whose product by 1000 fits in an int.
                 */
                public int getGrantPermisTimeout() {
                        return mGrantPermisTimeout * MILLIS_PER_SECOND;
                }

                /**
                 * Takes seconds, not the milliseconds the getter returns; passing the getter's
                 * result back in would scale it by 1000 a second time. The same applies to both
                 * prolonged-time setters.
                 */
                public void setGrantPermisTimeout(int mGrantPermisTimeout) {
                        this.mGrantPermisTimeout = mGrantPermisTimeout;
                }

                public int getProlongedRecordTime() {
                        return mProlongedRecordTime * MILLIS_PER_SECOND;
                }

                public void setProlongedRecordTime(int mProlongedRecordTime) {
                        this.mProlongedRecordTime = mProlongedRecordTime;
                }

                /**
                 * Zero unless the JSON supplies prolonged_duration2, since createDefault never
                 * sets it.
                 */
                public int getProlongedRecordTime2() {
                        return mProlongedRecordTime2 * MILLIS_PER_SECOND;
                }

                public void setProlongedRecordTime2(int mProlongedRecordTime2) {
                        this.mProlongedRecordTime2 = mProlongedRecordTime2;
                }

                /**
                 * Null when the JSON has no microphone_block, and always null for a createDefault
                 * config.
                 */
                public MicrophoneBlock getMicrophoneBlock() {
                        return mMicrophoneBlock;
                }

                public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
                        this.mMicrophoneBlock = microphoneBlock;
                }

                /**
                 * Has no setter, so only JSON parsing fills it. It is returned as stored, without
                 * the MILLIS_PER_SECOND scaling that the other duration getters apply.
                 */
                public long maxPermisDenyDuration() {
                        return mMaxPermisDenyDuration;
                }

                @Override
                public String toString() {
                        // Prints the raw stored second counts, not the millisecond getter results,
                        // and includes only the fields named here.
                        return "AudioRecordConfig{" +
                                "mUploadUrl='" + mUploadUrl + '\'' +
                                ", mMaxUploadRetry=" + mMaxUploadRetry +
                                ", mAudioExpiredDay=" + mAudioExpiredDay +
                                ", mAudioSegmentLen=" + mAudioSegmentLen +
                                ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                                ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                                ", mProlongedRecordTime=" + mProlongedRecordTime +
                                ", mMicrophoneBlock=" + mMicrophoneBlock +
                                '}';
                }

                /**
                 * Maps the nested microphone_block JSON object. It implements Serializable, which
                 * its enclosing config does not.
                 */
                public static class MicrophoneBlock implements Serializable {

                        @SerializedName("text")
                        private String mText;

                        @SerializedName("tts")
                        private String mTts;

                        /**
                         * Filled from a JSON array of integers; null when time_arr is absent.
                         */
                        @SerializedName("time_arr")
                        private int[] mTimeArr;

                        @SerializedName("flag")
                        private int mFlag;

                        public String getText() {
                                return mText;
                        }

                        public void setText(String text) {
                                this.mText = text;
                        }

                        public String getTts() {
                                return mTts;
                        }

                        public void setTts(String tts) {
                                this.mTts = tts;
                        }

                        /**
                         * Returns the stored array itself, so a caller writing into it changes
                         * this object's contents.
                         */
                        public int[] getTimeArr() {
                                return mTimeArr;
                        }

                        public void setTimeArr(int[] timeArr) {
                                this.mTimeArr = timeArr;
                        }

                        public int getFlag() {
                                return mFlag;
                        }

                        public void setFlag(int flag) {
                                this.mFlag = flag;
                        }

                        @Override
                        public String toString() {
                                // Arrays.toString prints each element and yields "null" when no
                                // array was set.
                                return "MicrophoneBlock{" +
                                        "mText=" + mText +
                                        ", mTts=" + mTts +
                                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                                        ", mFlag=" + mFlag +
                                        '}';
                        }
                }
        }

        /**
         * Plain int constants running from 1 to 20 with no behaviour attached. Reporter.report
         * documents its state argument as one of these.
         */
        interface ResultCode {

                int CODE_1 = 1;
                int CODE_2 = 2;

                int CODE_3 = 3;

                int CODE_4 = 4;

                int CODE_5 = 5;

                int CODE_6 = 6;

                int CODE_7 = 7;

                int CODE_8 = 8;

                int CODE_9 = 9;

                int CODE_10 = 10;

                int CODE_11 = 11;

                int CODE_12 = 12;

                int CODE_13 = 13;

                int CODE_14 = 14;

                int CODE_15 = 15;

                int CODE_16 = 16;

                int CODE_17 = 17;

                int CODE_18 = 18;

                int CODE_19 = 19;

                int CODE_20 = 20;


                /**
                 * 上报参数取值
                 */
                interface ParamValues {

                        /**
                         * Bare literals of mixed String and int type, where different names can
                         * share a value (VALUE_03 and VALUE_29 are both "1"). Two names therefore
                         * never imply two distinct values, and each must be passed where its type
                         * fits.
                         */
                        String VALUE_01 = "5";
                        String VALUE_02 = "6";
                        String VALUE_03 = "1";
                        int VALUE_04 = 0x1;
                        int VALUE_05 = 0x2;
                        int VALUE_06 = 0x3;
                        int VALUE_07 = 0x4;
                        int VALUE_08 = 0x0;
                        int VALUE_09 = 0x1;
                        int VALUE_10 = 0x2;
                        int VALUE_11 = 0x3;
                        int VALUE_12 = 0x4;
                        int VALUE_13 = 0x5;
                        int VALUE_14 = 0x6;
                        int VALUE_15 = 0x7;
                        String VALUE_16 = "2";
                        String VALUE_17 = "2";
                        String VALUE_18 = "7";
                        String VALUE_19 = "0";
                        String VALUE_20 = "0";
                        String VALUE_21 = "0";
                        int VALUE_22 = 0x1;
                        String VALUE_23 = "0";
                        String VALUE_24 = "4";
                        String VALUE_25 = "6";
                        String VALUE_26 = "3";
                        String VALUE_27 = "3";
                        String VALUE_28 = "9";
                        String VALUE_29 = "1";
                        String VALUE_30 = "0";
                        String VALUE_31 = "4";
                        String VALUE_32 = "1";
                        String VALUE_33 = "2";
                        String VALUE_34 = "1";
                        String VALUE_35 = "2";
                        String VALUE_36 = "1";
                        String VALUE_37 = "1";
                        String VALUE_38 = "3";
                        String VALUE_39 = "5";
                        String VALUE_40 = "5";
                        String VALUE_41 = "6";
                        String VALUE_42 = "8";
                        String VALUE_43 = "4";
                        String VALUE_44 = "2";
                        String VALUE_45 = "3";
                        String VALUE_46 = "1";
                        String VALUE_47 = "1";
                        String VALUE_48 = "11";
                        String VALUE_49 = "7";
                        int VALUE_50 = -1;
                        String VALUE_51 = "0";
                        String VALUE_52 = "3";
                        String VALUE_53 = "10";
                        String VALUE_54 = "1";
                        String VALUE_55 = "1";
                        String VALUE_56 = "2";
                        String VALUE_57 = "4";
                        String VALUE_58 = "1";
                        String VALUE_59 = "3";
                        String VALUE_60 = "2";
                        String VALUE_61 = "4";
                        String VALUE_62 = "1";
                        String VALUE_63 = "0";
                        String VALUE_64 = "2";
                        String VALUE_65 = "1";

                }
        }



    /**
     * Generally, you can receive/recorde the status of the current service via this {@link StateListener}.
     *
     * @see RecordController#addListener
     */
    interface StateListener {

        /**
         * Delivered to listeners registered through RecordController.addListener, as the interface
         * documentation points out.
         */
        void onStart();

        void onPause();

        void onResume();

        void onStop();

    }

    /**
     * Generally, you can receive/recorde the status of the current service via this {@link StateListener}.
     *
     * @see RecordController#addListener
     */
    interface ExtendedStateListener extends StateListener {

    }

    /**
     * 录音控制接口
     */
    interface RecordController {

        /**
         * Listeners and error callbacks are two separate registrations; each is removed only
         * through its own remove method.
         */
        void addListener(StateListener listener);

        void removeListener(StateListener listener);

        /**
         * Registered callbacks receive int codes through CodeCallback.onError.
         */
        void addErrorCallback(CodeCallback callback);

        void removeErrorCallback(CodeCallback callback);

        boolean isRecording();

        void pause();

        void resume();

        void stop();
    }

    /**
     * Base for concrete recorders. It holds only the optional callback and leaves start, stop,
     * pause, resume and the state queries to subclasses.
     */
    abstract class AbstractRecorder {

        protected RecorderCallbacks.Callback callback;

        /**
         * Leaves callback null, so getCallback returns null and subclasses must check before
         * calling it.
         */
        public AbstractRecorder() {
        }

        /**
         * Stores the given callback as is; a null argument gives the same state as the no-argument
         * constructor.
         */
        public AbstractRecorder(RecorderCallbacks.Callback callback) {
            this.callback = callback;
        }

        public RecorderCallbacks.Callback getCallback() {
            return callback;
        }

        public abstract void start();

        public abstract boolean isRecording();

        public abstract void stop();

        public abstract boolean isPaused();

        public abstract void pause();

        public abstract void resume();
    }




    /**
     * Shows or removes a floating popup for a given Activity; the two-argument show also carries
     * an explicit PopupLocation.
     */
    interface PopupLocator {

        void show(Activity activity);

        void show(Activity activity, PopupLocation location);

        void dismiss(Activity activity);

        /**
         * 悬浮窗的位置提供者
         */
        final class PopupLocation {

            /**
             * Both modes are negative, and a builder whose setPosition is never called leaves mode
             * at 0, which matches neither.
             */
            public static final int MODE_NONE = -2;
            public static final int MODE_AUTO = -1;


            /**
             * Marker with source retention and no members: it documents which ints belong in mode,
             * is dropped at compile time and checks nothing at runtime.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PopupMode {
            }

            private final int gravity;
            private final int offsetX;
            private final int offsetY;
            private final Rect activeRegion;
            /**
             * Unlike its siblings it is not final, but nothing shown reassigns it after
             * construction.
             */
            private int mode;

            public int getGravity() {
                return gravity;
            }

            public int getOffsetX() {
                return offsetX;
            }

            public int getOffsetY() {
                return offsetY;
            }

            public int getMode() {
                return mode;
            }

            /**
             * Can be the builder's shared screen Rect or a caller's Rect, so changing the returned
             * object can affect other locations and the caller.
             */
            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{"
                    +
                    "mGravity=" + gravity
                    + ", mX=" + offsetX
                    + ", mY=" + offsetY
                    + ", mMode=" + mode
                    + ", mActiveRegion=" + activeRegion
                    + '}';
            }

            /**
             * Private, so a PopupLocation can only be obtained through PopupLocationBuilder.build.
             */
            private PopupLocation(int gravity, int xOffset, int yOffset, @PopupMode int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.offsetX = xOffset;
                this.offsetY = yOffset;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            public static class PopupLocationBuilder {

                /**
                 * Computed once when the builder class loads, from the display size reported by
                 * the system resources at that moment. Every useScreenRegion call reuses this
                 * single Rect.
                 */
                private static final Rect screenRect;

                static {
                    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    screenRect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
                }

                private int gravity;
                private int offsetX;
                private int offsetY;
                private int mode;
                private Rect activeRegion;

                public PopupLocationBuilder() {
                    // The default anchor is the bottom end corner; both offsets and the mode start
                    // at 0 until set.
                    gravity = Gravity.END | Gravity.BOTTOM;
                }

                @Deprecated
                public PopupLocationBuilder setGravity(int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Shorthand for setPosition with MODE_AUTO; for example, setOffset(10, 20) stores
                 * offsetX 10, offsetY 20 and mode -1.
                 */
                public PopupLocationBuilder setOffset(int x, int y) {
                    return setPosition(x, y, MODE_AUTO);
                }

                public PopupLocationBuilder setPosition(int x, int y, @PopupMode int mode) {
                    offsetX = x;
                    offsetY = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * Keeps the caller's Rect by reference, so later edits to it show through in the
                 * built location.
                 */
                public PopupLocationBuilder setActiveRegion(Rect activeArea) {
                    activeRegion = activeArea;
                    return this;
                }

                /**
                 * Shares the one static screen Rect rather than creating a new one.
                 */
                public PopupLocationBuilder useScreenRegion() {
                    return setActiveRegion(screenRect);
                }

                /**
                 * An active region is required before building. The assert rejects null only when
                 * assertions are enabled; otherwise a null region is passed into the location.
                 */
                public PopupLocation build() {
                    assert activeRegion != null;
                    return new PopupLocation(gravity, offsetX, offsetY, mode, activeRegion);
                }
            }
        }

    }

    /**
     * Receives the provider instance; it is the argument type of start(SuccessCallback).
     */
    interface SuccessCallback {
       void onSuccess(RecordServiceProvider provider);
    }

    /**
     * One of two start entry points; this one takes an Activity and a string, the other a
     * SuccessCallback.
     */
    void start(Activity activity, String str);

    void start(SuccessCallback callback);

    void release();

    boolean isEnabled();

    RecordController getController();

    AbstractRecorder getRecorder();

    /**
     * 录音模块上报接口
     *
     */
    interface Reporter {

        /**
         * @param state see {@link ResultCode}
         */
        void report(int state);

        /**
         * These overloads attach extra string context to the same int state, which the
         * single-argument form documents as a ResultCode value.
         */
        void report(int state, String appId);

        void report(int state, String option, String phone);

        void report(int state, String option, String phone, String driverId);
    }



    Reporter getReporter();

    /**
     * Error sink added and removed through RecordController's error-callback methods.
     */
    interface CodeCallback {
        void onError(int code);
    }

    /**
     * Its duration getters return milliseconds, except maxPermisDenyDuration, which returns the
     * value as stored.
     */
    AudioRecordConfig getConfig();

    PopupLocator getPopupLocator();

    ServingInfo getServing();

}
