/*
 * Lets a shopper pay with a saved card token, or enter and save card details, switching between
 * the two on one inflated layout. The constructor inflates the layout and wires each child view
 * and listener. loadToken fetches the session's token, applyToken stores it, and refreshVisibility
 * shows either the masked saved card or the entry form. The payment button either pays with the
 * current token through paymentListener or checks the card, holder name and billing address and
 * then sends a createToken request. editMode and currentToken are the shared state that the click
 * handlers and refreshVisibility read, and config and sessionKey must be set before any request is
 * made.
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

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.BillingInformation;
import com.selvito.checkout.base.model.Card;
import com.selvito.checkout.base.model.CreateTokenParams;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.base.model.QueryFieldsParams;
import com.selvito.checkout.base.model.Token;
import com.selvito.checkout.frames.activity.PaymentSheetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import org.json.JSONObject;

import checkout3.ActionCallback;
import checkout3.BillingFieldsCallback;
import checkout3.CardBrands;
import checkout3.CardTokenClearCallback;
import checkout3.CardTokenResponseCallback;
import checkout3.EmptyProgressListener;
import checkout3.LoadingListener;
import checkout3.PaymentListener;
import checkout3.StringUtils;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;
import qualano.res.StringIds;

import app.payment.auth.PaymentConfig;
import com.selvito.checkout.base.api.CheckoutApi;
import com.selvito.checkout.base.network.RequestCallback;

/**
 * 绑卡组件
 */
public class CardTokenWidget extends LinearLayoutCompat {
    public LinearLayoutCompat cardLayout; // 有token时显示的卡信息布局
    public LinearLayoutCompat tokenInfoLayout; // 无token或修改状态时显示的布局
    public CardInputWidget cardInput; // 卡信息输入
    public QualanoEditInput firstNameInput; // 名
    public QualanoEditInput lastNameInput; // 姓
    public TextView holderNameErrorText;
    public QualanoImageView cardIcon; // 卡icon
    public TextView cardNumberText; // 卡号
    public TextView editButton; // 编辑按钮，才能修改持卡人信息
    public TextView deleteButton; // 删除按钮
    public TextView cancelButton; // 取消按钮

    public LinearLayoutCompat cvvLayout; // cvv布局，修改时隐藏
    public QualanoEditInput cvcInput;
    public TextView cvvErrorText;
    public AddressInput addressInput;
    public LinearLayoutCompat billingLayout; // 账单地址布局
    public TextView tokenErrorText;
    public QualanoButton paymentButton;

    /**
     * Selects between saving card data (true) and paying with the stored token (false). Within
     * this file it is written only through setEditMode, and it matters only while currentToken is
     * set, both for the button action and for refreshVisibility.
     */
    public boolean editMode = false; // 是否处于修改状态

    /**
     * Null until applyToken runs; while it is null the entry form stays visible and submitPayment
     * does nothing.
     */
    public Token currentToken;

    /**
     * Goes into the token query, the field query, the createToken params and the payment params.
     */
    public String sessionKey;

    /**
     * Read as config.getEnvironment() to build each CheckoutApi, so it must be assigned before the
     * first request or before any click that sends one.
     */
    public PaymentConfig config;

    public PaymentListener paymentListener;
    /**
     * Starts as an EmptyProgressListener, so calls are made without a null check. onSuccess() is
     * called just before each request here, and onFailure() when the token query returns, whatever
     * its outcome.
     */
    public ActionCallback progressListener = new EmptyProgressListener();

    public void setPaymentListener(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void setProgressListener(ActionCallback progressListener) {
        this.progressListener = progressListener;
    }

    public CardTokenWidget(@NonNull Context context) {
        this(context, null);
    }

    public CardTokenWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view with attachToRoot set to true before bindViews runs, because
        // every findViewById there needs the inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.qualano_card_token, this, true);
        this.bindViews();
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        this.cardLayout = this.findViewById(ViewIds.ll_card);
        this.tokenInfoLayout = this.findViewById(ViewIds.ll_token_info);
        this.cardInput = this.findViewById(ViewIds.card_widget);
        this.firstNameInput = this.findViewById(ViewIds.et_first_name);
        this.lastNameInput = this.findViewById(ViewIds.et_last_name);
        this.holderNameErrorText = this.findViewById(ViewIds.tv_holdername_error);
        this.cardIcon = this.findViewById(ViewIds.iv_card_icon);
        this.cardNumberText = this.findViewById(ViewIds.tv_card_number);
        this.editButton = this.findViewById(ViewIds.tv_edit);
        this.deleteButton = this.findViewById(ViewIds.tv_delete);
        this.cancelButton = this.findViewById(ViewIds.tv_cancel);
        this.cvvLayout = this.findViewById(ViewIds.ll_cvv);
        this.cvcInput = this.findViewById(ViewIds.et_cvc_number);
        this.cvvErrorText = this.findViewById(ViewIds.tv_cvv_error);
        this.billingLayout = this.findViewById(ViewIds.ll_billing);
        this.addressInput = this.findViewById(ViewIds.bl_input);
        // A country change in the address form queries the billing fields again for that country,
        // with initial set to false.
        this.addressInput.setRefreshListener(new AddressInput.RefreshListener() {
            @Override
            public void onRefresh(String s) {
                queryCardFields(CardTokenWidget.this, false, s);
            }
        });
        // Typing in either name field hides the shared holder-name error, so an error set by the
        // save path lasts only until the next edit.
        this.firstNameInput.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String s) {
                CardTokenWidget.this.holderNameErrorText.setText("");
                CardTokenWidget.this.holderNameErrorText.setVisibility(GONE);
            }
        });
        this.lastNameInput.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String s) {
                CardTokenWidget.this.holderNameErrorText.setText("");
                CardTokenWidget.this.holderNameErrorText.setVisibility(GONE);
            }
        });
        // Editing the CVC clears the error that submitPayment's length check sets.
        this.cvcInput.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String s) {
                CardTokenWidget.this.cvvErrorText.setText("");
                CardTokenWidget.this.cvvErrorText.setVisibility(GONE);
            }
        });
        this.tokenErrorText = this.findViewById(ViewIds.tv_token_error);

        this.paymentButton = this.findViewById(ViewIds.btn_payment);
        this.paymentButton.setText(StringIds.payment_btn_text);
        this.paymentButton.setButtonClickListener(new QualanoButton.ClickListener() {
            @Override
            public void onButtonClick() {
                // Pays when a token is shown and is not being edited. Otherwise the press saves
                // card data: for a new card when there is no token, or as a replacement while in
                // edit mode.
                if (!editMode && currentToken != null) {
                    // 支付
                    submitPayment(CardTokenWidget.this);
                    return;
                }
                // 保存token
                boolean isPayment = !editMode;
                Card card = cardInput.getData();
                // Null card data stops the save here without setting any error text in this
                // method.
                if (card == null) {
                    return;
                }
                clearTokenError();

                // Names are trimmed, so a field holding only spaces counts as blank. The first
                // name is checked first, and only the first failing field is flagged.
                String firstName = firstNameInput.getText().toString().trim();
                String lastName = lastNameInput.getText().toString().trim();
                if (StringUtils.isBlank(firstName)) {
                    firstNameInput.setShouldShowError(true);
                    holderNameErrorText.setText(getContext().getString(StringIds.qualano_field_required));
                    holderNameErrorText.setVisibility(VISIBLE);
                    return;
                }
                if (StringUtils.isBlank(lastName)) {
                    lastNameInput.setShouldShowError(true);
                    holderNameErrorText.setText(getContext().getString(StringIds.qualano_field_required));
                    holderNameErrorText.setVisibility(VISIBLE);
                    return;
                }
                card.setHolderName(firstName, lastName);
                CreateTokenParams params = new CreateTokenParams(sessionKey, card);
                // The request is sent only if the address form validates. Billing information is
                // attached only when the form returns some, so a null result still sends the card
                // alone.
                if (addressInput.validate()) {
                    BillingInformation information = addressInput.getBillingInformation();
                    if (information != null) {
                        params.setBillingInformation(information);
                    }
                    progressListener.onSuccess();
                    new CheckoutApi(config.getEnvironment()).createToken(params,
                            new CardTokenResponseCallback(CardTokenWidget.this, card, isPayment));
                }
            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                // Enters edit mode and fills the card entry and name fields from the saved token's
                // card. It reads currentToken, so it assumes a token is already set.
                setEditMode(CardTokenWidget.this, true);
                Card card = currentToken.getCard();
                if (card != null) {
                    cardInput.setData(card);
                    firstNameInput.setText(card.getFirstName());
                    lastNameInput.setText(card.getLastName());
                }
                refreshVisibility();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                // Starts progress and clears any old token error, then deletes the token by its
                // bind id; CardTokenClearCallback receives the result.
                progressListener.onSuccess();
                clearTokenError();
                new CheckoutApi(config.getEnvironment()).deleteTokenInfo(
                        currentToken.getBindId(),
                        new CardTokenClearCallback(CardTokenWidget.this));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                // Leaves edit mode without restoring the edited fields. With a token set,
                // refreshVisibility then hides the form and shows the saved card again.
                setEditMode(CardTokenWidget.this, false);
                refreshVisibility();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.cardInput.setCardInputListener(new LoadingListener() {
            @Override
            public void onProgressChanged(boolean inProgress) {
                // Fires when the card input reports that its progress has ended and the number is
                // non-empty. It asks for that card's billing fields with initial set to true and
                // no country.
                if (!inProgress && !StringUtils.isEmpty(cardInput.getCardNumber())) {
                    queryCardFields(CardTokenWidget.this, true, null);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 获取token
     *
     * @param shouldVerify 是否应该查询卡的创建字段
     * @param submit       获取成功后是否进行支付
     */
    public final void loadToken(boolean shouldVerify, boolean submit) {
        // Each onSuccess here is matched by exactly one onFailure, which comes from whichever
        // response path runs.
        this.progressListener.onSuccess();
        new CheckoutApi(this.config.getEnvironment()).queryTokenInfo(this.sessionKey, new RequestCallback() {
            @Override
            public void onError(@NonNull QualanoException exception) {
                // On error no token is applied, and neither the field query nor the payment runs.
                progressListener.onFailure();
            }

            @Override
            public void onSuccess(@NonNull Object response) {
                JSONObject object = (JSONObject) response;
                progressListener.onFailure();
                // A null parse keeps any earlier token while the verify and submit steps still
                // run. submitPayment then acts on whatever currentToken already holds, or returns
                // if there is none.
                Token token = Token.fromJSON(object);
                if (token != null) {
                    applyToken(CardTokenWidget.this, token);
                }
                if (shouldVerify) {
                    queryCardFields(CardTokenWidget.this, true, null);
                }
                if (submit) {
                    submitPayment(CardTokenWidget.this);
                }
            }
        });
    }

    /**
     * 设置当前token
     */
    private void setToken(Token token) {
        this.currentToken = token;
        String cardNumber = token.getCard().getCardNumber();
        // Keeps the first six and last four digits of the first run of ten or more digits. For
        // example, 4111111111111111 becomes 411111******1111; shorter numbers are left unchanged.
        cardNumber = cardNumber.replaceAll("(\\d{6})\\d*(\\d{4})", "$1******$2");
        this.cardNumberText.setText(cardNumber);
        // The brand is detected from the masked string, which keeps the leading six digits when
        // masking was applied.
        int brandIcon = Card.getBrandIcon(CardBrands.detectBrand(cardNumber, true));
        this.cardIcon.setImageResource(brandIcon);
        this.refreshVisibility();
    }

    /**
     * Static entry point used by the callbacks in this class; it only forwards to the private
     * setToken.
     */
    public static void applyToken(CardTokenWidget widget, Token token) {
        widget.setToken(token);
    }

    /**
     * 查询卡的创建字段
     */
    public static void queryCardFields(CardTokenWidget widget, boolean initial,String country) {
        // Builds the query from the session and the current card number. country is null on the
        // initial calls. The initial flag and the country are passed on to BillingFieldsCallback.
        QueryFieldsParams params = new QueryFieldsParams(widget.sessionKey);
        params.setCountry(country);
        params.setCardNumber(widget.cardInput.getCardNumber());
        widget.progressListener.onSuccess();
        new CheckoutApi(widget.config.getEnvironment()).queryFieldsConfig(params,
                new BillingFieldsCallback(widget,country,
                        initial));
    }

    /**
     * Shows the message on the shared token error line; clearTokenError hides it again before each
     * save, delete or payment.
     */
    public static void showTokenError(CardTokenWidget widget, String message) {
        widget.tokenErrorText.setText(message);
        widget.tokenErrorText.setVisibility(VISIBLE);
    }

    public final void clearTokenError() {
        this.tokenErrorText.setText("");
        this.tokenErrorText.setVisibility(GONE);
    }

    /**
     * 提交支付
     */
    public static void submitPayment(CardTokenWidget widget) {
        // With no token nothing happens, and the error line is not cleared either.
        if (widget.currentToken == null) {
            return;
        }
        widget.clearTokenError();
        if (widget.paymentListener != null) {
            Card card = new Card();

            // A CVV that is blank or shorter than 3 characters is rejected: "12" fails and "123"
            // passes. No upper length limit is checked here.
            if (widget.currentToken.isNeedCvv()) {
                String cvv = Objects.requireNonNull(widget.cvcInput.getText()).toString().trim();
                if (StringUtils.isBlank(cvv) || cvv.length() < 3) {
                    widget.cvcInput.setShouldShowError(true);
                    widget.cvvErrorText.setText(widget.getContext().getString(StringIds.invalid_cvv));
                    widget.cvvErrorText.setVisibility(VISIBLE);
                    return;
                }
                card.setCvv(cvv);
            }

            // The token id identifies the card, so the Card sent carries at most the CVV.
            PaymentParams params = new PaymentParams(widget.sessionKey,
                    widget.currentToken.getTokenId(), card);
            widget.paymentListener.requestPayment(params);
        }
    }

    /**
     * 设置编辑模式
     */
    public static boolean setEditMode(CardTokenWidget widget, boolean editMode) {
        // Returns the value it stores. Callers must call refreshVisibility themselves to update
        // the views.
        widget.editMode = editMode;
        return editMode;
    }

    /**
     * 刷新视图
     */
    public final void refreshVisibility() {
        // With a token in edit mode, the form is shown, the CVV row and edit button are hidden,
        // and the button reads save. Outside edit mode the form is hidden, and the CVV row shows
        // only if the token needs one.
        if (this.currentToken != null) {
            this.cardLayout.setVisibility(VISIBLE); // 显示绑卡信息布局
            if (this.editMode) {
                this.tokenInfoLayout.setVisibility(VISIBLE);
                this.cvvLayout.setVisibility(GONE);
                this.cancelButton.setVisibility(VISIBLE);
                this.deleteButton.setVisibility(VISIBLE);
                this.editButton.setVisibility(GONE);
                this.paymentButton.setText(StringIds.btn_save);
            } else {
                this.tokenInfoLayout.setVisibility(GONE);
                this.cvvLayout.setVisibility(this.currentToken.isNeedCvv() ? VISIBLE : GONE);
                this.cancelButton.setVisibility(GONE);
                this.deleteButton.setVisibility(VISIBLE);
                this.editButton.setVisibility(VISIBLE);
                this.paymentButton.setText(StringIds.payment_btn_text);
            }
        } else {
            // With no token only these three layouts change. The visibility of the edit, delete
            // and cancel buttons and the payment button text keep their last values.
            this.cardLayout.setVisibility(GONE); // 隐藏绑卡信息布局
            this.cvvLayout.setVisibility(GONE);
            this.tokenInfoLayout.setVisibility(VISIBLE);
        }
    }
}
