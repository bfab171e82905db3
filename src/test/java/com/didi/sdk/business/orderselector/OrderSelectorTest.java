package com.didi.sdk.business.orderselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.passport.Passport;
import com.didi.sdk.business.api.SchemeNavigator;
import com.didi.sdk.business.api.orderselector.OrderSelectorManager;
import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.orderselector.view.instant_list.InstantOrderListFragment;
import com.didi.sdk.business.orderselector.view.timefence.TimeFenceInterceptFragment;
import com.didi.sdk.business.view.dialog.center_style.KfNoticeDialogFragment;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.OrderPoolServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.order_serving.serving.ServingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** The order hall opened from the deep link orderpickhall, against the stand-in order pool. */
@RunWith(RobolectricTestRunner.class)
public class OrderSelectorTest {

    /**
     * Ids of the 25 orders that setUp put in the pool; tests compare rows against them by index.
     */
    private List<String> pool;
    /**
     * Null until openHall runs and replaced on each call, so after a second openHall the helpers
     * read the newer screen.
     */
    private OrderSelectorActivity screen;

    @Before
    public void setUp() {
        // the home asks for the location when it starts; granted, no system request is started
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Started before the pool is filled and before any screen is opened, so the hall's first
        // request finds orders.
        StubBackend.start();
        // 25 orders make two full pages of 10 and a last page of 5, which
        // listPagesThroughThePoolAndReloads walks through.
        pool = OrderPoolServer.fill(25);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Waits for the home that the test's MainActivity started to finish loading, so its
        // requests do not run into the next test.
        HomeScreenTest.awaitHomeLoaded();
        Passport.signOut();
        // Fails the test if background tasks are still running after 30 000 ms.
        assertTrue(TaskExecutor.awaitIdle(30_000));
    }

    /** Opens the deep link from the app's main screen and starts the screen it asks for. */
    private OrderSelectorActivity openHall() {
        // setup() takes the main screen through create, start and resume, so it is a live activity
        // that can handle the link.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SchemeNavigator.getInstance().openUrl(main, "kfdriver://orderpickhall");
        // Under Robolectric, starting an activity only records the intent; the hall is not created
        // until it is built from this intent below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSelectorActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OrderSelectorActivity> controller = Robolectric.buildActivity(OrderSelectorActivity.class, intent);
        screen = controller.setup().get();
        return screen;
    }

    private OrderSelectorActivity openList() throws InterruptedException {
        openHall();
        // Returns once the first page is bound; rows() counts all adapter items, footer included.
        NetAwait.until(() -> rows() > 0);
        return screen;
    }

    private RecyclerView list() {
        return screen.findViewById(com.didi.sdk.business.orderselector.R.id.recyclerView);
    }

    private int rows() {
        RecyclerView list = list();
        // Zero while the list view or its adapter is not there yet, so NetAwait can poll this
        // before the first page arrives.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row {@code position} as the list binds it. */
    @SuppressWarnings("unchecked")
    private View row(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list().getAdapter();
        // Creates and binds a fresh holder instead of looking up an attached one, so rows scrolled
        // off screen, such as row 24, can still be read; the returned view is not part of the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private String route(int position) {
        return ((TextView) row(position).findViewById(R.id.orderRoute)).getText().toString();
    }

    private static String from(String oid) {
        // Drops the first character of the id; the route text of that order's row is expected to
        // start with the result.
        return "Stop " + oid.substring(1) + " →";
    }

    /** A drag on the refresh layout: down, then move and lift {@code dy} pixels further. */
    private void drag(float dy) {
        // A negative dy drags upward, which loads more only at the end of the list, so the list
        // first scrolls to its last row; a positive dy pulls to refresh from the top.
        list().scrollToPosition(dy < 0 ? rows() - 1 : 0);          // pulled up at the end, down at the top
        // Lets the scroll settle before the touches are sent.
        idleFor(Duration.ofMillis(100));
        View layout = screen.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // An upward drag starts low and a downward one near the top: drag(-300) goes from y 400 to
        // 100, and drag(300) goes from y 10 to 310.
        float y = dy > 0 ? 10 : 400;
        // The three events are 10 ms apart at x = 10, and UP lands on the same point as MOVE, so
        // the lift ends the drag where it moved to.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    @Test
    public void selectorManagerOpensTheHallThroughTheServiceLoader() {
        // Only the context is real; 0 and nulls fill the rest, and only the activity that gets
        // started is checked.
        OrderSelectorManager.getInstance().openSelector(0, RuntimeEnvironment.getApplication(), null, null, null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSelectorActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void listPagesThroughThePoolAndReloads() throws InterruptedException {
        openList();
        // The first page holds 10 of the 25 orders.
        assertEquals(10, rows());
        assertTrue(route(0).startsWith(from(pool.get(0))));

        drag(-300);                                             // load more: orders 11-20
        NetAwait.until(() -> rows() == 20);
        drag(-300);                                             // the last 5, and the footer
        NetAwait.until(() -> rows() == 26);
        // Row 24 is the last order, and row 25 is the footer.
        assertTrue(route(24).startsWith(from(pool.get(24))));
        drag(-300);                                             // no more pages: nothing loads
        // Runs whatever the drag posted, so any load it had started would show in the count.
        ShadowLooper.idleMainLooper();
        assertEquals(26, rows());

        OrderPoolServer.grab(pool.get(0), "13800000001");         // taken by someone else
        drag(300);                                              // pull to refresh: the first page again
        NetAwait.until(() -> rows() == 10);
        // The grabbed order is gone, so the pool's second order now leads.
        assertTrue(route(0).startsWith(from(pool.get(1))));

        drag(-300);
        NetAwait.until(() -> rows() == 20);
        drag(-300);
        NetAwait.until(() -> rows() == 25);                      // 24 open orders, and the footer
        // Three new orders are added after the list has reached its end.
        List<String> fresh = OrderPoolServer.fill(3);
        row(24).findViewById(R.id.refreshTipsBtn).performClick();  // the footer's button reloads
        NetAwait.until(() -> rows() == 4);
        assertTrue(route(0).startsWith(from(fresh.get(0))));
    }

    @Test
    public void autoRefreshCountsDownThenReloads() throws InterruptedException {
        openList();
        TextView countDown = screen.findViewById(R.id.autoRefreshView);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        // The count-down starts at 30 s.
        assertTrue(countDown.getText().toString().endsWith("30s"));

        // Moving the looper on by 10 s brings the count to 20, which is checked against the same
        // format string the screen uses.
        idleFor(Duration.ofSeconds(10));
        assertEquals(screen.getString(R.string.order_selector_count_down,
                screen.getString(R.string.auto_refresh_desc), 20), countDown.getText().toString());

        // Taken before the count runs out, so the reload that follows must drop it from the top
        // row.
        OrderPoolServer.grab(pool.get(0), "13800000001");
        // 21 more seconds bring the total to 31, one second past the 30 s count-down, which starts
        // a reload.
        idleFor(Duration.ofSeconds(21));
        NetAwait.until(() -> route(0).startsWith(from(pool.get(1))));
        // Either 29 or 30 passes, which allows one tick between the restart and this read.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches(".* (29|30)s"));   // counts anew
    }

    @Test
    public void comingCloseCountsDownToTheServersCloseTimeThenTheListLoadsTheClosedHall() throws InterruptedException {
        openList();
        // Close time in whole epoch seconds, 3 s from now by the wall clock; the hall then stays
        // closed for 600 s.
        long closeAt = System.currentTimeMillis() / 1000 + 3;
        OrderPoolServer.closeBetween(closeAt, closeAt + 600, "Orders come to you");
        drag(300);                                              // pull to refresh: the answer carries close_time
        TextView countDown = screen.findViewById(R.id.autoRefreshView);
        String closesIn = screen.getString(R.string.order_selector_close_notice_desc);
        NetAwait.until(() -> countDown.getText().toString().startsWith(closesIn));
        // With the close 3 s away and some time spent on the refresh, the notice shows 1, 2 or 3
        // s.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches(closesIn + " [1-3]s"));

        NetAwait.until(() -> System.currentTimeMillis() / 1000 >= closeAt);     // the server's close time comes
        idleFor(Duration.ofSeconds(3));                         // the count-down runs out: the list loads again
        // Done once the time fence page has its view in the container.
        NetAwait.until(() -> timeFence() != null && timeFence().getView() != null);
    }

    @Test
    public void grabWonGoesToServingAndLostShowsTheServersMessage() throws InterruptedException {
        // Signs in so the grab is made as this driver; the server then records this number as the
        // order's driver.
        Passport.signIn("13800000009", "token");
        openList();
        // The list fragment is kept so its loading dialog can be checked before and after each
        // grab.
        InstantOrderListFragment fragment = (InstantOrderListFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        row(0).findViewById(R.id.grabBtn).performClick();
        // The loading dialog is up as soon as the click is made, before the server answers.
        assertTrue(fragment.getLoadingDialog().isAdded());
        // peek leaves the intent in place for getNextStartedActivity below.
        NetAwait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent serving = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServingActivity.class.getName(), serving.getComponent().getClassName());
        assertEquals(pool.get(0), serving.getStringExtra("params_oid"));
        assertEquals(pool.get(0), OrderServingService.getInstance().getServingOrder().getOid());
        assertEquals("13800000009", OrderPoolServer.driverOf(pool.get(0)));
        // The loading dialog is gone once the grab is won.
        assertNull(fragment.getLoadingDialog());

        // The won order leaves the list, so the pool's second order comes to the top.
        NetAwait.until(() -> route(0).startsWith(from(pool.get(1))));
        OrderPoolServer.grab(pool.get(1), "13800000001");         // another driver is faster
        row(0).findViewById(R.id.grabBtn).performClick();
        // A lost grab shows the server's message in a notice dialog instead of starting a screen.
        NetAwait.until(() -> notice() != null && notice().getView() != null);
        assertEquals("Another driver has taken this order", ((TextView) notice().requireView()
                .findViewById(com.didi.sdk.business.view.R.id.content)).getText().toString());
        // Whether the grab is won or lost, the loading dialog is dismissed.
        assertNull(fragment.getLoadingDialog());
        assertEquals("13800000001", OrderPoolServer.driverOf(pool.get(1)));
    }

    @Test
    public void closedHallShowsTheTimeFencePageUntilItsEndTime() throws InterruptedException {
        // Closes the hall for 120 s from now with two advantages listed; openHall is used rather
        // than openList because no order rows are expected.
        OrderPoolServer.closeUntil(System.currentTimeMillis() / 1000 + 120, "Orders come to you", "No fee today");
        openHall();
        NetAwait.until(() -> timeFence() != null && timeFence().getView() != null);
        idleFor(Duration.ofMillis(500));           // the page slides in
        View page = timeFence().requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.contentView).getVisibility());
        ListView advantages = page.findViewById(R.id.advantageList);
        // One row for each advantage passed to closeUntil.
        assertEquals(2, advantages.getAdapter().getCount());
        TextView first = advantages.getAdapter().getView(0, null, advantages).findViewById(R.id.title);
        assertEquals("Orders come to you", first.getText().toString());
        String left = ((Chronometer) page.findViewById(R.id.endTimeCountDown)).getText().toString();
        // In mm:ss, 120 s left reads 02:00, and a second later it falls into the 01 minutes; the
        // pattern accepts either.
        assertTrue(left, left.matches("0[12]:[0-5][0-9]"));
        assertFalse(screen.isFinishing());

        idleFor(Duration.ofSeconds(121));                         // the end time passes: the page closes
        assertTrue(screen.isFinishing());

        // A second closed hall with one advantage and 600 s left, so the end time cannot be what
        // finishes it here.
        OrderPoolServer.closeUntil(System.currentTimeMillis() / 1000 + 600, "Orders come to you");
        // openHall replaces screen, so the helpers now read the new activity.
        openHall();
        NetAwait.until(() -> timeFence() != null && timeFence().getView() != null);
        // Pressing back on the time fence page finishes the hall itself.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static void idleFor(Duration duration) {
        // Advances the paused main looper's clock by duration and runs each task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private KfNoticeDialogFragment notice() {
        // Returns the first notice dialog among the screen's fragments, or null when none is
        // shown.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof KfNoticeDialogFragment) {
                return (KfNoticeDialogFragment) shown;
            }
        }
        return null;
    }

    private Fragment timeFence() {
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Null while the container holds anything else, such as the order list.
        return shown instanceof TimeFenceInterceptFragment ? shown : null;
    }
}
