/*
 * Turns spec JSON into a Spec of sku entries and attribute sets. It also recomputes which
 * attribute values stay selectable as the user picks one value per row. The SparseArray maps a row
 * index in attrSetList to the AttrSetValue chosen in that row. For each row, filterData intersects
 * the sku ids chosen in every other row, drops ids listed in exceptSkuIds, and passes the rest to
 * that row's AttrSet. setDefaultSku seeds the map from one sku id and re-filters after each row it
 * fills, while getText and getjson return fixed sample JSON in two different shapes.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalnonex.app.pandah4a.model.store.serverspec.SpecList;
import com.zalnonex.app.pandah4a.model.store.spec.AttrSet;
import com.zalnonex.app.pandah4a.model.store.spec.AttrSetValue;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.model.store.spec.Spec;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpecUtils {

  private static void clearDataState(List<AttrSet> styleGroupList) {
    if (styleGroupList != null) {
      for (AttrSet folder : styleGroupList) {
        folder.clearChildState();
      }
    }
  }

  /**
   * 选择规格之后，需要过滤数据
   */
  public static void filterData(List<AttrSet> attrSetList, SparseArray<AttrSetValue> map, List<Long> exceptSkuIds) {

    // 清除所有规格的选择状态
    clearDataState(attrSetList);
    int attrSetListSize = attrSetList == null ? 0 : attrSetList.size();
    // A single row has no other rows to intersect with, so the excluded ids are applied to it
    // directly. This runs before the empty-map return, so it also happens when nothing is
    // selected.
    if (attrSetListSize == 1) {
      attrSetList.get(0).updateChildStateOfFilterExcep(exceptSkuIds);
    }

    if (attrSetList == null || map == null || map.size() == 0) {
      return;
    }

    // 选中行数据过滤出需要显示的数据
    for (int i = 0; i < attrSetListSize; i++) {
      AttrSet attrSet = attrSetList.get(i);

      // This is the intersection of the other rows' selections. When only one row is selected,
      // that row has no other lists, gets an empty result and is skipped.
      List<Long> commonSkuExcepCurLine = getCommonSkuExcepCurLine(map, i);
      if (commonSkuExcepCurLine.size() == 0) {
        continue;
      }
      // Example: the other rows share [2,3] and exceptSkuIds is [3], so excepList is [2], and [2]
      // is what updateChildStateOfFilter receives.
      List<Long> excepList = getExcepList(commonSkuExcepCurLine, exceptSkuIds);

      if (excepList.size() != 0) {
        // 正常机制
        attrSet.updateChildStateOfFilter(excepList);

      } else {
        // 交集全部被排除时，直接用交集过滤
        attrSet.updateChildStateOfFilter(commonSkuExcepCurLine);
        attrSet.updateChildStateOfFilterExcep(commonSkuExcepCurLine);

      }

    }

    // Runs after every row has been filtered, so each chosen value is selected on top of the final
    // states.
    for (AttrSet attrSet : attrSetList) {
      int count = map.size();
      for (int i = 0; i < count; i++) {
        attrSet.selectChild(map.get(map.keyAt(i)));

      }

    }

  }

  /**
   * Copies the shared ids, then removes one occurrence for each entry in excepSkuId. skuId is a
   * Long, so remove matches by value. Null inputs count as empty.
   */
  private static List<Long> getExcepList(List<Long> commonSkuExcepCurLine, List<Long> excepSkuId) {
    List<Long> kList = new ArrayList<>();
    if (commonSkuExcepCurLine != null) {
      kList.addAll(commonSkuExcepCurLine);
    }

    if (excepSkuId != null) {
      for (Long skuId : excepSkuId) {
        // 移除需要排除的skuId
        if (kList.contains(skuId)) {
          kList.remove(skuId);
        }
      }
    }

    return kList;

  }

  /**
   * 获取除了当前行的所有选中行的skuid的交集
   */
  private static List<Long> getCommonSkuExcepCurLine(SparseArray<AttrSetValue> map, int fromRow) {
    // SparseArray.clone is a shallow copy, so removing key fromRow affects only the copy. If that
    // row has no selection, nothing is removed and the result is the intersection of all
    // selections.
    SparseArray<AttrSetValue> spara = map.clone();
    spara.remove(fromRow);
    return getCommonSku(spara);
  }

  /**
   * 获取所有选中商品共有的商品skuid
   */
  public static List<Long> getCommonSku(SparseArray<AttrSetValue> map) {
    // Collects each selection's sku list in ascending key order, which is row order.
    SparseArray<AttrSetValue> spara = map.clone();
    List<List<Long>> listSkuIds = new ArrayList<>();
    for (int i = 0; i < spara.size(); i++) {
      listSkuIds.add(spara.get(spara.keyAt(i)).getSkus());
    }
    return getCommonSku(listSkuIds);

  }

  /**
   * 获取所有集合共有的商品skuid
   */
  private static List<Long> getCommonSku(List<List<Long>> commonSkuIdList) {
    // Keeps the ids of the first list that appear in every later list, in the first list's order.
    // For example, [2,3,4], [3,4], [4,5] gives [4], and no lists give an empty result.
    List<Long> kList = new ArrayList<>();
    int size = commonSkuIdList.size();
    List<Long> skuList1;
    List<Long> skuList2;
    if (size > 0) {
      skuList1 = commonSkuIdList.get(0);
      int size2 = skuList1.size();
      if (skuList1 != null) {
        kList.addAll(skuList1);

      }
      for (int i = 1; i < size; i++) {
        skuList2 = commonSkuIdList.get(i);
        for (Long skuId : skuList1) {
          if (!skuList2.contains(skuId)) {// 如果集合不共同skuId存在集合1中，则删除集合中的此元素
            kList.remove(skuId);
          }
        }

      }
    }
    return kList;
  }

  /**
   * Creates one AttrSet per group id, in the order each group first appears across the spec lists.
   * Long.valueOf throws NumberFormatException if a group key is not numeric.
   */
  private static List<AttrSet> getGroupList(List<SpecList> specLists) {
    Map<String, String> specGroup = getGroupMap(specLists);
    List<AttrSet> styleGroupList = new ArrayList<>();
    for (String key : specGroup.keySet()) {
      AttrSet attrGroup = new AttrSet();
      attrGroup.setAttrSetId(Long.valueOf(key));
      attrGroup.setAttrSetName(specGroup.get(key));
      styleGroupList.add(attrGroup);
    }
    return styleGroupList;
  }

  /**
   * 根据接口规格数据组装属性集合
   */
  private static List<AttrSet> getAttrSetList(List<SpecList> specLists) {
    // Every AttrSet receives the whole spec list, not a slice for its own group.
    List<AttrSet> styleGroupList = getGroupList(specLists);
    for (int i = 0, size = styleGroupList.size(); i < size; i++) {
      AttrSet styleGroup = styleGroupList.get(i);
      styleGroup.addValueList(specLists);

    }
    return styleGroupList;
  }

  private static Map<String, String> getGroupMap(List<SpecList> specLists) {
    // LinkedHashMap keeps first-seen order. A group id that repeats in later entries, as in the
    // getText sample, keeps its first position and takes the later name. Each entry's group map
    // must be non-null, because putAll rejects null.
    Map<String, String> groupMap = new LinkedHashMap<>();
    int count = specLists == null ? 0 : specLists.size();
    for (int i = 0; i < count; i++) {
      SpecList specList = specLists.get(i);
      Map<String, String> record = specList.getSpecGroup();
      groupMap.putAll(record);

    }
    return groupMap;

  }

  /**
   * 默认skuID 对应的规格为选择状态
   */
  public static void setDefaultSku(List<AttrSet> attrSetList, SparseArray<AttrSetValue> map, List<Long> exceptSkuIds,
      long defaultcSkuId) {
    LogUtils.logFormat("SpecUtils", "setDefaultSku", "设置默认规格[skuId]" + defaultcSkuId);
    // The caller's map is cleared and refilled with row-index keys. A row is checked with
    // isCheckedNone only after earlier rows were placed and filtered, so an earlier match can rule
    // out a later row. With no match, filterData runs on an empty map, which applies only the
    // single-row exclusion.
    if (attrSetList != null) {
      map.clear();
      clearDataState(attrSetList);
      int attrSize = attrSetList.size();
      boolean isSelectSku = false;
      for (int i = 0; i < attrSize; i++) {// 遍历所有Folder
        AttrSet folder = attrSetList.get(i);
        AttrSetValue valueBean = folder.getValueBySkuId(defaultcSkuId);
        if (null != valueBean && !valueBean.isCheckedNone()) {// 有匹配，并且该valueBean可以被点击
          map.put(i, valueBean);
          filterData(attrSetList, map, exceptSkuIds);
          isSelectSku = true;
        }
      }

      if (!isSelectSku) {
        filterData(attrSetList, map, exceptSkuIds);
      }
    }
  }

  public static Spec specFormat(JsonElement element) {
    Type type = new TypeToken<Map<String, List<SpecList>>>() {
    }.getType();
    Gson gson = new GsonBuilder().create();
    Map<String, List<SpecList>> listMap = gson.fromJson(element, type);
    // The list is read under the key "spceList", spelled as in the getText sample. A missing key
    // gives null, which both builders below treat as empty, so the Spec ends up with two empty
    // lists.
    List<SpecList> specLists = listMap.get("spceList");

    Spec spec = new Spec();

    List<SkusInfo> skuInfoList = getSkuInfoList(specLists);
    List<AttrSet> attrSetList = getAttrSetList(specLists);
    spec.setList(skuInfoList);
    spec.setAttrSet(attrSetList);
    return spec;
  }

  /**
   * Builds one SkusInfo from each whole spec entry, keeping their order.
   */
  private static List<SkusInfo> getSkuInfoList(List<SpecList> specLists) {
    List<SkusInfo> skuInfoList = new ArrayList<>();
    int count = specLists == null ? 0 : specLists.size();
    for (int i = 0; i < count; i++) {
      SpecList specList = specLists.get(i);
      SkusInfo skusInfo = new SkusInfo(specList);
      skuInfoList.add(skusInfo);

    }
    return skuInfoList;

  }

  /**
   * Holds three entries, each with one productSkuId (2, 3 or 4) and one value in each of groups 1
   * and 3. Run through specFormat, it yields three SkusInfo and two AttrSets, with ids 1 and 3.
   */
  public static String getText() {
    String json2 = " {\n" +
        "        \"spceList\": [\n" +
        "            {\n" +
        "                \"specValue\": [\n" +
        "                    {\n" +
        "                        \"specValueId\": 1,\n" +
        "                        \"specGroupId\": 1,\n" +
        "                        \"specValueName\": \"不辣\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"specValueId\": 5,\n" +
        "                        \"specGroupId\": 3,\n" +
        "                        \"specValueName\": \"小份\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"specGroup\": {\n" +
        "                    \"1\": \"辣度\",\n" +
        "                    \"3\": \"规格\"\n" +
        "                },\n" +
        "                \"productSkuId\": 2,\n" +
        "                \"productSkuPrice\": \"10\"\n" +
        "            },\n" +
        "            {\n" +
        "                \"specValue\": [\n" +
        "                    {\n" +
        "                        \"specValueId\": 2,\n" +
        "                        \"specGroupId\": 1,\n" +
        "                        \"specValueName\": \"微辣\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"specValueId\": 6,\n" +
        "                        \"specGroupId\": 3,\n" +
        "                        \"specValueName\": \"中份\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"specGroup\": {\n" +
        "                    \"1\": \"辣度\",\n" +
        "                    \"3\": \"规格\"\n" +
        "                },\n" +
        "                \"productSkuId\": 3,\n" +
        "                \"productSkuPrice\": \"12\"\n" +
        "            },\n" +
        "            {\n" +
        "                \"specValue\": [\n" +
        "                    {\n" +
        "                        \"specValueId\": 3,\n" +
        "                        \"specGroupId\": 1,\n" +
        "                        \"specValueName\": \"中辣\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"specValueId\": 7,\n" +
        "                        \"specGroupId\": 3,\n" +
        "                        \"specValueName\": \"大份\",\n" +
        "                        \"createTime\": 0,\n" +
        "                        \"updateTime\": 0,\n" +
        "                        \"isDel\": 0\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"specGroup\": {\n" +
        "                    \"1\": \"辣度\",\n" +
        "                    \"3\": \"规格\"\n" +
        "                },\n" +
        "                \"productSkuId\": 4,\n" +
        "                \"productSkuPrice\": \"15\"\n" +
        "            }\n" +
        "        ]\n" +
        "    }";
    return json2;
  }

  /**
   * Unlike getText, each value carries a list of productSkuId. The first value of the first group
   * has [1,2] and the first value of the second group has [1], so getCommonSku would give [1] for
   * that pair. It also includes validCombination and tagModels sections.
   */
  public static String getjson() {
    String json =
        "{\"defaultSkuId\":1,\"sku\":[{\"specGroupName\":\"尺寸\",\"specValues\":[{\"productSkuId\":[1,2],\"specValueName\":\"大\"},{\"productSkuId\":[3],\"specValueName\":\"小\"}]},{\"specGroupName\":\"颜色\",\"specValues\":[{\"productSkuId\":[1],\"specValueName\":\"绿\"},{\"productSkuId\":[3],\"specValueName\":\"蓝\"},{\"productSkuId\":[2],\"specValueName\":\"红\"}]}],"
            + "\"validCombination\":[{\"productSkuId\":1,\"price\":1000,\"skuPrice\":\"$10\"},{\"productSkuId\":3,\"price\":1000,"
            + "\"skuPrice\":\"$12\"},{\"productSkuId\":2,\"price\":1000,"
            + "\"skuPrice\":\"$15\"}],\"tagModels\":[{\"tagGroupName\":\"加料\",\"tagValues\":[{\"productTagId\":1,\"tagPriceStr\":\"$5\",\"tagPrice\":\"500\",\"productTagName\":\"甜\"},{\"productTagId\":2,\"tagPriceStr\":\"$10\",\"tagPrice\":\"1000\",\"productTagName\":\"咸\"}]}]}";
    return json;

  }

}
