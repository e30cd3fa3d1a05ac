/*
 * Feeds the message center screen through three lazily created LiveData outputs. loadEntryList
 * requests the entry list from UserApi and publishes whatever bean the last callback receives.
 * checkGroupStatus fetches an IM group from the server and caches its first admin other than the
 * current user as a group member. It then either reports the group status (look-up mode) or
 * fetches that admin's user info.
 */
package com.zalnonex.app.pandah4a.ui.account.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.ChatMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import app.api2.UserApi
import java.util.function.Consumer
import app.message.store.ChatGroupMemberCache
import app.advert.AppStartupHelper
import app.chat.notify.ImManager

class MessageCenterViewModel constructor(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<DefaultViewParams>(
    savedStateHandle
) {
    /**
     * 调用Im接口获取用户信息
     */
    val userInfoLiveData: MutableLiveData<Pair<String, IMUserInfoParamsModel>> by lazy {
        MutableLiveData()
    }

    /**
     * 群组状态查询结果
     */
    val contentStatusLiveData: MutableLiveData<Pair<Boolean, ChatMessageContentBinderModel>> by lazy {
        MutableLiveData()
    }

    val entryListLiveData: MutableLiveData<MessageEntryListBean?> by lazy {
        MutableLiveData()
    }


    private fun saveGroupMember(conversationId: String, adminList: List<String>) {
        // Picks the first admin who is not the signed-in user: for admins [me, a, b] with current
        // user me, it saves a. An empty or all-self list saves nothing.
        adminList.firstOrNull { it != ImManager.getClient()?.currentUser }?.also {
            val model = LocalGroupMemberModel()
            model.groupId = conversationId
            model.userId = it
            ChatGroupMemberCache.saveMember(model)
        }
    }

    private fun fetchFirstAdminInfo(
        conversationId: String,
        adminList: List<String>
    ) {
        // Uses the same pick as saveGroupMember, so the fetched info belongs to the cached member.
        adminList.firstOrNull { it != ImManager.getClient()?.currentUser }?.also {
            ImManager.fetchUserInfo(
                arrayOf(it),
                Consumer {
                    // Publishes only the first returned user, paired with the conversation id.
                    userInfoLiveData.value = Pair(conversationId, it.get(0))
                }
            )
        }
    }

    fun checkGroupStatus(
        contentModel: ChatMessageContentBinderModel,
        isLookUp: Boolean = false
    ) {
        // Without a group manager the call returns silently, and no LiveData changes.
        val groupManager = ImManager.getGroupManager() ?: return
        groupManager.asyncGetGroupFromServer(
            contentModel.conversationId,
            object :
                EMValueCallBack<EMGroup> {
                override fun onSuccess(group: EMGroup) {

                    saveGroupMember(contentModel.conversationId, group.adminList)

                    if (isLookUp) {
                        // postValue can be called from any thread, unlike the value setter.
                        contentStatusLiveData.postValue(Pair(true, contentModel))
                    } else {
                        fetchFirstAdminInfo(contentModel.conversationId, group.adminList)
                    }
                }

                // Outside look-up mode errors are ignored; in look-up mode the model is marked
                // closed (isGroupClosed = 1) and reported with false.
                override fun onError(errorCode: Int, errorMsg: String) {
                    if (isLookUp) {
                        contentModel.isGroupClosed = 1
                        contentStatusLiveData.postValue(Pair(false, contentModel))
                    }
                }
            })
    }



    fun loadEntryList() {
        sendRequest(
            UserApi.getMessageCenter(
                AppStartupHelper.buildMessageEntryRequestParams()
            )
        )
            .subscribe(object : SimpleObserver<MessageEntryListBean>() {
                override fun onLastCall(
                    aBoolean: Boolean,
                    bean: MessageEntryListBean?,
                    e: Throwable?
                ) {
                    // Sets the bean whether or not the request succeeded, so observers must handle
                    // null.
                    entryListLiveData.setValue(bean)
                }
            })

    }
}
