package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter
