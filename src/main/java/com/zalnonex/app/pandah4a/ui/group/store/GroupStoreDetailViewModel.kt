/*
 * Loads a store by the store id in the view params and keeps its data and follow state in two
 * LiveData, which LazyFactory builds on first access. loadStore publishes the store and seeds the
 * follow state from it. toggleFavorite flips that state at once and sends the change, then shows a
 * message on success or restores the old state on failure or error. Both requests go through
 * sendRequest, and view work runs through callView.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import app.api2.VoucherIntegralApi
import app.resources3.StringIds
import lazyinit.LazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class GroupStoreDetailViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<GroupStoreViewParams>(handle) {

    private val storeLazy = LazyFactory.create { createStoreLiveData() }
    private val favoriteLazy = LazyFactory.create { createFavoriteLiveData() }

    private fun createFavoriteLiveData() = MutableLiveData<Int>()
    private fun createStoreLiveData() = MutableLiveData<GroupStoreDataBean>()

    var favorite = false

    val favoriteLiveData get() = favoriteLazy.value
    val storeLiveData get() = storeLazy.value

    /**
     * Whether the module tabs show: the page sets it when it builds the tabs and reads it while
     * scrolling to move the tab bar between the header and the floating container.
     */
    private var tabVisible = false

    fun setTabVisible(visible: Boolean) {
        tabVisible = visible
    }

    fun isTabVisible(): Boolean = tabVisible

    fun toggleFavorite() {
        // Flip the state right away and roll it back if the request fails
        val favorite = favoriteLiveData.value ?: 0
        // 0 becomes 1 and 1 becomes 0. With no value yet the state counts as 0, so a toggle before
        // the store loads sends 1.
        val newFavorite = favorite xor 1
        favoriteLiveData.value = newFavorite

        sendRequest(VoucherIntegralApi.favoriteShop(viewParams.storeId, newFavorite))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {
                override fun onSuccess(storeCollectBean: DefaultDataBean) {
                    callView {
                        showFollowMessage(newFavorite, it)
                    }
                }

                private fun showFollowMessage(newFavorite: Int, it: BaseView<*>) {
                    // Any value other than 1 gives the unfollow message.
                    it.msgBox.showMessage(if (newFavorite == 1) StringIds.store_follow_success else StringIds.stroe_cancel_follow)
                }

                override fun onFailure(t: DefaultDataBean) {
                    // newFavorite xor 1 is the state read before the toggle, so a failed 1 puts
                    // back 0; postValue works from any thread.
                    favoriteLiveData.postValue(newFavorite xor 1)
                }

                override fun onErrors(e: Throwable?) {
                    // A thrown error rolls the state back the same way as a failed response.
                    favoriteLiveData.postValue(newFavorite xor 1)
                }
            })
    }

    fun loadStore() {
        sendRequest(VoucherIntegralApi.getVoucherShop(viewParams.storeId))
            .subscribe(object : LoadingObserver<GroupStoreDataBean>(this) {
                override fun onSuccess(storeDataBean: GroupStoreDataBean) {
                    storeLiveData.value = storeDataBean
                    // postValue queues this update, so it reaches observers after the store update
                    // above.
                    favoriteLiveData.postValue(storeDataBean.favorite)
                }

                override fun onFailure(storeDataBean: GroupStoreDataBean) {
                    // After a failed load, the page shows the response's error message and closes.
                    callView { showErrorAndExit(storeDataBean, it) }
                }

                override fun onLastCall(flag: Boolean, bean: GroupStoreDataBean?, error: Throwable?) {
                    // The flag, bean and error are ignored, so every last call dismisses the
                    // message box dialog.
                    callView { hideMessage(it) }
                }

                private fun hideMessage(it: BaseView<*>) {
                    it.msgBox.dismissDialog()
                }

                private fun showErrorAndExit(bean: GroupStoreDataBean, it: BaseView<*>) {
                    it.msgBox.showMsg(bean.errorMsg)
                    it.navi.finish()
                }
            })
    }
}
