/*
 * Parses one OCR result for a card number and an expiry date, counting sightings in the shared
 * scan session across frames. Each line is reduced to digits. A fragment that matches a known
 * brand and passes a Luhn check is recorded as a number. A short fragment whose line matches the
 * session's date pattern is counted as a date if it has not expired. Digit fragments are also
 * joined in runs of three or four to catch numbers split over lines. Once the most-seen number has
 * at least two sightings, the session finishes with it and the most-seen date.
 */
package app.card.scan

import app.card.internal.CardScanSession
import app.constants2.Logger
import app.dalnenor.theme.CardNumberFormatter
import card.brand.CardNumberValidator
import card.brand.UnknownBrand
import com.google.mlkit.vision.text.Text
import java.util.Calendar
import pay.model.CardData

class ScannedTextHandler(private val session: CardScanSession) : (Text) -> Unit {
    override fun invoke(text: Text) {
        val numbers = ArrayList<String>()
        for (block in text.textBlocks) {
            lineLoop@ for (l in block.lines) {
                Logger.log(
                    tag = TAG,
                    message = "in text block line: ${l.text}",
                )
                var number = l.text
                number = number.replace("[^0-9]".toRegex(), "") // 数字のみにする
                // Fragments under four digits are dropped and take no part in the grouping below.
                if (number.length < 4) {
                    continue
                }
                numbers += number
                // 有効性を判定
                val brand = session.brandFor(number)
                if (brand != null) {
                    if (brand is UnknownBrand) {
                        // ignore
                    } else {
                        val formatted = CardNumberFormatter.format(number)
                        // Only formatted text exactly the brand's length goes on to the Luhn
                        // check.
                        if (brand.length == formatted.length) {
                            var i = formatted.length - 1
                            var isDouble = false
                            var sum = 0
                            // Walks from the last character and doubles every second digit; for
                            // example, "18" gives 8 plus 1×2, a sum of 10, which passes.
                            while (i > -1) {
                                val c = formatted[i]
                                if (!c.isDigit()) {
                                    break
                                }
                                val d = c.digitToIntOrNull() ?: 0
                                val weighted = if (isDouble) {
                                    d * 2
                                } else {
                                    d
                                }
                                sum += if (weighted > 9) {
                                    weighted - 9
                                } else {
                                    weighted
                                }
                                isDouble = !isDouble
                                i--
                            }
                            // Luhn check; stopping early on a non-digit fails it
                            if (i < 0 && sum % 10 == 0) {
                                session.recordNumber(number)
                                // A number recorded here skips the date check but stays in the
                                // fragment list for grouping.
                                continue@lineLoop
                            }
                        }
                    }
                }
                // 有効期限らしきもの
                when (number.length) {
                    4, 5, 6 -> {
                        // Only lines whose whole raw text matches the session's date pattern are
                        // counted.
                        val match = session.dateRegex.matchEntire(l.text) ?: continue
                        val date = match.groupValues
                            .takeIf { it.size >= 3 && it[2].length == 4 }
                            ?.let { "${it[1]}${it[2].substring(2)}" }
                            ?: number
                        // The first two characters are the month and the rest are the year, so
                        // "0130" gives month 1 and year 30; a month that fails to parse becomes 0
                        // and is rejected below.
                        val month = runCatching { date.slice(0..1).toInt() }.getOrDefault(0)
                        val year = runCatching { date.substring(2).toInt() }.getOrDefault(0)
                        val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
                        // 月は妥当かな
                        if (month in 1..12) {
                            val current = Calendar.getInstance()
                            // Two-digit years are placed in the current century.
                            val year2 = if (year in 0..99) {
                                current.get(Calendar.YEAR) / 100 * 100 + year
                            } else {
                                year
                            }
                            // Rejects dates before the current month, and two-digit years ten or
                            // more past the current two-digit year.
                            if (year2 < current.get(Calendar.YEAR) || year2 == current.get(
                                    Calendar.YEAR
                                ) && month < current.get(Calendar.MONTH) + 1 || year >= currentYear + 10
                            ) {
                                continue
                            }
                            // detectedDates is shared session state, so the count is updated under
                            // the session lock.
                            synchronized(session.lock) {
                                val nu = session.detectedDates[date] ?: 0
                                session.detectedDates[date] = nu + 1
                            }
                        }
                    }
                }
            }
        }
        val len = numbers.count()
        if (len >= 3) {
            // Every window of three consecutive fragments is tried; for example, four fragments
            // give windows starting at 0 and 1.
            for (i in 0..len - 3) {
                val subList = numbers.subList(i, i + 3)
                val number = subList.joinToString("")
                val brand = session.brandFor(number)
                if (brand != null) {
                    if (CardNumberValidator.isValid(number, brand)) {
                        session.recordNumber(number)
                    } else if (i + 3 < numbers.size) {
                        var temp = number
                        temp += numbers[i + 3]
                        if (CardNumberValidator.isValid(temp, brand)) {
                            session.recordNumber(temp)
                        }
                    }
                }
            }
        }
        Logger.log(TAG, "parseCardInfoFromDetectedText: detectedNumber: ${session.detectedNumbers}")
        Logger.log(TAG, "parseCardInfoFromDetectedText: detectedDate: ${session.detectedDates}")
        // Picks the number seen most often; fewer than two sightings gives no result, so scanning
        // continues with later frames.
        val cardInfo =
            session.detectedNumbers.entries.maxByOrNull { it.value }?.let { number ->
                if (number.value >= 2) {
                    // The most frequent date is split into month and year, or (0, 0) when none was
                    // seen or it fails to parse; the CVC is left empty.
                    val date = session.detectedDates.entries.maxByOrNull { it.value }?.let {
                        runCatching {
                            Pair(it.key.substring(0..1).toInt(), it.key.substring(2).toInt())
                        }.getOrNull()
                    } ?: Pair(0, 0)
                    CardData(number.key, date.first, date.second, "")
                } else {
                    null
                }
            }
        if (cardInfo != null) {
            session.finish()
            session.onComplete(cardInfo)
        }
    }

    private companion object {
        const val TAG = "c"
    }
}
