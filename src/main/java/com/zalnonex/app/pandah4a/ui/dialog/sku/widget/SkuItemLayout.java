/*
 * Shows one spec group: a title above a ChipGroup that holds one SkuItemView chip per value passed
 * to setData. A click on a chip builds a SkuAttributeModel from the title text and the chip's
 * value, then passes it to the listener with the opposite of the chip's current selected state.
 * The chip's own selection is not changed on click. It changes later through clearSelection and
 * setItemViewSelectStatus, which the listener's owner calls. setItemEnabled enables or disables a
 * chip and toggles its strike-through.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuAttributeModel;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SkuItemLayout extends LinearLayout {
    private TextView titleView;
    private ChipGroup chipGroup;
    /**
     * Called without a null check in onItemClicked, so it must be set before any chip can be
     * clicked.
     */
    private SkuItemSelectListener listener;

    public SkuItemLayout(Context context) {
        this(context, null);
    }

    public SkuItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void initChipGroup(Context context) {
        chipGroup = new ChipGroup(context);
        chipGroup.setId(generateViewId());
        chipGroup.setChipSpacingVertical(DimenUtils.dp(8));
        chipGroup.setChipSpacingHorizontal(DimenUtils.dp(8));
        chipGroup.setMinimumHeight(DimenUtils.dp(32));
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the chips wrap across the full row width.
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.leftMargin = DimenUtils.dp(15);
        layoutParams.topMargin = DimenUtils.dp(15);
        layoutParams.rightMargin = DimenUtils.dp(15);
        layoutParams.bottomMargin = DimenUtils.dp(10);
        chipGroup.setLayoutParams(layoutParams);
        addView(chipGroup);
    }

    private void initTitle(Context context) {
        titleView = new TextView(context);
        titleView.setId(generateViewId());
        titleView.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleView.setIncludeFontPadding(false);
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.leftMargin = DimenUtils.dp(15);
        layoutParams.topMargin = DimenUtils.dp(15);
        titleView.setLayoutParams(layoutParams);
        addView(titleView);
    }

    @NonNull
    private SkuItemView createItemView(@NonNull SpecValueBean it) {
        SkuItemView itemView = new SkuItemView(getContext());
        itemView.setId(generateViewId());
        itemView.setSbAttributeValue(it);
        // A newly created view is not selected, so every chip created here gets the click
        // listener.
        if (!itemView.isSelected()) {
            itemView.setOnClickListener(view -> {
                onItemClicked(itemView);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // These replace the layout params SkuItemView sets on itself, so each chip wraps its
        // content inside the ChipGroup.
        itemView.setLayoutParams(new ChipGroup.LayoutParams(-2, -2));
        return itemView;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The title is added before the chip group, so in this vertical layout it sits above the
        // chips.
        initTitle(context);
        initChipGroup(context);
    }

    private boolean matchesModel(SkuAttributeModel model, SkuItemView view) {
        // Matching uses SpecValueBean.equals. A model with no value matches no chip.
        return null != model.getSpecValueBean() && model.getSpecValueBean().equals(view.getSbAttributeValue());
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    private void onItemClicked(SkuItemView itemView) {
        // A click on a selected chip reports false, which the listener treats as a deselect.
        boolean isSelect = !itemView.isSelected();
        SkuAttributeModel model = new SkuAttributeModel();
        // The group name is read back from the title text, so setData's title must equal the group
        // name the listener's models use.
        model.setSpecGroupName(titleView.getText().toString());
        model.setSpecValueBean(itemView.getSbAttributeValue());
        listener.onItemSelected(isSelect, model);
    }

    public void setData(String title, @NonNull List<SpecValueBean> attributeValues) {
        titleView.setText(title);
        // The old chips are removed without a layout request; the addView calls that follow
        // request one.
        chipGroup.removeAllViewsInLayout();
        for (SpecValueBean it : attributeValues) {
            SkuItemView itemView = createItemView(it);
            chipGroup.addView(itemView);
        }
    }

    public void clearSelection() {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            // The cast holds only because setData adds nothing but SkuItemView children.
            SkuItemView itemView = (SkuItemView) chipGroup.getChildAt(i);
            itemView.setSelected(false);
        }
    }

    public void setItemEnabled(@NonNull SpecValueBean bean, boolean isEnabled) {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            SkuItemView itemView = (SkuItemView) chipGroup.getChildAt(i);
            // The match is by reference, not equals, so only the same bean instance given to
            // setData is affected. Bean data from elsewhere never matches.
            if (bean == itemView.getSbAttributeValue()) {
                itemView.setEnabled(isEnabled);
                itemView.getTextView().setEnabled(isEnabled);
                // Disabled values are struck through. Enabling clears only the strike-through.
                int flags = itemView.getTextView().getPaintFlags();
                itemView.getTextView().getPaint().setFlags(isEnabled ? flags & ~Paint.STRIKE_THRU_TEXT_FLAG : flags | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    public void setItemViewSelectStatus(@NonNull SkuAttributeModel model) {
        for (int j = 0; j < chipGroup.getChildCount(); j++) {
            SkuItemView itemView = (SkuItemView) chipGroup.getChildAt(j);
            // Each chip is set from the model, so the matching chip is selected and every other
            // chip in the row is deselected.
            itemView.setSelected(matchesModel(model, itemView));
        }
    }

    public void setOnSkuItemSelectListener(SkuItemSelectListener listener) {
        this.listener = listener;
    }

    public interface SkuItemSelectListener {
        /**
         * 是否选中
         *
         */
        void onItemSelected(boolean isSelect, @NonNull SkuAttributeModel model);
    }
}
