/*
 * Picks the country whose phone code begins a full phone number, using national-number length
 * rules to break ties between codes that share a prefix. getCountryModelForPhone filters the
 * country list by prefix. When several codes match, findCountry checks each against the length
 * rules, and then falls back to the user's stored country or to the first candidate.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.select.BusinessSelectCountry
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Predicate

class PhoneMatchCountryHelper {


    /**
     * Maps a phone code to a check on the length of the digits left after that code. A code with
     * no entry never passes the length check. Built once, on first use.
     */
    private val matchPhoneRuleMap: HashMap<String, Predicate<Int>> by lazy {

        HashMap<String, Predicate<Int>>().apply {

            put("44") { phoneLength ->

                phoneLength == 10

            }

            put("1") { phoneLength ->

                phoneLength == 10

            }

            put("39") { phoneLength ->

                phoneLength == 10

            }

            put("61") { phoneLength ->

                phoneLength == 9

            }

            put("33") { phoneLength ->

                phoneLength == 9

            }

            // This is the only rule that accepts a range: any remainder from 6 to 10 digits
            // passes, both ends included.
            put("64") { phoneLength ->

                phoneLength in 6..10

            }

            put("86") { phoneLength ->

                phoneLength == 11

            }
        }

    }

    /**
     * 通过电话号码返回匹配的国家数据
     */
    fun getCountryModelForPhone(phone: String): CountryModel? {

        val countryList = BusinessSelectCountry
            .getCountrySelectList(ToolAppExt.getAppContext())!!

        // Keeps countries with a non-empty phoneCode that the number starts with. Null entries are
        // skipped, so this list may be empty.
        val matchCountryList = countryList.filter {
            (it != null && ToolText.isNotEmpty2(it.phoneCode) && phone.startsWith(it.phoneCode))
        }

        return when {

            // Exactly one prefix match needs no tie-break. No match returns null.
            matchCountryList.size == 1 -> matchCountryList[0]

            matchCountryList.size > 1 -> findCountry(phone, matchCountryList)

            else -> null
        }
    }

    /**
     * Only called with two or more candidates, so each fallback branch below has a non-empty list
     * to pick from.
     */
    private fun findCountry(phone: String, mathCountryList: List<CountryModel>): CountryModel {

        val matchLengthList = findCountryForMatchPhoneLength(phone, mathCountryList)

        return when {

            matchLengthList.size == 1 -> matchLengthList[0]

            // If several lengths fit, or none fit, the choice goes to getUserSelectedCountry. In
            // the no-fit case it chooses among all prefix matches.
            matchLengthList.size > 1 -> getUserSelectedCountry(matchLengthList)

            else -> getUserSelectedCountry(mathCountryList)
        }
    }

    /**
     * Returns the first candidate whose phoneCode equals UserConfig's selCountry. If selCountry is
     * empty or matches none, it returns the first candidate in list order.
     */
    private fun getUserSelectedCountry(mathCountryList: List<CountryModel>): CountryModel {

        val selectCountry = UserConfig.getInstance().selCountry

        return if (ToolText.isNotEmpty2(selectCountry)) {

            val validList = mathCountryList.filter {
                it.phoneCode == selectCountry
            }

            if (ToolList.isNotEmpty2(validList)) validList[0] else mathCountryList[0]

        } else {

            mathCountryList[0]
        }
    }


    private fun findCountryForMatchPhoneLength(phone: String, mathCountryList: List<CountryModel>): List<CountryModel> {

        return mathCountryList.filter {

            // The caller's startsWith filter guarantees the number is at least as long as the
            // code, so this substring is in range. Example: phone "61" followed by 9 digits under
            // code "61" leaves 9 digits, and rule "61" accepts that.
            val simplePhone = phone.substring(it.phoneCode.length, phone.length)

            matchPhoneRuleMap[it.phoneCode]?.test(simplePhone.length) ?: false
        }
    }
}
