/*
 * Loads the channel index for the channelId in the view params and publishes it through one lazily
 * created live data that the activity observes. A success stores the response, a failure stores
 * null so the activity shows its empty layout, and the last-call hook hides the loading box the
 * activity showed before asking.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelLandingContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelResponseBean
import kotlin.Lazy

class ChannelLandingContainerViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<ChannelLandingContainerViewParams>(handle) {

    private val liveDataLazy: Lazy<MutableLiveData<ChannelResponseBean?>> =
        lazy { MutableLiveData<ChannelResponseBean?>() }

    /**
     * Returns the same live data instance on every call, so the request and the observer share it.
     */
    fun channelLiveData(): MutableLiveData<ChannelResponseBean?> = liveDataLazy.value

    fun requestChannelData() {
        sendRequest(MainApi.fetchChannelIndex(viewParams.channelId))
            .subscribe(object : ApiObserver<ChannelResponseBean>(this) {
                // Runs as the call ends and hides the loading box on the view, if one is attached.
                override fun onLastCall(
                    t: Boolean,
                    listDataBean: ChannelResponseBean?,
                    ex: Throwable?
                ) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                }

                override fun onFailure(listDataBean: ChannelResponseBean) {
                    // Null tells showViews to show the empty layout.
                    channelLiveData().value = null
                }

                override fun onSuccess(listDataBean: ChannelResponseBean) {
                    channelLiveData().value = listDataBean
                }
            })
    }
}
