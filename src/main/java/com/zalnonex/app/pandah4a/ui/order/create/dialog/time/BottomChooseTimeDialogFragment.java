/*
 * Shows a bottom sheet where the user picks immediate or scheduled delivery or pickup, and for a
 * scheduled order picks a day from a left list and a time slot from a right list. initVariable
 * copies the day list, the per-day slot lists and any saved choice from the view params. initView
 * and initAdapter then use those fields to set labels, visibility and the two lists. Selection is
 * tracked both in fields (selectDayModel, selectTimeModel and the two position indexes) and in the
 * selected flags of the shared models, which the adapters render. Before a day is accepted,
 * getBBDGoodsList looks for products that expire before that day, and if any are found it opens a
 * second dialog instead. Confirming packs the choice into returnIntent and closes with
 * RESPONSE_SELECTED.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.time;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.CreateOrderChooseDayAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.CreateOrderChooseTimeAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.entity.BottomBBDGoodsViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.time.entity.BottomChooseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.activityresult.ActivityResultHandler;
import app.config2.PropertiesConfig;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 选择日期弹窗
 */
@Route(path = BottomChooseTimeDialogFragment.PATH)
public class BottomChooseTimeDialogFragment extends
        BaseMvvmBottomSheetDialogFragment<BottomChooseViewParams, BottomChooseViewModel> {

    public static final String PATH = "/app/ui/order/create/dialog/time/BottomChooseTimeDialogFragment";

    /**
     * Result code sent with returnIntent when the user confirms with tv_sure.
     */
    public static final int RESPONSE_SELECTED = 0x01;
    /**
     * Extra keys on the returned Intent; both values are null when the immediate option is
     * confirmed.
     */
    public static final String KEY_SELECT_DAY_MODEL = "key_select_day_model";
    public static final String KEY_SELECT_TIME_MODEL = "key_select_time_model";

    /**
     * Created in setupTimeRecyclerView; the day click handler calls it, so it is only used once
     * both lists have been set up.
     */
    private CreateOrderChooseTimeAdapter chooseTimeAdapter;

    // 预存储数据
    private ArrayList<PreorderDayModel> deliveryItemDayList;
    /**
     * Slot lists in parallel with deliveryItemDayList: index i holds the slots for day i, and
     * every lookup uses the day position as the index.
     */
    private ArrayList<List<PreorderTimeModel>> deliveryItemTimeList;

    private ImageView ivRightNowDelivery; // 立即配送UI
    private ImageView ivReserveDelivery; // 预约配送UI
    private RecyclerView recyclerViewDay; // 左侧日期列表
    private RecyclerView recyclerViewTime; // 右侧时间列表

    /**
     * Rebuilt by setResponseData and set back to null when switching to immediate.
     */
    private Intent returnIntent;
    private PreorderDayModel selectDayModel; // 已选日期
    private PreorderTimeModel selectTimeModel; // 已选时间
    /**
     * Starts at 0 so that, with no saved day, the time list shows the first day's slots.
     */
    private int preChooseDayPosition = 0; // 预存的日期
    /**
     * -1 means no slot is picked for the current day, so a tap on any slot, including index 0,
     * counts as a change.
     */
    private int preChooseTimePosition = -1; // 预存的时间
    /**
     * True shows the day and time lists; the confirm button reads it to decide what to return.
     */
    private boolean isReserveDelivery = false; // 当前配送时间类型
    /**
     * Kept so a running height animation can be cancelled before a new one starts.
     */
    private ValueAnimator valueAnimator = null;

    @Override protected Class<BottomChooseViewModel> getViewModelClass() {
        return BottomChooseViewModel.class;
    }

    @Override public int getContentViewResId() {
        return LayoutIds.fragment_dialog_create_order_choose_time;
    }

    /**
     * Fills the fields that initView, initAdapter and the click handlers rely on.
     */
    @Override public void initVariable(@NonNull @NotNull Bundle savedInstanceState) {
        deliveryItemDayList = getViewParams().getDeliveryItemDayList();
        deliveryItemTimeList = getViewParams().getDeliveryItemTimeList();
        selectDayModel = getViewParams().getSelectDayModel();
        selectTimeModel = getViewParams().getSelectTimeModel();
        // Reserve mode starts on when a saved day and time both exist, or when the open type is 2.
        isReserveDelivery = (selectDayModel != null && selectTimeModel != null)
                || getViewParams().getPreorderOpenType() == 2;
    }

    @Override public void initView(@NonNull @NotNull Bundle savedInstanceState) {
        ivRightNowDelivery = getViews().findView(ViewIds.iv_right_now_delivery);
        ivReserveDelivery = getViews().findView(ViewIds.iv_reserve_delivery);
        recyclerViewDay = getViews().findView(ViewIds.rv_create_order_day);
        recyclerViewTime = getViews().findView(ViewIds.rv_create_order_time);

        // 更新文案
        updateDeliveryTimeUI();
        // 如果是自取、替换文案
        if ("2".equals(getViewParams().getDeliveryType())) {
            getViews().setText(ViewIds.tv_right_now_delivery, getString(StringIds.create_order_pick_meal));
            getViews().setText(ViewIds.tv_reserve_delivery, StringIds.check_out_delivery_time_pick_up);
        }

        // Runs after the pickup override above, so when the config flag is on, its labels replace
        // those set just before.
        resetViewsValue4Revision();
        // Shows the saved day and time if both exist, otherwise the default prompt.
        updateSelectTimeTextTips(selectDayModel, selectTimeModel);
        updateSwitchBottomUI();
        // No animation on first display; in reserve mode the content group is shown directly.
        updateSelectedUI(isReserveDelivery, false);
    }

    @Override public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        getViews().setOnClickListener(ViewIds.iv_create_order_close_dialog,
                ViewIds.ll_right_now,
                ViewIds.iv_right_now_delivery,
                ViewIds.v_reserve_delivery,
                ViewIds.tv_sure);
    }

    @Override public void initAdapter(@NonNull @NotNull Bundle savedInstanceState) {
        // With open type 3 neither list gets an adapter, and chooseTimeAdapter stays null.
        if (getViewParams().getPreorderOpenType() == 3) {
            // 立即配送
            return;
        }

        // 配送方式为预约配送、而且预约时间main返回的有数据，才显示
        if (getViewParams().getPreorderOpenType() == 1 && (CollectionUtils.isEmpty(deliveryItemDayList)
                || CollectionUtils.isEmpty(deliveryItemTimeList))) {
            // Open type 1 without day or slot data also leaves both lists without adapters.
            return;
        }

        RecyclerView rvCreateOrderDay = getViews().findView(ViewIds.rv_create_order_day);
        RecyclerView rvCreateOrderTime = getViews().findView(ViewIds.rv_create_order_time);

        // The day list goes first because setDayRecyclerViewState moves preChooseDayPosition to
        // the saved day, and setupTimeRecyclerView then uses it to pick which slots to show.
        setupDayRecyclerView(rvCreateOrderDay);
        setupTimeRecyclerView(rvCreateOrderTime);
    }

    /**
     * 重置 View 文案: 适配配送或者自取
     */
    private void resetViewsValue4Revision() {
        // "2" is the pickup type, as the comments elsewhere in this class mark it.
        boolean isSelfTake = "2".equals(getViewParams().getDeliveryType());
        // When the flag is off, the labels are left as initView set them.
        if (PropertiesConfig.isConfirmOrderABTestEnabled()) {
            int rightNowDeliveryRes = isSelfTake
                    ? StringIds.immediate_pick_up
                    : StringIds.immediate_delivery;
            int reserveDeliveryRes = isSelfTake
                    ? StringIds.pick_up_appointment
                    : StringIds.create_order_choose_time_reserve_delivery;
            getViews().setText(ViewIds.tv_right_now_delivery, rightNowDeliveryRes);
            getViews().setText(ViewIds.tv_reserve_delivery, reserveDeliveryRes);
        }
    }

    // 配置日期数据
    private void setupDayRecyclerView(RecyclerView rvCreateOrderDay) {
        CreateOrderChooseDayAdapter dayAdapter = new CreateOrderChooseDayAdapter();
        rvCreateOrderDay.setAdapter(dayAdapter);
        // 设置CreateOrder已保存参数
        setDayRecyclerViewState(rvCreateOrderDay);
        dayAdapter.setNewInstance(deliveryItemDayList);
        rvCreateOrderDay.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on the day already highlighted does nothing.
        dayAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (preChooseDayPosition != position) {
                PreorderDayModel preorderDayModel = deliveryItemDayList.get(position);
                // If any product would expire before the tapped day, the BBD dialog opens and the
                // current day, slot and tips stay as they were.
                List<ProductDetailBean> bbdGoodsList = getBBDGoodsList(preorderDayModel);
                if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
                    showBBDGoodsDialog(bbdGoodsList);
                    return;
                }

                // Must run before preChooseDayPosition is updated, because it clears slot flags on
                // the previous day's list.
                resetDaySelectStyle(dayAdapter, position);
                selectDayModel = preorderDayModel;
                // The slot is cleared with the day change, so the tips fall back to the default
                // prompt.
                updateSelectTimeTextTips(preorderDayModel, null);
                preChooseDayPosition = position;

                // 更新时间data
                List<PreorderTimeModel> PreorderTimeData = deliveryItemTimeList.get(position);
                for (PreorderTimeModel preorderTimeModel : PreorderTimeData) {
                    preorderTimeModel.setSelected(false);
                }

                chooseTimeAdapter.setList(PreorderTimeData);
            }
        });
    }

    // 重置日期选中状态
    private void resetDaySelectStyle(CreateOrderChooseDayAdapter dayAdapter, int position) {
        // Leaves exactly one day flagged: the one at position.
        for (PreorderDayModel preorderDayModel : deliveryItemDayList) {
            preorderDayModel.setSelected(false);
        }

        deliveryItemDayList.get(position).setSelected(true);
        dayAdapter.setList(deliveryItemDayList);

        // 重置时间
        for (PreorderTimeModel preorderTimeModel : deliveryItemTimeList.get(preChooseDayPosition)) {
            preorderTimeModel.setSelected(false);
        }

        preChooseTimePosition = -1;
        selectTimeModel = null;
    }

    /**
     * Returns the products whose expiry date is strictly earlier than the given day, comparing
     * year first and then day of year. For example, with a chosen day on day 41 of a year, a
     * product expiring on day 40 of that year is included, one expiring on day 41 is not, and one
     * expiring in any earlier year is included. The day string is parsed as "yyyy-MM-dd" and
     * expiry dates as "yyyy/MM/dd". A day that is blank or fails to parse gives an empty list; a
     * product whose date is blank or fails to parse is skipped. Parse errors are logged.
     */
    private List<ProductDetailBean> getBBDGoodsList(PreorderDayModel needCheckModel) {
        List<ProductDetailBean> resultList = new ArrayList<>();

        Date preorderDayModelDate = null;
        try {
            preorderDayModelDate = StringUtilsKt.hasContent(needCheckModel.getOrgDateStr())
                    ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(needCheckModel.getOrgDateStr())
                    : null;
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("BottomChooseTimeDialogFragment-getBBDGoodsList1", e);
        }

        if (preorderDayModelDate != null) {
            // 获取选中日期的年份和当年第几天
            Calendar preorderDayModelCalendar = Calendar.getInstance();
            preorderDayModelCalendar.setTime(preorderDayModelDate);

            int bbdYear = preorderDayModelCalendar.get(Calendar.YEAR);
            int bbdDayOfYear = preorderDayModelCalendar.get(Calendar.DAY_OF_YEAR);

            int goodsCount = CollectionUtils.size(getViewParams().getProductList());
            for (int i = 0; i < goodsCount; i++) {
                ProductDetailBean detailBean = getViewParams().getProductList().get(i);
                Date date = null;
                try {
                    date = (StringUtilsKt.hasContent(detailBean.getExpireDate())
                            ? new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(detailBean.getExpireDate())
                            : null);
                } catch (Exception e) {
                    LogReporter.getInstance().errorWithException("BottomChooseTimeDialogFragment-getBBDGoodsList2", e);
                }

                if (date != null) {
                    // 获取商品过期日期的年份和当年第几天
                    Calendar productDetailCalendar = Calendar.getInstance();
                    productDetailCalendar.setTime(date);

                    int yearExpireDate = productDetailCalendar.get(Calendar.YEAR);

                    if (bbdYear > yearExpireDate) {
                        resultList.add(detailBean);
                    } else if (yearExpireDate == bbdYear) {
                        int yearExpireDayOfYear = productDetailCalendar.get(Calendar.DAY_OF_YEAR);
                        if (bbdDayOfYear > yearExpireDayOfYear) {
                            resultList.add(detailBean);
                        }
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * 显示Bbd商品弹窗
     *
     * @param guideResultList bbd 商品
     */
    private void showBBDGoodsDialog(List<ProductDetailBean> guideResultList) {
        // Opens the BBD dialog for a result; only result code 2053 closes this dialog, passing
        // 2019 as its result, and any other result leaves it open.
        getNavi().showDialogForResult("/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment", new BottomBBDGoodsViewParams(guideResultList), new ActivityResultHandler() {
            @Override
            public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                if (resultCode == 2053) {
                    dismissForResult(2019);
                }
            }
        });
    }

    // 配置时间数据
    private void setupTimeRecyclerView(RecyclerView rvCreateOrderTime) {
        chooseTimeAdapter = new CreateOrderChooseTimeAdapter();
        rvCreateOrderTime.setAdapter(chooseTimeAdapter);

        // Slots for preChooseDayPosition, which is either 0 or the saved day's index found by
        // setDayRecyclerViewState.
        List<PreorderTimeModel> PreorderTimeData = deliveryItemTimeList.get(preChooseDayPosition);

        rvCreateOrderTime.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置CreateOrder已保存参数
        setTimeRecyclerViewState(rvCreateOrderTime, PreorderTimeData);

        chooseTimeAdapter.setList(PreorderTimeData);
        // A slot tap sets both the day and the time, moves the flag to the tapped slot and
        // rebuilds returnIntent at once; a tap on the slot already picked is ignored.
        chooseTimeAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (preChooseTimePosition != position) {
                preChooseTimePosition = position;

                // 取消当前日期下所有时间的选中状态
                selectDayModel = deliveryItemDayList.get(preChooseDayPosition);
                List<PreorderTimeModel> PreorderTimeData1 = deliveryItemTimeList.get(preChooseDayPosition);
                for (PreorderTimeModel preorderTimeModel : PreorderTimeData1) {
                    preorderTimeModel.setSelected(false);
                }

                // 选中点击的item
                selectTimeModel = PreorderTimeData1.get(preChooseTimePosition);
                selectTimeModel.setSelected(true);
                chooseTimeAdapter.setList(PreorderTimeData1);

                updateSelectTimeTextTips(selectDayModel, selectTimeModel);

                // 返回数据
                setResponseData(selectDayModel, selectTimeModel);
            }
        });
    }

    @Override public void onViewClick(View view) {
        // Reports the click for tracking before it is handled.
        TrackInstrument.trackViewOnClick(this.getClass(), view);

        int viewId = view.getId();
        if (viewId == ViewIds.iv_create_order_close_dialog) {
            // Closes without a result.
            dismiss();
        } else if (viewId == ViewIds.ll_right_now || viewId == ViewIds.iv_right_now_delivery) {
            // 配送类型判断
            if (isReserveDelivery) {
                // 1.从预约配送变成立即配送
                isReserveDelivery = false;
                // 2.归位返回数据
                returnIntent = null;
                // 3.更改底部弹窗内容
                updateSelectedUI(false, true);
                // 4.判断是否可以修改配送文案
                updateSelectTimeTextTips(null, null);

                // Refreshes the immediate-option tip text after switching back.
                updateDeliveryTimeUI();
            }
        } else if (viewId == ViewIds.v_reserve_delivery) {
            // Switching to reserve mode first checks the highlighted day for expiring goods; if
            // any are found, the dialog stays in immediate mode. The range check skips this when
            // the day list is empty.
            if (!isReserveDelivery) {
                if (preChooseDayPosition >= 0 && preChooseDayPosition < CollectionUtils.size(deliveryItemDayList)) {
                    List<ProductDetailBean> bbdGoodsList = getBBDGoodsList(deliveryItemDayList.get(preChooseDayPosition));
                    if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
                        showBBDGoodsDialog(bbdGoodsList);
                        return;
                    }
                }

                isReserveDelivery = true;
                updateSelectedUI(true, true);
                // Switching to immediate does not clear selectDayModel or selectTimeModel, so an
                // earlier pick reappears in the tips here.
                updateSelectTimeTextTips(selectDayModel, selectTimeModel);
            }
        } else if (viewId == ViewIds.tv_sure) {
            chooseDeliveryTimeType();
        }
    }

    /**
     * In immediate mode it always returns an Intent with both extras null. In reserve mode it
     * needs both a day and a time; if either is missing, nothing happens and the dialog stays
     * open. The expiry check is repeated on confirm, so a blocked day cannot be returned.
     */
    private void chooseDeliveryTimeType() {
        if (!isReserveDelivery) {
            setResponseData(null, null);
            dismissForResult(RESPONSE_SELECTED, returnIntent);
            dismiss();
        } else if (selectTimeModel != null && selectDayModel != null) {

            List<ProductDetailBean> bbdGoodsList = getBBDGoodsList(selectDayModel);
            if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
                showBBDGoodsDialog(bbdGoodsList);
                return;
            }

            setResponseData(selectDayModel, selectTimeModel);
            dismissForResult(RESPONSE_SELECTED, returnIntent);
            dismiss();
        }
    }

    // 设置Day已保存参数
    private void setDayRecyclerViewState(RecyclerView rvCreateOrderDay) {
        // The saved day is matched by requestDay. If no entry matches, nothing is flagged and
        // preChooseDayPosition stays 0.
        if (selectDayModel != null) {
            int index = -1;
            for (int i = 0; i < deliveryItemDayList.size(); i++) {
                PreorderDayModel dayModel = deliveryItemDayList.get(i);
                if (dayModel.getRequestDay().equals(selectDayModel.getRequestDay())) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                smoothMoveToPosition(rvCreateOrderDay, index);
                PreorderDayModel dayModel = deliveryItemDayList.get(index);
                dayModel.setSelected(true);
                deliveryItemDayList.set(index, dayModel);
                preChooseDayPosition = index;
            }
        } else {
            // 默认选中第一项数据
            if (CollectionUtils.isNotEmpty(deliveryItemDayList)) {
                PreorderDayModel date = deliveryItemDayList.get(0);
                List<ProductDetailBean> bbdGoodsList = getBBDGoodsList(date);
                if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
                    showBBDGoodsDialog(bbdGoodsList);
                }

                date.setSelected(true);
                deliveryItemDayList.set(0, date);
            }
        }
    }

    // 设置Time已保存参数
    private void setTimeRecyclerViewState(RecyclerView rvCreateOrderTime,
            List<PreorderTimeModel> PreorderTimeData) {
        if (selectTimeModel != null) {
            // Found through indexOf, that is by the model's equals. If the saved slot is not in
            // the list, nothing is flagged and preChooseTimePosition stays -1.
            int index = PreorderTimeData.indexOf(selectTimeModel);
            if (index != -1) {
                smoothMoveToPosition(rvCreateOrderTime, index);
                PreorderTimeModel preOrderTime = PreorderTimeData.get(index);
                preOrderTime.setSelected(true);
                PreorderTimeData.set(index, preOrderTime);
                preChooseTimePosition = index;
            }
        }
    }

    // 更新底部弹窗内容
    private void updateSelectedUI(boolean isReserve, boolean withAnim) {
        // The chosen option gets the "select" icon and the other gets the "normal" icon.
        ivRightNowDelivery.setImageResource(isReserve
                ? DrawableIds.ic_location_address_normal
                : DrawableIds.ic_location_address_select);
        ivReserveDelivery.setImageResource(isReserve
                ? DrawableIds.ic_location_address_select
                : DrawableIds.ic_location_address_normal);

        // Without animation, only reserve mode changes visibility; v_space is shown only if the
        // reserve group is already visible.
        if (withAnim) {
            hideOrHideTimeSelect4Animation(isReserve);
        } else if (isReserve) {
            getViews().setVisible(true, ViewIds.group_content);
            if (getViews().findView(ViewIds.group_reserve_delivery).getVisibility() == View.VISIBLE) {
                getViews().setVisible(true, ViewIds.v_space);
            }
        }
    }

    /**
     * Fills the whole window and anchors the sheet to the bottom.
     */
    @Override protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams layoutParams) {
        super.setDialogLayoutParams(layoutParams);
        // 居下
        layoutParams.gravity = Gravity.BOTTOM;
        // 设置Dialog宽高
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    // 更新底部配送类型是否可点
    private void updateSwitchBottomUI() {
        // Open type 1 shows both options when day and slot data exist, otherwise only immediate.
        // Type 3 shows only immediate. Type 2 shows only reserve, with the content group visible
        // and the v_lines background cleared. Any other value changes nothing.
        if (getViewParams().getPreorderOpenType() == 1) {
            // 预约配送判空
            if (CollectionUtils.isEmpty(deliveryItemDayList) || CollectionUtils.isEmpty(deliveryItemTimeList)) {
                // 预约配送数据为空时，立即配送位置可点
                getViews().setVisible(true, ViewIds.group_right_now);
                getViews().setVisible(false, ViewIds.group_reserve_delivery);
            } else {
                // 立即配送和预约配送位置均可点
                getViews().setVisible(true, ViewIds.group_right_now, ViewIds.group_reserve_delivery);
            }
        } else if (getViewParams().getPreorderOpenType() == 3) {
            // 立即配送位置可点
            getViews().setVisible(true, ViewIds.group_right_now);
            getViews().setVisible(false, ViewIds.group_reserve_delivery);
        } else if (getViewParams().getPreorderOpenType() == 2) {
            // 预约配送位置可点
            getViews().setVisible(true, ViewIds.group_reserve_delivery);

            getViews().setVisible(true, ViewIds.group_content);
            getViews().setVisible(false, ViewIds.group_right_now);

            getViews().findView(ViewIds.v_lines).setBackgroundResource(0);
        }
    }

    // 配置回传数据
    private void setResponseData(@Nullable PreorderDayModel selectDayModel,
            @Nullable PreorderTimeModel selectTimeModel) {
        // 设置选中时间
        returnIntent = new Intent();
        returnIntent.putExtra(KEY_SELECT_DAY_MODEL, selectDayModel);
        returnIntent.putExtra(KEY_SELECT_TIME_MODEL, selectTimeModel);
    }

    // 做动画
    private void hideOrHideTimeSelect4Animation(boolean isReserve) {
        // Cancels any running animator so two animators do not drive the height at once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Expanding goes from 0 to 314 dp and collapsing goes from 314 dp to 0, over 180 ms at a
        // linear rate.
        Pair<Integer, Integer> heightRange = isReserve
                ? new Pair<>(0, DimenUtilsKt.dpToPx(314.0F))
                : new Pair<>(DimenUtilsKt.dpToPx(314.0F), 0);
        valueAnimator = ValueAnimator.ofFloat(heightRange.first, heightRange.second);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lpDay = recyclerViewDay.getLayoutParams();
            ViewGroup.LayoutParams lpTime = recyclerViewTime.getLayoutParams();
            // Both lists always share the same animated height.
            lpDay.height = lpTime.height = NumberUtils.toInt(animation.getAnimatedValue());
            recyclerViewDay.setLayoutParams(lpDay);
            recyclerViewTime.setLayoutParams(lpTime);

            // Expanding shows the content group and spacer on each frame; collapsing hides only
            // the spacer, not the content group.
            if (isReserve) {
                getViews().setVisible(true, ViewIds.group_content, ViewIds.v_space);
            } else {
                getViews().setVisible(false, ViewIds.v_space);
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(180);
        valueAnimator.start();
    }

    /**
     * 更新配送时间TextView
     */
    private void updateDeliveryTimeUI() {
        // The tip line is hidden whenever the view model returns no text.
        String deliveryTimeText = getViewModel().getDeliveryTimeText(getActivityCtx());
        getViews().setText(ViewIds.tv_right_now_delivery_tips, deliveryTimeText);
        getViews().setVisible(StringUtilsKt.hasContent(deliveryTimeText), ViewIds.tv_right_now_delivery_tips);
    }

    // 更新预约时间提示文案
    private void updateSelectTimeTextTips(PreorderDayModel selectDay, PreorderTimeModel selectTime) {
        if (selectDay != null && selectTime != null) {
            // 已选定日期和时间
            String text = selectDay.getShowDay() + " " + selectTime.getShowTime();
            getViews().setText(ViewIds.tv_reserve_delivery_tips, text);
        } else {
            if ("2".equals(getViewParams().getDeliveryType())) {
                // 自取
                getViews().setText(ViewIds.tv_reserve_delivery_tips, StringIds.create_order_choose_time_reserve_delivery_take_self_tips);
            } else {
                // 配送
                getViews().setText(ViewIds.tv_reserve_delivery_tips, StringIds.create_order_choose_time_reserve_delivery_tips);
            }

        }
    }

    // 滑动到选中view
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // 获取第一个可见view的位置
        if (position != -1) {
            // Layout positions of the first and last attached children give the visible range.
            int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            // 获取最后一个可见View的位置
            int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

            // A target outside the visible range is scrolled to with smoothScrollToPosition. A
            // visible target is scrolled by its top offset so that it lines up with the top. For
            // example, with firstItem 3 and position 5, child index 2 is used.
            if (position < firstItem) {
                // 第一种可能:跳转位置在第一个可见位置之前
                recyclerView.smoothScrollToPosition(position);
            } else if (position > lastItem) {
                // 第二种可能:跳转位置在最后可见项之后
                recyclerView.smoothScrollToPosition(position);
            } else {
                // 第三种可能:跳转位置在第一个可见位置之后
                int movePosition = position - firstItem;
                if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(movePosition).getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            }
        }
    }
}
