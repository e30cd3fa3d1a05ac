/*
 * Counts the messages stored locally for a conversation by loading them from the chat SDK
 * database. The count is capped by the page size used.
 */
package com.hyphenate.easeui.hungrypanda.ui.room.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * message util
 */
public class ToolEaseMessage {
    /**
     * Gets the number of local messages
     * @param conversationId
     * @return
     */
    public static int getLocalMessageNumber(String conversationId) {
        // A null id returns 0 without touching the SDK.
        if (conversationId == null) {
            return 0;
        }
        // The null check below shows that getConversation can return null, for example when no
        // local conversation exists.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            //获取消息
            List<EMMessage> emMessages = conversation.loadMoreMsgFromDB(null, 400);
            // A null list and an empty list both give 0.
            if (emMessages != null && emMessages.size() > 0) {
                return emMessages.size();
            }
            return 0;
        }
        return 0;
    }


}
