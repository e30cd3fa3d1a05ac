/*
 * All-shop coupon card: it gives the base coupon card a platform-style adapter that carries the
 * all-shop title, and it sets the same title on the header. Taps on an item's use button come back
 * here, which records a tracking label and opens that item's deeplink.
 */
package member.benefit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.PlatformCouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class AllShopCouponBenefitHolder extends BaseCouponBenefitHolder implements OnItemChildClickListener {

    public AllShopCouponBenefitHolder(IBaseView<?> host, LinearLayout container, CouponBean data) {
        super(host, container, data);
    }

    @Override
    protected CouponAdapter createAdapter() {
        // This runs from within the base constructor, so it may rely only on state the base has
        // already set, such as context.
        PlatformCouponAdapter adapter = new PlatformCouponAdapter(context.getString(StringIds.member_benefit_coupon_all_shop_title));
        adapter.addChildClickViewIds(ViewIds.tv_coupon_to_use);
        // This holder is the listener, so a use-button tap in any row arrives with that row's
        // position.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void bindTitle(TextView tv) {
        ViewUtils.setText(tv, context.getString(StringIds.member_benefit_coupon_all_shop_title));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        trackClick("店铺联盟券点击");
        // The position is resolved against the list the adapter currently shows.
        super.openItemDeeplink(position);
    }
}
