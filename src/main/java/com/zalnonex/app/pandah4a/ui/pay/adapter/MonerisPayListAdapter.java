/*
 * Renders each saved card model as a list row: the number is masked to its last four digits, the
 * stored date string is shown as is, and a brand icon is picked from the resolved card type.
 * Tapping the card body reports selection through the package-visible listener. Tapping the slide
 * area asks that listener to remove the card and hands it a callback. The row is removed from the
 * adapter, and a CardDeletedEvent posted on Rx2Bus, only when the listener runs that callback.
 * With no listener set, clicks are only tracked.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.common.event.CardDeletedEvent;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.MonerisPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Deprecated
public class MonerisPayListAdapter extends BaseListRvAdapter<MonerisPayTypeModel> {
    private Context context;

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        View view = holder.findView(R.id.card_list_rl);
        // Row width is the screen width less 95, so a 1080-wide screen gives 985; it is set on the
        // layout params after the base class has bound the row.
        int width = ScreenUtils.getScreenWidth(view.getContext()) - 95;
        view.getLayoutParams().width = width;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, final MonerisPayTypeModel model) {
        // 加载卡片布局和数据
        StringBuilder stringBuilder = new StringBuilder(model.getCardNumber());
        // Everything before the last four characters is replaced by a fixed mask: "4111 1111 1111
        // 1234" (19 chars) has chars 0 to 15 replaced, giving "**** **** **** 1234"; a number of
        // four or fewer characters is shown unmasked.
        if (model.getCardNumber().length() > 4) {
            stringBuilder.replace(0, model.getCardNumber().length() - 4, "**** **** **** ");
        }
        holder.setText2(R.id.item_tv_num, stringBuilder.toString());
        holder.setText2(R.id.item_tv_date, model.getDate());
        View cardUnit = holder.findView(R.id.card_list_rl);
        cardUnit.setOnClickListener(view -> {
            if (null != listener) {
                listener.onCardSelected(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The position is captured here at bind time, and removal later uses this index rather
        // than the row's current place.
        holder.findView(R.id.lay_sliding).setOnClickListener(new CardSlideClickListener(this, model, position));
        ImageView imageView = (ImageView) holder.findView(R.id.item_iv_icon);
        // Whitespace is stripped before brand lookup; the corporate, credit and debit variants of
        // a brand share one icon, and any unmatched type falls through to the generic bank icon.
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

    protected MonerisPayListAdapter() {
        super(null);
    }

    CardActionListener listener;

    public interface CardActionListener {
        /**
         * 卡片选中
         *
         * @param model 信用卡数据
         */
        void onCardSelected(MonerisPayTypeModel model);

        /**
         * 卡片移除
         *
         * @param model    信用卡数据
         * @param callback 移除完毕后的回调
         */
        void onCardRemove(MonerisPayTypeModel model, Runnable callback);
    }

    /**
     * 卡片左滑事件触发
     */
    class CardSlideClickListener implements View.OnClickListener {
        private final MonerisPayListAdapter adapter;
        private final MonerisPayTypeModel model;
        private final int position;

        CardSlideClickListener(MonerisPayListAdapter adapter, MonerisPayTypeModel model, int position) {
            this.adapter = adapter;
            this.model = model;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The row stays in the list until the listener runs the supplied RemoveCardRunnable,
            // so the listener decides whether and when the card is really removed.
            if (null != adapter.listener) {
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
                // The item is removed before CardDeletedEvent is posted, so the adapter's list is
                // already updated when the event goes out.
                owner.adapter.removeItem(owner.position);
                // 发送卡片删除通知
                Rx2Bus.getInstance().post(new CardDeletedEvent());
            }
        }
    }
}
