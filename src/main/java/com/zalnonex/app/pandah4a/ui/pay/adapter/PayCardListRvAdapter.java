/*
 * Renders each saved card model as a list row, masking the number to its last four digits, showing
 * a zero-padded month with the year, and choosing a brand icon from the resolved card type.
 * Tapping the card body reports selection through the package-visible listener. Tapping the slide
 * area hands the listener the card plus a removal callback. The row leaves the adapter only when
 * the listener runs that callback, and no event is posted on removal. With no listener set, clicks
 * are only tracked.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.WorldPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Deprecated
public class PayCardListRvAdapter extends BaseListRvAdapter<WorldPayTypeModel> {
    private Context context;

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        View view = holder.findView(R.id.card_list_rl);
        // Row width is the screen width less 95 (1080 gives 985), applied after the base class has
        // bound the row.
        int width = ScreenUtils.getScreenWidth(view.getContext()) - 95;
        view.getLayoutParams().width = width;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, final WorldPayTypeModel model) {
        // 加载卡片布局和数据
        String cardNumber = model.getCardNumber();
        int cardLength = cardNumber.length();
        // A number longer than four characters becomes the fixed mask plus its last four, so "4111
        // 1111 1111 1234" shows as "**** **** **** 1234"; shorter ones show unchanged.
        if (cardLength > 4) {
            String cardNum = "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
            holder.setText2(R.id.item_tv_num, cardNum);
        } else {
            holder.setText2(R.id.item_tv_num, cardNumber);
        }

        // The month is padded to two digits: a value above 9 is kept, a two-character value such
        // as "03" is kept, and a single digit such as "3" becomes "03".
        String month = IdConverter.toInt(model.getMonth()) > 9 ? model.getMonth() : model.getMonth().length() == 2 ? model.getMonth() : "0" + model.getMonth();
        holder.setText2(R.id.item_tv_date, month + "/" + model.getYear());
        View cardUnit = holder.findView(R.id.card_list_rl);
        cardUnit.setOnClickListener(view -> {
            if (null != listener) {
                listener.onCardSelected(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The position is captured at bind time and is the index later passed to removeItem.
        holder.findView(R.id.lay_sliding).setOnClickListener(new CardSlideClickListener(this, model, position));
        ImageView imageView = (ImageView) holder.findView(R.id.item_iv_icon);
        // Spaces are removed before lookup; all variants of a brand share its icon, and unmatched
        // types use the generic bank icon.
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

    protected PayCardListRvAdapter() {
        super(null);
    }

    CardActionListener listener;

    public interface CardActionListener {
        /**
         * 卡片选中
         *
         * @param model 信用卡数据
         */
        void onCardSelected(WorldPayTypeModel model);

        /**
         * 卡片移除
         *
         * @param model    信用卡数据
         * @param callback 移除完毕后的回调
         */
        void onCardRemove(WorldPayTypeModel model, Runnable callback);
    }

    /**
     * 卡片左滑事件触发
     */
    class CardSlideClickListener implements View.OnClickListener {
        private final PayCardListRvAdapter adapter;
        private final WorldPayTypeModel model;
        private final int position;

        CardSlideClickListener(PayCardListRvAdapter adapter, WorldPayTypeModel model, int position) {
            this.adapter = adapter;
            this.model = model;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (null != adapter.listener) {
                // Nothing is removed here; the row goes only when the listener runs the supplied
                // runnable.
                adapter.listener.onCardRemove(model, new RemoveCardRunnable(this));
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
                // Removes the row at the index captured at bind time; no deletion event is posted.
                owner.adapter.removeItem(owner.position);
            }
        }
    }
}
