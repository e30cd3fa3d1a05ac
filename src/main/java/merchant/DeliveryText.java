/*
 * Builds merchant delivery strings from localized text read through the passed Context, with no
 * state kept. One names the delivery mode and adds the self-pickup label when pickup is also
 * offered. The other lists special-date hours, one date per line.
 */
package merchant;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantSpecialTimeBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

import app.resources3.StringIds;

/**
 * 配送提示文本
 */
public class DeliveryText {

    /**
     * 配送类型
     */
    @NonNull
    public String getDeliveryTypeText(Context context, int deliveryType, int pickUpType) {
        String typeTxt;
        switch (deliveryType) {
            case 1:
                typeTxt = context.getString(StringIds.en_deliver_panda_send);
                break;
            case 2:
                typeTxt = context.getString(StringIds.en_deliver_user_collection);
                break;
            default:
                typeTxt = context.getString(StringIds.en_deliver_by_shop);
                break;
        }

        // Type 2 already reads as pickup, so it is skipped; for example, type 1 with pickUpType 1
        // gives the first label, then 、, then the pickup label.
        if (deliveryType != 2 && pickUpType == 1) {
            typeTxt += "、" + context.getString(StringIds.en_deliver_user_collection);
        }
        return typeTxt;
    }

    /**
     * 特定模板时间
     */
    @NonNull
    public String getSpecialTimeText(Context context, @Nullable List<MerchantSpecialTimeBean> timeInfo) {

        if (timeInfo == null || CollectionUtils.isEmpty(timeInfo)) {
            return "";
        }

        StringBuilder time = new StringBuilder();
        for (MerchantSpecialTimeBean datedTime : timeInfo) {
            time.append(datedTime.getDate()).append(" ");
            // A special type of 0 or an empty time list shows the rest-day text instead of ranges.
            if (datedTime.getSpecialType() == 0 || CollectionUtils.isEmpty(datedTime.getTimeList())) {
                time.append(context.getString(StringIds.merchant_special_date_rest_tip));
            } else {
                // Each range is written as start-end plus a comma, for example
                // 09:00-12:00,14:00-18:00, so the trailing comma must be dropped afterward.
                datedTime.getTimeList().stream().forEach(defaultBusinessTimeBean -> {
                    time.append(defaultBusinessTimeBean.getStartTimeStr())
                            .append("-")
                            .append(defaultBusinessTimeBean.getEndTimeStr())
                            .append(",");
                });
                // 删除最后一个逗号
                time.deleteCharAt(time.length() - 1);
            }
            time.append("\n");
        }
        // Drops the newline added after the last date, leaving no trailing line break.
        if (time.length() > 0) {
            time.deleteCharAt(time.length() - 1);
        }
        return time.toString();
    }

}
