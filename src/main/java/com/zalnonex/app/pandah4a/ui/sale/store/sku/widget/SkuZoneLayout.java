/*
 * Builds the full spec picker and keeps the choices consistent with the available SKUs. setSkuList
 * groups every SKU's values by spec group name and adds one SkuItemLayout per group. It also
 * appends a matching SkuAttributeModel, so child i and attributeModels entry i always describe the
 * same group. A choice from a group, or from setDefaultSelectSku, is stored in attributeModels.
 * Then applySelection enables or disables values by comparing their productSkuId sets, redraws
 * every group's selection from the stored models, and notifies the OnSkuSelectListener. setSkuList
 * must run before any selection, and the listener must be set first.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import listener.OnSkuSelectListener;

import org.jetbrains.annotations.NotNull;

public class SkuZoneLayout extends LinearLayout implements SkuItemLayout.OnSkuItemSelectListener {

    /**
     * 注意attributeModel和skuBeans的SpecGroupName属性一定要相同,否则会导致数据不一致
     */


    private List<SkuAttributeModel> attributeModels;
    /**
     * Set by setSkuList and walked again by applySelection on every choice. It is null until
     * setSkuList runs.
     */
    private List<SkuBean> skuBeans;
    /**
     * Called at the end of every applySelection with no null check, so it must be set before any
     * selection happens.
     */
    private OnSkuSelectListener skuListener;


    /**
     * 构建规格属性及其对应的值数据结构。
     * 此方法遍历传入的列表，提取规格名称和值，并构建一个以规格名称为键，规格值为列表的映射。
     *
     * @param listSku 包含所有SKU信息的列表
     * @return 返回构建的规格属性及值的映射
     */
    @NonNull
    public Map<String, List<SpecValueBean>> buildSpecValueMap(@NonNull List<SkuBean> listSku) {
        // 使用LinkedHashMap保证插入顺序
        Map<String, List<SpecValueBean>> specValueMap = new LinkedHashMap<>();

        // An empty input leaves the map empty, so setSkuList then adds no groups.
        if (CollectionUtils.isEmpty(listSku)) {
            return specValueMap;
        }

        for (SkuBean sku : listSku) {
            String specGroupName = sku.getSpecGroupName();

            // Values are merged per group and deduplicated with equals, keeping first-seen order.
            // For example, two SKUs in group "Size" with values [S, M] and [M, L] give "Size" →
            // [S, M, L].
            for (SpecValueBean specValue : sku.getSpecValues()) {

                // 检查键是否存在，如果不存在，则初始化一个新的列表
                if (!specValueMap.containsKey(specGroupName)) {
                    specValueMap.put(specGroupName, new LinkedList<>());
                }
                // 从映射中获取当前规格名称的值列表
                List<SpecValueBean> newSpecValueList = specValueMap.get(specGroupName);
                // 检查当前规格值是否在列表中，如果不在，则添加
                if (newSpecValueList != null && !newSpecValueList.contains(specValue)) {
                    specValueMap.get(specGroupName).add(specValue);
                }
            }
        }
        return specValueMap;
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        attributeModels = new ArrayList<>();
    }

    public SkuZoneLayout(Context context) {
        super(context);
        init();
    }

    public SkuZoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 清除所有选择项。
     * 此方法遍历所有子视图，并对每个子视图执行清除选择操作。
     */
    private void clearAllSelections() {
        for (int i = 0; i < getChildCount(); i++) {
            SkuItemLayout childView = (SkuItemLayout) getChildAt(i);
            childView.clearSelection();
        }
    }

    /**
     * 禁用不可用的SKU选项。
     * 此方法遍历Sku项的所有SpecValue，如果某个SpecValue的ProductSkuId与指定的attr中的ProductSkuId没有交集，
     * 则禁用该SpecValue对应的View。这有助于确保用户只能选择有效的SKU组合。
     *
     * @param attr 当前选择的SKU属性
     * @param item 当前的Sku项
     */
    private void disableUnavailableSpecValues(@NotNull SkuAttributeModel attr, SkuBean item, SkuItemLayout childView) {
        for (SpecValueBean x : item.getSpecValues()) {
            // Null values are skipped so that one bad entry does not stop the rest of the group
            // from updating.
            if (x == null) {
                continue;
            }
            // 如果productSkuId为空，不禁用组内所有SpecValue
            if (CollectionUtils.isEmpty(attr.getSpecValueBean().getProductSkuId())) {
                continue;
            }
            // 是否SpecValue与指定的attr没有交集
            boolean isDisabled = Collections.disjoint(attr.getSpecValueBean().getProductSkuId(), x.getProductSkuId());
            if (childView != null) {
                childView.setSpecValueEnabled(x, !isDisabled);
            }
        }
    }

    /**
     * 启用指定的SKU项的可用性。
     * 仅当当前选择的SKU属性的productSkuId为空时，将该Sku项的所有规格值设置为可用。
     *
     * @param attr 当前选择的SKU属性
     * @param item 当前的Sku项
     */
    private void enableAvailableSpecValues(@NotNull SkuAttributeModel attr, SkuBean item, SkuItemLayout childView) {
        for (SpecValueBean x : item.getSpecValues()) {
            if (x == null) {
                continue;
            }
            // 仅在productSkuId为空时启用
            if (!CollectionUtils.isEmpty(attr.getSpecValueBean().getProductSkuId())) {
                continue;
            }
            if (childView != null) {
                childView.setSpecValueEnabled(x, true);
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int generateViewId() {
        // View.generateViewId exists only from API 17, so older releases fall back to a random
        // hash.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return UUID.randomUUID().hashCode();
        } else {
            return View.generateViewId();
        }
    }

    /**
     * 更新规格值的状态。
     *
     * @param listSku            列表SKU
     * @param skuAttributeModel 当前选择的SKU属性
     */
    private void updateSpecValueStates(List<SkuBean> listSku, @NonNull SkuAttributeModel skuAttributeModel) {
        for (int i = 0; i < listSku.size(); i++) {
            SkuBean item = listSku.get(i);
            if (item == null) {
                continue;
            }
            // The child is looked up by group name. A group with no child gives null, and the
            // helpers skip null.
            SkuItemLayout childView = findChildByGroupName(item.getSpecGroupName());
            // The chosen value's own group goes through the enable pass, and every other group is
            // checked for overlap. A group that appears in several SKUs is processed once per SKU.
            if (StringUtils.isEqual(skuAttributeModel.getSpecGroupName(), item.getSpecGroupName())) {
                enableAvailableSpecValues(skuAttributeModel, item, childView);
            } else {
                disableUnavailableSpecValues(skuAttributeModel, item, childView);
            }
        }
    }

    private SkuItemLayout findChildByGroupName(String specGroupName) {
        // Relies on child j and attributeModels entry j being the same group. Both grow together
        // in addSkuItemLayout.
        for (int j = 0; j < attributeModels.size() && j < getChildCount(); j++) {
            if (StringUtils.isEqual(specGroupName, attributeModels.get(j).getSpecGroupName())) {
                return (SkuItemLayout) getChildAt(j);
            }
        }
        return null;
    }

    /**
     * 应用选择的SKU属性。
     * 此方法清除所有现有的选择，然后根据当前选择的SKU属性更新规格值的状态，并触发SKU选择回调。
     *
     * @param item 当前选择的SKU属性
     */
    private void applySelection(SkuAttributeModel item) {
        // 清除所有现有的选择
        clearAllSelections();

        // 根据当前选择的SKU属性更新规格值的状态
        updateSpecValueStates(skuBeans, item);

        // 确保SKU项的选择状态正确
        syncSelectStatus();

        // 触发SKU选择回调
        skuListener.onSkuSelected(item, attributeModels);
    }

    /**
     * 同步选择状态，此方法用于确保所有子项的选择状态正确。
     * 当SKU项选择发生变化时，需要调用此方法来更新所有子项的选择状态。
     */
    private void syncSelectStatus() {
        // 遍历所有子项，更新它们的选择状态
        for (int i = 0; i < getChildCount(); i++) {
            SkuItemLayout childView = (SkuItemLayout) getChildAt(i);
            // Requires attributeModels to have at least as many entries as there are children.
            // That holds while addSkuItemLayout is the only place that adds children.
            childView.setItemViewSelectStatus(attributeModels.get(i));
        }
    }

    /**
     * 设置SKU属性信息。
     *
     * @param skuAttribute 当前的SkuAttributeModel对象。
     */
    private void setSkuAttributeInfo(@NotNull SkuAttributeModel skuAttribute) {
        // Every model with a matching name takes the new value. A name that matches nothing stores
        // nothing, but applySelection still runs for it.
        for (SkuAttributeModel attr : attributeModels) {
            if (StringUtils.isEqual(skuAttribute.getSpecGroupName(), attr.getSpecGroupName())) {
                attr.setSpecValueBean(skuAttribute.getSpecValueBean());
            }
        }
    }


    @Override
    public void onSkuItemSelected(@NotNull SkuAttributeModel skuAttribute) {
        // The value must be stored first, because syncSelectStatus inside applySelection redraws
        // the selection from attributeModels.
        setSkuAttributeInfo(skuAttribute);
        applySelection(skuAttribute);
    }

    /**
     * 设置默认选择的SKU。此方法遍历提供的默认选择列表，并将它们应用到当前的属性模型中，
     * 如果名称匹配的话。之后，它应用第一个默认选择的SKU作为选择，以初始化选择状态。
     *
     * @param defaultSelectAttr 一个包含预设选择SKU的列表。如果列表为空，则不会进行任何操作。
     */
    public void setDefaultSelectSku(List<SkuAttributeModel> defaultSelectAttr) {
        if (CollectionUtils.isEmpty(defaultSelectAttr)) {
            return;
        }
        for (SkuAttributeModel selectAttr : defaultSelectAttr) {
            for (SkuAttributeModel attr : attributeModels) {
                // Defaults with a null group name are skipped. Groups with no matching default
                // keep their placeholder value.
                if (selectAttr.getSpecGroupName() != null && selectAttr.getSpecGroupName().equals(attr.getSpecGroupName())) {
                    attr.setSpecValueBean(selectAttr.getSpecValueBean());
                }
            }
        }
        // Only the first default drives the enabling and disabling pass and the callback. The
        // other defaults appear only through syncSelectStatus.
        applySelection(defaultSelectAttr.get(0));
    }

    public void setOnSkuListener(OnSkuSelectListener skuListener) {
        this.skuListener = skuListener;
    }

    public void setSkuList(@NonNull List<SkuBean> listSku) {
        // Each call appends new groups and models without removing earlier ones.
        this.skuBeans = listSku;

        for (Map.Entry<String, List<SpecValueBean>> entry : buildSpecValueMap(listSku).entrySet()) {
            addSkuItemLayout(entry);
        }
    }


    /**
     * 添加SKU布局项。
     * 此方法根据给定的条目创建一个SKU布局项，将其添加到布局中，并初始化相关属性和监听器。
     *
     * @param item 包含规格名称及其对应SKU值的映射条目。
     */
    private void addSkuItemLayout(Map.Entry<String, List<SpecValueBean>> item) {
        SkuItemLayout skuItemLayout = new SkuItemLayout(getContext());
        skuItemLayout.setId(generateViewId());
        skuItemLayout.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        skuItemLayout.setSkuData(item.getKey(), item.getValue());
        skuItemLayout.setOnSkuItemSelectListener(this);
        addView(skuItemLayout);
        // The model starts with an empty placeholder value, so getSpecValueBean is non-null before
        // any choice is made. It is appended in the same step as the child to keep the indexes
        // aligned.
        attributeModels.add(new SkuAttributeModel(item.getKey(), new SpecValueBean()));
    }


}
