/*
 * Checks a card by asking the user to type an amount. For pay type 54 it sends the card details
 * from the view params to the server. On success it shows an amount input and compares the user's
 * entry with the amount the server returned. A match finishes with code 2056. A mismatch resets
 * the views and counts a failed attempt, and the third failure on this screen raises the stored
 * "failCount" preference and disables submit. A server failure opens a prompt, and its result
 * either finishes with 2045 or goes back.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinCheckSuccessBean;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinPaymentValidationRequestParams;
import com.zalnonex.app.pandah4a.widget.AmountInput;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.qualalix.AppPreferences;

@Route(path = CheckPinPaymentActivity.PATH)
public class CheckPinPaymentActivity extends BaseAnalyticsActivity<CheckPinPaymentViewParams, CheckPinPaymentViewModel> {

    public static final String PATH = "/app/ui/pay/card/check/CheckPinPaymentActivity";

    /**
     * Mismatches on this screen instance, starting at 0. It reaching exactly 3 triggers the
     * lockout.
     */
    private int failedAttempts;
    /**
     * Set only by showExpectedAmount from the server's validation amount.
     */
    private String expectedAmount;
    /**
     * The last fully entered amount; reset to "" after a mismatch.
     */
    private String inputAmount;

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_check_pin_payment;
    }

    @Override
    public String getScreenName() {
        return "检测pin卡信息";
    }

    @Override
    public int getViewCode() {
        return 20024;
    }

    @Override
    protected Class<CheckPinPaymentViewModel> getViewModelClass() {
        return CheckPinPaymentViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(ViewIds.tv_submit);
        AmountInput amountInput = getViews().getView(ViewIds.ai_input_amount);
        amountInput.setOnInputListener(new AmountInput.OnInputListener() {
            @Override
            public void onCodeIncomplete() {
                // Any edit that leaves the entry incomplete disables submit, so a partial amount
                // cannot be sent.
                getViews().setEnabled(ViewIds.tv_submit, false);
            }

            @Override
            public void onCodeFilled(String text) {
                inputAmount = text;
                // inputAmount is stored even when locked. Submit is re-enabled only while both
                // limits allow it; for example, a stored failCount of 5 keeps submit disabled on a
                // full entry.
                if (failedAttempts < 3 && AppPreferences.getInstance().getInt("failCount", 0) < 5) {
                    getViews().setEnabled(ViewIds.tv_submit, true);
                }
            }
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // failedAttempts starts at 0 in a fresh instance, so in practice the persisted failCount
        // of 5 or more locks the button on entry.
        if (failedAttempts == 3 || AppPreferences.getInstance().getInt("failCount", 0) >= 5) {
            disableSubmit();
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Only pay type 54 sends the request. For other types no amount ever arrives, so the
        // layout stays as inflated.
        if (getViewParams().getPayType() == 54) {
            // The request goes out before the observers are attached. LiveData still delivers its
            // latest value to an observer added later, so an early response is not lost.
            getViewModel().requestPinCheck(buildValidationRequest());
            getViewModel().getSuccessData().observe(this, this::onCardValidated);
            getViewModel().getFailureData().observe(this, this::onCardValidationFailed);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // The click is tracked before it is handled, so every tap is recorded, including taps that
        // fail verification.
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.tv_submit) {
            verifyInputAmount();
        }
    }

    private void verifyInputAmount() {
        // Compares the entry with the server amount ignoring case; for example, "1.20" typed
        // against "1.20" passes.
        if (StringUtils.equalsIgnoreCase(inputAmount, expectedAmount)) {
            getMsgBox().showToast(StringIds.pay_pin_payment_amount_check_succeeded);
            getNavi().finishWithCode(2056);
        } else {
            // On mismatch, the stored entry is dropped first, then the views and input are reset,
            // then the attempt is counted, which may lock submit.
            inputAmount = "";
            resetPinCheckViews();
            onAttemptFailed();
        }
    }

    private void showCheckFailDialog() {
        // Opens the prompt dialog by route path. Its button results are handled in onPromptResult.
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContentStrRes(StringIds.title_tips)
                .setDescriptionStrRes(StringIds.pay_pin_payment_check_fail_tip)
                .setPositiveBtnTextRes(StringIds.change_pay_way)
                .setNegativeBtnTextRes(StringIds.fill_in_again), this::onPromptResult);
    }

    @NonNull
    private PinPaymentValidationRequestParams buildValidationRequest() {
        return new PinPaymentValidationRequestParams()
                .setEmail(getViewParams().getEmail())
                .setCardNumber(getViewParams().getNumber())
                .setExpiryMonth(getViewParams().getExpiryMonth())
                .setExpiryYear(getViewParams().getExpiryYear())
                .setCvc(getViewParams().getCvc())
                .setNameOnCard(getViewParams().getName())
                .setAddressLine1(getViewParams().getAddressLine1())
                .setAddressCity(getViewParams().getAddressCity())
                .setAddressPostcode(getViewParams().getAddressPostcode())
                .setAddressCountry(getViewParams().getAddressCountry());
    }

    private void onCardValidated(PinCheckSuccessBean checkSuccessBean) {
        // Without a validation object nothing is revealed, and the screen keeps its waiting views.
        if (checkSuccessBean.getCardValidation() == null) {
            return;
        }
        showExpectedAmount(checkSuccessBean.getCardValidation().getAmount());
    }

    private void onCardValidationFailed(PinCheckSuccessBean pinCheckSuccessBean) {
        // Shows the prompt for every server failure, whatever the failure body contains.
        showCheckFailDialog();
    }

    private void onPromptResult(int requestCode, int resultCode, Intent data) {
        // Result 2052 finishes this screen with 2045, and 2053 goes back. Any other code is
        // ignored, leaving the screen as it was.
        if (resultCode == 2052) {
            getNavi().finishWithCode(2045);
        } else if (resultCode == 2053) {
            processBack();
        }
    }

    private void showExpectedAmount(String amount) {
        // Stores the amount for verifyInputAmount, then swaps the waiting image and text for the
        // amount labels, input and submit button.
        expectedAmount = amount;
        getViews().setVisible(true, ViewIds.tv_check_title_desc, ViewIds.tv_input_desc, ViewIds.tv_amount_desc,
                        ViewIds.tv_submit, ViewIds.ai_input_amount);
        getViews().setVisible(false, ViewIds.iv_pin_check, ViewIds.tv_wait_check);
    }

    private void onAttemptFailed() {
        // Lockout happens only when the count equals exactly 3. failCount is raised once per
        // lockout, so after five lockouts initView and onCodeFilled keep submit disabled on every
        // later visit.
        failedAttempts++;
        if (failedAttempts == 3) {
            int count = AppPreferences.getInstance().getInt("failCount", 0) + 1;
            AppPreferences.getInstance().putInt("failCount", count);
            getMsgBox().showToast(StringIds.pay_pin_payment_check_too_many_verifications);
            disableSubmit();
        }
    }

    private void resetPinCheckViews() {
        // Brings back the waiting views with the mismatch text and the rewrite icon. It hides the
        // amount labels and clears the typed amount.
        getViews().setVisible(true, ViewIds.iv_pin_check, ViewIds.tv_wait_check, ViewIds.tv_submit);
        getViews().setVisible(false, ViewIds.tv_check_title_desc, ViewIds.tv_input_desc, ViewIds.tv_amount_desc);
        getViews().setText(ViewIds.tv_wait_check, StringIds.pay_pin_payment_amount_not_match_actual_tip);

        ImageView ivPinCheck = getViews().getView(ViewIds.iv_pin_check);
        ivPinCheck.setImageResource(DrawableIds.ic_pin_rewrite);

        ((AmountInput) getViews().getView(ViewIds.ai_input_amount)).clear();
    }

    private void disableSubmit() {
        // Besides disabling the button, it also swaps in a grey background so the locked state is
        // visible.
        getViews().setEnabled(ViewIds.tv_submit, false);
        getViews().getView(ViewIds.tv_submit).setBackground(ContextCompat.getDrawable(this, DrawableIds.bg_shape_c9c9c9_radius_40));
    }
}
