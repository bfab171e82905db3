/*
 * Implements the sub-passenger panel as a LinearLayout inflated from layout XML. onFinishInflate
 * finds the title and forward children, taps on forward go to the presenter given through
 * setPresenter, and setViewType switches the background and the title's text size between the
 * navigation and normal styles.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType;
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter;

/**
 * The serving screen's sub-passenger panel: the serial order's title and a forward to its trip
 * detail. While navigating ({@link ViewType#NAV_VIEW}) it takes a compact style.
 */
public class SubPassengerInfoView extends LinearLayout implements ISubPassengerInfoView {

    private TextView titleView;
    private SubPassengerInfoPresenter presenter;

    /**
     * This is the constructor that layout inflation uses, and it is the only one, so code that
     * creates the panel must pass an AttributeSet.
     */
    public SubPassengerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so titleView is null until then, and
        // setSubPsgTitleInfo or setViewType must not be called before this.
        titleView = findViewById(R.id.sub_psg_title);
        findViewById(R.id.sub_psg_forward).setOnClickListener(v -> {
            // A tap that comes before setPresenter is ignored instead of throwing.
            if (presenter != null) {
                presenter.forwardToSubTravelDetailPage(getContext());
            }
        });
    }

    @Override
    public void setViewVisible(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void setSubPsgTitleInfo(String title) {
        titleView.setText(title);
    }

    @Override
    public void setPresenter(SubPassengerInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setViewType(ViewType type) {
        boolean nav = type == ViewType.NAV_VIEW;
        // Example: NAV_VIEW gives the nav background and a 14sp title, while NOMAl_VIEW, or a null
        // type, gives the normal background and 16sp.
        setBackgroundResource(nav ? R.drawable.sub_psg_bg_nav : R.drawable.sub_psg_bg_normal);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nav ? 14 : 16);
    }
}
