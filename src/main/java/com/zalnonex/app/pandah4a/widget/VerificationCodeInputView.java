package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;

/**
 * 描述：验证码 / 密码输入框：一排等宽的格子显示每一位，输入由覆盖在上面的透明 EditText 接收（{@link #getEditText()}）。
 * 每次输入变化回调 {@link OnInputListener#onInputChanged()}，输满位数时回调 {@link OnInputListener#onInputComplete(String)}。
 * 位数（vciv_et_number，默认 6）、输入类型（vciv_et_inputType，{@link InputType} 的序号）、格子尺寸、间距、文字颜色和大小可在布局中设置。
 */
public class VerificationCodeInputView extends FrameLayout {

    private final LinearLayout boxContainer;

    private final EditText editText;

    private final int number;

    private InputType inputType = InputType.NUMBER;

    @Nullable
    private OnInputListener onInputListener;

    public VerificationCodeInputView(@NonNull Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView, defStyleAttr, 0);
        number = Math.max(1, ta.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 6));
        int typeIndex = ta.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, 0);
        int boxWidth = ta.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, (int) (40 * density));
        int boxHeight = ta.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, (int) (40 * density));
        int spacing = ta.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, (int) (8 * density));
        int textColor = ta.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, Color.BLACK);
        float textSize = ta.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size, 20 * density);
        ta.recycle();

        boxContainer = new LinearLayout(context);
        boxContainer.setOrientation(LinearLayout.HORIZONTAL);
        boxContainer.setGravity(Gravity.CENTER);
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            params.leftMargin = i == 0 ? 0 : spacing;
            boxContainer.addView(box, params);
        }
        addView(boxContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showInput(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        InputType[] types = InputType.values();
        setInputType(types[Math.max(0, Math.min(typeIndex, types.length - 1))]);
    }

    /**
     * 接收输入的 EditText（用于弹出键盘）
     */
    @NonNull
    public EditText getEditText() {
        return editText;
    }

    public void setInputType(@NonNull InputType inputType) {
        this.inputType = inputType;
        switch (inputType) {
            case NUMBERPASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXT:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case TEXTPASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case NUMBER:
            default:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
        }
        showInput(editText.getText().toString());
    }

    public void setOnInputListener(@Nullable OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 清空输入
     */
    public void clearInput() {
        editText.setText("");
    }

    private void showInput(String input) {
        boolean password = inputType == InputType.NUMBERPASSWORD || inputType == InputType.TEXTPASSWORD;
        for (int i = 0; i < boxContainer.getChildCount(); i++) {
            TextView box = (TextView) boxContainer.getChildAt(i);
            box.setText(i < input.length() ? String.valueOf(input.charAt(i)) : "");
            box.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
            box.setSelected(i == Math.min(input.length(), number - 1));
        }
        if (onInputListener != null) {
            onInputListener.onInputChanged();
            if (input.length() == number) {
                onInputListener.onInputComplete(input);
            }
        }
    }

    /**
     * 输入类型，布局属性 vciv_et_inputType 为其序号
     */
    public enum InputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD
    }

    public interface OnInputListener {

        /**
         * 输满位数
         */
        void onInputComplete(String code);

        /**
         * 输入变化
         */
        default void onInputChanged() {
        }
    }
}
