package pickerview;

/**
 * Implementations decide what getItem returns for an index outside 0..getItemCount()-1.
 */
public interface WheelAdapter<T> {

	/**
	 * 获取总个数
	 *
	 * @return 总数
	 */
	int getItemCount();

	/**
	 * 获取指定Item数据
	 *
	 * @param index Item下标
	 * @return 指定Item数据
	 */
	T getItem(int index);

	/**
	 * 搜索指定Item的下标
	 *
	 * @param item 要搜索的Item数据
	 * @return 指定Item的下标
	 */
	int indexOf(T item);
}
