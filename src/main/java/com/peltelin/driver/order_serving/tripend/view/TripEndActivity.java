/*
 * Builds the trip-end screen in code and runs its settlement loop. onCreate shows the scene and
 * the order id, builds the cashier views, stores the oid in the pay library's session and calls
 * loadBill. Each good bill reply redraws the fee, explain, sign bubble, goods cards, deductions
 * and pay channels. Toggling a goods card or selecting a deduction sends a new bill request with
 * the current choices, and its reply redraws everything again. pay gives the latest bill's prepay
 * data to the method for the checked channel, and onDestroy clears the session params.
 */
package com.peltelin.driver.order_serving.tripend.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.payment.sign.view.activity.SignActivity;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.location.LocationCache;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;
import com.kf.universal.base.dialog.WithoutCodeGuideDialog;
import com.kf.universal.base.track.PayContext;
import com.kf.universal.base.web.WebActivityIntent;
import com.kf.universal.open.param.UniversalPayParams;
import com.kf.universal.pay.biz.model.UniversalViewModel;
import com.kf.universal.pay.onecar.manager.impl.PayEvent;
import com.kf.universal.pay.onecar.manager.impl.PaySubject;
import com.kf.universal.pay.onecar.view.DeductionController;
import com.kf.universal.pay.onecar.view.ExplainView;
import com.kf.universal.pay.onecar.view.UniversalTotalFeeView;
import com.kf.universal.pay.onecar.view.onecar.GoodsCardView;
import com.kf.universal.pay.onecar.view.onecar.PayGuideSignBubbleView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPayDiscountPackageView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPayMemberCardView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPaySaveCardView;
import com.kf.universal.pay.onecar.widget.PopupHolder;
import com.kf.universal.pay.sdk.method.PayMethodFactory;
import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.GoodsInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;
import com.peltelin.driver.R;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The trip-end screen (结算弹框/计价明细) of one order: started with the scene ({@link #PARAMS_SCENE})
 * and the order id ({@link #PARAMS_OID}) and shows them, with the order's settlement: the fee and the
 * cashier of the bill the backend gives for the goods and deductions chosen, paid through the
 * chosen channel's pay method.
 */
public class TripEndActivity extends BaseRawActivity {

    /**
     * These are the intent extra keys. A missing scene reads as -1 and a missing oid as null.
     */
    public static final String PARAMS_SCENE = "params_scene";
    public static final String PARAMS_OID = "params_oid";

    /**
     * The path of every bill request made by loadBill.
     */
    static final String BILL_API = "kf/pay/bill";

    /**
     * This event bus is shared with DeductionController; a DeductionSelectEvent posted on it
     * triggers a new bill load.
     */
    private final PaySubject paySubject = new PaySubject();
    /**
     * Holds the popup for an explain whose first string is not a web URL, shown with explainView.
     */
    private final PopupHolder explainPopup = new PopupHolder();
    /**
     * Goods ids currently chosen, kept in insertion order for the joined goods parameter. The set
     * is rebuilt from each bill reply and edited by card taps.
     */
    private final Set<String> selectedGoods = new LinkedHashSet<>();
    private String orderId;
    private UniversalTotalFeeView totalFeeView;
    private ExplainView explainView;
    private PayGuideSignBubbleView signBubble;
    private LinearLayout goodsContainer;
    private DeductionController deductionController;
    private RadioGroup channelGroup;
    private TextView payStatusView;
    /**
     * The latest good bill reply, null until the first one arrives; pay and showWithoutCodeGuide
     * do nothing while it is null.
     */
    private UniversalViewModel bill;
    /**
     * The last result the pay method reported, kept for getThirdPayResult.
     */
    private ThirdPayResult thirdPayResult;
    /**
     * The last answer from the no-code guide dialog, 0 until one arrives; 1 is the answer that
     * opens the sign page.
     */
    private int guideResult;
    /**
     * Kept in a field so the dialog's own result callback can dismiss it.
     */
    private WithoutCodeGuideDialog guideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.trip_end_title);
        int scene = getIntent().getIntExtra(PARAMS_SCENE, -1);
        String oid = getIntent().getStringExtra(PARAMS_OID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.trip_end_title);
        root.addView(title);
        TextView sceneView = new TextView(this);
        sceneView.setText(getString(R.string.trip_end_scene, scene));
        root.addView(sceneView);
        TextView oidView = new TextView(this);
        oidView.setText(getString(R.string.trip_end_oid, oid == null ? "" : oid));
        root.addView(oidView);
        addCashier(root);
        setContentView(root);

        // This must be set before loadBill, which sends orderId as the oid parameter.
        orderId = oid;
        UniversalPayParams params = new UniversalPayParams();
        params.oid = oid;
        // Puts this order into the pay library's shared session; onDestroy sets it back to null.
        PayContext.session.setParams(params);
        loadBill();
    }

    @Override
    protected void onDestroy() {
        // Clears the params set in onCreate, so the session no longer points at this order after
        // the screen closes.
        PayContext.session.setParams(null);
        super.onDestroy();
    }

    private void addCashier(LinearLayout root) {
        totalFeeView = new UniversalTotalFeeView(this);
        root.addView(totalFeeView);
        explainView = new ExplainView(this);
        explainView.setExplainCallback((first, second) -> {
            // the over-price explain gives its page and its text, the price explain title and content
            if (URLUtil.isNetworkUrl(first)) {
                openPage(first);
            } else {
                explainPopup.show(explainView, first, second);
            }
            // The callback is a Kotlin function returning Unit, which Java must return as
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        root.addView(explainView);
        goodsContainer = new LinearLayout(this);
        goodsContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(goodsContainer);
        LinearLayout deductions = new LinearLayout(this);
        deductions.setOrientation(LinearLayout.VERTICAL);
        root.addView(deductions);
        // The controller is given the deductions container and paySubject, the bus whose
        // DeductionSelectEvent reloads the bill below.
        deductionController = new DeductionController(deductions, paySubject);
        // Every deduction selection reloads the bill, and that request reads the controller's
        // selected channels. Other event types are ignored.
        paySubject.subscribe(event -> {
            if (event instanceof PayEvent.DeductionSelectEvent) {
                loadBill();
            }
        });
        // Tapping the sign bubble opens the no-code guide dialog.
        signBubble = new PayGuideSignBubbleView(this);
        signBubble.setClickCallback(() -> {
            showWithoutCodeGuide();
            return Unit.INSTANCE;
        });
        root.addView(signBubble);
        channelGroup = new RadioGroup(this);
        root.addView(channelGroup);
        Button pay = new Button(this);
        // Ids and texts come from the pay library's resources, so the pay button and the status
        // text can be found by those ids.
        pay.setId(com.kf.universal.pay.onecar.R.id.kf_pay_button);
        pay.setText(com.kf.universal.pay.onecar.R.string.kf_pay_pay);
        pay.setOnClickListener(v -> pay());
        root.addView(pay);
        payStatusView = new TextView(this);
        payStatusView.setId(com.kf.universal.pay.onecar.R.id.kf_pay_status);
        root.addView(payStatusView);
    }

    /** Asks the backend for the order's bill with the goods and deductions chosen. */
    private void loadBill() {
        // Goods and deductions are sent comma-joined. For example, chosen goods g1 and g2 give
        // goods=g1,g2, and no goods gives an empty string.
        NetRequest request = new NetRequest.Builder()
                .path(BILL_API)
                .param("oid", orderId)
                .param("goods", TextUtils.join(",", selectedGoods))
                .param("deductions", TextUtils.join(",", deductionController.getSelectedChannels()))
                .build();
        NetClient.getInstance().execute(request, new NetRequestCallbackAdapter<BillResponse>() {
            @Override
            public void onReceiveResponse(String id, BillResponse result) {
                // A reply counts as a bill only when it is non-null, has errno 0 and has non-null
                // data; anything else takes the error path.
                if (result != null && result.getErrno() == 0 && result.data != null) {
                    showBill(result.data);
                } else {
                    // Failed replies go through onReceiveError, so both cases show the same toast.
                    onReceiveError(id, result);
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                // A null response or a null errmsg shows nothing.
                if (response != null && response.getErrmsg() != null) {
                    Toast.makeText(TripEndActivity.this, response.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showBill(UniversalViewModel bill) {
        this.bill = bill;
        totalFeeView.setData(bill.totalFee, bill.feeDesc);
        ((TextView) totalFeeView.findViewById(com.kf.universal.pay.onecar.R.id.tv_total_fee_unit)).setText(bill.unit);
        explainView.bind(bill.explain);
        signBubble.checkShowGuideBubble(bill.signGuide);
        // Cards and the goods selection are rebuilt from scratch on each reply, so the server's
        // selected flags replace the local choices.
        goodsContainer.removeAllViews();
        selectedGoods.clear();
        if (bill.goods != null) {
            for (GoodsInfo info : bill.goods) {
                // Goods of a type that cardOf doesn't map are skipped and never enter
                // selectedGoods.
                GoodsCardView card = cardOf(info.type);
                if (card == null) {
                    continue;
                }
                card.update(info);
                card.addListener((goodsId, selected) -> {
                    // selected == 1 adds the id and any other value removes it. Either way the
                    // bill is reloaded with the new set, and its reply redraws these cards.
                    if (selected == 1) {
                        selectedGoods.add(goodsId);
                    } else {
                        selectedGoods.remove(goodsId);
                    }
                    loadBill();
                });
                goodsContainer.addView(card);
                // The server's flag seeds the selection. Example: goods A with selected=1 and B
                // with selected=0 leave {A}.
                if (info.selected == 1) {
                    selectedGoods.add(info.goodsId);
                }
            }
        }
        deductionController.bind(bill.deductions);
        // The checked channel id is read before the buttons are removed so that the driver's
        // choice can survive a reload.
        int checked = channelGroup.getCheckedRadioButtonId();
        channelGroup.removeAllViews();
        if (bill.channels != null) {
            for (UniversalViewModel.PayChannel channel : bill.channels) {
                RadioButton button = new RadioButton(this);
                // Channel ids double as view ids, so getCheckedRadioButtonId in pay yields the
                // channel id.
                button.setId(channel.channelId);
                button.setText(channel.name);
                channelGroup.addView(button);
                // With nothing checked (-1), the server's selected flag decides; otherwise the
                // previous channel stays checked if the new bill still offers it. Example: channel
                // 3 was checked and channels 2 and 3 come back, so 3 stays checked; if only 2
                // comes back, none is checked.
                if (checked == -1 ? channel.selected == 1 : checked == channel.channelId) {
                    channelGroup.check(channel.channelId);
                }
            }
        }
    }

    /**
     * Maps a goods type to a new card view; an unknown type gives null.
     */
    private GoodsCardView cardOf(int type) {
        switch (type) {
            case GoodsInfo.TYPE_DISCOUNT_PACKAGE:
                return new UniversalPayDiscountPackageView(this);
            case GoodsInfo.TYPE_MEMBER_CARD:
                return new UniversalPayMemberCardView(this);
            case GoodsInfo.TYPE_SAVE_CARD:
                return new UniversalPaySaveCardView(this);
            default:
                return null;
        }
    }

    /**
     * Opens the URL in the pay library's web screen.
     */
    private void openPage(String url) {
        WebActivityIntent intent = new WebActivityIntent();
        intent.setWebUrl(url);
        startActivity(intent);
    }

    private void showWithoutCodeGuide() {
        // Without a bill that carries sign guide data there is nothing to show.
        if (bill == null || bill.signGuide == null) {
            return;
        }
        guideDialog = new WithoutCodeGuideDialog(this, bill.signGuide.guideTitle, bill.signGuide.text, null,
                result -> {
                    guideResult = result;
                    // refusing closes the dialog itself; confirming leaves closing to us and opens the sign page
                    if (result == 1) {
                        signBubble.hideGuideBubble();
                        guideDialog.dismiss();
                        // The sign page is given the guide's channel id, the driver's token and
                        // the current city id.
                        startActivity(new Intent(this, SignActivity.class)
                                .putExtra(SignActivity.EXTRA_CHANNEL_ID, bill.signGuide.channelId)
                                .putExtra("token", DriverInfoService.getInstance().getToken())
                                .putExtra("trip_city_id", LocationCache.getInstance().getCityId()));
                    }
                });
        guideDialog.show();
    }

    /** Pays the bill through the chosen channel's method. */
    private void pay() {
        // With no bill, or when the factory gives no method for the checked id, the tap does
        // nothing.
        PayMethod method = bill == null ? null
                : PayMethodFactory.create(this, channelGroup.getCheckedRadioButtonId());
        if (method == null) {
            return;
        }
        // The pay info and callbacks are set before dopay runs.
        method.setPayInfo(bill.payInfo);
        method.setPayCallBack(new PayMethod.PayCallBack() {
            @Override
            public void onSuccess() {
                payStatusView.setText(com.kf.universal.pay.onecar.R.string.kf_pay_success);
            }

            @Override
            public void onCancel() {
                payStatusView.setText(com.kf.universal.pay.onecar.R.string.kf_pay_not_paid);
            }
        });
        // Stores the channel's raw result for getThirdPayResult.
        method.setPayResultListener((channelId, result) -> thirdPayResult = result);
        // dopay runs only if the method finds the prepay data valid and supports paying with it;
        // otherwise nothing happens.
        if (method.checkDataValid(bill.prepay) && method.checkPaySupport(bill.prepay)) {
            method.dopay(bill.prepay);
        }
    }

    /**
     * These package-private accessors expose the screen's state to code in the same package.
     */
    UniversalViewModel getBill() {
        return bill;
    }

    PaySubject getPaySubject() {
        return paySubject;
    }

    ThirdPayResult getThirdPayResult() {
        return thirdPayResult;
    }

    int getGuideResult() {
        return guideResult;
    }

    /** The backend's bill reply. */
    static class BillResponse extends BaseNetResponse {
        UniversalViewModel data;
    }
}
