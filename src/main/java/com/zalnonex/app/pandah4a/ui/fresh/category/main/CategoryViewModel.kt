/*
 * Loads the category data for the category page and hands it to the fragment through
 * categoryLiveData, where null means the load failed. selectedPositionLiveData lets other code
 * push a tab index to the fragment. scrollToCenter is the helper the fragment uses to centre the
 * selected tab in its strip.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GoodsApi
import app.util3.AppEnvUtil
import cart.recommend.AddCartRecommendStore
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import message.TextMessageHandler

class CategoryViewModel : BaseFragmentViewModel<CategoryViewParams>() {

    val selectedPositionLiveData by lazy { MutableLiveData<Int>() }

    val categoryLiveData by lazy { MutableLiveData<CategoryBean>() }

    /**
     * Created on first use; each successful load resets its threshold from the response.
     */
    val productRecommendHelper by lazy {
        AddCartRecommendStore(AppEnvUtil.getAppContext())
    }

    fun loadCategory() {

        api().request(GoodsApi.getGoodsCategory(viewParams.run {
            // A positive clickProductId is sent with the request; zero or a negative value sends
            // null instead.
            if (clickProductId > 0L) clickProductId else null
        })).subscribe(object : LoadingObserver<CategoryBean>(this) {
            // A business failure shows the response's error text and then posts null. onErrors
            // posts null without a message.
            override fun onFailure(categoryBean: CategoryBean) {
                callView(TextMessageHandler(categoryBean.superError))
                categoryLiveData.postValue(null)
            }

            override fun onSuccess(categoryBean: CategoryBean) {
                productRecommendHelper.setThreshold(categoryBean.recommendShowLimit)
                categoryLiveData.postValue(categoryBean)
            }

            override fun onErrors(e: Throwable) {
                categoryLiveData.postValue(null)
            }
        })
    }

    fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // The offset is measured from the start edge. For example, a 1080 px wide strip with
            // 64dp equal to 192 px gives (1080 - 192) / 2 = 444 px, which centres an item 64dp
            // wide. Any layout manager that is not a LinearLayoutManager is left unscrolled.
            layoutManager.scrollToPositionWithOffset(position,
                (recyclerView.width - DisplayUtils.dpToPx(64F)) / 2)
        }
    }
}
