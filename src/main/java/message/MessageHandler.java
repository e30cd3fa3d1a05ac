/*
 * A single action that presents something on a base view's message box, run on the main thread.
 */
package message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface MessageHandler {
    @MainThread
    void showMessage(@NonNull IBaseView<?> baseView);
}
