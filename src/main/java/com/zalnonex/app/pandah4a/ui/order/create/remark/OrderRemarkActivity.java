/*
 * Lets the user edit an order remark and returns it to the caller. initVariable seeds an
 * OrderRemarkBean from the view params. initView fills the edit box, length counter and
 * delivery-specific title, and caps input at 100 characters. bindData builds tappable preset
 * labels, each of which appends bracketed text to the box. remarkEditText is assigned in initView
 * and used later by initListener and appendLabel, so initView must run before either. On commit,
 * the trimmed text is returned in the "object" extra under result code 2027.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import app.config3.CountryConfigHelper;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams;
import com.zalnonex.app.pandah4a.widget.WarpLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import res.ArrayIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import com.alibaba.android.arouter.facade.annotation.Route;

import watcher.SimpleTextWatcher;

/**
 * 订单备注页
 */
@Route(path = OrderRemarkActivity.PATH)
public class OrderRemarkActivity extends BaseAnalyticsActivity<OrderRemarkViewParams, ModifyOrderRemarkViewModel> {

	public static final String PATH = "/app/ui/order/create/remark/OrderRemarkActivity";
	private OrderRemarkBean orderRemark;
	private EditText remarkEditText;

	/**
	 * Refreshes the counter on every edit as the length followed by the suffix string. For
	 * example, 12 characters shows "12" plus the suffix.
	 */
	private final TextWatcher remarkTextWatcher = new SimpleTextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			((TextView) getViews().getView(ViewIds.tv_remark_count))
					.setText(s.length() + getString(StringIds.remark_msg_count));
		}
	};


	@Override
	public int getViewCode() {
		return 20018;
	}

	@Override
	protected Class<ModifyOrderRemarkViewModel> getViewModelClass() {
		return ModifyOrderRemarkViewModel.class;
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		// The params carry the remark as its text.
		orderRemark = new OrderRemarkBean();
		orderRemark.setDesc(getViewParams().getOrderRemark());
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		remarkEditText = getViews().getView(ViewIds.et_remark);
		getViews().setText(ViewIds.et_remark, orderRemark != null ? orderRemark.getDesc() : "");
		// The watcher is not attached until initListener, so the counter is filled once here from
		// the text just set.
		getViews().setText(ViewIds.tv_remark_count, remarkEditText.getText().length() + getString(StringIds.remark_msg_count));
		// Delivery type "2" selects the self tip, and any other value, including null, selects the
		// store tip. Calling equals on the literal means a null type cannot throw.
		getViews().setText(ViewIds.tv_order_remark_title,
				"2".equals(getViewParams().getDeliveryType()) ? getResources().getString(StringIds.order_mark_self_tip) :
						getResources().getString(StringIds.order_mark_store_tip));
		// The length filter also applies to text appended from labels, so a label that would push
		// the text past 100 characters is cut short.
		remarkEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
		remarkEditText.setHint(HtmlCompat.fromHtml(getString(StringIds.order_remark_default), HtmlCompat.FROM_HTML_MODE_LEGACY));
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		getViews().setOnClickListener(ViewIds.btn_remark_commit);
		remarkEditText.addTextChangedListener(remarkTextWatcher);
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		initRemarkLabels();
	}

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_order_remark;
	}

	@Override
	public void onViewClick(View view) {
		if (view.getId() == ViewIds.btn_remark_commit) {
			submitRemark();
		}
	}

	private void appendLabel(String labelValue) {
		// Labels are wrapped in brackets and stripped of line breaks
		labelValue = ("[" + labelValue + "]").replaceAll("\n", "");
		remarkEditText.append(labelValue);
	}


	private void submitRemark() {
		String desc = remarkEditText.getText().toString();
		// Text over 100 characters shows a tip and returns without finishing, so no result is
		// sent.
		if (desc.length() > 100) {
			getMsgBox().showMessage(StringIds.order_detail_remark_length_tip);
			return;
		}
		// Recreated if absent, so the returned extra always carries a bean.
		if (orderRemark == null) {
			orderRemark = new OrderRemarkBean();
		}
		// The length check above measures the untrimmed text, but only the trimmed text is stored.
		orderRemark.setDesc(desc.trim());
		Intent extras = new Intent();
		extras.putExtra("object", orderRemark);
		// The caller picks up the remark bean under result code 2027.
		getNavi().finishWithResult(2027, extras);
	}

	private void initRemarkLabels() {
		String[] items = getResources().getStringArray(ArrayIds.list);
		// A country code of "KR" replaces the default label array with the Korean one. Any other
		// code keeps the default.
		if ("KR".equals(CountryConfigHelper.getCountryCode())) {
			items = getResources().getStringArray(ArrayIds.list_kor);
		}
		WarpLinearLayout llRemark = getViews().getView(ViewIds.wl_remark_wll);

		// Clears previous labels so that a repeated bindData does not add a second set.
		llRemark.removeAllViews();

		final LayoutInflater inflater = LayoutInflater.from(llRemark.getContext());
		for (final String item : items) {
			// Passing the parent supplies layout params, while false defers attaching until
			// addView below.
			final View view = inflater.inflate(LayoutIds.item_remark_label, llRemark, false);

			TextView tvRemark = view.findViewById(ViewIds.tv_remark_label_value);
			tvRemark.setText(item);
			// Each lambda captures its own item, so a tap appends the label it displays.
			view.setOnClickListener(v -> onLabelClicked(item, v));
			llRemark.addView(view);
		}
	}

	@SensorsDataInstrumented
	private void onLabelClicked(String item, View v) {
		appendLabel(item);
		// The click is reported for tracking after the label has been appended.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public String getScreenName() {
		return "订单备注";
	}
}
