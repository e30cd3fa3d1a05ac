/*
 * Static builders for the product endpoints under /goods: details, category, related and
 * recommended goods, SKUs and coupons. Each builds a ShopRequest with a path from UrlUtils.absUrl
 * and the response bean. It adds either a params object through withBody or single keys through
 * addParam, marks the request POST and returns it unsent. Most builders take a goods id as a boxed
 * Long, while getGoodsSku takes a primitive long, so it always has a value.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.request.GoodsDetailsRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateListBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean;

import java.util.List;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 商品相关BFF层接口
 *
 */
public interface GoodsApi extends UrlUtils {

    /**
     * 获取商品详情
     *
     * @return DataRequest<GoodsDetailsBean>
     */
    @NonNull
    static DataRequest<GoodsDetailsBean> getGoodsDetails(GoodsDetailsRequestParams goodsDetailsRequestParams) {
        // The only builder here that posts a whole params object as the body; the others send
        // single keys.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/getGoods"), GoodsDetailsBean.class)
                .withBody(goodsDetailsRequestParams).withPostBody();
    }

    /**
     * 根据一级分类获取商品列表
     *
     * @return DataRequest<FirstCategoryBean>
     */
    @NonNull
    static DataRequest<FirstCategoryBean> getGoodsByFirstCategory(Long categoryId) {
        // The category id is sent under categoryId and the reply is parsed into FirstCategoryBean.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/getGoodsByFirstCategory"), FirstCategoryBean.class)
                .addParam("categoryId", categoryId).withPostBody();
    }

    /**
     * 获取相关推荐商品
     *
     * @return DataRequest<GoodsDetailsRelateListBean>
     */
    @NonNull
    static DataRequest<GoodsDetailsRelateListBean> getRelatedGoods(Long goodsId) {
        // Keyed by goodsId under /goods/relate; getMoreRecommendGoods uses the sibling path
        // /goods/relate/still.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/relate"), GoodsDetailsRelateListBean.class)
                .addParam("goodsId", goodsId).withPostBody();
    }

    /**
     * 获取商品sku
     *
     * @param goodsId 商品id
     * @return DataRequest<SkuResponseBean>
     */
    @NonNull
    static DataRequest<SkuResponseBean> getGoodsSku(long goodsId) {
        // With a primitive long, getGoodsSku(0) still sends goodsId with 0; this builder cannot
        // send a missing id.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/getSku"), SkuResponseBean.class)
                .addParam("goodsId", goodsId).withPostBody();
    }

    /**
     * 获取加车推荐商品
     *
     * @param pageType 加车页面类型
     * @return DataRequest<AddCartRecommendBean>
     */
    @NonNull
    static DataRequest<AddCartRecommendBean> getRecommendGoods(Long goodsSkuId, Integer pageType) {
        // Both ids are boxed and may be null. The request ends with withPostBody(), as
        // getExchangeTopicInfo does.
        return new ShopRequest<>(UrlUtils.absUrl("/goods/recommend/goods"), AddCartRecommendBean.class)
                .addParam("goodsSkuId", goodsSkuId)
                .addParam("pageType", pageType)
                .withPostBody();
    }

    /**
     * 获取商品优惠券
     *
     * @return DataRequest<GoodsFavorBean>
     */
    @NonNull
    static DataRequest<GoodsFavorBean> getGoodsCoupon(Long goodsId) {
        // Uses the same goodsId key as getRelatedGoods and getGoodsCategory, but the reply is
        // parsed into GoodsFavorBean.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/coupon"), GoodsFavorBean.class)
                .addParam("goodsId", goodsId).withPostBody();
    }

    /**
     * 获取商品所属分类
     *
     * @return DataRequest<CategoryBean>
     */
    @NonNull
    static DataRequest<CategoryBean> getGoodsCategory(Long goodsId) {
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/getCategory"), CategoryBean.class)
                .addParam("goodsId", goodsId).withPostBody();
    }

    /**
     * 更多推荐
     *
     * @param page  页码
     * @param goodsIds 商品id列表
     * @return DataRequest<SearchResultBean>
     */
    @NonNull
    static DataRequest<SearchResultBean> getMoreRecommendGoods(PageRequestParams page, List<Long> goodsIds) {
        // Both values go as single params, not as a body: the id list under goodsIds and the
        // PageRequestParams object under page. How a list or an object is encoded is left to
        // ShopRequest's addParam.
        return new ShopRequest<>(UrlUtils.absUrl( "/goods/relate/still"), SearchResultBean.class)
                .addParam("goodsIds", goodsIds)
                .addParam("page", page).withPostBody();
    }
}
