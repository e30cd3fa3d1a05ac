/*
 * Holds ready-made ZXing decode hint maps, one for each group of barcode formats the scanner can
 * look for. Each preset is built once, when the object is first initialized, by passing through
 * createHints and then applyHints. As a result, every map carries the same three hints and differs
 * only in its list of formats. ScanOptions uses productHints as its default. Only productHints and
 * allFormatsHints are visible outside the object.
 */
package app.scan

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import java.util.Hashtable

object DecodeHintPresets {

    private val qrCodeHints: Map<DecodeHintType, Any> = createHints(
        listOf(BarcodeFormat.QR_CODE)
    )

    /** 默认预设 */
    val productHints: Map<DecodeHintType, Any> = createHints(
        listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.UPC_A,
            BarcodeFormat.EAN_13,
            BarcodeFormat.CODE_128
        )
    )

    private val code128Hints: Map<DecodeHintType, Any> = createHints(
        listOf(BarcodeFormat.CODE_128)
    )

    /**
     * These are linear barcode formats only, including the UPC/EAN add-on extension.
     */
    private val oneDHints: Map<DecodeHintType, Any> = createHints(
        listOf(
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            BarcodeFormat.ITF,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )
    )

    /**
     * These are two-dimensional matrix and stacked formats, with QR_CODE shared with the QR and
     * product presets.
     */
    private val twoDHints: Map<DecodeHintType, Any> = createHints(
        listOf(
            BarcodeFormat.AZTEC,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.MAXICODE,
            BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE
        )
    )

    /** 全格式 */
    val allFormatsHints: Map<DecodeHintType, Any> = createHints(
        listOf(
            BarcodeFormat.AZTEC,
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            BarcodeFormat.ITF,
            BarcodeFormat.MAXICODE,
            BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )
    )

    /**
     * A Hashtable rejects null keys and values, which is satisfied because every hint value here
     * is non-null. The starting capacity of 1 means the table grows as the three entries are
     * added.
     */
    private fun createHints(formats: List<BarcodeFormat>): Map<DecodeHintType, Any> {
        return Hashtable<DecodeHintType, Any>(1).also { applyHints(it, formats) }
    }

    private fun applyHints(map: MutableMap<DecodeHintType, Any>, formats: List<BarcodeFormat>) {
        // Decoding accepts only the listed formats. TRY_HARDER trades speed for a more thorough
        // search, and UTF-8 applies when the barcode's own data does not declare an encoding.
        map[DecodeHintType.POSSIBLE_FORMATS] = formats
        map[DecodeHintType.TRY_HARDER] = true
        map[DecodeHintType.CHARACTER_SET] = "UTF-8"
    }
}
