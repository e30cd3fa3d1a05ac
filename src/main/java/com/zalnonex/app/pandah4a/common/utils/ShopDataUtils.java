/*
 * Appends promotion and service rows to a merchant's ViewGroup. Each add method inflates a row
 * layout against the given parent, sets its icon and text, and adds it at the end. Nothing is
 * removed first, so calling a method twice shows the row twice; callers must clear the layout
 * themselves. When the static isTest flag is true, most isHit checks are forced to pass and
 * getDistanceMinute uses fixed inputs. addPayTypeItem maps a delivery code onto the pay and
 * delivery rows.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.valid.CheckUtils;

/**
 * 商户数据辅助类
 */
public class ShopDataUtils {
  /**
   * Set to false here. If true, the boolean forms of addFirstDiscount and addFullSub, plus
   * addPayItem and adddeliveryType, show their rows whatever isHit is. getDistanceMinute also
   * ignores its arguments.
   */
  private static boolean isTest = false;

  /**
   * 增加新用户优惠
   */
  public static void addFirstDiscount(ViewGroup layout, String firstUserSubtraction) {
    // A row is added only when CheckUtils.checkMoney accepts the amount and the layout is
    // non-null. The amount is then formatted into the string resource.
    if (CheckUtils.checkMoney(firstUserSubtraction) && layout != null) {
      // Passing the parent with attachToRoot false gives the row layout params from the parent,
      // and it is attached only by the addView call at the end.
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);

      String trueData = StringUtils.stringFormat(R.string.新用户首单立减多少, firstUserSubtraction);

      item_iv_logo.setImageResource(R.mipmap.label_firstorder_ic);
      item_tv_act_content.setText(trueData);
      layout.addView(rootView);
    }
  }

  /**
   * 增加新用户优惠
   */
  public static void addFirstDiscount(boolean isHit, ViewGroup layout, String firstUserSubtraction) {
    // Unlike the two-argument form, the text is shown as given, with no check. Only isHit decides,
    // unless isTest forces it true.
    isHit = isTest ? true : isHit;
    if (isHit && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);

      item_iv_logo.setImageResource(R.mipmap.label_firstorder_ic);
      item_tv_act_content.setText(firstUserSubtraction);
      layout.addView(rootView);
    }
  }

  /**
   * 增加满减逻辑
   */
  public static void addFullSub(ViewGroup layout, String fullSubtrationText) {
    if (!TextUtils.isEmpty(fullSubtrationText) && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);
      // The multi-line input type together with setSingleLine(false) lets long offer text wrap
      // instead of being cut to one line.
      item_tv_act_content.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      item_tv_act_content.setSingleLine(false);
      item_iv_logo.setImageResource(R.mipmap.label_fullsuub_ic);
      item_tv_act_content.setText(fullSubtrationText);
      layout.addView(rootView);
    }
  }

  /**
   * 增加满减逻辑
   */
  public static void addFullSub(boolean isHit, ViewGroup layout, String fullSubtrationText) {
    isHit = isTest ? true : isHit;
    if (isHit && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);
      item_iv_logo.setImageResource(R.mipmap.label_fullsuub_ic);
      item_tv_act_content.setText(fullSubtrationText);
      layout.addView(rootView);
    }
  }

  /**
   * 增加满减逻辑，但是只有一行
   */
  public static void addFullSubOneLine(ViewGroup layout, String fullSubtrationText) {
    // Uses the same gate as addFullSub but leaves the TextView's line settings as inflated from
    // the layout.
    if (!TextUtils.isEmpty(fullSubtrationText) && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);
      item_iv_logo.setImageResource(R.mipmap.label_fullsuub_ic);
      item_tv_act_content.setText(fullSubtrationText);
      layout.addView(rootView);
    }
  }

  /**
   * 增加出餐时间
   */
  public static void addMakeTime(boolean isHit, ViewGroup layout, int minute) {
    // Does not consult isTest, so only isHit and a non-null layout decide. The int minute is
    // passed to the format resource.
    if (isHit && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act, layout, false);
      ImageView item_iv_logo = rootView.findViewById(R.id.item_iv_logo);
      TextView item_tv_act_content = rootView.findViewById(R.id.item_tv_act_content);
      String trueData = StringUtils.stringFormat(R.string.出餐时间分钟, minute);

      item_iv_logo.setImageResource(R.mipmap.label_outmealtime_ic);
      item_tv_act_content.setText(trueData);
      layout.addView(rootView);
    }
  }

  /**
   * 增加支付提示
   */
  public static void addPayItem(boolean isHit, ViewGroup layout) {
    isHit = isTest ? true : isHit;
    if (isHit && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act_pay, layout, false);
      layout.addView(rootView);
    }
  }

  /**
   * 增加支付方式信息
   */
  public static void addPayTypeItem(int deliveryType, ViewGroup layout) {
    // Code 0 adds the delivery row and then the pay row, in that order. Code 1 adds only the pay
    // row, 2 only the delivery row, and any other value adds nothing. Both calls pass isHit true,
    // so only a null layout can suppress them.
    switch (deliveryType) {
      case 0:
        ShopDataUtils.adddeliveryType(true, layout);
        ShopDataUtils.addPayItem(true, layout);
        break;
      case 1:
        ShopDataUtils.addPayItem(true, layout);
        break;
      case 2:
        ShopDataUtils.adddeliveryType(true, layout);
        break;
      default:
        break;
    }
  }

  /**
   * 增加配送提示
   */
  public static void adddeliveryType(boolean isHit, ViewGroup layout) {
    isHit = isTest ? true : isHit;
    if (isHit && layout != null) {
      View rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_hm_merchant_act_pay_2, layout, false);
      layout.addView(rootView);
    }
  }

  /**
   * Joins the two numbers with a space, e.g. "500" and "50" give "500 50". Each one is added only
   * if checkNumber accepts it. If only minutes passes, the result starts with a space (" 50"). If
   * neither passes, it is "".
   */
  public static String getDistanceMinute(Context context, String distance, String minutes) {
    // Both arguments are replaced here, so in test mode the caller's values have no effect.
    if (isTest) {
      distance = "500";
      minutes = "50";
    }

    String mS = "";
    if (CheckUtils.checkNumber(distance)) {
      context.getString(R.string.米);
      mS = mS + distance;
    }

    if (CheckUtils.checkNumber(minutes)) {
      context.getString(R.string.分钟);
      mS = mS + " " + minutes;
    }

    return mS;
  }
}
