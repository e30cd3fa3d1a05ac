package listener;

import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel;

import java.util.List;

/**
 * 规格选择回调：某个规格值被选中后，带上被选中的规格与全部规格组（与 SkuZoneLayout 的子项一一对应）
 */
public interface OnSkuSelectListener {

    void onSkuSelected(SkuAttributeModel selectedAttribute, List<SkuAttributeModel> attributeModels);
}
