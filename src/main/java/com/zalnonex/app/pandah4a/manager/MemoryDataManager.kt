/*
 * Holds process-wide values in one singleton shared across screens. Nothing is persisted, so every
 * field returns to its initial value when the process restarts. The maps are created on first
 * access.
 */
package com.zalnonex.app.pandah4a.manager

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean

/**
 * 全局内存数据管理类
 */
object MemoryDataManager {

    var appEvalBean: AppEvaluationOffBean? = null

    var fcmMessageToken: String? = null

    /**
     * HashMap is not synchronized, so callers touching it from several threads need their own
     * locking.
     */
    val cacheSmsCodeMap: HashMap<Int, Long> by lazy { hashMapOf() }

    var selectedAddressCache: AddressCacheModel? = null

    /**
     * 未读站内消息数
     */
    var unReadStationMsgNum = 0

    /**
     * 是否处理延迟的深度链接
     */
    var isProcessLazyDeepLink = false

    /**
     * 记录app退到后台的时间
     */
    var recordAppOnBackgroundTime = 0L

    /**
     * 首个页面创建时执行的任务
     */
    var activityFirstCreateRun: Runnable? = null

    var noNeedLuckyRedPacket4Login = 0

    var isShowInviteExpand4Red = false

    var inviteConfigDataBean: InviteConfigDataBean? = null

    var isShowInviteExpand4Order = false

    /**
     * 是否已点击领取新人红包
     */
    var isClickReceivedNewcomerRed = false

    /**
     * true：会主动绑定邀请人
     * false：不会主动绑定邀请人
     */
    var isBindUserInvite = false

    /**
     * 登录渠道
     */
    var loginChannel = 0

    /**
     * 首页自提tab是否展示中
     */
    var isHomeCalsaTecTabOpen = true

    @JvmStatic
    val storeProductTimeOverMap: HashMap<Long, List<Int>> by lazy { hashMapOf() }
}
