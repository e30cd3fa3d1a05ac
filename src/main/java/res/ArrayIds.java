package res;

import com.zalnonex.app.pandah4a.R;

/**
 * The string-array resources the code names (R.array): the order remark's quick labels, the default list and Korea's.
 */
public final class ArrayIds {

    public static final int list = R.array.list;

    public static final int list_kor = R.array.list_kor;

    private ArrayIds() {
    }
}
