/*
 * A quantity stepper for a goods item, built as a ConstraintLayout that inflates minus, number,
 * plus, choose-SKU and badge children plus Lottie overlays into itself. The constructor reads
 * styled attributes into the holder before the holder inflates and sizes the children. Clicks on
 * the children call changeCount, which applies a count rule to the shared model and hands the raw
 * step to an operator. notifyRefresh then plays the matching animation and tells the size
 * listener. The holder's updateView redraws every child from the model together with startCount,
 * startCountEnabled and addDisabled.
 */
package com.zalnonex.app.pandah4a.widget.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.flags.ClickFilter;

import app.resources3.FontRes;

import velsabex.FlyToCartAnimator;
import velsabex.GoodsItem;
import velsabex.GoodsParamsModel;

import app.sale.interceptor.GoodsFlagInterceptor;

import location.LocationCache;

import operator.DefaultOperator;
import operator.GoodsOperator;
import operator.Operator;

import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.StyleableIds;
import app.resources3.ViewIds;

import rule.Rule;
import rule.SimpleRule;
import rule.ThresholdRule;

public class GoodsCountControllerView extends ConstraintLayout implements GoodsItem {
    /**
     * Single model shared by the outer view and the inner holder. Its type field is the count that
     * getCurrentCount, setCount and updateView use. Its selected flag picks the choose-SKU layout,
     * and position and section feed the limit checks.
     */
    private final GoodsParamsModel goodsParamsModel = new GoodsParamsModel();
    /**
     * Created during field initialisation, so it already exists when the constructor body calls
     * readAttributes and bindView.
     */
    private final OperationHolder operationHolder = new DefaultOperationView();
    private OnSizeChangeListener onSizeChangeListener;
    private FlyToCartAnimator animHelper;
    /**
     * Null until setOperator is called; changeCount then installs a DefaultOperator on first use
     * and keeps it.
     */
    private Operator operator;
    /**
     * A null rule makes changeCount install a SimpleRule. setStartCount replaces it with a
     * ThresholdRule or clears it.
     */
    private Rule countRule;
    private int iconRes;
    private boolean comboSku;
    private boolean startCountEnabled;
    private int startCount;
    /**
     * Read only in updateView's non-selected branch, and setAddDisabled does not redraw, so a
     * change shows at the next updateView.
     */
    private boolean addDisabled;

    public GoodsCountControllerView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsCountControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCountControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GoodsCountControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes must be read before bindView, because bindView applies defaultSkuText,
        // skuTextSize and viewHeight. The array is recycled as soon as the holder has copied its
        // values.
        TypedArray t = context.obtainStyledAttributes(attrs, StyleableIds.GoodsCountControllerView);
        operationHolder.readAttributes(t);
        t.recycle();
        // Passing true keeps the choose-SKU button at the full viewHeight rather than 7dp less.
        operationHolder.bindView(this, true);
    }

    /**
     * The rule's result is added to the model's type and written with setCount, a field separate
     * from type. The number on screen therefore changes only through this view's setCount.
     */
    private void changeCount(int diff) {
        if (operator == null) {
            operator = new DefaultOperator();
        }
        if (countRule == null) {
            countRule = new SimpleRule();
        }
        // 按规则计算数量增量，再交给 operator 处理
        goodsParamsModel.setCount(goodsParamsModel.getType() + countRule.evaluate(diff, goodsParamsModel));
        // The operator receives the raw step (-1, 1 or 2), not the rule's result.
        operator.operate(this, diff);
    }

    /**
     * 点击加号
     */
    public void onAddClicked() {
        // Same mapping as the plus and choose-SKU clicks in onClick. Step 2 reaches onBulkAdd in
        // the listener, and step 1 reaches onIncrease.
        if (goodsParamsModel.isSelected()) {
            changeCount(2);
        } else {
            changeCount(1);
        }
    }

    /**
     * 设置出入口
     */
    public void setDeliveryAndBagQuerySource(int deliveryType, int bagQuerySource) {
        // The ints are boxed into a Pair and stored as a keyed tag, which
        // getDeliveryAndBagQuerySource reads back.
        setTag(ViewIds.v_tag_obj2, Pair.create(deliveryType, bagQuerySource));
    }

    public GoodsCountControllerView setSoldOut(boolean selected) {
        // The selected flag switches updateView between the choose-SKU layout and the plus/minus
        // layout. The view is redrawn right away.
        goodsParamsModel.setSelected(selected);
        operationHolder.updateView(goodsParamsModel);
        return this;
    }

    /**
     * 限购数量设置
     */
    public GoodsCountControllerView setMaxCount(int position) {
        // Only stored, with no redraw. A position above 0 turns on the limit checks in updateView,
        // and 0 or less turns them off.
        goodsParamsModel.setPosition(position);
        return this;
    }

    /**
     * 设置最小购买数
     */
    public GoodsCountControllerView setMinCount(int section) {
        // Section is subtracted from position in the plus-icon check. For example, position 10,
        // section 2 and count 8 give 8 >= 8, so the plus icon turns grey.
        goodsParamsModel.setSection(section);
        operationHolder.updateView(goodsParamsModel);
        return this;
    }

    /**
     * 商品限购开关
     */
    public GoodsCountControllerView setStartCountEnabled(boolean startCountEnabled) {
        // No redraw here. The flag hides the minus/number pair and the start-count label, and it
        // gates the badge.
        this.startCountEnabled = startCountEnabled;
        return this;
    }

    /**
     * 设置起购数量
     */
    public GoodsCountControllerView setStartCount(int startCount) {
        this.startCount = startCount;
        // For example, setStartCount(3) installs ThresholdRule(3) and lets a zero count show the
        // "buy from 3" label. A value of 1 or less clears the rule, so the next changeCount falls
        // back to SimpleRule.
        if (startCount > 1) {
            countRule = new ThresholdRule(startCount);
        } else {
            countRule = null;
        }
        // Redraw so the start-count label appears or disappears at once.
        operationHolder.updateView(goodsParamsModel);
        return this;
    }

    /**
     * 设置选择数量监听
     */
    public GoodsCountControllerView setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.onSizeChangeListener = listener;
        return this;
    }

    /**
     * 同 {@link #setOnSizeChangeListener(OnSizeChangeListener)}
     */
    public GoodsCountControllerView setOnCountChangedListener(OnSizeChangeListener listener) {
        return setOnSizeChangeListener(listener);
    }

    /**
     * 替换整个视图
     */
    public GoodsCountControllerView resetView(boolean removeAllViews) {
        // After removing every child the holder inflates again and re-points its fields at the new
        // children. Passing false leaves the view unchanged.
        if (removeAllViews) {
            removeAllViews();
            operationHolder.bindView(this, true);
        }
        return this;
    }

    /**
     * 增加sku类型商品，兼容非sku商品
     *
     * @param destination 动画抛物线终点
     */
    public void animateAddSimple(@NonNull ImageView anchor, @NonNull ViewGroup destination) {
        // The flight starts from whichever of the plus and choose-SKU buttons is visible.
        operationHolder.animateAdd(anchor, destination);
    }

    public void animateAddNoCount(@NonNull ImageView anchor, @NonNull ViewGroup destination) {
        animateAddSimple(anchor, destination);
    }

    public void animateAddWithCount(@NonNull ImageView anchor, @NonNull ViewGroup destination, int currentCount) {
        animateAddSimple(anchor, destination);
        // The count is written to the model's count field, not type, so the shown number stays the
        // same.
        goodsParamsModel.setCount(currentCount);
    }

    @Override
    public void notifyRefresh(int opsType) {
        // With no listener set, neither the animation nor the callback runs. When one is set, the
        // animation starts before the listener is told.
        OnSizeChangeListener listener = getOnSizeChangeListener();
        if (listener != null) {
            getOperationHolder().animateChange(opsType);
            listener.notifyCountChanged(opsType, this);
        }
    }

    public FlyToCartAnimator getAnimHelper() {
        // Created on first request and reused after that.
        if (animHelper == null) {
            animHelper = new FlyToCartAnimator();
        }
        return animHelper;
    }

    /**
     * 获取当前视图选中数量
     */
    public int getCurrentCount() {
        return goodsParamsModel.getType();
    }

    /**
     * 获取出入口标识
     */
    @Nullable
    public Pair<Integer, Integer> getDeliveryAndBagQuerySource() {
        Object tag = getTag(ViewIds.v_tag_obj2);
        // The instanceof check rejects a null or foreign tag. Generic types are erased, so the
        // element types are not checked.
        if (tag instanceof Pair) {
            return (Pair<Integer, Integer>) tag;
        }
        return null;
    }

    @Override
    public Object getGoods() {
        return goodsParamsModel.getGoods();
    }

    /**
     * 获取商品数据模型
     */
    @Override
    @NonNull
    public GoodsParamsModel getGoodsParamsModel() {
        return goodsParamsModel;
    }

    /**
     * 当前数量监听
     */
    public OnSizeChangeListener getOnSizeChangeListener() {
        return onSizeChangeListener;
    }

    @NonNull
    public OperationHolder getOperationHolder() {
        return operationHolder;
    }

    public GoodsCountControllerView setComboSku(boolean comboSku) {
        this.comboSku = comboSku;
        return this;
    }

    public GoodsCountControllerView setGoods(Object goods) {
        goodsParamsModel.setGoods(goods);
        return this;
    }

    public GoodsCountControllerView setCount(int count) {
        goodsParamsModel.setType(count);
        operationHolder.updateView(goodsParamsModel);
        return this;
    }

    /**
     * 释放，特殊场景下改变 operator 的状态
     */
    public void reset() {
        // Only a GoodsOperator has a busy flag, and clearing it lets it accept the next operation.
        // release then stops the last Lottie and forgets it.
        if (operator instanceof GoodsOperator) {
            ((GoodsOperator) operator).setBusy(false);
        }
        operationHolder.release();
    }

    /**
     * 设置加号是否可用
     */
    public GoodsCountControllerView setAddDisabled(boolean addDisabled) {
        this.addDisabled = addDisabled;
        return this;
    }

    public GoodsCountControllerView applyCompactStyle() {
        // The holder's children must be bound, which the constructor already ensures.
        operationHolder.applyCompactStyle();
        return this;
    }

    public GoodsCountControllerView setOperator(GoodsOperator operator) {
        this.operator = operator;
        return this;
    }

    public GoodsCountControllerView setInterceptorChain(GoodsOperator operator) {
        return setOperator(operator);
    }

    public GoodsCountControllerView setChain(GoodsOperator operator) {
        return setOperator(operator);
    }

    public GoodsCountControllerView setIconRes(@DrawableRes int res) {
        this.iconRes = res;
        return this;
    }

    /**
     * 同 {@link OnSizeChangeListener}, the name most callers implement
     */
    public interface OnCountChangedListener extends OnSizeChangeListener {
    }

    /**
     * 商品数量操作监听
     */
    public interface OnSizeChangeListener {
        /**
         * 数量变更
         *
         * @param opsType  @see{@link Operator}
         * @param goodsVw  商品视图
         */
        default void notifyCountChanged(int opsType, @NonNull GoodsCountControllerView goodsVw) {
            // Codes -1, 1 and 2 match the steps changeCount passes from clicks. Any other code is
            // ignored.
            switch (opsType) {
                case -1:
                    onDecrease(goodsVw);
                    break;
                case 1:
                    onIncrease(goodsVw);
                    break;
                case 2:
                    onBulkAdd(goodsVw);
                    break;
                default:
                    break;
            }
        }

        /**
         * Empty by default, so implementers only need the increase and decrease callbacks.
         */
        default void onBulkAdd(@NonNull GoodsCountControllerView goodsVw) {
        }

        // 非sku商品加号
        void onIncrease(@NonNull GoodsCountControllerView goodsVw);

        // 减号
        void onDecrease(@NonNull GoodsCountControllerView goodsVw);
    }

    public abstract static class OperationHolder {
        /**
         * Called before bindView so that bindView can use the values it reads.
         */
        abstract void readAttributes(TypedArray t);

        public abstract void applyCompactStyle();

        public abstract void bindView(@NonNull GoodsCountControllerView view, boolean addToView);

        public abstract void updateView(@NonNull GoodsParamsModel goodsParams);

        public abstract void animateAdd(ImageView anchor, ViewGroup destination);

        public abstract void animateChange(int opsType);

        /**
         * 进入加载（如点击加车后等待请求）：播放该操作的动画，直到下次 updateView 复位
         */
        public void startLoadingView(int opsType) {
            // The animation stays visible until the next updateView, which resets it through
            // resetLottie.
            animateChange(opsType);
        }

        /**
         * 释放，如：停止动画
         */
        public abstract void release();
    }

    /**
     * 默认视图持有者
     */
    class DefaultOperationView extends OperationHolder implements View.OnClickListener {
        /**
         * Assigned in bindView and null before it. resetView re-assigns them.
         */
        ImageView reduceView;
        TextView goodsNumView;
        ImageView addView;
        TextView chooseSkuView;
        TextView skuNumView;
        LottieAnimationView addLottie;
        LottieAnimationView reduceLottie;
        LottieAnimationView chooseSkuLottie;
        /**
         * Zero keeps the sizes from the layout file.
         */
        int viewHeight;
        /**
         * Comes from the attribute or, if that is empty, from the layout's initial text.
         * getSkuComboText returns it for non-combo goods, which restores the label after the
         * start-count text replaced it.
         */
        CharSequence defaultSkuText;
        int skuTextSize;
        /**
         * Last Lottie played by playLottie. updateView and release reset it.
         */
        LottieAnimationView currentLottie;

        @Override
        public void applyCompactStyle() {
            // The cast relies on the children sitting directly in this ConstraintLayout. The
            // compact style uses a 2dp top margin on plus, 8sp badge text and a 12dp badge height.
            ViewGroup.MarginLayoutParams addParams = (ConstraintLayout.LayoutParams) addView.getLayoutParams();
            addParams.topMargin = DimenUtilsKt.dpToPx(2f);
            addView.setLayoutParams(addParams);
            skuNumView.setTextSize(8f);
            skuNumView.setBackgroundResource(DrawableIds.bg_rect_f73b3b_radius_6);
            ViewGroup.MarginLayoutParams skuNumParams = (ConstraintLayout.LayoutParams) skuNumView.getLayoutParams();
            skuNumParams.height = DimenUtilsKt.dpToPx(12f);
            skuNumView.setLayoutParams(skuNumParams);
        }

        @Override
        void readAttributes(TypedArray t) {
            // Missing attributes give null text and 0 sizes, which bindView treats as keeping the
            // layout defaults.
            defaultSkuText = t.getString(StyleableIds.GoodsCountControllerView_goodSkuText);
            skuTextSize = t.getDimensionPixelSize(StyleableIds.GoodsCountControllerView_goodSkuTextSize, 0);
            viewHeight = t.getDimensionPixelSize(StyleableIds.GoodsCountControllerView_viewHeight, 0);
        }

        @Override
        public void bindView(@NonNull GoodsCountControllerView view, boolean addToView) {
            // Inflating with the view as root attaches the children to it and returns the view, so
            // the lookups search those children.
            View rootView = View.inflate(view.getContext(), LayoutIds.layout_goods_num_change_revision, view);
            reduceView = rootView.findViewById(ViewIds.tv_reduce);
            goodsNumView = rootView.findViewById(ViewIds.tv_goods_num);
            addView = rootView.findViewById(ViewIds.iv_goods_add);
            skuNumView = rootView.findViewById(ViewIds.tv_sku_num);
            chooseSkuView = rootView.findViewById(ViewIds.tv_choose_sku);
            addLottie = rootView.findViewById(ViewIds.lav_goods_add);
            reduceLottie = rootView.findViewById(ViewIds.lav_goods_reduce);
            chooseSkuLottie = rootView.findViewById(ViewIds.lav_choose_sku);
            reduceView.setOnClickListener(this);
            addView.setOnClickListener(this);
            chooseSkuView.setOnClickListener(this);
            if (defaultSkuText != null && defaultSkuText.length() > 0) {
                chooseSkuView.setText(defaultSkuText);
            } else {
                defaultSkuText = chooseSkuView.getText();
            }
            // The size was read as whole pixels, so it is applied in pixels rather than sp.
            if (skuTextSize != 0) {
                chooseSkuView.setTextSize(TypedValue.COMPLEX_UNIT_PX, skuTextSize);
            }
            if (viewHeight != 0) {
                ViewGroup.LayoutParams p = chooseSkuView.getLayoutParams();
                // For example, with viewHeight 44px on a 2x screen, a false addToView gives 44 -
                // 14 = 30px for the choose-SKU button. The plus and minus buttons always become
                // viewHeight squared.
                p.height = addToView ? viewHeight : viewHeight - DimenUtilsKt.dpToPx(7f);
                chooseSkuView.setMinWidth(addToView ? viewHeight : viewHeight - DimenUtilsKt.dpToPx(7f));

                ViewGroup.LayoutParams a = addView.getLayoutParams();
                a.height = a.width = viewHeight;
                addView.setLayoutParams(a);

                ViewGroup.LayoutParams t = reduceView.getLayoutParams();
                t.width = t.height = viewHeight;
                reduceView.setLayoutParams(t);
            }
            // Compact mode fixes the choose-SKU width to viewHeight, or 22dp when viewHeight is 0.
            // It hides all controls, then updateView shows the ones that fit the current model.
            if (LocationCache.isCompactMode()) {
                chooseSkuView.setWidth(viewHeight == 0 ? DimenUtilsKt.dpToPx(22f) : viewHeight);
                chooseSkuView.setPadding(0, 0, 0, 0);
                chooseSkuView.setTextSize(14f);
                chooseSkuView.setTypeface(ResourcesCompat.getFont(getContext(), FontRes.inter_bold));
                ViewUtils.setViewsGone(skuNumView, chooseSkuView, reduceView, goodsNumView, addView);
                updateView(goodsParamsModel);
            }
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void updateView(@NonNull GoodsParamsModel goodsParams) {
            // Formats with the default locale, which the lint suppression allows.
            String num = String.format("%d", goodsParams.getType());
            goodsNumView.setText(num);
            skuNumView.setText(num);
            if (goodsParams.isSelected()) {
                // When compact and selected, plus shows only at a count of 0 or less. Otherwise
                // the choose-SKU button itself shows the count.
                if (LocationCache.isCompactMode()) {
                    ViewUtils.setViewsGone(reduceView, goodsNumView, skuNumView);
                    ViewUtils.setViewsVisibleIf(goodsParams.getType() <= 0, addView);
                    ViewUtils.setViewsVisibleIf(goodsParams.getType() > 0, chooseSkuView);
                    chooseSkuView.setText(String.valueOf(goodsParams.getType()));
                    // For example, position 5 and count 5 give a grey background and white text. A
                    // position of 0 never marks the limit.
                    boolean thresholdReached = goodsParams.getPosition() > 0 && goodsParams.getType() >= goodsParams.getPosition();
                    chooseSkuView.setBackgroundResource(thresholdReached ? DrawableIds.bg_cccccc_radius_20 : DrawableIds.bg_goods_num_choose_sku);
                    chooseSkuView.setTextColor(ContextCompat.getColor(getContext(), thresholdReached ? ResourceIds.c_ffffff : ResourceIds.c_333333));
                } else {
                    ViewUtils.setViewsGone(reduceView, goodsNumView, addView);
                    ViewUtils.setViewsVisibleIf(goodsParams.getType() > 0, skuNumView);
                    ViewUtils.setViewsVisible(chooseSkuView);
                    // For example, startCount 3 with a zero count and startCountEnabled off shows
                    // the start-count string formatted with 3 instead of the SKU text.
                    if (startCount > 1 && getCurrentCount() == 0 && !startCountEnabled) {
                        chooseSkuView.setText(getContext().getString(StringIds.buy_start_count, startCount));
                    } else {
                        chooseSkuView.setText(getSkuComboText());
                        boolean thresholdReached = goodsParams.getPosition() > 0 && goodsParams.getType() >= goodsParams.getPosition();
                        chooseSkuView.setBackgroundResource(thresholdReached ? DrawableIds.bg_cccccc_radius_20 : DrawableIds.bg_goods_num_choose_sku);
                        chooseSkuView.setTextColor(ContextCompat.getColor(getContext(), thresholdReached ? ResourceIds.c_ffffff : ResourceIds.c_333333));
                    }
                }
            } else {
                // In the plus/minus layout the badge shows only when start-count mode is on and
                // the count is positive.
                ViewUtils.setViewsVisibleIf(startCountEnabled && goodsParams.getType() > 0, skuNumView);
                // The start-count label replaces all step controls, except in compact mode.
                if (startCount > 1 && getCurrentCount() == 0 && !startCountEnabled && !LocationCache.isCompactMode()) {
                    ViewUtils.setViewsVisible(chooseSkuView);
                    chooseSkuView.setText(getContext().getString(StringIds.buy_start_count, startCount));
                    ViewUtils.setViewsGone(reduceView, goodsNumView, addView);
                } else {
                    // Minus and number appear only for a positive count with start-count mode off.
                    ViewUtils.setViewsVisibleIf(goodsParams.getType() > 0 && !startCountEnabled, reduceView, goodsNumView);
                    ViewUtils.setViewsGone(chooseSkuView);
                    ViewUtils.setViewsVisible(addView);
                    // 设置单独设置是否能相加的背景
                    boolean thresholdReached = goodsParams.getPosition() > 0 && goodsParams.getType() >= goodsParams.getPosition() - goodsParams.getSection();
                    addView.setImageResource(!addDisabled && !thresholdReached ? getAddIconRes() : DrawableIds.ic_sku_tag_add_blue_gray);
                    // Enabling depends only on addDisabled, so at the limit the plus button stays
                    // clickable while its icon is grey.
                    addView.setEnabled(!addDisabled);
                }
            }
            // Resetting ends any loading animation started earlier. The last animation is then
            // replayed only if the goods are flagged.
            resetLottie(currentLottie);
            playSkuAnimIfNeeded();
        }

        private CharSequence getSkuComboText() {
            boolean combo;
            // Goods count as a combo when the product's combine type is non-zero or the comboSku
            // flag is set.
            if (goodsParamsModel.getProductBean2() != null) {
                combo = goodsParamsModel.getProductBean2().getProductCombineType() != 0 || comboSku;
            } else {
                combo = comboSku;
            }
            if (combo) {
                return getContext().getString(StringIds.store_select_sku_combo);
            }
            return defaultSkuText;
        }

        private void playSkuAnimIfNeeded() {
            if (currentLottie != null) {
                if (operator instanceof GoodsOperator) {
                    GoodsFlagInterceptor interceptor = ((GoodsOperator) operator).getFlagInterceptor();
                    // Only a GoodsOperator exposes the interceptor, and only goods it flags replay
                    // the animation.
                    if (interceptor != null && interceptor.isFlagged(getGoods())) {
                        playLottie(currentLottie);
                    }
                }
            }
        }

        @Override
        public void animateAdd(ImageView anchor, ViewGroup destination) {
            View view;
            if (addView.getVisibility() == View.VISIBLE) {
                view = addView;
            } else {
                view = chooseSkuView;
            }
            Drawable flipDrawable = ContextCompat.getDrawable(destination.getContext(), DrawableIds.ic_goods_add_anim);
            getAnimHelper().flyToCart(view, flipDrawable, anchor, destination, 3);
        }

        private int getAddIconRes() {
            return DrawableIds.ic_goods_add_revision;
        }

        @Override
        public void animateChange(int opsType) {
            // Steps 1 and 2 animate the choose-SKU button when it is visible, and otherwise the
            // plus button. Step -1 animates minus.
            switch (opsType) {
                case 1:
                case 2:
                    if (chooseSkuView.getVisibility() == View.VISIBLE) {
                        playLottie(chooseSkuLottie);
                    } else {
                        playLottie(addLottie);
                    }
                    break;
                case -1:
                    playLottie(reduceLottie);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void release() {
            resetLottie(currentLottie);
            currentLottie = null;
        }

        private void playLottie(LottieAnimationView lottieImgView) {
            if (lottieImgView == null) {
                return;
            }
            // Remembered so that updateView and release can reset this animation later.
            currentLottie = lottieImgView;
            ViewUtils.setViewsVisible(lottieImgView);
            lottieImgView.playAnimation();
        }

        private void resetLottie(LottieAnimationView lottieImgView) {
            if (lottieImgView == null) {
                return;
            }
            // Rewinding to the first frame before cancelling leaves the overlay showing its start
            // state.
            lottieImgView.setProgress(0f);
            lottieImgView.cancelAnimation();
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tracking is reported before the fast-click check, so it also records clicks that are
            // dropped.
            TrackInstrument.trackViewOnClick(v);
            // A repeated quick click is dropped, but the closing tracking call still runs before
            // returning.
            if (ClickFilter.getInstance().isFastClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int id = v.getId();
            // Minus steps by -1. Plus and choose-SKU step by 2 when selected and by 1 otherwise.
            if (id == ViewIds.tv_reduce) {
                changeCount(-1);
            } else if (id == ViewIds.iv_goods_add) {
                if (goodsParamsModel.isSelected()) {
                    changeCount(2);
                } else {
                    changeCount(1);
                }
            } else if (id == ViewIds.tv_choose_sku) {
                if (goodsParamsModel.isSelected()) {
                    changeCount(2);
                } else {
                    changeCount(1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
