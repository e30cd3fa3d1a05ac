/*
 * Member plan cases: joining or renewing, each either free or paid.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

enum class MemberPlanType {
    JOIN_FREE,
    JOIN_PAID,
    RENEW_FREE,
    RENEW_PAID,
}
