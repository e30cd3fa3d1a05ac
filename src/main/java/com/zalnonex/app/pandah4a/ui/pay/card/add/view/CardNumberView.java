/*
 * Card number field for the add-card screen. As the user types, the watcher inserts a space every
 * four digits, picks a brand icon once the text is long enough, and marks the underline red when
 * the same number is already stored locally for this user and pay type. checkValue reuses that
 * duplicate lookup and shows a toast when the number is already saved. onActivityResultInner fills
 * the field from a scan result, formatted for display, and shows or hides the NFC hint from an NFC
 * result bundle. createView must run first, and the context must be an AddCardActivity because the
 * scan icon's click listener is that activity.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import static com.zalnonex.app.pandah4a.ui.pay.card.add.consts.CardInfoViewConst.KEY_CARD_NUMBER;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager;
import com.zalnonex.app.pandah4a.ui.pay.card.add.AddCardActivity;
import card.CardTypeUtils;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

public class CardNumberView extends BaseCardInfoView {
    private final Context context;
    /**
     * Passed to the local payment cache to scope the duplicate-card lookup.
     */
    private final int payType;
    private static final String STARTS_WITH_CARD = "62";
    private boolean isPass;

    private View vCardNumber;
    private TextView tvNfcHint;
    private EditText etCardNumber;
    private ImageView ivCardType;
    private ImageView ivCardScan;

    public CardNumberView(Context context, int payType) {
        this.context = context;
        this.payType = payType;
    }

    @Override
    public View createView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_number, null);
        ivCardType = view.findViewById(R.id.iv_card_type);
        etCardNumber = view.findViewById(R.id.et_card_number);
        ivCardScan = view.findViewById(R.id.iv_card_scan);
        vCardNumber = view.findViewById(R.id.v_card_number);
        tvNfcHint = view.findViewById(R.id.tv_nfc_hint);
        setListener(etCardNumber, vCardNumber);
        return view;
    }

    @Override
    public String getValue() {
        return etCardNumber.getText().toString();
    }

    @Override
    public boolean checkValue(ValidCardInfo action) {
        if (action != null) {
            isPass = action.check();
        } else {
            // A duplicate check comes before the emptiness check, so a saved number fails even
            // though it is non-empty.
            if (hasCard()) {
                ToolToast.showToast(R.string.added_bank_card_number);
                isPass = false;
            } else {
                isPass = ToolText.isNotEmpty(getValue());
            }
        }

        refreshView();
        return isPass;
    }

    @Override
    public void onActivityResultInner(ActivityResultModel resultModel) {
        // 扫描银行卡结果
        if (resultModel.isResult(2042, Activity.RESULT_OK) && resultModel.hasResult()) {
            resultModel.getBundleOp().ifPresent(e -> {
                String cardNum = e.getString(KEY_CARD_NUMBER);
                if (cardNum != null) {
                    etCardNumber.setText(prettyPrintCardNumber(cardNum));
                }
            });
        }

        // NFC 绑卡结果
        if (resultModel.isResult(2120, Activity.RESULT_OK) && resultModel.hasResult()) {
            resultModel.getBundleOp().ifPresent(e -> {
                boolean enabled = e.getBoolean("key_nfc_enable");
                ToolView.toggle(enabled, tvNfcHint);
            });
        }
    }

    /**
     * 转换空格
     */
    private String prettyPrintCardNumber(final CharSequence cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        final StringBuilder stringBuilder = new StringBuilder(20);
        final int cardNumberLength = cardNumber.length();
        int spaceInterval = 4;
        int shortStringLength = 15;
        for (int i = 0; i < cardNumberLength; i++) {
            if (cardNumberLength == 16) {
                if (i != 0 && i % spaceInterval == 0) {
                    stringBuilder.append(" ");
                }
            } else if (cardNumberLength == shortStringLength) {
                if (i == 4 || i == 10) {
                    stringBuilder.append(" ");
                }
            }
            stringBuilder.append(cardNumber.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * 检测卡类型
     */
    private void findCardType(String cardNum) {
        // The brand string is lowercased and prefixed with card_ to form a drawable resource name;
        // an empty brand falls back to the default card image.
        if (ToolText.isNotEmpty(CardTypeUtils.getCardType(cardNum))) {
            @SuppressLint("DiscouragedApi")
            int id = context.getResources().getIdentifier("card_" + CardTypeUtils.getCardType(cardNum).toLowerCase(), "drawable", context.getPackageName());
            Drawable cardIcon = ContextCompat.getDrawable(context, id);
            ivCardType.setImageDrawable(cardIcon);
        } else {
            ivCardType.setImageResource(R.drawable.ic_default_band_card_img);
        }
    }

    private void setListener(EditText editText, View viewLine) {
        // The cast requires the hosting context to be AddCardActivity, which receives the scan
        // icon clicks.
        ToolView.setOnClickListener(((AddCardActivity) context), ivCardScan);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_button_bg));
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the start offset is passed; setTextChanged rereads the whole current text.
                setTextChanged(start);
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
            }
        });
    }

    private void setTextChanged(int start) {
        // The length limits count the spaces inserted, since they are measured on the displayed
        // text.
        int cardLength12 = 12;
        int spaceInterval = 5;
        String cardNum = etCardNumber.getText().toString();
        int cardNumLength = cardNum.length();
        // When the length reaches a multiple of five and the cursor is not at the very end, a
        // space is inserted before the last character. Typing a fifth digit turns 12345 into 1234
        // 5 and places the cursor at 6. The setText call fires this watcher again, but the new
        // length of 6 is not a multiple of five, so it does not loop.
        if (cardNumLength > 1 && cardNumLength % spaceInterval == 0 && start != cardNumLength) {
            if (!cardNum.endsWith(" ")) {
                String newCardNum =
                        cardNum.substring(0, cardNumLength - 1) + " " + cardNum.subSequence(cardNumLength - 1,
                                cardNumLength);
                etCardNumber.setText(newCardNum);
                etCardNumber.setSelection(cardNumLength + 1);
            }
        }
        // Above 12 displayed characters (about ten digits plus spaces), the brand is detected on
        // the digits with spaces removed, and a duplicate turns the underline red at once.
        if (cardNumLength > cardLength12) {
            findCardType(cardNum.replaceAll("\\s", ""));
            if (hasCard()) {
                vCardNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
            }
        }
    }

    /**
     * 是否已经添加过该卡
     */
    private boolean hasCard() {
        // The lookup is given the displayed text, spaces included, together with the current user
        // id and payType.
        String cardNum = etCardNumber.getText().toString();
        return PayCacheDaoManager.getInstance().hasData(payType, UserConfig.getInstance().getUserId(), cardNum);
    }

    private void refreshView() {
        if (isPass) {
            vCardNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            etCardNumber.setTextColor(ContextCompat.getColor(context, R.color.theme_font));
        } else {
            vCardNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
        }
    }
}
