package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerEnStoreHomeHDishesInfoBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.EnStoreHomeHMenuAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHDishInfoModel
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView

/**
 * 店铺首页横向滚动的菜品列表：一行里放一个横向 RecyclerView，菜品由 [EnStoreHomeHMenuAdapter] 绑定
 */
class EnStoreHomeHDishInfoBinder(
    private val baseView: BaseAnalyticsActivity<*, *>,
    @Suppress("UNUSED_PARAMETER") countChangedListener: EnGoodsCountControllerView.CountChangedListener,
) : QuickViewBindingItemBinder<EnStoreHomeHDishInfoModel, ItemRecyclerEnStoreHomeHDishesInfoBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerEnStoreHomeHDishesInfoBinding {
        val binding = ItemRecyclerEnStoreHomeHDishesInfoBinding.inflate(layoutInflater, parent, false)
        binding.rvEnStoreHomeNewSell.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return binding
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerEnStoreHomeHDishesInfoBinding>,
        data: EnStoreHomeHDishInfoModel,
    ) {
        val adapter = EnStoreHomeHMenuAdapter(data.currency, baseView)
        adapter.setList(data.productList)
        holder.viewBinding.rvEnStoreHomeNewSell.adapter = adapter
    }
}
