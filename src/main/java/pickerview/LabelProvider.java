package pickerview;

/**
 * Provides values to be used as labels.
 */
public interface LabelProvider {

	/**
	 * Gets text for displaying in a {@link com.zalnonex.app.pandah4a.widget.pickerview.WheelView}.
	 * 
	 * @return The label.
	 */
	public String getLabel();
}
