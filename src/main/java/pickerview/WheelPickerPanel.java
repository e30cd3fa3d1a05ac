/*
 * Drives three wheels (year, month, day) from one-, two- or three-level nested lists. setData must
 * run first: it finds the wheels inside the given view, fills each level from the first entry of
 * the level above, hides unused wheels and, when linked, wires listeners so a year change
 * refreshes the months and a month change refreshes the days. The other methods use the wheels,
 * which stay null until then.
 */
package pickerview;

import android.view.View;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.widget.pickerview.WheelView;

import java.util.ArrayList;

import app.resources3.ViewIds;

/**
 * 初始化WheelView样式设置
 * 数据处理
 * 循环滚动设置
 */
public class WheelPickerPanel<T> {

	//滚轮控件
	private WheelView yearWheel, monthWheel, dayWheel;
	//数据类型
	private ArrayList<T> items;
	private ArrayList<ArrayList<T>> options2;
	private ArrayList<ArrayList<ArrayList<T>>> options3;
	private OnWheelSelectedListener yearListener;
	private OnWheelSelectedListener monthListener;
	private boolean linked;
	private View view;

	public WheelPickerPanel(View view) {
		TrackInstrument.trackViewOnClick(getClass(),view);
		linked = false;
		this.view = view;
		setView(view);
	}

	public void setView(View view) {
		TrackInstrument.trackViewOnClick(getClass(),view);
		this.view = view;
	}

	/**
	 * Rebuilds the month and day adapters for the chosen year and month so the indexes set
	 * afterward are valid in the linked lists.
	 */
	private void updateLinkedAdapters(int year, int month, int day) {
		if (options2 != null) {
			monthWheel.setAdapter(new ArrayWheelAdapter<>(options2.get(year)));
			monthWheel.setCurrentItem(month);
		}
		if (options3 != null) {
			dayWheel.setAdapter(new ArrayWheelAdapter<>(options3.get(year).get(month)));
			dayWheel.setCurrentItem(day);
		}
	}

	private void onYearChanged(int i) {
		int initMonth = 0;
		if (options2 != null) {
			// Keeps the current month if the new year has that many months, else clamps to its
			// last one; e.g. month index 11 in a year with 6 months becomes 5.
			initMonth = Math.min(monthWheel.getCurrentItem(), options2.get(i).size() - 1);
			monthWheel.setAdapter(new ArrayWheelAdapter<>(options2.get(i)));
			monthWheel.setCurrentItem(initMonth);
		}
		if (options3 != null) {
			monthListener.onItemSelected(initMonth);
		}
	}

	private void onMonthChanged(int i) {
		if (options3 != null) {
			int currentItem = yearWheel.getCurrentItem();
			if (currentItem >= options3.size() - 1) {
				currentItem = options3.size() - 1;
			}
			if (i >= options2.get(currentItem).size() - 1) {
				i = options2.get(currentItem).size() - 1;
			}
			int day_num = dayWheel.getCurrentItem();
			// Keeps the selected day when the new month has it, else picks the month's last day;
			// e.g. day index 30 in a 28-day month becomes 27.
			if (day_num >= options3.get(currentItem).get(i).size() - 1) {
				day_num = options3.get(currentItem).get(i).size() - 1;
			}
			dayWheel.setAdapter(new ArrayWheelAdapter<T>(options3.get(yearWheel.getCurrentItem()).get(i)));
			dayWheel.setCurrentItem(day_num);
		}

	}

	public int[] getCurrentIndexes() {
		// Always returns three values, including those of hidden wheels.
		return new int[]{yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem()};
	}

	public void setCurrentItems(int year, int month, int day) {
		if (linked) {
			updateLinkedAdapters(year, month, day);
		}

		// These run after the adapters are rebuilt; otherwise the month and day indexes would
		// apply to the previous year's lists.
		yearWheel.setCurrentItem(year);
		monthWheel.setCurrentItem(month);
		dayWheel.setCurrentItem(day);
	}

	public void setCyclic(boolean isCyclic) {
		yearWheel.setCyclic(isCyclic);
		monthWheel.setCyclic(isCyclic);
		dayWheel.setCyclic(isCyclic);
	}

	public void setData(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, ArrayList<ArrayList<ArrayList<T>>> optionsItems3, boolean linked) {
		this.linked = linked;
		this.items = options1Items;
		this.options2 = options2Items;
		this.options3 = optionsItems3;
		int totalSize;
		// The year adapter's visible count grows as fewer levels exist: 12 for one level, 8 for
		// two, 4 for three.
		if (this.options2 == null)
			totalSize = 12;
		else if (this.options3 == null)
			totalSize = 8;
		else
			totalSize = 4;

		yearWheel = view.findViewById(ViewIds.wv_year);
		yearWheel.setAdapter(new ArrayWheelAdapter<T>(options1Items, totalSize));
		yearWheel.setCurrentItem(0);

		monthWheel = view.findViewById(ViewIds.wv_month);
		if (this.options2 != null) {
			monthWheel.setAdapter(new ArrayWheelAdapter<T>(this.options2.get(0)));//设置"月"的显示数据
			monthWheel.setCurrentItem(yearWheel.getCurrentItem());
		}
		dayWheel = view.findViewById(ViewIds.wv_day);
		if (this.options3 != null) {
			dayWheel.setAdapter(new ArrayWheelAdapter<T>(this.options3.get(0).get(0)));
			dayWheel.setCurrentItem(dayWheel.getCurrentItem());
		}
		//设置字体大小
		yearWheel.setTextSize(14);
		monthWheel.setTextSize(14);
		dayWheel.setTextSize(14);

		//若不是三级联动则省去第三级
		if (this.options2 == null)
			monthWheel.setVisibility(View.GONE);
		if (this.options3 == null)
			dayWheel.setVisibility(View.GONE);
		//设置联动
		yearListener = WheelPickerPanel.this::onYearChanged;//选项1
		monthListener = WheelPickerPanel.this::onMonthChanged;//选项2
		// Listeners are attached only when linked and the next level exists; unlinked data leaves
		// each wheel independent.
		if (this.options2 != null && linked) {
			yearWheel.setOnItemSelectedListener(yearListener);
		}
		if (this.options3 != null && linked) {
			monthWheel.setOnItemSelectedListener(monthListener);
		}
	}
}
