/*
 * Screen where the user enters a payment card, with three ways to fill the fields: typing into
 * CardInfoListView, scanning the card with the Stripe camera scan sheet, or tapping a contactless
 * card over NFC. Scan and NFC results are both wrapped in an ActivityResultModel with request code
 * 2042. They reach CardInfoListView.dispatchActivityResult, the same route real activity results
 * take through onActivityResultInner. bindData observes the payment config and then asks the view
 * model to load it. When the config arrives, the marketing hint is shown, the card list is bound
 * and the list is told whether NFC exists. NFC foreground dispatch is switched on in onResume and
 * off in onPause, and tags arrive through onNewIntent.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.AddCardViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.CardInfoListView;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.zaltevan.creditCardNfcReader.model.EmvCard;
import com.zaltevan.creditCardNfcReader.parser.EmvParser;
import com.zaltevan.creditCardNfcReader.parser.IsoDepProvider;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.stripe.android.stripecardscan.cardscan.CardScanSheet;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;


@Route(path = AddCardActivity.PATH)
public class AddCardActivity extends BaseAnalyticsActivity<AddCardViewParams, AddCardViewModel> {
    public static final String PATH = "/app/ui/pay/card/add/AddCardActivity";
    /**
     * Set in initView. Every scan, NFC and activity result is dispatched to it, so those paths
     * assume initView has already run.
     */
    private CardInfoListView cardInfoListView;

    private CardScanSheet cardScanSheet;

    private NfcAdapter nfcAdapter;

    /**
     * Both tech-discovered and tag-discovered intents are caught by foreground dispatch while this
     * screen is in front.
     */
    private static final IntentFilter[] nfcTechFilters = new IntentFilter[]{
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
    };

    /**
     * A tag matches only if it supports both NfcA and IsoDep; readEmvCard talks to the card
     * through IsoDep.
     */
    private static final String[][] nfcTechLists = new String[][]{
            new String[]{NfcA.class.getName(), IsoDep.class.getName()}
    };


    /**
     * Only a Completed result carries a card, and only its PAN is passed on. Unlike the NFC path,
     * no expiry date is sent.
     */
    private CardScanSheet.CardScanResultCallback cardScanListener = new CardScanSheet.CardScanResultCallback() {
        @Override
        public void onCardScanSheetResult(@NonNull CardScanSheetResult cardScanSheetResult) {
            if (cardScanSheetResult instanceof CardScanSheetResult.Completed) {
                CardScanSheetResult.Completed completed = (CardScanSheetResult.Completed) cardScanSheetResult;

                Intent data = new Intent();
                data.putExtra("key_card_number", completed.getScannedCard().getPan());
                ActivityResultModel dispatchReturn = new ActivityResultModel(2042,
                        Activity.RESULT_OK, data);

                cardInfoListView.dispatchActivityResult(dispatchReturn);

                LogReporter.getInstance().info("StripeScanCardSuccess");
            } else {
                LogReporter.getInstance().info("StripeScanCardFailed");
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that did not come from NFC dispatch have no tag extra, and processNfcTag ignores
        // a null tag.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        processNfcTag(tag);
    }

    private void processNfcTag(Tag tag) {
        if (tag != null) {
            LogReporter.getInstance().infoWithContent("NfcScanCard", "touch");
            // The card exchange is blocking I/O, so it runs on the io scheduler; the result or
            // error comes back on the main thread. AutoDispose ends the subscription at
            // ON_DESTROY, so a late read can't touch a destroyed screen.
            Observable.<EmvCard>create(e -> emitEmvCard(tag, e))
                    .subscribeOn(scheduler.SchedulerProvider.io())
                    .observeOn(scheduler.SchedulerProvider.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(this::onEmvCardRead, this::onNfcReadError);
        }
    }

    /**
     * @param emitter 事件发生器
     */
    private void emitEmvCard(Tag tag, ObservableEmitter<EmvCard> emitter) throws Exception {
        // A null card, from a tag without IsoDep or a failed read, becomes an error that
        // onNfcReadError turns into a toast.
        EmvCard emvCard = readEmvCard(tag);
        if (emvCard != null) {
            emitter.onNext(emvCard);
        } else {
            emitter.onError(new Exception("无法识别NFC数据"));
        }
        emitter.onComplete();
    }

    /**
     * @return EmvCard
     */
    @Nullable
    private EmvCard readEmvCard(Tag tag) {
        // Returns null when the tag does not support IsoDep.
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            getMsgBox().showToast(StringIds.add_card_nfc_data_error);
            return null;
        }
        EmvCard emvCard = null;
        // An IOException during connect or parsing is logged and leaves emvCard null. The finally
        // block closes the connection whether or not the read worked.
        try {
            isoDep.connect();
            IsoDepProvider reader = new IsoDepProvider();
            reader.setTagCom(isoDep);
            emvCard = new EmvParser(reader, true).readEmvCard();
        } catch (IOException e) {
            LogReporter.getInstance().errorWithException("NfcScanCardFailed", e);
        } finally {
            try {
                isoDep.close();
            } catch (IOException e) {
                LogReporter.getInstance().errorWithException("NfcScanCardFailed", e);
            }
        }
        return emvCard;
    }

    /**
     * @param emvCard emvCard对象
     */
    private void onEmvCardRead(EmvCard emvCard) throws Exception {
        // Uses the same request code 2042 and key_card_number key as the scan path, and adds
        // key_expire_date, which only NFC supplies.
        Intent data = new Intent();
        data.putExtra("key_card_number", emvCard.getCardNumber());
        data.putExtra("key_expire_date", emvCard.getExpireDate());
        ActivityResultModel dispatchReturn = new ActivityResultModel(2042,
                Activity.RESULT_OK, data);

        cardInfoListView.dispatchActivityResult(dispatchReturn);

        LogReporter.getInstance().info("NfcScanCardSuccess");
    }

    private void onNfcReadError(Throwable throwable) throws Exception {
        getMsgBox().showToast(StringIds.add_card_nfc_data_error);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_card_info;
    }

    @Override
    public String getScreenName() {
        return "添加卡信息";
    }

    @Override
    public int getViewCode() {
        return 20021;
    }

    @Override
    protected Class<AddCardViewModel> getViewModelClass() {
        return AddCardViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setClickListeners(ViewIds.m_base_fl_title_left, ViewIds.tv_save, ViewIds.tv_save_desc);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        cardScanSheet = CardScanSheet.create(this, "pk_test_YOUR_PUBLISHABLE_KEY",
                cardScanListener, getActivityResultRegistry());

        // 创建NfcAdapter对象
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        cardInfoListView = getViews().getView(ViewIds.card_info_list);

        // PIN支付方式下显示保存说明
        ViewUtils.setViewsVisibleIf(getViewParams().getPayBean().getPayType() == 54,
                findViewById(ViewIds.tv_save_desc));
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // 是否显示营销活动
        getViewModel().getPaymentConfigLiveData().observe(this, this::applyMarketingDiscount);
        // 获取支付配置
        getViewModel().loadPaymentConfig();
    }

    private void applyMarketingDiscount(@NonNull PaymentConfigBean paymentConfigBean) {
        TextView marketingDiscountMessage = getViews().getView(ViewIds.tv_marketing_discount_hint);
        // The hint shows only when both the pay bean and the loaded config have marketing-discount
        // text. Its text is set from the config even when it is hidden.
        boolean showIt = StringUtils.hasContent(getViewParams().getPayBean().getMarketingDiscount())
                && StringUtils.hasContent(paymentConfigBean.getMarketingDiscount());
        ViewUtils.setViewsVisibleIf(showIt, marketingDiscountMessage);
        marketingDiscountMessage.setText(paymentConfigBean.getMarketingDiscount());
        cardInfoListView.bindCards(this, getViewParams().getPayBean().getPayType(), paymentConfigBean);

        // The spacer depends only on the pay bean's text. post waits until layout, so getHeight
        // returns the measured height rather than 0.
        if (StringUtils.hasContent(getViewParams().getPayBean().getMarketingDiscount())) {
            marketingDiscountMessage.post(() -> addSpacerView(marketingDiscountMessage));
        }

        // Tells the card list whether an NFC adapter exists, using the same dispatch route as scan
        // results but with request code 2120.
        Intent data = new Intent();
        data.putExtra("key_nfc_enable", nfcAdapter != null);
        ActivityResultModel dispatchReturn = new ActivityResultModel(2120,
                Activity.RESULT_OK, data);

        cardInfoListView.dispatchActivityResult(dispatchReturn);
    }

    /**
     * 在卡信息列表顶部插入一个与营销提示等高的占位view
     *
     * @param marketingDiscountMessage 营销提示view
     */
    private void addSpacerView(TextView marketingDiscountMessage) {
        // Inserted at index 0 so it sits above every card row. Its height is read when it is
        // added, which is why it is only called from a post.
        View spaceView = new Space(this);
        spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                marketingDiscountMessage.getHeight()));
        cardInfoListView.addView(spaceView, 0);
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int i = v.getId();
        if (i == ViewIds.tv_save_desc) {
            showPinPaymentPrompt();
        } else if (i == ViewIds.iv_card_scan) {
            LogReporter.getInstance().infoWithContent("StripeScanCard", "click");
            // Stays null until initVariable has created the sheet.
            if (cardScanSheet != null) {
                cardScanSheet.present();
                LogReporter.getInstance().infoWithContent("StripeScanCard", "present");
            }
        } else if (i == ViewIds.tv_save) {
            cardInfoListView.release();
        }
    }

    private void showPinPaymentPrompt() {
        String promptText = buildHighlightedTip(getString(StringIds.pay_pin_payment_input_accurately),
                getString(StringIds.pay_pin_payment_within_5_day)).toString();
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                        .setDescription(promptText)
                        .setPositiveBtnTextRes(StringIds.change_pay_way)
                        .setNegativeBtnTextRes(StringIds.dialog_bottom_continue),
                (requestCode, resultCode, data) -> {
                    // Only result code 2052 closes this screen, finishing with 2045; any other
                    // result leaves the user on the form.
                    if (resultCode == 2052) {
                        getNavi().finishWithCode(2045);
                    }
                });
    }

    /**
     * @param tip           第一段高亮的文字
     * @param highlightText 第二段高亮的文字
     * @return 高亮后的文字内容
     */
    private SpannableStringBuilder buildHighlightedTip(String tip, String highlightText) {
        String originalText = getString(StringIds.pay_pin_payment_save_tip);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        // Both parts have to occur in the save tip; if either indexOf gives -1, neither is
        // coloured. Only the first occurrence of each is coloured.
        int start = findTextIndex(originalText, tip);
        int end = findTextIndex(originalText, highlightText);
        if (start != -1 && end != -1) {
            highlightText(spannableStringBuilder, tip, start);
            highlightText(spannableStringBuilder, highlightText, end);
        }
        return spannableStringBuilder;
    }

    private int findTextIndex(String fullText, String highlightText) {
        return fullText.indexOf(highlightText);
    }

    private void highlightText(SpannableStringBuilder spannableStringBuilder, String highlightText, int start) {
        // Colours the span opaque red from start for the text's length. SPAN_EXCLUSIVE_INCLUSIVE
        // also extends the colour to text inserted right at its end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFFF0000), start,
                start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Results of real launched activities reach the card list by the same route as scan and NFC
     * results.
     */
    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel dispatchReturn) {
        cardInfoListView.dispatchActivityResult(dispatchReturn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP makes a tag that arrives while this screen is on top come in through
            // onNewIntent instead of starting a second copy.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The two PushAutoTrackHelper calls wrap the PendingIntent creation with the analytics
            // SDK's hooks. They use the same request code, intent and flags as the real call.
            PushAutoTrackHelper.hookIntentGetActivity(this, 10, intent, PendingIntent.FLAG_MUTABLE);
            // Mutable because the system fills in the tag extras before delivering the intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 10, intent, PendingIntent.FLAG_MUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 10, intent,
                    PendingIntent.FLAG_MUTABLE);
            // Gives this screen first claim on matching tags while it is resumed. It must be
            // paired with disableForegroundDispatch in onPause, before the screen leaves the
            // foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, nfcTechFilters, nfcTechLists);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
