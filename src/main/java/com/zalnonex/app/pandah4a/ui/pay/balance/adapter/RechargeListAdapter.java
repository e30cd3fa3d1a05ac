/*
 * Shows the balance recharge screen as a list. Position 0 is a header with the current balance and
 * a transaction-details link, and each later position shows one top-up option from the
 * BalanceModel. updateBalance supplies the model and the selected option and redraws everything;
 * until it is called the list is empty. Taps on the details link or on an option go to the
 * listener set through setOnRechargeActionListener, and an option tap also moves the highlight to
 * that option.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalanceModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.TopUpsModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.MathUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RechargeListAdapter extends RecyclerView.Adapter {

    private static final int TOP_VIEW = 1;
    private static final int BODY_VIEW = 2;

    private Context context;
    private BalanceModel balanceModel;
    /**
     * Index into getTopUps(), not an adapter position: the option at adapter position 1 has index
     * 0.
     */
    private int selectedIndex;
    private OnRechargeActionListener listener;

    public RechargeListAdapter(Context context) {
        this.context = context;
    }

    private void bindTopViewHolder(TopViewHolder holder, int position) {
        // 余额
        double balance = MathUtils.divide(balanceModel.getBalance(), 100D, 2);
        // A zero balance is shown as the literal 0.00. Locale.US keeps a dot as the decimal
        // separator whatever the device locale.
        String balanceStr = MathUtils.isEqual(balance, 0D) ? "0.00" : String.format(Locale.US, "%.2f", balance);
        // The currency symbol, a space, then the amount, for example the symbol followed by "
        // 123.45".
        holder.tvBalanceAmount.setText(balanceModel.getCurrencySymbol() + " " + balanceStr);

        holder.rlTransactionDetails.setOnClickListener(view -> {
            // Header taps are dropped when no listener is set.
            if (listener != null) {
                listener.onTopDetailsClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void bindBodyViewHolder(BodyViewHolder holder, int position) {
        // position has already had the header subtracted by onBindViewHolder, so it indexes
        // getTopUps() directly.
        TopUpsModel topUps = balanceModel.getTopUps().get(position);

        holder.tvSymbol.setText(balanceModel.getCurrencySymbol());

        // The amount string is parsed with Double.valueOf before IdConverter.format, so a
        // non-numeric amount throws NumberFormatException here.
        String amount = String.valueOf(IdConverter.format(Double.valueOf(topUps.getAmount())));
        holder.tvRechargeAmount.setText(amount);

        holder.tvRechargeHint.setText(topUps.getDescription());

        // Restyled on every bind because holders are reused and would otherwise keep an earlier
        // row's colours.
        updateBodyStyle(holder, position == selectedIndex);

        holder.clRechargeItem.setOnClickListener(view -> {
            // Set before notifyDataSetChanged so the rebind highlights this option. For example,
            // with index 0 selected, tapping adapter position 3 makes it 2 and moves the
            // highlight. The listener is called without a null check here.
            selectedIndex = position;
            listener.onRechargeSelected(topUps);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void updateBodyStyle(BodyViewHolder holder, boolean isSelect) {
        // 筛选ViewHolder中所有 View 进行样式更新
        holder.tvSymbol.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.colorWhite : R.color.c_2d2e30));
        holder.tvRechargeAmount.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.colorWhite : R.color.c_2d2e30));
        holder.tvRechargeHint.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.colorWhite : R.color.c_6b6c70));
        // A selected option gets white text and the other background drawable; unselected options
        // get the two dark text colours.
        holder.clRechargeItem.setBackgroundResource(isSelect ? R.drawable.bg_rect_09afff_radius_6 : R.drawable.bg_rect_1a09afff_radius_6);
    }

    /**
     * i is the top-up index to highlight, not an adapter position; the whole list, header
     * included, is redrawn.
     */
    public void updateBalance(BalanceModel balance, int i) {
        balanceModel = balance;
        selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no model there is no header either, so the header binding never sees a null model.
        if (balanceModel == null) {
            return 0;
        }

        // One header plus one row per top-up; for example, 3 top-ups give 4 items at positions 0
        // to 3.
        return CollectionUtils.size(balanceModel.getTopUps()) + 1;
    }

    public void setOnRechargeActionListener(OnRechargeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 顶部充值余额, 钱包余额, 余额明细
        if (holder instanceof TopViewHolder) {
            bindTopViewHolder((TopViewHolder) holder, position);
        } else if (holder instanceof BodyViewHolder) {
            // Subtracts one for the header, so adapter position 1 binds top-up 0.
            bindBodyViewHolder((BodyViewHolder) holder, position -1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only TOP_VIEW or BODY_VIEW, and any value other than TOP_VIEW
        // gets the option layout.
        if (viewType == TOP_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_recharge_top_view, parent, false);
            return new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_recharge_list, parent, false);
            return new BodyViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is an option row.
        if (position == 0) {
            return TOP_VIEW;
        }

        return BODY_VIEW;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_amount)
        TextView tvBalanceAmount;
        @BindView(R.id.rl_transaction_details)
        RelativeLayout rlTransactionDetails;

        public TopViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated TopViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_symbol)
        TextView tvSymbol;
        @BindView(R.id.tv_recharge_amount)
        TextView tvRechargeAmount;
        @BindView(R.id.tv_recharge_hint)
        TextView tvRechargeHint;
        @BindView(R.id.cl_recharge_item)
        ConstraintLayout clRechargeItem;

        public BodyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated BodyViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the two tap targets: the details link in the header and an option row, which
     * passes its TopUpsModel.
     */
    public interface OnRechargeActionListener {

        void onTopDetailsClick();

        void onRechargeSelected(TopUpsModel model);
    }
}
