/*
 * Renders an order's detail screen as a header built from the OrderDetails object, a single body
 * row holding nested lists of its items, and a footer with fees, address, courier and order
 * number. getTopLayoutId picks one of three header layouts from the order's status and caches it
 * in layoutId, and convertTop then switches on that cached value, so the layout lookup must run
 * before the header is bound. The allExpanded flag is shared by all three sections. Every header
 * variant's CheckBox flips it through setExpanded, which redraws everything so the body swaps icon
 * and full views and the footer's fee rows appear or hide. Clicks are forwarded to the
 * OrderActionListener given to setActionListener, and refreshCountDown triggers a partial rebind
 * of the header that bindPayload answers by redrawing the unpaid-order buttons.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.white.lib.utils.ToastUtil;
import transform.RoundedCornersTransform;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.zalnonex.app.pandah4a.common.utils.StringHelper;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.core.data.value.ValueUtils;
import com.zalnonex.app.pandah4a.feature.order.action.callback.OrderActionCallback;
import com.zalnonex.app.pandah4a.feature.order.action.helper.OrderButtonHelper;
import com.zalnonex.app.pandah4a.feature.order.action.helper.OrderFeeHelper;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.OrderDialogUtils;
import com.zalnonex.app.pandah4a.widget.ProgressView;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.ixrotix.panda.android.lib.image.loader.ImageLoaderManager;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The header and footer are both bound from the one OrderDetails given to setDetails, and
 * OrderDetail is the body's item type. Because getBodyCount caps the body at one row, that row
 * renders the whole item list rather than one item.
 */
public class OrderDetailsRvAdapter extends BaseHasTopBottomListRvAdapter<OrderDetails, OrderDetail> {
    /**
     * Cancelled and cleared in onViewRecycled, so any recycled view stops a running timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Held from construction and used to build star views, load images, read string resources and
     * reach the clipboard service, so it must be non-null before the first bind.
     */
    private Context context;
    /**
     * May stay null; most click handlers check it at click time, so a listener set later still
     * receives clicks bound earlier.
     */
    private OrderActionListener listener;
    /**
     * Written only by getTopLayoutId and read by convertTop. It stays 0 until top data exists,
     * which makes convertTop fall to its default case and bind nothing.
     */
    private int layoutId;
    /**
     * Starts false, so the body first shows the compact icon strip and the footer hides its fee
     * rows.
     */
    private boolean allExpanded;

    /**
     * setDetails ignores null, so a null order leaves the adapter empty until setDetails is called
     * again with data.
     */
    public OrderDetailsRvAdapter(Context context, OrderDetails details) {
        setDetails(details);
        this.context = context;
    }

    /**
     * Binds the map-style header. Status value 0 takes its title from the latest progress entry
     * and sets the progress block by order type and old status. Any other status takes its title
     * from the new status value and delegates to bindStatusSection. The buttons, stars, courier
     * row and store row below are bound in both cases.
     */
    private void bindMapTop(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setText2(R.id.tv_delivery_style, details.getDeliveryTypeName());
        if (details.getOrderStatusNew() == 0) {
            if (details.getOrderProgressLatest() != null) {
                viewHolder.setText2(R.id.order_details_tv_tile, details.getOrderProgressLatest().getOrderStatusValue());
            }

            if (details.getOrderType() == 5) {
                viewHolder.setVisible(R.id.order_details_map_loading, false);
                viewHolder.setVisible(R.id.order_details_map_progress, true);
                // The whole faraway time is parsed with the pattern "yyyy/MM/dd HH-mm" and its
                // date part is reformatted as "yyyy/MM/dd". When that date is today, the
                // reformatted date is stripped from the raw string so only the time remains;
                // otherwise the full string is shown.
                Date farawayDate = DateUtils.parse(details.getFarawayDeliveryTime(), "yyyy/MM/dd HH-mm");
                String farawayTime = DateUtils.format(farawayDate, "yyyy/MM/dd");
                if (DateUtils.isToday(farawayDate)) {
                    String replaceStr = details.getFarawayDeliveryTime().replace(farawayTime, "");
                    viewHolder.setText2(R.id.progress_tv_time, replaceStr.trim());
                } else {
                    viewHolder.setText2(R.id.progress_tv_time, details.getFarawayDeliveryTime());
                }
                viewHolder.setText2(R.id.order_top_send_time, details.getFarawayDeliveryTime());
                ProgressView progressView = viewHolder.findView(R.id.progressview);
                // Each branch hands ProgressView a fixed count chosen by the branch; the count is
                // passed on as-is.
                progressView.setCurrentCount(270);
            } else if (details.getOrderStatus() == 2) {
                viewHolder.setVisible(R.id.order_details_map_loading, true);
                viewHolder.setVisible(R.id.order_details_map_progress, false);
            } else {
                viewHolder.setVisible(R.id.order_details_map_loading, false);
                viewHolder.setVisible(R.id.order_details_map_progress, true);
                if (details != null && details.getTimeProgress() != null) {
                    viewHolder.setText2(R.id.progress_tv_time, details.getTimeProgress().getExpectedDeliveryTime());
                    viewHolder.setText2(R.id.order_top_send_time, details.getTimeProgress().getExpectedDeliveryTime());
                }

                ProgressView progressView = viewHolder.findView(R.id.progressview);
                progressView.setCurrentCount(45);
            }

        } else {
            viewHolder.setText2(R.id.order_details_tv_tile, details.getOrderStatusNewValue());
            bindStatusSection(viewHolder, details);
            bindDeliveryTypeVisibility(viewHolder, details);
        }

        // Listeners are set again on every bind and replace the previous ones, so each closure
        // captures the details of the latest bind.
        viewHolder.findView(R.id.iv_refresh_map).setOnClickListener(v -> {
            if (listener != null) {
                listener.onMapRefresh(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewHolder.findView(R.id.bn_to_shop).setOnClickListener(v -> {
            if (null != listener) {
                listener.onToShop(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewHolder.findView(R.id.bn_contact_store).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactStore(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Two differently named contact-store views both route to onContactStore, so either may be
        // the one present in the layout.
        viewHolder.findView(R.id.btn_contact_store).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactStore(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.bn_rush).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRush(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.tv_modeify_order_info).setOnClickListener(v -> {
            if (listener != null) {
                listener.onModifyInfo(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.order_details_bn_contact_delivery).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactDelivery(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.order_details_tv_tile).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.tv_feed_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedbackClick(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The star row is cleared first so a rebind does not append more stars. It then adds
        // getStarNum filled stars followed by empty stars up to five. For example, 3 gives three
        // filled and two empty; a count above 5 adds only filled stars, past five.
        LinearLayout starLayout = viewHolder.findView(R.id.ll_star);
        starLayout.removeAllViews();
        for (int i = 0; i < details.getStarNum(); i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.order_details_star_fill);
            starLayout.addView(star);
        }
        for (int i = 0; i < 5 - details.getStarNum(); i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.mipmap.icon_delivery_nostar);
            starLayout.addView(star);
        }
        ImageLoader.load(context, details.getDeliveryUserImg(), (ImageView) viewHolder.findView(R.id.order_details_iv_icon));
        viewHolder.setText2(R.id.order_details_name, details.getDeliveryName());
        viewHolder.setText2(R.id.order_details_type, details.getDeliveryTypeName());

        viewHolder.setText2(R.id.item_tv_store_name, details.getShopName());
        // Each of these handlers copies the field into a local at click time, so it sees the
        // listener current then, not the one set when bound.
        viewHolder.findView(R.id.order_details_bn_contact_store).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onContactStore(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The button with the cancel id reports onRush, the same callback as the bn_rush button
        // above.
        viewHolder.findView(R.id.order_details_bn_cancle).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onRush(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.findView(R.id.item_layout_store_name).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onStoreNameClick(details);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View toUserLocationView = viewHolder.findView(R.id.bn_to_user);
        View getFoodView = viewHolder.findView(R.id.bn_get_food);
        // Both the pick-up and go-to-user views become visible only when getShowArrive is 1. Their
        // click handlers are attached only then, and both report onGetFood.
        ViewUtils.setVisibleIf(details.getShowArrive() == 1, getFoodView, toUserLocationView);

        if (details.getShowArrive() == 1) {
            getFoodView.setOnClickListener(v -> {
                OrderActionListener listener = this.listener;
                if (listener != null) {
                    listener.onGetFood(details);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            toUserLocationView.setOnClickListener(v -> {
                OrderActionListener listener = this.listener;
                if (listener != null) {
                    listener.onGetFood(details);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Toggling the store-detail box changes the shared expanded flag, which redraws every
        // section of the adapter, not just this header.
        CheckBox cbOpen = viewHolder.findView(R.id.item_tv_store_detail);
        cbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setExpanded(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Shows the nested price breakdown only when show is true and the order has amount items;
     * otherwise the list is hidden and left untouched. The nested adapter and its layout manager
     * are created once per RecyclerView and reused on later binds, which only swap the items. The
     * currency is fixed when that adapter is first created.
     */
    private void bindPriceList(AutoViewHolder viewHolder, OrderDetails details, boolean show) {
        RecyclerView rvOrderDetailAutoPrice = viewHolder.findView(R.id.rv_order_detail_auto_price);
        if (!show || CollectionUtils.isEmpty(details.getOrderAmountItemList())) {
            ViewUtils.setGone(rvOrderDetailAutoPrice);
            return;
        }

        ViewUtils.setVisible(rvOrderDetailAutoPrice);

        RecyclerView.Adapter adapter = rvOrderDetailAutoPrice.getAdapter();
        if (null == adapter) {
            adapter = new OrderDetailAutoPriceAdapter(null, details.getCurrency());
            rvOrderDetailAutoPrice.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
            rvOrderDetailAutoPrice.setAdapter(adapter);
        }
        ((OrderDetailAutoPriceAdapter) adapter).setItems(details.getOrderAmountItemList());
    }

    /**
     * Chooses the progress block for the new status code. Codes without a case, including 0 and 7,
     * leave these views as the layout or a previous bind left them.
     */
    private void bindStatusSection(AutoViewHolder viewHolder, OrderDetails details) {
        switch (details.getOrderStatusNew()) {
            case 3:
                bindFarawayProgress(viewHolder, details);
                break;
            case 5:
                bindProgressNoDeliver200(viewHolder, details);
                break;
            case 6:
                // Status 6 hides both the map loading view and the progress block, so neither is
                // shown.
                viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.order_details_map_progress);
                break;
            case 15:
                bindExpectedMeal(viewHolder, details);
                break;
            case 17:
                bindProgressPartial(viewHolder, details);
                break;
            case 18:
                bindProgressFull200(viewHolder, details);
                break;
            case 22:
                bindProgressMeal(viewHolder, details);
                break;
            case 25:
                bindProgressMinimal(viewHolder, details);
                break;
            case 26:
                bindProgressFull100(viewHolder, details);
                break;
            case 27:
                bindProgressFull250(viewHolder, details);
                break;
            default:
                break;
        }
    }

    /**
     * The checks cover delivery types 0, 1 and 2 only; any other value changes no view. Only type
     * 0 shows ll_order_detail_btn, and only type 2 shows ll_order_btn. Type 1 leaves
     * tv_modeify_order_info as it was.
     */
    private void bindDeliveryTypeVisibility(AutoViewHolder viewHolder, OrderDetails details){
        if(details.getDeliveryType() == 0){
            viewHolder.setVisible(R.id.rl_deliver_info, false);
            viewHolder.setVisible(R.id.ll_order_btn, false);
            viewHolder.setVisible(R.id.ll_style, true);
            viewHolder.setVisible(R.id.tv_modeify_order_info, false);
            viewHolder.setVisible(R.id.ll_order_detail_btn, true);
        }
        if(details.getDeliveryType() == 1){
            viewHolder.setVisible(R.id.rl_deliver_info, true);
            viewHolder.setVisible(R.id.ll_style, false);
            viewHolder.setVisible(R.id.ll_order_btn, false);

        }
        else if(details.getDeliveryType() == 2){
            viewHolder.setVisible(R.id.rl_deliver_info, false);
            viewHolder.setVisible(R.id.ll_style, true);
            viewHolder.setVisible(R.id.tv_modeify_order_info, false);
            viewHolder.setVisible(R.id.ll_order_btn, true);
        }

    }

    /**
     * Order type 5 shows the progress block and courier info; any other type shows the loading
     * view and style row instead. The time fields are filled only for type 5.
     */
    private void bindFarawayProgress(AutoViewHolder viewHolder, OrderDetails details) {
        boolean showRemoteProgress = details.getOrderType() == 5;
        viewHolder.setVisibleIds(!showRemoteProgress, R.id.order_details_map_loading, R.id.ll_style);
        viewHolder.setVisibleIds(showRemoteProgress, R.id.order_details_map_progress,R.id.rl_deliver_info);
        if (showRemoteProgress) {
            // The faraway time must contain a space-separated date and time. Only the token before
            // the first space is parsed as "yyyy/MM/dd", and its reformatted text is then removed
            // from the full string when that date is today.
            String date = details.getFarawayDeliveryTime().split(" ")[0];
            Date pandaDate = DateUtils.parse(date, "yyyy/MM/dd");
            String farawayDate = DateUtils.format(pandaDate, "yyyy/MM/dd");

            if (DateUtils.isToday(pandaDate)) {
                String replaceStr = details.getFarawayDeliveryTime().replace(farawayDate, "");
                viewHolder.setText2(R.id.progress_tv_time, replaceStr.trim());
            } else {
                // When the date is not today, the first two space-separated tokens go to the date
                // and time views, so the string needs text after its first space.
                String[] date_time = details.getFarawayDeliveryTime().split(" ");
                viewHolder.setText2(R.id.progress_tv_date, date_time[0]);
                viewHolder.setText2(R.id.progress_tv_time, date_time[1]);
            }

            ProgressView progressView = viewHolder.findView(R.id.progressview);
            progressView.setCurrentCount(270);
        }
    }

    /**
     * The expected-meal state shows the progress block and delivery-type label, and hides the
     * loading view, courier row and courier icon. Pickup orders (type 2) also swap the tip text
     * before the common time binding runs.
     */
    private void bindExpectedMeal(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.tv_delivery_type);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.rl_deliver, R.id.order_details_iv_icon);

        if (details.getDeliveryType() == 2) {
            viewHolder.setTextRes(R.id.progress_tv_tip, R.string.order_detail_expected_meal);
        }

        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(45);
    }


    /**
     * For pickup orders the time text is replaced with a fixed "meal available" string after
     * bindDeliveryTime. If the order were reversed, the computed time would overwrite that string.
     */
    private void bindProgressMeal(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisible(R.id.order_details_map_loading, false);
        viewHolder.setVisible(R.id.order_details_map_progress, true);
        viewHolder.setVisible(R.id.order_details_iv_icon, false);
        bindDeliveryTime(details, viewHolder);

        if (details.getDeliveryType() == 2) {
            viewHolder.setVisible(R.id.progress_tv_tip, false);
            viewHolder.setTextRes(R.id.progress_tv_time, R.string.order_detail_meal_available);
        }

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        // Pickup orders get a larger fixed progress count than other delivery types in this state.
        if (details.getDeliveryType() == 2) {
            progressView.setCurrentCount(135);
        } else {
            progressView.setCurrentCount(45);
        }
    }

    /**
     * Shows the progress block, style row and detail button, and hides the loading view,
     * modify-info link and courier block, so no courier appears for this status.
     */
    private void bindProgressNoDeliver200(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.ll_style, R.id.ll_order_detail_btn);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.tv_modeify_order_info, R.id.rl_deliver_info);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(200);
    }

    /**
     * These three binders show the courier block with its contact-courier button and hide the
     * contact-store button. They differ only in the fixed count given to the progress bar.
     */
    private void bindProgressFull250(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.rl_deliver_info, R.id.order_details_bn_contact_delivery);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.ll_style, R.id.order_details_bn_contact_store);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(250);
    }

    private void bindProgressFull200(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.rl_deliver_info, R.id.order_details_bn_contact_delivery);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.ll_style, R.id.order_details_bn_contact_store);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(200);
    }

    private void bindProgressFull100(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.rl_deliver_info, R.id.order_details_bn_contact_delivery);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.ll_style, R.id.order_details_bn_contact_store);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(100);
    }

    /**
     * This binder and bindProgressMinimal set the same views and the same count; they are kept
     * under separate status codes.
     */
    private void bindProgressPartial(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.rl_deliver_info);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.ll_style);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(45);
    }

    private void bindProgressMinimal(AutoViewHolder viewHolder, OrderDetails details) {
        viewHolder.setVisibleIds(true, R.id.order_details_map_progress, R.id.rl_deliver_info);
        viewHolder.setVisibleIds(false, R.id.order_details_map_loading, R.id.ll_style);
        bindDeliveryTime(details, viewHolder);

        ProgressView progressView = viewHolder.findView(R.id.progressview);
        progressView.setCurrentCount(45);
    }

    /**
     * Picks the time text from the need-time range, falling back to the delivery time, and writes
     * it to the progress view and the top send-time view.
     */
    private void bindDeliveryTime(OrderDetails details, AutoViewHolder holder) {
        // When both range ends are empty or null, getDeliveryTime must be non-null. A value with a
        // space is split into date and time views, and one without a space goes whole into the
        // time view.
        if (TextUtils.isEmpty(details.getNeedTimeStart()) && TextUtils.isEmpty(details.getNeedTimeEnd())) {
            if (details.getDeliveryTime().contains(" ")) {
                String[] date_time = details.getDeliveryTime().split(" ");

                holder.setText2(R.id.progress_tv_date, date_time[0]);
                holder.setText2(R.id.progress_tv_time, date_time[1]);
            } else {
                holder.setText2(R.id.progress_tv_time, details.getDeliveryTime());
            }
            holder.setText2(R.id.order_top_send_time, details.getDeliveryTime());
        } else if (TextUtils.isEmpty(details.getNeedTimeStart()) && details.getNeedTimeEnd().contains(" ")) {
            String[] date_time = details.getNeedTimeEnd().split(" ");

            holder.setText2(R.id.progress_tv_date, date_time[0]);
            holder.setText2(R.id.progress_tv_time, date_time[1]);
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeEnd());
        } else if (TextUtils.isEmpty(details.getNeedTimeStart())) {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeEnd());
        } else if (details.getNeedTimeEnd().contains(":")) {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeStart() + "-" + details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeStart() + "-" + details.getNeedTimeEnd());
        } else if (!details.getNeedTimeEnd().contains("min")) {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeEnd());
        // 去掉末尾的 "min" 后比较
        } else if (details.getNeedTimeStart().equals(details.getNeedTimeEnd().substring(0, details.getNeedTimeEnd().length() - 3))) {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeEnd());
        } else if (NumberUtils.toInt(details.getNeedTimeEnd().substring(0, details.getNeedTimeEnd().length() - 3)) <= 10) {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeEnd());
        } else {
            holder.setText2(R.id.progress_tv_time, details.getNeedTimeStart() + "-" + details.getNeedTimeEnd());
            holder.setText2(R.id.order_top_send_time, details.getNeedTimeStart() + "-" + details.getNeedTimeEnd());
        }
    }

    /**
     * Both branches store the flag and call notifyDataSetChanged, a full refresh that rebinds the
     * header, body and footer with the new value.
     */
    private void setExpanded(boolean isChecked) {
        if (isChecked) {
            allExpanded = true;
            notifyDataSetChanged();
        } else {
            allExpanded = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Because getBodyCount allows a single body row, this runs once and ignores its data argument,
     * building from the whole body list. Items whose isStall is true are left out, and both nested
     * adapters share the same filtered list. New layout managers and adapters are set on every
     * bind, and allExpanded decides which of the two lists is visible.
     */
    @Override
    public void convertBody(AutoViewHolder holder, int position, OrderDetail data) {
        RecyclerView recyclerView = holder.findView(R.id.id_recycler_view);
        RecyclerView recyclerView2 = holder.findView(R.id.recycler_view);


        // The full item list scrolls vertically.
        recyclerView2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // The icon strip scrolls horizontally and is the one shown while collapsed.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);

        // 设置布局管理器
        recyclerView.setLayoutManager(manager);
        List<OrderDetail> orderDetails = new ArrayList<>();
        for (OrderDetail orderDetail : getBodyList()) {
            if (!orderDetail.isStall()) {
                orderDetails.add(orderDetail);
            }
        }
        OrderDetailFoodListAdapter orderDetailAdapter = new OrderDetailFoodListAdapter(context, orderDetails);
        OrderFoodIconAdapter orderFoodIconAdapter = new OrderFoodIconAdapter(context, orderDetails);
        recyclerView.setAdapter(orderFoodIconAdapter);
        recyclerView2.setAdapter(orderDetailAdapter);
        if (!allExpanded) {
            holder.setVisible(R.id.id_recycler_view, true);
            holder.setVisible(R.id.recycler_view, false);
        } else {
            holder.setVisible(R.id.id_recycler_view, false);
            holder.setVisible(R.id.recycler_view, true);
        }
    }

    @Override
    public void convertBottom(AutoViewHolder holder, int position, final OrderDetails item) {
        String fullString = StringHelper.formatPrice(item.getFixedPriceStr());
        String payWay = item.getPayStatusValue();
        // Shared fallback text for the courier name, ID, phone and rating when the order has none.
        String noString = getStringFromRes(context, R.string.暂无);
        DeliveryAddress address = item.getAddress();
        // With no address, the contact and address views keep whatever text they had before. The
        // address line joins location, postcode and house number with full-width commas.
        if (address != null) {
            holder.setText2(R.id.item_tv_contacts, address.getAddConnect());
            holder.setText2(R.id.item_tv_contacts_phone, address.getAddConnTel());
            holder.setText2(R.id.item_tv_address, address.getAddLocation() + "， " + address.getAddPostCode() + "， " + address.getAddHouseNum());
        }

        // Pickup orders hide the address block and title the time row as a pickup time. Further
        // down, the address block's visibility is set once more, and that later choice is the one
        // that holds.
        if (item.getDeliveryType() == 2) {
            holder.setVisible(R.id.order_details_ll_address, false);
            holder.setText2(R.id.delivery_time_title_tv, getStringFromRes(context, R.string.取餐时间));
        } else {
            holder.setVisible(R.id.order_details_ll_address, true);
            holder.setText2(R.id.delivery_time_title_tv, getStringFromRes(context, R.string.order_create_msg_send_time));
        }
        if (allExpanded) {
            holder.setVisible(R.id.od_rl_tableware, true);
            holder.setVisible(R.id.od_rl_tax, true);
            holder.setVisible(R.id.od_rl_delivery, true);
            holder.setVisible(R.id.od_rl_packingCharges, true);
            // The red-pocket row shows when the app config enables red pockets or the order
            // carries a valid red-pocket amount, even if the amount itself is invalid.
            holder.setVisible(R.id.rl_red, AppConfig.getInstance().isRedPocketEnabled()
                    || ValueUtils.isValid(item.getRedPrice()));
            holder.setVisible(R.id.item_layout_order_remark, true);
            holder.setVisible(R.id.rl_pay_style, true);
            // A missing remark is treated as empty before trim is called.
            // Blank remarks show the HTML hint instead.
            String remark = StringHelper.defaultIfEmpty(item.getRemark(), "");
            if (TextUtils.isEmpty(remark.trim())) {
                holder.setText2(R.id.item_tv_order_remark, Html.fromHtml(context.getResources().getString(R.string.order_create_desc_select)));
            } else {
                holder.setText2(R.id.item_tv_order_remark, remark);
            }
            holder.setText2(R.id.item_tv_tableware_price, StringHelper.formatPrice(item.getTablewarePriceStr()));
            holder.setText2(R.id.item_tv_packingCharges, StringHelper.formatPrice(item.getPackingChargesStr()));

            // bindSmallOrderFee is called only while expanded, so the collapsed branch must hide
            // its row itself.
            bindSmallOrderFee(holder, item.getCurrency(), item.getSmallOrderFee());
            bindTaxRow(holder, item);


            holder.setText2(R.id.item_tv_delivery, StringHelper.formatPrice(item.getDeliveryStr()));
            TextView tvPrePrice = holder.findView(R.id.tv_order_detail_delivery_origin_price);
            // The struck-through original delivery price is shown only when the platform delivery
            // amount is above zero. Its text and flags are set either way, and setFlags replaces
            // the paint's other flags with strike-through and anti-aliasing.
            ViewUtils.setVisibleIf(item.getPlatformDelivery() > 0, tvPrePrice);
            tvPrePrice.setText(item.getCurrency() + PriceFormatter.formatAmount(item.getPlatformDelivery()));
            tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            String redMoney = item.getRedPrice();
            holder.setText2(R.id.item_tv_red, ValueUtils.isValid(redMoney) ? "- " + redMoney : context.getString(R.string.暂无));
            // An online-pay value of 0 shows the online-payment label; any other value shows cash
            // on delivery.
            holder.setTextRes(R.id.pay_style, item.getIs_online_pay() == 0 ? R.string.pay_on_line : R.string.cash_on_delivery);
            bindPackingCharges(holder, item);
            // Each discount row shows only for an amount above zero and prefixes the formatted
            // amount with "- " and the currency. For example, a sub value of 2 renders as "- " +
            // currency + the formatted 2.
            if (item.getShopFirstDiscount() > 0) {
                holder.setVisible(R.id.rl_new_customers, true);
                holder.setText2(R.id.item_tv_new_customers_discount, context.getString(R.string.create_order_recycler_item_new_discount, item.getCurrency() + PriceFormatter.formatAmount(item.getShopFirstDiscount())));
            } else {
                holder.setVisible(R.id.rl_new_customers, false);
            }
            if (item.getSub() > 0) {
                holder.setVisible(R.id.rl_full_sub, true);
                holder.setText2(R.id.item_tv_full_sub_discount, "- " + item.getCurrency() + PriceFormatter.formatAmount(item.getSub()));
            } else {
                holder.setVisible(R.id.rl_full_sub, false);
            }

            if (item.getUserTakeDiscountSumAmount() > 0) {
                holder.setVisible(R.id.rl_picked_up, true);
                holder.setText2(R.id.item_tv_picked_up_discount, "- " + item.getCurrency() + PriceFormatter.formatAmount(item.getUserTakeDiscountSumAmount()));
            } else {
                holder.setVisible(R.id.rl_picked_up, false);
            }

        } else {
            // Collapsed mode hides every row the expanded branch may have shown, including the
            // small-order-fee row, so no stale fee stays visible after collapsing.
            holder.setVisible(R.id.od_rl_tableware, false);
            holder.setVisible(R.id.od_rl_tax, false);
            holder.setVisible(R.id.od_rl_delivery, false);
            holder.setVisible(R.id.od_rl_packingCharges, false);
            holder.setVisible(R.id.rl_red, false);
            holder.setVisible(R.id.item_layout_order_remark, false);
            holder.setVisible(R.id.rl_pay_style, false);
            holder.setVisible(R.id.rl_new_customers, false);
            holder.setVisible(R.id.rl_full_sub, false);
            holder.setVisible(R.id.rl_picked_up, false);
            holder.setVisible(R.id.rl_order_detail_small_order_fee, false);
        }

        // The price breakdown list follows the same expanded flag as the fee rows.
        bindPriceList(holder, item, allExpanded);

        holder.setText2(R.id.item_tv_all_pricec, fullString);
        holder.setText2(R.id.item_tv_order_sn, item.getOrderSn());
        // Copies the order number as plain text under the label "text" and confirms with a toast.
        holder.findView(R.id.copy_btn).setOnClickListener(v -> {
            ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", item.getOrderSn());
            systemService.setPrimaryClip(clipData);
            ToastUtil.show(R.string.copy_success);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The phone icon and the phone text both report onContactStore for this order.
        holder.findView(R.id.iv_phone).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactStore(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.findView(R.id.tv_phone).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactStore(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.setText2(R.id.item_tv_create_time, item.getOrderTimeStr());
        holder.setText2(R.id.item_tv_pay, payWay);

        if (item.getDeliveryType() == 2) {
            holder.setText2(R.id.delivery_time_title_tv, getStringFromRes(context, R.string.取餐时间));
        } else {
            holder.setText2(R.id.delivery_time_title_tv, getStringFromRes(context, R.string.order_create_msg_send_time));
        }


        holder.setText2(R.id.item_tv_send_time, item.getDeliveryTime());

        // The remark row shows whatever OrderRemarkBean.toString builds from the remark, with null
        // treated as empty, and the tableware count.
        String remark = StringHelper.defaultIfEmpty(item.getRemark(), "");
        OrderRemarkBean orderRemarkBean = new OrderRemarkBean();
        orderRemarkBean.setDesc(remark);
        orderRemarkBean.setCount(item.getOrderTableCount());
        holder.setText2(R.id.item_tv_remark, orderRemarkBean.toString());

        String phone = StringHelper.defaultIfEmpty(item.getDeliveryPhone(), noString);

        String name = StringHelper.defaultIfEmpty(item.getDeliveryName(), noString);
        String userCode = StringHelper.defaultIfEmpty(item.getDeliveryUserCode(), noString);

        String s = StringHelper.defaultIfEmpty(item.getCompositeToFiveStr(), noString);

        // Delivery type 0 hides the courier details, and type 2 also hides the courier phone row.
        // Type 1 sets neither view, so they keep the layout's or a previous bind's visibility.
        if (item.getDeliveryType() == 0) {
            holder.setVisible(R.id.rl_deliver_person_content, false);
        } else if (item.getDeliveryType() == 2) {
            holder.setVisible(R.id.rl_deliver_person_content, false);
            holder.setVisible(R.id.ll_delivery_person_phone, false);
        }

        StarBar eval_delivery_packing = holder.findView(R.id.eval_delivery_packing);
        eval_delivery_packing.setCurProgress(item.getDeliveryComposite());
        holder.setText2(R.id.tv_starBar_packaging, s);
        holder.setText2(R.id.item_tv_send_mode, item.getDeliveryTypeName());
        holder.setText2(R.id.item_tv_phone, phone);

        // A null or empty courier image falls back to the default logo resource, which is also the
        // placeholder, and the image is drawn with 14dp rounded corners.
        Object image = item.getDeliveryUserImg() != null && !item.getDeliveryUserImg().equals("") ? item.getDeliveryUserImg() : R.drawable.icon_default_empty_logo;

        ImageLoaderManager.getInstance().with(holder.itemView)
                .placeholder(R.drawable.icon_default_empty_logo)
                .transform(new RoundedCornersTransform(DimenUtils.dpToPx(context, 14f), 0))
                .load(image)
                .into((ImageView) holder.findView(R.id.delivery_person_image));

        // Sums product counts over every item in getOrderDetail, including stall items that the
        // body list leaves out. For example, counts 2, 1 and 3 show a total of 6. The list must be
        // non-null.
        int count = 0;
        for (int j = 0; j < item.getOrderDetail().size(); j++) {
            count += item.getOrderDetail().get(j).getProductCount();
        }

        holder.setText2(R.id.tv_total_num, context.getString(R.string.order_detail_total_num, count));
        holder.setText2(R.id.item_tv_delivery_name, name);
        // A courier code of "0" counts as no code, so the ID shows the fallback text inside the
        // "(ID:" and ")" wrapper.
        holder.setText2(R.id.item_tv_delivery_id, "(ID:" + (userCode.equals("0") ? noString : userCode) + ")");
        // The courier phone icon appears only when the order has a non-empty delivery phone.
        holder.setVisible(R.id.item_iv_phone, !TextUtils.isEmpty(item.getDeliveryPhone()));
        // This final visibility choice overrides the earlier address setting. Pickup hides the
        // contact, phone and address rows, statuses 7 and 8 hide contact and address, and
        // everything else shows both.
        if (item.getDeliveryType() == 2) {
            holder.setVisible(R.id.rl_contact, false);
            holder.setVisible(R.id.rl_phone, false);
            holder.setVisible(R.id.order_details_ll_address, false);
        } else if (item.getOrderStatusNew() == 8 || item.getOrderStatusNew() == 7) {
            holder.setVisible(R.id.rl_contact, false);
            holder.setVisible(R.id.order_details_ll_address, false);
        } else {
            holder.setVisible(R.id.rl_contact, true);
            holder.setVisible(R.id.order_details_ll_address, true);
        }

        holder.findView(R.id.item_layout_phone).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onPhoneClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View redPacketContainer = holder.findView(R.id.get_red_pocket);
        // The red-packet entry needs a pay status of 1 and an open invite of 1. Even then it
        // becomes visible only with a share packet and a non-empty image URL, and otherwise its
        // visibility is left as it was. A click handler is attached only when there is an
        // invitation page to open.
        if (item.getPayStatus() == 1 && item.getIsOpenInvite() == 1) {
            if (item != null && item.getSharePacket() != null && StringUtils.isNotEmpty(item.getInviteRedPacketImgUrl())) {
                ImageView iv_order_details_red_packet = holder.findView(R.id.iv_order_details_red_packet);
                ImageLoader.loadImage(context, item.getInviteRedPacketImgUrl(), iv_order_details_red_packet);
                redPacketContainer.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isNotEmpty(item.getInvitationPage())) {
                redPacketContainer.setOnClickListener(v -> {
                    OrderActionListener listener = this.listener;
                    if (listener != null) {
                        listener.onInvitationPageClick(item.getInvitationPage());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            redPacketContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void convertTop(AutoViewHolder holder, int position, OrderDetails data) {
        switch (layoutId) {
            case R.layout.item_od_top:
                bindCompletedTop(holder, data);
                break;
            case R.layout.item_od_top_map:
                bindMapTop(holder, data);
                break;
            case R.layout.item_od_top_wait_pay:
                bindWaitPayTop(holder, data);
                break;
            default:
                break;
        }
    }


    /**
     * With no plastic-use message, the label's compound drawables are removed and no click handler
     * is attached. With a message, tapping the label opens a dialog showing it under the
     * packing-fee title.
     */
    private void bindPackingCharges(AutoViewHolder holder, OrderDetails item) {

        TextView tvPackCharges = holder.findView(R.id.tv_od_rl_packingCharges);
        if (StringUtils.isEmpty(item.getUsePlasticMessage())) {
            TextViewCompat.setCompoundDrawablesRelative(tvPackCharges, null, null, null, null);
        } else {
            tvPackCharges.setOnClickListener(v -> {
                // The message is read again at click time; if it is empty by then, only the click
                // is tracked.
                if (StringUtils.isEmpty(item.getUsePlasticMessage())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                OrderDialogUtils.showDialog(v.getContext(), item.getUsePlasticMessage(),
                        getStringFromRes(v.getContext(), R.string.打包费));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * The row shows only for a fee above zero, while the formatted value is written either way.
     * The label's handler calls the listener without a null check, so a listener must be set
     * before it is tapped.
     */
    private void bindSmallOrderFee(AutoViewHolder holder, String currency, int fee) {
        holder.setVisible(R.id.rl_order_detail_small_order_fee, fee > 0);
        holder.setText2(R.id.tv_order_detail_small_order_fee_value, PriceFormatter.formatFee(currency, fee));
        holder.findView(R.id.tv_order_detail_small_order_fee_label).setOnClickListener(v -> {
            listener.onSmallOrderFeeClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The tax row shows when either the tax or the platform fee is above zero. Its label comes
     * from OrderFeeHelper using both amounts, and tapping it calls the listener directly, so one
     * must be set.
     */
    private void bindTaxRow(AutoViewHolder holder, OrderDetails item) {
        // 税款/
        if (item.getTax() > 0 || item.getPlatformFee() > 0) {
            ViewUtils.setVisible(holder.findView(R.id.od_rl_tax));
            holder.setText2(R.id.item_tv_tax, item.getTotalTaxStr());
            holder.setText2(R.id.tv_order_detail_tax_name, OrderFeeHelper.getTaxName(context, item.getTax(), item.getPlatformFee()));
            holder.findView(R.id.tv_order_detail_tax_name).setOnClickListener(v -> {
                listener.onTaxClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            ViewUtils.setGone(holder.findView(R.id.od_rl_tax));
        }
    }

    /**
     * Binds the finished-order header. Unlike the map header, it adds only filled stars and no
     * empty ones. The title and state both use the old status text when the new status is 0, and
     * the new status text otherwise, before the status branches below adjust views.
     */
    private void bindCompletedTop(AutoViewHolder holder, OrderDetails data) {
        LinearLayout starLayout = holder.findView(R.id.ll_star);
        starLayout.removeAllViews();
        for (int i = 0; i < data.getStarNum(); i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.order_details_star_fill);
            starLayout.addView(star);
        }
        ImageLoader.load(context, data.getDeliveryUserImg(), (ImageView) holder.findView(R.id.order_details_iv_icon));
        String top_tv = data.getOrderStatusNew() == 0 ? data.getOrderStatusValue() : data.getOrderStatusNewValue();
        holder.setText2(R.id.order_details_tv_tile, top_tv);
        holder.setText2(R.id.order_details_tv_state, top_tv);

        holder.setText2(R.id.order_details_name, data.getDeliveryName());
        holder.setText2(R.id.order_details_type, data.getDeliveryTypeName());

        holder.setText2(R.id.item_tv_store_name, data.getShopName());
        if (data.getOrderStatusNew() == 8 || data.getOrderStatusNew() == 7) {
            holder.setVisible(R.id.rl_deliver_info, false);
            holder.setVisible(R.id.order_details_thanks, false);
            holder.setVisible(R.id.order_details_buy_agein, false);
            // A delivery-type-2 order at status 7 shows the good-meal state and the user row, and
            // shows the evaluate button only when getShowEvaluationEntry is 0.
            if (data.getDeliveryType() == 2 && data.getOrderStatusNew() == 7) {
                holder.setTextRes(R.id.order_details_tv_state, R.string.order_detail_have_good_meal);
                holder.setVisible(R.id.rl_user, true);
                holder.setVisible(R.id.bn_evaluate, data.getShowEvaluationEntry() == 0);
            } else if (data.getDeliveryType() == 0) {
                // An arrival time string is preferred. Otherwise the latest progress time is split
                // on spaces and the first five characters of its time part are used, so "D
                // 14:35:10" shows "14:35", and that part needs at least five characters.
                if(!TextUtils.isEmpty(data.getOrderArrivedTimeStr())){
                    holder.setText2(R.id.order_details_tv_state, context.getString(R.string.order_detail_deliver_over, data.getOrderArrivedTimeStr()));
                }else if (data.getOrderProgressLatest() != null && !TextUtils.isEmpty(data.getOrderProgressLatest().getCreateTimeStr())) {
                    String time = data.getOrderProgressLatest().getCreateTimeStr();
                    String[] times = time.split(" ");
                    if (times.length > 1) {
                        holder.setText2(R.id.order_details_tv_state, context.getString(R.string.order_detail_deliver_over, times[1].substring(0, 5)));
                    } else {
                        holder.setTextRes(R.id.order_details_tv_state, R.string.delivery_arrival);
                    }
                }
            }
        } else if (data.getOrderStatusNew() == 6) {
            if (data.getDeliveryType() == 0) {
                holder.setVisible(R.id.rl_merchant_type, true);
                holder.setVisible(R.id.rl_deliver_info, false);
                holder.setVisible(R.id.order_details_thanks, false);
            } else if (data.getDeliveryType() == 1) {
                holder.setVisible(R.id.order_details_bn_contact_store, false);
                holder.setVisible(R.id.order_details_bn_contact_delivery, true);
            }
            holder.setVisible(R.id.bt_evaluation, data.getShowEvaluationEntry() == 0);
            holder.setVisible(R.id.order_details_bn_cancle, false);
            if(!TextUtils.isEmpty(data.getOrderArrivedTimeStr())){
                holder.setText2(R.id.order_details_tv_state, context.getString(R.string.order_detail_deliver_over, data.getOrderArrivedTimeStr()));
            }else if (data.getOrderProgressLatest() != null && !TextUtils.isEmpty(data.getOrderProgressLatest().getCreateTimeStr())) {
                String time = data.getOrderProgressLatest().getCreateTimeStr();
                String[] times = time.split(" ");
                if (times.length > 1) {
                    holder.setText2(R.id.order_details_tv_state, context.getString(R.string.order_detail_deliver_over, times[1].substring(0, 5)));
                } else {
                    holder.setTextRes(R.id.order_details_tv_state, R.string.delivery_arrival);
                }
            }
        } else if (data.getOrderStatusNew() == 16 || data.getOrderStatusNew() == 19) {
            holder.setVisible(R.id.rl_deliver_info, false);
            holder.setVisible(R.id.bt_evaluation, false);
            holder.setVisible(R.id.order_details_thanks, false);
            holder.setVisible(R.id.order_details_buy_agein, false);
            if (data.getDeliveryType() == 2) {
                holder.setVisible(R.id.rl_user, true);
                holder.setVisible(R.id.bn_evaluate, false);
            }
        }
        // Both evaluation buttons report onEvaluate, whichever of them the status left visible.
        holder.findView(R.id.bn_evaluate).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEvaluate(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.findView(R.id.bt_evaluation).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEvaluate(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.findView(R.id.item_layout_store_name).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onStoreNameClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This header reports onFeedbackTrack, while the map header's feedback view reports
        // onFeedbackClick.
        holder.findView(R.id.tv_feed_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedbackTrack(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.findView(R.id.order_details_tv_tile).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        CheckBox cbOpen = holder.findView(R.id.item_tv_store_detail);
        cbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setExpanded(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        holder.findView(R.id.order_details_bn_contact_delivery).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onContactDelivery(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.findView(R.id.order_details_bn_cancle).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onRush(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The buy-again button reports onStoreNameClick, the same callback as tapping the store
        // name.
        holder.findView(R.id.order_details_buy_agein).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onStoreNameClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The complete button is visible only when getShowArrive is 1, but its click handler is
        // attached in every case.
        ViewUtils.setVisibleIf(data.getShowArrive() == 1, holder.findView(R.id.order_details_bn_complete));
        holder.findView(R.id.order_details_bn_complete).setOnClickListener(v -> {
            OrderActionListener listener = this.listener;
            if (listener != null) {
                listener.onGetFood(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Binds the unpaid-order header. The two action buttons get codes 5009 and 5008 in that order,
     * passed unchanged to OrderButtonHelper along with the listener, evaluation flag and remaining
     * time, exactly as bindPayload does on a countdown refresh.
     */
    private void bindWaitPayTop(AutoViewHolder holder, OrderDetails data) {
        holder.setText2(R.id.item_tv_store_name, data.getShopName());
        if (data.getOrderProgressLatest() != null) {
            holder.setText2(R.id.order_details_tv_tile, data.getOrderProgressLatest().getOrderStatusValue());
        }

        holder.findView(R.id.order_details_tv_tile).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.findView(R.id.item_layout_store_name).setOnClickListener(v -> {
            if (listener != null) {
                listener.onStoreNameClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        CheckBox cbOpen = holder.findView(R.id.item_tv_store_detail);
        cbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setExpanded(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        //订单未支付
        View leftButton = holder.findView(R.id.item_btn_left);
        View rightButton = holder.findView(R.id.item_btn_right);
        List<Integer> type = new ArrayList<>();
        type.add(5009);
        type.add(5008);
        OrderButtonHelper.bindButtons(type, leftButton, rightButton, data, listener, data.isEvaluate(), data.getRemainTime());

    }

    /**
     * Feeds the same OrderDetails to the header and footer and its OrderDetail list to the body. A
     * null argument is ignored and the previous data stays.
     */
    public void setDetails(OrderDetails details) {
        if (details != null) {
            setData(details, details.getOrderDetail(), true);
        }
    }


    /**
     * Requests a partial redraw of position 0, the header, only when the top order reports time
     * remaining. The payload is a string resource, but bindPayload does not read its contents.
     */
    public void refreshCountDown() {
        OrderDetails orderDetails = getTopData();
        if (null == orderDetails) {
            return;
        }
        if (orderDetails.isRemainTime()) {
            notifyItemChanged(0, getStringFromRes(context, R.string.pay_count_down));
        }
    }

    public void setActionListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * After the base handling, this redraws the two unpaid-order buttons from the current top data
     * with the same codes as bindWaitPayTop. getTopData must be non-null here.
     */
    @Override
    public void bindPayload(AutoViewHolder vh, int position, List payloads) {
        super.bindPayload(vh, position, payloads);
        OrderDetails orderDetails = getTopData();
        View leftView = vh.findView(R.id.item_btn_left);
        View rightView = vh.findView(R.id.item_btn_right);
        List<Integer> type = new ArrayList<>();
        type.add(5009);
        type.add(5008);
        OrderButtonHelper.bindButtons(type, leftView, rightView, orderDetails,
                listener, orderDetails.isEvaluate(),
                orderDetails.getRemainTime());
    }

    /**
     * Returns 1 whenever the body list exists, even when it is empty, so convertBody still runs
     * and shows empty nested lists.
     */
    @Override
    public int getBodyCount() {
        return getBodyList() == null ? 0 : 1;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Defaults to the map header, switches to the unpaid header when isWaitPay is true, and any of
     * statuses 6, 7, 8, 23, 16 or 19 override both with the finished header. For example, status 7
     * with isWaitPay true yields the finished header. With no top data, the previously cached id
     * is returned.
     */
    @Override
    public int getTopLayoutId() {
        OrderDetails orderDetails = getTopData();
        if (orderDetails != null) {
            layoutId = R.layout.item_od_top_map;
            if (orderDetails.isWaitPay()) {
                layoutId = R.layout.item_od_top_wait_pay;
            }
            if (orderDetails.getOrderStatusNew() == 6 ||
                    orderDetails.getOrderStatusNew() == 7 ||
                    orderDetails.getOrderStatusNew() == 8 ||
                    orderDetails.getOrderStatusNew() == 23 ||
                    orderDetails.getOrderStatusNew() == 16 ||
                    orderDetails.getOrderStatusNew() == 19) {
                layoutId = R.layout.item_od_top;
            }
        }
        return layoutId;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.item_od_bottom;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.item_od_body_recyclerview;
    }


    /**
     * onGetFood, onEvaluate and onToShop are called here but not declared below, so they must come
     * from OrderActionCallback.
     */
    public interface OrderActionListener extends OrderActionCallback<OrderDetails> {

        void onPhoneClick(OrderDetails item);

        void onContactStore(OrderDetails item);

        void onModifyInfo(OrderDetails item);

        void onRush(OrderDetails item);

        void onSmallOrderFeeClick();

        void onTaxClick(OrderDetails item);

        void onTitleClick(OrderDetails details);

        /**
         * Receives the invitation page string taken from the order rather than the order itself.
         */
        void onInvitationPageClick(String InvitationPage);

        void onFeedbackTrack(OrderDetails details);

        void onFeedbackClick(OrderDetails details);

        void onMapRefresh(OrderDetails details);

        void onContactDelivery(OrderDetails details);

        void onStoreNameClick(OrderDetails details);
    }
}
