/*
 * Binds each FixPointAddressBean to a list row showing its name, distance text, opening times and
 * first image. The activity supplies the items through setList and addData and handles the clicks
 * on the row's children.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.select;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

public class FixPointSelectAddressAdapter extends BaseQuickAdapter<FixPointAddressBean, BaseViewHolder> {
    public FixPointSelectAddressAdapter() {
        super(R.layout.item_recycler_fix_point_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, FixPointAddressBean item) {
        helper.setText(R.id.tv_get_food_title, item.getFixPointName());
        helper.setText(R.id.tv_distance, item.getDistanceShow());
        helper.setText(R.id.tv_today_time, buildTimeText(item));
        // Uses the first image when the list has any, otherwise an empty string; the default
        // product icon is set as the placeholder.
        ImageLoader.getIns().with(helper.itemView)
                .placeholder(R.drawable.icon_product_default)
                .load(CollectionUtils.isNotEmpty(item.getFixPointImageListShow()) ? item.getFixPointImageListShow().get(0) : "")
                .into(helper.findView(R.id.iv_logo));
    }

    @NonNull
    private String buildTimeText(FixPointAddressBean item) {
        // Each time slot is written as start, "-", end and a space, so slots 10:00–12:00 and
        // 17:00–20:00 give "10:00-12:00 17:00-20:00 " with a trailing space. The stream is
        // sequential, so a single builder collects everything.
        if (CollectionUtils.isNotEmpty(item.getFixPointTimeList())) {
            return item.getFixPointTimeList().stream()
                    .collect(StringBuilder::new
                            , (stringBuilder, timeBean) -> {
                                stringBuilder.append(timeBean.getStartTime());
                                stringBuilder.append("-");
                                stringBuilder.append(timeBean.getEndTime());
                                stringBuilder.append(" ");
                            }
                            , (stringBuilder, stringBuilder2) -> {
                            }).toString();
        }
        // A null or empty time list leaves the time text blank.
        return "";
    }
}
