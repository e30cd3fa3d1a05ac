/*
 * Binds a payment screen list: a top block with the order number, the payable amount, a surcharge
 * tip icon and a payment countdown; one body row per payment method with its logo, name and check
 * mark; and a bottom block with nothing bound. While nothing has been picked by hand, convertTop
 * chooses a default method from presetPayType or the session region. It then computes the shown
 * price from the order total, an optional balance deduction and the chosen method's floating rate
 * or amount. selectedPay, selectedPosition and balanceUsed are shared by the top and body binders,
 * and a row click or setBalanceUsed changes them and calls notifyDataSetChanged so the top block
 * recomputes. setListener must be called before any row, tip or recharge tap, because the listener
 * is used without a null check.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.timer.CountDownHelper;
import com.zalnonex.app.pandah4a.model.pay.Pay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.white.lib.utils.ToastUtil;

import java.util.List;

public class PayRvAdapter extends BaseHasTopBottomListRvAdapter<PayInfo, Pay> {

    /**
     * Used for string lookups and, when it is an IBaseView, for navigation once the countdown
     * ends; onTick stops updating if it is null.
     */
    private Activity activity;

    /**
     * Created by the first convertTop call and kept afterwards, so later rebinds do not restart
     * the timer.
     */
    private CountDownHelper countdown;

    private int pageType;

    /**
     * Current payment method; null means none, and then the top price is the raw total, less the
     * balance if it is used. convertBody compares it by reference.
     */
    private Pay selectedPay = null;

    /**
     * Adapter position of the checked row; -1 means no manual pick yet, which lets convertTop
     * still apply the preset or region default.
     */
    private int selectedPosition = -1;

    /**
     * Whether the account balance is deducted first; changed only through setBalanceUsed, which
     * also clears the selection.
     */
    private boolean balanceUsed = false;

    private PayInfo payInfo;

    /**
     * Pay type to pre-select; when it is 17 it applies only if the order's balance is non-zero.
     */
    private int presetPayType = 0;

    private PayActionListener listener;

    /**
     * Taken from the top holder so body clicks can toggle it at once; it stays null until the top
     * block is bound, hence every null check.
     */
    private ImageView tipsIcon;
    /**
     * Last pay type 17 entry in the header's payList; its floating rate or amount scales the
     * balance deduction in convertTop.
     */
    private Pay balancePay;

    /**
     * header is kept in payInfo as well: body rows read its balance from there, and onFinish reads
     * its voucher order number.
     */
    public PayRvAdapter(Activity activity, PayInfo header,
                        List<Pay> data, int pageType, int presetPayType) {
        super(header, data);
        this.activity = activity;
        this.pageType = pageType;
        this.payInfo = header;
        this.presetPayType = presetPayType;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.adapter_pay_body;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.adapter_pay_top;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.adapter_pay_bottom;
    }

    @Override
    public void convertTop(final AutoViewHolder holder, int position, PayInfo item) {
        holder.setText(R.id.tv_order_sn, activity.getString(R.string.pay_order_sn, item.getOrderSn()));
        String symbol = item.getCurrencyCode();
        tipsIcon = (ImageView) holder.getView(R.id.iv_pay_tips);

        // Each match overwrites selectedPay, so when several entries qualify, the one latest in
        // payList wins. balancePay is captured whether or not anything is selected.
        for (Pay pay : item.getPayList()) {
            if (pay.getPayType() == 17) {
                balancePay = pay;
            }
            if (presetPayType == pay.getPayType()) {
                // 未手动选择默认支付方式为 余额支付时没有余额则生效其他支付方式
                if (selectedPosition == -1) {
                    // With preset 17 and a zero balance nothing is picked here, so selectedPay
                    // stays as it was unless a region match later in the loop sets it.
                    if (presetPayType == 17) {
                        if (item.getBalance() != 0) {
                            selectedPay = pay;
                        }
                    } else {
                        selectedPay = pay;
                    }
                }

            } else {
                // 澳大利亚、新西兰地区未手动选择支付方式时,选中对应支付方式
                if (selectedPosition == -1
                        && isRegionRestrictedPay(pay)) {
                    // Only applies while selectedPosition is -1, and only to pay type 6 in the two
                    // regions; it can replace a preset match found earlier in the list.
                    selectedPay = pay;
                }
            }
        }

        // Four cases follow: with or without a selected method, each with or without the balance.
        // Floating type 0 multiplies by floatingRate and type 1 adds floatingAmount; for
        // selectedPay, any type other than 0 adds.
        if (selectedPay == null) {
            if (balanceUsed) {

                // Example: balance 20 at rate 1.02 gives a deduction of 20.4, and type 1 with
                // amount 0.5 gives 20.5. If balancePay is null or of another type, the deduction
                // stays 0.
                double balancePrice = 0;
                if (balancePay != null
                        && balancePay.getFloatingType() == 0) {
                    balancePrice = PriceStringUtil.multiply(item.getBalance(), balancePay.getFloatingRate());
                } else if (balancePay != null
                        && balancePay.getFloatingType() == 1) {
                    balancePrice = item.getBalance() + balancePay.getFloatingAmount();
                }

                // Total minus the scaled deduction, e.g. 100 - 20.4 shows 79.6 formatted, while
                // the balance line shows the unscaled balance.
                holder.setText(R.id.tv_pay_money, symbol + PriceStringUtil.formatPrice(item.getTotalPrice() - balancePrice));
                holder.setVisible(R.id.tv_balance_pay, true);
                holder.setText(R.id.tv_balance_pay, getStringFromRes(activity, R.string.已使用账户余额支付) + symbol + PriceStringUtil.formatPrice(item.getBalance()));
            } else {
                holder.setText(R.id.tv_pay_money, symbol + PriceStringUtil.formatPrice(item.getTotalPrice()));
                holder.setVisible(R.id.tv_balance_pay, false);
            }
        } else {
            if (balanceUsed) {
                double balancePrice = 0;
                if (balancePay != null
                        && balancePay.getFloatingType() == 0) {
                    balancePrice = PriceStringUtil.multiply(item.getBalance(), balancePay.getFloatingRate());
                } else if (balancePay != null
                        && balancePay.getFloatingType() == 1) {
                    balancePrice = item.getBalance() + balancePay.getFloatingAmount();
                }

                String price;
                // The method's surcharge applies to what remains after the balance: total 100,
                // deduction 20.4 and rate 1.05 give (100 - 20.4) * 1.05 = 83.58.
                if (selectedPay.getFloatingType() == 0) {
                    price = symbol
                            + PriceStringUtil.formatPrice(Double.valueOf(
                            (item.getTotalPrice() - balancePrice) * selectedPay.getFloatingRate()
                    ));
                } else {
                    price = symbol
                            + PriceStringUtil.formatPrice(Double.valueOf(
                            (item.getTotalPrice() - balancePrice) + selectedPay.getFloatingAmount()
                    ));
                }
                holder.setText(R.id.tv_pay_money, price);
                holder.setText(R.id.tv_balance_pay, getStringFromRes(activity, R.string.已使用账户余额支付) + symbol + PriceStringUtil.formatPrice(item.getBalance()));
                // Unlike the branch with no selection, here the balance line's visibility depends
                // on the app config flag.
                holder.setVisible(R.id.tv_balance_pay, AppConfig.getInstance().isShowBalancePay());
            } else {
                String price;
                // Without the balance, total 100 at rate 1.05 shows 105, and type 1 with amount 2
                // shows 102.
                if (selectedPay.getFloatingType() == 0) {
                    price = symbol + PriceStringUtil.formatPrice(Double.valueOf(item.getTotalPrice() * selectedPay.getFloatingRate()));
                } else {
                    price = symbol + PriceStringUtil.formatPrice(Double.valueOf(item.getTotalPrice() + selectedPay.getFloatingAmount()));
                }
                holder.setText(R.id.tv_pay_money, price);
                holder.setVisible(R.id.tv_balance_pay, false);
            }
        }

        // The tip icon is shown when an applicable rate is not 1 or an amount is not 0, that is,
        // when the shown price differs from the plain figures. With a selection and the balance
        // used but balancePay null or of another type, no branch runs and the icon keeps its
        // previous state.
        if (selectedPay == null) {
            if (balanceUsed && balancePay != null
                    && balancePay.getFloatingType() == 0) {
                if (balancePay.getFloatingRate() != 1) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            } else if (balanceUsed && balancePay != null
                    && balancePay.getFloatingType() == 1) {
                if (balancePay.getFloatingAmount() != 0) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                if (null != tipsIcon) {
                    tipsIcon.setVisibility(View.GONE);
                }
            }
        } else {
            if (balanceUsed && balancePay != null
                    && balancePay.getFloatingType() == 0) {
                // An adjustment on either the balance or the selected method is enough to show the
                // tip.
                if (balancePay.getFloatingRate() != 1 || selectedPay.getFloatingRate() != 1) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            } else if (balanceUsed && balancePay != null
                    && balancePay.getFloatingType() == 1) {
                if (balancePay.getFloatingAmount() != 0 || selectedPay.getFloatingAmount() != 0) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            } else if (!balanceUsed) {
                // Without the balance, only the selected method's own adjustment matters, read by
                // its floating type.
                if (selectedPay.getFloatingType() == 0) {
                    if (selectedPay.getFloatingRate() != 1) {
                        if (null != tipsIcon) {
                            tipsIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != tipsIcon) {
                            tipsIcon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (selectedPay.getFloatingAmount() != 0) {
                        if (null != tipsIcon) {
                            tipsIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != tipsIcon) {
                            tipsIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // The countdown starts only once per adapter. The holder it captures is the one bound now,
        // so later ticks write to that holder.
        if (countdown == null) {
            startPayCountdown(item.getOrderTime(), item.getServiceNowTime(), holder, item.getOrderSn());
        }

        // The fields are read when the tap happens, so the listener gets the current balance flag
        // and selection rather than those at bind time.
        holder.getView(R.id.iv_pay_tips)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        listener.onTipsClick(balanceUsed, selectedPay);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Clears the selection and the manual-pick marker, so the next convertTop re-applies the
     * preset or region default for the new balance state; then every row is rebound.
     */
    public void setBalanceUsed(boolean balanceUsed) {
        this.balanceUsed = balanceUsed;
        this.selectedPosition = -1;
        this.selectedPay = null;
        notifyDataSetChanged();
    }

    @Override
    public void convertBody(AutoViewHolder holder, int position, Pay payItem) {
        // Keeps this row's holder out of the recycle pool, so the listeners and visibility set
        // below stay with it.
        holder.setIsRecyclable(false);
        // Reference comparison: a default chosen in convertTop becomes a row position only when
        // that same Pay instance is bound here. The setSelectedPay call stores the value it
        // already holds.
        if (selectedPay == payItem) {
            selectedPosition = position;
            setSelectedPay(selectedPay);
        }

        // At most one row is checked, the one at selectedPosition; with -1, none is.
        if (selectedPosition == position) {
            holder.getView(R.id.iv_check).setSelected(true);
        } else {
            holder.getView(R.id.iv_check).setSelected(false);
        }

        // Pay type 17 rows show the extra labels; the recharge link appears only when the order's
        // balance is 0.
        if (payItem.getPayType() == 17) {
            holder.setVisible(R.id.tv_recommend, true);
            holder.setVisible(R.id.tv_balance_desc, true);
            if (payInfo.getBalance() == 0) {
                holder.setVisible(R.id.tv_recharge_balance, true);
            } else {
                holder.setVisible(R.id.tv_recharge_balance, false);
            }
        } else {
            holder.setVisible(R.id.tv_recommend, false);
            holder.setVisible(R.id.tv_balance_desc, false);
            holder.setVisible(R.id.tv_recharge_balance, false);
        }
        // Maps the pay type to a logo and to the visibility of the symbol text and card-support
        // icon; unlisted types keep the layout's defaults.
        switch (payItem.getPayType()) {
            case 1:
            case 6:
            case 9:
            case 31:
            case 52:
            case 57:
            case 67:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_alipay_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 2:
            case 66:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_card_logo);
                holder.setVisible(R.id.tv_symbol, false);
                holder.setVisible(R.id.iv_card_support, true);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol));
                ViewUtils.setVisibility(View.VISIBLE, holder.getView(R.id.iv_card_support));
                break;
            case 3:
            case 5:
            case 10:
            case 14:
            case 47:
            case 50:
            case 54:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol));
                ViewUtils.setVisibility(View.VISIBLE, holder.getView(R.id.iv_card_support));
                break;
            case 4:
            case 7:
            case 11:
            case 15:
            case 33:
            case 35:
            case 40:
            case 53:
            case 56:
            case 59:
            case 63:
            case 64:
            case 65:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_wx_pay_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 17:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_balance_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 19:
            case 20:
            case 21:
            case 24:
            case 28:
            case 30:
            case 55:
            case 68:
            case 69:
            case 70:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_union_logo);
                // The symbol text is visible only when the item's discount logo flag equals 1.
                holder.setVisible(R.id.tv_symbol, payItem.getUnionpayDiscountLogo() == 1);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.iv_card_support));
                break;
            case 22:
            case 62:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_paypal_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 23:
            case 25:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_card_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 27:
            case 60:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_credit_card);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 41:
            case 71:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_hana_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 42:
            case 72:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_shin_han_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 43:
            case 73:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_kook_min_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 44:
            case 74:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_woori_logo);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 48:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_kakao_pay);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            case 75:
                holder.setImageResource(R.id.iv_logo, R.drawable.ic_venmo_pay);
                ViewUtils.setVisibility(View.GONE, holder.getView(R.id.tv_symbol), holder.getView(R.id.iv_card_support));
                break;
            default:
                break;
        }
        // For type 17 with a zero balance, the name gets a suffix in full-width parentheses
        // holding the no-balance string.
        if (payItem.getPayType() == 17) {
            if (payInfo.getBalance() == 0) {
                holder.setText(R.id.tv_pay_way_name, payItem.getPayWayName()
                        + "\uff08"
                        + activity.getString(R.string.暂无余额) + "\uff09");
            } else {
                holder.setText(R.id.tv_pay_way_name, payItem.getPayWayName());
            }
        } else {
            holder.setText(R.id.tv_pay_way_name, payItem.getPayWayName());
        }

        // Clicks on type 17 are ignored when the balance is 0 or already in use, though the
        // analytics helper still records them before returning.
        holder.itemView.setOnClickListener(v -> {
            if (payItem.getPayType() == 17
                    && payInfo.getBalance() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (balanceUsed
                    && payItem.getPayType() == 17
            ) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Sets the tip icon at once from the clicked item alone, using the tests rate above 1
            // and amount above 0. The rebind below then recomputes it with convertTop's rules.
            if (payItem.getFloatingType() == 0) {
                if (payItem.getFloatingRate() > 1) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                if (payItem.getFloatingAmount() > 0) {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != tipsIcon) {
                        tipsIcon.setVisibility(View.GONE);
                    }
                }
            }

            // After a click selectedPosition is no longer -1, so convertTop stops applying
            // defaults until setBalanceUsed resets it.
            setSelectedPay(payItem);
            selectedPosition = position;
            listener.onPayItemSelected(payItem);
            // A full rebind moves the check mark and makes convertTop recompute the price for the
            // new method.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The link is wired on every row, but it is visible only on type 17 with a zero balance.
        holder.getView(R.id.tv_recharge_balance).setOnClickListener(v -> {
            //充值余额
            listener.onRechargeClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Nothing is bound for the bottom block.
     */
    @Override
    public void convertBottom(AutoViewHolder holder, int position, PayInfo item) {

    }

    /**
     * equals is called on the literals, so a null region name gives false; the result is true only
     * for pay type 6 in one of the two regions.
     */
    private boolean isRegionRestrictedPay(Pay pay) {
        String regionName = UserSession.getInstance().getRegionName();
        return ("澳大利亚".equals(regionName)
                || "新西兰".equals(regionName))
                && pay.getPayType() == 6;
    }

    /**
     * 支付剩余时间
     */
    private void startPayCountdown(long orderTime, long serviceNowTime,
                                   final AutoViewHolder holder, final String orderSn) {
        // 下单时间无效时以服务器当前时间为准
        orderTime = orderTime < 10 ? serviceNowTime : orderTime;
        // With a timestamp difference of 0 the result is 900, and with 1000 it is (900000000 -
        // 1000000) / 1000000 = 899. Long division truncates, and a large enough difference makes
        // the result negative.
        long countSeconds = (900000000 - (serviceNowTime - orderTime) * 1000) / 1000 / 1000;
        if (countdown == null) {
            countdown = new CountDownHelper(countSeconds) {
                @Override
                public void onTick(long remainSeconds) {
                    if (activity == null) {
                        return;
                    }
                    // Formats the remaining seconds as m:ss, e.g. 125 becomes 2:05 and 600 becomes
                    // 10:00.
                    long minutes = remainSeconds / 60;
                    long remainSecond = remainSeconds % 60;
                    String timeText = remainSecond < 10 ?
                            minutes + ":0" + remainSecond : minutes + ":" + remainSecond;
                    holder.setText(R.id.tv_pay_time_count
                            , getStringFromRes(activity, R.string.剩余支付时间));
                    holder.setText(R.id.tv_pay_time, timeText);
                    // Every tick rebinds all rows; convertTop does not restart the timer because
                    // countdown is already set.
                    notifyDataSetChanged();
                }

                @Override
                public void onFinish() {
                    holder.setTextRes(R.id.tv_pay_time_count, R.string.支付超时);
                    holder.setVisible(R.id.tv_pay_time, false);
                    ToastUtil.show(R.string.支付超时);

                    // pageType 2 and 4 open a detail screen with orderSn, and 8 opens one with
                    // payInfo's voucher order number. Any other value finishes the screen, and an
                    // activity that is not an IBaseView only gets the toast.
                    switch (pageType) {
                        case 2:
                            if (activity instanceof IBaseView) {
                                ((IBaseView) activity).getNavi()
                                        .navigate("/app/ui/account/order/detail/main/OrderDetailsActivity"
                                                , new OrderDetailsViewParams(orderSn, 1));
                            }
                            break;
                        case 8:
                            if (activity instanceof IBaseView) {
                                ((IBaseView) activity).getNavi()
                                        .navigate("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity"
                                                , new VoucherOrderDetailViewParams(payInfo.getVoucherOrderSn()));
                            }
                            break;
                        case 4:
                            if (activity instanceof IBaseView) {
                                ((IBaseView) activity).getNavi()
                                        .navigate("/app/ui/account/order/detail/main/PointOrderDetailsActivity"
                                                , new OrderDetailsViewParams(orderSn, 1));
                            }
                            break;
                        default:
                            if (activity instanceof IBaseView) {
                                ((IBaseView) activity).getNavi().finish();
                            }
                            break;
                    }
                }
            };
        }
        // start is called here whether countdown was just created or already existed; setCountdown
        // stores the same instance again.
        countdown.start();
        setCountdown(countdown);
    }

    public CountDownHelper getCountdown() {
        return countdown;
    }

    public void setCountdown(CountDownHelper countdown) {
        this.countdown = countdown;
    }

    public Pay getSelectedPay() {
        return selectedPay;
    }

    public void setSelectedPay(Pay selectedPay) {
        this.selectedPay = selectedPay;
    }

    public void setListener(PayActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the adapter to its host for a tip tap, a recharge tap and a manual method
     * choice; each one is called without a null check on the listener.
     */
    public interface PayActionListener {
        void onTipsClick(boolean balanceUsed, Pay selectedPay);

        void onRechargeClick();

        void onPayItemSelected(Pay payItem);
    }
}
