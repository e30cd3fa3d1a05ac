/*
 * Holds path-like string keys, one per screen or dialog, grouped by feature under comment
 * headings. Every value starts with /app/, then folder segments, and ends in a class-style name.
 * The constant's name is that last segment in upper snake case. The interface declares no methods
 * and keeps no state. Its fields are implicitly public static final compile-time constants, and
 * the compiler copies them into each class that reads them, so a changed value only reaches a
 * caller once that caller is recompiled.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * 模块跳转PATH 参数
 */
public interface ViewPathConst {

	/*----------------------------公共 -----------------------------*/
	String SCAN_CODE_ACTIVITY = "/app/ui/other/scan/ScanCodeActivity";
	/**
	 * SCAN_CODE_ACTIVITY and this key share the /app/ui/other/scan/ prefix, but this one adds a
	 * webview folder. The two values therefore differ in more than their last segment and cannot
	 * be derived from each other by swapping the class-style name.
	 */
	String SCAN_CODE_WEB_VIEW_ACTIVITY = "/app/ui/other/scan/webview/ScanCodeWebViewActivity";
	String VERIFY_PHONE_NUMBER_ACTIVITY = "/app/ui/other/verify/phone/VerifyPhoneNumberActivity";
	/**
	 * This cart key lives under account/cart/normal. The store-level cart keys further down sit
	 * under sale/store/cart, so a search by the "car" or "cart" words alone turns up several
	 * unrelated values.
	 */
	String SHOP_CAR_ACTIVITY = "/app/ui/account/cart/normal/ShopCarActivity";
	String WEB_VIEW_ACTIVITY = "/app/ui/other/webview/WebViewActivity";
	/**
	 * Sits in the common section, but its path is under sale/store/detail/english. It is the
	 * English counterpart of STORE_DETAIL_CONTAINER_ACTIVITY in the store section, which uses
	 * sale/store/detail directly.
	 */
	String EN_STORE_DETAIL_CONTAINER_ACTIVITY = "/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity";

	/* ------ 首页 --- */
	String HOME_CONTAINER_ACTIVITY = "/app/ui/sale/home/container/HomeContainerActivity";
	/**
	 * HOME_FRAGMENT and the second-floor key below share sale/home/main. The second-floor key adds
	 * a second folder, so the two are distinct strings even though the section groups them
	 * together.
	 */
	String HOME_FRAGMENT = "/app/ui/sale/home/main/HomeFragment";
	String SECOND_FLOOR_FRAGMENT = "/app/ui/sale/home/main/second/SecondFloorFragment";
	/**
	 * The union channel Activity and its two Fragments all use the same sale/union folder. They
	 * differ only in the final segment, so each must be referenced through its own constant.
	 */
	String UNION_CHANNEL_ACTIVITY = "/app/ui/sale/union/UnionChannelActivity";
	String UNION_CHANNEL_FRAGMENT = "/app/ui/sale/union/UnionChannelFragment";
	String UNION_CHANNEL_STORE_FRAGMENT = "/app/ui/sale/union/UnionChannelStoreFragment";
	/**
	 * Home popup keys live under sale/home/popwindow with one subfolder per kind, for example
	 * newcomer, theme, ad, saver, privacy, promotional and red. The newcomer prompt pair adds a
	 * prompt folder beneath newcomer.
	 */
	String HOME_NEWCOMER_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment";
	String HOME_THEME_RED_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/theme/HomeThemeRedDialogFragment";
	String HOME_AD_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment";
	String HOME_SAVE_MONEY_COUPON_DIALOG = "/app/ui/sale/home/popwindow/saver/HomeSaveMoneyCouponDialog";
	String PRIVACY_STATEMENT_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/privacy/PrivacyStatementDialogFragment";
	String HOME_PROMOTIONAL_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/promotional/HomePromotionalDialogFragment";
	String NEWCOMER_RED_PROMPT_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment";
	String NEWCOMER_RED_PROMPT_SUCCESS_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptSuccessDialogFragment";
	/**
	 * Shares the theme folder with HOME_THEME_RED_DIALOG_FRAGMENT. HOME_RED_DIALOG_FRAGMENT on the
	 * next line uses a separate red folder, so three similar red-dialog keys map to two different
	 * folders.
	 */
	String HOME_SKY_DESCENDS_RED_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment";
	String HOME_RED_DIALOG_FRAGMENT = "/app/ui/sale/home/popwindow/red/HomeRedDialogFragment";
	/**
	 * Listed under the home heading, although its path is under account/main. The section comments
	 * group by where the constant sits, not by path, so check the value itself when locating a
	 * class.
	 */
	String ACCOUNT_FRAGMENT = "/app/ui/account/main/AccountFragment";
	String DAILY_SPECIAL_LIST_ACTIVITY = "/app/ui/sale/special/list/TelviVexListActivity";
	/**
	 * English variants of home keys add an english folder under sale/home/main. The sort dialog
	 * goes one level deeper, into english/dialog.
	 */
	String EN_HOME_FRAGMENT = "/app/ui/sale/home/main/english/EnHomeFragment";
	/**
	 * The name ends in FRAGMENT_DIALOG, not the DIALOG_FRAGMENT order most keys use, because it
	 * mirrors the last segment EnHomeSortFragmentDialog exactly.
	 */
	String EN_HOME_SORT_FRAGMENT_DIALOG = "/app/ui/sale/home/main/english/dialog/EnHomeSortFragmentDialog";
	String REDUCTION_ACT_LIST_ACTIVITY = "/app/ui/sale/reduction/ReductionActListActivity";
	String CATEGORY_LANDING_ACTIVITY = "/app/ui/sale/category/CategoryLandingActivity";
	/**
	 * The single-landing key is distinguished from CATEGORY_LANDING_ACTIVITY only by the extra
	 * single folder and the word Single in the class-style name.
	 */
	String CATEGORY_SINGLE_LANDING_ACTIVITY = "/app/ui/sale/category/single/CategorySingleLandingActivity";
	String CATEGORY_STORE_LIST_FRAGMENT = "/app/ui/sale/category/fragment/CategoryStoreListFragment";
	/**
	 * The three channel keys spread over sale/channel/list, single and container. The container
	 * Activity and the single landing Activity are separate keys despite their similar names.
	 */
	String CHANNEL_CATEGORY_LIST_FRAGMENT = "/app/ui/sale/channel/list/ChannelCategoryListFragment";
	String CHANNEL_LANDING_ACTIVITY = "/app/ui/sale/channel/single/ChannelLandingActivity";
	String CHANNEL_LANDING_CONTAINER_ACTIVITY = "/app/ui/sale/channel/container/ChannelLandingContainerActivity";

	/* 自提 */
	String HOME_TAKE_SELF_FRAGMENT = "/app/ui/calsatec/main/HomeCalsaTecFragment";
	/**
	 * The folder segment here is spelled dailog. The key must match character for character, so
	 * use this constant rather than retyping the path.
	 */
	String TAKE_SELF_FILTER_DIALOG_FRAGMENT = "/app/ui/calsatec/main/dailog/CalsaTecFilterDialogFragment";
	String TAKE_SELF_SEARCH_FRAGMENT = "/app/ui/calsatec/search/CalsaTecSearchFragment";
	String TAKE_SELF_ACTIVITY = "/app/ui/calsatec/main/CalsaTecActivity";
	/**
	 * Grouped with the take-self keys, yet the path is under other/pick, not calsatec.
	 */
	String TAKE_SELF_MAP_VIEW_FRAGMENT = "/app/ui/other/pick/CalsaTecMapViewFragment";

	/* ------ 搜索 --- */
	String MAIN_SEARCH_ACTIVITY = "/app/ui/sale/search/main/MainSearchActivity";
	/**
	 * The main search keys nest under sale/search/main: search, word and result. The result
	 * container and the result list share the result folder.
	 */
	String MAIN_SEARCH_FRAGMENT = "/app/ui/sale/search/main/search/MainSearchFragment";
	String MAIN_SEARCH_WORD_RELATION_FRAGMENT = "/app/ui/sale/search/main/word/MainSearchWordRelationFragment";
	String MAIN_SEARCH_RESULT_CONTAINER_FRAGMENT = "/app/ui/sale/search/main/result/MainSearchResultContainerFragment";
	String MAIN_SEARCH_RESULT_FRAGMENT = "/app/ui/sale/search/main/result/MainSearchResultFragment";
	/**
	 * Store-level goods search lives under sale/store/search and has an english sibling. It is
	 * unrelated to the main search keys above, which live under sale/search.
	 */
	String SEARCH_GOODS_RESULT_ACTIVITY = "/app/ui/sale/store/search/SearchGoodsResultActivity";
	String EN_SEARCH_GOODS_RESULT_ACTIVITY = "/app/ui/sale/store/search/english/EnSearchGoodsResultActivity";
	String EN_SEARCH_RESULT_ACTIVITY = "/app/ui/sale/search/english/EnSearchResultActivity";
	/**
	 * These group search result keys sit under sale/search/main/result/group. They differ from
	 * GROUP_SEARCH_RESULT_FRAGMENT in the group section, whose path is group/search/fragment.
	 */
	String GROUP_SEARCH_RESULT_CONTAINER_FRAGMENT = "/app/ui/sale/search/main/result/group/GroupSearchResultContainerFragment";
	String GROUP_VOUCHER_SEARCH_RESULT_FRAGMENT = "/app/ui/sale/search/main/result/group/GroupVoucherSearchResultFragment";

	/* ------ 商铺 --- */
	String STORE_DETAIL_CONTAINER_ACTIVITY = "/app/ui/sale/store/detail/StoreDetailContainerActivity";
	String STORE_DETAIL_REVISION_FRAGMENT = "/app/ui/sale/store/detail/revision/StoreDetailRevisionFragment";
	String EN_STORE_DETAIL_MENU_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/english/menu/EnStoreDetailMenuDialogFragment";
	String EN_STORE_DETAIL_CLOSED_TIP_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/english/dialog/EnStoreDetailClosedTipDialogFragment";
	String EN_STORE_MERCHANT_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/english/merchant/EnStoreMerchantDialogFragment";
	String EN_STORE_OFFERS_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/english/offers/EnStoreOffersDialogFragment";
	String EN_PRODUCT_DETAILS_ACTIVITY = "/app/ui/sale/store/productdetail/english/EnProductDetailsActivity";
	/**
	 * EN_PRODUCT_DETAILS_ACTIVITY and this key differ by one letter: ProductDetails versus
	 * ProductDetail in the same folder. They are two distinct strings, so picking the wrong
	 * constant yields a different key.
	 */
	String EN_PRODUCT_DETAIL_ACTIVITY = "/app/ui/sale/store/productdetail/english/EnProductDetailActivity";
	String STORE_PRODUCT_CONTAINER_FRAGMENT = "/app/ui/sale/store/detail/normal/product/StoreProductContainerFragment";
	/**
	 * The full and paging product keys share the parent product/content, with separate full and
	 * paging folders, under the product container key's folder.
	 */
	String STORE_FULL_PRODUCT_FRAGMENT = "/app/ui/sale/store/detail/normal/product/content/full/StoreFullProductFragment";
	String STORE_PAGING_PRODUCT_FRAGMENT = "/app/ui/sale/store/detail/normal/product/content/paging/StorePagingProductFragment";
	String SKU_DIALOG_FRAGMENT = "/app/ui/sale/store/sku/SkuDialogFragment";
	String STORE_HEADER_FRAGMENT = "/app/ui/sale/store/detail/normal/header/StoreHeaderFragment";
	String FEE_DESCRIPTION_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/description/FeeDescriptionDialogFragment";
	String PRODUCT_DELIVERY_TIP_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment";
	String STORE_PRODUCT_RANK_ACTIVITY = "/app/ui/sale/store/rank/StoreProductRankActivity";
	String PRODUCT_DETAIL_ACTIVITY = "/app/ui/sale/store/productdetail/ProductDetailActivity";
	String STORE_ABOUT_EVALUATE_ACTIVITY = "/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity";
	/**
	 * The selected-SKU key adds a selected folder beneath the SKU_DIALOG_FRAGMENT folder. The
	 * fresh SKU dialog further down is a separate key under fresh/goods/sku.
	 */
	String SELECTED_SKU_DIALOG_FRAGMENT = "/app/ui/sale/store/sku/selected/SelectedSkuDialogFragment";
	String STORE_SHOP_CAR_FRAGMENT = "/app/ui/sale/store/cart/StoreShopCarFragment";
	String EN_STORE_SHOP_CAR_DIALOG_FRAGMENT = "/app/ui/sale/store/cart/english/EnStoreShopCarDialogFragment";
	String STORE_MERCHANT_REVISION_FRAGMENT = "/app/ui/sale/store/detail/merchant/StoreMerchantRevisionFragment";
	String STORE_EAT_IN_FRAGMENT = "/app/ui/sale/store/detail/eatin/StoreEatInFragment";
	String STORE_LOCATION_MAP_ACTIVITY = "/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity";
	String LONG_DISTANCE_NOTICE_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/distance/LongDistanceNoticeDialogFragment";
	/**
	 * Both long-distance keys share the distance folder. Only the Store prefix in the class-style
	 * name tells them apart.
	 */
	String STORE_LONG_DISTANCE_NOTICE_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/distance/StoreLongDistanceNoticeDialogFragment";
	/**
	 * The name ends in FRAGMENT_DIALOG because the last segment is StoreMemberFragmentDialog. The
	 * buy-member key on the next line uses the usual DIALOG_FRAGMENT order in the same member
	 * folder.
	 */
	String STORE_MEMBER_FRAGMENT_DIALOG = "/app/ui/sale/store/detail/dialog/member/StoreMemberFragmentDialog";
	String STORE_BUY_MEMBER_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/member/StoreBuyMemberDialogFragment";
	String STORE_EVALUATE_FRAGMENT = "/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment";
	String EVALUATION_BIG_IMAGE_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment";
	/**
	 * Shares its class-style stem with STORE_LOCATION_MAP_ACTIVITY, but the Activity sits under
	 * merchant/map and this Fragment under evaluate/map.
	 */
	String STORE_LOCATION_MAP_FRAGMENT = "/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment";
	String STORE_DETAIL_PROMOTIONAL_DIALOG_FRAGMENT = "/app/ui/sale/store/detail/dialog/promotional/StoreDetailPromotionalDialogFragment";
	String EN_STORE_CART_ACTIVITY = "/app/ui/sale/store/cart/english/EnStoreCartActivity";
	/**
	 * The English cart prompt dialog nests one level below EN_STORE_CART_ACTIVITY, in a prompt
	 * folder.
	 */
	String EN_STORE_CART_PROMPT_DIALOG_FRAGMENT = "/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment";
	String SHOP_STORY_ACTIVITY = "/app/ui/sale/store/story/ShopStoryActivity";

	/* ------ 拼团 --- */
	String LOCAL_LIFE_WITH_MAP_ACTIVITY = "/app/ui/group/local/LocalLifeWithMapActivity";
	/**
	 * The Activity and Fragment for the local-life map share the group/local folder and differ
	 * only in the final word.
	 */
	String LOCAL_LIFE_WITH_MAP_FRAGMENT = "/app/ui/group/local/LocalLifeWithMapFragment";
	String GROUP_SEARCH_ACTIVITY = "/app/ui/group/search/GroupSearchActivity";
	String GROUP_SEARCH_FRAGMENT = "/app/ui/group/search/fragment/GroupSearchFragment";
	String GROUP_SEARCH_RESULT_FRAGMENT = "/app/ui/group/search/fragment/GroupSearchResultFragment";
	String GROUP_STORE_DETAIL_ACTIVITY = "/app/ui/group/store/GroupStoreDetailActivity";
	/**
	 * Another FRAGMENT_DIALOG-ordered name, copied from the last segment
	 * GroupRecommendProductDescFragmentDialog. It shares group/store with the group store detail
	 * key.
	 */
	String GROUP_RECOMMEND_PRODUCT_DESC_FRAGMENT_DIALOG = "/app/ui/group/store/GroupRecommendProductDescFragmentDialog";
	/**
	 * Although under the group heading, the voucher keys here live under sale/voucher/detail. The
	 * route map key on the lines below sits under other/route.
	 */
	String GROUP_VOUCHER_DETAIL_CONTAINER_ACTIVITY = "/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity";
	String GROUP_VOUCHER_DETAIL_FRAGMENT = "/app/ui/sale/voucher/detail/GroupVoucherDetailFragment";
	String VOUCHER_SHOP_NAV_ACTIVITY = "/app/ui/sale/voucher/detail/map/VoucherShopNavActivity";
	String TAKE_MEAL_ROUTE_MAP_ACTIVITY = "/app/ui/other/route/TakeMealRouteMapActivity";
	/**
	 * Shares sale/voucher/detail/dialog with VOUCHER_SERVICE_INFO_DIALOG_FRAGMENT in the bargain
	 * section. The two differ only by the Group prefix.
	 */
	String GROUP_VOUCHER_SERVICE_INFO_DIALOG_FRAGMENT = "/app/ui/sale/voucher/detail/dialog/GroupVoucherServiceInfoDialogFragment";

	/* ------ 登录 --- */
	String LOGIN_ACTIVITY = "/app/ui/account/login/main/LoginActivity";
	String PASSWORD_LOGIN_FRAGMENT = "/app/ui/account/login/fragment/PasswordLoginFragment";
	/**
	 * The name splits the last segment at every capital: SMSLoginFragment breaks into S, M, S,
	 * Login and Fragment, which gives S_M_S_LOGIN_FRAGMENT. Search for the split form when
	 * starting from a class name with a run of capitals.
	 */
	String S_M_S_LOGIN_FRAGMENT = "/app/ui/account/login/fragment/SMSLoginFragment";
	String INVITATION_TIPS_DIALOG_FRAGMENT = "/app/ui/account/login/invitation/InvitationTipsDialogFragment";
	String BINDING_PHONE_ACTIVITY = "/app/ui/account/login/bind/BindingPhoneActivity";
	String INPUT_CODE_LOGIN_ACTIVITY = "/app/ui/account/login/code/InputCodeLoginActivity";
	/**
	 * ForgetPassWordActivity has a capital W, so the rule yields FORGET_PASS_WORD_ACTIVITY with an
	 * extra underscore.
	 */
	String FORGET_PASS_WORD_ACTIVITY = "/app/ui/account/login/forget/ForgetPassWordActivity";
	/**
	 * Grouped with login, yet the path is under other/select.
	 */
	String COUNTRY_SELECTION_ACTIVITY = "/app/ui/other/select/CountrySelectionActivity";

	/* ------ 个人中心 --- */
	String USER_INFO_ACTIVITY = "/app/ui/account/profile/UserInfoActivity";
	String CHANGE_PHONE_ACTIVITY = "/app/ui/account/profile/phone/ChangePhoneActivity";
	String BIOMETRICS_SWITCH_ACTIVITY = "/app/ui/account/profile/biometrics/BiometricsSwitchActivity";
	/**
	 * Listed in the profile section, but the path is under account/login/biometrics/enable. The
	 * switch Activity on the previous line is under account/profile/biometrics.
	 */
	String BIOMETRICS_AUTH_ENABLE_DIALOG_FRAGMENT = "/app/ui/account/login/biometrics/enable/BiometricsAuthEnableDialogFragment";
	String LOGOFF_ACTIVITY = "/app/ui/account/logoff/main/LogoffActivity";
	/**
	 * Both logoff keys share account/logoff, in main and check subfolders.
	 */
	String CHECK_PHONE_ACTIVITY = "/app/ui/account/logoff/check/CheckPhoneActivity";

	/* 个人信息 */
	String EDIT_USER_INFO_INPUT_ACTIVITY = "/app/ui/account/profile/input/EditUserInfoInputActivity";

	/* ------ 地址 --- */
	String DELIVERY_ADDRESS_FRAGMENT = "/app/ui/account/address/delivery/DeliveryAddressFragment";
	String SELECT_ADDRESS_ACTIVITY = "/app/ui/account/address/select/SelectAddressActivity";
	String ADDRESS_MAIN_ACTIVITY = "/app/ui/account/address/main/AddressMainActivity";
	String ADD_EDIT_ADDRESS_FRAGMENT = "/app/ui/account/address/main/detail/AddEditAddressFragment";
	/**
	 * The English add/edit address Fragment sits in the same folder as ADD_EDIT_ADDRESS_FRAGMENT,
	 * with only an En prefix added.
	 */
	String EN_ADD_EDIT_ADDRESS_FRAGMENT = "/app/ui/account/address/main/detail/EnAddEditAddressFragment";
	String ADDRESS_EDIT_MAP_FRAGMENT = "/app/ui/account/address/main/map/AddressEditMapFragment";
	String EN_SELECT_ADDRESS_ACTIVITY = "/app/ui/account/address/select/english/EnSelectAddressActivity";
	String EN_SEARCH_ADDRESS_ACTIVITY = "/app/ui/account/address/search/english/EnSearchAddressActivity";
	/**
	 * The English address contact keys use an add/english folder, while the English select, search
	 * and list keys each use their own english subfolder.
	 */
	String EN_ADDRESS_SEX_DIALOG_FRAGMENT = "/app/ui/account/address/add/english/dialog/EnAddressSexDialogFragment";
	String EN_ADDRESS_CONTACT_ACTIVITY = "/app/ui/account/address/add/english/EnAddressContactActivity";
	String EN_ADDRESS_LIST_ACTIVITY = "/app/ui/account/address/list/english/EnAddressListActivity";
	/**
	 * The start-flow address keys live under other/start/address rather than account/address; the
	 * entry Activity adds an entry folder.
	 */
	String ADDRESS_AUTHORIZATION_ACTIVITY = "/app/ui/other/start/address/AddressAuthorizationActivity";
	String ENTRY_ADDRESS_ACTIVITY = "/app/ui/other/start/address/entry/EntryAddressActivity";
	String ADDRESS_QUERY_LIST_FRAGMENT = "/app/ui/account/address/main/query/AddressQueryListFragment";
	String ADDRESS_BUILDING_TYPE_DIALOG_FRAGMENT = "/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment";
	/**
	 * The segment SearchAddressByGoogleFragment names the public map service but is only part of
	 * the key string.
	 */
	String SEARCH_ADDRESS_BY_GOOGLE_FRAGMENT = "/app/ui/account/address/select/search/SearchAddressByGoogleFragment";
	String ADDRESS_SEARCH_ACTIVITY = "/app/ui/account/address/main/search/AddressSearchActivity";
	String ADDRESS_LIST_ACTIVITY = "/app/ui/account/address/list/AddressListActivity";
   /* ------ fresh address --- */

	String FRESH_ADDRESS_LISTS_ACTIVITY = "/app/ui/fresh/account/address/list/FreshAddressListsActivity";

	/* ------ fresh --- */
	String FRESH_MAIN_ACTIVITY = "/app/ui/fresh/main/BeldeNiaActivity";
	String FRESH_HOME_FRAGMENT = "/app/ui/fresh/home/main/FreshHomeFragment";
	String FRESH_CART_FRAGMENT = "/app/ui/fresh/cart/LanvaRioFragment";
	/**
	 * This fresh home advert dialog under fresh/home/advert is a different key from
	 * HOME_AD_DIALOG_FRAGMENT under sale/home/popwindow/ad.
	 */
	String HOME_ADVERT_DIALOG_FRAGMENT = "/app/ui/fresh/home/advert/HomeAdvertDialogFragment";
	String HOME_RECOMMEND_FRAGMENT = "/app/ui/fresh/home/recommend/HomeRecommendFragment";
	/**
	 * The path runs through fresh/home/main/tangram/cell/newuser/dialog, the deepest nesting in
	 * the fresh section. The name still takes only the last segment.
	 */
	String NEW_USER_COUPON_DIALOG_FRAGMENT = "/app/ui/fresh/home/main/tangram/cell/newuser/dialog/NewUserCouponDialogFragment";
	String FRESH_WEB_VIEW_ACTIVITY = "/app/ui/fresh/marketing/webview/FreshWebViewActivity";
	//商品详情
	String GOODS_DETAILS_ACTIVITY = "/app/ui/fresh/goods/details/GoodsDetailsActivity";
	String FRESH_SKU_DIALOG_FRAGMENT = "/app/ui/fresh/goods/sku/FreshSkuDialogFragment";
	String GOODS_FAVOR_DIALOG_FRAGMENT = "/app/ui/fresh/goods/details/favor/GoodsFavorDialogFragment";
	/**
	 * This goods-details add-cart recommendation lives under fresh/goods/details/cart.
	 * ADD_CART_RECOMMEND_DIALOG_FRAGMENT below lives under fresh/category/cart, and the two differ
	 * by the GoodsDetails prefix.
	 */
	String GOODS_DETAILS_ADD_CART_RECOMMEND_DIALOG_FRAGMENT = "/app/ui/fresh/goods/details/cart/GoodsDetailsAddCartRecommendDialogFragment";
	//购物车
	String SHORT_STOCK_DIALOG_FRAGMENT = "/app/ui/fresh/cart/stock/ShortStockDialogFragment";
	String MEAL_DEAL_CART_DIALOG_FRAGMENT = "/app/ui/fresh/marketing/torroza/cart/SyneNoDialogFragment";
	String MEAL_DEAL_DETAILS_ACTIVITY = "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity";
	/**
	 * The two make-up keys share fresh/cart/makeup, split into normal and favor.
	 */
	String MAKE_UP_ACTIVITY = "/app/ui/fresh/cart/makeup/normal/MakeUpActivity";
	String MAKE_UP_FAVOR_ACTIVITY = "/app/ui/fresh/cart/makeup/favor/MakeUpFavorActivity";
	//菜品搜索
	String HOT_SEARCH_FRAGMENT = "/app/ui/fresh/search/hot/HotSearchFragment";
	/**
	 * The fresh search result key is distinct from MAIN_SEARCH_RESULT_FRAGMENT: this one is under
	 * fresh/search/result.
	 */
	String SEARCH_RESULT_FRAGMENT = "/app/ui/fresh/search/result/SearchResultFragment";
	//分类
	String CATEGORY_FRAGMENT = "/app/ui/fresh/category/main/CategoryFragment";
	//当前菜单分类
	String FIRST_CATEGORY_FRAGMENT = "/app/ui/fresh/category/goods/FirstCategoryFragment";
	//购物车推荐商品
	String ADD_CART_RECOMMEND_DIALOG_FRAGMENT = "/app/ui/fresh/category/cart/AddCartRecommendDialogFragment";
	//相关推荐商品列表
	String RELATE_GOODS_LIST_FRAGMENT = "/app/ui/fresh/goods/details/relate/list/RelateGoodsListFragment";
	//相关推荐商品 用于商品详情和分类
	String COMMON_RELATE_GOODS_FRAGMENT = "/app/ui/fresh/goods/details/relate/CommonRelateGoodsFragment";
	//搜索main进入
	String FRESH_SEARCH_MAIN_ACTIVITY = "/app/ui/fresh/search/FreshSearchMainActivity";

	/**
	 * Sits between the fresh and checkout sections, but its path is other/dialog.
	 * REQUEST_LOCATION_TIP_DIALOG_FRAGMENT later uses the same folder.
	 */
	String REQUEST_PERMISSION_TIP_DIALOG_FRAGMENT = "/app/ui/other/dialog/RequestPermissionTipDialogFragment";
	/* ------ fresh checkout --- */
	String FRESH_CHECKOUT_ACTIVITY = "/app/ui/fresh/checkout/main/FreshCheckoutActivity";
	String CHECKOUT_GOODS_LIST_ACTIVITY = "/app/ui/fresh/checkout/list/CheckoutGoodsListActivity";
	/**
	 * Listed under fresh checkout, yet the path is pay/success/coupon.
	 */
	String COUPON_SUCCESS_DIALOG_FRAGMENT = "/app/ui/pay/success/coupon/CouponSuccessDialogFragment";
	String FRESH_CHECKOUT_FEE_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/fee/FreshCheckoutFeeDialogFragment";
	/**
	 * The delivery time and delivery method dialogs share fresh/checkout/delivery, in time and
	 * method subfolders.
	 */
	String DELIVERY_TIME_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/delivery/time/DeliveryTimeDialogFragment";
	String MODIFY_ORDER_RESERVE_INFO_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment";
	String MAP_NAVIGATION_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/navigation/MapNavigationDialogFragment";
	String SELF_TAKE_MAP_FRAGMENT = "/app/ui/fresh/checkout/map/SelfTakeMapFragment";
	/**
	 * The checkout prompt and cart prompt dialogs sit in different folders, prompt and stock,
	 * under fresh/checkout.
	 */
	String CHECKOUT_PROMPT_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/prompt/CheckoutPromptDialogFragment";
	String CART_PROMPT_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/stock/CartPromptDialogFragment";
	String DELIVERY_METHOD_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/delivery/method/DeliveryMethodDialogFragment";
	String CHECKOUT_COUPON_LIST_ACTIVITY = "/app/ui/fresh/checkout/coupon/CheckoutCouponListActivity";
	String CHECKOUT_REMARK_ACTIVITY = "/app/ui/fresh/checkout/remark/CheckoutRemarkActivity";
	String CHECKOUT_TIPS_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/tips/CheckoutTipsDialogFragment";
	/**
	 * The capital run BBD splits into B_B_D. The same rule produces
	 * BOTTOM_B_B_D_GOODS_DIALOG_FRAGMENT in the checkout section.
	 */
	String B_B_D_GOODS_PROMPT_DIALOG_FRAGMENT = "/app/ui/fresh/checkout/bbd/BBDGoodsPromptDialogFragment";
	/**
	 * These two dialogs in the fresh checkout section have paths under order/create/dialog, the
	 * folder shared by the order-creation dialogs further down.
	 */
	String NO_BANK_CARD_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/card/NoBankCardDialogFragment";
	String ORDER_TAX_TIP_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/taxtip/OrderTaxTipDialogFragment";


	/* fresh order list*/
	String FRESH_MODIFY_ORDER_ADDRESS_ACTIVITY = "/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity";
	/**
	 * The confirm dialog shares fresh/account/order/modify with the Activity above.
	 */
	String MODIFY_ADDRESS_CONFIRM_DIALOG_FRAGMENT = "/app/ui/fresh/account/order/modify/ModifyAddressConfirmDialogFragment";
	String FRESH_REFUND_ORDER_DETAILS_ACTIVITY = "/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity";

	/*coupon*/
	String PRODUCT_COUPON_DETAILS_ACTIVITY = "/app/ui/fresh/account/coupon/product/SybeZaDetailsActivity";
	/**
	 * The valid coupon Fragment and its container Activity are in valid/list and valid/container.
	 * The invalid list Activity uses an invalid folder instead.
	 */
	String VALID_COUPON_FRAGMENT = "/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment";
	String INVALID_COUPON_LIST_ACTIVITY = "/app/ui/fresh/account/coupon/invalid/InvalidCouponListActivity";
	String VALID_COUPON_CONTAINER_ACTIVITY = "/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity";
	/* ------ 订单 --- */
	String ORDER_LIST_CONTAINER_NEW_FRAGMENT = "/app/ui/order/list/OrderListContainerNewFragment";
	String ORDER_LIST_ACTIVITY = "/app/ui/order/list/OrderListActivity";
	String EVALUATION_DIALOG_FRAGMENT = "/app/ui/order/list/dialog/EvaluationDialogFragment";
	String ORDER_DETAIL_ACTIVITY = "/app/ui/order/detail/main/normal/OrderDetailActivity";
	String ORDER_DETAIL_MAP_FRAGMENT = "/app/ui/order/detail/main/map/OrderDetailMapFragment";
	String ORDER_DETAIL_REFUND_HELPER_DIALOG_FRAGMENT = "/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment";
	String CONTACT_DELIVERY_OR_STORE_DIALOG_FRAGMENT = "/app/ui/order/detail/main/normal/ContactDeliveryOrStoreDialogFragment";
	String DELIVERY_MAN_REMARK_DIALOG_FRAGMENT = "/app/ui/order/detail/main/normal/DeliveryManRemarkDialogFragment";
	/**
	 * FRAGMENT_DIALOG order again, from NavigationSelectFragmentDialog in order/list/dialog.
	 */
	String NAVIGATION_SELECT_FRAGMENT_DIALOG = "/app/ui/order/list/dialog/NavigationSelectFragmentDialog";
	String APP_NOTICE_OPEN_TIP_DIALOG_FRAGMENT = "/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment";
	/**
	 * The capital run NPS becomes N_P_S in the constant name.
	 */
	String N_P_S_DIALOG_FRAGMENT = "/app/ui/order/detail/main/dialog/NPSDialogFragment";
	String CHECKOUT_MODIFY_ADDRESS_ORDER_DIALOG = "/app/ui/order/detail/modify/checkout/CheckoutModifyAddressOrderDialog";
	/**
	 * The fee details and explanation dialogs sit deep under order/checkout/binder/fee, in details
	 * and explanation folders.
	 */
	String FEE_DETAILS_DIALOG_FRAGMENT = "/app/ui/order/checkout/binder/fee/details/FeeDetailsDialogFragment";
	String EXPLANATION_DIALOG_FRAGMENT = "/app/ui/order/checkout/binder/fee/explanation/ExplanationDialogFragment";
	/**
	 * The four pay-success order dialogs share pay/success/order/dialog and differ only in the
	 * last segment.
	 */
	String SPELL_ORDER_INVITE_DIALOG_FRAGMENT = "/app/ui/pay/success/order/dialog/SpellOrderInviteDialogFragment";
	String SPELL_LUCK_DIALOG_FRAGMENT = "/app/ui/pay/success/order/dialog/SpellLuckDialogFragment";
	String INVITE_COMMON_DIALOG_FRAGMENT = "/app/ui/pay/success/order/dialog/InviteCommonDialogFragment";
	String SECOND_HALF_DIALOG_FRAGMENT = "/app/ui/pay/success/order/dialog/SecondHalfDialogFragment";
	String MY_EVALUATE_ACTIVITY = "/app/ui/order/evaluate/my/MyEvaluateActivity";

	/* ------ 红包 --- */
	String ORDER_RED_LIST_ACTIVITY = "/app/ui/order/red/OrderRedListActivity";
	String EN_ORDER_RED_LIST_ACTIVITY = "/app/ui/order/red/english/EnOrderRedListActivity";

	/**
	 * Stands outside any section heading; its path is order/second.
	 */
	String SECOND_ORDER_SHOP_LIST_ACTIVITY = "/app/ui/order/second/SecondOrderShopListActivity";

	/* ------ 选择代金券 --- */
	String ORDER_CHOOSE_VOUCHER_ACTIVITY = "/app/ui/order/create/voucher/OrderChooseVoucherActivity";

	/* ------ 红包 --- */
	String RED_APPLY_STORE_LIST_ACTIVITY = "/app/ui/account/red/appliance/RedApplyStoreListActivity";
	/**
	 * Placed in the second red section, but shares order/create/voucher with
	 * ORDER_CHOOSE_VOUCHER_ACTIVITY.
	 */
	String ORDER_VOUCHER_LIST_ACTIVITY = "/app/ui/order/create/voucher/OrderVoucherListActivity";
	String EN_RED_APPLY_STORE_LIST_ACTIVITY = "/app/ui/account/red/appliance/english/EnRedApplyStoreListActivity";

	/* 选择支付国家 */
	String SELECT_PAY_COUNTRY_DIALOG_FRAGMENT = "/app/ui/other/setting/country/SelectPayCountryDialogFragment";

	/*------ 支付 --- */

	String PAYMENT_ACTIVITY = "/app/ui/pay/main/PaymentActivity";
	/**
	 * Payment keys are spread over pay/main, pay/card, pay/balance, pay/member and pay/order. The
	 * front and voucher payment Fragments differ in depth: order/front versus order.
	 */
	String CHECK_PIN_PAYMENT_ACTIVITY = "/app/ui/pay/card/check/CheckPinPaymentActivity";
	String ADD_CARD_ACTIVITY = "/app/ui/pay/card/add/AddCardActivity";
	String BALANCE_PAYMENT_FRAGMENT = "/app/ui/pay/balance/BalancePaymentFragment";
	String MEMBER_PAYMENT_FRAGMENT = "/app/ui/pay/member/MemberPaymentFragment";
	String ORDER_PAY_AMOUNT_DETAIL_DIALOG_FRAGMENT = "/app/ui/pay/order/dialog/OrderPayAmountDetailDialogFragment";
	String BALANCE_PAY_AMOUNT_DETAIL_DIALOG_FRAGMENT = "/app/ui/pay/balance/dialog/BalancePayAmountDetailDialogFragment";
	String FRONT_PAYMENT_FRAGMENT = "/app/ui/pay/order/front/FrontPaymentFragment";
	String VOUCHER_PAYMENT_FRAGMENT = "/app/ui/pay/order/VoucherPaymentFragment";

	/* 礼品卡 */
	String GIFT_CARD_ACTIVITY = "/app/ui/account/giftcard/GiftCardActivity";
	String GIFT_CARD_RECHARGE_RESULT_ACTIVITY = "/app/ui/account/giftcard/result/GiftCardRechargeResultActivity";

	/* ------ 订单结算 --- */

	String CHECK_OUT_ORDER_REVISION_ACTIVITY = "/app/ui/order/checkout/CheckOutOrderRevisionActivity";
	String CHECK_OUT_ORDER_ACTIVITY = "/app/ui/order/checkout/CheckOutOrderActivity";
	String EN_CHECK_OUT_TABLE_WARE_DIALOG_FRAGMENT = "/app/ui/order/checkout/tableware/english/EnCheckOutTableWareDialogFragment";
	String EN_CHECKOUT_REMARK_DIALOG_FRAGMENT = "/app/ui/order/checkout/remark/english/EnCheckoutRemarkDialogFragment";
	String CHECK_OUT_TABLE_WARE_DIALOG_FRAGMENT = "/app/ui/order/checkout/tableware/CheckOutTableWareDialogFragment";
	String CHECK_OUT_ADDRESS_DIALOG_FRAGMENT = "/app/ui/order/checkout/address/CheckOutAddressDialogFragment";
	String CHECK_OUT_REMARK_DIALOG_FRAGMENT = "/app/ui/order/checkout/remark/CheckOutRemarkDialogFragment";
	String CHECK_OUT_ORDER_TIME_DIALOG_FRAGMENT = "/app/ui/order/checkout/time/CheckOutOrderTimeDialogFragment";
	String PAY_SUCCESS_ACTIVITY = "/app/ui/pay/success/order/PaySuccessActivity";
	String PAY_SUBSCRIBE_TIPS_DIALOG_FRAGMENT = "/app/ui/pay/subscribe/PaySubscribeTipsDialogFragment";
	String TIP_SELECT_DIALOG_FRAGMENT = "/app/ui/order/checkout/tip/TipSelectDialogFragment";
	/**
	 * These general-purpose keys under other/react and other/prompt/normal are grouped with
	 * checkout, though their paths are not checkout-specific.
	 */
	String NORMAL_REACT_ACTIVITY = "/app/ui/other/react/NormalReactActivity";
	String NORMAL_BOTTOM_PROMPT_DIALOG_FRAGMENT = "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment";
	String NORMAL_PROMPT_DIALOG_FRAGMENT = "/app/ui/other/prompt/normal/NormalPromptDialogFragment";
	String TIP_EXPLAINED_DIALOG_FRAGMENT = "/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment";
	/**
	 * SelectDeliveryMethodDialogFragment under order/checkout/remark and its Revision variant
	 * under order/checkout/binder/deliveryway/method are separate keys in separate folders.
	 */
	String SELECT_DELIVERY_METHOD_DIALOG_FRAGMENT = "/app/ui/order/checkout/remark/SelectDeliveryMethodDialogFragment";
	String CHECK_OUT_GROUP_ADDRESS_DIALOG_FRAGMENT = "/app/ui/order/checkout/address/CheckOutGroupAddressDialogFragment";
	String CHECKOUT_STAY_DIALOG_FRAGMENT = "/app/ui/order/checkout/stay/CheckoutStayDialogFragment";
	/**
	 * Three of these pay-authorization dialogs share pay/pwd/skip, and the enable dialog adds a
	 * password folder. The settings Activity on the line after them lives under other/setting/pay.
	 */
	String CONFIRM_PAY_AUTHORIZATION_DIALOG_FRAGMENT = "/app/ui/pay/pwd/skip/ConfirmPayAuthorizationDialogFragment";
	String PAY_AUTHORIZATION_FAILURE_DIALOG_FRAGMENT = "/app/ui/pay/pwd/skip/PayAuthorizationFailureDialogFragment";
	String VERIFY_DEVICE_SAFETY_DIALOG_FRAGMENT = "/app/ui/pay/pwd/skip/VerifyDeviceSafetyDialogFragment";
	String ENABLE_NO_PASSWORD_PAY_DIALOG_FRAGMENT = "/app/ui/pay/pwd/skip/password/EnableNoPasswordPayDialogFragment";
	String NO_PASSWORD_PAY_SETTING_ACTIVITY = "/app/ui/other/setting/pay/NoPasswordCyleRoActivity";
	String SELECT_DELIVERY_METHOD_REVISION_DIALOG_FRAGMENT = "/app/ui/order/checkout/binder/deliveryway/method/SelectDeliveryMethodRevisionDialogFragment";
	String CHECKOUT_SHIPPING_ADDON_PRODUCT_DIALOG_FRAGMENT = "/app/ui/order/checkout/binder/fee/shipping/addon/CheckoutShippingAddonProductDialogFragment";
	String PAY_WAY_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/payway/PayWayDialogFragment";
	String TABLE_WARE_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/TableWareDialogFragment";
	/**
	 * A digit in the class-style name gets its own underscore-separated part:
	 * CreateOrder4AlcoholTobaccoDialogFragment yields
	 * CREATE_ORDER_4_ALCOHOL_TOBACCO_DIALOG_FRAGMENT.
	 */
	String CREATE_ORDER_4_ALCOHOL_TOBACCO_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment";
	/**
	 * The custom tip and reward dialogs nest further under order/create/dialog, in tip, reward and
	 * reward/edit.
	 */
	String CREATE_ORDER_CUSTOM_TIP_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/tip/CreateOrderCustomTipDialogFragment";
	String REWARD_DELIVERY_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/reward/RewardDeliveryDialogFragment";
	String REWARD_EDIT_TIP_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/reward/edit/RewardEditTipDialogFragment";
	String BOTTOM_B_B_D_GOODS_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment";

	/* ------ 我的-订单记录 --- */

	String ORDER_PROGRESS_DIALOG_FRAGMENT = "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment";
	String ORDER_CANCEL_FEEDBACK_ACTIVITY = "/app/ui/order/cancel/OrderCancelFeedbackActivity";
	String ORDER_LIST_CONTENT_FRAGMENT = "/app/ui/order/list/content/OrderListContentFragment";
	String EVALUATE_ACTIVITY = "/app/ui/order/evaluate/main/EvaluateActivity";
	String EVALUATE_FINISH_ACTIVITY = "/app/ui/order/evaluate/finish/EvaluateFinishActivity";
	String MODIFY_MOBILE_PHONE_ACTIVITY = "/app/ui/order/detail/modify/mobile/ModifyMobilePhoneActivity";
	/**
	 * The point order detail key sits in order/detail/main/point, beside ORDER_DETAIL_ACTIVITY's
	 * normal folder.
	 */
	String POINT_ORDER_DETAIL_ACTIVITY = "/app/ui/order/detail/main/point/PointOrderDetailActivity";
	/**
	 * UDeskWebViewActivity splits into U_DESK, and its customer-service dialog shares the udesk
	 * parent.
	 */
	String U_DESK_WEB_VIEW_ACTIVITY = "/app/ui/other/udesk/UDeskWebViewActivity";
	String CUSTOMER_SERVICE_TYPE_DIALOG_FRAGMENT = "/app/ui/other/udesk/dialog/CustomerServiceTypeDialogFragment";

	/* 会员 */

	String CITY_SELECT_ACTIVITY = "/app/ui/account/member/city/CitySelectActivity";
	String MEMBER_BENEFITS_ACTIVITY = "/app/ui/account/member/benefit/MemberBenefitsActivity";
	String OPEN_VIP_ACTIVITY = "/app/ui/account/member/OpenVipActivity";
	/**
	 * The open-VIP keys are OpenVipActivity directly under account/member and
	 * OpenVipRevisionActivity under member/open. The benefits pair likewise differs only by
	 * Revision.
	 */
	String OPEN_VIP_REVISION_ACTIVITY = "/app/ui/account/member/open/OpenVipRevisionActivity";
	String MEMBER_BUY_RECORD_ACTIVITY = "/app/ui/account/member/record/MemberBuyRecordActivity";
	String BUY_MEMBER_SUCCESS_DIALOG_FRAGMENT = "/app/ui/account/member/success/BuyMemberSuccessDialogFragment";
	/**
	 * These English red-packet keys sit in the member section, but their paths are under
	 * account/red.
	 */
	String EN_RED_LIST_ACTIVITY = "/app/ui/account/red/main/english/EnRedListActivity";
	String EN_EXCHANGE_RED_ACTIVITY = "/app/ui/account/red/exchange/english/EnExchangeRedActivity";
	String EN_RED_DETAIL_DIALOG_FRAGMENT = "/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment";
	/**
	 * The four convert dialogs share account/member/dialog/convert and differ only in their final
	 * segment.
	 */
	String VIP_CONVERT_DIALOG_FRAGMENT = "/app/ui/account/member/dialog/convert/VipConvertDialogFragment";
	String LOOK_CONVERT_CODE_DIALOG_FRAGMENT = "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment";
	String VIP_CONVERT_SUCCESS_DIALOG_FRAGMENT = "/app/ui/account/member/dialog/convert/VipConvertSuccessDialogFragment";
	String VIP_CONVERT_FAIL_DIALOG_FRAGMENT = "/app/ui/account/member/dialog/convert/VipConvertFailDialogFragment";
	String MEMBER_BENEFIT_TIP_DIALOG_FRAGMENT = "/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment";
	String MEMBER_BENEFITS_REVISION_ACTIVITY = "/app/ui/account/member/benefit/MemberBenefitsRevisionActivity";
	String MEMBER_CANCEL_RENEW_DIALOG = "/app/ui/account/member/record/dialog/MemberCancelRenewDialog";
	String MEMBER_REFUND_INFO_DIALOG_FRAGMENT = "/app/ui/account/member/record/dialog/refund/MemberRefundInfoDialogFragment";
	String MEMBER_CANCEL_VERIFY_PHONE_DIALOG = "/app/ui/account/member/record/dialog/MemberCancelVerifyPhoneDialog";

	/* ------ 积分 --- */

	String MY_INTEGRAL_ACTIVITY = "/app/ui/account/intergral/mine/MyIntegralActivity";
	String INTEGRAL_MALL_ACTIVITY = "/app/ui/account/intergral/main/IntegralMallActivity";
	String INTEGRAL_PRODUCTS_ACTIVITY = "/app/ui/account/intergral/list/IntegralProductsActivity";
	String INTEGRAL_EXCHANGE_ACTIVITY = "/app/ui/account/intergral/exchange/IntegralExchangeActivity";
	String INTEGRAL_DETAIL_ACTIVITY = "/app/ui/account/intergral/detail/IntegralDetailActivity";
	String EXCHANGE_RECORD_ACTIVITY = "/app/ui/account/intergral/record/ExchangeRecordActivity";

	/* ------ 储值卡 --- */

	String EASI_CARD_RECHARGE_ACTIVITY = "/app/ui/account/alvotro/recharge/AlvoTroRechargeActivity";
	/**
	 * KYC splits into K_Y_C. The key nests one level below the recharge Activity's folder.
	 */
	String EASI_CARD_VERIFY_K_Y_C_WEB_ACTIVITY = "/app/ui/account/alvotro/recharge/kyc/AlvoTroVerifyKYCWebActivity";
	/**
	 * Grouped with the card keys, yet the path is pay/easi.
	 */
	String EASI_CARD_PAYMENT_FRAGMENT = "/app/ui/pay/easi/AlvoTroPaymentFragment";
	String EASI_CARD_OPEN_ACTIVITY = "/app/ui/account/alvotro/open/AlvoTroOpenActivity";
	/**
	 * My-collect sits in the card section but uses account/collect. The takeout and group collect
	 * Fragments further down nest beneath it.
	 */
	String MY_COLLECT_ACTIVITY = "/app/ui/account/collect/MyCollectActivity";

	String EASI_CARD_SETTING_ACTIVITY = "/app/ui/account/alvotro/setting/AlvoTroSettingActivity";
	String EASI_CARD_DETAIL_ACTIVITY = "/app/ui/account/alvotro/detail/AlvoTroDetailActivity";

	/* ------ 余额 --- */

	String BALANCE_HOME_ACTIVITY = "/app/ui/account/balance/main/BalanceHomeActivity";
	String BALANCE_TRADING_LIST_ACTIVITY = "/app/ui/account/balance/trading/list/BalanceTradingListActivity";
	String BALANCE_TRADING_DETAILS_ACTIVITY = "/app/ui/account/balance/trading/details/BalanceTradingDetailsActivity";
	String BALANCE_PAY_SETTING_ACTIVITY = "/app/ui/account/balance/setting/BalanceCyleRoActivity";
	String PAY_QR_CODE_ACTIVITY = "/app/ui/account/balance/qrcode/PayQrCodeActivity";
	String SCAN_PAY_QR_RESULT_ACTIVITY = "/app/ui/account/balance/qrcode/scan/ScanPayQrResultActivity";
	/**
	 * The balance section also holds message, red-packet and refund keys, each under its own
	 * account or order folder.
	 */
	String MESSAGE_CENTER_ACTIVITY = "/app/ui/account/message/MessageCenterActivity";
	String RED_LIST_ACTIVITY = "/app/ui/account/red/main/RedListActivity";
	String RED_STORE_LIST_ACTIVITY = "/app/ui/account/red/store/ObraToListActivity";
	String EXCHANGE_RED_ACTIVITY = "/app/ui/account/red/exchange/ExchangeRedActivity";
	String RED_ADDRESS_DIALOG_FRAGMENT = "/app/ui/account/red/dialog/address/RedAddressDialogFragment";
	String CREATE_REFUND_ORDER_ACTIVITY = "/app/ui/order/refund/create/CreateRefundOrderActivity";
	String REFUND_REASON_DIALOG_FRAGMENT = "/app/ui/order/refund/create/reason/RefundReasonDialogFragment";
	String REFUND_DETAIL_ACTIVITY = "/app/ui/order/refund/detail/RefundDetailActivity";
	String BALANCE_BACKTRACK_DIALOG_FRAGMENT = "/app/ui/order/refund/detail/dialog/BalanceBacktrackDialogFragment";

	/* ------ 个人中心 --- */

	String USER_ACCOUNT_SAFE_ACTIVITY = "/app/ui/account/profile/safety/UserAccountSafeActivity";
	String CARD_LIST_ACTIVITY = "/app/ui/pay/card/list/CardListActivity";
	/**
	 * BrainTreeCardListActivity has a capital T, giving BRAIN_TREE. It nests in a braintree folder
	 * below CARD_LIST_ACTIVITY.
	 */
	String BRAIN_TREE_CARD_LIST_ACTIVITY = "/app/ui/pay/card/list/braintree/BrainTreeCardListActivity";
	String CARD_HOLDER_INFO_DIALOG_FRAGMENT = "/app/ui/pay/card/holder/CardHolderInfoDialogFragment";
	String ENTER_CVC_DIALOG_FRAGMENT = "/app/ui/pay/card/add/dialog/EnterCvcDialogFragment";
	String PAY_ADD_CARD_INFO_VIEW_DIALOG_FRAGMENT = "/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment";

	/* ------ 发票 --- */

	String INVOICE_LIST_ACTIVITY = "/app/ui/account/invoice/main/InvoiceListActivity";
	String INVOICE_HISTORY_ACTIVITY = "/app/ui/account/invoice/history/InvoiceHistoryActivity";
	/**
	 * The invoice filter and receive dialogs nest under invoice/main, alongside the list Activity.
	 */
	String INVOICE_FILTER_DATE_DIALOG_FRAGMENT = "/app/ui/account/invoice/main/filter/InvoiceFilterDateDialogFragment";
	String INVOICE_RECEIVE_INFO_DIALOG_FRAGMENT = "/app/ui/account/invoice/main/receive/InvoiceReceiveInfoDialogFragment";
	String OPEN_INVOICE_SUCCESS_ACTIVITY = "/app/ui/account/invoice/success/OpenInvoiceSuccessActivity";

	String SELECT_LANGUAGE_ACTIVITY = "/app/ui/other/start/language/SelectLanguageActivity";
	/**
	 * Start-flow keys share other/start: the loading key at its root and the others in language,
	 * advert and statement folders.
	 */
	String LOADING_ACTIVITY = "/app/ui/other/start/LoadingActivity";
	String GUIDE_AD_ACTIVITY = "/app/ui/other/start/advert/GuideAdActivity";
	String PRIVACY_STATEMENT_WEB_VIEW_ACTIVITY = "/app/ui/other/start/statement/PrivacyStatementWebViewActivity";
	String TAKEOUT_STORE_COLLECT_FRAGMENT = "/app/ui/account/collect/takeout/TakeoutStoreCollectFragment";
	String TRANSLUCENT_WEB_VIEW_ACTIVITY = "/app/ui/other/webview/TranslucentWebViewActivity";
	/**
	 * The pay-success keys all live under pay/success, one folder each: member, balance, voucher
	 * and point. PAY_SUCCESS_ACTIVITY uses order.
	 */
	String MEMBER_PAY_SUCCESS_ACTIVITY = "/app/ui/pay/success/member/MemberPaySuccessActivity";
	String BALANCE_SUCCESS_ACTIVITY = "/app/ui/pay/success/balance/BalanceSuccessActivity";
	String VOUCHER_PAY_SUCCESS_ACTIVITY = "/app/ui/pay/success/voucher/VoucherPaySuccessActivity";
	String POINT_PAY_SUCCESS_ACTIVITY = "/app/ui/pay/success/point/PointPaySuccessActivity";

	/* 反馈页面 */

	String FEEDBACK_SUCCESS_DIALOG_FRAGMENT = "/app/ui/order/detail/feedback/FeedbackSuccessDialogFragment";
	String FEEDBACK_ACTIVITY = "/app/ui/order/detail/feedback/FeedbackActivity";
	String QUESTIONNAIRE_ACTIVITY = "/app/ui/other/questionnaire/QuestionnaireActivity";
	/**
	 * The path is /app/evaluation/ followed by the class-style name, with no ui segment, unlike
	 * the keys around it.
	 */
	String APP_EVALUATION_TIPS_DIALOG_FRAGMENT = "/app/evaluation/AppEvaluationTipsDialogFragment";

	/* 图片预览 */

	String PREVIEW_IMAGE_DIALOG_FRAGMENT = "/app/ui/other/preview/PreviewImageDialogFragment";

	/* ------ 团购 --- */

	String GROUP_SERVICE_PROJECT_ACTIVITY = "/app/ui/group/services/GroupServiceProjectActivity";
	/**
	 * The group service keys use group/services and group/staff, and the checkout container uses
	 * group/checkout/container.
	 */
	String GROUP_SERVICE_PROJECT_DETAIL_ACTIVITY = "/app/ui/group/services/detail/GroupServiceProjectDetailActivity";
	String GROUP_SERVICE_STAFF_ACTIVITY = "/app/ui/group/staff/GroupServiceStaffActivity";
	String GROUP_CHECKOUT_CONTAINER_ACTIVITY = "/app/ui/group/checkout/container/GroupCheckoutContainerActivity";
	String GROUP_EVAL_ACTIVITY = "/app/ui/group/eval/SoldaRenActivity";

	/* ------ 特价 --- */

	String BARGAIN_PRODUCT_CONTAINER_ACTIVITY = "/app/ui/sale/special/bargain/container/BargainProductContainerActivity";
	/**
	 * Bargain keys use sale/special/bargain, while the theme-finish dialog uses
	 * sale/special/list/dialog, next to DAILY_SPECIAL_LIST_ACTIVITY's folder.
	 */
	String BARGAIN_PRODUCT_LIST_FRAGMENT = "/app/ui/sale/special/bargain/list/BargainProductListFragment";
	String THEME_ACTIVITY_FINISH_DIALOG_FRAGMENT = "/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment";
	String VOUCHER_SERVICE_INFO_DIALOG_FRAGMENT = "/app/ui/sale/voucher/detail/dialog/VoucherServiceInfoDialogFragment";

	/**
	 * 买过的门店
	 */
	String BOUGHT_STORE_LIST_ACTIVITY = "/app/ui/order/bought/BoughtStoreListActivity";

	/**
	 * 客服
	 */
	String CHAT_WINDOW_ACTIVITY = "/app/ui/other/im/main/ChatWindowActivity";
	/**
	 * The folder is spelled dailog here too. The key must match exactly as written.
	 */
	String ADD_QUICK_REPLY_DIALOG_FRAGMENT = "/app/ui/other/im/main/dailog/AddQuickReplyDialogFragment";

	String NEWCOMER_ERROR_TIP_DIALOG_FRAGMENT = "/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment";
	/**
	 * Both tobacco tip dialogs share sale/tobacco/tip. EDIT_AUTHENTICATION_INFO_DIALOG_FRAGMENT
	 * later uses sale/tobacco/edit.
	 */
	String TOBACCO_ALCOHOL_CHECK_TIP_DIALOG_FRAGMENT = "/app/ui/sale/tobacco/tip/TobaccoAlcoholCheckTipDialogFragment";
	String CHECK_ERROR_TIP_DIALOG_FRAGMENT = "/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment";
	/**
	 * Lives under pay/success/order/dialog/pandapass, one level below the other pay-success order
	 * dialogs.
	 */
	String PANDA_PASS_DRIVE_TRAFFIC_DIALOG_FRAGMENT = "/app/ui/pay/success/order/dialog/pandapass/PandaPassDriveTrafficDialogFragment";

	/* 消费者优惠券 */
	String CONSUMER_COUPONS_CHECK_OUT_ACTIVITY = "/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity";
	/**
	 * Both checkout keys share sale/voucher/checkout and differ only in the class-style name.
	 */
	String CASH_COUPON_CHECKOUT_ACTIVITY = "/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity";
	String TAKE_OUT_ONLINE_VOUCHER_ACTIVITY = "/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity";
	String VOUCHER_ORDER_DETAIL_ACTIVITY = "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity";
	String MY_VOUCHER_ACTIVITY = "/app/ui/account/voucher/main/MyVoucherActivity";
	/**
	 * The voucher Activity and Fragment pairs nest in main and main/fragment, and in history for
	 * both history keys.
	 */
	String MY_VOUCHER_FRAGMENT = "/app/ui/account/voucher/main/fragment/MyVoucherFragment";
	String VOUCHER_BAG_HISTORY_ACTIVITY = "/app/ui/account/voucher/history/VoucherBagHistoryActivity";
	String VOUCHER_BAG_HISTORY_FRAGMENT = "/app/ui/account/voucher/history/VoucherBagHistoryFragment";
	String EDIT_AUTHENTICATION_INFO_DIALOG_FRAGMENT = "/app/ui/sale/tobacco/edit/EditAuthenticationInfoDialogFragment";

	/* ------ Web与app交互 --- */
	String FORUM_WEB_VIEW_ACTIVITY = "/app/ui/other/webview/ForumWebViewActivity";

	/* ------ 拼团 --- */
	String GROUP_CHECKOUT_AMOUNT_FRAGMENT = "/app/ui/group/checkout/amount/GroupCheckoutAmountFragment";
	/**
	 * The group heading appears a second time here. Its keys spread into order/list/group,
	 * account/collect/group and pay/group as well as group/checkout.
	 */
	String GROUP_STORE_ORDER_LIST_FRAGMENT = "/app/ui/order/list/group/GroupStoreOrderListFragment";
	String GROUP_STORE_COLLECT_FRAGMENT = "/app/ui/account/collect/group/GroupStoreCollectFragment";
	String GROUP_CHECKOUT_PAY_WAY_DIALOG_FRAGMENT = "/app/ui/group/checkout/payway/GroupCheckoutPayWayDialogFragment";
	String GROUP_CHECKOUT_RESULT_FRAGMENT = "/app/ui/group/checkout/result/GroupCheckoutResultFragment";
	String GROUP_CHECKOUT_ORDER_FRAGMENT = "/app/ui/group/checkout/order/GroupCheckoutOrderFragment";
	String GROUP_CHECKOUT_STORE_FRAGMENT = "/app/ui/group/checkout/store/GroupCheckoutStoreFragment";
	/**
	 * The payment Fragment for group checkout sits under pay/group, not group/checkout.
	 */
	String GROUP_CHECKOUT_PAYMENT_FRAGMENT = "/app/ui/pay/group/GroupCheckoutPaymentFragment";
	String GROUP_CHECKOUT_ORDER_DETAIL_ACTIVITY = "/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity";

	/* ------ 银行卡 --- */

	String BANK_MANAGER_ACTIVITY = "/app/ui/pay/card/bank/BankManagerActivity";

	String ABOUT_COMPOSE_ACTIVITY = "/app/ui/other/setting/about/AboutComposeActivity";
	String CREATE_MODIFY_PAY_PWD_ACTIVITY = "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity";
	/**
	 * One of the longest paths, order/create/main/component/header/child/pickup. The constant name
	 * still takes only the final segment.
	 */
	String PICK_UP_MAP_VIEW_FRAGMENT = "/app/ui/order/create/main/component/header/child/pickup/PickUpMapViewFragment";
	String BOTTOM_CHOOSE_TIME_DIALOG_FRAGMENT = "/app/ui/order/create/dialog/time/BottomChooseTimeDialogFragment";
	String COMPLAINTS_ACTIVITY = "/app/ui/other/robot/complaints/main/ComplaintsActivity";
	/**
	 * The complaint keys share other/robot/complaints, in main, edit and choose folders. The robot
	 * chat keys later use other/robot/main and order.
	 */
	String COMPLAIN_EDIT_ACTIVITY = "/app/ui/other/robot/complaints/edit/ComplainEditActivity";
	String CHOOSE_COMPLAIN_ORDER_ACTIVITY = "/app/ui/other/robot/complaints/choose/ChooseComplainOrderActivity";

	/* 验证码 */
	String VERIFY_CODE_ACTIVITY = "/app/ui/other/verify/code/VerifyCodeActivity";

	/* ------ 设备安全校验 --- */
	String VERIFY_DEVICE_SAFETY_ACTIVITY = "/app/ui/pay/safety/VerifyDeviceSafetyActivity";

	/* 查看图片 */
	String ZOOM_IMAGE_VIEW_ACTIVITY = "/app/ui/other/robot/zoom/ZoomImageViewActivity";
	/**
	 * The deep-link key uses other/deeplink/defaults, a plural folder name, with
	 * DefaultDeepLinkActivity as its last segment.
	 */
	String DEFAULT_DEEP_LINK_ACTIVITY = "/app/ui/other/deeplink/defaults/DefaultDeepLinkActivity";

	/*机器人客服*/
	String ROBOT_ACTIVITY = "/app/ui/other/robot/main/RobotActivity";
	String ROBOT_SELECTED_ORDER_DIALOG_FRAGMENT = "/app/ui/other/robot/order/RobotSelectedOrderDialogFragment";

	/* 请求地理位置*/
	String REQUEST_LOCATION_TIP_DIALOG_FRAGMENT = "/app/ui/other/dialog/RequestLocationTipDialogFragment";
	/**
	 * Both location dialogs share other/dialog with the permission tip key.
	 */
	String GO_LOCATION_SETTING_DIALOG_FRAGMENT = "/app/ui/other/dialog/GoLocationSettingDialogFragment";

	/* ------ 其他弹窗 --- */
	String CAN_CANCEL_LIST_DIALOG_FRAGMENT = "/app/ui/other/dialog/list/CanCancelListDialogFragment";
	String CAN_INPUT_DIALOG_FRAGMENT = "/app/ui/other/dialog/input/CanInputDialogFragment";
	String MARKETING_COUPON_INFLATE_DIALOG_FRAGMENT = "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment";
	/**
	 * The share dialog path goes through other/wxapi/share.
	 */
	String WX_SHARE_DIALOG_FRAGMENT = "/app/ui/other/wxapi/share/WxShareDialogFragment";

	String SWITCH_LANGUAGE_ACTIVITY = "/app/ui/other/setting/language/SwitchLanguageActivity";
	/**
	 * The update dialog nests under other/setting/main, next to the settings Activity.
	 */
	String UPDATE_VERSION_DIALOG_FRAGMENT = "/app/ui/other/setting/main/update/UpdateVersionDialogFragment";
	String SETTING_ACTIVITY = "/app/ui/other/setting/main/SettingActivity";
	/**
	 * The modify-order keys split between order/detail/modify and order/create/remark.
	 */
	String MODIFY_ORDER_INFORMATION_ACTIVITY = "/app/ui/order/detail/modify/ModifyOrderInformationActivity";
	String MODIFY_ORDER_REMARK_ACTIVITY = "/app/ui/order/create/remark/ModifyOrderRemarkActivity";
	String MODIFY_ORDER_INFO_ADDRESS_LIST_ACTIVITY = "/app/ui/order/detail/modify/address/ModifyOrderInfoAddressListActivity";


	String MARKET_MAIN_ACTIVITY = "/app/ui/market/main/MarketMainActivity";

	/**
	 * The market store container and content Fragments share market/store/main, in container and
	 * content folders.
	 */
	String MARKET_STORE_DETAILS_FRAGMENT = "/app/ui/market/store/main/container/MarketStoreDetailsFragment";

	String MARKET_STORE_CONTENT_FRAGMENT = "/app/ui/market/store/main/content/MarketStoreContentFragment";

	String MARKET_STORE_CATEGORY_ACTIVITY = "/app/ui/market/store/category/main/MarketStoreCategoryActivity";

	/**
	 * The trailing digit follows the usual rule: MarketStoreCategoryActivity2 gives
	 * MARKET_STORE_CATEGORY_ACTIVITY_2. Its folder category2 keeps it apart from the category key
	 * above.
	 */
	String MARKET_STORE_CATEGORY_ACTIVITY_2 = "/app/ui/market/store/category2/main/MarketStoreCategoryActivity2";

	String MARKET_STORE_TOPIC_CONTAINER_ACTIVITY = "/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity";

	String MARKET_STORE_ADVERT_ACTIVITY = "/app/ui/market/store/main/advert/MarketStoreAdvertActivity";

	String MARKET_GROUP_ACTIVITY = "/app/ui/market/list/MarketGroupActivity";

	/**
	 * The new-customer topic Activity sits under topic/newer. The topic container and list keys
	 * use topic/container and topic/list.
	 */
	String MARKET_NEW_CUSTOMER_TOPIC_ACTIVITY = "/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity";

	String MARKET_STORE_COUPON_DIALOG_FRAGMENT = "/app/ui/market/store/coupon/MarketStoreCouponDialogFragment";

	String MARKET_STORE_RECOVER_NEWER_DIALOG_FRAGMENT = "/app/ui/market/store/main/recover/MarketStoreRecoverNewerDialogFragment";

	/**
	 * The goods Fragment pairs mirror the Activity pairs: category2/goods with suffix _2, and
	 * category/goods without.
	 */
	String MARKET_STORE_CATEGORY_GOODS_FRAGMENT_2 = "/app/ui/market/store/category2/goods/MarketStoreCategoryGoodsFragment2";

	String MARKET_STORE_CATEGORY_GOODS_FRAGMENT = "/app/ui/market/store/category/goods/MarketStoreCategoryGoodsFragment";

	String MARKET_STORE_TOPIC_FRAGMENT = "/app/ui/market/store/main/topic/list/MarketWelsaLiaFragment";

	/**
	 * Listed among the market keys, but its path is fresh/cart/settle.
	 */
	String SEPARATE_SETTLE_DIALOG_FRAGMENT = "/app/ui/fresh/cart/settle/SeparateSettleDialogFragment";

	/**
	 * Shares other/dialog with the permission and location tip keys.
	 */
	String VERTICAL_BUTTON_STYLE_DIALOG_FRAGMENT = "/app/ui/other/dialog/VerticalButtonStyleDialogFragment";
}
