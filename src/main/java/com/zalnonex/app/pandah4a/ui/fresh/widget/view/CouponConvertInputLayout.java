/*
 * A coupon-code input row: an edit field, a clear icon and a submit button, inflated from one
 * layout. Typing enables or disables the submit button and shows or hides the clear icon. The
 * clear icon empties the field, and the submit button passes the current text to the listener set
 * through setOnSubmitListener. Clicks on both controls are reported by hand through
 * SensorsDataAutoTrackHelper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonex.app.pandah4a.R;
import watcher.SimpleTextWatcher;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponConvertInputLayout extends ConstraintLayout {

    private TextView tvSubmitCode;
    private EditText etCoupon;
    private ImageView ivClear;

    public CouponConvertInputLayout(Context context) {
        this(context, null);
    }

    public CouponConvertInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponConvertInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All the shorter constructors end here. The layout is inflated into this view before initView
     * looks up its children, and the lookups depend on that order.
     */
    public CouponConvertInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(getContext(), R.layout.layout_coupon_input_convert, this);
        initView();
    }

    private void initView() {
        etCoupon = findViewById(R.id.et_coupon);
        ivClear = findViewById(R.id.iv_clear);
        tvSubmitCode = findViewById(R.id.tv_submit_code);
        // If the layout lacks any of the three views, no listeners are attached, and the later
        // methods do nothing where they check for null.
        if (etCoupon == null || ivClear == null || tvSubmitCode == null) {
            return;
        }
        etCoupon.addTextChangedListener(textWatcher);
        ivClear.setOnClickListener(view -> {
            // Setting empty text fires the text watcher, which then disables submit and hides the
            // clear icon.
            etCoupon.setText("");
            click(view);
        });
        // Returning true consumes every keyboard action, so the done or enter key neither moves
        // focus nor submits. Only the button submits.
        etCoupon.setOnEditorActionListener((v, actionId, event) -> true);
    }

    private void click(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Field initializers run before the constructor body, so this watcher already exists when
     * initView registers it.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence code, int start, int lengthBefore, int lengthAfter) {
            // For example, typing one character gives length 1, which enables submit and shows the
            // clear icon; deleting back to length 0 reverses both.
            tvSubmitCode.setEnabled(code.length() > 0);
            ToolView.toggle(code.length() > 0, ivClear);
        }
    };

    /**
     * Returns this so the call can be chained after construction. The listener gets the raw text,
     * unchanged, after focus has been cleared from the field.
     */
    public CouponConvertInputLayout setOnSubmitListener(OnSubmitListener onSubmitListener) {
        if (tvSubmitCode == null) {
            return this;
        }
        tvSubmitCode.setOnClickListener(view -> {
            etCoupon.clearFocus();
            onSubmitListener.onSubmitListener(etCoupon.getText().toString());
            click(view);
        });
        return this;
    }

    /**
     * Clearing also runs the text watcher, which resets the submit button and the clear icon.
     */
    public void clearInputContent() {
        if (etCoupon == null) {
            return;
        }
        etCoupon.setText("");
    }

    public interface OnSubmitListener {

        /**
         * 优惠码提交监听
         * @param couponCode 优惠码
         */
        void onSubmitListener(String couponCode);
    }
}
