/*
 * Builds the country calling-code picker list from the asset `area_code.json`, parsed with
 * fastjson. Each entry gets a grouping letter for the app language, the list is sorted, and a
 * title row is inserted before each letter group. The result is cached in the static `data` list.
 * The default-country lookups match entries against `CountryConfig`'s country code. On a miss they
 * return the fixed fallback code and clear the cache, so the next call reloads the file.
 */
package com.zalnonex.app.pandah4a.ui.other.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.tool.ToolTextExt;
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;
import com.ixrotix.panda.android.lib.tool.ToolIO;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessSelectCountry {

	// 默认是英国
	private final static String defaultCountryCode = "44";

	/**
	 * Cached picker list, with title rows interleaved among country rows; null means not loaded
	 * yet.
	 */
	private static List<CountryModel> data;

	/**
	 * Returns a pair of (flag emoji, phone code) for the configured country.
	 */
	public static Pair<String, String> getDefaultCountryWithEmoji(Context context) {
		initData(context);

		CountryModel countryModel = findCountryModel();
		if (countryModel != null) {
			String defaultCode = countryModel.getPhoneCode();
			// An entry with an empty phone code still supplies its emoji but falls back to the
			// default code.
			return new Pair<>(countryModel.getTextEmoji(), !TextUtils.isEmpty(defaultCode) ? defaultCode : defaultCountryCode);
		} else {
			resetData();
			// A fixed emoji paired with the fallback code when no entry matches.
			return new Pair<>("\uD83C\uDDEC\uD83C\uDDE7", defaultCountryCode);
		}
	}


	public static String getDefaultCountrySelect(Context context) {
		initData(context);

		CountryModel countryModel = findCountryModel();
		if (countryModel != null) {
			String defaultCode = countryModel.getPhoneCode();
			return !TextUtils.isEmpty(defaultCode) ? defaultCode : defaultCountryCode;
		}
		resetData();
		return defaultCountryCode;
	}

	/**
	 * Linear scan; title rows have no country code, so they never match.
	 */
	private static CountryModel findCountryModel() {
		if (ToolList.isNotEmpty2(data)) {
			for (int i = 0; i < data.size(); i++) {
				CountryModel countryModel = data.get(i);
				if (CountryConfig.getCountryCode().equals(countryModel.getCountryCode())) {
					return countryModel;
				}
			}
		}
		return null;
	}


	public static List<CountryModel> getCountrySelectList(Context context) {
		// Reloads when the cache is null or empty, unlike `initData` which checks for null only.
		if (ToolList.isNullOrEmpty(data)) {
			initData(context);
		}
		return data;
	}

	public static void resetData() {
		data = null;
	}

	private static void initData(Context context) {
		if (data == null) {
			// The null check is outside the lock, and the lock covers only the assignment.
			synchronized (BusinessSelectCountry.class) {
				data = loadCountries(context);
			}
		}
	}

	private static List<CountryModel> loadCountries(Context context) {
		List<CountryModel> countries = loadCountriesFromFile(context, "area_code.json");
		setFirstLetter(countries);
		// Top entries come first, entries without a letter last; all other pairs compare their
		// letters as strings.
		Collections.sort(countries, (country, t1) -> {
			if (country.isTop() != t1.isTop()) {
				return country.isTop() ? -1 : 1;
			}
			if (country.isTop()) {
				return 0;
			}
			boolean leftEmpty = TextUtils.isEmpty(country.getFirstLetter());
			boolean rightEmpty = TextUtils.isEmpty(t1.getFirstLetter());
			if (leftEmpty || rightEmpty) {
				return Boolean.compare(leftEmpty, rightEmpty);
			}
			return country.getFirstLetter().compareTo(t1.getFirstLetter());
		});
		return createCountriesContainerTitleRow(countries);
	}

	private static List<CountryModel> loadCountriesFromFile(Context context, String filePath) {
		// Starts empty, and stays empty if the file cannot be read or parses to an empty list; the
		// IOException is only printed.
		List<CountryModel> ret = new ArrayList<>(10);
		try {
			InputStream is = context.getAssets().open(filePath);
			String areaJson = ToolIO.toString(is);
			List<CountryModel> countryListTmp = JSONObject.parseArray(areaJson, CountryModel.class);
			if (ToolList.isNotEmpty2(countryListTmp)) {
				ret = countryListTmp;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	private static void setFirstLetter(List<CountryModel> countries) {
		countries.stream().forEach(item -> {
			String firstChar = getFistLetterName(item);
			item.setFirstLetter(firstChar);
		});
	}

	/**
	 * In Chinese, a non-top entry uses `zhFirstLetter` when present, else a letter derived from
	 * the Chinese name. Other languages derive it from the English name. Top entries always get
	 * the same fixed marker, so they group together.
	 */
	private static String getFistLetterName(CountryModel countryModel) {
		String firstLetter;
		if (LanguageManager.getInstance().isAppChineseLanguage()) {
			if (!countryModel.isTop()) {
				if (ToolText.isNotEmpty2(countryModel.getZhFirstLetter())) {
					firstLetter = countryModel.getZhFirstLetter();
				} else {
					firstLetter = ToolTextExt.getLetter(countryModel.getChineseName());
				}
			} else {
				firstLetter = "\uD83D\uDD25";
			}
		} else {
			firstLetter = !countryModel.isTop()
				? ToolTextExt.getLetter(countryModel.getEnglishName())
				: "\uD83D\uDD25";
		}
		return firstLetter;
	}


	private static List<CountryModel> createCountriesContainerTitleRow(final List<CountryModel> countries) {
		// 创建包含标题行的国家区号列表
		int countrySize = countries.size();
		// Extra capacity leaves room for the inserted title rows.
		List<CountryModel> newCountries = new ArrayList<>(countrySize + 27);

		// Reads index 0 directly, so the list must not be empty here.
		CountryModel firstCountry = countries.get(0);
		addTitleRow(newCountries, firstCountry.getFirstLetter());
		addOtherTitleRow(countries, newCountries, firstCountry);
		return newCountries;
	}

	/**
	 * 创建具有多个标题行的国家区域列表
	 *
	 * @param countries    国家区域列表
	 * @param newCountries 新建的国家区域list
	 * @param firstCountry 第一个国家对象
	 */
	private static void addOtherTitleRow(final List<CountryModel> countries, List<CountryModel> newCountries, CountryModel firstCountry) {
		// Top entries update the current letter but never add a title. A non-top entry adds a
		// title only when its letter differs, ignoring case. Example: letters [M(top), M(top), A,
		// a, B] give title M, M, M, title A, A, a, title B, B.
		String letter = firstCountry.getFirstLetter();
		for (int i = 0; i < countries.size(); i++) {
			CountryModel countryModel = countries.get(i);
			if (countryModel.isTop()) {
				letter = countryModel.getFirstLetter();
			} else {
				if (!letter.equalsIgnoreCase(countryModel.getFirstLetter())) {
					letter = countryModel.getFirstLetter();
					addTitleRow(newCountries, countryModel.getFirstLetter());
				}
			}
			newCountries.add(countryModel);
		}
	}

	/**
	 * 向国家区域list添加一个标题行
	 *
	 * @param newCountry  新建的国家区域list
	 * @param titleLetter 标题字符
	 */
	private static void addTitleRow(List<CountryModel> newCountry, String titleLetter) {
		// A title row carries only its letter and the title flag; every other field stays default.
		CountryModel titleCountry = new CountryModel();
		titleCountry.setFirstLetter(titleLetter);
		titleCountry.setTitleRow(true);
		newCountry.add(titleCountry);
	}

	/**
	 * 通过电话区号获取国旗emoji
	 *
	 * @param countryCode 电话区号
	 * @return 国旗emoji，未找到时为空串
	 */
	public static String getEmojiForCountryCode(Context context, String countryCode) {
		// Re-reads and rebuilds the list from the asset on every call instead of using `data`;
		// title rows have no phone code and are skipped by the non-empty check.
		List<CountryModel> countries = loadCountries(context);
		if (ToolList.isNotEmpty2(countries)) {
			for (CountryModel c : countries) {
				if (ToolText.isNotEmpty2(c.getPhoneCode()) && c.getPhoneCode().equals(countryCode)) {
					return c.getTextEmoji();
				}
			}
		}
		return "";
	}

}
