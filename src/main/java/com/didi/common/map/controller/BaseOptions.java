/*
 * Abstract base for shape style options that holds the layer order, visibility and clickability.
 * The constructor sets the defaults: zIndex 0, visible, and not clickable. Each setter returns
 * this, so calls can be chained.
 */
package com.didi.common.map.controller;

/**
 * 外框样式基类
 */

public abstract class BaseOptions {

    /**
     * 图层顺序
     */
    protected int zIndex;

    /**
     * 可见性
     */
    protected boolean visible;

    /**
     * 可否被点击
     */
    protected boolean clickable;

    public BaseOptions() {
        //默认图层顺序
        this.zIndex = 0;
        //默认可见
        this.visible = true;
        //默认不可点击
        this.clickable = false;
    }

    /**
     * The setter's declared return type is BaseOptions, so a chained call on a subclass yields the
     * base type unless that subclass overrides the setter.
     */
    public BaseOptions setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public BaseOptions setVisible(boolean flag) {
        this.visible = flag;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public BaseOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return this.clickable;
    }
}
