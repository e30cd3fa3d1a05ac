package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Input field helpers: the keyboard action key, password visibility and the soft keyboard.
 */
public class EditTextUtils {

    private static final long OPEN_KEYBOARD_DELAY = 300L;

    /**
     * Gives the field the keyboard action (e.g. EditorInfo.IME_ACTION_SEARCH); pressing it, or
     * Enter, hides the keyboard and hands the field's text to callBack.
     */
    public static void modifyEnter(EditText editText, int imeAction, CallBack<String> callBack) {
        if (editText == null) {
            return;
        }
        editText.setSingleLine(true);
        editText.setImeOptions(imeAction);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == imeAction || enter) {
                hideKeyBroad(v.getContext(), editText);
                if (callBack != null) {
                    callBack.callBack(editText.getText().toString().trim());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Shows the password in plain text when visible, masked otherwise; the cursor stays at the end.
     */
    public static void changedEditTextVisiable(EditText editText, boolean visible) {
        if (editText == null) {
            return;
        }
        if (visible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
    }

    public static void openKeyBroad(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the keyboard once the field is laid out (a field opened at once in onCreate gets none).
     */
    public static void openKeyBroadDelay(EditText editText) {
        if (editText != null) {
            editText.postDelayed(() -> openKeyBroad(editText), OPEN_KEYBOARD_DELAY);
        }
    }

    public static void hideKeyBroad(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public interface CallBack<T> {
        void callBack(T data);
    }
}
