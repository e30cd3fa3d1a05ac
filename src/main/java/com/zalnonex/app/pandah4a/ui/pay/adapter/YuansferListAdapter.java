/*
 * Renders each saved card model as a list row with the number masked to its last four digits, the
 * stored date string, and an icon chosen by the number's leading digits. Tapping the card body
 * reports selection to the private callback. Tapping the slide area asks that callback to remove
 * the card and passes a lambda that removes the bound row and posts a CardDeletedEvent on Rx2Bus.
 * With the callback null, clicks are only tracked.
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
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.YuansferPayTypeModel;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class YuansferListAdapter extends BaseListRvAdapter<YuansferPayTypeModel> {
    private Context context;

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        View view = holder.findView(R.id.card_list_rl);
        // Row width is the screen width less 95, so 1080 gives 985.
        int width = ScreenUtils.getScreenWidth(view.getContext()) - 95;
        view.getLayoutParams().width = width;
        holder.findView(R.id.bank_layout_main).setEnabled(true);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, final YuansferPayTypeModel model) {
        // 加载卡片布局和数据
        StringBuilder stringBuilder = new StringBuilder(model.getCardNumber());
        // Only the last four characters stay visible, so "4111 1111 1111 1234" becomes "**** ****
        // **** 1234".
        if (model.getCardNumber().length() > 4) {
            stringBuilder.replace(0, model.getCardNumber().length() - 4, "**** **** **** ");
        }
        holder.setText2(R.id.item_tv_num, stringBuilder.toString());
        holder.setText2(R.id.item_tv_date, model.getDate());
        View cardUnit = holder.findView(R.id.card_list_rl);
        cardUnit.setOnClickListener(view -> {
            if (null != callback) {
                callback.onCardSelected(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.findView(R.id.lay_sliding).setOnClickListener(view -> {
            if (null != callback) {
                // The lambda captures the bound position, and the row goes only when the callback
                // runs it; removal comes before the event is posted.
                callback.onCardRemove(model, () -> {
                    YuansferListAdapter.this.removeItem(position);
                    // 发送卡片删除通知
                    Rx2Bus.getInstance().post(new CardDeletedEvent());
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ImageView icon = (ImageView) holder.findView(R.id.item_iv_icon);
        // Whitespace is stripped first, so a spaced number starting "62" still matches; any other
        // prefix gets the default card image.
        if (model.getCardNumber().replaceAll("\\s", "").startsWith("62")) {
            icon.setImageResource(R.mipmap.icon_union);
        } else {
            icon.setImageResource(R.drawable.icon_default_band_card_img);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_card_list;
    }

    protected YuansferListAdapter() {
        super(null);
    }

    private CardActionListener callback;

    public interface CardActionListener {
        /**
         * 卡片选中
         *
         * @param model 信用卡数据
         */
        void onCardSelected(YuansferPayTypeModel model);

        /**
         * 卡片移除
         *
         * @param model    信用卡数据
         * @param callback 移除完毕后的回调
         */
        void onCardRemove(YuansferPayTypeModel model, Runnable callback);
    }

}
