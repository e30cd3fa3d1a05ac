/*
 * Integer identifiers named after individual views: inputs, buttons, containers, error labels and
 * a web view. They are public static fields that are not final, with no logic, and callers look
 * views up by these values.
 */
package qualano.res;

public final class ViewIds {
  public static int bl_input = 2131362082;

  public static int btn_back = 2131362154;

  public static int btn_close = 2131362158;

  public static int btn_payment = 2131362176;

  /**
   * StringIds also declares btn_save with a different value, so this view id and that text id are
   * not interchangeable.
   */
  public static int btn_save = 2131362180;

  public static int card_widget = 2131362236;

  public static int cdw_info = 2131362249;

  public static int ctw_info = 2131362806;

  public static int et_billing = 2131362956;

  public static int et_card_number = 2131362958;

  public static int et_cvc_number = 2131362971;

  public static int et_expiry_date = 2131362978;

  public static int et_first_name = 2131362980;

  public static int et_form_item = 2131362984;

  public static int et_last_name = 2131362991;

  public static int iv_card_icon = 2131363621;

  public static int ll_billing = 2131364337;

  public static int ll_billing_content = 2131364338;

  public static int ll_card = 2131364341;

  public static int ll_cvv = 2131364353;

  public static int ll_loading = 2131364389;

  public static int ll_token_info = 2131364447;

  public static int p_spinner = 2131364717;

  public static int qualano_btn = 2131364719;

  public static int qualano_loading = 2131364720;

  public static int sl_form_item = 2131365199;

  public static int tds_webview = 2131365373;

  /**
   * The tv_*_error fields are named for the error label views that sit beside the matching inputs.
   */
  public static int tv_address_error = 2131365515;

  public static int tv_cancel = 2131365651;

  public static int tv_card_error = 2131365659;

  public static int tv_card_number = 2131365664;

  public static int tv_cvv_error = 2131365882;

  public static int tv_delete = 2131365898;

  public static int tv_edit = 2131366001;

  public static int tv_error = 2131366077;

  public static int tv_form_item_optional = 2131366172;

  public static int tv_form_item_title = 2131366173;

  public static int tv_holdername_error = 2131366244;

  public static int tv_token_error = 2131367508;
}
