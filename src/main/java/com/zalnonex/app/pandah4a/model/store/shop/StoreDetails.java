/*
 * Gathers a shop's detail data, including the Store, collect status, reviews, activity and opening
 * times, and turns raw menu-name-to-products maps into Menu and StallMenu lists.
 * setInnerDataSource and setSupperInnerDataSource rebuild dataSource, which getAllMenus and
 * getAllProductsNew read fresh on each call. getMenu and getAllProducts instead work from
 * productList and cache their first result. Several getters fall back to 0, false or an empty
 * string when a part is null.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.ui.homepager.model.SupermarketData;
import com.zalnonex.app.pandah4a.ui.store.model.Stall;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class StoreDetails extends BaseModel {

    private Collect collect;
    /**
     * Each map holds menu names as keys, in insertion order, with that menu's products; getMenu
     * and the non-stall branch of setInnerDataSource read it.
     */
    private List<LinkedHashMap<String, List<Product>>> productList;
    private EvaluateShop evaluateShop;
    private ActivityModel activityModel;
    private Store shop;
    /**
     * Cache for getMenu, built once and not reset by any setter here.
     */
    private List<Menu> mData;
    private List<Product> mAllProduct;
    private List<Menu> menus;
    private String country;
    private String currency;
    /**
     * Rebuilt from scratch by setInnerDataSource and setSupperInnerDataSource, or replaced by
     * setDataSource.
     */
    private List<StallMenu> dataSource;
    // 此参数用于超市商家的数据显示
    private List<Menu> superDataSource;
    private List<OperateTime> operateTime;

    private List<Stall> stalls;
    /**
     * Stored apart from the Store; setInnerDataSource branches on the Store's own type instead.
     */
    private int shopType;


    // 超市商品模块
    private List<LinkedHashMap<String, List<LinkedHashMap<String, List<Product>>>>> smpList;
    /**
     * Maps menu names to products for setSupperInnerDataSource; smpList nests one level deeper,
     * its keys becoming stall names in setInnerDataSource.
     */
    private LinkedHashMap<String, List<Product>> smp;

    /**
     * Turns each key of each map into a Menu named by that key and keeps only menus with products.
     * Given a StallMenu with a Stall, it relabels each product: the incoming shopId becomes
     * stallId, the stall name is copied, and shopId becomes this Store's id, so shop must be set.
     * Example: shopId 7 in store 3 leaves as stallId 7, shopId 3.
     */
    private List<Menu> data2MenuArray(List<LinkedHashMap<String, List<Product>>> data, StallMenu stallMenu) {
        List<Menu> menus = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (LinkedHashMap<String, List<Product>> menuItem : data) {
                Iterable<String> ilk = menuItem.keySet();
                for (String key : ilk) {
                    Menu menu = new Menu();
                    menu.setMenuName(key);
                    menu.setProductList(menuItem.get(key));
                    if (menu.getProductList() != null && menu.getProductList().size() > 0) {
                        menus.add(menu);
                    }
                    if (stallMenu != null && stallMenu.getStall() != null && menu.getProductList() != null) {
                        for (Product p : menu.getProductList()) {
                            // Must run before setShopId below, which overwrites the value copied
                            // here.
                            p.setStallId(p.getShopId());
                            p.setStallName(stallMenu.getStall().getStallName());
                            p.setShopId(shop.getShopId());
                            // Runs per product, so the Stall ends with the stallId of the last
                            // product processed.
                            stallMenu.getStall().setStallId(p.getStallId());
                        }
                    }
                }
            }
        }

        return menus;
    }

    /**
     * Copies activity, Store and opening times from data, replacing earlier values; data must not
     * be null, and setInnerDataSource reads the Store set here.
     */
    public void addSuperMarketData(SupermarketData data) {
        setActivityModel(data.getActivityModel());
        setShop(data.getShop());
        setOperateTime(data.getOperateTime());
    }

    public ActivityModel getActivityModel() {
        return activityModel;
    }

    // 取所有摊位的菜单
    public List<Menu> getAllMenus() {
        // Builds a new list on each call in dataSource order, skipping null menus; a null
        // dataSource gives an empty list.
        List<Menu> allMenus = new ArrayList<>();
        if (dataSource != null) {
            for (StallMenu s : dataSource) {
                List<Menu> menus = s.getMenus();
                if (menus != null) {
                    allMenus.addAll(menus);
                }
            }
        }
        return allMenus;
    }

    public List<Product> getAllProducts() {
        // Built once from getMenu and then reused, so later changes to productList or dataSource
        // are not reflected.
        if (mAllProduct == null) {
            mAllProduct = new ArrayList<>();
            List<Menu> menus = getMenu();
            if (menus != null) {
                for (Menu m : menus) {
                    List<Product> ps = m.getProductList();
                    if (ps != null) {
                        mAllProduct.addAll(ps);
                    }
                }
            }
        }
        return mAllProduct;
    }

    public List<Product> getAllProductsNew() {
        // Unlike getAllProducts, reads dataSource and is rebuilt on every call.
        List<Product> allProduct = new ArrayList<>();
        if (dataSource != null) {
            for (StallMenu s : dataSource) {
                List<Menu> menus = s.getMenus();
                if (menus != null) {
                    for (Menu m : menus) {
                        List<Product> ps = m.getProductList();
                        if (ps != null) {
                            allProduct.addAll(ps);
                        }
                    }
                }
            }
        }
        return allProduct;
    }

    public Collect getCollect() {
        return collect;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public List<StallMenu> getDataSource() {
        return dataSource;
    }

    public String getDiscount() {
        ActivityModel activityModel = getActivityModel();
        // Gives an empty string when no activity is set.
        return activityModel != null ? activityModel.getDiscount() : "";
    }

    public EvaluateShop getEvaluateShop() {
        return evaluateShop;
    }

    public String getFullSubListStr() {
        ActivityModel activityModel = getActivityModel();
        return activityModel != null ? activityModel.getFullSubListStr() : "";
    }


    public List<Menu> getMenu() {
        // Unlike data2MenuArray, keeps menus whose product list is null or empty and relabels
        // nothing.
        if (mData == null) {
            mData = new ArrayList<>();
            List<LinkedHashMap<String, List<Product>>> productList = getProductList();
            if (productList != null) {
                for (int i = 0, size = productList.size(); i < size; i++) {
                    LinkedHashMap<String, List<Product>> temp = productList.get(i);
                    Iterable<String> ilk = temp.keySet();
                    for (String key : ilk) {
                        Menu menu = new Menu();
                        menu.setMenuName(key);
                        menu.setProductList(temp.get(key));
                        mData.add(menu);
                    }
                }
            }
        }
        return mData;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public List<OperateTime> getOperateTime() {
        return operateTime;
    }

    public String getOperationTimeStr() {

        String str = "";
        List<OperateTime> operateTimes = getOperateTime();

        if (operateTimes != null) {
            // Sorts the held list in place by start time, so the order seen through getOperateTime
            // changes too.
            Collections.sort(operateTimes, new Comparator<OperateTime>() {
                @Override
                public int compare(OperateTime o1, OperateTime o2) {
                    return o1.getStartTime() > o2.getStartTime() ? 1 : (o1.getStartTime() < o2.getStartTime() ? -1 : 0);
                }
            });

            int size = operateTimes.size();
            // Joins slots as sTime-eTime with newlines between them but none after the last; for
            // start times 9 and 6 the slot at 6 comes first, and a null or empty list gives an
            // empty string.
            for (int i = 0; i < size; i++) {
                OperateTime time = operateTimes.get(i);
                str += time.getsTime() + "-" + time.geteTime();

                if (i != size - 1) {
                    str += "\n";
                }
            }
        }
        return str;
    }

    public List<LinkedHashMap<String, List<Product>>> getProductList() {
        return productList;
    }

    public Store getShop() {
        return shop;
    }

    public long getShopId() {
        return getShop() == null ? 0 : getShop().getShopId();
    }

    public int getShopType() {
        return shopType;
    }

    public List<Stall> getStalls() {
        return stalls;
    }

    public List<Menu> getSuperDataSource() {
        return superDataSource;
    }

    public boolean isCollect() {
        Collect collect = getCollect();
        // False when no Collect is set, and likewise below when no Store is set.
        return collect != null ? collect.isCollect() : false;
    }

    public boolean isShopOpen() {
        Store shop = getShop();
        return shop != null ? shop.isShopOpen() : false;
    }

    public void setActivityModel(ActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    /**
     * Updates only an existing Collect; with none set the call does nothing and creates none.
     */
    public void setCollect(int id) {
        Collect collect = getCollect();
        if (collect != null) {
            collect.setCollectStatus(id);
        }
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public StoreDetails setDataSource(List<StallMenu> dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    /**
     * 超市内部数据整理
     */
    public void setInnerDataSource() {
        // Replaces dataSource on each call; shop must be set, or the type check throws
        // NullPointerException.
        dataSource = new ArrayList<>();

        if (shop.getShopType() == 2) {
            if (smpList != null && smpList.size() > 0) {
                for (LinkedHashMap<String, List<LinkedHashMap<String, List<Product>>>> temp : smpList) {
                    Iterable<String> ilk = temp.keySet();
                    StallMenu stallMenu = new StallMenu();
                    // Each key replaces the Stall and menus set by the previous key, so a map with
                    // several keys keeps only the last one's.
                    for (String key : ilk) {
                        Stall stall = new Stall();
                        stall.setStallName(key);
                        stallMenu.setStall(stall);
                        stallMenu.setMenus(data2MenuArray(temp.get(key), stallMenu));
                    }
                    // Stalls whose menus all came out empty are left out.
                    if (stallMenu.getMenus().size() > 0) {
                        dataSource.add(stallMenu);
                    }
                }
            }
            if (dataSource.size() > 0) {
                // Marks the first kept stall as selected; with none kept dataSource stays empty.
                dataSource.get(0).setSelect(true);
            }
        } else {
            // Other types get one selected StallMenu with no Stall, built from productList without
            // relabelling, added even with no menus.
            StallMenu stallMenu = new StallMenu();
            stallMenu.setSelect(true);
            stallMenu.setMenus(data2MenuArray(getProductList(), null));
            dataSource.add(stallMenu);
        }
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    public void setOperateTime(List<OperateTime> operateTime) {
        this.operateTime = operateTime;
    }

    public void setShop(Store shop) {
        this.shop = shop;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setStalls(List<Stall> stalls) {
        this.stalls = stalls;
    }

    /**
     * 超市(不分摊位)商品模块设置
     */
    public void setSupperInnerDataSource() {
        // Replaces dataSource, dropping empty menus; the selected StallMenu is added only if a
        // menu remains, so a null smp leaves it empty.
        dataSource = new ArrayList<>();
        List<Menu> menus = new ArrayList<>();
        if (smp != null) {
            Iterable<String> ilk = smp.keySet();
            for (String key : ilk) {
                Menu menu = new Menu();
                menu.setMenuName(key);
                menu.setProductList(smp.get(key));
                if (menu.getProductList() != null && menu.getProductList().size() > 0) {
                    menus.add(menu);
                }
            }
        }
        StallMenu stallMenu = new StallMenu();
        stallMenu.setSelect(true);
        stallMenu.setMenus(menus);
        if (stallMenu.getMenus().size() > 0) {
            dataSource.add(stallMenu);
        }
    }
}
