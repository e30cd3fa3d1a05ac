package message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import base.BaseView;

/**
 * Strategy for presenting one message on a view. showMessage is annotated for the main thread.
 */
public interface MessageHandler {
    @MainThread
    void showMessage(@NonNull BaseView<?> baseView);
}
