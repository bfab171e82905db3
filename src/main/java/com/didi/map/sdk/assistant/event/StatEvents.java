/*
 * Groups the assistant's statistics event names as string constants in three nested holders, for
 * exceptions, navigation and suggestions, and classifies a name with isKnownEvent. The constants
 * are compile-time strings, which lets isKnownEvent use them directly as switch labels. A new
 * event is recognized only once it is added both as a constant and as a case in that switch.
 */
package com.didi.map.sdk.assistant.event;

public class StatEvents {
    public static class ExceptionEvents {
        public static final String exceptionEvent = "exception";
        public static final String netUnavailableEvent = "exception_net_unavailable";
        public static final String shutdownEvent = "shutdown";
        public static final String ignoreEvent = "ignore";
    }

    public static class NaviEvents {
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        public static final String naviFuncStart = "navi_func_start";             //开始导航
        public static final String naviFuncStop = "navi_func_stop";               //结束导航
        public static final String naviVoiceOn = "navi_voice_on";                 //打开语音
        public static final String naviVoiceOff = "navi_voice_off";               //关闭语音
        public static final String naviVoiceMax = "navi_voice_max";               //音量调为最大
        public static final String etaFuncStart = "eta_func_start";
        public static final String edaFuncStart = "eda_func_start";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String naviRouteSwitch = "navi_route_switch";
        public static final String naviPositionCorrect = "navi_position_correct";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";
        public static final String naviModeSwitch = "navi_mode_switch";
    }

    public static class SugEvents {
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStart = "rec_func_star";
    }

    // true for the navi, sug and shutdown events; "ignore" and anything else is false
    public static boolean isKnownEvent(String eventName) {
        // A String switch calls eventName.hashCode(), so a null name throws NullPointerException
        // instead of returning false. Matching is exact and case sensitive, so "Navi_func_start"
        // falls to default.
        switch (eventName) {
            case NaviEvents.naviPoiFuncStart:
            case NaviEvents.naviFuncStart:
            case NaviEvents.naviFuncStop:
            case NaviEvents.naviVoiceOn:
            case NaviEvents.naviVoiceOff:
            case NaviEvents.naviVoiceMax:
            case NaviEvents.etaFuncStart:
            case NaviEvents.edaFuncStart:
            case NaviEvents.naviViewFull:
            case NaviEvents.naviViewPart:
            case NaviEvents.naviViewSwitch:
            case NaviEvents.naviBroadcastNext:
            case NaviEvents.naviRouteSwitch:
            case NaviEvents.naviPositionCorrect:
            case NaviEvents.naviTrafficOn:
            case NaviEvents.naviTrafficOff:
            case NaviEvents.naviModeSwitch:
            case SugEvents.sugFuncStart:
            case SugEvents.sugExaFuncStart:
            case SugEvents.recFuncStart:
            // Only one of the four exception names counts as known; exceptionEvent and
            // netUnavailableEvent have no case and reach default, so isKnownEvent("exception") is
            // false.
            case ExceptionEvents.shutdownEvent:
                return true;

            // Listing ignoreEvent beside default changes no result, since default already returns
            // false for it.
            case ExceptionEvents.ignoreEvent:
            default:
                return false;
        }
    }
}
