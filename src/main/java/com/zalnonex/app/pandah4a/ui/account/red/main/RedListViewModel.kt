/*
 * Loads the user's red packet list page by page, turns the raw items into list item models, and
 * sends a delete request for a single packet. loadRedList builds its query from buildQueryParams,
 * records the page in pagingModel on success and posts the container to containerLiveData for the
 * activity to observe. convertToItemModels reads viewParams to decide which items carry the coupon
 * task info or the urge flag. checkRedUseStatus returns a new LiveData on every call, which gets
 * the item's position once the server accepts the deletion.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.zalnonex.app.pandah4a.ui.account.red.main.consts.RedConst
import message.FlagMessageHandler

class RedListViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<RedListViewParams>(savedStateHandle) {
    /**
     * Created on first access; loadRedList posts each successfully loaded page here.
     */
    val containerLiveData: MutableLiveData<RedContainerDataBean> by lazy { createLiveData() }
    val pagingModel: PagingModel by lazy { createPagingModel() }

    private fun createPagingModel(): PagingModel {
        return PagingModel(10)
    }

    private fun createLiveData(): MutableLiveData<RedContainerDataBean> {
        return MutableLiveData<RedContainerDataBean>()
    }

    /**
     * Sends deleteRed with the packet's redUseSn and isPast. The returned LiveData gets the
     * position only on success or on the RedConst result code, and stays empty on any other
     * failure, so the caller must observe it to remove the row.
     */
    fun checkRedUseStatus(redBean: RedItemBean, position: Int): MutableLiveData<Int?> {
        val result = MutableLiveData<Int?>()
        sendRequest(RedPacketApi.deleteRed(redBean.redUseSn, redBean.isPast))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {
                protected override fun onFailure(defaultDataBean: DefaultDataBean) {
                    // result code 160018 is handled like a success
                    if (defaultDataBean.getSuperResultCode() == RedConst.RESPONSE_RESULT_CODE_DELETE_RED) {
                        result.setValue(position)
                    }
                }

                protected override fun onStart() {
                    // The true flag sent here is matched by a false flag sent from onLastCall.
                    callView(FlagMessageHandler(true, false))
                }

                protected override fun onSuccess(defaultDataBean: DefaultDataBean) {
                    result.setValue(position)
                }

                protected override fun onLastCall(
                    isSuccess: Boolean,
                    defaultDataBean: DefaultDataBean?,
                    throwable: Throwable?
                ) {
                    callView(FlagMessageHandler(false))
                }
            })
        return result
    }

    fun convertToItemModels(redItemBeanList: List<RedItemBean>): List<NormalMyRedPacketItemModel> {
        val list: MutableList<NormalMyRedPacketItemModel> = ArrayList<NormalMyRedPacketItemModel>()
        for ((i, item) in redItemBeanList.withIndex()) {
            val normalMyRedPacketItemModel: NormalMyRedPacketItemModel
            // Invalid items always get couponTaskInfo, but valid items get it only when they are
            // first in the list and match topUserCdkeyId. For example, a valid match at index 2
            // gets no task info, yet it can still be marked urge when source is 2.
            if (RedPacketHelper.isInvalidRedPacket(item)) {
                normalMyRedPacketItemModel = InvalidMyRedPacketItemModel(item)
                normalMyRedPacketItemModel.setCouponTaskInfo(viewParams.couponTaskInfo)
            } else {
                normalMyRedPacketItemModel = NormalMyRedPacketItemModel(item)
                if (i == 0 && item.getUserCdKeyId() == viewParams.topUserCdkeyId) {
                    normalMyRedPacketItemModel.setCouponTaskInfo(viewParams.couponTaskInfo)
                }
                normalMyRedPacketItemModel.setUrgeRed(
                    viewParams.source == 2 && item.getUserCdKeyId() == viewParams.topUserCdkeyId
                )
            }
            list.add(normalMyRedPacketItemModel)
        }
        return list
    }

    fun loadRedList(page: Int) {
        sendRequest(RedPacketApi.getMyRedPackets(page, this.buildQueryParams(page)))
            .subscribe(object : ApiObserver<RedContainerDataBean>(this) {
                protected override fun onSuccess(containerDataBean: RedContainerDataBean) {
                    // The page is stored only on success, so a failed request leaves pagingModel
                    // at the last loaded page.
                    pagingModel.setCurrentPage(page)
                    containerLiveData.postValue(containerDataBean)
                    // Any message from the server is shown in addition to posting the data.
                    if (containerDataBean.getMsg().hasContent()) {
                        callView { activity -> activity.msgBox.showMessage(containerDataBean.getMsg()) }
                    }
                }

                protected override fun onLastCall(
                    isSuccess: Boolean,
                    containerDataBean: RedContainerDataBean?,
                    throwable: Throwable?
                ) {
                    callView { activity -> activity.msgBox.hideLoading() }
                }
            })
    }

    private fun buildQueryParams(page: Int): MutableMap<String?, Any?> {
        val hashMap: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        // The top ids are sent only for page 1 or lower; page 2 yields an empty map, so those ids
        // go out only with the first request.
        if (page <= 1) {
            if (viewParams.topRedPacketId.hasContent()) {
                hashMap["topRedPacketId"] = viewParams.topRedPacketId
            }
            if (viewParams.topUserCdkeyId.hasContent()) {
                hashMap["topUserCdkeyId"] = viewParams.topUserCdkeyId
            }
        }
        return hashMap
    }
}
