/*
 * Provides the Lanlatia card list to BaseCardDataProvider. It loads server cards through
 * LanlatiaCardDataHelper, records both server and cached cards, and passes the de-duplicated
 * merge to updateCardList. Deleting a card removes it locally at once; a card with a token is then
 * deleted on the server and the whole list is reloaded.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.lanlatia

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

class LanlatiaCardDataProvider @JvmOverloads constructor(
    private val isChildProvider: Boolean = false
) : BaseCardDataProvider<LanlatiaPayTypeModel>(135, isChildProvider) {
    private val lanlatiaCardDataHelper by lazy { LanlatiaCardDataHelper() }

    fun isChildProvider() = isChildProvider

    override fun loadCardData() {
        lanlatiaCardDataHelper.getLanlatiaCardList(Consumer {
            getLanlatiaCardListResult(it)
        })
    }

    /**
     * The cached list is read before merging. The merge may rewrite number and hash fields on the
     * same model objects just published in serverCardList.
     */
    private fun getLanlatiaCardListResult(remoteCardList: List<LanlatiaPayTypeModel>) {
        val localCardDataList = getLocalCardDataList()

        // 服务端card数据
        serverCardList.value = remoteCardList

        // 本地缓存card
        localCardList.clear()
        localCardList.addAll(localCardDataList)

        // 过滤重复卡
        val cardList = lanlatiaCardDataHelper.filterRepeatCardData(remoteCardList, localCardDataList)
        updateCardList(cardList)
    }

    /**
     * 重写删除卡方法，有token的卡同时删除服务端数据
     */
    override fun deleteCard(position: Int) {
        val cardDataModel = getCardDataModel(position)
        if (null != cardDataModel) {
            // The local removal runs first, so the list updates before the server answers. A
            // position without a model is reported through onCardDeleteFail.
            super.deleteCard(position)

            // Only models built from server data carry a token, so purely local cards skip the
            // network.
            if (ToolText.isNotEmpty2(cardDataModel.token)) {
                deleteRemoteCardData(cardDataModel)
            }
        } else {
            onCardDeleteFail()
        }
    }

    private fun deleteRemoteCardData(cardDataModel: LanlatiaPayTypeModel) {
        showLoading()
        val token = cardDataModel.token
        // The list is reloaded whether or not deletion succeeded, and any error text is shown as a
        // toast.
        lanlatiaCardDataHelper.deleteRemoteLanlatiaCard4CardByToken(token) {
            if (ToolText.isNotEmpty2(it)) {
                ToolToast.showToast(it)
            }
            loadCardData()
        }
    }

    override fun getCardModelClass(): Class<LanlatiaPayTypeModel> {
        return LanlatiaPayTypeModel::class.java
    }

    override fun hasRemoteData(): Boolean = true
}
