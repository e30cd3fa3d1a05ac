/*
 * Holds one chat conversation row: message text, display time, conversation type and id, unread
 * count and time, with optional group and user details.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model

import com.hyphenate.chat.EMConversation

/**
 * Only constructor properties take part in equals, hashCode, toString and copy; the body
 * properties below are left out.
 */
data class ChatMessageContentBinderModel(
    var content: String,
    /**
     * 显示时间
     */
    var showTime: String,
    /**
     * 会话类型
     */
    var conversationType: EMConversation.EMConversationType,
    /**
     * 会话id
     */
    var conversationId: String,
    /**
     * 会话未读数
     */
    var num: Int = 0,
    /**
     * 会话时间
     */
    var msgTime: Long = 0,
) {

    /**
     * 群头像
     */
    var iconUrl: String? = null

    /**
     * 群是否关闭
     */
    var isGroupClosed = 0

    /**
     * 用户昵称
     */
    var nickName: String? = null

    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 手机号码
     */
    var phoneNumber: String? = null

}
