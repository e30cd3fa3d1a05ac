/*
 * Shows one spec group as a bold title above a wrapping ChipGroup, with one SkuItemView chip per
 * value given to setSkuData. A chip click runs onSkuItemClick and then selectSkuItem, which packs
 * the title text and the chip's value into a SkuAttributeModel and passes it to the registered
 * listener. The click does not select the chip itself. The owner pushes state back through
 * setItemViewSelectStatus, clearSelection and setSpecValueEnabled, each of which walks the chips.
 * The listener must be set before the first click.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkuItemLayout extends LinearLayout {
    /**
     * Its text is set to the group name in setSkuData and is later read back as the group name of
     * every model sent to the listener.
     */
    private TextView titleView;
    private ChipGroup chipGroup;
    /**
     * Called directly by selectSkuItem with no null check, so it must be set before any chip can
     * be clicked.
     */
    private OnSkuItemSelectListener listener;


    /**
     * Runs after initTitleView, so in the vertical layout the chips sit below the title.
     */
    private void initChipGroup(Context context) {
        chipGroup = new ChipGroup(context);
        chipGroup.setId(generateViewId());
        chipGroup.setChipSpacingVertical(DensityUtils.dp2px(8.0F));
        chipGroup.setChipSpacingHorizontal(DensityUtils.dp2px(8.0F));
        chipGroup.setMinimumHeight(DensityUtils.dp2px(32.0F));
        LayoutParams lpChipGroup = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpChipGroup.leftMargin = DensityUtils.dp2px(15.0F);
        lpChipGroup.rightMargin = DensityUtils.dp2px(15.0F);
        lpChipGroup.topMargin = DensityUtils.dp2px(15.0F);
        lpChipGroup.bottomMargin = DensityUtils.dp2px(10.0F);
        chipGroup.setLayoutParams(lpChipGroup);
        addView(chipGroup);
    }

    private void initTitleView(Context context) {
        titleView = new TextView(context);
        titleView.setId(generateViewId());
        titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
        titleView.setTextSize(14);
        titleView.setIncludeFontPadding(false);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtils.dp2px(15.0F);
        lp.topMargin = DensityUtils.dp2px(15.0F);
        titleView.setLayoutParams(lp);
        addView(titleView);

    }

    /**
     * Builds one chip for a value and wires its click. A new chip starts unselected, so the click
     * listener is attached here, and selectSkuItem checks the selection again at click time.
     */
    @NotNull
    private SkuItemView createSkuItemView(@NonNull SpecValueBean x) {
        SkuItemView childView = new SkuItemView(getContext());
        childView.setId(generateViewId());
        childView.setSbAttributeValue(x);
        if (!childView.isSelected()) {
            childView.setOnClickListener(v -> onSkuItemClick(childView, v));
        }
        // These ChipGroup params replace the MATCH_PARENT params that SkuItemView sets in its own
        // init. Chips therefore wrap their text but keep the minimum width that SkuItemView sets.
        childView.setLayoutParams(new ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                ChipGroup.LayoutParams.WRAP_CONTENT
        ));
        return childView;
    }

    /**
     * The order matters: the title is added as the first child and the chip group as the second.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        initTitleView(context);
        initChipGroup(context);
    }

    public SkuItemLayout(Context context) {
        this(context, null);
    }

    public SkuItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * 判断 SkuAttributeModel 中的 SpecValueBean 是否与给定的 SkuItemView 所代表的 SpecValueBean 相匹配
     *
     * @param model    当前选择的SKU属性
     * @param skuView SKU项视图
     * @return 匹配结果，true表示匹配，false表示不匹配
     */
    private boolean matchesSpecValue(@NotNull SkuAttributeModel model, SkuItemView skuView) {
        return model.getSpecValueBean() != null
                && model.getSpecValueBean().equals(skuView.getSbAttributeValue());

    }
    @SensorsDataInstrumented
    private void onSkuItemClick(SkuItemView skuView, View v) {
        // The selection is handled before the click is reported to the analytics helper.
        selectSkuItem(skuView);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectSkuItem(SkuItemView skuView) {
        // Tapping a chip that is already selected sends no callback, so the listener only hears
        // about changes.
        if (skuView.isSelected()) {
            return;
        }
        SkuAttributeModel model = new SkuAttributeModel();
        // The group name comes from the title text, so it must equal the group key the listener
        // uses to match its models.
        model.setSpecGroupName(titleView.getText().toString());
        model.setSpecValueBean(skuView.getSbAttributeValue());
        listener.onSkuItemSelected(model);
    }

    public void setSkuData(String name, @NonNull List<SpecValueBean> skuAttr) {
        titleView.setText(name);
        // Old chips are removed first so that repeated calls replace the values instead of
        // appending them. The addView calls that follow request the new layout.
        chipGroup.removeAllViewsInLayout();
        for (SpecValueBean x : skuAttr) {
            SkuItemView childView = createSkuItemView(x);
            chipGroup.addView(childView);
        }
    }

    public void clearSelection() {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            // The cast holds because setSkuData only ever adds SkuItemView children to chipGroup.
            SkuItemView childView = (SkuItemView) chipGroup.getChildAt(i);
            childView.setSelected(false);
        }
    }

    public void setSpecValueEnabled(@NonNull SpecValueBean bean, boolean b) {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            SkuItemView childView = (SkuItemView) chipGroup.getChildAt(i);
            // This is an identity comparison, not equals, so only the exact instance passed to
            // setSkuData for that chip matches.
            if (bean == childView.getSbAttributeValue()) {

                childView.setEnabled(b);
                // Enabled state does not pass from a parent to its children, so the text view is
                // enabled separately to drive its color state list.
                childView.getTextView().setEnabled(b);
                // Disabled text gets strike-through, and enabled text loses only that flag.
                int flag = childView.getTextView().getPaintFlags();
                flag = b ? flag & ~TextPaint.STRIKE_THRU_TEXT_FLAG : flag | TextPaint.STRIKE_THRU_TEXT_FLAG;
                // setFlags replaces the whole flag set, so the current flags are read first and
                // only the strike-through bit changes. For example, flags of 0x01 become 0x11 when
                // disabled and return to 0x01 when enabled.
                childView.getTextView().getPaint().setFlags(flag);

            }
        }
    }

    public void setItemViewSelectStatus(@NonNull SkuAttributeModel skuAttr) {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            SkuItemView childView = (SkuItemView) chipGroup.getChildAt(i);
            // Each chip is selected exactly when its value equals the model's value. If the model
            // holds a null value, every chip in this group is deselected.
            childView.setSelected(matchesSpecValue(skuAttr, childView));
        }
    }

    public void setOnSkuItemSelectListener(OnSkuItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * SkuZoneLayout implements this interface to receive every new choice made in a group.
     */
    public interface OnSkuItemSelectListener {

        void onSkuItemSelected(@NonNull SkuAttributeModel skuAttr);
    }
}
