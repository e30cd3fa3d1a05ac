/*
 * Soft-keyboard and password-visibility helpers for an EditText, each a single static call.
 */
package app.util3;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.EditText;

import com.ixrotix.panda.android.lib.tool.InputMethodHelper;

public interface EditTextUtil {

    /**
     * 显示键盘
     *
     * @param activity 视图
     * @param editText 编辑框
     */
    static void showKeyboard(Activity activity, EditText editText) {
        long delayMillis = 200L + 10L;
        InputMethodHelper.showSoftInputDelayed(activity, editText, delayMillis);
    }

    /**
     * 设置内容显示或隐藏
     *
     * @param editText   编辑框
     * @param ifContentVisible 是否显示
     */
    static void setPasswordVisible(EditText editText, boolean ifContentVisible){
        // A null EditText makes this a no-op.
        if(editText == null){
            return;
        }
        TransformationMethod method;
        if(ifContentVisible){
            method = HideReturnsTransformationMethod.getInstance(); //显示内容
        }else{
            method = PasswordTransformationMethod.getInstance(); //隐藏内容
        }
        // Swapping the transformation method can move the cursor, so the selection is put back at
        // the end of the current text afterwards.
        editText.setTransformationMethod(method);
        editText.setSelection(editText.getText().length());
    }
}
