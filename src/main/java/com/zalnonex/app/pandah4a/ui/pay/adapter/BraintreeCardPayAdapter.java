/*
 * Lists saved cards, one BrainTreePayTypeModel per row, with a masked number, the model's date
 * text and a brand icon taken from the unmasked number. Tapping the card area reports
 * onCardSelected. Tapping the sliding area reports onCardAction together with a Runnable. Running
 * that Runnable removes the row and then posts a CardDeletedEvent on the Rx2Bus singleton so that
 * subscribers elsewhere learn of the removal. The listener is read at click time, and a null
 * listener leaves clicks only tracked.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.common.event.CardDeletedEvent;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.BrainTreePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.util.CardBrandResolver;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The type Braintree card pay adapter.
 */
@Deprecated
public class BraintreeCardPayAdapter extends BaseListRvAdapter<BrainTreePayTypeModel> {

    /**
     * Row callbacks. For onCardAction, nothing is removed and no event is posted unless the
     * implementer runs the supplied Runnable.
     */
    public interface CardActionListener {

        void onCardSelected(BrainTreePayTypeModel bean);

        void onCardAction(BrainTreePayTypeModel bean, Runnable runnable);
    }


    /**
     * Package-private and assigned from outside this class. Each click handler guards against it
     * being null.
     */
    CardActionListener listener;
    private Context context;

    /**
     * Protected, so only subclasses or code in the same package can construct it. The base
     * receives null.
     */
    protected BraintreeCardPayAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_card_list;
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        // Base binding runs first. The card area is then sized to the screen width minus 95, and
        // the main layout is re-enabled so that a recycled row does not keep a disabled state.
        super.bindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.findView(R.id.card_list_rl).getLayoutParams();

        layoutParams.width = ScreenUtils.getScreenWidth(holder.findView(R.id.card_list_rl).getContext()) - 95;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
    }

    @Override
    public void convert(AutoViewHolder holder, int position, BrainTreePayTypeModel model) {

        // Mask all but the last four digits
        StringBuilder str = new StringBuilder(model.getCardNumber());
        // Masks only numbers longer than four characters, replacing all but the last four with the
        // fixed mask, so "1234567812345678" becomes "**** **** **** 5678". A number of four
        // characters or fewer is shown as is.
        if (model.getCardNumber().length() > 4) {
            str.replace(0, model.getCardNumber().length() - 4, "**** **** **** ");
        }
        holder.setText2(R.id.item_tv_num, str.toString());
        holder.setText2(R.id.item_tv_date, model.getDate());
        holder.findView(R.id.card_list_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardSelected(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The bound position travels with the listener, so the later removal targets the index the
        // row had when it was bound.
        holder.findView(R.id.lay_sliding).setOnClickListener(new BraintreeCardPayAdapter.SlidingClickListener(this, model, position));

        ImageView ivIcon = (ImageView) holder.findView(R.id.item_iv_icon);
        // Resolves the brand from the full number with whitespace stripped rather than from the
        // masked text. Brands not matched below fall back to the generic bank icon.
        String specificCardBrand = CardBrandResolver.resolve(model.getCardNumber().replaceAll("\\s", ""));
        switch (specificCardBrand){
            case "AMEX":
                ivIcon.setImageResource(R.drawable.card_amex);
                break;
            case "MAESTRO":
                ivIcon.setImageResource(R.drawable.card_maestro);
                break;
            case "VISA":
            case "VISA_CREDIT":
            case "VISA_DEBIT":
            case "VISA_CORPORATE_CREDIT":
            case "VISA_CORPORATE_DEBIT":
                ivIcon.setImageResource(R.drawable.card_visa);
                break;
            case "MASTERCARD":
            case "MASTERCARD_CREDIT":
            case "MASTERCARD_CORPORATE_CREDIT":
            case "MASTERCARD_CORPORATE_DEBIT":
            case "MASTERCARD_DEBIT":
                ivIcon.setImageResource(R.drawable.card_mastercard);
                break;
            default:
                ivIcon.setImageResource(R.mipmap.ic_bank_icon);

        }
    }


    /**
     * Static nested listener that carries the adapter, the row's model and its bound position, so
     * that the listener callback can later remove that row.
     */
    static class SlidingClickListener implements View.OnClickListener {

        final BraintreeCardPayAdapter adapter;
        final BrainTreePayTypeModel bean;
        final int position;

        SlidingClickListener(BraintreeCardPayAdapter adapter, BrainTreePayTypeModel bean, int position) {
            this.adapter = adapter;
            this.bean = bean;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            if (adapter.listener != null) {
                // Passes a Runnable that the listener may run. Removal and the deletion event both
                // happen only then.
                adapter.listener.onCardAction(bean, new SlidingClickListener.ResetSlideRunnable(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        static class ResetSlideRunnable implements Runnable {

            final SlidingClickListener listener;

            ResetSlideRunnable(SlidingClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // The row is removed first and the CardDeletedEvent is posted afterwards, so
                // subscribers see the event after the adapter has dropped the item.
                listener.adapter.removeItem(listener.position);
                Rx2Bus.getInstance().post(new CardDeletedEvent());
            }
        }
    }
}
