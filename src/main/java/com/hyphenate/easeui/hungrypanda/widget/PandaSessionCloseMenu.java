/*
 * Takes the place of the chat input bar once a session is closed. It shows only a localized notice
 * and implements IChatPrimaryMenu with empty methods, so the chat layout can call any menu
 * operation on it without effect.
 */
package com.hyphenate.easeui.hungrypanda.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.hungrypanda.manager.PandaLanguageStringManager;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

/**
 * Session close menu
 */

public class PandaSessionCloseMenu extends LinearLayout implements IChatPrimaryMenu {

    public PandaSessionCloseMenu(Context context) {
        this(context, null);
    }

    public PandaSessionCloseMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PandaSessionCloseMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the notice layout to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.panda_ease_widget_session_close, this);
        TextView tvSessionClose = findViewById(R.id.tv_session_close);
        // The null check keeps construction from failing if the layout has no tv_session_close
        // view.
        if(tvSessionClose != null) {
            // The text is looked up under the "session_close" key, with a built-in Chinese string
            // passed as the second argument.
            tvSessionClose.setText(PandaLanguageStringManager.getInstance().getString("session_close","该会话已关闭"));
        }
    }

    /**
     * Style changes and all the status switches below do nothing, because this menu has no text,
     * voice, emoji, quick-reply or extended panels.
     */
    @Override
    public void setMenuShowType(EaseInputMenuStyle showType) {

    }

    @Override
    public void showNormalStatus() {

    }

    @Override
    public void showTextStatus() {

    }

    @Override
    public void showVoiceStatus() {


    }

    @Override
    public void showEmojiconStatus() {


    }

    public void showQuickRelyStatus() {

    }
    @Override
    public void showMoreStatus() {


    }

    @Override
    public void hideExtendStatus() {


    }

    @Override
    public void hideSoftKeyboard() {

    }

    /**
     * Returns null, so any caller asking for the input field gets none and must check for null.
     */
    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {

    }

    @Override
    public void onEmojiconDeleteEvent() {

    }

    @Override
    public void onTextInsert(CharSequence text) {


    }

    @Override
    public void setMenuBackground(Drawable drawable) {

    }

    @Override
    public void setSendButtonBackground(Drawable drawable) {

    }

    /**
     * Returns null as well, because there is no send button.
     */
    public TextView getSendButton() {
        return null;
    }

    /**
     * The listener is dropped, so this menu never produces send or other input events.
     */
    @Override
    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {

    }
}
