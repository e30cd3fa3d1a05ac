/*
 * Static helpers for the shopping bag before an order is placed, all working through the
 * CylaRaCacheOperateManager singleton. processShoppingBagReturn takes a server bag response and,
 * through checkCylaRaContainer, adds one cache entry per purchase time for each item that is on
 * the shelf and in stock. The other helpers read that cache back: they count a product's entries,
 * turn a shop's entries into ProductCart objects ordered by add time or into JSON, build tag id
 * strings, and convert items and tag lists for add-to-cart events.
 */
package com.zalnonex.app.pandah4a.ui.account.cart;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.other.entity.event.ShopCarChangedStatusModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 下单前，购物车业务复用。
 */
public interface BusinessCylaRa {

    /**
     * Gets product total count.
     *
     * @param shopId    the shop id
     * @param productId the product id
     * @return the product total count
     */
    static int getProductTotalCount(long shopId, long productId) {
        // Each cached entry stands for one purchase, because checkCylaRaContainer adds one entry
        // per purchase time, so the list size is the product's unit count in that shop.
        List<CylaRaCacheItemModel> bagCacheItemModelList = CylaRaCacheOperateManager.getInstance().getList(shopId, productId);
        return ToolList.getSize(bagCacheItemModelList);
    }

    /**
     * 处理购物袋返回数据
     *
     * @param cylaRaContainerDataBean the shop bag container data bean
     * @param bagCacheConsumer         the bag cache consumer
     * @return shop car changed status model
     */
    static ShopCarChangedStatusModel processShoppingBagReturn(CylaRaContainerDataBean cylaRaContainerDataBean, Consumer<CylaRaCacheItemModel> bagCacheConsumer) {
        ShopCarChangedStatusModel changedStatusModel = new ShopCarChangedStatusModel();
        // When both ins and outs are empty, only the tag limit flag is reported, and buyMinChanged
        // keeps its default.
        if (ToolList.isNullOrEmpty(cylaRaContainerDataBean.getIns()) && ToolList.isNullOrEmpty(cylaRaContainerDataBean.getOuts())) {
            changedStatusModel.setTagLimitChanged(cylaRaContainerDataBean.isTagLimitChange());
            return changedStatusModel;
        }
        // Only the ins list is given the consumer, so the caller hears only about items from ins;
        // items from outs are still written to the cache.
        boolean hasChange = checkCylaRaContainer(cylaRaContainerDataBean.getIns(), bagCacheConsumer);
        // A separate if is used instead of a short-circuit ||, so the outs list is always
        // processed for its cache writes even when ins already reported a change.
        if (checkCylaRaContainer(cylaRaContainerDataBean.getOuts(), null)) {
            hasChange = true;
        }
        changedStatusModel.setBuyMinChanged(hasChange);
        changedStatusModel.setTagLimitChanged(cylaRaContainerDataBean.isTagLimitChange());
        return changedStatusModel;
    }

    /**
     * 检查购物袋容器
     *
     * @param bagStoreContainerList 店铺购物容器列表
     * @param bagCacheConsumer      the bag cache consumer
     * @return boolean
     */
    static boolean checkCylaRaContainer(List<CylaRaStoreContainerBean> bagStoreContainerList, Consumer<CylaRaCacheItemModel> bagCacheConsumer) {
        boolean hasChange = false;
        if (ToolList.isNullOrEmpty(bagStoreContainerList)) {
            return hasChange;
        }
        for (CylaRaStoreContainerBean cylaRaStoreContainer : bagStoreContainerList) {
            // Only items whose isOffShelves and isSoldOut are both 0 are cached; items that are
            // off the shelf or sold out are skipped.
            cylaRaStoreContainer.getItems().stream().filter(bagItemBean -> bagItemBean.getIsOffShelves() == 0 && bagItemBean.getIsSoldOut() == 0).forEach(cylaRaItemBean -> {
                CylaRaCacheItemModel itemModel = new CylaRaCacheItemModel(cylaRaStoreContainer.getShopId(), cylaRaItemBean);
                // One model is built per item and then updated with each purchase time before each
                // add, so an item with three purchase times is added three times.
                for (int i = 0; i < cylaRaItemBean.getPurchaseTimeList().size(); i++) {
                    long addTime = cylaRaItemBean.getPurchaseTimeList().get(i);
                    itemModel.setAddTime(addTime);
                    // only the first promoteNum purchases keep the seckill flag
                    itemModel.setSecKillFlag(i < cylaRaItemBean.getPromoteNum() ? cylaRaItemBean.getSecKillFlag() : 0);
                    // For example, with promoteNum 2 and three purchase times, indices 0 and 1
                    // keep the item's seckill flag and index 2 is added with 0.
                    CylaRaCacheOperateManager.getInstance().add(itemModel);
                    if (bagCacheConsumer != null) {
                        bagCacheConsumer.accept(itemModel);
                    }
                }
            });
            // A container's buy limit change counts whether or not any of its items passed the
            // filter.
            if (cylaRaStoreContainer.isBuyLimitMinChange()) {
                hasChange = true;
            }
        }
        return hasChange;
    }

    /**
     * Transform data 2 json string.
     *
     * @param shopId the shop id
     * @return the string
     */
    static String transformData2Json(long shopId) {
        return ToolJson.object2Json(getProductCartList(shopId));
    }

    /**
     * 获取产品车列表
     *
     * @param shopId 店铺 ID
     * @return 产品车列表
     */
    static List<ProductCart> getProductCartList(long shopId) {
        List<CylaRaCacheItemModel> bagCacheItemModelList = CylaRaCacheOperateManager.getInstance().getList(shopId);

        if (ToolList.isNotEmpty2(bagCacheItemModelList)) {
            // Entries are sorted by ascending add time, so the cart list follows the order in
            // which items were added.
            return bagCacheItemModelList.stream().sorted(Comparator.comparing(CylaRaCacheItemModel::getAddTime))
                    .map(shopCarItem -> {
                        // When getTagIdList returns null or an empty list, an empty list is passed
                        // instead, so ProductCart never gets null tags.
                        ProductCart productCart = new ProductCart(shopCarItem.getProductId(), shopCarItem.getSkuId(), ToolList.isNotEmpty2(getTagIdList(shopCarItem)) ? getTagIdList(shopCarItem) : Collections.emptyList());
                        productCart.setPickUpType(shopCarItem.getPickUpType());
                        productCart.setSecKillFlag(shopCarItem.getSecKillFlag());
                        return productCart;
                    }).collect(Collectors.toList());
        }
        // A shop with no cached entries gives null, not an empty list.
        return null;
    }

    /**
     * Gets tag id list.
     *
     * @param itemModel the item model
     * @return the tag id list
     */
    static List<String> getTagIdList(CylaRaCacheItemModel itemModel) {
        // Tag ids set directly on the model take priority; the tag bean list is used only when
        // those are null or empty.
        if (ToolList.isNotEmpty2(itemModel.getTagId())) {
            return itemModel.getTagId();
        } else {
            return getTagIdByList(itemModel.getTagList());
        }
    }

    /**
     * Gets tag id by list.
     *
     * @param tagList the tag list
     * @return the tag id by list
     */
    static List<String> getTagIdByList(List<CylaRaItemTagBean> tagList) {
        if (ToolList.isNotEmpty2(tagList)) {
            List<String> tagIdList = new ArrayList<>(tagList.size());
            tagList.stream().forEach(tagBean -> {
                // Each id joins the product tag id and its count with a hyphen, so tag 12 chosen
                // twice gives "12-2".
                tagIdList.add(tagBean.getProductTagId() + "-" + tagBean.getTagCount());
            });
            return tagIdList;
        } else {
            return null;
        }
    }

    /**
     * 转 AddCartEventParams
     *
     * @param baseView             activity or fragment
     * @param cylaRaCacheItemModel shop bag cache item model
     * @return AddCartEventParams
     */
    static AddCartEventParams transform4EventParams(IBaseView baseView, CylaRaCacheItemModel cylaRaCacheItemModel) {
        ProductBean productBean = new ProductBean();
        productBean.setProductId(cylaRaCacheItemModel.getProductId());
        productBean.setShopId(cylaRaCacheItemModel.getShopId());
        productBean.setProductName(cylaRaCacheItemModel.getProductName());
        productBean.setMenuId(cylaRaCacheItemModel.getMenuId());
        productBean.setSecKillFlag(cylaRaCacheItemModel.getSecKillFlag());
        SkuInfoModel skuInfoModel = new SkuInfoModel();
        skuInfoModel.setCount(1);
        skuInfoModel.setTagList(cylaRaCacheItemModel.getTagList());
        // The event always describes one unit with the item's tags, under the click name
        // addtocart_click.
        return new AddCartEventParams(baseView, productBean, null, 0L, "addtocart_click", skuInfoModel);
    }

    /**
     * Gets tag add count.
     *
     * @param tagBeanList the tag bean list
     * @return the tag add count
     */
    static int getAddTagCount(List<CylaRaItemTagBean> tagBeanList) {
        if (tagBeanList == null || ToolList.isNullOrEmpty(tagBeanList)) {
            return 0;
        }
        // Adds up the count of every tag, so counts 2 and 3 give 5; a null or empty list gives 0.
        return tagBeanList.stream().mapToInt(CylaRaItemTagBean::getTagCount).sum();
    }
}
