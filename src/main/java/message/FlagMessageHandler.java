/*
 * Shows the message box's loading indicator when the flag is true, and hides it when the flag is
 * false. The one-argument constructor makes the indicator cancelable by default; the two-argument
 * form sets that explicitly.
 */
package message;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class FlagMessageHandler implements MessageHandler {
    private boolean error;
    private boolean cancelable;

    public FlagMessageHandler(boolean error) {
        this.error = error;
        this.cancelable = true;
    }

    public FlagMessageHandler(boolean error, boolean cancelable) {
        this.error = error;
        this.cancelable = cancelable;
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> baseView) {
        if (error) {
            baseView.getMsgBox().showLoading(cancelable);
        } else {
            baseView.getMsgBox().hideLoading();
        }
    }

}
