/*
 * Base for one card on the member benefits page. The constructor inflates the given layout, calls
 * the subclass's bindViewData to fill it, then appends it to the root LinearLayout at full width
 * with an 8dp top margin. Subclasses read the shared dataBean, view and context, and keep isExpand
 * in step with changeExpandStatus. Click tracking goes through a per-instance MemberBenefitHelper.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitHelper;
import com.ixrotix.panda.android.lib.tool.ToolSize;

public abstract class MemberBenefitComponent<T> {
	protected final Context context;
	protected final IBaseView<?> baseView;
	private final LinearLayout root;
	protected T dataBean;
	/**
	 * Starts false, so cards open collapsed. Subclasses flip it on each expand click before
	 * calling changeExpandStatus.
	 */
	protected boolean isExpand;
	protected View view;
	private final MemberBenefitHelper benefitHelper;

	public MemberBenefitComponent(IBaseView<?> baseView, LinearLayout root, T couponBean, int layout) {
		this.context = baseView.getActivityCtx();
		this.baseView = baseView;
		this.root = root;
		this.dataBean = couponBean;
		this.benefitHelper = new MemberBenefitHelper();
		initView(layout);
	}


	private void initView(int layout) {
		// bindViewData runs here, inside the superclass constructor, before any subclass
		// constructor body. Whatever it needs must come from the constructor arguments or be
		// created inside it. The view is inflated without a parent, so its size comes from the
		// params set in addView2Root.
		view = LayoutInflater.from(context).inflate(layout, null);
		bindViewData();
		addView2Root();
	}

	private void addView2Root() {
		LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = ToolSize.dp2px(8);
		root.addView(view, layoutParams);
	}

	protected void changeExpandStatus(ImageView ivArrow, TextView tvCouponExpand) {
		ivArrow.setImageResource(isExpand ? R.drawable.ic_arrow_up : R.drawable.ic_member_benefit_arrow_down);
		tvCouponExpand.setText(context.getString(isExpand ? R.string.collapse_all : R.string.expand_all));
	}


	/**
	 * 绑定视图数据
	 */
	protected abstract void bindViewData();

	public void sendClickEvent(String eventName) {
		benefitHelper.trackClick(baseView, eventName);
	}

}
