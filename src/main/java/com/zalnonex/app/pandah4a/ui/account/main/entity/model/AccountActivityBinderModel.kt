/*
 * Model holding a replaceable list of function entry beans.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

import com.zalnonex.app.pandah4a.ui.account.main.entity.AccountFunEntryBean

data class AccountActivityBinderModel(
    var entranceList: List<AccountFunEntryBean>
)
