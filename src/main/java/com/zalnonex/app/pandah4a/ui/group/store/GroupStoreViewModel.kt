/*
 * Backs a group-buy store screen: it loads the store by the id in the view params, loads the first
 * page of its evaluations, and toggles whether the user follows the store. Results reach the
 * screen through three LiveData fields. The follow flag changes at once and is restored if the
 * request fails, and a failed store load shows its error and closes the screen.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.api2.VoucherIntegralApi
import app.resources3.StringIds as StringRes
import com.zalnonex.app.pandah4a.base.base.IBaseView
import marker.MarkerAnnotation

@MarkerAnnotation
class GroupStoreViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<GroupStoreViewParams>(savedStateHandle) {

    val storeLiveData by lazy { MutableLiveData<GroupStoreDataBean>() }

    val evalLiveData by lazy { MutableLiveData<SoldaRenDataBean>() }

    /**
     * Follow state as 0 or 1, seeded by loadStore and flipped by toggleFollow.
     */
    val favoriteLiveData by lazy { MutableLiveData<Int>() }

    fun loadStore() {
        sendRequest(
            VoucherIntegralApi.getVoucherShop(viewParams.storeId)
        ).subscribe(object : ApiObserver<GroupStoreDataBean>(this) {
            override fun onFailure(bean: GroupStoreDataBean) {
                callView { showStoreError(bean, it) }
            }

            override fun onSuccess(bean: GroupStoreDataBean) {
                storeLiveData.value = bean
                // Seeding the flag here gives toggleFollow a real starting value instead of the
                // null-as-0 default.
                favoriteLiveData.postValue(bean.favorite)
            }
        })
    }

    fun loadEvaluations() {
        // Only page 1 is requested, and no later page is fetched.
        sendRequest(VoucherIntegralApi.getVoucherEvaluations(viewParams.storeId, 1))
            .subscribe(object : NetObserver<SoldaRenDataBean>(this) {
                override fun onSuccess(bean: SoldaRenDataBean) {
                    // An empty evaluation list leaves evalLiveData untouched, so observers get no
                    // update.
                    if (CollectionUtils.isNotEmpty(bean.evaluateList)) {
                        evalLiveData.value = bean
                    }
                }
            })
    }


    fun toggleFollow() {
        val oldValue = favoriteLiveData.value ?: 0
        // XOR with 1 flips the flag: 0 becomes 1 (follow) and 1 becomes 0 (unfollow).
        val newValue = oldValue xor 1
        // Set before the request so the screen reacts immediately, and oldValue is kept so
        // onFailure and onErrors can restore it.
        favoriteLiveData.value = newValue
        sendRequest(VoucherIntegralApi.favoriteShop(viewParams.storeId, newValue))
            .subscribe(object : NetObserver<DefaultDataBean>(this) {
                override fun onSuccess(storeCollectBean: DefaultDataBean) {
                    callView { showFollowToast(newValue, it) }
                }

                override fun onFailure(bean: DefaultDataBean) {
                    favoriteLiveData.postValue(oldValue)
                }

                override fun onErrors(e: Throwable?) {
                    favoriteLiveData.postValue(oldValue)
                }
            })
    }

    private fun showFollowToast(newValue: Int, view: IBaseView<*>) {
        // A newValue of 1 means the store is now followed.
        val tip = if (newValue == 1) {
            StringRes.store_follow_success
        } else {
            StringRes.stroe_cancel_follow
        }
        view.msgBox.showToast(tip)
    }

    private fun showStoreError(it: GroupStoreDataBean, view: IBaseView<*>) {
        view.msgBox.showMessage(it.errorMsg)
        // The screen closes after the error message, since it has no store data to show.
        view.navi.finish()
    }
}
