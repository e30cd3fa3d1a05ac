/*
 * Turns an NFC scan intent into a list of readable strings, one for each NDEF record it can
 * interpret. A caller first checks the intent with isNfcScanIntent, then calls
 * handleNfcScanIntent. That method pulls the NDEF messages out of the intent and walks every
 * record of every message. Each record is sent by its TNF and type to a text decoder, a URI
 * decoder or a short label. Failures come back as message strings in the list and are never
 * thrown.
 */
package com.zalnonex.app.pandah4a.ui.homepager.activity

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import java.nio.charset.Charset

object BusinessNfc {

    /**
     * Accepts any of the three NFC dispatch actions, so tag and tech dispatches are treated as
     * scans too, not only NDEF ones.
     */
    fun isNfcScanIntent(intent: Intent): Boolean {
        return intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
                intent.action == NfcAdapter.ACTION_TECH_DISCOVERED ||
                intent.action == NfcAdapter.ACTION_TAG_DISCOVERED
    }
    fun handleNfcScanIntent(intent: Intent): List<String> {
        val ndefMessages = getNfcScanMessages(intent)
        // A non-NFC intent and an intent with no NDEF messages extra both give a one-element list
        // holding this message, never an empty list.
        if (ndefMessages == null) {
            return listOf("No NDEF message found")
        }

        val results = mutableListOf<String>()
        for (ndefMessage in ndefMessages) {
            results.addAll(parseNfcScanRecords(ndefMessage))
        }
        return results
    }

    private fun getNfcScanMessages(intent: Intent): Array<NdefMessage>? {
        if (!isNfcScanIntent(intent)) return null
        // 提取扫描到的 NFC Scan 消息
        val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // Each parcelable is cast to NdefMessage, and the messages keep the order they had in the
        // extra.
        return rawMessages?.map { it as NdefMessage }?.toTypedArray()
    }

    private fun parseNfcScanRecords(ndefMessage: NdefMessage): List<String> {
        val results = mutableListOf<String>()
        // 解析每个 NDEF 记录
        for (record in ndefMessage.records) {
            when (record.tnf) {
                NdefRecord.TNF_WELL_KNOWN -> {
                    // A well-known record whose type is neither Text nor URI adds no entry, so the
                    // result can hold fewer strings than there are records.
                    if (record.type.contentEquals(NdefRecord.RTD_TEXT)) {
                        results.add(parseTextRecord(record))
                    } else if (record.type.contentEquals(NdefRecord.RTD_URI)) {
                        results.add(parseUriRecord(record))
                    }
                }
                NdefRecord.TNF_ABSOLUTE_URI -> {
                    val uri = record.toUri().toString()
                    results.add(uri)
                }
                NdefRecord.TNF_MIME_MEDIA -> {
                    val mimeType = String(record.type, Charsets.UTF_8)
                    record.payload
                    // Only the MIME type string is reported and the payload content is not
                    // decoded.
                    results.add("MIME type: $mimeType")
                }
                else -> {
                    results.add("Unknown record type")
                }
            }
        }
        return results
    }

    private fun parseTextRecord(record: NdefRecord): String {
        return try {
            val payload = record.payload
            // Bit 7 of the status byte selects the encoding and its low six bits give the language
            // code length. For example, status 0x02 means UTF-8 with a two-byte language code, so
            // the text starts at index 3.
            val textEncoding = if ((payload[0].toInt() and 0x80) == 0) "UTF-8" else "UTF-16"
            val languageCodeLength: Int = payload[0].toInt() and 0x3F
            val text = String(payload.copyOfRange(languageCodeLength + 1, payload.size), Charset.forName(textEncoding))
            text
        } catch (e: Exception) {
            e.printStackTrace()
            "Error parsing text record"
        }
    }

    private fun parseUriRecord(record: NdefRecord): String {
        return try {
            // The first payload byte is the URI identifier code
            val prefix = when (record.payload[0].toInt()) {
                0x01 -> "http://www."
                0x02 -> "https://www."
                0x03 -> "http://"
                0x04 -> "https://"
                else -> ""
            }
            val uriString = prefix + String(record.payload.copyOfRange(1, record.payload.size), Charsets.UTF_8)
            uriString
        } catch (e: Exception) {
            e.printStackTrace()
            "Error parsing URI record"
        }
    }
}
