/*
 * Lists payment methods for a balance top-up, one row per PayList entry. onBindViewHolder picks
 * each row's logo from the entry's pay type and shows or hides a discount marker and a
 * card-support icon. It also checks the row whose position equals selectedPosition. A tap stores
 * the row's position, reports the entry to the listener set through setOnPayWaySelectListener, and
 * redraws every row so only the tapped one is checked. The click handler calls the listener
 * without a null check, so the listener must be set before any row can be tapped.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.ui.pay.balance.entity.PayList;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BalancePayListAdapter extends RecyclerView.Adapter<BalancePayListAdapter.PayWayViewHolder> {
    private Context context;
    /**
     * Holds the list passed to the constructor rather than a copy; it is read on every bind and
     * count.
     */
    private List<PayList> payList;
    private OnPayWaySelectListener listener;
    /**
     * -1 matches no position, so every row starts unchecked until the first tap.
     */
    private int selectedPosition = -1;

    /**
     * constructor
     *
     * @param context    context
     * @param payList PayWayList
     */
    public BalancePayListAdapter(Context context, List<PayList> payList) {
        this.context = context;
        this.payList = payList;
    }

    @Override
    public PayWayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_pay_list, parent, false);
        return new PayWayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayWayViewHolder holder, final int position) {
        // Set on every bind because holders are reused; without it a recycled holder would keep
        // its previous row's check state.
        holder.checkView.setSelected(position == selectedPosition);
        final PayList payItem = payList.get(position);

        // Pick the logo and the extra markers by pay type
        switch (payItem.getPayType()) {
            // Every branch below sets both symbolView and cardSupportView, so a reused holder
            // never keeps markers from an earlier row.
            case 1:
            case 6:
            case 9:
            case 31:
            case 52:
            case 57:
            case 67:
                holder.logoView.setImageResource(R.drawable.ic_alipay_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 2:
            case 3:
            case 5:
            case 10:
            case 14:
            case 47:
            case 50:
            case 54:
            case 66:
                holder.logoView.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView);
                // This is the only group that shows the card-support icon. Types 23 and 25 use the
                // same card logo but hide it.
                ViewUtils.setVisibility(View.VISIBLE, holder.cardSupportView);
                break;
            case 4:
            case 7:
            case 11:
            case 15:
            case 33:
            case 35:
            case 40:
            case 53:
            case 56:
            case 59:
            case 63:
            case 64:
            case 65:
                holder.logoView.setImageResource(R.drawable.ic_wx_pay_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 19:
            case 20:
            case 21:
            case 24:
            case 28:
            case 30:
            case 55:
            case 68:
            case 69:
            case 70:
                holder.logoView.setImageResource(R.drawable.ic_union_logo);
                // The marker shows only when getUnionpayDiscountLogo returns exactly 1, and this
                // is the only branch that can show symbolView.
                ViewUtils.setVisible(payItem.getUnionpayDiscountLogo() == 1, holder.symbolView);
                ViewUtils.setVisibility(View.GONE, holder.cardSupportView);
                break;
            case 22:
            case 62:
                holder.logoView.setImageResource(R.drawable.ic_paypal_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 23:
                holder.logoView.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 25:
                holder.logoView.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 48:
                holder.logoView.setImageResource(R.drawable.ic_kakao_pay);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 27:
            case 60:
                holder.logoView.setImageResource(R.drawable.ic_credit_card);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 41:
            case 71:
                holder.logoView.setImageResource(R.drawable.ic_hana_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 42:
            case 72:
                holder.logoView.setImageResource(R.drawable.ic_shin_han_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 43:
            case 73:
                holder.logoView.setImageResource(R.drawable.ic_kook_min_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 44:
            case 74:
                holder.logoView.setImageResource(R.drawable.ic_woori_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            case 75:
                holder.logoView.setImageResource(R.drawable.ic_venmo_pay);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
            // An unlisted pay type clears the logo and hides both markers.
            default:
                holder.logoView.setImageDrawable(null);
                ViewUtils.setVisibility(View.GONE, holder.symbolView, holder.cardSupportView);
                break;
        }

        holder.payWayNameView.setText(payItem.getPayWayName());

        // A new listener is created on each bind and captures this bind's position and item.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Stored before notifyDataSetChanged so the full rebind checks this row and clears
                // the old one. For example, with row 2 checked, a tap on row 4 sets this to 4 and
                // the refresh unchecks 2 and checks 4.
                selectedPosition = position;
                listener.onPayWaySelected(payItem, position);
                notifyDataSetChanged();
                // The tap is reported to the Sensors Data analytics helper after the selection
                // work is done.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows, so onBindViewHolder never reads payList in that
        // case.
        if (payList == null || payList.size() == 0) {
            return 0;
        }
        return payList.size();
    }

    /**
     * Looks up its five views once at creation, so binds only set values on them.
     */
    class PayWayViewHolder extends RecyclerView.ViewHolder {

        ImageView logoView;
        TextView payWayNameView;
        ImageView checkView;
        TextView symbolView;
        ImageView cardSupportView;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            payWayNameView = itemView.findViewById(R.id.tv_pay_way_name);
            checkView = itemView.findViewById(R.id.iv_check);
            symbolView = itemView.findViewById(R.id.tv_symbol);
            cardSupportView = itemView.findViewById(R.id.iv_card_support);
        }
    }

    /**
     * Receives the tapped entry and its adapter position.
     */
    public interface OnPayWaySelectListener {
        void onPayWaySelected(PayList data, int position);
    }

    /**
     * @param listener listener
     */
    public void setOnPayWaySelectListener(OnPayWaySelectListener listener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener;
    }
}
