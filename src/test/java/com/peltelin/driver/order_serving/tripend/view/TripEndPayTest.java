/*
 * Robolectric tests of paying a settlement opened with TripEndCashierTest.openSettlement, which
 * also supplies the text helper. With the default channel a click on the pay button shows success
 * at once. After checking radio id 308 the click hands the payment to HebePayManager, and the
 * screen's result and status follow only once that manager is told to succeed or fail.
 */
package com.peltelin.driver.order_serving.tripend.view;

import static com.peltelin.driver.order_serving.tripend.view.TripEndCashierTest.openSettlement;
import static com.peltelin.driver.order_serving.tripend.view.TripEndCashierTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioGroup;

import com.didi.sdk.tools.utils.TaskExecutor;
import com.kf.universal.pay.onecar.R;
import com.kf.universal.pay.sdk.model.ThirdPayResult;
import com.peltelin.driver.home.HomeScreenTest;
import com.xiaojukeji.finance.hebe.HebePayKfParams;
import com.xiaojukeji.finance.hebe.HebePayManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Paying the settlement of an order through the chosen pay channel. */
@RunWith(RobolectricTestRunner.class)
public class TripEndPayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void letStartupTasksFinish() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        assertTrue(TaskExecutor.awaitIdle(30_000));
    }

    @Test
    public void balanceReportsSuccessAtOnce() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9101");
        // With no channel chosen, the success status is expected right after the click.
        tripEnd.findViewById(R.id.kf_pay_button).performClick();
        assertEquals(app.getString(R.string.kf_pay_success), text(tripEnd, R.id.kf_pay_status));
    }

    @Test
    public void monthPayReportsWhatTheChannelAnswers() throws Exception {
        TripEndActivity tripEnd = openSettlement(app, "9102");
        TripEndCashierTest.find(tripEnd, RadioGroup.class).check(308);
        tripEnd.findViewById(R.id.kf_pay_button).performClick();
        // The params handed to the channel carry the order's amount 3650 and the account "payer-"
        // followed by the oid.
        HebePayKfParams params = HebePayManager.getInstance().getPendingParams();
        assertEquals(3650, params.amount);
        assertEquals("payer-9102", params.accountId);
        // The result stays null while the channel has not answered.
        assertNull("not paid until the payer answers", tripEnd.getThirdPayResult());
        HebePayManager.getInstance().succeed();
        assertEquals(ThirdPayResult.PAY_SUCCESS, tripEnd.getThirdPayResult());
        assertEquals(app.getString(R.string.kf_pay_success), text(tripEnd, R.id.kf_pay_status));

        // A second payment on the same channel fails: the reason is toasted at once, but the
        // not-paid status is expected only after the main looper runs.
        tripEnd.findViewById(R.id.kf_pay_button).performClick();
        HebePayManager.getInstance().fail("额度不足");
        assertEquals(ThirdPayResult.PAY_FAIL, tripEnd.getThirdPayResult());
        assertEquals("额度不足", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.kf_pay_not_paid), text(tripEnd, R.id.kf_pay_status));
    }
}
