/*
 * Builds the goods requests for the fresh section: details, category lookups, recommendations
 * after adding to cart, SKU data, add-on purchase info, related goods and fallback results for
 * empty searches. Each static factory pairs a fresh-host path with its reply bean and passes ids
 * as named parameters, except getGoodsDetails, which sends a full body.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.request.GoodsDetailsRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateListBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean;

import java.util.List;

public interface IGoodsApi extends IFreshAppHost {


    /**
     * 商品详情
     */
    static Request<GoodsDetailsBean> getGoodsDetails(GoodsDetailsRequestParams body) {
        return new FreshRequest<>(IFreshAppHost.app("/goods/getGoods"), GoodsDetailsBean.class).setBody(body);
    }

    /**
     * 获取一级分类下的终极二级分类及其商品
     */
    static Request<FirstCategoryBean> getGoodsByFirstCategory(Long categoryId) {
        // Looks up by category id, while getCategory below looks up by goods id.
        return new FreshRequest<>(IFreshAppHost.app("/goods/getGoodsByFirstCategory"), FirstCategoryBean.class)
                .add("categoryId", categoryId);
    }

    /**
     * 获取终极二级分类信息
     */
    static Request<CategoryBean> getCategory(Long goodsId) {
        return new FreshRequest<>(IFreshAppHost.app("/goods/getCategory"), CategoryBean.class).add("goodsId", goodsId);
    }

    /**
     * 加购后推荐商品
     * @return response
     */
    static Request<AddCartRecommendBean> requestStoreAddRecommend(Long goodsSkuId, Integer pageType) {
        // Both ids are added as named parameters and then setMethodPost switches the method, so
        // these parameters go out with a POST, unlike the other add-only calls here, which keep
        // the builder's default method.
        return new FreshRequest<>(IFreshAppHost.app("/goods/recommend/goods"), AddCartRecommendBean.class)
                .add("goodsSkuId", goodsSkuId)
                .add("pageType", pageType)
                .setMethodPost();
    }

    /**
     * 购物车商品和SKu对应接口
     */
    static Request<SkuResponseBean> getSkuInfo(long goodsId) {
        // Takes a primitive long, unlike the Long-taking calls around it, so a null goods id
        // cannot reach this method; passing a null Long at the call site throws on unboxing.
        return new FreshRequest<>(IFreshAppHost.app("/goods/getSku"), SkuResponseBean.class).add("goodsId", goodsId);
    }

    /**
     * 商品是否加价购
     */
    static Request<GoodsFavorBean> getGoodsFavor(Long goodsId) {
        return new FreshRequest<>(IFreshAppHost.app("/goods/coupon"), GoodsFavorBean.class).add("goodsId", goodsId);
    }

    /**
     * 获取商品关联推荐商品
     */
    static Request<GoodsDetailsRelateListBean> getGoodsDetailRelate(Long goodsId) {
        return new FreshRequest<>(IFreshAppHost.app("/goods/relate"), GoodsDetailsRelateListBean.class).add("goodsId", goodsId);
    }

    /**
     * 搜索结果为空时,推荐商品
     */
    static Request<SearchResultBean> getSearchRelateGoods(PageRequestParams requestParams, List<Long> goodsIdList) {
        // Sends the goods id list and the whole page params object as two named parameters,
        // goodsIds and page, instead of a body.
        return new FreshRequest<>(IFreshAppHost.app("/goods/relate/still"), SearchResultBean.class)
                .add("goodsIds", goodsIdList)
                .add("page", requestParams);
    }

}
