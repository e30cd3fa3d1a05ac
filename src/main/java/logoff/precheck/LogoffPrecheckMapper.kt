/*
 * Turns a logoff precheck response into the state for the logoff screen: whether unregistering is
 * allowed, the area and a list of warning cards. Cards are added in a fixed order: gift-card
 * balance, cashback balance, then at most one card for coupons and saving packs. Only the two
 * balance cards carry a formatted amount as a content argument; the others keep the model's empty
 * default.
 */
package logoff.precheck

import app.advert.PriceFormatter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffPrecheckBean

object LogoffPrecheckMapper {

    /**
     * Both balance cards go through this helper, so their amounts are always formatted with the
     * bean's currency.
     */
    private fun formatCurrencyAmount(currency: String, amount: Long): String {
        return PriceFormatter.parseMoneyWithCurrency(currency, amount)
    }

    fun buildUiState(bean: LogoffPrecheckBean): LogoffPrecheckUiState {
        val warningCards = buildList {
            // A balance of zero or less adds no card; the same rule applies to cashback below.
            bean.giftCardBalance.takeIf { it > 0L }?.let { value ->
                add(
                    LogoffWarningCardUiModel(
                        titleRes = StringIds.account_logoff_gift_card_title,
                        contentRes = StringIds.account_logoff_gift_card_desc,
                        contentArgs = listOf(formatCurrencyAmount(bean.currency, value))
                    )
                )
            }

            bean.cashbackBalance.takeIf { it > 0L }?.let { value ->
                add(
                    LogoffWarningCardUiModel(
                        titleRes = StringIds.account_logoff_cashback_title,
                        contentRes = StringIds.account_logoff_cashback_desc,
                        contentArgs = listOf(formatCurrencyAmount(bean.currency, value))
                    )
                )
            }

            // Coupons and saving packs share a single card when both are present.
            when {
                bean.usableCouponCount != 0 && bean.unusedPaidSavingPackCount == 0 -> {
                    add(
                        LogoffWarningCardUiModel(
                            titleRes = StringIds.account_logoff_coupon_title,
                            contentRes = StringIds.account_logoff_coupon_desc
                        )
                    )
                }
                bean.usableCouponCount == 0 && bean.unusedPaidSavingPackCount != 0 -> {
                    add(
                        LogoffWarningCardUiModel(
                            titleRes = StringIds.account_logoff_saving_pack_title,
                            contentRes = StringIds.account_logoff_saving_pack_desc
                        )
                    )
                }
                bean.usableCouponCount != 0 && bean.unusedPaidSavingPackCount != 0 -> {
                    add(
                        LogoffWarningCardUiModel(
                            titleRes = StringIds.account_logoff_coupon_saving_pack_title,
                            contentRes = StringIds.account_logoff_coupon_saving_pack_desc
                        )
                    )
                }
            }
        }
        // A null area becomes an empty string.
        return LogoffPrecheckUiState(
            canUnregister = bean.isCanUnregister,
            area = bean.area.orEmpty(),
            warningCards = warningCards
        )
    }
}
