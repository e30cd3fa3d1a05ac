/*
 * Shows a message on a view's message box, given either as text or as a string resource id.
 */
package com.zalnonex.app.pandah4a.base.net.action;

import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class MessageAction implements IViewAction {

    private String message;

    private int messageResId;

    public MessageAction(String message) {
        this.message = message;
    }

    public MessageAction(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public void call(IBaseView<?> baseView) {
        // Non-empty text comes first, then a non-zero resource id. An empty string together with
        // id 0 falls back to the generic unknown-message string.
        if (ToolText.isNotEmpty(message)) {
            baseView.getMsgBox().showMsg(message);
        } else if (messageResId != 0) {
            baseView.getMsgBox().showMsg(messageResId);
        } else {
            baseView.getMsgBox().showMsg(R.string.m_base_unknown_message);
        }
    }

}
