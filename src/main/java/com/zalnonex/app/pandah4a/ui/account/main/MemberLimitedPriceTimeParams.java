/*
 * Input bundle for BusinessAccount.startMemberLimitedTimePrice. The constructor takes the required
 * view, timer key and countdown, and setters add the optional tick consumer, end callback, price
 * and currency.
 */
package com.zalnonex.app.pandah4a.ui.account.main;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class MemberLimitedPriceTimeParams {

    /**
     * Must be a LifecycleOwner for the countdown to start, and it also supplies the Context for
     * the strings.
     */
    private IBaseView<?> baseView;

    /**
     * Timer key passed to TimerManager; an empty key stops the countdown from starting.
     */
    private String timeKey;

    /**
     * Start value given to the timer; zero or negative values stop the countdown from starting.
     */
    private long countDown;

    private Consumer<String> countConsumer;

    private Runnable endRunnable;

    /**
     * Defaults to 0, which is shown as free; a negative value stops the countdown from starting.
     */
    private double salePrice;

    /**
     * Read only when salePrice is above 0.
     */
    private String currency;

    public MemberLimitedPriceTimeParams(IBaseView<?> baseView, String timeKey, long countDown) {
        this.baseView = baseView;
        this.timeKey = timeKey;
        this.countDown = countDown;
    }

    public IBaseView<?> getBaseView() {
        return baseView;
    }

    public void setBaseView(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public Consumer<String> getCountConsumer() {
        return countConsumer;
    }

    public void setCountConsumer(Consumer<String> countConsumer) {
        this.countConsumer = countConsumer;
    }

    public Runnable getEndRunnable() {
        return endRunnable;
    }

    public void setEndRunnable(Runnable endRunnable) {
        this.endRunnable = endRunnable;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
