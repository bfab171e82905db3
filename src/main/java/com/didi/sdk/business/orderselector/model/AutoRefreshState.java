package com.didi.sdk.business.orderselector.model;

/**
 * What the auto-refresh view shows. The count-down listeners write it under two sets of names
 * (state / countDownTime and status / countdownSeconds); each pair is one value, so every observer
 * sees every writer. State 1 starts the view, 2 is a running count-down, anything else hides it.
 */
public class AutoRefreshState {

    private int state;
    private long countDownTime;
    private long totalTime;
    private String desc;

    public AutoRefreshState() {
    }

    public AutoRefreshState(int state, long countDownTime, long totalTime, String desc) {
        this.state = state;
        this.countDownTime = countDownTime;
        this.totalTime = totalTime;
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public long getCountdownSeconds() {
        return countDownTime;
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.countDownTime = countdownSeconds;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
