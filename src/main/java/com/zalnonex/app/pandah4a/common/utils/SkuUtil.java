/*
 * Works out which spec values of an SKUModel stay selectable after the user picks some. The
 * SparseArray maps a group index to the SpecValues chosen in that group. filterData marks every
 * value unselectable, then re-enables each value whose productSkuId list shares an id with any
 * chosen value. setDefaultSku rebuilds that map from one sku id and calls filterData after each
 * group it fills, so later groups are checked against states set by earlier filtering. specFormat
 * parses JSON into an SKUModel and also keeps it in a static field.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.ui.store.model.Sku;
import com.zalnonex.app.pandah4a.ui.store.model.SpecValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SkuUtil {
  /**
   * Holds the last model parsed by specFormat; each call overwrites it.
   */
  private static SKUModel skuModel;

  private static void clearDataState(ArrayList<Sku> skuList) {
    if (skuList != null) {
      for (Sku folder : skuList) {
        folder.clearChildState();
      }
    }
  }

  /**
   * 选择规格之后，需要过滤数据
   */
  public static void filterData(SKUModel model, SparseArray<SpecValues> map) {
    ArrayList<Sku> skuList = model.getSku();
    clearDataState(skuList);
    int specSize = skuList == null ? 0 : skuList.size();
    // With no groups or no selections, the method returns here, and the states stay as
    // clearDataState left them.
    if (skuList != null && map != null && map.size() != 0) {

    } else {
      return;
    }

    getCommonSku(map);
    // 先把所有规格值设置为不可选状态
    for (Sku sku : skuList) {
      ArrayList<SpecValues> specValues = sku.getSpecValues();
      for (SpecValues specValue : specValues) {
        // The steps here use -1 to mean unselectable and 0 to mean selectable.
        specValue.setState(-1);
      }

    }

    for (Sku sku : skuList) {
      ArrayList<SpecValues> specValues = sku.getSpecValues();
      //遍历全部的数据
      for (SpecValues specValue : specValues) {
        // 遍历筛选的数据
        for (int i = 0; i < map.size(); i++) {

          // A value is re-enabled if it overlaps any one selection, not all of them. With
          // selections holding [1,2] and [3], a value with [3] gets state 0 even though it shares
          // nothing with [1,2].
          ArrayList<Integer> skuIdList = map.get(map.keyAt(i)).getProductSkuId();
          // 如何筛选出来的sku集合中有此value，则对应的ValueBean的状态设置为可以选择的状态
          boolean iscontains = SkuUtil.iscontains(skuIdList, specValue.getProductSkuId());
          if (iscontains) {
            specValue.setState(0);
          }
        }
      }
    }
    // 5.遍历 .规格数据
    for (Sku sku : skuList) {
      // 只有一个选中规格时调用selectAllChildclear
      for (int i = 0; i < map.size(); i++) {
        // The size test sits inside the loop but depends only on the map. So selectAllChildclear
        // runs once per group when exactly one selection exists, and never when there are more.
        if (map.size() == 1) {
          sku.selectAllChildclear(map.get(map.keyAt(i)));
        }
      }
    }
    // 6.遍历 .规格数据
    for (Sku sku : skuList) {
      for (int i = 0; i < map.size(); i++) {
        sku.selectChild(map.get(map.keyAt(i)));

      }

    }

  }

  /**
   * 获取所有选中商品共有的商品skuid
   */
  public static ArrayList<Integer> getCommonSku(SparseArray<SpecValues> map) {
    SparseArray<SpecValues> spara = map.clone();
    List<ArrayList<Integer>> commonSkuIdList = new ArrayList<>();
    for (int i = 0; i < spara.size(); i++) {
      commonSkuIdList.add(spara.get(spara.keyAt(i)).getProductSkuId());
    }

    return getCommonSku(commonSkuIdList);

  }

  /**
   * 获取skuid集合中所有集合共有的商品skuid
   */
  private static ArrayList<Integer> getCommonSku(List<ArrayList<Integer>> commonSkuIdList) {
    // Starts from a copy of the first list and removes each of its ids that is missing from a
    // later list. For example, [1,2,3], [2,3], [3,4] leaves [3], and no lists give an empty
    // result. skuId is an Integer, so remove matches by value, not by index.
    ArrayList<Integer> kList = new ArrayList<>();
    int size = commonSkuIdList.size();
    ArrayList<Integer> skuList1;
    ArrayList<Integer> skuList2;
    if (size > 0) {
      skuList1 = commonSkuIdList.get(0);
      int size2 = skuList1.size();
      if (skuList1 != null) {
        kList.addAll(skuList1);

      }
      for (int i = 1; i < size; i++) {
        skuList2 = commonSkuIdList.get(i);
        for (Integer skuId : skuList1) {
          if (!skuList2.contains(skuId)) {// 如果集合不共同skuId存在集合1中，则删除集合中的此元素
            kList.remove(skuId);
          }
        }

      }
    }
    return kList;
  }

  /**
   * 判断两个集合中是否存在共同的元素，有一个元素相同都返回true
   */
  public static boolean iscontains(ArrayList<Integer> skuList, ArrayList<Integer> skuList1) {
    // CollectionUtils.retainAll builds a new collection and leaves both inputs unchanged, so this
    // check has no side effects. A null list gives false.
    if (skuList != null && skuList1 != null) {
      Collection<Integer> retainAll = CollectionUtils.retainAll(skuList, skuList1);
      if (CollectionUtils.isNotEmpty(retainAll)) {
        return true;
      }
    }

    return false;
  }

  /**
   * 把默认的选择规格映射到指定的规格, 把默认的skuId对应的规格数据显示出来，则过滤其他的规格
   *
   * @param skuModel
   * @param skuId
   */
  public static void setDefaultSku(SKUModel skuModel, SparseArray<SpecValues> map, Integer skuId) {
    LogUtils.logFormat("SpecUtils", "setDefaultSku", "设置默认规格[skuId]" + skuId);
    // The caller's map is cleared and refilled with group-index keys. If no group has a usable
    // value for skuId, the final filterData sees an empty map and returns with all states cleared.
    if (skuModel != null) {
      map.clear();
      ArrayList<Sku> skuList = skuModel.getSku();
      clearDataState(skuList);
      int specSize = skuModel.getSku().size();
      boolean isSelectSku = false;
      for (int i = 0; i < specSize; i++) {// 遍历所有Folder
        Sku folder = skuModel.getSku().get(i);
        SpecValues valueBean = folder.getValueById(skuId);
        if (null != valueBean && !valueBean.isCheckedNone()) {//有匹配，并且该valueBean可以被点击
          map.put(i, valueBean);
          SkuUtil.filterData(skuModel, map);
          isSelectSku = true;
        }
      }
      if (!isSelectSku) {
        SkuUtil.filterData(skuModel, map);
      }
    }
  }

  public static SKUModel specFormat(JsonElement element) {
    skuModel = JsonUtils.fromJson(element, SKUModel.class);
    return skuModel;
  }

}
