/*
 * A stepper widget that inflates a layout with two buttons and a count text, registers itself as
 * the click listener for all three, and keeps its own count field. A button click changes that
 * field by one and hands the new value to the CountChangeListener. The text on screen changes only
 * through setCount or setNum, so a caller that accepts a change has to push the count back.
 * Setters return this so calls can be chained, and a second group of methods named after the view
 * ids forwards to or mirrors the first.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.databinding.LayoutAddOrDecreaseBinding;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.ViewIds;

import app.provider.ComponentLocator;

/**
 * 加减视图
 */
public class AddOrReduceView extends ConstraintLayout implements View.OnClickListener {

	private LayoutAddOrDecreaseBinding binding;
	private CountChangeListener listener;

	/**
	 * Changed by button clicks before the listener runs and overwritten by setCount and setNum, so
	 * getCount returns whichever happened last.
	 */
	private int count;

	public AddOrReduceView(Context context) {
		this(context, null);
	}

	public AddOrReduceView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AddOrReduceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	/**
	 * attachToRoot true puts the inflated layout directly under this ConstraintLayout, and all
	 * three views then send their clicks to onClick.
	 */
	private void initView() {
		binding = LayoutAddOrDecreaseBinding.inflate(LayoutInflater.from(getContext()), this, true);
		ViewUtils.setOnClickListeners(this, binding.add, binding.reduce, binding.num);

	}

	public int getCount() {
		return count;
	}

	public AddOrReduceView setReduceEnabled(boolean reduceEnabled) {
		binding.add.setEnabled(reduceEnabled);
		return this;
	}

	public AddOrReduceView setReduceIcon(@DrawableRes int icon) {
		ComponentLocator.getInstance().forContext(getContext()).request().load(icon).into(binding.add);
		return this;
	}

	public AddOrReduceView setAddIcon(@DrawableRes int icon) {
		ComponentLocator.getInstance().forContext(getContext()).request().load(icon).into(binding.reduce);
		return this;
	}

	public AddOrReduceView setCountChangeListener(CountChangeListener listener) {
		this.listener = listener;
		// 重新绑定点击事件
		ViewUtils.setOnClickListeners(this, binding.add, binding.reduce, binding.num);
		return this;
	}

	/**
	 * Replaces the stored count as well as the text, so the next click steps from this value.
	 */
	public AddOrReduceView setCount(int count, boolean addEnable, int maxCount) {
		this.count = count;
		String num = count >= maxCount ? String.valueOf(count).charAt(0) + "..." :
				String.valueOf(count);
		binding.num.setText(num);

		binding.reduce.setEnabled(addEnable);
		return this;
	}

	public AddOrReduceView setCountTextColor(int resId) {
		// resId is a color resource id resolved against this view's context, not a packed color
		// value.
		binding.num.setTextColor(ContextCompat.getColor(getContext(), resId));
		return this;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		TrackInstrument.trackViewOnClick(v);
		// A view whose id matches neither branch, such as the count text wired in initView, falls
		// through both branches and leaves the count alone.
		if (v.getId() == ViewIds.iv_reduce) {
			// The prefix decrement stores the new value first, so the listener and getCount both
			// see it: from 3 the listener gets 2.
			notifyCountChanged(--count, 2);
		} else if (v.getId() == ViewIds.iv_add) {
			notifyCountChanged(++count, 1);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Type 1 goes to add and type 2 to reduce. With no listener set, the caller has still changed
	 * the count.
	 */
	private void notifyCountChanged(int count, int type) {
		if (listener != null) {
			if (type == 1) {
				listener.add(count);
			} else if (type == 2) {
				listener.reduce(count);
			}
		}
	}

	public interface CountChangeListener {
		/**
		 * add
		 * @param count "+"点击回调
		 */
		void add(int count);

		/**
		 * reduce
		 * @param count "-"点击回调
		 */
		void reduce(int count);
	}

	public AddOrReduceView setCountVisible(boolean visible) {
		binding.num.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

	public AddOrReduceView setAddVisible(boolean visible) {
		binding.reduce.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

	public AddOrReduceView setCountTextSize(float textSize) {
		// The size is in density-independent pixels, so it does not follow the system font scale
		// the way sp would.
		binding.num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		return this;
	}


	/*
	 * The names the product detail tag rows call (EnTagItemBinder), by the views' ids: iv_add is
	 * the plus button, iv_reduce the minus button, tv_num the count.
	 */

	/**
	 * Same as {@link CountChangeListener}, under the name the tag rows implement.
	 */
	public interface OnAddOrReduceClickListener extends CountChangeListener {
	}

	/**
	 * This works because OnAddOrReduceClickListener extends CountChangeListener, so both names
	 * share one stored listener and either setter replaces the other's.
	 */
	public AddOrReduceView setListener(OnAddOrReduceClickListener listener) {
		return setCountChangeListener(listener);
	}

	public AddOrReduceView setIvAddIcon(@DrawableRes int icon) {
		// Loads the drawable into the button through the request chain that ComponentLocator gives
		// for this view's context.
		ComponentLocator.getInstance().forContext(getContext()).request().load(icon).into(binding.add);
		return this;
	}

	public AddOrReduceView setIvReduceIcon(@DrawableRes int icon) {
		ComponentLocator.getInstance().forContext(getContext()).request().load(icon).into(binding.reduce);
		return this;
	}

	/**
	 * Shows the count (from maxCount up, capped as {@link #setCount}) and enables the minus
	 * button as told.
	 */
	public AddOrReduceView setNum(int count, boolean reduceEnabled, int maxCount) {
		this.count = count;
		// Past the cap the cap itself is shown: count 150 with maxCount 99 gives 99..., and count
		// 99 also gives 99... because the test is >=.
		String num = count >= maxCount ? maxCount + "..." : String.valueOf(count);
		binding.num.setText(num);
		binding.reduce.setEnabled(reduceEnabled);
		return this;
	}

	public AddOrReduceView setSize(float textSize) {
		return setCountTextSize(textSize);
	}

	public AddOrReduceView setNumColor(int resId) {
		return setCountTextColor(resId);
	}

	public AddOrReduceView setNumVisible(boolean visible) {
		return setCountVisible(visible);
	}

	public AddOrReduceView setReduceVisible(boolean visible) {
		// INVISIBLE keeps the button's space, as the count does.
		binding.reduce.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

}
