package pickerview;

/**
 * Called when an item of a {@link com.zalnonex.app.pandah4a.widget.pickerview.WheelView} is selected.
 */
public interface OnWheelSelectedListener {

	/**
	 * Called after an item has been selected.
	 *
	 * @param select index of the selected item
	 */
	void onItemSelected(int select);
}
