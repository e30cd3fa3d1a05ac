/*
 * Stacks one SkuItemLayout row per spec group and keeps each group's current choice in
 * attributeModels, in the same order as the rows. setSkuList groups the values by group name and
 * adds one row per group, with an empty value as its choice. When a row reports a click, the
 * group's choice is set or reset, then every row is cleared. Chips are enabled or disabled against
 * the clicked value's product SKU ids, choices are reapplied from attributeModels, and the
 * listener gets the full list. setSkuList and setOnSkuListener must run before any click or
 * setDefaultSelectSku.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.dialog.sku.SkuSelectListener;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuAttributeModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SkuZoneLayout extends LinearLayout implements SkuItemLayout.SkuItemSelectListener {
    /**
     * Index i holds the choice for child row i; syncZoneStatus pairs them by index.
     */
    private List<SkuAttributeModel> attributeModels;
    private SkuSelectListener listener;
    /**
     * Kept from setSkuList so each refresh can recompute enabled states from the raw groups.
     */
    private List<SkuBean> skuBeans;

    public SkuZoneLayout(Context context) {
        super(context);
        init();
    }

    public SkuZoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void addAttributeZone(Map.Entry<String, List<SpecValueBean>> entry) {
        SkuItemLayout layout = new SkuItemLayout(getContext());
        layout.setId(generateViewId());
        layout.setLayoutParams(new LayoutParams(-1, -2));
        layout.setData(entry.getKey(), entry.getValue());
        layout.setOnSkuItemSelectListener(this);
        addView(layout);
        // An empty SpecValueBean marks the group as having no choice yet.
        attributeModels.add(new SkuAttributeModel(entry.getKey(), new SpecValueBean()));
    }

    private void clearSelection() {
        for (int j = 0; j < getChildCount(); j++) {
            ((SkuItemLayout) getChildAt(j)).clearSelection();
        }
    }

    private void init() {
        setOrientation(VERTICAL);
        this.attributeModels = new ArrayList<>();
    }

    /**
     * For a selection in another group: a value sharing no product SKU id with the chosen value is
     * disabled. With chosen ids {1,2}, ids {3} disable and {2,5} enable. A chosen value with no
     * ids re-enables each value that every remaining selection in other groups allows.
     */
    private void disableIncompatible(SkuAttributeModel model, SkuBean skuBean, SkuItemLayout zone) {

        for (SpecValueBean specValueBean : skuBean.getSpecValues()) {
            if (specValueBean != null) {
                if (CollectionUtils.isEmpty(model.getSpecValueBean().getProductSkuId())) {
                    if (null != zone) {
                        zone.setItemEnabled(specValueBean, isAllowedBySelections(skuBean, specValueBean));
                    }
                    continue;
                }
                boolean isDisjoint = Collections.disjoint(model.getSpecValueBean().getProductSkuId(), specValueBean.getProductSkuId());
                if (null != zone) {
                    zone.setItemEnabled(specValueBean, !isDisjoint);
                }
            }
        }
    }

    private boolean isAllowedBySelections(SkuBean skuBean, SpecValueBean specValueBean) {
        for (SkuAttributeModel selected : this.attributeModels) {
            // A value is refused only by a choice in another group that has ids and shares none
            // with it. With a Size choice of ids {1,2}, a Colour value with ids {3} is refused.
            // The row's own group is skipped.
            if (!StringUtils.equals(selected.getSpecGroupName(), skuBean.getSpecGroupName())
                    && !CollectionUtils.isEmpty(selected.getSpecValueBean().getProductSkuId())
                    && Collections.disjoint(selected.getSpecValueBean().getProductSkuId(), specValueBean.getProductSkuId())) {
                return false;
            }
        }
        return true;
    }

    private void enableCompatible(SkuAttributeModel model, SkuBean skuBean, SkuItemLayout zone) {

        for (SpecValueBean specValueBean : skuBean.getSpecValues()) {
            // Acts only when the clicked value has no ids, as after a deselect: then all of that
            // group's values are enabled again. A real selection leaves its own group's enabled
            // states as they were.
            if (specValueBean != null && CollectionUtils.isEmpty(model.getSpecValueBean().getProductSkuId())) {
                if (null != zone) {
                    zone.setItemEnabled(specValueBean, true);
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int generateViewId() {
        // Below API 17, View.generateViewId does not exist, so a random UUID's hash is used as the
        // id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return UUID.randomUUID().hashCode();
        }
        return View.generateViewId();
    }

    private void updateZones(List<SkuBean> skuBeans, @NonNull SkuAttributeModel model) {
        for (int i = 0; i < skuBeans.size(); i++) {
            SkuBean skuBean = skuBeans.get(i);

            if (skuBean != null) {
                // Rows are found by the SkuBean's index. This matches row order only when each
                // SkuBean has its own group name, because buildSkuMap merges repeated names into
                // one row. getChildAt returns null past the last row, and the null checks below
                // skip that case.
                SkuItemLayout child = ((SkuItemLayout) getChildAt(i));
                if (StringUtils.equals(model.getSpecGroupName(), skuBean.getSpecGroupName())) {
                    enableCompatible(model, skuBean, child);
                } else {
                    disableIncompatible(model, skuBean, child);
                }
            }

        }
    }

    private void refreshZones(SkuAttributeModel model) {
        // The order matters: clear every row, recompute enabled states, reselect from
        // attributeModels, then notify. Reselecting before the clear would be undone by it.
        clearSelection();
        updateZones(skuBeans, model);
        syncZoneStatus();
        listener.onAttributesSelected(attributeModels);
    }

    private void syncZoneStatus() {
        for (int i = 0; i < getChildCount(); i++) {
            SkuItemLayout itemLayout = (SkuItemLayout) getChildAt(i);
            itemLayout.setItemViewSelectStatus(this.attributeModels.get(i));
        }
    }

    @NonNull
    public Map<String, List<SpecValueBean>> buildSkuMap(@NonNull List<SkuBean> skuBeans) {
        // LinkedHashMap keeps the first-seen order of group names, and that order becomes the row
        // order.
        Map<String, List<SpecValueBean>> specKeyValues = new LinkedHashMap<>();

        if (CollectionUtils.isEmpty(skuBeans)) {
            return specKeyValues;
        }
        for (SkuBean skuBean : skuBeans) {
            String attribute = skuBean.getSpecGroupName();
            for (SpecValueBean specValue : skuBean.getSpecValues()) {
                if (!specKeyValues.containsKey(attribute)) {
                    specKeyValues.put(attribute, new LinkedList<>());
                }
                List<SpecValueBean> value = specKeyValues.get(attribute);
                // Duplicates are dropped by equals. If two SkuBeans named "Size" both list an
                // equal "L", the row gets one "L".
                if (value != null && !value.contains(specValue)) {
                    specKeyValues.get(attribute).add(specValue);
                }
            }
        }
        return specKeyValues;
    }

    private void updateSelection(boolean isSelect, SkuAttributeModel model) {
        for (SkuAttributeModel itemModel : this.attributeModels) {
            if (StringUtils.equals(model.getSpecGroupName(), itemModel.getSpecGroupName())) {
                if (isSelect) {
                    itemModel.setSpecValueBean(model.getSpecValueBean());
                } else {
                    // The incoming model is reset too, so refreshZones sees a value with no ids
                    // and takes the re-enable paths.
                    itemModel.setSpecValueBean(new SpecValueBean());
                    model.setSpecValueBean(new SpecValueBean());
                }
            }
        }
    }

    /**
     * 选中
     *
     * @param isSelect 是否选中
     * @param model    model
     */
    @Override
    public void onItemSelected(boolean isSelect, SkuAttributeModel model) {
        updateSelection(isSelect, model);
        refreshZones(model);
    }

    /**
     * 默认选择sku
     *
     * @param models models
     */
    public void setDefaultSelectSku(List<SkuAttributeModel> models) {
        // A null or empty list returns early, without a refresh or a listener call.
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        for (SkuAttributeModel item : models) {
            for (SkuAttributeModel inner : attributeModels) {
                // Choices are matched to rows by group name; models for unknown groups are
                // ignored.
                if (item.getSpecGroupName().equals(inner.getSpecGroupName())) {
                    inner.setSpecValueBean(item.getSpecValueBean());
                }
            }
        }
        // Every matched choice is reselected, but only the first model drives the enable and
        // disable pass.
        refreshZones(models.get(0));
    }

    public void setOnSkuListener(SkuSelectListener listener) {
        this.listener = listener;
    }

    public void setSkuList(@NonNull List<SkuBean> skuBeans) {
        this.skuBeans = skuBeans;
        Map<String, List<SpecValueBean>> map = buildSkuMap(skuBeans);
        // One row and one empty choice are appended per group, in map order.
        for (Map.Entry<String, List<SpecValueBean>> next : map.entrySet()) {
            addAttributeZone(next);
        }
    }
}
