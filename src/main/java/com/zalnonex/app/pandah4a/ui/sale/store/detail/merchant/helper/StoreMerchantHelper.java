/*
 * Builds display text for a merchant's opening hours, special dates and delivery methods, and
 * fills a layout with one text row per weekday. Every time range is rendered as start-end from the
 * beans' preformatted strings. Lists of ranges are joined by a separator the caller supplies or by
 * a comma. Rest days use the same string resource for special dates and for weekly hours.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantSpecialTimeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.TimeListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.WeekOperateTimeListBean;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolSize;

import java.util.List;

public class StoreMerchantHelper {
    /**
     * 获取营业时间字符串
     */
    public String getOperationTimeStr(List<TimeListBean> timeList, String split) {
        // The separator goes after every range except the last, so 09:00-14:00 and 17:00-22:00
        // with split ", " become "09:00-14:00, 17:00-22:00". An empty list yields an empty string,
        // and a null list throws.
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < timeList.size(); i++) {
            TimeListBean operateTimeListBean = timeList.get(i);
            if (i == timeList.size() - 1) {
                stringBuffer.append(operateTimeListBean.getStartTimeStr())
                        .append("-")
                        .append(operateTimeListBean.getEndTimeStr());
            } else {
                stringBuffer.append(operateTimeListBean.getStartTimeStr())
                        .append("-")
                        .append(operateTimeListBean.getEndTimeStr())
                        .append(split);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 获取特殊营业时段展示信息
     *
     */
    public String getSpecialDateShowInfo(Context context, List<MerchantSpecialTimeBean> specialOperateTimeList) {
        // Null or empty input returns an empty string without building anything.
        if (specialOperateTimeList == null || ToolList.isNullOrEmpty(specialOperateTimeList)) {
            return "";
        }
        final StringBuilder sbShowInfo = new StringBuilder();
        for (MerchantSpecialTimeBean specialTimeBean : specialOperateTimeList) {
            sbShowInfo.append(specialTimeBean.getDate()).append(" ");
            // Each entry becomes one line: the date, a space, then the rest tip if special type is
            // 0 or there are no times, otherwise the comma-joined ranges.
            if (specialTimeBean.getSpecialType() == 0 || ToolList.isNullOrEmpty(specialTimeBean.getTimeList())) {
                //休息
                sbShowInfo.append(context.getString(R.string.merchant_special_date_rest_tip));
            } else {
                specialTimeBean.getTimeList().stream()
                        .forEach(dayTimeBean -> {
                            sbShowInfo.append(dayTimeBean.getStartTimeStr())
                                    .append("-")
                                    .append(dayTimeBean.getEndTimeStr())
                                    .append(",");
                        });
                // Drops the comma left after the final range.
                sbShowInfo.deleteCharAt(sbShowInfo.length() - 1);
            }
            sbShowInfo.append("\n");
        }
        // Removes the newline after the last entry, so two dates produce exactly two lines with no
        // trailing break.
        if (sbShowInfo.length() > 0) {
            sbShowInfo.deleteCharAt(sbShowInfo.length() - 1);
        }
        return sbShowInfo.toString();
    }

    /**
     * 获取配送方式展示信息（英文）
     *
     */
    public String getDeliveryMethodShowInfoByEn(Context context, int deliveryType, int isUserPack) {
        String deliveryValue = "";
        // Types 1 and 2 map to their own labels; any other value, including 0, falls back to the
        // shop-delivery label.
        switch (deliveryType) {
            case 1:
                deliveryValue = context.getString(R.string.en_deliver_panda_send);
                break;
            case 2:
                deliveryValue = context.getString(R.string.en_deliver_user_collection);
                break;
            default:
                deliveryValue = context.getString(R.string.en_deliver_by_shop);
                break;
        }
        // 非自取方式时，支持自取则追加自取
        if (deliveryType != 2 && isUserPack == 1) {
            // Example: type 1 with isUserPack 1 yields the panda-send label, then "、", then the
            // collection label. Type 2 never gets the collection label twice.
            deliveryValue = deliveryValue + "、" + context.getString(R.string.en_deliver_user_collection);
        }
        return deliveryValue;
    }

    /**
     * 营业时间加到容器
     */
    public void addItemBusinessHour2Container(LinearLayout llContainer, List<WeekOperateTimeListBean> weekOperateTimeList, @ColorRes int colorRes, String limit) {
        // Returns early once rows exist, so calling this again on the same container adds no
        // duplicate rows.
        if (llContainer.getChildCount() > 0) {
            return;
        }

        // One layout-params object is shared by every row, giving each row an 8dp bottom margin.
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLp.bottomMargin = ToolSize.dp2px(8);

        for (int i = 0; i < weekOperateTimeList.size(); i++) {
            WeekOperateTimeListBean weekTimeBean = weekOperateTimeList.get(i);
            StringBuilder sbValue = new StringBuilder(weekTimeBean.getWeekDay()).append(" ");
            if (ToolList.isNullOrEmpty(weekTimeBean.getTimeList())) {
                //休息
                sbValue.append(llContainer.getContext().getString(R.string.merchant_special_date_rest_tip));
            } else {
                weekTimeBean.getTimeList().stream().forEach(dayTimeBean ->
                        sbValue.append(dayTimeBean.getStartTimeStr())
                                .append("-")
                                .append(dayTimeBean.getEndTimeStr())
                                .append(limit));
                // Removes one character, the end of the trailing limit, so no separator is left at
                // the end when limit is a single character.
                sbValue.deleteCharAt(sbValue.length() - 1);
            }
            llContainer.addView(createItemBusinessHourView(llContainer.getContext(), sbValue.toString(), colorRes), itemLp);
        }
    }

    /**
     * Builds a plain 12sp row whose color is resolved from the given color resource.
     */
    private TextView createItemBusinessHourView(Context context, String timeValue, @ColorRes int colorRes) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        textView.setText(timeValue);
        return textView;
    }
}
