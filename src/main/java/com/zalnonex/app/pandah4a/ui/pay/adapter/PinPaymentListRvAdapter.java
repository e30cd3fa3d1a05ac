/*
 * Renders each saved card model as a list row: the number is masked to its last four digits, month
 * and year are joined with a slash as given, and a brand icon is chosen from the resolved card
 * type. Tapping the card body reports selection to the package-visible listener. Tapping the slide
 * area asks the listener to remove the card, passing it a callback. The row is removed from the
 * adapter only when the listener runs that callback, and nothing is posted on removal. With no
 * listener set, clicks are only tracked.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Deprecated
public class PinPaymentListRvAdapter extends BaseListRvAdapter<PinPaymentPayTypeModel> {
    private Context context;

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        View view = holder.findView(R.id.card_list_rl);
        // Row width is the screen width less 95 (1080 gives 985), set after the base class has
        // bound the row.
        int width = ScreenUtils.getScreenWidth(view.getContext()) - 95;
        view.getLayoutParams().width = width;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, final PinPaymentPayTypeModel model) {
        // 加载卡片布局和数据
        StringBuilder stringBuilder = new StringBuilder(model.getCardNumber());
        // Everything before the last four characters becomes the fixed mask, so "4111 1111 1111
        // 1234" shows as "**** **** **** 1234"; four or fewer characters are shown unmasked.
        if (model.getCardNumber().length() > 4) {
            stringBuilder.replace(0, model.getCardNumber().length() - 4, "**** **** **** ");
        }
        holder.setText2(R.id.item_tv_num, stringBuilder.toString());
        // Month and year are joined without padding, so a month of "3" shows as "3/" followed by
        // the year.
        String realTime = model.getMonth()+ "/" + model.getYear();
        holder.setText2(R.id.item_tv_date, realTime);
        View cardUnit = holder.findView(R.id.card_list_rl);
        cardUnit.setOnClickListener(view -> {
            if (null != listener) {
                listener.onCardSelected(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The position is captured at bind time and is the index the removal callback later uses.
        holder.findView(R.id.lay_sliding).setOnClickListener(new CardSlideClickListener(this, model, position));
        ImageView imageView = (ImageView) holder.findView(R.id.item_iv_icon);
        // Whitespace is stripped before lookup; all variants of a brand share its icon, and any
        // unmatched type gets the generic bank icon.
        String cardBrand = CardBrandResolver.getCardType(model.getCardNumber().replaceAll("\\s", ""));
        switch (cardBrand) {
            case "VISA_CORPORATE_CREDIT":
            case "VISA_CORPORATE_DEBIT":
            case "VISA_CREDIT":
            case "VISA_DEBIT":
            case "VISA": {
                imageView.setImageResource(R.drawable.card_visa);
                break;
            }
            case "MASTERCARD_CREDIT":
            case "MASTERCARD_DEBIT":
            case "MASTERCARD_CORPORATE_CREDIT":
            case "MASTERCARD_CORPORATE_DEBIT":
            case "MASTERCARD": {
                imageView.setImageResource(R.drawable.card_mastercard);
                break;
            }
            case "AMEX": {
                imageView.setImageResource(R.drawable.card_amex);
                break;
            }
            case "MAESTRO": {
                imageView.setImageResource(R.drawable.card_maestro);
                break;
            }
            default: {
                imageView.setImageResource(R.mipmap.ic_bank_icon);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_card_list;
    }

    protected PinPaymentListRvAdapter() {
        super(null);
    }

    CardActionListener listener;

    public interface CardActionListener {
        /**
         * 卡片选中
         *
         * @param model 信用卡数据
         */
        void onCardSelected(PinPaymentPayTypeModel model);

        /**
         * 卡片移除
         *
         * @param model    信用卡数据
         * @param callback 移除完毕后的回调
         */
        void onCardRemove(PinPaymentPayTypeModel model, Runnable callback);
    }

    /**
     * 卡片左滑事件触发
     */
    class CardSlideClickListener implements View.OnClickListener {
        private final PinPaymentListRvAdapter adapter;
        private final PinPaymentPayTypeModel model;
        private final int position;

        CardSlideClickListener(PinPaymentListRvAdapter adapter, PinPaymentPayTypeModel model, int position) {
            this.adapter = adapter;
            this.model = model;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (null != adapter.listener) {
                // The row stays until the listener invokes this runnable, so the listener controls
                // whether removal happens at all.
                adapter.listener.onCardRemove(model, new CardSlideClickListener.RemoveCardRunnable(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        class RemoveCardRunnable implements Runnable {
            private final CardSlideClickListener owner;

            RemoveCardRunnable(CardSlideClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                // Removes only the row at the captured index; no deletion event is posted.
                owner.adapter.removeItem(owner.position);
            }
        }
    }
}
