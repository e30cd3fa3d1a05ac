/*
 * Holds a tableware count and a description and joins them into one display string in toString,
 * using text from the app's string resources.
 */
package com.zalnonex.app.pandah4a.model.order.remark;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class OrderRemark extends BaseModel {

    /**
     * 餐具数量
     */
    private int count;
    /**
     * 描述
     */
    private String desc;

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Reads strings through App.getInstance(), so the app instance must exist. A positive count is
     * placed before the split_remark_count text; zero or a negative count uses the
     * no-special-request text. A non-empty desc is put in front with a slash, e.g. desc "spicy"
     * and count 2 give "spicy/2" followed by the count text.
     */
    @Override
    public String toString() {
        String c;

        if (getCount() > 0) {
            c = getCount() + App.getInstance().getString(R.string.split_remark_count);
        } else {
            c = App.getInstance().getString(R.string.餐具无特殊要求);
        }

        if (TextUtils.isEmpty(getDesc())) {
            return c;
        } else {
            return getDesc() + "/" + c;
        }

    }
}
