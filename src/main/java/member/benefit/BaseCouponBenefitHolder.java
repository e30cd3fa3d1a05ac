/*
 * Builds a coupon card with a subclass title, remaining and total counts, a coupon list from a
 * subclass-made adapter, and an expand row. A list longer than three starts trimmed to its first
 * three items. Tapping the row flips expanded, swaps between the trimmed and the full list, and
 * refreshes the arrow and label. Subclasses attach item-click listeners to their adapter and route
 * taps to openItemDeeplink.
 */
package member.benefit;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.DisplayUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public abstract class BaseCouponBenefitHolder extends BaseBenefitHolder<CouponBean> {
    private CouponAdapter adapter;

    public BaseCouponBenefitHolder(@NonNull IBaseView<?> host, @NonNull LinearLayout container,
                                   @NonNull CouponBean data) {
        super(host, container, data, LayoutIds.layout_member_benefit_coupon);
    }

    @Override
    public void bindViews() {
        TextView tvName = rootView.findViewById(ViewIds.tv_member_benefit_coupon_name);
        TextView tvValidCount = rootView.findViewById(ViewIds.tv_member_benefit_coupon_valid_count);
        TextView tvTotalCount = rootView.findViewById(ViewIds.tv_member_benefit_coupon_total_count);
        bindTitle(tvName);
        bindCounts(tvValidCount, tvTotalCount);
        // This must come before bindExpand, which fills the adapter created here.
        bindRecyclerView();
        bindExpand();
    }

    protected abstract void bindTitle(TextView tv);

    protected void bindCounts(TextView tvValid, TextView tvTotal) {
        // The remaining count is formatted into the string and the same number is highlighted as
        // text. With 5 remaining, the "5" in the formatted text gets the c_ff3e3e colour.
        ViewUtils.setText(tvValid, highlightCount(
                context.getString(StringIds.member_benefit_valid_count, data.getSurplusQuantity()),
                data.getSurplusQuantity()));
        ViewUtils.setText(tvTotal, context.getString(StringIds.voucher_order_detail_voucher_num, data.getTotalQuantity()));
    }

    private SpannableString highlightCount(String str, int count) {
        return ViewUtils.getHighlightSpan(str, count + "", ContextCompat.getColor(context, ResourceIds.c_ff3e3e));
    }

    private void bindRecyclerView() {
        RecyclerView rv = rootView.findViewById(ViewIds.rv_member_benefit_coupon);
        // createAdapter is called during base construction, so subclass fields are not yet
        // available to it.
        adapter = createAdapter();
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, 0, DisplayUtils.dpToPx(12)));
    }

    protected abstract CouponAdapter createAdapter();

    private void bindExpand() {
        LinearLayout llExpand = rootView.findViewById(ViewIds.ll_member_benefit_coupon_expand);
        List<RedPacketBenefitListBean> list = data.getRedPacketBenefitList();
        // For example, five coupons show the row and the first three items, while one to three
        // coupons hide the row.
        boolean visible = CollectionUtils.isNotEmpty(list) && list.size() > 3;
        ViewUtils.setVisible(visible, llExpand);
        ImageView iv = rootView.findViewById(ViewIds.iv_member_benefit_coupon_ic);
        TextView tv = rootView.findViewById(ViewIds.tv_member_benefit_coupon_expand);
        llExpand.setOnClickListener(v -> toggleExpand(list, iv, tv, v));
        // Passing !visible shows the whole list when there is nothing to fold, and only the first
        // three items when the row is shown.
        updateList(list, !visible);
    }

    @SensorsDataInstrumented
    private void toggleExpand(List<RedPacketBenefitListBean> list, ImageView iv, TextView tv, View v) {
        // expanded starts false, so the first tap shows every coupon and the second trims the list
        // back to three.
        expanded = !expanded;
        updateList(list, expanded);
        updateArrow(iv, tv);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateList(List<RedPacketBenefitListBean> list, boolean all) {
        if (!all) {
            List<RedPacketBenefitListBean> listBeans = list.subList(0, 3);
            adapter.setList(listBeans);
            return;
        }
        adapter.setList(list);
    }

    protected void openItemDeeplink(int position) {
        // The position indexes the adapter's current data, which is the trimmed or full list as
        // displayed, so it matches the tapped row.
        WebProtocolUtils.callTopPage(adapter.getData().get(position).getRedPacketDpUrl());
    }
}
