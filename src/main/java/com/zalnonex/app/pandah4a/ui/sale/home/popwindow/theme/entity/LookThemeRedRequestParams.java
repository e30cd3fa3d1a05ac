/*
 * Request body that pairs a city name with a list of LookThemeRedItemParams held under
 * redPacketGroupViews. It only stores values, and both fields stay null until their setters are
 * called.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import java.util.List;

public class LookThemeRedRequestParams {

	private String city;

	private List<LookThemeRedItemParams> redPacketGroupViews;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public List<LookThemeRedItemParams> getRedPacketGroupViews() {
		return redPacketGroupViews;
	}

	public void setRedPacketGroupViews(List<LookThemeRedItemParams> redPacketGroupViews) {
		this.redPacketGroupViews = redPacketGroupViews;
	}

}
