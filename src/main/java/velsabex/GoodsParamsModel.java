/*
 * Mutable holder for one goods entry and its display parameters: type, selection, position, count
 * and section. A helper pulls a ProductBean out of whichever wrapper type the goods object is.
 */
package velsabex;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;

public class GoodsParamsModel {
    private int type;
    /**
     * Untyped. It may hold a ProductBean, one of three models that wrap one, or some other object.
     */
    private Object goods;
    private boolean selected;
    private int position;
    private int count;
    private int section;

    public int getType() {
        return type;
    }

    public Object getGoods() {
        return goods;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    @Nullable
    public ProductBean getProductBean2() {
        if (goods instanceof ProductBean) {
            return (ProductBean) goods;
        } else if (goods instanceof ProductModel) {
            return ((ProductModel) goods).getProductBean();
        } else if (goods instanceof StoreProductShowModel) {
            return ((StoreProductShowModel) goods).getProductBean();
        } else if (goods instanceof StoreAddRecommendProductModel) {
            return ((StoreAddRecommendProductModel) goods).getProductBean();
        }
        return null;
    }

    public int getSection() {
        return section;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoods(Object goods) {
        this.goods = goods;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSection(int section) {
        this.section = section;
    }
}
