/*
 * Plus and minus stepper that keeps a count between a minimum and an optional maximum, shown as
 * text or as a badge. Construction reads the autoAdd and autoReduce attributes, inflates the
 * layout, finds the views, binds the clicks and sets the count to 0 without notifying. Every
 * change goes through applyNum, which clamps the number, stores and shows it through updateNumber,
 * and then tells the single listener if asked. Clicks on the add or sku views add one and the
 * reduce view removes one. After any automatic change, the listener also hears of the click
 * itself.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.zalnonex.app.pandah4a.base.tool.lamda.Action;
import app.resources3.LayoutIds;
import app.resources3.StyleableIds;
import app.resources3.ViewIds;
import velsabex.FlyToCartAnimator;

public class NormalNumView extends RelativeLayout implements View.OnClickListener {
    private View addButton, reduceButton;
    private RelativeLayout numLayout;
    private TextView numText, skuNumText;
    private View contentView;
    private ConstraintLayout skuLayout;

    /**
     * Starting count, set during construction.
     */
    private final int defaultNum = 0;
    /**
     * A maxNum equal to this turns off the upper bound.
     */
    private final int noMaxNum = -1;
    private int minNum = 0, maxNum = -1;
    /**
     * Public field; writing it directly skips clamping, the shown text and the listener.
     */
    public int curNumber = 0;

    /**
     * When false, a click leaves the count as it is and only onAdded or onReduced is called,
     * leaving the change to the listener.
     */
    private boolean autoAdd = true;
    private boolean autoReduce = true;
    private NumChangeListener listener;
    private boolean hasSku = false;
    private boolean showNumBadge = true;


    /**
     * onNumChanged follows each notified change with the clamped number; onAdded and onReduced
     * follow the clicks.
     */
    public interface NumChangeListener {

        void onNumChanged(int number, boolean isMin, boolean isMax);

        default void onReduced(NormalNumView numView, int number) {
        }

        default void onAdded(NormalNumView numView, int number) {
        }
    }

    public NormalNumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, LayoutIds.layout_cus_number);
    }

    public NormalNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @LayoutRes int layoutRes) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, layoutRes);
    }

    /**
     * Builds the view from the attributes and the layout (subclasses add to it after super).
     */
    protected void initView(Context context, AttributeSet attrs, @LayoutRes int layoutRes) {
        initAttrs(context, attrs, layoutRes);
    }

    private void addNum() {
        applyNum(curNumber + 1, true);
    }

    private void runAddAction(Action block) {
        block.run();
    }

    private void runReduceAction(Action block) {
        block.run();
    }

    private void onAddClick() {
        if (autoAdd) {
            addNum();
        }
        // Called after the increment, so the listener gets onNumChanged first and then onAdded
        // with the new count.
        notifyAdded(getCurNumber());
    }

    private void onReduceClick() {
        if (autoReduce) {
            reduceNum(true);
        }
        notifyReduced(getCurNumber());
    }

    private void reduceNum(boolean notify) {
        applyNum(curNumber - 1, notify);
    }

    protected void addContentView(Context context, @LayoutRes int layoutRes) {
        contentView = LayoutInflater.from(context).inflate(layoutRes, this, false);
        addView(contentView);
    }

    /**
     * The layout must contain the add, reduce and sku views, since bindClickListeners calls
     * methods on them; setHasSku likewise needs the number view.
     */
    protected void findViews() {
        addButton = findView(ViewIds.number_add);
        reduceButton = findView(ViewIds.number_reduce);
        numText = findView(ViewIds.number_num);
        numLayout = findViewById(ViewIds.number_view);
        skuLayout = findViewById(ViewIds.number_hassku);
        skuNumText = findViewById(ViewIds.number_hassku_num);
    }

    public int getCurNumber() {
        return curNumber;
    }

    public View getIvReduce() {
        return reduceButton;
    }

    public TextView getTvNumber() {
        return numText;
    }

    public <T extends View> T findView(@IdRes int viewId) {
        return findViewById(viewId);
    }

    protected void initAttrs(Context context, AttributeSet attrs, @LayoutRes int layoutRes) {
        // Missing attributes default both flags to true; the TypedArray is recycled before the
        // layout is inflated.
        TypedArray types = context.obtainStyledAttributes(attrs, StyleableIds.NormalNumView);

        autoAdd = types.getBoolean(StyleableIds.NormalNumView_num_autoAdd, true);
        autoReduce = types.getBoolean(StyleableIds.NormalNumView_num_autoReduce, true);

        types.recycle();

        addContentView(context, layoutRes);
        findViews();
        this.bindClickListeners();
        // Sets the start count without notifying, as no listener can be set yet.
        this.applyNum(defaultNum, false);
    }

    public void setNum(int num, boolean notify) {
        applyNum(num, notify);
    }


    protected void bindClickListeners() {
        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        skuLayout.setOnClickListener(this);
    }

    protected void applyNum(int num, boolean notify) {
        boolean isMax = false, isMin = false;
        // The maximum is checked first and the minimum last, so when maxNum is below minNum the
        // minimum wins. Example: with min 0 and max 5, 7 becomes 5 with isMax and -1 becomes 0
        // with isMin. Reaching a bound exactly also sets its flag.
        if (maxNum != noMaxNum && num >= maxNum) {
            num = maxNum;
            isMax = true;
        }
        if (num <= minNum) {
            num = minNum;
            isMin = true;
        }
        updateNumber(num, notify);
        if (notify) {
            notifyNumChanged(num, isMin, isMax);
        }
    }

    /**
     * Shows the (already clamped) number; animate is whether the change came with a notification.
     */
    protected void updateNumber(int num, boolean animate) {
        curNumber = num;
        if (null != numText) {
            numText.setText(String.valueOf(num));
        }
        if (null != skuNumText) {
            // A zero count hides the badge. A nonzero count shows it only while showNumBadge is
            // on; otherwise the badge's visibility is left as it was.
            if (curNumber == 0) {
                skuNumText.setVisibility(GONE);
            } else {
                if (showNumBadge) {
                    skuNumText.setText(String.valueOf(num));
                    skuNumText.setVisibility(VISIBLE);
                }
            }
        }
    }

    public boolean isMinNumber() {
        return curNumber <= minNum;
    }

    /**
     * Whether the layout has the separate add view (number_add_view) beside the add button.
     */
    public boolean isUseAddView() {
        // Looked up on each call, not cached.
        return findViewById(ViewIds.number_add_view) != null;
    }

    /**
     * One less, the listener told.
     */
    public void reduceNum() {
        reduceNum(true);
    }

    /**
     * One more, the listener told, with the start image flying from start to end inside parent
     * (the add-to-cart animation).
     */
    public void addNumAim(ImageView start, ImageView end, Context context, ViewGroup parent) {
        // The animation runs only when start, end and parent are all given; the count rises by one
        // and notifies either way.
        if (start != null && end != null && parent != null) {
            new FlyToCartAnimator().flyToCart(start, start.getDrawable(), end, parent, 3);
        }
        applyNum(curNumber + 1, true);
    }

    public void setCurNumber(int num, boolean notify) {
        setNum(num, notify);
    }

    /**
     * The older screens' listener: the add and reduce clicks, and every change of the number.
     */
    public interface OnNumChangedListener {

        void onNumAdd(int num);

        void onNumReduce(int num);

        void onNumChanged(int num, boolean isMin, boolean isMax);
    }

    /**
     * An OnNumChangedListener that does nothing; override what is needed.
     */
    public static class DefaultOnNumChangedListener implements OnNumChangedListener {

        @Override
        public void onNumAdd(int num) {
        }

        @Override
        public void onNumReduce(int num) {
        }

        @Override
        public void onNumChanged(int num, boolean isMin, boolean isMax) {
        }
    }

    public void setOnNumChangedListener(OnNumChangedListener listener) {
        // Wraps the older listener in a NumChangeListener, and null clears the listener. Only one
        // listener is held, so this replaces any set before.
        setOnNumChangedListener(listener == null ? null : new NumChangeListener() {
            @Override
            public void onNumChanged(int number, boolean isMin, boolean isMax) {
                listener.onNumChanged(number, isMin, isMax);
            }

            @Override
            public void onReduced(NormalNumView numView, int number) {
                listener.onNumReduce(number);
            }

            @Override
            public void onAdded(NormalNumView numView, int number) {
                listener.onNumAdd(number);
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        TrackInstrument.trackViewOnClick(v);
        int id = v.getId();
        // A click on the sku view counts as an add click.
        if (id == ViewIds.number_add || id == ViewIds.number_hassku) {
            this.runAddAction(this::onAddClick);
        } else if (id == ViewIds.number_reduce) {
            this.runReduceAction(this::onReduceClick);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void notifyAdded(int number) {
        if (null != listener) {
            listener.onAdded(this, number);
        }
    }

    public void notifyNumChanged(int number, boolean isMin, boolean isMax) {
        if (null != listener) {
            listener.onNumChanged(number, isMin, isMax);
        }
    }

    public void notifyReduced(int number) {
        if (null != listener) {
            listener.onReduced(this, number);
        }
    }


    public void setCurNumber(int num) {
        setNum(num, false);
    }

    public void setHasSku(boolean hasSku) {
        this.hasSku = hasSku;
        // Shows one of the two layouts: the sku layout with its badge, or the number layout with
        // its buttons.
        numLayout.setVisibility(hasSku ? View.GONE : View.VISIBLE);
        skuLayout.setVisibility(hasSku ? View.VISIBLE : View.GONE);
    }

    public void setMaxNum(int maxNum) {
        // Only stored; the current count is not clamped until the next applyNum.
        this.maxNum = maxNum;
    }

    public void setOnNumChangedListener(NumChangeListener listener) {
        this.listener = listener;
    }

    public void setShowNumBadge(boolean showNumBadge) {
        // Takes effect on the next updateNumber.
        this.showNumBadge = showNumBadge;
    }
}
