/*
 * Fills in a missing currency on the nested beans of parsed replies, copying the top-level reply's
 * own currency downward. setCurrency4Reply picks a per-type handler by reflection, matching the
 * name setCurrency4 plus the reply's simple class name. Each handler then walks the lists and
 * sub-objects it knows about for that reply type. Every handler ends in setCurrency4Class,
 * directly or through setCurrency4Collection, and that method writes only when the target's
 * currency is null or empty, so values already present survive. The class keeps no state: every
 * method is static and changes the beans in place.
 */
package com.ixrotix.panda.lib.currency.business;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryListDataBean;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceListDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreContainerDateBean;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleTipBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.PreSellGoodsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.PriceRangeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.SecondCategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutInfoBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateListBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeGoodsFlowBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreResultBean;
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupListBean;
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreListBean;
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreSecondCategoryListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.bean.MarketStoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreIndexBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendProductBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerResponseBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchShopResultNewBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * A holder of static methods only. The reflective lookup in setCurrency4Reply reads this class's
 * public method list, so a reply type is covered by adding a public static one-argument method
 * here named setCurrency4 followed by that type's simple name.
 */
public class BusinessCurrency {

    /**
     * Hands a parsed reply's currency down through the setCurrency4 method named after the reply's type; a type
     * without such a method has no nested beans to stamp.
     *
     * @param reply 接口数据
     */
    public static void setCurrency4Reply(Object reply) throws ReflectiveOperationException {
        // getMethods also returns the public methods inherited from Object, but none of them start
        // with setCurrency4, so only this class's handlers can match. A null reply throws at
        // getClass before any lookup. The loop does not stop at the first hit, so every method
        // that passes all three checks is invoked.
        for (Method method : BusinessCurrency.class.getMethods()) {
            // The name test uses getSimpleName, so a nested reply class is matched by its inner
            // name alone, and an anonymous class, whose simple name is empty, matches nothing. The
            // one-parameter check keeps out the two-argument helpers, even for a reply whose
            // simple name is Class, Collection, Array or Map. isInstance makes sure the reply can
            // be passed as the handler's parameter type before invoke is called.
            if (method.getName().equals("setCurrency4" + reply.getClass().getSimpleName())
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(reply)) {
                // A null receiver works because every handler is static. An exception thrown
                // inside a handler, such as a null pointer from a getter chain, reaches the caller
                // wrapped in InvocationTargetException, which is a ReflectiveOperationException
                // and so fits the declared throws clause.
                method.invoke(null, reply);
            }
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4AddCartRecommendBean(AddCartRecommendBean bean) {
        // Only the records are stamped; the reply bean itself is only read, as the source of the
        // currency. A null record list is skipped by setCurrency4Collection.
        setCurrency4Collection(bean.getRecords(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param beans    业务数据
     * @param currency 币种
     */
    public static void setCurrency4Array(BaseCurrencyBean[] beans, String currency) {
        // Both a null and an empty array return without work. Null entries inside the array are
        // passed on to setCurrency4Class, which ignores them.
        if (beans == null || beans.length <= 0) {
            return;
        }

        for (BaseCurrencyBean currencyBean : beans) {
            setCurrency4Class(currencyBean, currency);
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CartListBean(CartListBean bean) {
        // An absent shop list leaves nothing to stamp, and the early return loses nothing because
        // no other field is handled after the loop.
        if (bean.getNormalShopCartList() == null) {
            return;
        }

        for (NormalShopCartListBean normalShopCartListBean : bean.getNormalShopCartList()) {
            if (normalShopCartListBean == null) {
                continue;
            }

            // Each shop group is stamped first, then its cart rows. Both take the CartListBean's
            // currency rather than the group's, so a group's own currency does not reach its rows.
            // Example: reply currency A, group currency B, row currency null gives the group B
            // (kept) and the row A.
            setCurrency4Class(normalShopCartListBean, bean.getCurrency());
            setCurrency4Collection(normalShopCartListBean.getShopCartList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CartSettleBean(CartSettleBean bean) {
        // Only each short-stock group's detail rows are stamped. The ShortStockGoodsBean objects
        // themselves are not handed to setCurrency4Class here.
        if (bean.getShortStockGoodsList() != null) {
            for (ShortStockGoodsBean shortStockGoodsBean : bean.getShortStockGoodsList()) {
                if (shortStockGoodsBean == null) {
                    continue;
                }

                setCurrency4Collection(shortStockGoodsBean.getDetailList(), bean.getCurrency());
            }
        }

        if (bean.getShopCartTips() != null) {
            // The tips object is stamped, then walked the way setCurrency4CartSettleTipBean walks
            // a tip bean. The difference is that every value here comes from the CartSettleBean's
            // currency, not from the tip's.
            setCurrency4Class(bean.getShopCartTips(), bean.getCurrency());

            // Each level of the getter chain is checked before it is dereferenced, so a missing
            // pre-sale list or general-goods block is skipped instead of throwing.
            if (bean.getShopCartTips().getPreSellGoodsList() != null) {
                for (PreSellGoodsListBean preSellGoodsListBean : bean.getShopCartTips()
                        .getPreSellGoodsList()) {
                    if (preSellGoodsListBean == null) {
                        continue;
                    }

                    // Only the inner goods list of each pre-sale group is stamped; the group
                    // object is not.
                    setCurrency4Collection(preSellGoodsListBean.getPreSellGoodsList(),
                            bean.getCurrency());
                }
            }

            // getGeneralGoods is checked before its list is read. The list itself may still be
            // null, which setCurrency4Collection tolerates.
            if (bean.getShopCartTips().getGeneralGoods() != null) {
                setCurrency4Collection(bean.getShopCartTips()
                                .getGeneralGoods().getGeneralGoodsList(),
                        bean.getCurrency());
            }
        }
    }

    /**
     * Walks a tip bean received as its own reply, using the tip's own currency as the source. Each
     * pre-sale group's inner goods list and the general-goods list are stamped, while the pre-sale
     * group objects and the general-goods holder are left as they are.
     */
    public static void setCurrency4CartSettleTipBean(CartSettleTipBean bean) {
        if (bean.getPreSellGoodsList() != null) {
            for (PreSellGoodsListBean preSellGoodsListBean : bean.getPreSellGoodsList()) {
                if (preSellGoodsListBean == null) {
                    continue;
                }

                setCurrency4Collection(preSellGoodsListBean.getPreSellGoodsList(),
                        bean.getCurrency());
            }
        }

        if (bean.getGeneralGoods() != null) {
            setCurrency4Collection(bean.getGeneralGoods().getGeneralGoodsList(),
                    bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CheckoutCouponListBean(CheckoutCouponListBean bean) {
        // Usable and unusable red packets are handled independently, so a null usable list does
        // not stop the unusable one from being stamped.
        setCurrency4Collection(bean.getUsableRedPacket(), bean.getCurrency());
        setCurrency4Collection(bean.getDisableRedPacket(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CheckoutInfoBean(CheckoutInfoBean bean) {
        // Five parts of the checkout reply take its currency. Lists go through
        // setCurrency4Collection and single objects through setCurrency4Class, and both helpers
        // return quietly on null, so no field here needs its own guard.
        setCurrency4Collection(bean.getShopCartGoodsInfo(), bean.getCurrency());
        setCurrency4Collection(bean.getDiscountList(), bean.getCurrency());
        setCurrency4Class(bean.getRedPacketInfo(), bean.getCurrency());
        setCurrency4Class(bean.getCouponsInfo(), bean.getCurrency());
        setCurrency4Collection(bean.getOrderFieldColumnList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean     业务数据
     * @param currency 币种
     */
    public static void setCurrency4Class(BaseCurrencyBean bean, String currency) {
        // Null targets are accepted, so callers can pass a getter result straight in without
        // checking it.
        if (bean == null) {
            return;
        }

        // Fill only when missing: null or an empty string counts as missing, and anything else is
        // kept. Example: a child holding null with A passed in ends with A, while a child holding
        // B keeps B. If currency is itself null, a missing child stays null. The bean's own
        // children are not visited.
        if (bean.getCurrency() == null || bean.getCurrency().length() <= 0) {
            bean.setCurrency(currency);
        }
    }

    /**
     * 设置集合内所有业务数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param collection 集合
     * @param currency   币种
     */
    public static void setCurrency4Collection(Collection<? extends BaseCurrencyBean> collection,
                                              String currency) {
        // A null collection is skipped and an empty one loops zero times. Null elements reach
        // setCurrency4Class, which ignores them. The wildcard element type lets a list of any
        // BaseCurrencyBean subtype be passed.
        if (collection == null) {
            return;
        }

        for (BaseCurrencyBean currencyBean : collection) {
            setCurrency4Class(currencyBean, currency);
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CouponBeanList(CouponBeanList bean) {
        // Returning early is fine here because nothing follows the loop.
        if (bean.getRecords() == null) {
            return;
        }

        for (SybeZaBean sybeZaBean : bean.getRecords()) {
            if (sybeZaBean == null) {
                continue;
            }

            // Each coupon record is stamped, then its goods info, which may be null. Both use the
            // coupon list's currency.
            setCurrency4Class(sybeZaBean, bean.getCurrency());
            setCurrency4Class(sybeZaBean.getGoodsInfo(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CreateRefundBean(CreateRefundBean bean) {
        // Only the refund's product rows are stamped; no guard is needed because
        // setCurrency4Collection accepts null.
        setCurrency4Collection(bean.getProductList(), bean.getCurrency());
    }

    /**
     * The activity's product list takes the activity's currency. The pattern is the same as the
     * refund handler above.
     */
    public static void setCurrency4TelviVexActDataBean(TelviVexActDataBean bean){
        setCurrency4Collection(bean.getProductList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4DynamicDiscountBean(DynamicDiscountBean bean) {
        // A single next-packet object, which may be null. The reply's other fields are not
        // touched.
        setCurrency4Class(bean.getNextRedPacket(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4EnHomeContainerDataBean(EnHomeContainerDataBean bean) {
        // Only the activity shop list is stamped. The shops are handled as whole objects, and
        // their inner lists are not entered.
        setCurrency4Collection(bean.getActivityShopModelVOList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4ExchangeRedDataBean(ExchangeRedDataBean bean) {
        // The exchangeable red packets are the only part of this reply that is stamped.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4FetchStoreRedDataBean(FetchStoreRedDataBean bean) {
        // The benefit description rows take the store red-packet reply's currency.
        setCurrency4Collection(bean.getBenefitDesc(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4FirstCategoryBean(FirstCategoryBean bean) {
        // Returning early is fine here because the category loop is the only work in this handler.
        if (bean.getCategoryList() == null) {
            return;
        }

        for (SecondCategoryBean secondCategoryBean : bean.getCategoryList()) {
            if (secondCategoryBean == null) {
                continue;
            }

            // The category is stamped, then its goods. The goods take the FirstCategoryBean's
            // currency, so a second category's own currency is not used for them.
            // setCurrency4SecondCategoryBean covers a SecondCategoryBean received on its own,
            // using that bean's currency instead.
            setCurrency4Class(secondCategoryBean, bean.getCurrency());
            setCurrency4Collection(secondCategoryBean.getGoodsList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4GoodsDetailsBean(GoodsDetailsBean bean) {
        // Activity goods and combined goods are two separate lists, and either may be null.
        setCurrency4Collection(bean.getActivityGoods(), bean.getCurrency());
        setCurrency4Collection(bean.getCombineGoodsList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4GoodsDetailsRelateListBean(GoodsDetailsRelateListBean bean) {
        // Similar goods and collocation goods are stamped independently from the relate reply's
        // currency.
        setCurrency4Collection(bean.getSimilarGoodsList(), bean.getCurrency());
        setCurrency4Collection(bean.getCollocationGoodsList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4GoodsFavorBean(GoodsFavorBean bean) {
        // Only the red-packet list of the favour reply is stamped.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4GroupSearchStoreResultBean(GroupSearchStoreResultBean bean){
        // Only the group search result rows are stamped. The rows are whole objects, and their own
        // lists are not entered.
        setCurrency4Collection(bean.getDataList(),bean.getCurrency());
    }

    /** The local-life store list's rows (the stores a tap opens to pay at) take the reply's currency. */
    public static void setCurrency4LocalLifeStoreListDataBean(LocalLifeStoreListDataBean bean) {
        setCurrency4Collection(bean.getDataList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4HomeAdDataBean(HomeAdDataBean bean) {
        // There are three optional popups, and each is checked because its inner lists are read
        // through it. The new-user popup and the advertisement popup are stamped themselves and
        // then through their lists, while the red-packet group popup only has its list stamped.
        if (bean.getNewUserRedPacketPopup() != null) {
            setCurrency4Class(bean.getNewUserRedPacketPopup(), bean.getCurrency());
            setCurrency4Collection(bean.getNewUserRedPacketPopup().getRedPackets(), bean.getCurrency());
        }

        if (bean.getRedPacketGroupPopupInfo() != null) {
            setCurrency4Collection(bean.getRedPacketGroupPopupInfo().getRedPacketList(), bean.getCurrency());
        }

        if (bean.getModuleAdvertisementPopupVO() != null) {
            setCurrency4Class(bean.getModuleAdvertisementPopupVO(), bean.getCurrency());
            // The advertisement popup carries two product lists, plain products and spell
            // products, and both are stamped.
            setCurrency4Collection(bean.getModuleAdvertisementPopupVO().getProductVOList(), bean.getCurrency());
            setCurrency4Collection(bean.getModuleAdvertisementPopupVO().getSpellProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4HomeBroadcastDataBean(HomeBroadcastDataBean bean) {
        if (bean.getIndexTaskVO() != null) {
            // The task holder itself is not stamped. Only its complete, processing and wait tasks
            // are, and any of them may be null.
            setCurrency4Class(bean.getIndexTaskVO().getCompleteTask(), bean.getCurrency());
            setCurrency4Class(bean.getIndexTaskVO().getProcessingTask(), bean.getCurrency());
            setCurrency4Class(bean.getIndexTaskVO().getWaitTask(), bean.getCurrency());
        }

        if (bean.getSpellGroupBroadcastVO() != null) {
            // The spell-group broadcast is stamped, then its product list.
            setCurrency4Class(bean.getSpellGroupBroadcastVO(), bean.getCurrency());
            setCurrency4Collection(bean.getSpellGroupBroadcastVO().getProductVOList(), bean.getCurrency());
        }

        if (bean.getActivityCardVO() != null) {
            // The activity card is stamped, then both its shop list and its product list.
            setCurrency4Class(bean.getActivityCardVO(), bean.getCurrency());
            setCurrency4Collection(bean.getActivityCardVO().getShopList(), bean.getCurrency());
            setCurrency4Collection(bean.getActivityCardVO().getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4HomeGoodsFlowBean(HomeGoodsFlowBean bean) {
        // Only the goods flow records are stamped.
        setCurrency4Collection(bean.getRecords(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4HomeNewStoreSpecialDataBean(HomeNewStoreSpecialDataBean bean) {
        // Only the new-user shop product list is stamped.
        setCurrency4Collection(bean.getIndexShopProductForNewUserVOList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4HomeRemoteBean(HomeRemoteBean bean) {
        // Only the index module path is walked. The module is stamped, then its new-user
        // red-packet holder, then that holder's packets. The inner guard is needed because
        // getRedPackets is read through the holder.
        if (bean.getIndexModuleVo() != null) {
            setCurrency4Class(bean.getIndexModuleVo(), bean.getCurrency());

            if (bean.getIndexModuleVo().getNewUserRedPacketVo() != null) {
                setCurrency4Class(bean.getIndexModuleVo().getNewUserRedPacketVo(),
                        bean.getCurrency());
                setCurrency4Collection(bean.getIndexModuleVo().getNewUserRedPacketVo().getRedPackets(),
                        bean.getCurrency());
            }
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4InviteRedContainerDataBean(InviteRedContainerDataBean bean) {
        // The invite red-packet list is the only part stamped.
        setCurrency4Collection(bean.getInviteRedPacketVOS(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4InvoiceHistoryListDataBean(InvoiceHistoryListDataBean bean) {
        // Only the invoice rows of the history reply are stamped.
        setCurrency4Collection(bean.getInvoiceList(), bean.getCurrency());
    }

    /**
     * Same as the history handler above: only the invoice rows take the reply's currency, and a
     * null list is skipped.
     */
    public static void setCurrency4InvoiceListDataBean(InvoiceListDataBean bean) {
        setCurrency4Collection(bean.getInvoiceList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MakeUpGoodsListBean(MakeUpGoodsListBean bean) {
        // Only the make-up goods list is stamped.
        setCurrency4Collection(bean.getGoodsList(), bean.getCurrency());
    }

    /**
     * 设置Map映射表内所有业务数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param map      映射表
     * @param currency 币种
     */
    public static <T> void setCurrency4Map(Map<T, ? extends BaseCurrencyBean> map, String currency) {
        // A null map is skipped.
        if (map == null) {
            return;
        }

        // Only the values are stamped. Keys of any type T are ignored, and null values are skipped
        // by setCurrency4Class.
        for (BaseCurrencyBean bean : map.values()) {
            setCurrency4Class(bean, currency);
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketGroupListBean(MarketGroupListBean bean) {
        // Returning early is fine here because the store loop is the only work.
        if (bean.getDataList() == null) {
            return;
        }

        for (RecommendStoreBean storeBean: bean.getDataList()) {
            if (storeBean == null) {
                continue;
            }

            // Each store is stamped, then both of its product lists, productVOList and
            // productList. The same three-call block recurs in every handler whose rows are
            // RecommendStoreBean.
            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketNewCustomerResponseBean(MarketNewCustomerResponseBean bean) {
        // An if-block is used here instead of an early return, because the red-packet list below
        // must still be stamped when there are no product groups.
        if (bean.getGroupProductList() != null) {
            for (MarketStoreGoodsGroupBean groupBean: bean.getGroupProductList()) {
                if (groupBean == null) {
                    continue;
                }

                // The product group is stamped, then its products, all from the new-customer
                // reply's currency.
                setCurrency4Class(groupBean, bean.getCurrency());
                setCurrency4Collection(groupBean.getProductList(), bean.getCurrency());
            }
        }

        // This runs whether or not any product groups exist.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketRecommendStoreListBean(MarketRecommendStoreListBean bean) {
        if (bean.getShopList() == null) {
            return;
        }

        for (MarketRecommendStoreBean storeBean: bean.getShopList()) {
            if (storeBean == null) {
                continue;
            }

            // Each recommended store is stamped, then its product list. Both take the list reply's
            // currency.
            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreAddCartRecommendBean(MarketStoreAddCartRecommendBean bean) {
        // Only the add-cart recommendation rows are stamped.
        setCurrency4Collection(bean.getDataList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreAdvertGoodsListBean(MarketStoreAdvertGoodsListBean bean) {
        // Only the advert product list is stamped.
        setCurrency4Collection(bean.getProductList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreDetailDataBean(MarketStoreDetailDataBean bean) {
        // The base info object is stamped but not walked further, and then the promote list is
        // stamped.
        setCurrency4Class(bean.getBaseInfo(), bean.getCurrency());
        setCurrency4Collection(bean.getPromoteList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreIndexBean(MarketStoreIndexBean bean) {
        if (bean.getShopIndexProductGroup() == null) {
            return;
        }

        for (MarketStoreGoodsGroupBean groupBean: bean.getShopIndexProductGroup()) {
            if (groupBean == null) {
                continue;
            }

            // Each shop index product group is stamped, then its products.
            setCurrency4Class(groupBean, bean.getCurrency());
            setCurrency4Collection(groupBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreRecommendGoodsListBean(MarketStoreRecommendGoodsListBean bean) {
        if (bean.getList() == null) {
            return;
        }

        for (MarketStoreRecommendProductBean productBean: bean.getList()) {
            if (productBean == null) {
                continue;
            }

            // The recommended product is stamped whether or not it has a scenes holder.
            setCurrency4Class(productBean, bean.getCurrency());

            // The scenes holder must be checked, because its detail list is read through it. Then
            // the holder and its detail rows are both stamped.
            if (productBean.getShopProductScenes() != null) {
                setCurrency4Class(productBean.getShopProductScenes(), bean.getCurrency());
                setCurrency4Collection(productBean.getShopProductScenes().getShopProductScenesDetail(),
                        bean.getCurrency());
            }
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketStoreSecondCategoryListBean(MarketStoreSecondCategoryListBean bean) {
        if (bean.getSubMenuList() == null) {
            return;
        }

        for (SubMenuContainerBean containerBean: bean.getSubMenuList()) {
            if (containerBean == null) {
                continue;
            }

            // Each sub-menu container is stamped, then its product list.
            setCurrency4Class(containerBean, bean.getCurrency());
            setCurrency4Collection(containerBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MarketWelsaLiaGoodsListBean(MarketWelsaLiaGoodsListBean bean) {
        // Only the topic goods list is stamped.
        setCurrency4Collection(bean.getList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MemberBuyRecordBean(MemberBuyRecordBean bean) {
        // Only the membership buy records are stamped.
        setCurrency4Collection(bean.getBuyRecordList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4MemberDetailDataBean(MemberDetailDataBean bean) {
        // The platform, delivery and shop-alliance coupons and the collect-order benefit are
        // holders: their benefit lists are stamped, but the holders themselves are not. Each
        // holder is checked because its list is read through it.
        if (bean.getPlatformCoupon() != null) {
            setCurrency4Collection(bean.getPlatformCoupon().getRedPacketBenefitList(), bean.getCurrency());
        }

        // Delivery discount, platform fee reduction and member shop coupon are single objects
        // stamped directly. Null is tolerated, so they need no guard.
        setCurrency4Class(bean.getDeliveryDiscount(), bean.getCurrency());

        if (bean.getDeliveryCoupon() != null) {
            setCurrency4Collection(bean.getDeliveryCoupon().getRedPacketBenefitList(), bean.getCurrency());
        }

        if (bean.getCollectOrderBenefit() != null) {
            setCurrency4Collection(bean.getCollectOrderBenefit().getCollectRedPacketBenefitList(),
                    bean.getCurrency());
        }

        if (bean.getShopAllianceCoupon() != null) {
            setCurrency4Collection(bean.getShopAllianceCoupon().getRedPacketBenefitList(), bean.getCurrency());
        }

        setCurrency4Class(bean.getPlatformFeeReduce(), bean.getCurrency());
        setCurrency4Class(bean.getMemberShopCoupon(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4NewcomerRedContainerDataBean(NewcomerRedContainerDataBean bean) {
        // Only the newcomer red packets are stamped.
        setCurrency4Collection(bean.getRedPackets(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4NormalShopCartListBean(NormalShopCartListBean bean) {
        // A shop cart list received as its own reply uses its own currency here. In the
        // CartListBean walk, its rows get the cart list's currency instead.
        setCurrency4Collection(bean.getShopCartList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4OpenVipDetailBean(OpenVipDetailBean bean) {
        // The two benefit lists are stamped independently, and the second getter is called by its
        // name as spelled.
        setCurrency4Collection(bean.getBenefitDescList(), bean.getCurrency());
        setCurrency4Collection(bean.getMemberBenefitlList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4OrderRedListContainerDataBean(OrderRedListContainerDataBean bean) {
        // Invalid and valid order red packets are stamped independently; the order has no effect
        // because they are separate lists.
        setCurrency4Collection(bean.getInvalidList(), bean.getCurrency());
        setCurrency4Collection(bean.getValidList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4PacketBean(PacketBean bean) {
        // Only the voucher packet list is stamped.
        setCurrency4Collection(bean.getVoucherPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4PriceRangeListBean(PriceRangeListBean bean) {
        // Only the price range rows are stamped.
        setCurrency4Collection(bean.getPriceRangeList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4ProductDetailBean(ProductDetailBean bean) {
        // The product detail is stamped as a single object. The sku detail branch below repeats
        // the walk of setCurrency4SkuDetailBean, but it takes every value from this reply's
        // currency and also stamps the sku detail object itself.
        setCurrency4Class(bean.getProductDetail(), bean.getCurrency());

        if (bean.getSkuDetail() != null) {
            setCurrency4Class(bean.getSkuDetail(), bean.getCurrency());

            // Each SKU is stamped, then its spec values. Null SKUs are skipped.
            if (bean.getSkuDetail().getSku() != null) {
                for (SkuBean skuBean: bean.getSkuDetail().getSku()) {
                    if (skuBean == null) {
                        continue;
                    }

                    setCurrency4Class(skuBean, bean.getCurrency());
                    setCurrency4Collection(skuBean.getSpecValues(), bean.getCurrency());
                }
            }

            // Each tag group is stamped, then its tag values.
            if (bean.getSkuDetail().getTagModels() != null) {
                for (TagGroupBean tagGroupBean: bean.getSkuDetail().getTagModels()) {
                    if (tagGroupBean == null) {
                        continue;
                    }

                    setCurrency4Class(tagGroupBean, bean.getCurrency());
                    setCurrency4Collection(tagGroupBean.getTagValues(), bean.getCurrency());
                }
            }

            // Valid combinations are still stamped when both the sku list and the tag list are
            // null.
            setCurrency4Collection(bean.getSkuDetail().getValidCombination(), bean.getCurrency());
        }

        // Recommended products are stamped whether or not a sku detail exists, because this call
        // sits outside the guard.
        setCurrency4Collection(bean.getRecommendProductList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4RecommendStoreListDataBean(RecommendStoreListDataBean bean) {
        // The filter group must stay before the shop-list check. If it were moved after the early
        // return, it would be left unstamped whenever the shop list is null.
        setCurrency4Collection(bean.getFilterGroup(), bean.getCurrency());

        if (bean.getShopList() == null) {
            return;
        }

        for (RecommendStoreBean storeBean: bean.getShopList()) {
            if (storeBean == null) {
                continue;
            }

            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4RedApplianceStoreContainerDateBean(RedApplianceStoreContainerDateBean bean) {
        // Returning early is fine because the store loop is the only work in this handler.
        if (bean.getShopList() == null) {
            return;
        }

        for (RecommendStoreBean storeBean: bean.getShopList()) {
            if (storeBean == null) {
                continue;
            }

            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4RedContainerDataBean(RedContainerDataBean bean) {
        // Only the red-packet list of this container is stamped.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4ObraToListContainerDataBean(ObraToListContainerDataBean bean) {
        // An if-block is used here instead of an early return, so the red-packet shop object below
        // is still stamped when the store list is null.
        if (bean.getList() != null) {
            for (RecommendStoreBean storeBean: bean.getList()) {
                if (storeBean == null) {
                    continue;
                }

                setCurrency4Class(storeBean, bean.getCurrency());
                setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
                setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
            }
        }

        // This is stamped regardless of whether the store list was present.
        setCurrency4Class(bean.getRedPacketShopVO(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4ReductionActDataBean(ReductionActDataBean bean) {
        if (bean.getShopIndexVOS() == null) {
            return;
        }

        for (ReductionActStoreBean storeBean: bean.getShopIndexVOS()) {
            if (storeBean == null) {
                continue;
            }

            // Each reduction store is stamped, then its large red-packet list and its regular
            // red-packet list.
            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getLargeRedPacketList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getRedPacketList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4RefundOrderDetailBean(RefundOrderDetailBean bean) {
        // Only the refund detail's product rows are stamped.
        setCurrency4Collection(bean.getProductList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SearchRecommendRankListBean(SearchRecommendRankListBean bean) {
        if (bean.getRecords() == null) {
            return;
        }

        for (SearchRecommendRankBean recommendRankBean: bean.getRecords()) {
            if (recommendRankBean == null) {
                continue;
            }

            // Each rank record is stamped, then its goods list, all from the rank list's currency.
            setCurrency4Class(recommendRankBean, bean.getCurrency());
            setCurrency4Collection(recommendRankBean.getGoodsList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SearchResultBean(SearchResultBean bean) {
        // Only the search result records are stamped.
        setCurrency4Collection(bean.getRecords(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SearchShopResultBean(SearchShopResultBean bean) {
        if (bean.getShopList() == null) {
            return;
        }

        for (RecommendStoreBean storeBean: bean.getShopList()) {
            if (storeBean == null) {
                continue;
            }

            // Each store from the shop search is stamped, then both of its product lists.
            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SearchShopResultNewBean(SearchShopResultNewBean bean) {
        // There are three independent parts: the main shop list, the filter group and the upper
        // list. If-blocks are used instead of early returns, so each part is handled even when an
        // earlier one is missing.
        if (bean.getShopList() != null) {
            for (RecommendStoreBean storeBean : bean.getShopList()) {
                if (storeBean == null) {
                    continue;
                }

                setCurrency4Class(storeBean, bean.getCurrency());
                setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
                setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
            }
        }

        setCurrency4Collection(bean.getFilterGroup(), bean.getCurrency());

        // Both the holder and its list are checked, because the list is read through the holder.
        // Stores here get the same three stamps as the stores in the main list.
        if (bean.getUpperListVO() != null && bean.getUpperListVO().getUpperList() != null) {
            for (RecommendStoreBean storeBean: bean.getUpperListVO().getUpperList()) {
                if (storeBean == null) {
                    continue;
                }

                setCurrency4Class(storeBean, bean.getCurrency());
                setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
                setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
            }
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SearchWordStoreListBean(SearchWordStoreListBean bean){
        // Only the shop list from the search-word reply is stamped, as whole objects.
        setCurrency4Collection(bean.getShopList(),bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SecondCategoryBean(SecondCategoryBean bean) {
        // A second category received on its own gives its own currency to its goods.
        setCurrency4Collection(bean.getGoodsList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4CylaRaContainerDataBean(CylaRaContainerDataBean bean) {
        // The ins and outs groups are walked the same way. Each store is stamped, then its items
        // and its invalid items. The two separate if-blocks let one group be processed when the
        // other is null.
        if (bean.getIns() != null) {
            for (CylaRaStoreContainerBean storeBean: bean.getIns()) {
                if (storeBean == null) {
                    continue;
                }

                setCurrency4Class(storeBean, bean.getCurrency());
                setCurrency4Collection(storeBean.getItems(), bean.getCurrency());
                setCurrency4Collection(storeBean.getInvalidItems(), bean.getCurrency());
            }
        }

        if (bean.getOuts() != null) {
            for (CylaRaStoreContainerBean storeBean: bean.getOuts()) {
                if (storeBean == null) {
                    continue;
                }

                setCurrency4Class(storeBean, bean.getCurrency());
                setCurrency4Collection(storeBean.getItems(), bean.getCurrency());
                setCurrency4Collection(storeBean.getInvalidItems(), bean.getCurrency());
            }
        }
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SkuDetailBean(SkuDetailBean bean) {
        // Each SKU and its spec values are stamped, then each tag group and its tag values, then
        // the valid combinations. All of them take this bean's currency.
        if (bean.getSku() != null) {
            for (SkuBean skuBean: bean.getSku()) {
                if (skuBean == null) {
                    continue;
                }

                setCurrency4Class(skuBean, bean.getCurrency());
                setCurrency4Collection(skuBean.getSpecValues(), bean.getCurrency());
            }
        }

        if (bean.getTagModels() != null) {
            for (TagGroupBean tagGroupBean: bean.getTagModels()) {
                if (tagGroupBean == null) {
                    continue;
                }

                setCurrency4Class(tagGroupBean, bean.getCurrency());
                setCurrency4Collection(tagGroupBean.getTagValues(), bean.getCurrency());
            }
        }

        // This runs even when the sku and tag lists are null, because it sits outside both guards.
        setCurrency4Collection(bean.getValidCombination(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4SkuResponseBean(SkuResponseBean bean) {
        // Only the sku list of the response is stamped.
        setCurrency4Collection(bean.getSku(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4StoreAddProductRecommendDataBean(StoreAddProductRecommendDataBean bean) {
        setCurrency4Collection(bean.getProductList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4StoreDetailDataBean(StoreDetailDataBean bean) {
        // The base info is stamped but not walked. Then the menu, crosswise menu and promote lists
        // are stamped, each of which may be null.
        setCurrency4Class(bean.getBaseInfo(), bean.getCurrency());
        setCurrency4Collection(bean.getMenuList(), bean.getCurrency());
        setCurrency4Collection(bean.getCrosswiseMenuList(), bean.getCurrency());
        setCurrency4Collection(bean.getPromoteList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4StoreProductContainerDataBean(StoreProductContainerDataBean bean) {
        // Only the store product container list is stamped.
        setCurrency4Collection(bean.getList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4StorePromotionCollectionDateBean(StorePromotionCollectionDateBean bean) {
        // The platform promotions and shop promotions are stamped independently.
        setCurrency4Collection(bean.getPromotionList(), bean.getCurrency());
        setCurrency4Collection(bean.getShopPromotionList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4StoreRedPacketListBean(StoreRedPacketListBean bean) {
        // These four calls touch different fields, so their order has no effect. The member
        // benefit object is stamped on its own, and the three red-packet lists element by element.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
        setCurrency4Class(bean.getMemberBenefitVO(), bean.getCurrency());
        setCurrency4Collection(bean.getMemberRedPacketList(), bean.getCurrency());
        setCurrency4Collection(bean.getUsableMaxRedPacketList(), bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4ThemeActivityDataBean(ThemeActivityDataBean bean) {
        if (bean.getShopIndexVOS() == null) {
            return;
        }

        for (RecommendStoreBean storeBean: bean.getShopIndexVOS()) {
            if (storeBean == null) {
                continue;
            }

            // Each themed-activity store is stamped, then both of its product lists.
            setCurrency4Class(storeBean, bean.getCurrency());
            setCurrency4Collection(storeBean.getProductVOList(), bean.getCurrency());
            setCurrency4Collection(storeBean.getProductList(), bean.getCurrency());
        }
    }

    /**
     * The topic card's shops and products are each stamped from the card's currency. The shops are
     * handled as whole objects, and any lists inside them are not entered.
     */
    public static void setCurrency4TopicCardActDatBean(TopicCardActDatBean bean){
        setCurrency4Collection(bean.getShopList(),bean.getCurrency());
        setCurrency4Collection(bean.getProductList(),bean.getCurrency());
    }

    /**
     * 设置业务顶层数据的本地币种(若数据已存在币种则不会设置).
     *
     * @param bean 业务数据
     */
    public static void setCurrency4UnionChannelRedDataBean(UnionChannelRedDataBean bean) {
        // Only the union channel red packets are stamped.
        setCurrency4Collection(bean.getRedPacketList(), bean.getCurrency());
    }
}
