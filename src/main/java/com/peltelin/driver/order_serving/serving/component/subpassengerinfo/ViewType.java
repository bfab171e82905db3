package com.peltelin.driver.order_serving.serving.component.subpassengerinfo;

/**
 * The sub-passenger panel's style: while navigating, or the normal serving screen.
 */
public enum ViewType {
    NAV_VIEW,
    NOMAl_VIEW
}
