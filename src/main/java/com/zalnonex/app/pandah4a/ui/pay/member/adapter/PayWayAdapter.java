/*
 * Binds a list of payment options into RecyclerView rows, each with a logo chosen by pay type, a
 * name, a check mark, and extra balance views for pay type 17. The type to preselect comes from
 * the "paytype" preference; updatePayWays replaces it and a tap clears it. During binding, the row
 * whose type matches gets selectedPosition and is reported to the selected listener. A tap reports
 * the option to the action listener and rebinds every row so only the tapped row stays checked;
 * the recharge link calls onRecharge. Both listeners must be set before a matching row is bound or
 * a row is tapped.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.common.sp.PayWayPreferences;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.PayWayBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 支付方式
 *
 */
public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.ItemViewHolder> {
    private Context context;
    private List<PayWayBean> payWays;
    private OnPayWayActionListener actionListener;
    /**
     * Index of the row drawn as checked, or -1 for none; set during binding when a row's type
     * matches selectedPayType, and on a tap.
     */
    private int selectedPosition = -1;
    /**
     * Account balance; when it is zero, the balance row (type 17) shows the recharge link and
     * ignores selection taps.
     */
    private double balance;
    /**
     * Pay type to auto-select while binding. It is read from preferences, replaced by
     * updatePayWays, and set to -1 after a tap so the saved type no longer overrides the user's
     * choice on later binds.
     */
    private int selectedPayType = 0;
    private OnPayWaySelectedListener selectedListener;

    /**
     * Reads the stored pay type under key "paytype", defaulting to 0, which preselects only a row
     * whose pay type is 0.
     */
    public PayWayAdapter(Context context, List<PayWayBean> payWays, double balance) {
        this.context = context;
        this.payWays = payWays;
        this.balance = balance;
        selectedPayType = PayWayPreferences.getInstance(context).getInt("paytype", 0);
    }

    // Pay type 17 is the balance pay way
    private boolean isZeroBalancePayWay(PayWayBean model) {
        // Example: a type-17 row with balance 0.0 gives true, so its taps are only tracked; any
        // other type, or a nonzero balance, gives false.
        return model.getPayType() == 17 && NumberUtils.isEqual(balance, 0.0);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_way, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        PayWayBean model = payWays.get(position);
        // This check runs on every bind, so the selected listener can fire again for the same row
        // as rows rebind or scroll back into view, until a tap sets selectedPayType to -1.
        if (model.getPayType() == selectedPayType) {
            selectedPosition = position;
            selectedListener.onSelected(payWays.get(position));
        }

        // Both branches are needed because recycled holders may still show the check state of an
        // earlier row.
        if (selectedPosition == position) {
            holder.checkIcon.setSelected(true);
        } else {
            holder.checkIcon.setSelected(false);
        }

        // The balance row shows the recommend tag and balance description, plus the recharge link
        // only when balance is exactly 0. Every other row hides all three, again because holders
        // are reused.
        if (model.getPayType() == 17) {
            holder.recommendTag.setVisibility(View.VISIBLE);
            holder.balanceDesc.setVisibility(View.VISIBLE);
            if (balance == 0) {
                holder.rechargeBalance.setVisibility(View.VISIBLE);
            } else {
                holder.rechargeBalance.setVisibility(View.GONE);
            }
        } else {
            holder.recommendTag.setVisibility(View.GONE);
            holder.balanceDesc.setVisibility(View.GONE);
            holder.rechargeBalance.setVisibility(View.GONE);
        }

        // Picks the logo by pay type. The symbol shows only in the group at case 19, and only when
        // getUnionpayDiscountLogo() is 1. cardSupport shows only for the group at case 2. Types
        // not listed keep whatever logo and visibility the reused holder already had.
        switch (payWays.get(position).getPayType()) {
            case 1:
            case 6:
            case 9:
            case 31:
            case 52:
            case 57:
            case 67:
                holder.logo.setImageResource(R.drawable.ic_alipay_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 2:
            case 3:
            case 5:
            case 10:
            case 47:
            case 50:
            case 54:
            case 66:
                holder.logo.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol);
                // 0 is View.VISIBLE, so the card-support icon shows for this group.
                ViewUtils.setVisibility(0, holder.cardSupport);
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
                holder.logo.setImageResource(R.drawable.ic_wx_pay_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 17:
                holder.logo.setImageResource(R.drawable.ic_balance_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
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
                holder.logo.setImageResource(R.drawable.ic_union_logo);
                // Example: a row of type 20 with getUnionpayDiscountLogo() equal to 1 shows the
                // symbol; any other value hides it.
                ViewUtils.setVisible(model.getUnionpayDiscountLogo() == 1, holder.symbol);
                ViewUtils.setVisibility(View.GONE, holder.cardSupport);
                break;
            case 22:
            case 62:
                holder.logo.setImageResource(R.drawable.ic_paypal_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 23:
                holder.logo.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 25:
                holder.logo.setImageResource(R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 27:
            case 60:
                holder.logo.setImageResource(R.drawable.ic_credit_card);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 41:
            case 71:
                holder.logo.setImageResource(R.drawable.ic_hana_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 42:
            case 72:
                holder.logo.setImageResource(R.drawable.ic_shin_han_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 43:
            case 73:
                holder.logo.setImageResource(R.drawable.ic_kook_min_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 44:
            case 74:
                holder.logo.setImageResource(R.drawable.ic_woori_logo);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 48:
                holder.logo.setImageResource(R.drawable.ic_kakao_pay);
                ViewUtils.setVisibility(View.GONE, holder.symbol, holder.cardSupport);
                break;
            case 75:
                holder.logo.setImageResource(R.drawable.ic_venmo_pay);
                ViewUtils.setVisibility(View.GONE, holder.symbol);
                holder.cardSupport.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        holder.payWayName.setText(payWays.get(position).getPayWayName());
        // The listener captures this bind's position and model, and the next rebind replaces them.
        // A zero-balance balance row only records the click for tracking and returns, leaving the
        // selection unchanged.
        holder.itemView.setOnClickListener(v -> {
            if (isZeroBalancePayWay(model)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            selectedPosition = position;
            // Example: saved type 17 sits at row 0 and the user taps row 2. selectedPosition
            // becomes 2 and the type becomes -1, so row 0 no longer reclaims the selection when
            // rebound.
            selectedPayType = -1;
            actionListener.onPayWayClick(model);
            // A full rebind is needed so the previously checked row clears its mark too.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Every row gets this listener, but the link is visible only on the balance row when
        // balance is 0.
        holder.rechargeBalance.setOnClickListener(v -> {
            actionListener.onRecharge();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so binding never reads from a null list.
        if (payWays == null || payWays.size() == 0) {
            return 0;
        }
        return payWays.size();
    }

    /**
     * Looks up the item_pay_way views once per holder so binding can reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView payWayName;
        TextView recommendTag;
        TextView balanceDesc;
        ImageView checkIcon;
        TextView rechargeBalance;
        TextView symbol;
        ImageView cardSupport;

        public ItemViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_logo);
            payWayName = itemView.findViewById(R.id.tv_pay_way_name);
            recommendTag = itemView.findViewById(R.id.tv_recommend);
            balanceDesc = itemView.findViewById(R.id.tv_balance_desc);
            checkIcon = itemView.findViewById(R.id.iv_check);
            rechargeBalance = itemView.findViewById(R.id.tv_recharge_balance);
            symbol = itemView.findViewById(R.id.tv_symbol);
            cardSupport = itemView.findViewById(R.id.iv_card_support);
        }
    }

    /**
     * With a non-null bean, its type becomes the auto-select type and selectedPosition resets to
     * -1, so the next bind checks whichever row in the new list has that type. With null, both
     * selection fields keep their values, so selectedPosition still holds the old index. Every row
     * is then rebound.
     */
    public void updatePayWays(List<PayWayBean> payWayBeanList, PayWayBean payWayBean) {
        payWays = payWayBeanList;
        if (payWayBean != null) {
            selectedPayType = payWayBean.getPayType();
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    public void setOnPayWayActionListener(OnPayWayActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnPayWaySelectedListener(OnPayWaySelectedListener listener) {
        this.selectedListener = listener;
    }

    public interface OnPayWayActionListener {
        void onRecharge();

        void onPayWayClick(PayWayBean model);
    }

    public interface OnPayWaySelectedListener {
        void onSelected(PayWayBean model);
    }
}
