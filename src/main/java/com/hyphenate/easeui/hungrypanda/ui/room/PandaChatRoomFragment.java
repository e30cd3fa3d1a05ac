/*
 * Shows a chat screen, built on EaseChatFragment, for one conversation described by a
 * PandaChatRoomViewParams. The static newInstance writes the params into the argument bundle, both
 * as separate entries and as the whole object, and it keeps the listener on the new instance. When
 * the base view is set up, initView reads the arguments back, builds a PandaChatRoomHelper around
 * chatLayout and passes it the listener. From then on the helper extends every outgoing message,
 * runs its setup once after data first finishes loading, and is released when the view is
 * destroyed.
 */
package com.hyphenate.easeui.hungrypanda.ui.room;

import android.os.Bundle;

import androidx.core.util.Consumer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.hungrypanda.interfaces.IPandaChatRoomFragmentListener;
import com.hyphenate.easeui.hungrypanda.manager.PandaLanguageStringManager;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaChatRoomViewParams;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.util.DensityUtil;

import java.util.HashMap;

public class PandaChatRoomFragment extends EaseChatFragment {
    private PandaChatRoomViewParams viewParams;
    private PandaChatRoomHelper helper;
    private IPandaChatRoomFragmentListener roomListener;
    private boolean hasInitData = false;

    @Override
    public void initView() {
        super.initView();
        // The helper is created only when arguments exist, and the next line uses it directly, so
        // the fragment must come from newInstance or otherwise carry an argument bundle.
        initVariable(getArguments());
        helper.setPandaChatRoomFragmentListener(roomListener);
        initUserConfig();
    }


    /**
     * 初始化基础配置 头像
     */
    private void initUserConfig() {
        // 设置头像
        EaseAvatarOptions avatarOptions = EaseIM.getInstance().getAvatarOptions();
        // Defaults are applied only when no global avatar options exist yet: a 2dp radius
        // converted to pixels and shape 2. They are written to the EaseIM singleton, so later
        // screens use them too, and a configuration set elsewhere is left as it is.
        if (avatarOptions == null) {
            avatarOptions = new EaseAvatarOptions();
            avatarOptions.setAvatarRadius(DensityUtil.dip2px(getContext(), 2));
            avatarOptions.setAvatarShape(2);
            EaseIM.getInstance().setAvatarOptions(avatarOptions);
        }
    }


    /**
     * Initialize the variable needed for this page
     * @param bundle
     */
    private void initVariable(Bundle bundle) {
        if (bundle != null) {
            viewParams = bundle.getParcelable("viewParams");
            helper = new PandaChatRoomHelper(chatLayout);
        }
    }


    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
        // Every message goes through the helper just before sending, so the helper must already
        // exist by the time the user can send.
        helper.addCustomExtendMsg(message);
    }


    public static PandaChatRoomFragment newInstance(PandaChatRoomViewParams params, IPandaChatRoomFragmentListener chatRoomFragmentListener, Consumer<HashMap<String, String>> consumer) {
        PandaChatRoomFragment fragment = new PandaChatRoomFragment();
        // The listener is held only on this instance, not in the bundle; initView hands it on to
        // the helper.
        fragment.roomListener = chatRoomFragmentListener;
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", params.getConversationId());
        bundle.putInt("chatType", params.getChatType());
        bundle.putString("history_msg_id", params.getHistoryMsgId());
        bundle.putBoolean("isRoaming",params.isRoam());
        bundle.putParcelable("viewParams", params);
        fragment.setArguments(bundle);
        // The consumer runs synchronously, before the fragment is returned, with the current
        // language string map. It is not tied to the fragment's lifecycle.
        if(consumer != null) {
            consumer.accept(PandaLanguageStringManager.getInstance().getLanguageStringMap());
        }
        return fragment;
    }

    public static PandaChatRoomFragment newInstance(PandaChatRoomViewParams params, IPandaChatRoomFragmentListener chatRoomFragmentListener) {

        // Passing a null consumer skips the language map callback.
        return newInstance(params,chatRoomFragmentListener,null);
    }




    @Override
    public void initData() {
        super.initData();
        // The flag makes helper.onViewCreated run at most once per view, even if
        // initData runs again.
        if(!hasInitData) {
            hasInitData = true;
            helper.onViewCreated();
        }
    }

    @Override
    public void onChatSuccess(EMMessage message) {
        super.onChatSuccess(message);
        if (helper != null) {
            helper.sendMessageFinish(conversationId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasInitData = false;
        // Guarded because the helper is never created when the fragment had no arguments.
        if(helper != null) {
            helper.onViewDestroy();
        }
    }
}
