/*
 * Holds the search page's request parameters: keywords, a filter string and a sort type. Both
 * constructors choose sort type 5 when App.getCountry() equals "新西兰" and 0 otherwise. They then
 * serialize a FilterData with JsonUtils and URL-encode it as UTF-8 into filterJson; the int
 * constructor sets only the payment field before serializing.
 */
package com.zalnonex.app.pandah4a.ui.search.model.param;

import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.ui.search.model.FilterData;

import java.net.URLEncoder;

/**
 * <pre>
 *     desc   : 搜索页入参
 * </pre>
 */

public class SearchParam extends ParamBaseModel {


    /**
     * 搜索关键字
     */
    private String keywords;
    /**
     * 筛选信息
     */
    private String filterJson;
    /**
     * 排序方式: 综合排序: 0(默认) 好评优先: 1 起送价最低: 2 距离最近: 5
     */
    private Integer sortType;

    public SearchParam() {
        if (App.getCountry().equals("新西兰")) {
            setSortType(5);
        } else {
            setSortType(0);
        }
        FilterData filterData = new FilterData();
        /**
         * 过滤条件
         */
        String data = JsonUtils.toJson(filterData);
        // If encoding throws, the stack trace is printed and filterJson stays null.
        try {
            setFilterJson(URLEncoder.encode(data, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单独设置支付方式，其余过滤条件保持默认
     *
     * @param payment 支付方式
     */
    public SearchParam(int payment) {
        if (App.getCountry().equals("新西兰")) {
            setSortType(5);
        } else {
            setSortType(0);
        }
        /**
         * 过滤条件
         */
        FilterData filterData = new FilterData();
        // Payment is the only field changed from a fresh FilterData; SearchTab4View writes 1 for
        // online and 2 for cash on delivery into the same field.
        filterData.setPayment(payment);
        String data = JsonUtils.toJson(filterData);
        try {
            setFilterJson(URLEncoder.encode(data, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getFilterJson() {
        return filterJson;
    }

    public String getKeywords() {
        return keywords;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setFilterJson(String filterJson) {
        this.filterJson = filterJson;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }
}
