package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreResultBean;

/**
 * A page of recommended group stores (/api/app/user/voucher/shop/recommend): the store result list that the store
 * detail's recommend module also carries (GroupRecommendShopModuleBean.recommendData).
 */
public class GroupRecommendShopListBean extends GroupSearchStoreResultBean {
}
