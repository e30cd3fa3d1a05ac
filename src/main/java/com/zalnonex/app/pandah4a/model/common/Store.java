/*
 * Holds one shop's data as the server sends it for shop lists, on top of what BaseShop provides.
 * Several getters are aliases that read the same field, such as getStoreId and getShopId, or
 * getStoreName and getShopName, so changing a field changes both. Two lists may arrive as JSON
 * text. productList is parsed from productJson on first access and then cached, while
 * getFullSubListStrOfSearch parses fullSubJson again on every call and overwrites fullSubList. The
 * is-methods turn raw int or string fields into display flags, and isProNull can itself trigger
 * the product parse.
 */
package com.zalnonex.app.pandah4a.model.common;

import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.core.data.value.ValueUtils;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.model.homepager.FullSubActivity;
import com.zalnonex.app.pandah4a.model.shop.BaseShop;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.List;

/**
 * @Description: 服务端提供给客户端，店铺信息
 **/
public class Store extends BaseShop {


    private int preorderClosedSupport;

    private String firstOrderDiscounts;
    private String firstOrderDiscountsStr;

    /**
     * JSON array text of FullSubActivity entries; whenever it is non-empty,
     * getFullSubListStrOfSearch turns it into fullSubList.
     */
    private String fullSubJson;
    private int isShowDelivery;

    private String newShopLabelStr;
    private int onlinePay;
    private String productDiscountTagDesc;
    private int punctuality;
    private String shopBorderUrl;
    private int shopFirstDiscount;

    private String shopLogo;
    private String shopLabelUrl;
    private int showShopEvaluation;

    private String takeRateStr;
    private int totalShopCount;
    private int shopLabel;
    
    private String currency;
    private String distance;
    private String evaluation;

    private int predictDeliveryTime;
    private int sendMoney;
    private String sendMoneyStr;
    private String shopImg;
    private String shopName;
    private String praiseAverage;
    private float storeGrade;
    private int takeOutable;
    private String time;
    private int makeTime;
    private int pandaSend;
    private int overtime;
    private int memberShopPrice;
    private int shopMonthSales;

    /**
     * Product JSON, parsed by getProductList only while productList is still null.
     */
    private String productJson;

    private int startSendMoney;

    private String startSendMoneyStr;
    private long shopId;

    /**
     * Null until setProductList or the first getProductList call fills it; once non-null it is
     * never rebuilt from productJson.
     */
    private List<Product> productList;

    private List<FullSubActivity> fullSubList;

    /**
     * Public and also reached through isShow and setShow, so both paths see the same value.
     */
    public boolean isShow;

    public String getCurrency() {
        return currency;
    }

    public String getDistance() {
        return distance;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getFirstOrderDiscounts() {
        return firstOrderDiscounts;
    }

    public String getFirstOrderDiscountsStr() {
        return firstOrderDiscountsStr;
    }

    /**
     * Returns praiseAverage, the same field that getPraiseAverage reads.
     */
    public String getFivePraiseAverage() {
        return praiseAverage;
    }

    public List<FullSubActivity> getFullSubActivity() {
        return fullSubList;
    }

    public String getFullSubJson() {
        return fullSubJson;
    }

    public List<FullSubActivity> getFullSubList() {
        return fullSubList;
    }

    /**
     * Joins the names of getFullSubList() with "、", e.g. A, B, C gives "A、B、C"; null or empty list
     * gives "".
     */
    public String getFullSubListStr() {
        List<FullSubActivity> list = getFullSubList();
        String fullSubStr = "";
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A null name is appended as the text null, since string concatenation converts
                // it.
                fullSubStr += list.get(i).getFullSubName();
                if (i < size - 1) {
                    fullSubStr += "、";
                }
            }
        }
        return fullSubStr;
    }

    /**
     * Re-parses fullSubJson on each call while it is non-empty, replacing whatever
     * setFullSubActivity stored. With null or empty JSON it returns the current fullSubList
     * unchanged, which may be null.
     */
    public List<FullSubActivity> getFullSubListStrOfSearch() {
        if (StringUtils.isNotEmpty(fullSubJson)) {
            fullSubList = GsonUtils.toList(new JsonParser().parse(fullSubJson), FullSubActivity.class);
        }

        return fullSubList;
    }

    public int getIsShowDelivery() {
        return isShowDelivery;
    }

    public int getMakeTime() {
        return makeTime;
    }

    public int getMemberShopPrice() {
        return memberShopPrice;
    }

    public String getNewShopLabelStr() {
        return newShopLabelStr;
    }

    public int getOnlinePay() {
        return onlinePay;
    }

    public int getOvertime() {
        return overtime;
    }

    public int getPandaSend() {
        return pandaSend;
    }

    public String getPraiseAverage() {
        return praiseAverage;
    }

    public int getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public String getProductDiscountTagDesc() {
        return productDiscountTagDesc;
    }

    public String getProductJson() {
        return productJson;
    }

    /**
     * Lazily parses productJson into productList and caches it, so later calls skip the parse.
     * This needs productJson to hold parsable JSON whenever productList is still null.
     * setProductList can preload the list and bypass parsing.
     */
    public List<Product> getProductList() {
        if (productList == null) {
            // The parse runs only on this branch; if it yields null, the next call parses again.
            productList = GsonUtils.toList(new JsonParser().parse(getProductJson()), Product.class);
        }

        return productList;
    }

    public int getPunctuality() {
        return punctuality;
    }

    public int getSendMoney() {
        return sendMoney;
    }

    public String getSendMoneyStr() {
        return sendMoneyStr;
    }

    public String getShopBorderUrl() {
        return shopBorderUrl;
    }

    public int getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public String getShopLabelUrl() {
        return shopLabelUrl;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getShopMonthSales() {
        return shopMonthSales;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShowShopEvaluation() {
        return showShopEvaluation;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    public String getStartSendMoneyStr() {
        return startSendMoneyStr;
    }

    /**
     * The shop's star grade shown by the list's StarBar.
     */
    public float getStoreGrade() {
        return storeGrade;
    }

    public long getStoreId() {
        return this.shopId;
    }

    public int getStoreMonthSales() {
        return shopMonthSales;
    }

    /**
     * Decimal text of shopMonthSales, e.g. 1200 gives "1200".
     */
    public String getStoreMonthSalesStr() {
        return getStoreMonthSales() + "";
    }

    public String getStoreName() {
        return shopName;
    }

    /**
     * Alias of getShopImg, reading shopImg.
     */
    public String getStorePic() {
        return shopImg;
    }

    public int getTakeOutAble() {
        return takeOutable;
    }

    public int getTakeOutable() {
        return takeOutable;
    }

    public String getTakeRateStr() {
        return takeRateStr;
    }

    public String getTime() {
        return time;
    }

    public int getTotalShopCount() {
        return totalShopCount;
    }

    /**
     * True only when onlinePay is 0, the opposite case of isOnLinePay (1); any other value makes
     * both false.
     */
    public boolean isDeliveryType() {
        return getOnlinePay() == 0;
    }

    /**
     * Checks the raw firstOrderDiscounts field, not firstOrderDiscountsStr.
     */
    public boolean isFirstOrderDiscounts() {
        return ValueUtils.hasValue(getFirstOrderDiscounts());
    }

    /**
     * Reads fullSubList as it stands and does not parse fullSubJson, so getFullSubListStrOfSearch
     * must run first when the list came as JSON.
     */
    public boolean isFullSubList() {
        return ValueUtils.isNotEmpty(getFullSubActivity());
    }

    public boolean isOnLinePay() {
        return getOnlinePay() == 1;
    }

    /**
     * Calls getProductList, so the first call may parse productJson; returns true for a null or
     * empty list.
     */
    public boolean isProNull() {
        return getProductList() == null || getProductList().size() == 0;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setFirstOrderDiscountsStr(String firstOrderDiscountsStr) {
        this.firstOrderDiscountsStr = firstOrderDiscountsStr;
    }

    /**
     * The next getFullSubListStrOfSearch call overwrites the list set here if fullSubJson is
     * non-empty.
     */
    public void setFullSubActivity(List<FullSubActivity> fullSubList) {
        this.fullSubList = fullSubList;
    }


    public void setIsShowDelivery(int isShowDelivery) {
        this.isShowDelivery = isShowDelivery;
    }

    public void setMakeTime(int makeTime) {
        this.makeTime = makeTime;
    }

    public void setMemberShopPrice(int memberShopPrice) {
        this.memberShopPrice = memberShopPrice;
    }

    public void setNewShopLabelStr(String newShopLabelStr) {
        this.newShopLabelStr = newShopLabelStr;
    }

    public void setPredictDeliveryTime(int predictDeliveryTime) {
        this.predictDeliveryTime = predictDeliveryTime;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public void setProductDiscountTagDesc(String productDiscountTagDesc) {
        this.productDiscountTagDesc = productDiscountTagDesc;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setShopBorderUrl(String shopBorderUrl) {
        this.shopBorderUrl = shopBorderUrl;
    }

    public void setShopFirstDiscount(int shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    /**
     * Returns this so calls can chain, e.g. new Store().setShopId(12).setShopName("A");
     * setShopName does the same, unlike the other setters.
     */
    public Store setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public void setShopLabelUrl(String shopLabelUrl) {
        this.shopLabelUrl = shopLabelUrl;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }



    public Store setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowShopEvaluation(int showShopEvaluation) {
        this.showShopEvaluation = showShopEvaluation;
    }


    /**
     * Writes the field that both getTakeOutAble and getTakeOutable read.
     */
    public void setTakeOutAble(int takeOutAble) {
        this.takeOutable = takeOutAble;
    }

    public void setTakeRateStr(String takeRateStr) {
        this.takeRateStr = takeRateStr;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalShopCount(int totalShopCount) {
        this.totalShopCount = totalShopCount;
    }


    @Override
    public String toString() {
        // Shows only id and name, e.g. shopId 12 and shopName A give [shopId]12---[shopName]A.
        return "[shopId]" + shopId + "---[shopName]" + shopName;
    }
}
