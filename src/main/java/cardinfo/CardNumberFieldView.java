/*
 * Builds the card-number row of the add-card form and keeps it formatted and checked while the
 * user types. createView inflates the layout, stores the child views and attaches the focus and
 * text listeners, so it must run before any other method. Each edit goes through setTextChanged,
 * which inserts grouping spaces and, past 12 characters, refreshes the card-type icon and marks a
 * number already saved for this bank and user. validate sets the shared valid flag that
 * updateStyle paints from. onActivityResult fills the number or sets the NFC hint from returned
 * bundles.
 */
package cardinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.AddCardActivity;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.white.lib.utils.ToastUtil;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.qualalix.AppPreferences;
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager;
import card.CardTypeUtils;

public class CardNumberFieldView extends BasePayCardInfoView {

    private final Context context;
    /**
     * Bank id passed with the current user id to the saved-card lookup in isAlreadyAdded.
     */
    private final int bankId;

    private TextView nfcHint;
    private EditText cardNumberInput;
    private ImageView cardTypeIcon;
    private ImageView scanIcon;
    private View divider;

    /**
     * Outcome of the last validate call; updateStyle reads it to pick colors.
     */
    private boolean valid;

    public CardNumberFieldView(Context ctx, int bankId) {
        this.context = ctx;
        this.bankId = bankId;
    }

    /**
     * cardNum must already be stripped of spaces. The card type, lowercased and prefixed with
     * card_, names a drawable looked up in the app package. An empty type falls back to the
     * default card image.
     */
    private void showBankIcon(String cardNum) {
        if (StringUtils.isNotEmpty(CardTypeUtils.getCardType(cardNum))) {
            int imgId = context.getResources().getIdentifier("card_" + CardTypeUtils.getCardType(cardNum).toLowerCase(), "drawable", context.getPackageName());
            Drawable image = ContextCompat.getDrawable(context, imgId);
            cardTypeIcon.setImageDrawable(image);
        } else {
            cardTypeIcon.setImageResource(DrawableIds.ic_default_band_card_img);
        }
    }

    /**
     * Checks the field text as displayed, spaces included, against the saved cards for this bank
     * and the signed-in user.
     */
    private boolean isAlreadyAdded() {
        return PayCacheDaoManager.getInstance().hasData(bankId, AppPreferences.getInstance().getUserId(),
                cardNumberInput.getText().toString());
    }

    /**
     * A missing key_card_number leaves the field alone. Otherwise the number is formatted before
     * setText, which also fires the text watcher and with it the icon and duplicate checks.
     */
    private void restoreCardNumber(Bundle bundle) {
        String cardNum = bundle.getString("key_card_number");
        if (cardNum != null) {
            this.cardNumberInput.setText(formatCardNumber(cardNum));
        }
    }

    /**
     * Bundle.getBoolean reads a missing key as false, so an absent key_nfc_enable counts as off.
     */
    private void applyNfcHint(Bundle bundle) {
        boolean nfcLegal = bundle.getBoolean("key_nfc_enable");
        ViewUtils.setViewsVisibleIf(nfcLegal, nfcHint);
    }

    /**
     * focusedView is not read; only the divider color differs between gaining and losing focus.
     */
    private void applyFocusStyle(EditText input, View dividerView, View focusedView, boolean hasFocus) {
        if (hasFocus) {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.theme_button_bg));
        } else {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        }
    }

    /**
     * Spaces are placed by total length alone. 16 characters become four groups of four:
     * 1234567890123456 gives 1234 5678 9012 3456. 15 characters split 4-6-5: 123456789012345 gives
     * 1234 567890 12345. Null or empty gives "". Any other length, including text that already
     * holds spaces, comes back unchanged.
     */
    private String formatCardNumber(@Nullable CharSequence formatOp) {
        if (TextUtils.isEmpty(formatOp)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder(20);
        int length = formatOp.length();

        for (int i = 0; i < length; i++) {
            if (length == 16) {
                if (i != 0 && i % 4 == 0) {
                    stringBuilder.append(" ");
                }
            } else if (length == 15) {

                if (i == 4 || i == 10) {
                    stringBuilder.append(" ");
                }
            }
            stringBuilder.append(formatOp.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * A failed check only turns the divider red and keeps the current text color.
     */
    private void updateStyle() {
        if (valid) {
            divider.setBackgroundColor(ContextCompat.getColor(context,
                    ResourceIds.c_eaeaea));
            cardNumberInput.setTextColor(ContextCompat.getColor(context,
                    ResourceIds.theme_font));
        } else {
            divider.setBackgroundColor(ContextCompat.getColor(context,
                    ResourceIds.c_ff2f2f));
        }
    }

    private void bindInput(EditText input, View dividerView) {
        // The host is used as the scan icon's click listener, so the constructor's context has to
        // be an AddCardActivity or this cast throws.
        ViewUtils.setOnClickListeners((AddCardActivity) context, scanIcon);

        // 焦点变化
        input.setOnFocusChangeListener((View newView, boolean hasFocus) ->
                applyFocusStyle(input, dividerView, newView, hasFocus));

        // 信息监听
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 未用到
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The start of the edit is passed on; setTextChanged skips spacing when it equals
                // the new text length.
                setTextChanged(start);
            }

            @Override
            public void afterTextChanged(Editable s) {
                input.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            }

        });
    }

    /**
     * When the length is a multiple of 5 and the text does not end in a space, a space goes before
     * the last character. Typing a fifth digit after 1234 gives 12345, which is rewritten as 1234
     * 5 with the cursor at 6. The rewrite re-enters this method through the watcher, but length 6
     * is no multiple of 5, so it stops there. Deleting the 5 leaves "1234 " at length 5, which
     * ends in a space, so nothing is inserted.
     */
    private void setTextChanged(int startIndex) {
        // 监听卡号输入
        String oldCardNum = cardNumberInput.getText().toString();
        // 卡号编辑后的字符串长度
        int currentCardNumSize = oldCardNum.length();
        // 输入大于1位, 且输入长度是5的倍数时
        if (currentCardNumSize > 1 && currentCardNumSize % 5 == 0) {
            if (startIndex != currentCardNumSize && !oldCardNum.endsWith(" ")) {
                String newCardNum = oldCardNum.substring(0, currentCardNumSize - 1) + " " +
                        oldCardNum.subSequence(currentCardNumSize - 1, currentCardNumSize);
                cardNumberInput.setText(newCardNum);
                cardNumberInput.setSelection(currentCardNumSize + 1);
            }
        }
        // 大于12位时展示银行logo, 并校验卡号是否已添加
        if (currentCardNumSize > 12) {
            // The more-than-12 count includes spaces; the spaces are stripped only for the
            // card-type lookup.
            showBankIcon(oldCardNum.replaceAll("\\s", ""));
            // Here a duplicate only paints the divider red; restoring the color is left to the
            // focus listener and validate.
            if (isAlreadyAdded()) {
                divider.setBackgroundColor(ContextCompat.getColor(context,
                        ResourceIds.c_ff2f2f));
            }
        }
    }

    @Override
    public boolean validate(@Nullable ValidityCheck validityCheck) {
        // A caller-supplied check overrides the local rules. Without one, a number already saved
        // shows a toast on every call and fails; otherwise any non-empty text passes.
        if (validityCheck != null) {
            valid = validityCheck.isValid();
        } else {
            if (isAlreadyAdded()) {
                ToastUtil.show(StringIds.added_bank_card_number);
                valid = false;
            } else {
                valid = StringUtils.isNotEmpty(getValue());
            }
        }
        updateStyle();
        return valid;
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_card_number, null);
        cardTypeIcon = view.findViewById(ViewIds.iv_card_type);
        cardNumberInput = view.findViewById(ViewIds.et_card_number);
        scanIcon = view.findViewById(ViewIds.iv_card_scan);
        divider = view.findViewById(ViewIds.v_card_number);
        nfcHint = view.findViewById(ViewIds.tv_nfc_hint);

        bindInput(cardNumberInput, divider);
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(@NonNull ActivityResultModel result) {
        // Each branch needs its code pair matched and a bundle present. 2042 with -1 restores the
        // card number, and 2120 with -1 sets the NFC hint; one result may trigger both.
        if (result.isResult(2042, -1)) {
            if (result.hasResult()) {
                result.getBundleOp().ifPresent(this::restoreCardNumber);
            }
        }
        if (result.isResult(2120, -1)) {
            if (result.hasResult()) {
                result.getBundleOp().ifPresent(this::applyNfcHint);
            }
        }
    }

    @Override
    public String getValue() {
        // Returns the text with its grouping spaces.
        return cardNumberInput.getText().toString();
    }
}
