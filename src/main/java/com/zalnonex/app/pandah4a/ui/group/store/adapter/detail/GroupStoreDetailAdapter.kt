/*
 * Builds the multi-type list for a group store detail page: each model class is registered with
 * the binder that draws it, and BaseBinderAdapter picks a row's binder from the class of that
 * row's data item. All registration happens in the constructor, so an item whose class is not
 * among the eleven registered ones has no binder to draw it. The shared click listener goes to the
 * voucher, dishes, service, staff, note and recommend product binders, while the evaluation and
 * selected works binders receive the base view instead. Implementing LoadMoreModule gives the list
 * a load-more module for further pages at its end.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail

import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModuleProvider
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.groupsearch.ui.GroupStoreListBinder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreBrandBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreDishesBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreEvalBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreNoteBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecShopTitleBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecommendProductBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreSelectedWorksBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreServiceBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreStaffBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupVoucherBinderModel
import group.store.binder.BrandIntroBinder
import group.store.binder.EvalBinder
import group.store.binder.GroupServiceBinder
import group.store.binder.GroupStaffBinder
import group.store.binder.GroupVoucherBinder
import group.store.binder.NoteBinder
import group.store.binder.RecShopTitleBinder
import group.store.binder.RecommendProductBinder
import group.store.binder.RecommendedDishesBinder
import group.store.binder.SearchStoreEnglishBinder
import group.store.binder.SelectedWorksBinder
import location.LocationCache

@StabilityInferred(parameters = 0)
class GroupStoreDetailAdapter(baseView: BaseView<*>, clickListener: View.OnClickListener) :
    BaseBinderAdapter(), AdapterModuleProvider {

    private val baseView: BaseView<*>

    /**
     * The order of registration does not decide the order of rows; the order of items in the data
     * list does.
     */
    init {
        this.baseView = baseView

        val presetCouponBinder = GroupVoucherBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupVoucherBinderModel::class.java, presetCouponBinder)

        // 菜品
        val dishBinder = RecommendedDishesBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupStoreDishesBinderModel::class.java, dishBinder)

        // 服务项
        val groupServiceBinder = GroupServiceBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupStoreServiceBinderModel::class.java, groupServiceBinder)

        val groupStaffBinder = GroupStaffBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupStoreStaffBinderModel::class.java, groupStaffBinder)

        // 评价
        val evalBinder = EvalBinder(baseView)
        // EvalBinder is built from the base view and is not given the shared click listener.
        this.addItemBinder(GroupStoreEvalBinderModel::class.java, evalBinder)

        // 商家须知
        val noteBinder = NoteBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupStoreNoteBinderModel::class.java, noteBinder)

        // 品牌
        val brandIntroBinder = BrandIntroBinder()
        // Brand intro rows get neither the click listener nor the base view.
        this.addItemBinder(GroupStoreBrandBinderModel::class.java, brandIntroBinder)

        // 精选作品
        val selectedWorksBinder = SelectedWorksBinder(baseView)
        this.addItemBinder(GroupStoreSelectedWorksBinderModel::class.java, selectedWorksBinder)

        // 推荐单品
        val productBinder = RecommendProductBinder().apply {
            setClickListener(clickListener)
        }
        this.addItemBinder(GroupStoreRecommendProductBinderModel::class.java, productBinder)

        // 店家页推荐
        this.addItemBinder(GroupStoreRecShopTitleBinderModel::class.java, RecShopTitleBinder())
        // The binder for recommended stores is chosen once, when the adapter is built, so a later
        // change to this config flag does not swap it for this instance.
        if(LocationCache.AppConfig.isEnabled()){
            // Both branches register GroupSearchStoreBean and pass the same label, so only one
            // binder ever handles those items.
            this.addItemBinder(GroupSearchStoreBean::class.java, SearchStoreEnglishBinder("商家页推荐"))
        }else {
            this.addItemBinder(GroupSearchStoreBean::class.java, GroupStoreListBinder("商家页推荐"))
        }
    }
}
