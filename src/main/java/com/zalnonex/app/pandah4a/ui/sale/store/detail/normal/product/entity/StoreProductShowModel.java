/*
 * Wraps a ProductModel as one row of the store product list. The menu fields come from the base
 * constructor. It adds two menu-placement flags, a flag for showing the add-on recommendation
 * list, a module name and a search word, which default to false or null until set.
 * GoodInterceptorChainHelper reads its product sale type through getProductBean.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;

public class StoreProductShowModel extends BaseStoreProductModel {

    //被封装的商品实体
    private ProductModel productModel;

    //是否为大分类中的最后一个菜单
    private boolean isLast4Menu;
    //是否为菜单的最顶端
    private boolean isTop4Menu;


    //是否展示加购推荐recycler
    private boolean isShowAddRecommend;

    /**
     * Plain labels with no logic in this class, and null until their setters are called.
     */
    private String moduleName;

    private String searchWord;

    public StoreProductShowModel(ProductModel productModel,String menuName, String menuDesc, int firstMenuId) {
        super(menuName, menuDesc, firstMenuId);
        this.productModel = productModel;
    }


    public ProductModel getProductModel() {
        return productModel;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    /**
     * Delegates through productModel on every call, so it throws a NullPointerException when
     * productModel is null and always reflects the bean of the model currently set.
     */
    public ProductBean getProductBean() {
        return getProductModel().getProductBean();
    }

    public boolean isLast4Menu() {
        return isLast4Menu;
    }

    public void setLast4Menu(boolean last4Menu) {
        isLast4Menu = last4Menu;
    }

    public boolean isTop4Menu() {
        return isTop4Menu;
    }

    public void setTop4Menu(boolean top4Menu) {
        isTop4Menu = top4Menu;
    }

    public boolean isShowAddRecommend() {
        return isShowAddRecommend;
    }

    public void setShowAddRecommend(boolean showAddRecommend) {
        isShowAddRecommend = showAddRecommend;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
