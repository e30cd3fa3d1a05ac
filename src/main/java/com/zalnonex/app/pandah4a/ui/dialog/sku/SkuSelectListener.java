package com.zalnonex.app.pandah4a.ui.dialog.sku;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuAttributeModel;

import java.util.List;

/**
 * 规格区选择变化：每次选择后给出各规格组当前选中的属性
 */
public interface SkuSelectListener {
    void onAttributesSelected(List<SkuAttributeModel> skuAttributeModelList);
}
