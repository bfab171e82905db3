/*
 * String constants naming the assistant's pages, from the "none" page through the main, sug, navi
 * and rec pages to three self navigation and driving report pages; the class holds no state.
 */
package com.didi.map.sdk.assistant.api;

/**
 * declaration of page names
 */
public class PageNames {
    public static final String noPage = "none";
    public static final String mainPage = "main_page";
    public static final String sugPage = "sug_page";
    public static final String naviPage = "navi_page";
    public static final String recPage = "rec_page";

    public static final String selfNavigationQuickSettings = "self_navigation_quicksettings";
    public static final String selfNavigationReport = "self_navigation_report";
    public static final String selfDrivingReport = "self_driving_report";
}
