/*
 * Request parameter that sends a cart as a list of per-shop CartList entries, each holding its own
 * Items list. The two list getters return a new empty ArrayList when their field is null. Callers
 * can loop over them without a null check, but items added to that returned list are not stored.
 * To keep changes, build a list and pass it to the setter.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

import java.util.ArrayList;
import java.util.List;

public class ShopCarParam extends ParamBaseModel {

    private List<CartList> cartList;

    public List<CartList> getCartList() {
        // If cartList is null, each call returns a different empty list. Calling
        // getCartList().add(x) on an unset param loses x.
        return cartList == null ? new ArrayList<>() : cartList;
    }

    public void setCartList(List<CartList> cartList) {
        this.cartList = cartList;
    }

    /**
     * One shop's entry: its shopId, an int tablewareCount and the product lines sent for it.
     */
    public static class CartList extends BaseModel {
        private List<Items> items;
        private long shopId;
        private int tablewareCount;

        public List<Items> getItems() {
            // Same rule as getCartList: a null items field yields a new empty list each time, so
            // setItems must be called to store lines.
            return items == null ? new ArrayList<>() : items;
        }

        public long getShopId() {
            return shopId;
        }

        public int getTablewareCount() {
            return tablewareCount;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setTablewareCount(int tablewareCount) {
            this.tablewareCount = tablewareCount;
        }

        /**
         * One product line. Its counts and ids are longs, and tagIds is handed back unchanged, so
         * it may be null.
         */
        public static class Items extends BaseModel {
            private long itemCount;
            private long productId;
            private long skuId;
            private List<String> tagIds;

            /**
             * A long, while ShopCarItems.getItemCount returns an int. A value copied from there
             * widens with no loss.
             */
            public long getItemCount() {
                return itemCount;
            }

            public long getProductId() {
                return productId;
            }

            public long getSkuId() {
                return skuId;
            }

            public List<String> getTagIds() {
                return tagIds;
            }

            public void setItemCount(long itemCount) {
                this.itemCount = itemCount;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setTagIds(List<String> tagIds) {
                this.tagIds = tagIds;
            }

        }

    }
}
