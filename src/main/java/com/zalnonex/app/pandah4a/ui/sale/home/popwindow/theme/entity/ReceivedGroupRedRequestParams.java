/*
 * Request body that pairs a city with the ReceivedItemRedRequestParams entries held under
 * collects. It holds values only, and both fields stay null until they are set.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import java.util.List;

public class ReceivedGroupRedRequestParams {

	private String city;

	private List<ReceivedItemRedRequestParams> collects;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public List<ReceivedItemRedRequestParams> getCollects() {
		return collects;
	}

	public void setCollects(List<ReceivedItemRedRequestParams> collects) {
		this.collects = collects;
	}
}
