/*
 * Builds the collect-order card: a threshold text, a progress view fed with the config list and
 * the order quantity, and a list of collect coupons folded to two items when it is longer. A tap
 * on an item's status button either claims the coupon through the view model or opens its
 * deeplink, depending on the item's status. The view model arrives through setViewModel after
 * construction, because all views are bound inside the base constructor.
 */
package member.benefit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsViewModel;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CollectOrderAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderBenefitBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectRedPacketBenefitListBean;
import com.zalnonex.app.pandah4a.widget.CollectOrderTaskView;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class CollectOrderBenefitHolder extends BaseBenefitHolder<CollectOrderBenefitBean>
        implements OnItemChildClickListener {

    private CollectOrderAdapter collectOrderAdapter;
    private MemberBenefitsViewModel viewModel;

    public CollectOrderBenefitHolder(@NonNull IBaseView<?> host, @NonNull LinearLayout container,
                                     @NonNull CollectOrderBenefitBean data) {
        super(host, container, data, LayoutIds.layout_member_benefit_collect_order);
    }

    @Override
    public void bindViews() {
        bindOrderCount();
        bindProgress();
        bindRecyclerView();
        bindExpand();
    }

    private void bindOrderCount() {
        TextView tvCount = rootView.findViewById(ViewIds.tv_member_benefit_collect_count);
        // The text view is hidden when the threshold string is empty; otherwise it shows the
        // string unchanged.
        ViewUtils.setVisible(StringUtils.isNotEmpty(data.getOrderPriceThresholdStr()), tvCount);
        tvCount.setText(data.getOrderPriceThresholdStr());
    }

    private void bindProgress() {
        CollectOrderTaskView taskView = rootView.findViewById(ViewIds.cotv_progress);
        taskView.setCollectOrderConfigList(data.getCollectOrderConfigList());
        taskView.setOrderQuantity(data.getOrderQuantity());
    }

    private void bindRecyclerView() {
        RecyclerView rv = rootView.findViewById(ViewIds.rv_member_benefit_collect_order);
        rv.setLayoutManager(new LinearLayoutManager(context));
        collectOrderAdapter = new CollectOrderAdapter();
        // Only taps on tv_coupon_status in a row are forwarded to onItemChildClick.
        collectOrderAdapter.addChildClickViewIds(ViewIds.tv_coupon_status);
        collectOrderAdapter.setOnItemChildClickListener(this);
        // The adapter is assigned here, before bindExpand fills it through updateList.
        rv.setAdapter(collectOrderAdapter);
    }

    private void bindExpand() {
        LinearLayout llExpand = rootView.findViewById(ViewIds.ll_member_benefit_coupon_expand);
        List<CollectRedPacketBenefitListBean> list = data.getCollectRedPacketBenefitList();
        // The fold limit here is two. Four items show the row and the first two items, while one
        // or two items hide the row and show them all.
        boolean visible = CollectionUtils.isNotEmpty(list) && list.size() > 2;
        ViewUtils.setVisible(visible, llExpand);
        ImageView iv = rootView.findViewById(ViewIds.iv_member_benefit_coupon_ic);
        TextView tv = rootView.findViewById(ViewIds.tv_member_benefit_coupon_expand);
        llExpand.setOnClickListener(v -> toggleExpand(list, iv, tv, v));
        // Passing !visible shows the whole list when the row is hidden, and only the first two
        // items when it is shown.
        updateList(list, !visible);
    }

    @SensorsDataInstrumented
    private void toggleExpand(List<CollectRedPacketBenefitListBean> list, ImageView iv, TextView tv, View v) {
        // expanded starts false, so the first tap lists every coupon and the next tap returns to
        // two.
        expanded = !expanded;
        updateList(list, expanded);
        updateArrow(iv, tv);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateList(List<CollectRedPacketBenefitListBean> list, boolean all) {
        if (!all) {
            // This branch is used only when the row is visible, which means the list holds more
            // than two items.
            List<CollectRedPacketBenefitListBean> listBeans = list.subList(0, 2);
            collectOrderAdapter.setList(listBeans);
            return;
        }
        collectOrderAdapter.setList(list);
    }

    /**
     * Until this is called, status-0 taps are tracked but submit nothing.
     */
    public void setViewModel(MemberBenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The cast holds because this listener is attached only to collectOrderAdapter, whose
        // items are collect coupons.
        CollectRedPacketBenefitListBean item = (CollectRedPacketBenefitListBean) adapter.getData().get(position);
        int collectNum = item.getCollectNum();
        int status = item.getRedPacketStatus();
        // Status 0 claims the coupon by passing its collect number as text, so 3 is sent as "3".
        // Status 1 opens the coupon's deeplink. Any other status does nothing, and no tracking is
        // recorded.
        if (status == 0) {
            trackClick("集单券领取按钮点击");
            if (viewModel != null) {
                viewModel.submitMemberSettings(collectNum + "");
            }
        } else if (status == 1) {
            trackClick("集单券使用按钮点击");
            WebProtocolUtils.callTopPage(item.getRedPacketDpUrl());
        }
    }
}
