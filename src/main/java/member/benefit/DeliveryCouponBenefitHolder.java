/*
 * Delivery-coupon card: it supplies the base coupon card with a delivery coupon adapter and its
 * title. A tap on an item's use button records a tracking label and opens that item's deeplink.
 */
package member.benefit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.DeliveryCouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class DeliveryCouponBenefitHolder extends BaseCouponBenefitHolder implements OnItemChildClickListener {

    public DeliveryCouponBenefitHolder(IBaseView<?> host, LinearLayout container, CouponBean data) {
        super(host, container, data);
    }

    @Override
    protected CouponAdapter createAdapter() {
        // This is called during base construction, so only base state such as context is ready
        // here. The same title string also fills the card header.
        DeliveryCouponAdapter adapter = new DeliveryCouponAdapter(context.getString(StringIds.member_delivery_coupon_title));
        adapter.addChildClickViewIds(ViewIds.tv_coupon_to_use);
        // With this holder as the listener, a tap on tv_coupon_to_use in any row reaches
        // onItemChildClick with that row's position.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void bindTitle(TextView tv) {
        ViewUtils.setText(tv, context.getString(StringIds.member_delivery_coupon_title));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        trackClick("运费券点击");
        // The position refers to the trimmed or full list that is currently shown.
        super.openItemDeeplink(position);
    }
}
