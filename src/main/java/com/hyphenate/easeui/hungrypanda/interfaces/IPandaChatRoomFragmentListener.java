/*
 * Defines the callbacks between a chat-room fragment and its host. Through them the fragment asks
 * for the menu style, a quick-reply view, extra menu entries and a message attribute. It also
 * reports message changes, report requests and the created room helper. Only setPandaConfig has a
 * default body, so implementers must supply every other method.
 */
package com.hyphenate.easeui.hungrypanda.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean;
import com.hyphenate.easeui.hungrypanda.config.PandaConfig;
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomHelper;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.MessageChangeModel;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEMMessageAttributeModel;

import java.util.ArrayList;

public interface IPandaChatRoomFragmentListener {
    int getMenuViewStyleType();

    void onMessageChange(MessageChangeModel messageChangeModel);

    void onReportMessage(EMMessage emMessage);

    View onCreateQuickReplyView();

    /**
     * The list is passed in and nothing is returned, so entries are added to it in place.
     */
    void appendExtraMenu(ArrayList<ExtraMenuBean> list);

    void onViewCreated(PandaChatRoomHelper pandaChatRoomHelper);

    PandaEMMessageAttributeModel getAttributeModel();

    /** Receives the room configuration after the room helper has reset it. */
    default void setPandaConfig(PandaConfig pandaConfig) {
    }
}
