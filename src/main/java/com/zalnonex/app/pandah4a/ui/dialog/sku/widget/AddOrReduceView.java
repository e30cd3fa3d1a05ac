/*
 * A quantity stepper built from an inflated layout: ButterKnife binds its number text and its plus
 * and minus icons, and clicks on the icons change a stored count and report it to a listener. A
 * click changes the count by one before the listener is called. The shown number changes only
 * through setCount, so clicks alone do not update the text. The setters return this, so calls can
 * be chained while the view is set up.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AddOrReduceView extends ConstraintLayout {
    /**
     * When no listener is set, notifyChange drops the change, but the count has already moved.
     */
    private AddOrReduceListener listener;

    /**
     * Listener
     */
    public interface AddOrReduceListener {
        /**
         * 新增商品
         *
         * @param count 数量
         */
        void add(int count);

        /**
         * 减少商品
         *
         * @param count 数量
         */
        void reduce(int count);
    }

    /**
     * Changed by one on each click and replaced by setCount. Nothing in this class bounds it.
     * Whether reduce can be clicked depends only on the reduceEnabled flag passed to setCount.
     */
    private int count;
    /**
     * 商品数量
     */
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * 加减布局
     */
    @BindView(R.id.cl_add_and_reduce)
    ConstraintLayout clAddAndReduce;

    /**
     * 减少按钮
     */
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;

    /**
     * 添加按钮
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    public AddOrReduceView(Context context) {
        this(context, null);
    }

    public AddOrReduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddOrReduceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // returned view is this view. ButterKnife finds the bound ids under it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_or_decrease, this, true);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_add, R.id.iv_reduce})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both icons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_add:
                // Pre-increment, so the listener gets the new value: with count 3, add calls
                // add(4) and reduce calls reduce(2).
                notifyChange(++this.count, 1);
                break;
            case R.id.iv_reduce:
                notifyChange(--this.count, 2);
                break;
            default:
        }
        // Tracking runs after the listener, for every id, including ones the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * type 1 goes to add and type 2 goes to reduce; any other value is ignored.
     */
    private void notifyChange(int count, int type) {
        if (null != listener) {
            if (type == 1) {
                listener.add(count);
            } else if (type == 2) {
                listener.reduce(count);
            }
        }

    }

    /**
     * 添加是否可用
     *
     */
    public AddOrReduceView setAddEnabled(boolean addEnabled) {
        ivAdd.setEnabled(addEnabled);
        return this;
    }

    /**
     * set padding
     *
     */
    public AddOrReduceView setPadding(int padding) {
        ivReduce.setPadding(padding, padding, padding, padding);
        ivAdd.setPadding(padding, padding, padding, padding);
        return this;
    }

    public int getCount() {
        return count;
    }

    /**
     * 添加图标
     */
    public AddOrReduceView setAddIcon(@DrawableRes int res) {
        // The drawable resource is loaded as a bitmap through ImageLoader instead of being set
        // directly on the ImageView.
        ImageLoader.getIns()
                .with(getContext())
                .asBitmap()
                .load(res)
                .into(ivAdd);

        return this;
    }

    /**
     * 减少图标
     */
    public AddOrReduceView setReduceIcon(@DrawableRes int res) {
        ImageLoader.getIns()
                .with(getContext())
                .asBitmap()
                .load(res)
                .into(ivReduce);
        return this;
    }

    public AddOrReduceView setListener(AddOrReduceListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置商品数量
     *
     */
    public AddOrReduceView setCount(int count, boolean reduceEnabled, int maxCount) {
        this.count = count;
        // At or above maxCount the cap is shown with a trailing ellipsis. With maxCount 99, a
        // count of 120 shows "99..." and a count of 5 shows "5". The stored count is still the
        // full value.
        String text = count >= maxCount ? maxCount + "..." : String.valueOf(count);
        tvNum.setText(text);
        // Reduce is enabled only from the flag, with no check against count, so the caller decides
        // when the count may go down.
        ivReduce.setEnabled(reduceEnabled);
        return this;
    }

    /**
     * 颜色
     */
    public AddOrReduceView setNumColor(int id) {
        // id is a color resource, resolved through ContextCompat, not a color value.
        tvNum.setTextColor(ContextCompat.getColor(getContext(), id));
        return this;
    }

    /**
     * 是否显示
     */
    public AddOrReduceView setNumVisible(boolean visible) {
        // INVISIBLE keeps the number's space in the layout, so the icons do not shift.
        tvNum.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    /**
     * 是否可见
     */
    public AddOrReduceView setReduceVisible(boolean visible) {
        ivReduce.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    /**
     * 字体大小
     *
     */
    public AddOrReduceView setNumTextSize(float fontSizeDp) {
        // The size is taken as dp, not sp, so the system font scale does not change it.
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeDp);
        return this;
    }
}
