/*
 * Card security code field. createView inflates the layout and wires the help icon and the input
 * listeners, and it must run before getValue or checkValue touch the views. checkValue either
 * delegates to a supplied rule or requires non-empty text, then colours the underline from the
 * result. The focus listener, the text watcher and refreshView all recolour the same text and
 * underline views, so the last one to run sets the colour shown. Tapping the help icon highlights
 * it and opens an explanation dialog, and the icon is reset when that dialog returns response
 * 2052.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CardCvcView extends BaseCardInfoView implements View.OnClickListener {
    /**
     * Outcome of the latest checkValue call; refreshView reads it.
     */
    private boolean isPass;
    /**
     * Taken from the base view's activity context and used for inflation, strings and colours.
     */
    private final Context context;
    private final IBaseView<?> baseView;

    private View vCvc;
    private EditText etCvc;
    private ImageView ivCvcDesc;

    public CardCvcView(IBaseView<?> baseView) {
        this.context = baseView.getActivityCtx();
        this.baseView = baseView;
    }

    @Override
    public View createView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_cvc, null);
        etCvc = view.findViewById(R.id.et_cvc);
        ivCvcDesc = view.findViewById(R.id.iv_cvc_desc);
        vCvc = view.findViewById(R.id.v_cvc);
        ToolView.setOnClickListener(this, ivCvcDesc);
        setListener(etCvc, vCvc);
        return view;
    }

    @Override
    public String getValue() {
        return etCvc.getText().toString();
    }

    @Override
    public boolean checkValue(ValidCardInfo action) {
        // A supplied rule replaces the default check entirely, so an empty code can pass if that
        // rule allows it.
        if (action != null) {
            isPass = action.check();
        } else {
            isPass = ToolText.isNotEmpty(getValue());
        }

        refreshView();
        return isPass;

    }

    @Override
    public void onClick(View v) {
        // Switches to the selected icon while the dialog is open; the dialog callback restores the
        // normal one.
        ivCvcDesc.setImageResource(R.drawable.ic_card_info_hint_select);
        showCvcDialog();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setListener(EditText editText, View viewLine) {
        // A focused field gets theme-coloured text and underline, and losing focus sets dark text
        // and a grey underline, which also clears any red error underline.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_button_bg));
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit resets the text colour to the theme colour; the underline is left as it
                // is.
                editText.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
            }
        });
    }

    /**
     * 显示CVC 帮助
     */
    private void showCvcDialog() {
        PayAddCardInfoViewParams params = new PayAddCardInfoViewParams();
        params.setLabel(context.getString(R.string.pay_cvc));
        params.setContent(context.getString(R.string.add_card_info_cvc_desc));
        params.setCardInfoResId(R.drawable.ic_cvc_hint_img);
        baseView.getNavi().showDialog("/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment", params
                , (requestCode, responseCode, data) -> {
                    // Only this response code restores the normal icon; any other result leaves
                    // the selected icon showing.
                    if (responseCode == 2052) {
                        ivCvcDesc.setImageResource(R.drawable.ic_card_info_hint);
                    }
                });
    }

    private void refreshView() {
        if (isPass) {
            vCvc.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            etCvc.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        } else {
            vCvc.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
        }
    }
}
