/*
 * Wraps a list as wheel data and stores a visible-item count.
 */
package pickerview;

import java.util.ArrayList;

public class ArrayWheelAdapter<T> implements WheelAdapter {

	//可见项
	private int visibleItems;
	//列表数据
	private ArrayList<T> items;

	public ArrayWheelAdapter(ArrayList<T> items, int visibleItems) {
		this.items = items;
		this.visibleItems = visibleItems;
	}

	public ArrayWheelAdapter(ArrayList<T> items) {
		// Defaults to four visible items.
		this(items, 4);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index);
		}
		// An out-of-range index yields an empty string instead of throwing, so a wheel can draw a
		// blank slot.
		return "";
	}

	@Override
	public int indexOf(Object o) {
		return items.indexOf(o);
	}
}
