/*
 * Bottom popup with up to three wheels and submit and cancel buttons. The constructor inflates the
 * given layout into the base popup's content container, tags both buttons and builds a wheel panel
 * over the wheel area. Submit reports the wheel indexes to the listener, and either button then
 * dismisses the popup.
 */
package pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class DatePickerPopup<T> extends PickerPopup implements View.OnClickListener {

	private View submitButton, cancelButton;
	private TextView titleView;
	WheelPickerPanel<T> wheelPanel;

	private OnSubmitListener submitListener;

	public DatePickerPopup(Context context) {
		this(context, LayoutIds.layout_picker_view_date_select);
	}

	public DatePickerPopup(Context context, @LayoutRes int layoutRes) {
		super(context);
		initLayout(context, layoutRes);
	}

	private void initLayout(Context context, @LayoutRes int layoutRes) {
		// Runs after the base constructor has built contentContainer, so the layout can be
		// inflated into it here.
		LayoutInflater.from(context).inflate(layoutRes, contentContainer);

		submitButton = findViewById2(ViewIds.btn_submit);
		// The tags let onClick tell the two buttons apart without comparing view ids.
		submitButton.setTag("submit");
		cancelButton = findViewById2(ViewIds.btn_cancel);
		cancelButton.setTag("cancel");
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		titleView = (TextView) findViewById2(ViewIds.tv_title);

		// 初始化时间选择器
		View timePickerView = findViewById2(ViewIds.cl_common_wheel_view);
		wheelPanel = new WheelPickerPanel<>(timePickerView);
	}

	public void setCyclic(boolean cyclic) {
		wheelPanel.setCyclic(cyclic);
	}

	public void setOnSubmitListener(OnSubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View view) {
		TrackInstrument.trackViewOnClick(view);
		String tag = (String) view.getTag();
		if (!tag.equals("cancel")) {
			if (submitListener != null) {
				int[] currentItem = wheelPanel.getCurrentIndexes();
				if (currentItem.length >= 3) {
					submitListener.onSubmit(currentItem[0], currentItem[1], currentItem[2]);
				}
			}
		}
		dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public void setData(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linked) {
		// Passes no third level, so the panel gets no day data and hides the day wheel.
		wheelPanel.setData(options1Items, options2Items, null, linked);
	}

	public void setSelection(int year, int month) {
		// The day index is fixed at 0 because this popup fills only two levels.
		wheelPanel.setCurrentItems(year, month, 0);
	}

	public interface OnSubmitListener {
		void onSubmit(int year,int month,int day);
	}
}
