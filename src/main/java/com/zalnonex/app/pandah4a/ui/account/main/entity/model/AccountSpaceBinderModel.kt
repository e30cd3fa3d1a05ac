package com.zalnonex.app.pandah4a.ui.account.main.entity.model

/**
 * @desc 我的页面间距
 */
class AccountSpaceBinderModel
