/*
 * Sets up a multi-type list adapter for a store page by linking each item model class to the
 * binder that draws it. The page fills the adapter's data list with these model objects, and the
 * adapter picks the binder from each element's runtime class. Every model placed in the list must
 * therefore be one of the nine classes registered here. Clicks on the listed child views go to the
 * child click listener that the screen attaches.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.store.adapter.binder.BrandBinder
import com.zalnonex.app.pandah4a.ui.group.store.adapter.binder.ComboBinder
import groupstore2.EvalContentBinder
import groupstore2.EvalScoreBinder
import com.zalnonex.app.pandah4a.ui.group.store.adapter.binder.MoreTipBinder
import group.store.binder.RecommendProductBinder
import goods.adapter.TitleBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.voucher.VoucherBinder
import com.zalnonex.app.pandah4a.ui.group.store.adapter.binder.VoucherMoreBinder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.BrandBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.ComboBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalContentBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalScoreBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.MoreTipBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.RecommendProductBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.TitleBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.VoucherMoreBinderModel
import com.hungrypanda.waimai.R

class GroupStoreAdapter : BaseBinderAdapter() {
    /**
     * All binders are registered once, when the adapter is built, before any data arrives. The
     * last two calls pass an explicit null item diff callback.
     */
    init {
        // 标题
        addItemBinder(TitleBinderModel::class.java, TitleBinder())
        // 优惠券更多
        addItemBinder(VoucherMoreBinderModel::class.java, VoucherMoreBinder())
        // 优惠券
        addItemBinder(VoucherBinderModel::class.java, VoucherBinder())
        // 更多提示
        addItemBinder(MoreTipBinderModel::class.java, MoreTipBinder())
        // 店铺评分
        addItemBinder(EvalScoreBinderModel::class.java, EvalScoreBinder())
        // 优惠信息
        addItemBinder(ComboBinderModel::class.java, ComboBinder())
        // 店铺评论
        addItemBinder(EvalContentBinderModel::class.java, EvalContentBinder())
        // 推荐商品
        addItemBinder(RecommendProductBinderModel::class.java, RecommendProductBinder(), null)
        // 品牌
        addItemBinder(BrandBinderModel::class.java, BrandBinder(), null)
        // Only these four view ids report clicks to the child click listener. They come from
        // different item layouts, so the listener must tell them apart by view id.
        addChildClickViewIds(
            R.id.tv_voucher_more,
            R.id.tv_more_tip,
            R.id.tv_title_more,
            R.id.tv_expand,
        )
    }
}
