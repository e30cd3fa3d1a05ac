/*
 * Shows a toast on the view's message box. Each constructor sets only one source, text or a string
 * resource, so the other stays null or 0.
 */
package message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class TextMessageHandler implements MessageHandler {

    private String message;
    @StringRes
    private int messageRes;

    public TextMessageHandler(@Nullable String message) {
        this.message = message;
    }

    public TextMessageHandler(@StringRes int message) {
        this.messageRes = message;
    }

    /**
     * Non-empty text wins, then a non-zero resource id; if neither is set,
     * StringIds.m_base_unknown_message is shown.
     */
    @Override
    public void showMessage(@NonNull IBaseView<?> baseView) {
        if (StringUtils.isNotEmpty(message)) {
            baseView.getMsgBox().showToast(message);
        } else if (messageRes != 0) {
            baseView.getMsgBox().showToastRes(messageRes);
        } else {
            baseView.getMsgBox().showToastRes(StringIds.m_base_unknown_message);
        }
    }

}
