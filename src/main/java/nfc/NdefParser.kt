/*
 * Turns an NFC intent into a flat list of readable strings. readTexts pulls the NdefMessage
 * objects from the intent extras and walks each record by TNF, sending text and URI records to
 * their own decoders. Those decoders catch their own errors and return a fixed message instead.
 * The object holds no state, so calls can come in any order.
 */
package nfc

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Parcelable
import java.nio.charset.Charset
import kotlin.experimental.and

object NdefParser {
    /**
     * check the intent is ndef intent
     */
    fun isNdefIntent(intent: Intent): Boolean {
        // True for any of the three NFC discovery actions; the extras are read only after this
        // check passes.
        return intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
                intent.action == NfcAdapter.ACTION_TECH_DISCOVERED ||
                intent.action == NfcAdapter.ACTION_TAG_DISCOVERED
    }

    /**
     * extract ndef mess from intent if any
     */
    private fun extractMessages(intent: Intent): Array<NdefMessage>? {
        // A non-NFC intent returns null, which readTexts turns into its fallback message.
        if (!isNdefIntent(intent)) return null
        // Null when the intent carries no NDEF messages extra; the null then flows out through the
        // safe calls.
        val msgs: Array<Parcelable>? = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // Each element is cast to NdefMessage; any other Parcelable would throw
        // ClassCastException, which is not caught here.
        return msgs?.map {
            (it as NdefMessage)
        }?.toTypedArray()
    }

    /**
     *  messag parse all record
     */
    private fun parseRecords(message: NdefMessage): List<String> {
        val records = mutableListOf<String>()
        // Records are handled in stored order and each adds at most one string; TNF values not
        // matched below, including empty records, add the fixed unknown-type string.
        message.records.forEach { record ->
            when (record.tnf) {
                /**
                 * Well-known records other than text and URI add nothing, so a message holding
                 * only such records gives an empty list.
                 */
                NdefRecord.TNF_WELL_KNOWN -> {
                    // 处理 Well Known Type，例如文本和 URI
                    if (record.type.contentEquals(NdefRecord.RTD_TEXT)) {
                        records.add(parseTextRecord(record))
                    } else if (record.type.contentEquals(NdefRecord.RTD_URI)) {
                        records.add(parseUriRecord(record))
                    }
                }

                NdefRecord.TNF_ABSOLUTE_URI -> {
                    // Absolutely URI
                    records.add(record.toUri().toString())
                }
                /**
                 * The string carries the MIME type name alone.
                 */
                NdefRecord.TNF_MIME_MEDIA -> {
                    // 处理 MIME 类型
                    val mimeType = String(record.type)
                    val payload = record.payload
                    records.add("MIME type: $mimeType")
                    // 可以进一步处理 payload 数据
                }

                else -> records.add("Unknown record type")

            }
        }
        return records
    }

    private fun parseTextRecord(record: NdefRecord): String {
        return try {
            val payload = record.payload
            // The top bit of the status byte picks the charset: clear means UTF-8, set means
            // UTF-16.
            val textEncoding = if ((payload[0] and 128.toByte()) == 0.toByte()) "UTF-8" else "UTF-16"
            // The low six bits give the language code length, and the text starts one byte later;
            // for example, status 0x02 with "en" makes the text begin at index 3.
            val languageCodeLength = payload[0] and 0x3F.toByte()
            val languageCode = payload.copyOfRange(languageCodeLength + 1, payload.size)
            String(languageCode, Charset.forName(textEncoding))
        } catch (e: Exception) {
            // An empty payload or a bad range throws above and becomes the error string instead of
            // being propagated.
            e.printStackTrace()
            "Error parsing text record"
        }
    }

    private fun parseUriRecord(record: NdefRecord): String {
        return try {
            // the URI identifier code is the first payload byte
            val uriField = record.payload
            // Only identifier codes 0x01 to 0x04 add a prefix; 0x00 and every other code leave the
            // rest unchanged.
            val prefix = when (uriField[0].toInt()) {
                0x00 -> ""
                0x01 -> "http://www."
                0x02 -> "https://www."
                0x03 -> "http://"
                0x04 -> "https://"
                else -> ""
            }
            val payload = record.payload
            // Everything after the identifier byte is decoded as UTF-8 and appended to the prefix.
            val suffix = payload.copyOfRange(1, record.payload.size)
            prefix + String(suffix, Charsets.UTF_8)
        } catch (e: Exception) {
            // An empty payload fails at the first-byte read and returns the fixed error string.
            e.printStackTrace()
            "Error parsing URI record"
        }
    }

    /**
     * 提供给外部的解析NFC消息的方法
     */
    fun readTexts(intent: Intent): List<String> {
        // A non-NFC intent or a missing extra yields a one-item list holding the explanatory
        // string.
        val msgs = extractMessages(intent) ?: return listOf("No NDEF message found")

        val result = mutableListOf<String>()

        // Strings from all messages are joined in order with no marker between them, so the result
        // cannot be split back per message.
        msgs.forEach { message ->
            val records = parseRecords(message)
            result.addAll(records)
        }
        return result
    }
}
