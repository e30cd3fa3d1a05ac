/*
 * EditText that turns a one-character soft-keyboard backspace into real DEL key events and reports
 * a delete to delKeyEventListener. onCreateInputConnection wraps the platform connection in
 * KeyDeleteInputConnection. deleteSurroundingText converts the backspace into a down and up key
 * pair, and both events pass through sendKeyEvent. sendKeyEvent calls the listener on the down
 * event when the input type is a numeric password, then lets the event go on.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class SupportDeleteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Optional callback; it is read when each key event is sent, so it can be set or replaced
     * after the connection exists.
     */
    var delKeyEventListener: OnDelKeyListener? = null


    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return KeyDeleteInputConnection(super.onCreateInputConnection(outAttrs), true, this)
    }

    /**
     * Declared inner so it can reach the outer view's delKeyEventListener.
     */
    inner class KeyDeleteInputConnection(
        target: InputConnection?, mutable: Boolean, private val editText: EditText
    ) : InputConnectionWrapper(target, mutable) {

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0) {
                // 监听到软键盘按了删除按键，发送一个删除事件让onKeyDown,onKeyPress等方法接收
                // The framework connection answers false for a key event, so both are sent
                // before the delete is reported done.
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                return true
            }
            // Any other length, such as deleting a selection or a forward delete, goes to the
            // wrapped connection unchanged and never reaches the listener.
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            // The type test uses exact equality, so the listener fires only for exactly
            // TYPE_CLASS_NUMBER with the password variation; any extra flag prevents it. The
            // listener runs before the event is passed on, so it sees the text before the editor
            // applies the delete.
            if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && editText.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                // 监听到按了软键盘的删除按键
                delKeyEventListener?.onDelKeyPressed(editText)

            }
            return super.sendKeyEvent(event)
        }

    }

    interface OnDelKeyListener {
        /**
         * 软键盘的删除事件监听器
         */
        fun onDelKeyPressed(editText: EditText)
    }
}
