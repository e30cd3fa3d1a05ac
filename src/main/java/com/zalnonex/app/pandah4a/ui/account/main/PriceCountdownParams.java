/*
 * Carries the inputs of AccountMainUtil.startCountdownTip. The page, the countdown key and the
 * duration are fixed in the constructor. The tip callback, currency code, finish action and price
 * are optional and set through setters. Price defaults to 0, and with a price of 0
 * startCountdownTip starts nothing, so a nonzero price must be set.
 */
package com.zalnonex.app.pandah4a.ui.account.main;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class PriceCountdownParams {

	private IBaseView<?> page;
	private String key;
	private long durationMillis;
	/**
	 * Receives the formatted tip text on each tick. When it is null, no text is delivered.
	 */
	private Consumer<String> tipCallback;
	private String currencyCode;
	private Runnable finishAction;
	private double price;

	public PriceCountdownParams(IBaseView<?> page, String key, long durationMillis) {
		this.page = page;
		this.key = key;
		this.durationMillis = durationMillis;
	}

	public IBaseView<?> getPage() {
		return page;
	}

	public Consumer<String> getTipCallback() {
		return tipCallback;
	}

	public long getDurationMillis() {
		return durationMillis;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public Runnable getFinishAction() {
		return finishAction;
	}

	public double getPrice() {
		return price;
	}

	public String getKey() {
		return key;
	}

	public void setTipCallback(Consumer<String> tipCallback) {
		this.tipCallback = tipCallback;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFinishAction(Runnable finishAction) {
		this.finishAction = finishAction;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
