/*
 * Guesses which country a phone number belongs to by matching its leading digits against each
 * country's phone code. findCountryByPhone first keeps every country whose code is a prefix of the
 * number. One hit is returned directly, and none gives null. With several hits, resolveCountry
 * checks how many digits follow each code against a length rule kept per code. If that still
 * leaves more than one candidate, or leaves none, the code chosen in AppPreferences picks the
 * country, falling back to the first candidate.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.qualalix.AppPreferences
import app.country.binding.CountryCodeHelper
import app.util3.AppEnvUtil
import lazyinit.LazyFactory
import java.util.HashMap
import java.util.function.Predicate

/**
 * Resolves country information from phone number
 */
class PhoneCountryResolver {
    /**
     * Maps a phone code string to a test on the digit count after that code; a code with no entry
     * never passes the length check.
     */
    private val predicates by LazyFactory.create {
        HashMap<String, Predicate<Int>>()
    }

    init {
        // Runs at construction, so every later call to resolveCountry sees all seven rules.
        initializePredicates()
    }

    /**
     * Initialize validation predicates for different countries
     */
    private fun initializePredicates() {
        predicates["44"] = Predicate { length -> isUkNumberLength(length) }
        predicates["1"] = Predicate { length -> isUsNumberLength(length) }
        predicates["39"] = Predicate { length -> isItalyNumberLength(length) }
        predicates["61"] = Predicate { length -> isAustraliaNumberLength(length) }
        predicates["33"] = Predicate { length -> isFranceNumberLength(length) }
        predicates["64"] = Predicate { length -> isNzNumberLength(length) }
        predicates["86"] = Predicate { length -> isChinaNumberLength(length) }
    }

    private fun isUkNumberLength(numberLength: Int): Boolean {
        return numberLength == 10
    }

    private fun isUsNumberLength(numberLength: Int): Boolean {
        return numberLength == 10
    }

    private fun isItalyNumberLength(numberLength: Int): Boolean {
        return numberLength == 10
    }

    private fun isAustraliaNumberLength(numberLength: Int): Boolean {
        return numberLength == 9
    }

    private fun isFranceNumberLength(numberLength: Int): Boolean {
        return numberLength == 9
    }

    private fun isNzNumberLength(numberLength: Int): Boolean {
        // Unlike the other rules, which need an exact count, this accepts any count from 6 through
        // 10 inclusive.
        return numberLength >= 6 && numberLength < 11
    }

    private fun isChinaNumberLength(numberLength: Int): Boolean {
        return numberLength == 11
    }

    /**
     * Resolve country based on phone number format
     */
    private fun resolveCountry(
        newText: String,
        mList: List<CountryModel>
    ): CountryModel {
        //count according to the rule
        val reservationPhoneNumberLength = countPhoneLength(newText, mList)

        //more than 1 item match
        if (reservationPhoneNumberLength.size > 1) {
            // Several countries fit both prefix and length, so the saved country preference breaks
            // the tie.
            return findLocaleCody(reservationPhoneNumberLength)
        }
        //only one item match
        if (reservationPhoneNumberLength.size == 1) {
            return reservationPhoneNumberLength[0]
        }
        //no item match
        return findLocaleCody(mList)
    }

    /**
     * Relies on every country in mList having a code that prefixes newText, which
     * getMatchedCountries guarantees. Otherwise substring could throw. For example, with code "86"
     * and a 13-character number, 11 digits remain, which passes the China rule.
     */
    private fun countPhoneLength(newText: String, mList: List<CountryModel>): List<CountryModel> {
        val mCountryList: MutableList<CountryModel> = ArrayList()
        for (country in mList) {
            val numberWithoutPhoneCode =
                newText.substring(country.phoneCode.length, newText.length)
            val predicate = predicates[country.phoneCode]
            if (predicate != null && predicate.test(numberWithoutPhoneCode.length)) {
                mCountryList.add(country)
            }
        }
        return mCountryList
    }

    /**
     * Returns the first item whose phoneCode equals the saved selectedCountry, or else mList[0].
     * An empty list would throw, but resolveCountry only passes lists with at least two items.
     */
    private fun findLocaleCody(mList: List<CountryModel>): CountryModel {
        val code = AppPreferences.getInstance().selectedCountry
        if (StringUtils.hasContent(code)) {
            val mCountryList: MutableList<CountryModel> = arrayListOf<CountryModel>()
            for (item in mList) {
                if (item.phoneCode == code) {
                    mCountryList.add(item)
                }
            }

            return if (CollectionUtils.isNotEmpty(mCountryList)) {
                mCountryList[0]
            } else {
                mList[0]
            }
        }
        return mList[0]
    }

    /**
     * Find country by phone number
     * 
     * @param phone Phone number to search
     * @return Matching country model or null
     */
    fun findCountryByPhone(phone: String): CountryModel? {
        // The !! throws if the helper returns null.
        val allCountries = CountryCodeHelper.getCountryList(AppEnvUtil.getAppContext())!!
        val matchedCountries = getMatchedCountries(allCountries, phone)
        
        return when {
            matchedCountries.size == 1 -> matchedCountries[0]
            // A single prefix match is returned without any length check; only ties go through
            // resolveCountry.
            matchedCountries.size > 1 -> resolveCountry(phone, matchedCountries)
            else -> null
        }
    }

    private fun getMatchedCountries(
        allCountries: List<CountryModel?>,
        phoneNumber: String
    ): MutableList<CountryModel> {
        val matchedCountries = mutableListOf<CountryModel>()
        for (country in allCountries) {
            // The hasContent check matters because an empty code would be a prefix of every
            // number. Null entries are skipped too.
            if (country != null && StringUtils.hasContent(country.phoneCode) && 
                phoneNumber.startsWith(country.phoneCode)) {
                matchedCountries.add(country)
            }
        }
        return matchedCountries
    }
}
