/*
 * Declares what SubPassengerInfoPresenter needs from its sub-passenger panel: showing or hiding
 * it, setting its title, linking back to the presenter, and switching between the navigation and
 * normal styles.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view;

import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType;
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter;

/**
 * The sub-passenger panel that {@link SubPassengerInfoPresenter} drives.
 */
public interface ISubPassengerInfoView {

    /** View.VISIBLE or View.GONE. */
    void setViewVisible(int visibility);

    void setSubPsgTitleInfo(String title);

    void setPresenter(SubPassengerInfoPresenter presenter);

    void setViewType(ViewType type);
}
