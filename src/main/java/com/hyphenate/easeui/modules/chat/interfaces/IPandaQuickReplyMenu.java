package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEaseMenuQuickReplyModel;

import java.util.List;

/**
 * The quick-reply menu of the chat input: it shows the given replies and sends the chosen one
 * through the primary menu listener.
 */
public interface IPandaQuickReplyMenu {

    void setData(List<PandaEaseMenuQuickReplyModel> textList);

    void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener);
}
