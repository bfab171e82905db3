/*
 * Robolectric tests of the settlement and cashier screen reached through the order deep link.
 * openSettlement, which TripEndPayTest also uses, registers an order of 3650 with its description
 * in CashierServer, sets up the home screen, opens the deep link, builds the recorded
 * TripEndActivity and waits until its bill is loaded. clickAndReload detects a reload by the
 * bill's object changing, and find searches the window's view tree depth first. After each test
 * the home load is awaited and the task executor must be idle within 30 s, or the test fails.
 */
package com.peltelin.driver.order_serving.tripend.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.didi.sdk.business.api.SchemeNavigator;
import com.didi.sdk.foundation.hybrid.WebActivity;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.kf.universal.pay.biz.model.UniversalViewModel;
import com.kf.universal.pay.onecar.R;
import com.kf.universal.pay.onecar.manager.impl.PayEvent;
import com.kf.universal.pay.onecar.view.onecar.PayGuideSignBubbleView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPayDiscountPackageView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPayMemberCardView;
import com.peltelin.backend.CashierServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The settlement and cashier of an order, opened from its deep link order?scene=…&oid=…. */
@RunWith(RobolectricTestRunner.class)
public class TripEndCashierTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void letStartupTasksFinish() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // Fails the test if background tasks are still running after 30000 ms.
        assertTrue(TaskExecutor.awaitIdle(30_000));
    }

    public static TripEndActivity openSettlement(Application app, String oid) throws InterruptedException {
        StubBackend.start();
        // The amount is in hundredths of the unit: 3650 is shown as "36.50" with the unit "元".
        CashierServer.putOrder(oid, 3650, "含高速费");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();   // the login screen, if the driver is signed out
        SchemeNavigator.getInstance().openUrl(main, "kfdriver://order?scene=1&oid=" + oid);
        // openUrl only records the started intent under Robolectric; the test builds the activity
        // from it itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        TripEndActivity tripEnd = Robolectric.buildActivity(TripEndActivity.class, intent).setup().get();
        // The bill arrives over the network after setup, so this waits until getBill is no longer
        // null.
        NetAwait.until(() -> tripEnd.getBill() != null);
        return tripEnd;
    }

    /** Runs the click, then waits for the bill it reloads. */
    private static void clickAndReload(TripEndActivity tripEnd, View view) throws InterruptedException {
        // The comparison is by reference: a reload is seen when getBill returns a different
        // object, even one with equal content.
        UniversalViewModel before = tripEnd.getBill();
        view.performClick();
        // Returns only once the click has replaced the bill, so the assertions that follow see the
        // reloaded totals.
        NetAwait.until(() -> tripEnd.getBill() != before);
    }

    @Test
    public void settlementShowsTheBillsTotalDescriptionAndUnit() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9001");
        for (int id : new int[]{R.id.tv_total_fee_third, R.id.tv_total_fee_third_desc, R.id.tv_total_fee_unit}) {
            assertEquals(View.VISIBLE, tripEnd.findViewById(id).getVisibility());
        }
        assertEquals("36.50", text(tripEnd, R.id.tv_total_fee_third));
        assertEquals("含高速费", text(tripEnd, R.id.tv_total_fee_third_desc));
        assertEquals("元", text(tripEnd, R.id.tv_total_fee_unit));

        // The price explanation opens a popup that joins the amount, the unit and the description
        // in parentheses.
        tripEnd.findViewById(R.id.kf_price_explain).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("车费36.50元（含高速费）", ((TextView) popup.findViewById(R.id.kf_popup_content)).getText().toString());
        popup.findViewById(R.id.kf_popup_close).performClick();
        // The close button is expected to dismiss the popup.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void economyCardsSelectAndDeselectAndNormalCardsOpenTheirPage() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9002");
        // Selecting the discount package is expected to raise the total from 36.50 to 41.50, and
        // deselecting it to bring it back to 36.50.
        clickAndReload(tripEnd, find(tripEnd, UniversalPayDiscountPackageView.class));
        // The card is looked up again after the reload instead of reusing the clicked view.
        UniversalPayDiscountPackageView card = find(tripEnd, UniversalPayDiscountPackageView.class);
        assertTrue(card.isSelected());
        assertEquals("41.50", text(tripEnd, R.id.tv_total_fee_third));
        clickAndReload(tripEnd, card);
        assertFalse(find(tripEnd, UniversalPayDiscountPackageView.class).isSelected());
        assertEquals("36.50", text(tripEnd, R.id.tv_total_fee_third));

        // A member card is not toggled in place: it opens a web page whose url ends with
        // /kf/goods/member.
        find(tripEnd, UniversalPayMemberCardView.class).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(WebActivity.EXTRA_URL).endsWith("/kf/goods/member"));
    }

    @Test
    public void selectingADeductionSendsItsEvent() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9003");
        List<PayEvent> events = new ArrayList<>();
        // Subscribing before the click captures the event it sends; events.get(0) is the first
        // event after subscribing.
        tripEnd.getPaySubject().subscribe(events::add);
        // The first CheckBox in the tree is the deduction; checking it is expected to lower the
        // total from 36.50 to 33.50 and send channel 1 as selected.
        clickAndReload(tripEnd, find(tripEnd, CheckBox.class));
        PayEvent.DeductionSelectEvent event = (PayEvent.DeductionSelectEvent) events.get(0);
        assertEquals(1, event.deductionChannel);
        assertTrue(event.isSelect);
        assertEquals("33.50", text(tripEnd, R.id.tv_total_fee_third));
    }

    @Test
    public void withoutCodeGuideRefuseGivesTwoAndConfirmOne() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9004");
        PayGuideSignBubbleView bubble = find(tripEnd, PayGuideSignBubbleView.class);
        // The bubble opens the guide dialog; refusing is expected to record 2 and dismiss the
        // dialog.
        bubble.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.kf_guide_refuse).performClick();
        assertEquals(2, tripEnd.getGuideResult());
        assertFalse(dialog.isShowing());

        // The bubble is clicked again to reopen the dialog; confirming is expected to record 1 and
        // hide the bubble.
        bubble.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.kf_guide_confirm).performClick();
        assertEquals(1, tripEnd.getGuideResult());
        assertEquals(View.GONE, bubble.getVisibility());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view and fails with the type's simple name when no view of that type
     * exists, so callers never get null.
     */
    public static <T extends View> T find(Activity activity, Class<T> type) {
        T found = find(activity.getWindow().getDecorView(), type);
        assertTrue(type.getSimpleName(), found != null);
        return found;
    }

    /**
     * Depth-first, node before children and children in index order, so the first match in layout
     * order is returned; null means no view in the subtree is of that type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
