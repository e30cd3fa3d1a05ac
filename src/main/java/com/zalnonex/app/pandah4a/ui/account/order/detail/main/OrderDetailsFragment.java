/*
 * Shows one order's details: a WebView map built from a bundled HTML asset, a status header whose
 * title, tip and icon follow the order's status codes, and a RecyclerView list whose action
 * callbacks are mostly forwarded to an OrderDetailsActionListener set from outside. The order
 * arrives through newInstance. initView must run before initAdapter and initListener, because
 * setupAdapter and the panel listener read the views it looks up. bindData then calls
 * refreshStatusViews, which chooses between the sliding map panel and the plain list, loads the
 * map and fills the header. refreshOrder fetches the rider's location, writes it into the shared
 * OrderDetails, and updateDeliveryViews pushes the new coordinates into the loaded page through a
 * JavaScript call; unpaid orders get a CountDownTimer that reports expiry through
 * OrderCancelCallback and is cancelled in onDestroyView.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.common.webview.ActivityWebViewClient;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.service.business.order.helper.ErrorReporter;
import com.zalnonex.app.pandah4a.service.business.order.listener.OrderDetailsActionListener;
import com.zalnonex.app.pandah4a.service.support.util.EventTracker;
import com.zalnonex.app.pandah4a.service.support.util.HomeNavigator;
import com.zalnonex.app.pandah4a.model.order.DeliveryLocation;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.ui.account.order.create.dialog.entity.OrderTaxTipViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter.OrderDetailsRvAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.widget.dialog.DeliveryToUserDialog;
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ixrotix.panda.android.lib.tool.DialUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Nearly every method reads orderDetails, and newInstance is the only place that assigns it.
 */
public class OrderDetailsFragment extends BaseFragment<BaseViewParams, FragmentViewModel> {
    /**
     * Header icon; refreshStatusViews swaps its image for each status code it recognises and
     * leaves it unchanged for the others.
     */
    private ImageView statusIcon;
    /**
     * Extra header line, made visible and filled only when the order carries non-empty info text.
     */
    private TextView statusTip;
    /**
     * Shown in place of recyclerView for the map states that refreshStatusViews selects.
     */
    private SlidingUpPanelLayout slidingPanel;
    /**
     * 配送地图
     */
    private WebView mapView;
    /**
     * Plain list shown when the map panel is hidden; initView gives it its own
     * LinearLayoutManager.
     */
    private RecyclerView recyclerView;
    /**
     * One adapter instance is attached both to the od_rv list inside the panel and to
     * recyclerView, so updates reach both.
     */
    private OrderDetailsRvAdapter adapter;
    /**
     * Layout manager of od_rv; panelListener uses it to find the first visible row, which holds
     * the map controls.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Shared with the adapter; loadDeliveryLocation overwrites its rider coordinates and time
     * progress in place.
     */
    private OrderDetails orderDetails;
    /**
     * Last rider-location response; updateDeliveryViews does nothing while this is still null.
     */
    private DeliveryLocation deliveryLocation;

    /**
     * Receives the order number when the payment countdown reaches zero; onFinish calls it without
     * a null check, so it must be set before then.
     */
    private OrderCancelCallback orderCancelCallback;
    /**
     * Target for most list actions; each forwarding method checks for null, so actions are dropped
     * while no listener is set.
     */
    private OrderDetailsActionListener detailsListener;
    /**
     * loadMapView runs on every status refresh, and this flag limits the WebView settings and
     * clients to the first call.
     */
    boolean webInitialized = false;
    /**
     * 上次记录的配送进度状态
     */
    private int progressStatus = 1;
    /**
     * Makes the DeliveryToUserDialog for status 27 appear at most once for this fragment instance,
     * however often the status views refresh.
     */
    private boolean dialogShown;

    /**
     * Holds each payment countdown under its hashCode so cancelTimers can stop it when the view is
     * destroyed.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Answers geolocation requests from the map page by asking the user first, instead of granting
     * or refusing silently.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissions.Callback callback) {
            // The dialog needs the fragment's context, so this only works while the fragment is
            // attached.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.order_detail_location_info);
            builder.setMessage(getString(R.string.order_detail_allow_request_location, origin)).setCancelable(true)
                    .setPositiveButton(R.string.allow, (dialog, which) -> {
                        // Grants access to this origin; the third argument true asks WebView to
                        // remember the choice so the page does not prompt again.
                        callback.invoke(origin, true, true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).setNegativeButton(R.string.un_allow, (dialog, which) -> {
                        // Refuses access and also remembers the refusal for this origin.
                        callback.invoke(origin, false, true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    };

    /**
     * Links followed inside the map page are loaded into the same WebView; returning true tells
     * WebView the app has handled the navigation itself.
     */
    private final WebViewClient webViewClient = new ActivityWebViewClient(this) {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view != null) {
                view.loadUrl(url);
                // Passes the load to the analytics helper so WebView page views are recorded.
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
            }
            return true;
        }
    };

    /**
     * Keeps the first visible row of the panel list and the sticky status header in step with the
     * panel's position.
     */
    private final SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // If no row is laid out yet, findViewByPosition returns null and the state change is
            // ignored.
            int curPosition = layoutManager.findFirstVisibleItemPosition();
            View view = layoutManager.findViewByPosition(curPosition);
            if (view == null) {
                return;
            }
            // Expanded or dragging hides the map refresh button and shows the row's top header;
            // collapsed does the reverse; any other state leaves both views as they are.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED || newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                ViewUtils.hide(view.findViewById(R.id.iv_refresh_map));
                ViewUtils.show(view.findViewById(R.id.order_details_top));
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                ViewUtils.show(view.findViewById(R.id.iv_refresh_map));
                ViewUtils.hide(view.findViewById(R.id.order_details_top));
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // Slide events can arrive after the fragment is destroyed, when its views must not be
            // touched.
            if (isDestroyed()) {
                return;
            }
            int curPosition = layoutManager.findFirstVisibleItemPosition();
            View view = layoutManager.findViewByPosition(curPosition);
            if (view == null) {
                return;
            }

            View mapRlProgress = view.findViewById(R.id.order_details_map_rl_progress);
            // Only the map row has this progress layout; for any other first row the sticky views
            // are left untouched.
            if (mapRlProgress == null) {
                return;
            }

            View stickTop = getView(R.id.stick_top_map_status);
            // The sticky header, tip and background fade as the panel moves: an offset of 0.3
            // gives them alpha 0.7, while the row's own top header gets alpha 0.3.
            stickTop.setAlpha(1.0f - slideOffset);
            getView(R.id.tv_status_tip).setAlpha(1.0f - slideOffset);
            getView(R.id.bg_view).setAlpha(1.0f - slideOffset);

            RelativeLayout rlTime = view.findViewById(R.id.rl_time);

            mapRlProgress.setAlpha(1.0f - slideOffset);
            view.findViewById(R.id.order_details_top).setAlpha(slideOffset);

            // Below half travel, for example at offset 0.4 (1 - 0.4 = 0.6 > 0.5), the time row is
            // INVISIBLE and keeps its space. At offset 0.5 or more it is VISIBLE for the listed
            // status codes and GONE for all others.
            if ((1.0f - slideOffset) > 0.5) {
                rlTime.setVisibility(View.INVISIBLE);
            } else {
                // Needs orderDetails to be non-null and the map row to contain rl_time, because
                // neither is checked here.
                if (orderDetails.getOrderStatusNew() == 17 || orderDetails.getOrderStatusNew() == 29
                        || orderDetails.getOrderStatusNew() == 25 || orderDetails.getOrderStatusNew() == 26
                        || orderDetails.getOrderStatusNew() == 18 || orderDetails.getOrderStatusNew() == 15
                        || orderDetails.getOrderStatusNew() == 27) {
                    rlTime.setVisibility(View.VISIBLE);
                } else {
                    rlTime.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * 加载地图并刷新订单状态展示
     */
    private void refreshStatusViews() {
        // The map URL is rebuilt before the layout is chosen, so the WebView reflects the current
        // order even while the panel is hidden.
        loadMapView();

        // Three cases show the panel and hide the list: the map flag equals 1; delivery type 2
        // with status 3, 15 or 22; delivery type 1 with status 26. For example, delivery type 1 in
        // status 17 with the flag at 0 falls through to the list layout.
        if (orderDetails != null && orderDetails.getDrawMapStateCheck() == 1) {
            setVisibilityGone(R.id.order_details_rl_top, true);
            slidingPanel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (orderDetails != null && orderDetails.getDeliveryType() == 2 &&
                (orderDetails.getOrderStatusNew() == 3 || orderDetails.getOrderStatusNew() == 15
                        || orderDetails.getOrderStatusNew() == 22)
        ) {
            //自提过程
            setVisibilityGone(R.id.order_details_rl_top, true);
            slidingPanel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (orderDetails != null && orderDetails.getDeliveryType() == 1
                && (orderDetails.getOrderStatusNew() == 26)) {
            setVisibilityGone(R.id.order_details_rl_top, true);
            slidingPanel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The list layout passes false for the top block, the opposite of the three panel
            // cases above.
            setVisibilityGone(R.id.order_details_rl_top, false);
            slidingPanel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


        // Status 0 takes its title from the latest progress entry; every other non-null order uses
        // getOrderStatusNewValue in the branch below.
        if (orderDetails != null && orderDetails.getOrderStatusNew() == 0 && orderDetails.getOrderProgressLatest() != null) {
            setTvText(R.id.order_details_tv_tile, orderDetails.getOrderProgressLatest().getOrderStatusValue());
            setTvText(R.id.stick_top_status_tv_title, orderDetails.getOrderProgressLatest().getOrderStatusValue());

            // This check reads the older getOrderStatus field rather than getOrderStatusNew; info
            // text is shown only when the order type is also 5.
            if (orderDetails.getOrderStatus() == 2) {
                setTvText(R.id.stick_top_status_tv_tip, R.string.waiting);
                if (orderDetails.getOrderType() == 5 && !TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }

            } else if (orderDetails.isWaitPay()) {
                // Counts down the order's remaining time in milliseconds and ticks once per
                // second, rewriting the sticky title with the formatted time left.
                CountDownTimer countDownTimer = new CountDownTimer(orderDetails.getRemainTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Assumes getOrderProgressLatest is still non-null on every tick; it was
                        // checked once before the timer was created.
                        setTvText(R.id.order_details_tv_tile, orderDetails.getOrderProgressLatest().getOrderStatusValue());

                        setTvText(R.id.stick_top_status_tv_title, getString(R.string.pay_count_down_label, TimeFormatUtils.formatCountDown(millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the title switches to the timeout text and the host is told
                        // the order number, so it can treat the order as cancelled.
                        setTvText(R.id.stick_top_status_tv_title, R.string.order_detail_pay_timeout_tip);
                        orderCancelCallback.onOrderCancel(orderDetails.getOrderSn());
                        this.cancel();
                    }
                };
                // With a remaining time of 0 or less the timer is never started, so onFinish never
                // runs and the cancel callback is not called from here.
                if (orderDetails.getRemainTime() > 0) {
                    countDownTimer.start();
                }

                // Each refresh while the order is unpaid creates and stores one more timer, and
                // every stored timer is stopped in onDestroyView.
                countDownTimers.put(countDownTimer.hashCode(), countDownTimer);
            }
        } else if (orderDetails != null) {
            // Outside status 0 the title comes from the status value text, and the branches below
            // adjust only the tip and the icon.
            setTvText(R.id.order_details_tv_tile, orderDetails.getOrderStatusNewValue());
            setTvText(R.id.stick_top_status_tv_title, orderDetails.getOrderStatusNewValue());
            // Each recognised status sets its own icon; a status not listed keeps the previous
            // icon and tip.
            if (orderDetails.getOrderStatusNew() == 3) {
                setTvText(R.id.stick_top_status_tv_tip, R.string.waiting);
                statusIcon.setImageResource(R.mipmap.wait_merchant_accept);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 15) {
                // While cooking, the tip shows the merchant's message rather than a fixed string.
                setTvText(R.id.stick_top_status_tv_tip, orderDetails.getMerchantInfo());
                statusIcon.setImageResource(R.mipmap.icon_cook);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 22) {

                // Delivery types 0 and 1 get different tips; any other type keeps whatever tip was
                // there before.
                if (orderDetails.getDeliveryType() == 0) {
                    setTvText(R.id.stick_top_status_tv_tip, R.string.order_detail_ready_deliver);
                } else if (orderDetails.getDeliveryType() == 1) {
                    setTvText(R.id.stick_top_status_tv_tip, R.string.order_detail_wait_for_rider);
                }

                statusIcon.setImageResource(R.mipmap.icon_cook_finish);
                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 17) {
                // 骑手位置和商家位置可用时显示两者距离
                if (orderDetails.getDeliveryType() == 1
                        && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                        && IdConverter.isNumber(orderDetails.getDeliveryLatitude())
                        && IdConverter.isNumber(orderDetails.getShopLongitude())
                        && IdConverter.isNumber(orderDetails.getShopLatitude())) {
                    // Distance from rider to shop. calcDistance takes longitude before latitude
                    // for each point, and each string is checked with isNumber before conversion.
                    // If any coordinate fails the check, the old tip text stays.
                    double computeDistance = calcDistance(IdConverter.toDouble(orderDetails.getDeliveryLongitude()), IdConverter.toDouble(orderDetails.getDeliveryLatitude()), IdConverter.toDouble(orderDetails.getShopLongitude()), IdConverter.toDouble(orderDetails.getShopLatitude()));
                    // The metre value is shown as String.valueOf of a double rounded to four
                    // decimals, for example "1523.4568".
                    setTvText(R.id.stick_top_status_tv_tip, getString(R.string.order_detail_rider_distance_for_shop, String.valueOf(computeDistance)));
                }
                statusIcon.setImageResource(R.drawable.order_details_top_bike);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 25) {
                //取餐中
                //骑手位置和客户位置可用时显示两者距离
                if (orderDetails.getDeliveryType() == 1
                        && orderDetails.getAddress() != null
                        && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                        && IdConverter.isNumber(orderDetails.getDeliveryLatitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLongitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLatitude())) {
                    // Distance from customer address to rider. The argument order does not matter
                    // because the distance is symmetric; the address must be non-null, which the
                    // condition checks first.
                    double computeDistance = calcDistance(IdConverter.toDouble(orderDetails.getAddress().getAddLongitude()), IdConverter.toDouble(orderDetails.getAddress().getAddLatitude()), IdConverter.toDouble(orderDetails.getDeliveryLongitude()), IdConverter.toDouble(orderDetails.getDeliveryLatitude()));
                    setTvText(R.id.stick_top_status_tv_tip, getString(R.string.order_detail_rider_distance_for_customer, String.valueOf(computeDistance)));
                }

                statusIcon.setImageResource(R.mipmap.icon_delivery_to_store);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 26) {
                //配送中
                //骑手位置和客户位置可用时显示两者距离
                if (orderDetails.getDeliveryType() == 1
                        && orderDetails.getAddress() != null
                        && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                        && IdConverter.isNumber(orderDetails.getDeliveryLatitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLongitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLatitude())) {
                    // Same customer-to-rider distance as status 25; only the icon differs.
                    double computeDistance = calcDistance(IdConverter.toDouble(orderDetails.getAddress().getAddLongitude()), IdConverter.toDouble(orderDetails.getAddress().getAddLatitude()), IdConverter.toDouble(orderDetails.getDeliveryLongitude()), IdConverter.toDouble(orderDetails.getDeliveryLatitude()));
                    setTvText(R.id.stick_top_status_tv_tip, getString(R.string.order_detail_rider_distance_for_customer, String.valueOf(computeDistance)));
                }
                statusIcon.setImageResource(R.mipmap.icon_delivery_pick);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 18) {
                if (orderDetails.getDeliveryType() == 1
                        && orderDetails.getAddress() != null
                        && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                        && IdConverter.isNumber(orderDetails.getDeliveryLatitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLongitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLatitude())) {
                    // Same distance calculation as the preceding statuses, paired with the bike
                    // icon.
                    double computeDistance = calcDistance(IdConverter.toDouble(orderDetails.getAddress().getAddLongitude()), IdConverter.toDouble(orderDetails.getAddress().getAddLatitude()), IdConverter.toDouble(orderDetails.getDeliveryLongitude()), IdConverter.toDouble(orderDetails.getDeliveryLatitude()));
                    setTvText(R.id.stick_top_status_tv_tip, getString(R.string.order_detail_rider_distance_for_customer, String.valueOf(computeDistance)));
                }
                statusIcon.setImageResource(R.drawable.order_details_top_bike);

                if (!TextUtils.isEmpty(orderDetails.getInfo())) {
                    statusTip.setVisibility(View.VISIBLE);
                    statusTip.setText(orderDetails.getInfo());
                }
            } else if (orderDetails.getOrderStatusNew() == 27) {
                if (orderDetails.getDeliveryType() == 1
                        && orderDetails.getAddress() != null
                        && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                        && IdConverter.isNumber(orderDetails.getDeliveryLatitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLongitude())
                        && IdConverter.isNumber(orderDetails.getAddress().getAddLatitude())) {
                    // Same distance, followed by the one-time delivery dialog below.
                    double computeDistance = calcDistance(IdConverter.toDouble(orderDetails.getAddress().getAddLongitude()), IdConverter.toDouble(orderDetails.getAddress().getAddLatitude()), IdConverter.toDouble(orderDetails.getDeliveryLongitude()), IdConverter.toDouble(orderDetails.getDeliveryLatitude()));
                    setTvText(R.id.stick_top_status_tv_tip, getString(R.string.order_detail_rider_distance_for_customer, String.valueOf(computeDistance)));
                }

                // The dialog flag is set right after showing, so later refreshes in this status do
                // not open the dialog again.
                if (!dialogShown) {
                    DeliveryToUserDialog.showDialog(getActivity(), orderDetails);
                    dialogShown = true;
                }

                statusIcon.setImageResource(R.drawable.order_details_top_bike);

            } else if (orderDetails.getOrderStatusNew() == 28) {
                // This status only changes the icon; the title was set above and the tip is left
                // unchanged.
                statusIcon.setImageResource(R.mipmap.icon_change_delivery);
            } else if (orderDetails.getOrderStatusNew() == 5) {
                statusIcon.setImageResource(R.drawable.order_details_top_bike);
                // Clears any earlier tip, such as a distance, so no stale text remains.
                setTvText(R.id.stick_top_status_tv_tip, "");
            }
        }
    }

    /**
     * Stops every stored countdown so none can tick or call the cancel callback after the view is
     * gone.
     */
    private void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }

        // Goes through the stored timers by index with keyAt, since the hashCode keys are not
        // consecutive.
        for (int i = 0, size = countDownTimers.size(); i < size; i++) {
            CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Fetches the rider's current position for the order and, on success, merges it into
     * orderDetails before refreshing the map and the list.
     */
    private void loadDeliveryLocation(String orderSn) {
        ApiClient.getInstance().getOrderApi().getDeliveryLocation(orderSn, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                // The response may arrive after the fragment is destroyed, when its views and the
                // map must not be updated.
                if (isDestroyed()) {
                    return;
                }
                deliveryLocation = GsonUtils.fromJson(data, DeliveryLocation.class);
                // Copies the coordinates into orderDetails, so later status refreshes and distance
                // calculations use the new position.
                orderDetails.setDeliveryLatitude(deliveryLocation.getLatitude());
                orderDetails.setDeliveryLongitude(deliveryLocation.getLongitude());
                // Requires getTimeProgress to be non-null; it is written here without a check.
                orderDetails.getTimeProgress().setProgressStatus(deliveryLocation.getProgressStatus());
                orderDetails.getTimeProgress().setCountDownTime(deliveryLocation.getCountDownTime());
                orderDetails.getTimeProgress().setExpectedDeliveryTime(deliveryLocation.getExpectedDeliveryTime());
                // Runs only after orderDetails has been updated, so isDeliveryInProgress and the
                // progress comparison see the new values.
                updateDeliveryViews();
            }
        });
    }

    /**
     * 计算两点直线距离，米
     */
    private double calcDistance(double lng1, double lat1, double lng2, double lat2) {
        // Haversine formula on a sphere with the 6378137 m equatorial radius. Example: from (0, 0)
        // to (0, 1) degree gives 2 × 6378137 × asin(sin(0.5°)) ≈ 111319.4908 m.
        double earth_radius = 6378137; // 地球半径
        double a, b, d, sa2, sb2;
        lat1 = toRadians(lat1);
        lat2 = toRadians(lat2);
        a = lat1 - lat2;
        b = toRadians(lng1) - toRadians(lng2);
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        // sa2 and sb2 are the sines of half the latitude and longitude differences; asin of the
        // square root gives half the central angle, which is why the radius is doubled.
        d = 2 * earth_radius * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1) * Math.cos(lat2) * sb2 * sb2));
        // Rounds to four decimal places: 1523.456789 × 10000 rounds to 15234568, and dividing by
        // 10000.0 gives 1523.4568.
        return Math.round(d * 10000L) / 10000.0;
    }

    /**
     * Stores the order directly in a field rather than in the fragment's arguments Bundle.
     */
    public static OrderDetailsFragment newInstance(OrderDetails orderDetails) {
        OrderDetailsFragment newFragment = new OrderDetailsFragment();
        newFragment.orderDetails = orderDetails;
        return newFragment;
    }

    /**
     * Uses one adapter for both lists. od_rv gets the LinearLayoutManager that panelListener
     * queries, and recyclerView keeps the one set in initView, so initView must have run first.
     */
    private void setupAdapter(OrderDetails orderDetails) {
        adapter = new OrderDetailsRvAdapter(getActivity(), orderDetails);
        RecyclerView rv = (RecyclerView) getView(R.id.od_rv);
        layoutManager = new LinearLayoutManager(getActivity());
        rv.setAdapter(adapter);
        rv.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        bindAdapterCallbacks();
    }

    /**
     * True only for progress status 3 or 4 (strictly between 2 and 5); 2 and 5 both return false,
     * as does a missing order or time progress.
     */
    private boolean isDeliveryInProgress() {
        return this.orderDetails != null && this.orderDetails.getTimeProgress() != null &&
                this.orderDetails.getTimeProgress().getProgressStatus() > 2 &&
                this.orderDetails.getTimeProgress().getProgressStatus() < 5;
    }

    /**
     * Most list actions are passed to detailsListener. Small-order fee, tax tip, invite, robot,
     * delivery contact and shop clicks are handled here in the fragment.
     */
    private void bindAdapterCallbacks() {
        adapter.setOrderActionListener(new OrderDetailsRvAdapter.OrderActionListener() {
            @Override
            public void onCancelOrder(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onCancelOrder(order);
                }
            }

            @Override
            public void onPayOrder(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onPayOrder(order);
                }
            }

            @Override
            public void onReorder(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onReorder(order);
                }
            }

            @Override
            public void onRefund(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onRefund(order);
                }
            }

            @Override
            public void onEvaluate(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onEvaluate(order);
                }
            }

            @Override
            public void onConfirmReceipt(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onConfirmReceipt(order);
                }
            }

            @Override
            public void onDeleteOrder(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onDeleteOrder(order);
                }
            }

            @Override
            public void onContactService(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onContactService(order);
                }
            }

            @Override
            public void onPhoneClick(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onPhoneClick(order);
                }
            }

            @Override
            public void onContactStore(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onContactStore(order);
                }
            }


            @Override
            public void onModifyInfo(OrderDetails order) {
                if (detailsListener!=null){
                    detailsListener.onModifyInfo(order);
                }
            }

            @Override
            public void onRush(OrderDetails order){
                if (detailsListener != null){
                    detailsListener.onRush(order);
                }
            }

            @Override
            public void onSmallOrderFeeClick() {
                // Reads the fragment's own orderDetails, since this callback carries no order
                // argument.
                ErrorReporter.showSmallOrderFeeDialog(getActivityCtx(), orderDetails.getSmallOrderFeeInfo());
            }

            @Override
            public void onTaxTipClick(OrderDetails orderDetails) {
                // Here the parameter shadows the field, so the tax and platform-fee values come
                // from the order the adapter passed in.
                OrderTaxTipViewParams viewParams = new OrderTaxTipViewParams.Builder()
                        .setTaxRatePriceStr(orderDetails.getTaxPriceStr())
                        .setTaxRatePrice(orderDetails.getTax())
                        .setTaxContent(orderDetails.getTaxContent())
                        .setPlatformFeeStr(orderDetails.getPlatformFeeStr())
                        .setPlatformFee(orderDetails.getPlatformFee())
                        .builder();
                ErrorReporter.openTaxTip(getNavi(), viewParams);
            }

            @Override
            public void onViewRefund(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onViewRefund(order);
                }
            }

            @Override
            public void onInviteClick(String url) {
                // Opens the invite page through its route, then records a click event with fixed
                // labels.
                getNavi().navigateTo("/app/ui/other/webview/InviteWebActivity", new InviteWebViewParams(url));
                EventTracker.trackClick(getScreenName(),
                        "广告1",
                        "邀请好友"
                );
            }

            @Override
            public void onShare(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onShare(order);
                }
            }

            @Override
            public void onRobotClick(OrderDetails orderDetails) {
                // A null order is ignored; the order id is turned into a string by concatenating
                // it with an empty string.
                if (orderDetails != null) {
                    getNavi().navigateTo(
                            "/app/ui/other/robot/RobotActivity",
                            new RobotViewParams(
                                    orderDetails.getOrderId() + "", "from_order_detail"
                            )
                    );
                }
            }

            @Override
            public void onApplyInvoice(OrderDetails order) {
                if (detailsListener != null) {
                    detailsListener.onApplyInvoice(order);
                }
            }

            //联系配送方：电话或短信
            @Override
            public void onContactDelivery(OrderDetails details) {
                // The first bottom dialog offers phone, SMS or cancel. Choosing SMS replaces it
                // with a second dialog built from the same layout, whose two buttons are
                // relabelled as two message options.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom_full);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contact_shoper_way, null);
                TextView phone = view.findViewById(R.id.dialog_phone);
                TextView sms = view.findViewById(R.id.dialog_sms);
                TextView cancle = view.findViewById(R.id.dialog_cancle);
                builder.setView(view);
                AlertDialog dialog = builder.create();
                dialog.show();
                //电话
                phone.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Dials the rider's phone number after closing the dialog.
                    DialUtils.call(getActivityCtx(), details.getDeliveryPhone());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //短信
                sms.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Second dialog: the same layout, with its buttons renamed to the two SMS
                    // choices.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom_full);
                    View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contact_shoper_way, null);
                    TextView phone1 = view1.findViewById(R.id.dialog_phone);
                    TextView sms1 = view1.findViewById(R.id.dialog_sms);
                    TextView cancle1 = view1.findViewById(R.id.dialog_cancle);
                    phone1.setText(R.string.order_detail_send_sms_title);
                    sms1.setText(R.string.order_detail_send_sms_edit);

                    builder1.setView(view1);
                    AlertDialog dialog1 = builder1.create();
                    dialog1.show();
                    phone1.setOnClickListener(v1 -> {
                        dialog1.dismiss();
                        //发送询问送达时间的短信
                        DialUtils.sendSms(
                                getActivityCtx(), details.getDeliveryPhone(),
                                "【SampleEats】\norder num " + details.getOrderSn()
                                        + "\nName " + details.getAddress().getAddConnect()
                                        + "\nWhen will my order arrive?");
                        // Both SMS texts call getAddress().getAddConnect(), so the order's address
                        // must be non-null.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                    //短信
                    sms1.setOnClickListener(v1 -> {
                        dialog1.dismiss();
                        //发送短信
                        DialUtils.sendSms(getActivityCtx(), details.getDeliveryPhone(),
                                "【SampleEats】\norder num " + details.getOrderSn() + "\nName " + details.getAddress().getAddConnect());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                    //取消
                    cancle1.setOnClickListener(v1 -> {
                        dialog1.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //取消
                cancle.setOnClickListener(v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public void onShopClick(OrderDetails details) {
                // Shop type 1 switches the home screen to tab 1 instead of opening a store page;
                // any other type opens the store detail screen for the shop id.
                if (details.getShopType() == 1) {
                    HomeNavigator.switchTab(OrderDetailsFragment.this, 1);
                } else {
                    getNavi().navigateTo("/app/ui/sale/store/detail/StoreDetailActivity"
                            , new StoreDetailViewParams.Builder(details.getShopId()).builder());
                }
            }
        });
    }

    /**
     * Sizes and configures the map WebView, then loads the map page with coordinates and a type
     * value chosen from the delivery type and status.
     */
    private void loadMapView() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenHeight = dm.heightPixels;

        // The cast requires the map's parent to be an AutoRelativeLayout. Its LayoutParams extend
        // the RelativeLayout ones, so the assignment compiles.
        RelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) mapView.getLayoutParams();
        // Makes the map as tall as the whole screen, so it fills the area behind the sliding
        // panel.
        layoutParams.height = screenHeight;
        mapView.setLayoutParams(layoutParams);

        // While a touch is in progress, the parent is asked not to intercept it, so drags move the
        // map instead of the panel; the request is released on ACTION_UP.
        mapView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 允许父布局拦截触摸事件
                mapView.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // 不允许父布局拦截触摸事件，事件由地图处理
                mapView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Returning false lets the WebView go on to handle the event itself.
            return false;
        });

        if (!webInitialized) {
            webInitialized = true;
            WebSettings webSettings = mapView.getSettings();

            // The app's own user agent string is sent with the map page's requests.
            webSettings.setUserAgentString(AppConfig.getInstance().getUserAgent());
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setGeolocationEnabled(true);

            mapView.requestFocusFromTouch();

            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            webSettings.setDomStorageEnabled(true);
            // The geolocation prompt and the link handling described above are attached once,
            // together with the settings.
            mapView.setWebChromeClient(chromeClient);
            mapView.setWebViewClient(webViewClient);
        }

        // Without an order address nothing is loaded. The delivery type is tested before the
        // status, so a type-0 order in status 17 gets map type 1, not 3.
        if (orderDetails != null && orderDetails.getAddress() != null) {
            //商家自送
            if (orderDetails.getDeliveryType() == 0) {
                String targetUrl = buildMapUrl(
                        orderDetails.getAddress().getAddLatitude(), orderDetails.getAddress().getAddLongitude(),
                        orderDetails.getDeliveryLatitude(), orderDetails.getDeliveryLongitude(),
                        orderDetails.getShopLatitude(), orderDetails.getShopLongitude(), 1);
                mapView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
                //自提
            } else if (orderDetails.getDeliveryType() == 2) {
                // Pickup orders use the user's saved session address, not the order's address; if
                // it parses to null the map is left as it was.
                AddressBean addressBean = JSON.parseObject(UserSession.getInstance().getAddressJson(), AddressBean.class);
                if (addressBean != null) {
                    String targetUrl = buildMapUrl(
                            addressBean.getAddLatitude(), addressBean.getAddLongitude(),
                            orderDetails.getDeliveryLatitude(), orderDetails.getDeliveryLongitude(),
                            orderDetails.getShopLatitude(), orderDetails.getShopLongitude(), 1);
                    mapView.loadUrl(targetUrl);
                    SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
                }

                //商家准备中
            } else if (orderDetails.getOrderStatusNew() == 15 || orderDetails.getOrderStatusNew() == 3) {
                String targetUrl = buildMapUrl(
                        orderDetails.getAddress().getAddLatitude(), orderDetails.getAddress().getAddLongitude(),
                        orderDetails.getDeliveryLatitude(), orderDetails.getDeliveryLongitude(),
                        orderDetails.getShopLatitude(), orderDetails.getShopLongitude(), 1);
                mapView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
                //配送
            } else if (orderDetails.getOrderStatusNew() == 17
                    || orderDetails.getOrderStatusNew() == 25
                    || orderDetails.getOrderStatusNew() == 26
                    || orderDetails.getOrderStatusNew() == 22) {
                // Statuses 17, 25, 26 and 22 get map type 3; every remaining status gets type 2.
                String targetUrl = buildMapUrl(
                        orderDetails.getAddress().getAddLatitude(), orderDetails.getAddress().getAddLongitude(),
                        orderDetails.getDeliveryLatitude(), orderDetails.getDeliveryLongitude(),
                        orderDetails.getShopLatitude(), orderDetails.getShopLongitude(), 3);
                mapView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
            } else {
                String targetUrl = buildMapUrl(
                        orderDetails.getAddress().getAddLatitude(), orderDetails.getAddress().getAddLongitude(),
                        orderDetails.getDeliveryLatitude(), orderDetails.getDeliveryLongitude(),
                        orderDetails.getShopLatitude(), orderDetails.getShopLongitude(), 2);
                mapView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
            }
        }
    }

    /**
     * Builds the asset URL with u for the user's address, d for the rider and m for the shop. Each
     * value goes through String.valueOf and Uri.encode: 51.5 becomes "51.5", and a null becomes
     * the text "null".
     */
    private String buildMapUrl(Object uLat, Object uLng, Object dLat, Object dLng, Object mLat, Object mLng, int type) {
        return String.format("file:///android_asset/showMap.html?" +
                        "uLat=%s&uLng=%s&dLat=%s&dLng=%s&mLat=%s&mLng=%s&type=%s",
                Uri.encode(String.valueOf(uLat)), Uri.encode(String.valueOf(uLng)),
                Uri.encode(String.valueOf(dLat)), Uri.encode(String.valueOf(dLng)),
                Uri.encode(String.valueOf(mLat)), Uri.encode(String.valueOf(mLng)), type);
    }

    /**
     * 刷新订单
     */
    public void refreshOrder() {
        //请求骑手位置
        loadDeliveryLocation(orderDetails.getOrderSn());
    }

    /**
     * Runs after each rider-location response. It moves the map markers while delivery is in
     * progress and rebuilds the list when the progress status changes.
     */
    private void updateDeliveryViews() {
        if (deliveryLocation != null) {
            // 配送过程，更新骑手位置信息
            if (isDeliveryInProgress()
                    && IdConverter.isNumber(orderDetails.getAddress().getAddLongitude())
                    && IdConverter.isNumber(orderDetails.getAddress().getAddLatitude())
                    && IdConverter.isNumber(orderDetails.getDeliveryLongitude())
                    && IdConverter.isNumber(orderDetails.getDeliveryLatitude())) {
                // Calls androidUpdate on the page already loaded by loadMapView, passing customer
                // longitude, customer latitude, rider longitude and rider latitude, for example
                // androidUpdate(-0.12,51.5,-0.1,51.51).
                String targetUrl = "javascript:androidUpdate(" +
                        IdConverter.toDouble(orderDetails.getAddress().getAddLongitude()) + "," +
                        IdConverter.toDouble(orderDetails.getAddress().getAddLatitude()) + "," +
                        IdConverter.toDouble(orderDetails.getDeliveryLongitude()) + "," +
                        IdConverter.toDouble(orderDetails.getDeliveryLatitude()) + ")";

                mapView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(mapView, targetUrl);
            }

            // progressStatus starts at 1, so a first response with status 1 leaves the list
            // untouched, while a response with status 3 stores 3 and pushes the updated order to
            // the adapter.
            if (progressStatus != orderDetails.getTimeProgress().getProgressStatus()) {
                progressStatus = orderDetails.getTimeProgress().getProgressStatus();
                adapter.updateOrderDetails(orderDetails);
            }
        }
    }

    /**
     * Does nothing before initAdapter has created the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void setOrderCancelCallback(OrderCancelCallback orderCancelCallback) {
        this.orderCancelCallback = orderCancelCallback;
    }

    public void setDetailsListener(OrderDetailsActionListener listener) {
        detailsListener = listener;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Fills the status views and loads the map from the current orderDetails.
        refreshStatusViews();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // With no network the same status views are built from the order already held, with no
        // extra request.
        bindData(savedInstanceState);
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Must run after initView, because setupAdapter reads recyclerView and looks up od_rv.
        setupAdapter(orderDetails);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // slidingPanel comes from initView, so that must have run first.
        slidingPanel.addPanelSlideListener(panelListener);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        statusIcon = (ImageView) getView(R.id.stick_top_status_iv_icon);
        statusTip = (TextView) getView(R.id.tv_status_tip);
        slidingPanel = (SlidingUpPanelLayout) getView(R.id.sliding);
        mapView = (WebView) getView(R.id.map);

        recyclerView = (RecyclerView) getView(R.id.recyclerview);
        // Only recyclerView gets its layout manager here; od_rv gets its own in setupAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_order_details_new;
    }

    @Override
    public int getViewCode() {
        return 20091;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are cancelled once the view is torn down, so their ticks cannot write to views
        // that no longer exist.
        cancelTimers();
    }

    /**
     * Implemented by the host, which receives the order number when the unpaid-order countdown
     * finishes.
     */
    public interface OrderCancelCallback {
        void onOrderCancel(String orderSn);
    }

    private double toRadians(double angdeg) {
        // Converts degrees to radians; for example 180 becomes Math.PI and 90 becomes Math.PI / 2.
        return angdeg * Math.PI / 180.0;
    }
}
