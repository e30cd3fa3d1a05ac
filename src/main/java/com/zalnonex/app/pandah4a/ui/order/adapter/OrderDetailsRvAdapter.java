/*
 * Shows one order's details as a list with a header row, one body row per product entry, and a
 * footer row, using the top/body/bottom overrides of its base adapter. getTopItemResId picks one
 * of three header layouts for the current order and stores the choice in topResId. bindTopData
 * then switches on that stored value, so the layout lookup has to run before the header is bound.
 * The map header starts a countdown timer and sets up a WebView that loads a local HTML map page,
 * with coordinates passed in its query string; onViewRecycled cancels that timer. remainTime and
 * bindPayload redraw the header's action buttons through a payload update, and every tap is passed
 * to an optional OnItemClickListener.
 */
package com.zalnonex.app.pandah4a.ui.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.valid.CheckUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemark;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;
import com.zalnonex.app.pandah4a.ui.order.utils.OrderOperationUtils;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.white.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsRvAdapter extends BaseHasTopBottomListRvAdapter<OrderDetails, OrderDetail> {
    /**
     * May be null. Every click handler reads this field when the tap happens and checks it for
     * null, so taps do nothing until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Layout id stored by the most recent getTopItemResId call. bindTopData switches on it, and a
     * value that matches none of the three header layouts binds nothing.
     */
    private int topResId;
    /**
     * Copied from the time progress while the map header is bound. A value of 1 labels the first
     * progress step with the cash-on-delivery string, and any other value labels it with the paid
     * string. It starts at 0 and changes only when time progress is present.
     */
    int orderPayType;//订单支付方式
    /**
     * Progress step read from the time progress. Values 1 to 5 choose which car animation is shown
     * and how many bar segments are coloured. 0 or any other value leaves those views untouched.
     */
    int orderStatus = 0;

    /**
     * Set by the first map-header bind after the WebView settings and chrome client are applied,
     * so later binds skip that setup for the rest of the adapter's life.
     */
    boolean isInitMap=false;
    //定时器
    private CountDownTimer timer;
    /**
     * Loads the given order straight away through notifyData. A null order leaves the adapter
     * without data.
     */
    public OrderDetailsRvAdapter(OrderDetails data) {
        notifyData(data);
    }

    /**
     * Chooses the binder from topResId, not from the data, so it depends on getTopItemResId having
     * already run for the current order.
     */
    @Override
    public void bindTopData(AutoViewHolder holder, int position, final OrderDetails data) {
        switch (topResId) {
            case R.layout.item_od_top:
                bindTopDataOfNormal(holder, data);
                break;
            case R.layout.item_od_top_map:
                bindTopDataOfMap(holder, data);
                break;
            case R.layout.item_od_top_wait_pay:
                bindTopDataOfWaitPay(holder, data);
                break;
        }

    }

    /**
     * Attached to the map WebView during its one-time setup. It answers the map page's geolocation
     * requests with a dialog.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int i) {

        }

        // Asks the user whether origin s may read the location. Both buttons call the callback
        // with retain set to true, so WebView keeps the answer for that origin. The dialog is
        // cancelable and has no cancel listener, so dismissing it calls no callback.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissions.Callback callback) {

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
            alertBuilder.setTitle("位置信息");
            alertBuilder.setMessage(s + "允许获取您的地理位置信息吗？").setCancelable(true).setPositiveButton("允许",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // origin, allow, remember
                            callback.invoke(s, true, true);
                        }
                    }).setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // origin, allow, remember
                    callback.invoke(s, false, true);
                }
            });

            AlertDialog alertDialog = alertBuilder.create();

            alertDialog.show();
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);

        }

        // Loads every requested URL into the same WebView and returns true, so the system does not
        // pass the link to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            super.shouldOverrideUrlLoading(webView, s);
            if (webView != null) {
                webView.loadUrl(s);
            }

            return true;
        }
    };


    /**
     * Shows the latest progress entry (status, remark text and time), or hides that block when
     * there is none. It then binds the shop-name row and the invite button.
     */
    private void bindTopDataOfNormal(AutoViewHolder holder, final OrderDetails data) {

        OrderProgressItem entity = data.getOrderProgressLatest();
        if (entity != null) {
            holder.visibility(R.id.item_layout_top, true);
            String timeStr = NumberUtils.getTimeStrYMDHMS(entity.getCreateTime(), entity.getCreateTimeStr());
            // 订单状态
            holder.text(R.id.order_details_tv_state, entity.getOrderStatusValue());
            // 订单内容
            holder.text(R.id.order_details_tv_content, entity.getOrderStatusRemarkValue());
            // 订单时间
            holder.text(R.id.order_details_tv_time, timeStr);
        } else {
            holder.visibility(R.id.item_layout_top, false);
        }

        // 店铺名称
        holder.text(R.id.item_tv_store_name, data.getShopName());
        // data is final and captured by the listener, so a tap reports the order that was bound at
        // this moment.
        holder.get(R.id.item_layout_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickShopDetails(data);
                }
            }
        });
        //获取红包
        View view = holder.get(R.id.get_red_pocket);
        // The invite button is made visible only when payStatus and isOpenInvite are both 1.
        // Otherwise its visibility stays as the layout or an earlier bind left it.
        if (data.getPayStatus() == 1 && data.getIsOpenInvite() == 1) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickCallInvite();
                    }
                }
            });
        }

    }

    /**
     * Binds the map header: shop row, countdown, progress bar with car animation, payment label,
     * WebView map and invite button. It writes the adapter fields orderStatus, orderPayType, timer
     * and isInitMap.
     */
    private void bindTopDataOfMap(AutoViewHolder holder, final OrderDetails data) {

        // 店铺名称
        holder.text(R.id.item_tv_store_name, data.getShopName());

        holder.get(R.id.item_layout_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickShopDetails(data);
                }
            }
        });

        // Without time progress, no timer starts, and orderStatus and orderPayType keep their
        // previous values for the switch and the payment label below.
        if (data.getTimeProgress() != null) {
            orderStatus = data.getTimeProgress().getProgressStatus();
            orderPayType = data.getTimeProgress().getIsOnlinePay();
            holder.text(R.id.predict_delivery_time, data.getTimeProgress().getExpectedDeliveryTime());
            // The countdown value is in seconds and is multiplied by 1000L in long arithmetic,
            // with one tick per second. For 125 it runs about 125 s. The first tick shows 0:02:04
            // because millisUntilFinished is just under 125000 and is truncated to whole seconds.
            timer = new CountDownTimer(data.getTimeProgress().getCountDownTime() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Writes to the holder captured when this timer was created.
                    holder.text(R.id.reminder_time, formatTime((int) (millisUntilFinished / 1000L)));
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
        //显示当前状态对应的小车动图
        switch (orderStatus) {
            // Step n hides the car views of earlier steps, shows car_status_n with the animation,
            // and colours segments 1 to n. Step 3, for example, hides cars 1 and 2, shows car 3,
            // and paints segments 1, 2 and 3.
            case 1:
                ImageView car_status_1 = (ImageView) holder.get(R.id.car_status_1);
                // Glide loads the animated mipmap into the step's car view and caches it on disk
                // with DiskCacheStrategy.ALL.
                Glide.with(getContext()).load(R.mipmap.panda_car_gif_ic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(car_status_1);
                holder.visibility(R.id.car_status_1, true);
                ((ImageView) holder.get(R.id.img_status_1)).setImageResource(R.drawable.shape_bg_left_corner_blue);
                break;
            case 2:
                holder.visibility(R.id.car_status_1, false);
                holder.visibility(R.id.car_status_2, true);
                // The local variable declared in case 1 is reused to hold this step's car view.
                // That compiles because all cases of a switch share one block scope.
                car_status_1 = (ImageView) holder.get(R.id.car_status_2);
                Glide.with(getContext()).load(R.mipmap.panda_car_gif_ic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(car_status_1);
                ((ImageView) holder.get(R.id.img_status_1)).setImageResource(R.drawable.shape_bg_left_corner_blue);
                ((ImageView) holder.get(R.id.img_status_2)).setImageResource(R.color.progress_status_2);
                break;
            case 3:
                holder.visibility(R.id.car_status_1, false);
                holder.visibility(R.id.car_status_2, false);
                holder.visibility(R.id.car_status_3, true);
                car_status_1 = (ImageView) holder.get(R.id.car_status_3);
                Glide.with(getContext()).load(R.mipmap.panda_car_gif_ic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(car_status_1);
                ((ImageView) holder.get(R.id.img_status_1)).setImageResource(R.drawable.shape_bg_left_corner_blue);
                ((ImageView) holder.get(R.id.img_status_2)).setImageResource(R.color.progress_status_2);
                ((ImageView) holder.get(R.id.img_status_3)).setImageResource(R.color.progress_status_3);

                break;
            case 4:
                holder.visibility(R.id.car_status_1, false);
                holder.visibility(R.id.car_status_2, false);
                holder.visibility(R.id.car_status_3, false);
                holder.visibility(R.id.car_status_4, true);
                car_status_1 = (ImageView) holder.get(R.id.car_status_4);
                Glide.with(getContext()).load(R.mipmap.panda_car_gif_ic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(car_status_1);
                ((ImageView) holder.get(R.id.img_status_1)).setImageResource(R.drawable.shape_bg_left_corner_blue);
                ((ImageView) holder.get(R.id.img_status_2)).setImageResource(R.color.progress_status_2);
                ((ImageView) holder.get(R.id.img_status_3)).setImageResource(R.color.progress_status_3);
                ((ImageView) holder.get(R.id.img_status_4)).setImageResource(R.color.progress_status_4);

                break;
            // The last step gives segment 5 the right-corner shape, matching the left-corner shape
            // on segment 1.
            case 5:
                holder.visibility(R.id.car_status_1, false);
                holder.visibility(R.id.car_status_2, false);
                holder.visibility(R.id.car_status_3, false);
                holder.visibility(R.id.car_status_4, false);
                holder.visibility(R.id.car_status_5, true);
                car_status_1 = (ImageView) holder.get(R.id.car_status_5);
                Glide.with(getContext()).load(R.mipmap.panda_car_gif_ic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(car_status_1);
                ((ImageView) holder.get(R.id.img_status_1)).setImageResource(R.drawable.shape_bg_left_corner_blue);
                ((ImageView) holder.get(R.id.img_status_2)).setImageResource(R.color.progress_status_2);
                ((ImageView) holder.get(R.id.img_status_3)).setImageResource(R.color.progress_status_3);
                ((ImageView) holder.get(R.id.img_status_4)).setImageResource(R.color.progress_status_4);
                ((ImageView) holder.get(R.id.img_status_5)).setImageResource(R.drawable.shape_bg_right_corner_blue);
                break;
        }



        // Reads the orderPayType copied above, or the value kept from an earlier bind when there
        // is no time progress.
        if (orderPayType == 1) {
            holder.text(R.id.tv_status_1, R.string.货到付款);
        } else {
            holder.text(R.id.tv_status_1, R.string.已支付);
        }

        WebView webView = (WebView) holder.get(R.id.map);
        // Applies the settings and the chrome client once per adapter, guarded by isInitMap.
        if (!isInitMap) {
            isInitMap = true;
            WebSettings settings = webView.getSettings();
            // Sends the app-wide user agent string from AppContext with the map page's requests.
            settings.setUserAgentString(AppContext.getUserAgentString());
            settings.setUseWideViewPort(true);// 使用宽视口
            // Together with the wide viewport, overview mode fits the page's width to the view.
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true); // 支持js正常运作
            settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8"); // html编码
            settings.setGeolocationEnabled(true); // 启用地理定位
            webView.requestFocusFromTouch();
            // File access stays on, but the next two calls stop scripts in file-URL pages from
            // reading other file URLs or any other origin.
            settings.setAllowFileAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Lets the map page use DOM storage.
            settings.setDomStorageEnabled(true);
            webView.setWebChromeClient(webChromeClient);
        }

        // The map URL loads only when both the address and the time progress exist. Otherwise the
        // WebView keeps what it last showed.
        if (data.getAddress() != null
                && data.getTimeProgress() != null) {//获取到地址后渲染
            // Delivery types 0 and 2, and any other type at progress 1 or 2, send user and shop
            // coordinates. All other cases send the courier's coordinates as the second point. For
            // example, type 1 at progress 3 sends the delivery latitude and longitude as dLat and
            // dLng.
            if (data.getDeliveryType() == 0 || data.getDeliveryType() == 2) {
                // 这两种配送方式 显示用户和店铺
                webView.loadUrl(String.format("file:///android_asset/showMap.html?uLat=%s&uLng=%s&dLat=%s&dLng=%s",
                        queryValue(data.getAddress().getAddLatitude()), queryValue(data.getAddress().getAddLongitude()), queryValue(data.getShopLatitude()), queryValue(data.getShopLongitude())));
            } else if (data.getTimeProgress().getProgressStatus() == 2
                    || data.getTimeProgress().getProgressStatus() == 1) {
                // 进度为1、2时 显示用户和店铺
                webView.loadUrl(String.format("file:///android_asset/showMap.html?uLat=%s&uLng=%s&dLat=%s&dLng=%s",
                        queryValue(data.getAddress().getAddLatitude()), queryValue(data.getAddress().getAddLongitude()), queryValue(data.getShopLatitude()), queryValue(data.getShopLongitude())));
            } else {
                // 其余进度 展示用户地址以及配送员位置
                webView.loadUrl(String.format("file:///android_asset/showMap.html?uLat=%s&uLng=%s&dLat=%s&dLng=%s",
                        queryValue(data.getAddress().getAddLatitude()), queryValue(data.getAddress().getAddLongitude()), queryValue(data.getDeliveryLatitude()), queryValue(data.getDeliveryLongitude())));
            }
        }

        //获取红包
        View view = holder.get(R.id.get_red_pocket);
        // Same invite-button rule as in the normal header.
        if (data.getPayStatus() == 1 && data.getIsOpenInvite() == 1) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickCallInvite();
                    }
                }
            });
        }


    }

    /**
     * Makes any value safe to put in the map URL's query. String.valueOf turns null into the text
     * "null", and Uri.encode percent-encodes reserved characters. For example, -0.12 stays -0.12
     * and a space becomes %20.
     */
    private static String queryValue(Object value) {
        return Uri.encode(String.valueOf(value));
    }

    /**
     * Splits seconds into hours, minutes and seconds and formats them as H:MM:SS. Hours are
     * neither padded nor capped. For example, 3725 gives h=1, m=2, s=5, which is "1:02:05", and
     * 90000 gives "25:00:00".
     */
    public static String formatTime(int second) {
        int h = 0;
        int m = 0;
        int s = 0;
        h = second / 3600;
        m = (second - h * 3600) / 60;
        s = second - h * 3600 - m * 60;
        StringBuilder sb = new StringBuilder();
        sb.append(h).append(":");
        if (m < 10) {
            sb.append("0").append(m).append(":");
        } else {
            sb.append(m).append(":");
        }
        if (s < 10) {
            sb.append("0").append(s);
        } else {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Binds the awaiting-payment header: shop row and logo, the two action buttons, and a shop
     * badge.
     */
    private void bindTopDataOfWaitPay(AutoViewHolder holder, final OrderDetails data) {

        // 店铺名称
        holder.text(R.id.item_tv_store_name, data.getShopName());
        holder.get(R.id.item_layout_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickShopDetails(data);
                }
            }
        });
        holder.sdvSmall(R.id.item_sdv_shop_logo, data.getShopLogo());

        View leftButton = holder.get(R.id.item_btn_left);
        View rightButton = holder.get(R.id.item_btn_right);

        // bindPayload builds the same two operation codes. Both lists must stay identical so that
        // a payload refresh draws the same buttons as a full bind.
        List<Integer> operationCodes = new ArrayList<>();
        operationCodes.add(5009);
        operationCodes.add(5008);

        // Passes the codes, both buttons, the order, the listener, the evaluate flag and the
        // remaining time to OrderOperationUtils, which sets up the buttons.
        OrderOperationUtils.bindOrderDetailsBottomBarBtnText(operationCodes, leftButton, rightButton, data, onItemClickListener, data.isEvaluate(), data.getRemainTime());

        ImageView promotionLabel = (ImageView) holder.get(R.id.img_shop_status);
        // Label 0 hides the badge and 1 to 3 each pick an image. Any other value shows the view
        // with whatever image it already had.
        promotionLabel.setVisibility(data.getShopLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (data.getShopLabel()) {
            case 1:
                promotionLabel.setImageResource(R.mipmap.brand_circle_ic);
                break;
            case 2:
                promotionLabel.setImageResource(R.mipmap.hot_circle_ic);
                break;
            case 3:
                promotionLabel.setImageResource(R.mipmap.busy_circle_ic);
                break;
            default:
                break;
        }
    }

    /**
     * Partial refresh path. After the base handling, it rebinds the action buttons from the
     * current top data, for example when remainTime requests a change of item 0 with a payload. It
     * needs a header holder that contains item_btn_left and item_btn_right, as the wait-pay binder
     * uses.
     */
    @Override
    public void bindPayload(AutoViewHolder holder, int index, List payload) {
        super.bindPayload(holder, index, payload);

        OrderDetails topData = getTopData();

        View leftButton = holder.get(R.id.item_btn_left);
        View rightButton = holder.get(R.id.item_btn_right);
        List<Integer> operationCodes = new ArrayList<>();
        operationCodes.add(5009);
        operationCodes.add(5008);
        OrderOperationUtils.bindOrderDetailsBottomBarBtnText(operationCodes, leftButton, rightButton, topData, onItemClickListener, topData.isEvaluate(), topData.getRemainTime());

    }

    /**
     * Binds one product entry. A stall entry shows only the stall header, and only when its stall
     * id is non-zero, so a stall entry with id 0 shows neither part. A non-stall entry shows only
     * the product body.
     */
    @Override
    public void bindBodyData(AutoViewHolder holder, int position, OrderDetail data) {
        holder.visibility(R.id.rl_header, data.isStall() && data.getStallId() != 0L);
        holder.visibility(R.id.rl_body, !data.isStall());

        holder.text(R.id.stall_name, data.getStallName());

        holder.sdvSmall(R.id.item_sdv_logo, data.getProductImg());
        holder.text(R.id.item_tv_name, data.getProductName());
        holder.text(R.id.item_tv_count, "x" + data.getProductCount());
        holder.text(R.id.item_tv_price, data.getProductTotal());

        // Passes the tapped OrderDetail itself, not the whole order, to the listener.
        holder.get(R.id.rl_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickProduct(data);
                }
            }
        });

        ImageView promotionLabel = (ImageView) holder.get(R.id.img_product_status);
        // Label 0 hides the badge. Values other than 1 to 3 show no image.
        promotionLabel.setVisibility(data.getProductLabel() == 0 ? View.GONE : View.VISIBLE);
        Log.v("product_1", data.getProductLabel() + "");
        switch (data.getProductLabel()) {
            case 1:
                promotionLabel.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                promotionLabel.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                promotionLabel.setImageResource(R.mipmap.signboard_ic);
                break;
            default:
                // Clearing the drawable stops a recycled row from showing an earlier row's badge.
                promotionLabel.setImageDrawable(null);
                break;
        }
    }

    /**
     * Binds the footer: contact and address, fee and discount rows, total, order number with a
     * copy button, times, remark, and courier details with a rating.
     */
    @Override
    public void bindBottomData(AutoViewHolder holder, int position, OrderDetails data) {
        String allPriceStr = FilterDataUtils.filterMoneyHasLabel(data.getFixedPriceStr());
        String payType = data.getPayStatusValue();
        String phoneStr, nameStr, idStr, zeroStateStr;
        String emptyStr = getString(R.string.暂无);

        DeliveryAddress deliveryAddress = data.getAddress();
        // Without an address, the three contact fields keep whatever text they already had.
        if (deliveryAddress != null) {
            holder.text(R.id.item_tv_contacts, deliveryAddress.getAddConnect());
            holder.text(R.id.item_tv_contacts_phone, deliveryAddress.getAddConnTel());
            holder.text(R.id.item_tv_address, deliveryAddress.getAddLocation());
        }

        //餐具
        String tablewarePriceStr = FilterDataUtils.filterMoneyHasLabel(data.getTablewarePriceStr());
        holder.text(R.id.item_tv_tableware_price, tablewarePriceStr);

        //打包费
        String packingChargesStr = FilterDataUtils.filterMoneyHasLabel(data.getPackingChargesStr());
        holder.text(R.id.item_tv_packingCharges, packingChargesStr);

        //配送费
        String deliveryStr = FilterDataUtils.filterMoneyHasLabel(data.getDeliveryStr());
        holder.text(R.id.item_tv_delivery, deliveryStr);

        // 满减
        String fullSubName = FilterDataUtils.filterEmpty(data.getFullSubName(), getString(R.string.满减活动));
        String fullSubPrice = data.getSubStr();
        // 首单优惠
        String firstDiscountsPrice = data.getFirstDiscountsStr();

        // 红包
        String redPrice = data.getRedPrice();

        // Each fee or discount row is shown only when CheckUtils.checkMoney accepts its string.
        // The same check decides whether a discount amount gets a "- " prefix, so a hidden row's
        // text is left without the prefix.
        holder.visibility(R.id.od_rl_tableware, CheckUtils.checkMoney(tablewarePriceStr));
        holder.visibility(R.id.od_rl_packingCharges, CheckUtils.checkMoney(packingChargesStr));
        holder.visibility(R.id.od_rl_delivery, CheckUtils.checkMoney(deliveryStr));
        holder.visibility(R.id.rl_fullsub, CheckUtils.checkMoney(fullSubPrice));
        holder.visibility(R.id.rl_first_discounts, CheckUtils.checkMoney(firstDiscountsPrice));
        holder.visibility(R.id.rl_red, CheckUtils.checkMoney(redPrice));
        holder.text(R.id.item_tv_fullsubName, fullSubName);
        holder.text(R.id.item_tv_fullsub, CheckUtils.checkMoney(fullSubPrice) ? "- " + fullSubPrice : fullSubPrice);
        holder.text(R.id.item_tv_first_discounts, CheckUtils.checkMoney(firstDiscountsPrice) ? "- " + firstDiscountsPrice : firstDiscountsPrice);
        holder.text(R.id.item_tv_red, CheckUtils.checkMoney(redPrice) ? "- " + redPrice : redPrice);
        String orderCode = getString(R.string.od_bottom_msg_order_sn) + data.getOrderSn();
        holder.text(R.id.item_tv_all_pricec, allPriceStr);
        holder.text(R.id.item_tv_order_sn, orderCode);
        // Copies the raw order number, without the label added for display, to the system
        // clipboard and then shows a toast.
        holder.get(R.id.copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", data.getOrderSn());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
            }
        });
        // 订单时间
        holder.text(R.id.item_tv_create_time, NumberUtils.getTimeStrYMDHMS(data.getOrderTime(), data.getOrderTimeStr()));
        // 付款方式
        holder.text(R.id.item_tv_pay, payType);
        //配送时间，如果为自提，显示取餐时间
        holder.text(R.id.item_tv_send_time, data.getDeliveryTime());
        //标题显示
        if (data.getDeliveryType() == 2) {
            holder.text(R.id.delivery_time_title_tv, getString(R.string.取餐时间));
        } else {
            holder.text(R.id.delivery_time_title_tv, getString(R.string.order_create_msg_send_time));
        }
        // The remark goes through filterEmpty with an empty fallback and is combined with the
        // order's table count in an OrderRemark. Its toString is the text shown.
        String remarkText = FilterDataUtils.filterEmpty(data.getRemark(), "");
        OrderRemark orderRemark = new OrderRemark();
        orderRemark.setDesc(remarkText);
        orderRemark.setCount(data.getOrderTableCount());
        holder.text(R.id.item_tv_remark, orderRemark.toString());

        // 打包评分 配送员电话 姓名处理
        phoneStr = FilterDataUtils.filterEmpty(data.getDeliveryPhone(), emptyStr);
        nameStr = FilterDataUtils.filterEmpty(data.getDeliveryName(), emptyStr);
        idStr = FilterDataUtils.filterEmpty(data.getDeliveryUserCode(), emptyStr);
        zeroStateStr = FilterDataUtils.filterEmpty(data.getCompositeToFiveStr(), emptyStr);

        // Type 0 hides the courier block. Type 2 hides both the courier block and the courier
        // phone row. Other types leave both as the layout or an earlier bind set them.
        switch (data.getDeliveryType()) {
            case 0:
                holder.visibility(R.id.rl_deliver_person_content, false);
                break;
            case 2:
                holder.visibility(R.id.rl_deliver_person_content, false);
                holder.visibility(R.id.ll_delivery_person_phone, false);

                break;
            default:
                break;
        }
        StarBar starBar = (StarBar) holder.get(R.id.eval_delivery_packing);
        // The star bar takes its progress from the numeric delivery composite, while the text
        // beside it comes from the separate string value.
        starBar.setCurProgress(data.getDeliveryComposite());
        holder.text(R.id.tv_starBar_packaging, zeroStateStr);

        /*配送信息*/
        // 配送方式
        holder.text(R.id.item_tv_send_mode, data.getDeliveryTypeName());

        // 配送员电话
        holder.text(R.id.item_tv_phone, phoneStr);

        // 配送员头像
        if (data.getDeliveryUserImg() == null || data.getDeliveryUserImg().equals("")) {
            // A null or empty image URL falls back to the local placeholder logo.
            holder.sdvSmall(R.id.delivery_person_image, R.mipmap.ic_empty_logo);
        } else {
            holder.sdvSmall(R.id.delivery_person_image, data.getDeliveryUserImg());
        }
        //配送员名字
        holder.text(R.id.item_tv_delivery_name, nameStr);

        //配送员id
        if (idStr.equals("0")) {
            // A code of "0" is handled like a missing one. Code 0 and an empty code both render as
            // "(ID:" + emptyStr + ")".
            holder.text(R.id.item_tv_delivery_id, "(ID:" + emptyStr + ")");
        } else {
            holder.text(R.id.item_tv_delivery_id, "(ID:" + idStr + ")");
        }

        // 如果存在配送员电话
        holder.visibility(R.id.item_iv_phone, !TextUtils.isEmpty(data.getDeliveryPhone()));
        // 点击拨打电话
        holder.get(R.id.item_layout_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is passed on even when no phone number is known; in that case only the
                // icon is hidden.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCallDelivery(data);
                }
            }
        });

    }

    /**
     * Chooses the header layout and stores it in topResId for bindTopData. Map state 1 wins, then
     * awaiting payment, and otherwise the normal layout, which is also used when there is no data.
     * An order with map state 1 that is also waiting for payment gets the map header.
     */
    @Override
    public int getTopItemResId() {

        OrderDetails data = getTopData();
        topResId = R.layout.item_od_top;

        if (data != null) {
            // 显示地图
            if (data.getDrawMapState() == 1) {
                topResId = R.layout.item_od_top_map;
            } else if (data.isWaitPay()) {
                topResId = R.layout.item_od_top_wait_pay;
            }
        }
        return topResId;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_od_body;
    }

    @Override
    public int getBottomItemResId() {
        return R.layout.item_od_bottom;
    }

    /**
     * Passes the order as the top and bottom data and its detail list as the body rows. The true
     * flag is handed to the base overload unchanged. A null order is ignored and the current
     * contents stay.
     */
    @Override
    public void notifyData(OrderDetails data) {
        if (data != null) {
            notifyData(data, data.getOrderDetail(), true);
        }
    }

    /**
     * Cancels and drops the countdown whenever any row is recycled, not only the map header. The
     * next map bind creates a new timer.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * When the order reports remaining time, requests a change of item 0 with a payload string.
     * The refresh then goes through bindPayload instead of a full rebind.
     */
    public void remainTime() {
        OrderDetails topData = getTopData();
        if (topData != null) {
            if (topData.isRemainTime()) {
                notifyItemChanged(0, "支付倒计时");
            }
        }
    }

    /**
     * Extends the order-operation listener that is passed to OrderOperationUtils for the action
     * buttons, and adds taps for the shop, a product, calling the courier and the invite button.
     */
    public interface OnItemClickListener extends OnOrderOperationListener<OrderDetails> {

        /**
         * 点击店铺详情
         */
        void onClickShopDetails(OrderDetails data);


        /**
         * 点击商品详情
         */
        void onClickProduct(OrderDetail data);

        /**
         * 点击配送员拨打电话
         */
        void onClickCallDelivery(OrderDetails data);

        /**
         * 点击邀请好友
         */
        void onClickCallInvite();

    }

    /**
     * Can be set after rows are bound. Handlers read the field when a tap happens, so a listener
     * set later still receives taps from views that were already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
