/*
 * Collects card data, the cardholder's first and last name and a billing address, and turns them
 * into a PaymentParams handed to the PaymentListener when the pay button is pressed. Billing
 * fields come from the backend. When the card number field loses focus with a number in it,
 * queryFields asks for the fields for that card and commits them to the AddressInput. When a
 * country is picked in the address sheet, it queries again with that country and updates only the
 * sheet. environmentConfig must be assigned before any query because queryFields calls it
 * directly, and merchantId goes into every query and payment.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.BillingField;
import com.selvito.checkout.base.model.BillingInformation;
import com.selvito.checkout.base.model.Card;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.base.model.QueryFieldsParams;
import com.selvito.checkout.base.model.QueryFieldsResponse;
import com.selvito.checkout.frames.activity.PaymentSheetActivity;

import java.util.List;

import org.json.JSONObject;

import app.payment.auth.PaymentConfig;

import checkout3.ActionCallback;
import checkout3.CountryCodes;
import checkout3.EmptyProgressListener;
import checkout3.LoadingListener;
import checkout3.PaymentListener;
import checkout3.StringUtils;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;
import qualano.res.StringIds;

import com.selvito.checkout.base.api.CheckoutApi;

import com.selvito.checkout.base.network.RequestCallback;

public class CardDirectWidget extends LinearLayoutCompat {
    public static final int UNUSED_INDEX = 0;

    public String merchantId;
    public LinearLayoutCompat billingContainer;
    public CardInputWidget cardInput;
    public AddressInput addressInput;
    public QualanoEditInput firstNameField;
    public QualanoEditInput lastNameField;
    public TextView holderNameError;
    public QualanoButton payButton;
    public PaymentListener paymentListener;
    /**
     * Starts as an EmptyProgressListener so queryFields can call it without a null check until
     * setProgressListener replaces it.
     */
    public ActionCallback progressListener = new EmptyProgressListener();

    public PaymentConfig environmentConfig;

    public CardDirectWidget(@NonNull Context context) {
        super(context);
    }

    public CardDirectWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_card_direct, this, true);
        bindViews();
    }

    public final void bindViews() {
        cardInput = findViewById(ViewIds.card_widget);
        firstNameField = findViewById(ViewIds.et_first_name);
        lastNameField = findViewById(ViewIds.et_last_name);
        holderNameError = findViewById(ViewIds.tv_holdername_error);
        payButton = findViewById(ViewIds.btn_payment);
        payButton.setText(StringIds.payment_btn_text);
        billingContainer = findViewById(ViewIds.ll_billing);
        addressInput = (AddressInput) findViewById(ViewIds.bl_input);
        // A country picked in the sheet queries with firstQuery false, so the answer updates the
        // sheet but not the committed address.
        addressInput.setRefreshListener(new AddressInput.RefreshListener() {
            @Override
            public void onRefresh(String country) {
                queryFields(false, country);
            }
        });

        payButton.setButtonClickListener(new QualanoButton.ClickListener() {
            @Override
            public void onButtonClick() {
                // Without a PaymentListener a press does nothing, not even validation.
                if (paymentListener != null) {
                    Card data = cardInput.getData();
                    // getData has already marked the bad card field and shown its message.
                    if (data == null) {
                        return;
                    }

                    // Names are trimmed, so spaces alone count as blank; the first name is checked
                    // first and only one name error is shown per press.
                    String first = firstNameField.getText().toString().trim();
                    String last = lastNameField.getText().toString().trim();
                    if (StringUtils.isBlank(first)) {
                        firstNameField.setShouldShowError(true);
                        holderNameError.setText(getContext().getResources().getString(StringIds.qualano_field_required));
                        holderNameError.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (StringUtils.isBlank(last)) {
                        lastNameField.setShouldShowError(true);
                        holderNameError.setText(getContext().getResources().getString(StringIds.qualano_field_required));
                        holderNameError.setVisibility(View.VISIBLE);
                        return;
                    }

                    // The address check runs last, after the card and both names pass; a failed
                    // check shows its own error under the address field and sends nothing.
                    if (addressInput.validate()) {
                        BillingInformation billingInformation = addressInput.getBillingInformation();
                        data.setHolderName(first, last);
                        PaymentParams paymentParams = new PaymentParams(merchantId, data);
                        // getBillingInformation is null when no billing fields were loaded, and
                        // then the payment goes out without billing information.
                        if (billingInformation != null) {
                            paymentParams.setBillingInformation(billingInformation);
                        }
                        paymentListener.requestPayment(paymentParams);
                    }
                }

            }
        });
        firstNameField.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                // Typing in either name field hides the shared name error line.
                holderNameError.setText("");
                holderNameError.setVisibility(View.GONE);
            }
        });
        lastNameField.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                holderNameError.setText("");
                holderNameError.setVisibility(View.GONE);
            }
        });
        cardInput.setCardInputListener(new LoadingListener() {
            @Override
            public void onProgressChanged(boolean hasFocus) {
                // The card number field reports focus through onProgressChanged; each loss of
                // focus with a number starts a new first query, which recommits the returned
                // fields.
                if (!hasFocus && !StringUtils.isEmpty(cardInput.getCardNumber())) {
                    queryFields(true, null);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * query backend for billing information configuration
     *
     * @param firstQuery    true if called when the card number field loses focus
     * @param countryChange country code
     */
    public final void queryFields(boolean firstQuery, String countryChange) {
        QueryFieldsParams params = new QueryFieldsParams(merchantId);
        params.setCountry(countryChange);
        // The current card number goes with every query, including country changes; it is null
        // when the field is blank.
        params.setCardNumber(cardInput.getCardNumber());
        // 获取地址列表信息前回调开始
        progressListener.onSuccess();
        new CheckoutApi(environmentConfig.getEnvironment()).queryFieldsConfig(params, new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object json) {
                QueryFieldsResponse response = new QueryFieldsResponse((JSONObject) json);
                // 获取每个国家所需的地址列表信息
                List<BillingField> billingFields = response.getBillConfigurationFields();
                boolean containCountry = false;
                // A chosen country is written into the returned country field, and if the response
                // has no fields at all a country field is added so the sheet still has one.
                // Example: country "CA" with fields [name, country] sets that field to "CA";
                // country "CA" with an empty list gives [country=CA].
                String country = countryChange;
                if (country != null) {
                    if (!billingFields.isEmpty()) {
                        for (int i = 0; i < billingFields.size(); i++) {
                            if ("country".equals(billingFields.get(i).getName())) {
                                billingFields.get(i).setValue(country);
                                containCountry = true;
                                break;
                            }
                        }
                    } else {
                        billingFields.add(new BillingField("country", country, true));
                        containCountry = true;
                    }
                }
                // Visibility is decided before the hidden default country is added, so a response
                // with no fields and no chosen country keeps the container hidden even though one
                // hidden field follows.
                billingContainer.setVisibility(billingFields.isEmpty() ? GONE : VISIBLE);
                try {
                    String defaultCountry = response.getCountry();
                    // When the list has no country field yet, the chosen country, or else the
                    // response's country, is put first as a hidden field; being first lets
                    // updateDisplayText check a province against it. Example: no chosen country,
                    // default "US" and fields [province] becomes [country=US hidden, province].
                    if (!containCountry && !StringUtils.isEmpty(defaultCountry)) {
                        String newValue = country == null ? defaultCountry : country;
                        BillingField country1 = new BillingField("country", newValue, true);
                        country1.setHide(true);
                        billingFields.add(0, country1);
                        if (country == null) {
                            country = defaultCountry;
                        }
                    }
                } catch (Exception e) {

                }

                // For these three countries the first province field is trimmed, made required and
                // cleared unless its value is a key of the state-name map, so validate then fails
                // until a listed state is chosen. Other countries keep their provinces as
                // returned.
                if ("US".equals(country) || "CA".equals(country) || "CN".equals(country)) {
                    for (int i = 0; i < billingFields.size(); i++) {
                        final BillingField field = billingFields.get(i);
                        final String name = field.getName();
                        if ("province".equals(name)) {
                            String value = field.getValue();
                            if (value != null) {
                                value = value.trim();
                            }
                            billingFields.get(i).setValue(value);
                            billingFields.get(i).setRequire(true);
                            if (!CountryCodes.loadStateNames(getContext(), country).containsKey(value)) {
                                billingFields.get(i).setValue("");
                            }
                            break;
                        }
                    }
                }

                // firstQuery true commits the list and redraws the summary; false only reloads the
                // sheet.
                addressInput.setBillingFields(billingFields, firstQuery);
                // 获取地址列表信息后回调结束
                progressListener.onFailure();
            }

            @Override
            public void onError(@NonNull QualanoException exception) {
                // 获取地址列表信息后回调结束
                progressListener.onFailure();
            }
        });
    }

    public void setPaymentListener(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void setProgressListener(ActionCallback progressListener) {
        this.progressListener = progressListener;
    }
}
