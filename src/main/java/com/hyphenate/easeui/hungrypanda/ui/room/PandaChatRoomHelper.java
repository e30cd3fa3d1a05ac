/*
 * Drives a chat screen built on EaseChatLayout: it styles the bubbles and input menu, rebuilds the
 * extend menu, listens for incoming messages, and creates outgoing and local-only text messages.
 * Each custom message carries a JSON PandaCustomMsgModel under the "ext_custom_msg" attribute.
 * sendOrderMessage writes msgType 0, sendSafeInfoMessage 1, sendTipsMessage 2 and sendTipsMessage2
 * 3. Order and plain text messages go out through the chat layout, while the three tip kinds are
 * only saved to the local database and then shown by refreshing the list. The
 * IPandaChatRoomFragmentListener supplies menu items, the menu style type and the attribute model,
 * and it receives message counts and reported messages.
 */
package com.hyphenate.easeui.hungrypanda.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean;
import com.hyphenate.easeui.hungrypanda.chat.bean.PandaCustomMsgModel;
import com.hyphenate.easeui.hungrypanda.chat.bean.PandaOrderInfoModel;
import com.hyphenate.easeui.hungrypanda.chat.bean.SafeTipMode;
import com.hyphenate.easeui.hungrypanda.config.PandaConfig;
import com.hyphenate.easeui.hungrypanda.interfaces.IPandaChatRoomFragmentListener;
import com.hyphenate.easeui.hungrypanda.manager.PandaLanguageStringManager;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.MessageChangeModel;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEMMessageAttributeModel;
import com.hyphenate.easeui.hungrypanda.ui.room.utils.ToolEaseMessage;
import com.hyphenate.easeui.hungrypanda.widget.PandaSessionCloseMenu;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatInputMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.model.EaseChatItemStyleHelper;
import com.hyphenate.easeui.modules.chat.model.EaseChatSetStyle;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Set the listener with setPandaChatRoomFragmentListener before calling onViewCreated,
 * autoSendOrderMessage, sendSafeInfoMessage, sendTipsMessage2, sendMessageFinish or
 * getQuickReplyView, because they call it without a null check. The message listener registered in
 * onViewCreated is removed in onViewDestroy.
 */
public class PandaChatRoomHelper {
    public static final String TAG = "PandaChatRoomHelper";
    private Context context;
    private final EaseChatLayout chatLayout;
    private IPandaChatRoomFragmentListener listener;
    /**
     * The listener fills this list in onViewCreated, and resetExtendMenuStyle reads it to rebuild
     * the extend menu. This class never clears it.
     */
    private final ArrayList<ExtraMenuBean> menuBeanList = new ArrayList<>();

    /** Tells the listener of each batch of incoming messages that belongs to this room. */
    private final EMMessageListener messageListener = messages -> {
        // A batch may mix conversations. Only the first message that belongs to the open
        // conversation triggers a notification, and the lambda then returns, so one batch yields
        // at most one onMessageReceived call. The call is posted to the chat layout so that it
        // runs on the UI thread.
        for (EMMessage message : messages) {
            if (hasValidConversation() && message.conversationId().equals(
                    getEaseChatMessageListLayout().getCurrentConversation().conversationId())) {
                getChatLayout().post(() -> onMessageReceived(message.conversationId()));
                return;
            }
        }
    };

    /**
     * The layout's context is kept for the colour and drawable lookups in updateChatBodyStyle.
     */
    public PandaChatRoomHelper(EaseChatLayout chatLayout) {
        this.chatLayout = chatLayout;
        this.context = chatLayout.getContext();
    }

    /**
     * 判断当天是否有发送过！
     */
    private boolean checkToDayHasSafeInfoMsg(String toChatUsername) {
        //按时间拿，列出当天
        Calendar calendar = Calendar.getInstance();
        // Reading "now" once makes the day start and the search end come from the same instant.
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0); //将时分秒,毫秒域清零
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (emConversation != null) {
            // Searches the local database from today's midnight up to now, returning at most 400
            // messages. For example, a call at 15:30 covers 00:00:00.000 to 15:30 of that day.
            // Messages beyond the 400 returned are not checked.
            List<EMMessage> emMessages = emConversation.searchMsgFromDB(calendar.getTimeInMillis(), currentDate.getTime(), 400);
            if (emMessages == null || emMessages.size() == 0) {
                return false;
            }
            for (EMMessage emMessage : emMessages) {
                if (emMessage.getBody() instanceof EMTextMessageBody) {
                    try {
                        // Only text messages with an ext_custom_msg attribute are parsed. A
                        // message whose attribute is missing, or whose read or JSON parse throws,
                        // is skipped by the empty catch. The first message with msgType 1, the
                        // type sendSafeInfoMessage writes, makes the result true.
                        String attr = emMessage.getStringAttribute("ext_custom_msg");
                        if (attr == null) {
                            continue;
                        }
                        PandaCustomMsgModel pandaCustomMsgModel = JSON.parseObject(emMessage.getStringAttribute("ext_custom_msg", ""), PandaCustomMsgModel.class);
                        if (pandaCustomMsgModel != null && pandaCustomMsgModel.getMsgType() == 1) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Also returns false when no conversation exists for this user name.
        return false;
    }

    private void clearExtendMenu() {
        getExtendMenu().clear();
    }


    /**
     * True only when the layout, its message list layout and its current conversation are all
     * non-null. Callers use it before they touch the conversation.
     */
    private boolean hasValidConversation() {
        EaseChatLayout chatLayout = getChatLayout();
        return chatLayout != null && chatLayout.getChatMessageListLayout() != null &&
                chatLayout.getChatMessageListLayout().getCurrentConversation() != null;
    }

    private void refreshMessageList() {
        if (hasValidConversation()) {
            EaseChatMessageListLayout messageListLayout = getChatLayout().getChatMessageListLayout();
            messageListLayout.refreshMessages();
        }
    }

    /**
     * Clears the extend menu first, then registers each ExtraMenuBean in list order.
     */
    private void resetExtendMenuStyle() {
        clearExtendMenu();
        for (ExtraMenuBean extraMenuBean : menuBeanList) {
            getExtendMenu().registerMenuItem(extraMenuBean.getMenuName(),
                    extraMenuBean.getMenuDrawableRes(),
                    extraMenuBean.getMenuId());
        }
    }

    /**
     * 若只有一条消息且它是非订单类型的自定义消息，则发送一条订单消息
     */
    private void sendOrderMsgIfOnlyLocalMsg(String content, PandaOrderInfoModel orderInfoModel, String mToChatUsername,
                                            List<EMMessage> emMessages, int mChatType) {
        // Acts only when exactly one message was found. For example, if the single message is a
        // locally saved safe tip (msgType 1), an order message is sent. Two messages, one order
        // message (msgType 0), or one message without ext_custom_msg all lead to nothing.
        if (emMessages != null && emMessages.size() == 1) {
            Map<String, Object> extFields = emMessages.get(0).ext();
            if (extFields != null && extFields.containsKey("ext_custom_msg")) {
                PandaCustomMsgModel pandaCustomMsgModel = JSON.parseObject(extFields.get("ext_custom_msg").toString(), PandaCustomMsgModel.class);
                if (pandaCustomMsgModel.getMsgType() != 0) {
                    sendOrderMessage(content, orderInfoModel, mToChatUsername, mChatType);
                }
            }
        }
    }

    /**
     * Replaces the primary input menu with PandaSessionCloseMenu. Nothing happens when the layout
     * has no input menu.
     */
    private void setMenuSessionCloseStyle() {
        EaseChatInputMenu inputMenu = getChatLayout().getChatInputMenu();
        if (inputMenu != null) {
            inputMenu.setCustomPrimaryMenu(new PandaSessionCloseMenu(inputMenu.getContext()));
        }
    }

    private void updateChatBodyStyle() {
        // Changes the style object held by the EaseChatItemStyleHelper singleton: text colour,
        // sent and received bubble backgrounds, and a rectangular image shape.
        EaseChatSetStyle emChatSetStyle = EaseChatItemStyleHelper.getInstance().getStyle();
        emChatSetStyle.setTextColor(ContextCompat.getColor(context, R.color.c_1a1a1a));
        emChatSetStyle.setSenderBgDrawable(ContextCompat.getDrawable(context, R.drawable.panda_bg_sent_message));
        emChatSetStyle.setReceiverBgDrawable(ContextCompat.getDrawable(context, R.drawable.panda_bg_recevied_message));
        emChatSetStyle.setShapeType(EaseImageView.ShapeType.RECTANGLE);
    }

    private void updatePrimaryMenuStyle() {
        EaseChatLayout chatLayout = getChatLayout();
        final EaseChatInputMenu chatInputMenu = chatLayout.getChatInputMenu();
        // The hint and send-button texts come from PandaLanguageStringManager under the keys
        // input_hint and send_btn, each passed with a built-in Chinese default.
        chatInputMenu.setBackgroundResource(R.color.c_ffffff);
        IChatPrimaryMenu primaryMenu = chatInputMenu.getPrimaryMenu();
        primaryMenu.getEditText().setHint(PandaLanguageStringManager.getInstance()
                .getString("input_hint", "请输入聊天内容"));
        ((TextView) ((View) primaryMenu).findViewById(R.id.btn_send)).setText(PandaLanguageStringManager.getInstance()
                .getString("send_btn", "发送"));
        // Style type 1 swaps in the session-closed menu, and any other value shows the full
        // primary menu. The same value 1 also stops autoSendOrderMessage, sendSafeInfoMessage and
        // sendTipsMessage2.
        if (listener.getMenuViewStyleType() == 1) {
            //Session已经关闭！
            setMenuSessionCloseStyle();
        } else {
            //展示键盘
            primaryMenu.setMenuShowType(EaseInputMenuStyle.All);
        }
    }

    /**
     * 加入用户自定义扩展属性
     */
    protected void addCustomExtendMsg(EMMessage emMessage) {
        if (listener != null) {
            PandaEMMessageAttributeModel emMessageAttributeModel = listener.getAttributeModel();
            if (emMessageAttributeModel != null) {
                String key = emMessageAttributeModel.getAttributeKey();
                String value = emMessageAttributeModel.getAttributeValue();
                // Both key and value must be non-empty, otherwise the message is left unchanged.
                // Each call adds at most one attribute.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    emMessage.setAttribute(key, value);
                }
            }
        }
    }

    public void autoSendOrderMessage(String content, PandaOrderInfoModel orderInfoModel, String mToChatUsername, int mChatType) {
        // Nothing is sent while the listener reports style type 1.
        if (listener.getMenuViewStyleType() == 1) {
            return;
        }
        final EMConversation.EMConversationType conversationType;
        // mChatType 2 maps to GroupChat, 3 to ChatRoom, and any other value to Chat. The resulting
        // type is used only for the server history fetch.
        if (mChatType == 2) {
            conversationType = EMConversation.EMConversationType.GroupChat;
        } else if (mChatType ==3){
            conversationType = EMConversation.EMConversationType.ChatRoom;
        }else {
            conversationType = EMConversation.EMConversationType.Chat;
        }
        //发送的一定是订单消息！
        if (orderInfoModel != null) {
            // Reached only with a non-null orderInfoModel; with null, nothing is sent. This looks
            // up to 10 text messages for this user in the local database, searching upward from a
            // start timestamp of -1.
            List<EMMessage> emMessages = EMClient.getInstance().chatManager().searchMsgFromDB(EMMessage.Type.TXT, -1, 10,
                    mToChatUsername, EMConversation.EMSearchDirection.UP);
            // Any local text message ends the check here. An order message is sent only if
            // sendOrderMsgIfOnlyLocalMsg finds a single non-order custom message.
            if (emMessages != null && emMessages.size() > 0) {
                //可能存在仅仅是本地消息，只需要重新发一条即可
                sendOrderMsgIfOnlyLocalMsg(content, orderInfoModel, mToChatUsername, emMessages, mChatType);
                return;
            }
            //如果为空，再去后台获取！
            EMClient.getInstance().chatManager().asyncFetchHistoryMessage(mToChatUsername,
                    conversationType, 10, null, new EMValueCallBack<EMCursorResult<EMMessage>>() {
                        @Override
                        public void onSuccess(EMCursorResult<EMMessage> emMessageEMCursorResult) {
                            final List<EMMessage> data = emMessageEMCursorResult.getData();
                            if (data == null || data.isEmpty()) {
                                //可以发送一条订单消息了
                                sendOrderMessage(content, orderInfoModel, mToChatUsername, mChatType);
                            } else {
                                EMLog.d(TAG, "autoSendOrderMessage from service data.size = " + data.size());
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
        }
    }

    public EaseChatLayout getChatLayout() {
        return chatLayout;
    }

    public EaseChatMessageListLayout getEaseChatMessageListLayout() {
        return getChatLayout().getChatMessageListLayout();
    }

    public IChatExtendMenu getExtendMenu() {
        return getInputMenu().getChatExtendMenu();
    }

    public IChatInputMenu getInputMenu() {
        return getChatLayout().getChatInputMenu();
    }

    /**
     * Delegates to the listener, and throws NullPointerException if no listener has been set.
     */
    public View getQuickReplyView() {
        return listener.onCreateQuickReplyView();
    }

    /**
     * Builds a MessageChangeModel holding the conversation's local message count, with sender set
     * to false. Nothing happens when no listener is set.
     */
    public void onMessageReceived(String mChatUsername) {
        if (listener != null) {
            MessageChangeModel messageChangeModel = new MessageChangeModel();
            int localMsgNumDB = ToolEaseMessage.getLocalMessageNumber(mChatUsername);
            messageChangeModel.setLocalMsgNumDB(localMsgNumDB);
            messageChangeModel.setSender(false);
            listener.onMessageChange(messageChangeModel);
        }
    }

    public void onViewCreated() {
        // Registered here and removed in onViewDestroy. Until it is removed, the chat manager
        // keeps delivering batches to this helper.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        //更改布局样式
        listener.appendExtraMenu(menuBeanList);
        updatePrimaryMenuStyle();
        resetExtendMenuStyle();
        // The PandaConfig singleton is reset before the listener receives it.
        // listener.onViewCreated runs last, after the menus and config are set up.
        PandaConfig.getInstance().reset();
        listener.setPandaConfig(PandaConfig.getInstance());
        listener.onViewCreated(this);
    }

    public void onViewDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        //切记，清理掉语言缓存！
        PandaLanguageStringManager.getInstance().getLanguageStringMap().clear();
    }

    public void reportMessage(EMMessage emMessage) {
        if (listener != null) {
            listener.onReportMessage(emMessage);
        }
    }

    /**
     * Reports the local message count after a send, using the same model as onMessageReceived but
     * with sender set to true.
     */
    public void sendMessageFinish(String mChatUsername) {
        MessageChangeModel messageChangeModel = new MessageChangeModel();
        int localMsgNumDB = ToolEaseMessage.getLocalMessageNumber(mChatUsername);
        messageChangeModel.setLocalMsgNumDB(localMsgNumDB);
        messageChangeModel.setSender(true);
        listener.onMessageChange(messageChangeModel);
    }

    /**
     * Wraps the order in a custom model with msgType 0, serialises it with fastjson, and sends it
     * as a text message through the chat layout. For mChatType 2, a group read acknowledgement is
     * requested.
     */
    public void sendOrderMessage(String messageContent, PandaOrderInfoModel orderInfoModel, String mToChatUsername, int mChatType) {
        PandaCustomMsgModel pandaCustomMsgModel = new PandaCustomMsgModel();
        pandaCustomMsgModel.setOrderInfo(orderInfoModel);
        pandaCustomMsgModel.setMsgType(0);
        String attr = JSON.toJSON(pandaCustomMsgModel).toString();
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageContent, mToChatUsername);
        if (mChatType == 2) {
            emMessage.setIsNeedGroupAck(true);
        }
        emMessage.setAttribute("ext_custom_msg", attr);
        getChatLayout().sendMessage(emMessage);
    }

    /**
     * 发送安全提示消息
     */
    public void sendSafeInfoMessage(String messageContent, SafeTipMode safeTip, String mToChatUsername) {
        // Skipped when the style type is 1, or when a msgType 1 message already exists in today's
        // local history. As a result, at most one safe tip is added per calendar day among the
        // messages searched.
        if (listener.getMenuViewStyleType() == 1) {
            return;
        }
        //需要判断是否发送过了！
        if (checkToDayHasSafeInfoMsg(mToChatUsername)) {
            return;
        }
        PandaCustomMsgModel pandaCustomMsgModel = new PandaCustomMsgModel();
        pandaCustomMsgModel.setMsgType(1);
        pandaCustomMsgModel.setSafeTip(safeTip);
        String ext_custom_msg = JSON.toJSON(pandaCustomMsgModel).toString();
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageContent, mToChatUsername);
        emMessage.setAttribute("ext_custom_msg", ext_custom_msg);
        // saveMessage writes only to the local database, so the peer never receives it.
        // refreshMessageList makes it appear in the open list.
        EMClient.getInstance().chatManager().saveMessage(emMessage);
        refreshMessageList();
    }

    public void sendTextMessage(String messageContent, String mToChatUsername, int mChatType) {
        // Empty content or an empty user name sends nothing.
        if (TextUtils.isEmpty(messageContent) || TextUtils.isEmpty(mToChatUsername)) {
            return;
        }
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageContent, mToChatUsername);
        if (mChatType == 2) {
            emMessage.setIsNeedGroupAck(true);
        }
        getChatLayout().sendMessage(emMessage);
    }

    public void sendTipsMessage(String messageContent, String mToChatUsername) {
        // Empty content saves nothing. Unlike sendSafeInfoMessage and sendTipsMessage2, this
        // method is not blocked by style type 1.
        if (!TextUtils.isEmpty(messageContent)) {
            PandaCustomMsgModel pandaCustomMsgModel = new PandaCustomMsgModel();
            // The same text is stored both as the message body and as sampleTip, and the message
            // is saved locally only.
            pandaCustomMsgModel.setMsgType(2);
            pandaCustomMsgModel.setSampleTip(messageContent);
            String ext_custom_msg = JSON.toJSON(pandaCustomMsgModel).toString();
            EMMessage emMessage = EMMessage.createTxtSendMessage(messageContent, mToChatUsername);
            emMessage.setAttribute("ext_custom_msg", ext_custom_msg);
            EMClient.getInstance().chatManager().saveMessage(emMessage);
            refreshMessageList();
        }
    }

    /**
     * Works like sendSafeInfoMessage but uses msgType 3 and has no once-per-day check, so each
     * call adds another local message.
     */
    public void sendTipsMessage2(String messageContent, SafeTipMode safeTip, String mToChatUsername) {
        if (listener.getMenuViewStyleType() == 1) {
            return;
        }
        PandaCustomMsgModel pandaCustomMsgModel = new PandaCustomMsgModel();
        pandaCustomMsgModel.setMsgType(3);
        pandaCustomMsgModel.setSafeTip(safeTip);
        String ext_custom_msg = JSON.toJSON(pandaCustomMsgModel).toString();
        EMMessage emMessage = EMMessage.createTxtSendMessage(messageContent, mToChatUsername);
        emMessage.setAttribute("ext_custom_msg", ext_custom_msg);
        EMClient.getInstance().chatManager().saveMessage(emMessage);
        refreshMessageList();
    }

    /**
     * 设置监听并更新聊天气泡样式
     */
    protected void setPandaChatRoomFragmentListener(IPandaChatRoomFragmentListener listener) {
        // Stores the listener and then restyles the chat bubbles. updateChatBodyStyle itself needs
        // only the context.
        this.listener = listener;
        updateChatBodyStyle();
    }

    public void showInputTopView(View view) {
        TrackInstrument.trackViewOnClick(getClass(), view);
        if (view != null) {
            ((ViewGroup) getChatLayout().getChatInputMenu().findViewById(R.id.chat_menu_container)).addView(view, 0);
        }
    }
}
