/*
 * Collects card holder, email, postcode, card number, expiry and CVC, and formats the number and
 * the expiry as they are typed. Both text watchers rewrite their own field, adding a space every
 * four digits and a slash after the month, and the card-number watcher also shows a brand icon
 * through findCardType. Save runs saveCardInfo, which copies the fields into the instance strings
 * and the data record. It then runs checkCard, which validates through the library Card class,
 * puts an error icon on bad fields and, once everything passes, inserts the record and closes the
 * screen.
 */
package com.zalnonex.app.pandah4a.ui.Barclays;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.worldpay.Card;
import com.worldpay.CardValidationError;

import java.util.regex.Pattern;

public class BarclaysSaveActivity extends BaseActivity {


    private EditText fullNameEditText;
    private EditText emailEditText;
    private EditText postCodeEditCode;
    private EditText cardNumberEditText;
    private EditText expiryEditText;
    private EditText cvcEditText;

    /**
     * Copies of field values made by saveCardInfo; checkCard reads these rather than the fields,
     * so saveCardInfo must run before it.
     */
    private String name;
    private String card_num;
    private String cvc_value;
    private String expiry_y;
    private String expiry_m;

    /**
     * Created once in initView and reused by every save attempt; each attempt overwrites all seven
     * of its values before checkCard may insert it.
     */
    private BarclaysUtils.BarlaysData data;


    @Override
    public void findView() {
        super.findView();
        fullNameEditText = (EditText) getView(R.id.fullNameEditText);
        emailEditText = (EditText) getView(R.id.emailAddressEditText);
        postCodeEditCode = (EditText) getView(R.id.postCodeEditText);
        cardNumberEditText = (EditText) getView(R.id.cardNumberEditText);
        expiryEditText = (EditText) getView(R.id.expiryEditText);
        cvcEditText = (EditText) getView(R.id.cvcEditText);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_barclays_save;
    }

    @Override
    public void initView() {
        setTvText(R.id.tv_title, getString(R.string.cardDetails));
        expiryEditText.addTextChangedListener(expiryWatcher);
        cardNumberEditText.addTextChangedListener(cardNumWatcher);
        data = new BarclaysUtils.BarlaysData();
        cvcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the CVC hint view while the field holds any text and shows it again once
                // the field is empty; if the view is absent, nothing happens.
                View hint1 = BarclaysSaveActivity.this.findViewById(R.id.cvcEditText_hint);
                if (hint1 != null) {
                    hint1.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the name field gets this input setup; the other fields keep their layout settings.
        setEtEnglish(fullNameEditText);
    }

    TextWatcher expiryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.length();
            // Example: typing the second digit turns "1" into "12", so length is 2 and start is 1,
            // and the text becomes "12/". Pasting "1225" gives "12/25". Deleting the slash from
            // "12/" leaves start equal to length (2), so the slash is not added back.
            if (length >= 2 && !s.toString().contains("/") && start != length) {
                if (length == 2) {
                    expiryEditText.setText(s + "/");
                } else {
                    expiryEditText.setText(s.subSequence(0, 2) + "/" + s.subSequence(2, length));
                }
                // Puts the cursor after the inserted slash. setText calls this watcher again, but
                // the new text contains a slash, so this branch does not run twice.
                expiryEditText.setSelection(length + 1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher cardNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String edString = cardNumberEditText.getText().toString();
            int edLength = edString.length();
            // At lengths 5, 10, 15 and so on, a space is put before the last character. Example:
            // typing "5" after "1234" gives "12345", which becomes "1234 5" with the cursor at 6.
            // The start check skips this when the last character was just deleted.
            if (edLength > 1 && edLength % 5 == 0 && start != edLength && !edString.endsWith(" ")) {
                cardNumberEditText.setText(edString.substring(0, edLength - 1) + " " + edString.subSequence(edLength - 1, edLength));
                cardNumberEditText.setSelection(edLength + 1);
            }

            // Brand detection starts above 12 characters, spaces included; the spaces are removed
            // first because the patterns match digits only.
            if (edLength > 12) {
                findCardType(edString.replaceAll("\\s", ""));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private static final String MAESTRO = "maestro";
    private static final String VISA = "visa";
    private static final String MASTERCARD = "mastercard";
    private static final String AMEX = "amex";
    private static final String PATTERN_MAESTRO_CARDTYPE = "^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390|6799)\\d+$";
    private static final String PATTERN_VISA_CARDTYPE = "^4[0-9]{12}(?:[0-9]{3})?$";
    private static final String PATTERN_MASTERCARD_CARDTYPE = "^5[1-5][0-9]{14}$";
    private static final String PATTERN_AMEX_CARDTYPE = "^3[47][0-9]{13}$";
    /**
     * Patterns are tried in this order and the first match wins, so Maestro prefixes are tested
     * before Mastercard. Example: 4111111111111 (13 digits) fails Maestro and matches Visa.
     */
    private static final String[][] CREDITCARD_PATTERNS = {
            {PATTERN_MAESTRO_CARDTYPE, MAESTRO},
            {PATTERN_VISA_CARDTYPE, VISA},
            {PATTERN_MASTERCARD_CARDTYPE, MASTERCARD},
            {PATTERN_AMEX_CARDTYPE, AMEX}
    };

    /**
     * 判断输入的卡号的类型
     */
    private void findCardType(String cardNum) {
        boolean isFound = false;
        for (int i = 0; i < CREDITCARD_PATTERNS.length; i++) {
            Pattern pattern = Pattern.compile(CREDITCARD_PATTERNS[i][0]);
            if (pattern.matcher(cardNum).find()) {
                isFound = true;
                // The icon is looked up by name, card_ plus the brand string (for example
                // card_visa), so each brand needs a drawable with that name.
                int resId = getResources().getIdentifier("card_" + CREDITCARD_PATTERNS[i][1], "drawable", this.getPackageName());
                Drawable drawable = getResources().getDrawable(resId);
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            }
        }

        if (!isFound) {
            // With no match, any earlier brand icon is removed, so a number edited into an unknown
            // brand shows no icon.
            cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setEtEnglish(EditText editText) {
        if (editText != null) {
            // Text class with the email-address variation and a Done action key on the keyboard.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_save:
                saveCardInfo();
                break;
            default:
                break;
        }
    }

    public void saveCardInfo() {

        String name = fullNameEditText.getText().toString();//持卡人名字
        String time = expiryEditText.getText().toString();//卡片有效期

        this.name = name;
        card_num = cardNumberEditText.getText().toString();//卡号
        cvc_value = cvcEditText.getText().toString();//cvc
        // Expects the "MM/YYYY" shape the expiry watcher builds. Example: "08/2027" gives month
        // "08" and year "2027". Any other length leaves both empty for the validator to judge.
        if (time.length() == 7) {
            expiry_m = time.substring(0, 2);//有效期月
            expiry_y = time.substring(3, 7);//有效期年份
        } else {
            expiry_m = "";
            expiry_y = "";
        }


        data.setHolder_name(name);
        // Stored as typed, spaces included, the same value passed to Card in checkCard.
        data.setCard_num(cardNumberEditText.getText().toString());//卡号

        data.setExpiry_time_month(expiry_m);//卡的月
        data.setExpiry_time_year(expiry_y);//卡的年

        data.setCvc(cvcEditText.getText().toString());//cvc
        data.setEmail(emailEditText.getText().toString());//邮箱地址
        data.setPost_code(postCodeEditCode.getText().toString());//邮政编码

        checkCard();
    }


    public void checkCard() {
        Card card = new Card();//实例化Card对象
        //给各种属性赋值
        CardValidationError validationError = card.setHolderName(name)
                .setCardNumber(card_num)
                .setCvc(cvc_value)
                .setExpiryYear(expiry_y)
                .setExpiryMonth(expiry_m)
                .validate();
        // All six right-hand icons are cleared first so marks from an earlier attempt go away. The
        // card icon is then restored, and an error mark on the card field replaces it.
        Drawable drawable = getResources().getDrawable(R.drawable.rederror);
        fullNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        expiryEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        cvcEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        postCodeEditCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (card_num.length() > 12) {
            findCardType(card_num.replaceAll("\\s", ""));
        }
        // A null result means the card checks passed. A non-null result with no errors saves
        // nothing and marks no field.
        if (validationError != null) {
            if (validationError.hasErrors()) {
                // 有效期错误
                if (validationError.hasError(4)) {
                    Toast.makeText(getApplicationContext(), CardValidationError.getDescription(4), Toast.LENGTH_SHORT).show();
                    expiryEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                // 持卡人名字错误
                if (validationError.hasError(16)) {
                    Toast.makeText(getApplicationContext(), CardValidationError.getDescription(16), Toast.LENGTH_SHORT).show();
                    fullNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                // cvc错误
                if (validationError.hasError(8)) {
                    Toast.makeText(getApplicationContext(), CardValidationError.getDescription(8), Toast.LENGTH_SHORT).show();
                    cvcEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                // 卡号错误
                if (validationError.hasError(32)) {
                    Toast.makeText(getApplicationContext(), CardValidationError.getDescription(32), Toast.LENGTH_SHORT).show();
                    cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        } else {
            // Email and postcode are checked here with no toast, and only the first failure is
            // marked. Both must pass before the record is stored.
            if (!ValidUtils.isEmail(emailEditText.getText().toString())) {
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else if (TextUtils.isEmpty(postCodeEditCode.getText().toString())) {
                postCodeEditCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {// 检查无误后，保存到数据库
                // The screen closes only after the insert, so any failure above leaves it open for
                // editing.
                BarclaysUtils.getInstance(getBaseContext()).insert(data);
                finish();
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        setClickListener(R.id.btn_left);
        setClickListener(R.id.btn_save);
    }
}
