package app.card.internal

import app.card.scan.CropInfo
import card.brand.AmexBrand
import card.brand.CardIssuer
import card.brand.JcbBrand
import card.brand.UnionPayBrand
import card.brand.UnknownBrand
import card.brand.VisaBrand
import pay.model.CardData

/**
 * State of one card scan: how often each card number and expiry date was read across frames, the
 * preview crop, and whether the scan still runs. Counts and flags are changed under [lock].
 * [onComplete] receives the card once ScannedTextHandler settles on one.
 */
class CardScanSession(val onComplete: (CardData?) -> Unit) {

    val lock = Any()

    var isActive: Boolean = true

    var cropInfo: CropInfo? = null

    /** Card number -> number of frames it was read in. */
    val detectedNumbers: MutableMap<String, Int> = HashMap()

    /** Expiry date as MMYY -> number of frames it was read in. */
    val detectedDates: MutableMap<String, Int> = HashMap()

    /**
     * An expiry date on one line: month, a slash, then a two- or four-digit year, e.g. "08/29" or
     * "VALID THRU 08/2029"; group 1 is the month, group 2 the year.
     */
    val dateRegex = Regex(".*?(\\d{2})\\s*/\\s*(\\d{4}|\\d{2})\\D*")

    private val brands: List<CardIssuer> =
        listOf(VisaBrand.INSTANCE, AmexBrand.INSTANCE, JcbBrand.INSTANCE, UnionPayBrand.INSTANCE)

    /**
     * The brand whose number prefix the digits start with; UnknownBrand when none does.
     */
    fun brandFor(number: String): CardIssuer? =
        brands.firstOrNull { brand -> brand.prefixes.any { number.startsWith(it) } } ?: UnknownBrand.INSTANCE

    /**
     * Counts one more frame in which [number] passed the checks.
     */
    fun recordNumber(number: String) {
        synchronized(lock) {
            detectedNumbers[number] = (detectedNumbers[number] ?: 0) + 1
        }
    }

    /**
     * Stops the scan; later frames are no longer counted by the scanner.
     */
    fun finish() {
        synchronized(lock) {
            isActive = false
        }
    }
}
