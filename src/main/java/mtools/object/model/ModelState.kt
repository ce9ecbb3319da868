/*
 * Turns a code's text into a fixed set of named string fields and checks those fields by QR type.
 * A ModelState holds 19 string slots addressed by the companion's index constants. getCodeData
 * fills the slots for a ScanResult by running the ZXing parser that matches its type, and
 * getSummaryCode picks the single field shown in a history row. toListElement and
 * toListElementToShow map a QRType to the slot indices used for entry and for display. trimState
 * cleans the slots and checkValid validates them, returning null when a required field is empty,
 * false when a field is malformed and true otherwise.
 */
package mtools.`object`.model

import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser
import com.google.zxing.client.result.WifiResultParser
import mtools.`object`.ScanResult


private fun main() {
	for (i in 0 until 300) {
		print("aaaa")
	}
}


/**
 * The default list holds 19 empty strings, one for each index from 0 to 18, so every constant
 * below points at a valid slot. A caller-supplied list shorter than 19 would throw on access.
 */
class ModelState(
    var list: MutableList<String> = mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "","",""),) {

    companion object {
        /**
         * The slot indices are not in declaration order: STREET is 14, while CITY through ADDRESS
         * take 15 to 18.
         */
        const val WIFI_NAME = 0
        const val PASSWORD = 1
        const val LONGITUDE = 2
        const val LATITUDE = 3
        const val CODE = 4
        const val PHONE_NUMBER = 5
        const val CONTENT = 6
        const val NAME = 7
        const val EMAIL = 8
        const val COMPANY = 9
        const val JOB_TITLE = 10
        const val SUBJECT = 11
        const val URL = 12
        const val WIFI_TYPE = 13
        const val CITY = 15
        const val STATE = 16
        const val COUNTRY = 17
        const val ADDRESS = 18
        const val STREET = 14
        /**
         * Each branch wraps result.code in a ZXing Result with no raw bytes, points or format and
         * hands it to that type's parser. Types without a branch leave every slot as "". For
         * contacts, only the first phone number is kept and other multi-value fields are joined
         * with ", ".
         */
        fun getCodeData(result: ScanResult): ModelState {
            val arr = ModelState()
            when (result.type) {
                ParsedResultType.ADDRESSBOOK -> {
                    val parser = VCardResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[NAME] = parsed.names?.joinToString(", ") ?: ""
                    arr.list[PHONE_NUMBER] = parsed.phoneNumbers?.get(0) ?: ""
                    arr.list[EMAIL] = parsed.emails?.joinToString(", ") ?: ""
                    arr.list[COMPANY] = parsed.org ?: ""
                    arr.list[JOB_TITLE] = parsed.title ?: ""
                    arr.list[URL] = parsed.urLs?.joinToString(", ") ?: ""
                    // Line breaks inside each address become ", ", so an address with "1 Main St"
                    // and "Town" on separate lines is stored as "1 Main St, Town".
                    arr.list[ADDRESS] = parsed.addresses?.joinToString(", ")
                        ?.replace("\n", ", ") ?: ""
                    arr.list[ADDRESS] = parsed.addresses?.joinToString(", ")
                        ?.replace("\n", ", ") ?: ""
                }
                ParsedResultType.EMAIL_ADDRESS -> {
                    val parser = EmailAddressResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[EMAIL] = parsed?.emailAddress ?: ""
                    arr.list[SUBJECT] = parsed?.subject ?: ""
                    arr.list[CONTENT] = parsed?.body ?: ""
                    // When the mailto-style parser finds no address, the MATMSG-style parser runs
                    // instead, and its subject and body overwrite the first results as well.
                    if (arr.list[EMAIL] == "") {
                        val parser = EmailDoCoMoResultParser()
                        val parsed = parser.parse(Result(result.code, null, null, null))
                        arr.list[EMAIL] = parsed?.emailAddress ?: ""
                        arr.list[SUBJECT] = parsed?.subject ?: ""
                        arr.list[CONTENT] = parsed?.body ?: ""
                    }
                }
                // Product codes go through ZXing's generic parseResult, and CODE keeps its display
                // text.
                ParsedResultType.PRODUCT -> {
                    val parsed = ResultParser.parseResult(Result(result.code, null, null, null))
                    arr.list[CODE] = parsed.displayResult ?: ""
                }
                ParsedResultType.URI -> {
                    val parser = URIResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[URL] = parsed?.uri ?: ""
                }
                ParsedResultType.TEXT -> {
                    arr.list[CONTENT] = result.code ?: ""
                }
                ParsedResultType.GEO -> {
                    val parser = GeoResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[URL] = parsed?.geoURI ?: ""
                    // Coordinates are stored with Double.toString, so 10.5 becomes "10.5".
                    arr.list[LATITUDE] = parsed?.latitude?.toString() ?: ""
                    arr.list[LONGITUDE] = parsed?.longitude?.toString() ?: ""
                }
                ParsedResultType.TEL -> {
                    val parser = TelResultParser()
                    arr.list[PHONE_NUMBER] =
                        parser.parse(Result(result.code, null, null, null)).number ?: ""
                }
                ParsedResultType.SMS -> {
                    val parser = SMSTOMMSTOResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[PHONE_NUMBER] = parsed.numbers?.joinToString(", ") ?: ""
                    arr.list[CONTENT] = parsed.body ?: ""
                }
                ParsedResultType.WIFI -> {
                    val parser = WifiResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    arr.list[WIFI_NAME] = parsed.ssid ?: ""
                    arr.list[PASSWORD] = parsed.password ?: ""
                    arr.list[WIFI_TYPE] = parsed.networkEncryption ?: ""
                }
                else -> ""
            }
            Log.d("testing", "display arr: $arr")
            return arr
        }


        /**
         * Returns the one field that identifies a code in a list: names for contacts, the address
         * for email, the URI for links and geo, the number for phone, the joined numbers for SMS
         * and the SSID for Wi-Fi. A missing field or an unknown type gives "".
         */
        fun getSummaryCode(result: ScanResult): String {
            val s = when (result.type) {
                ParsedResultType.ADDRESSBOOK -> {
                    val parser = VCardResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed.names?.joinToString(", ")
                }
                ParsedResultType.EMAIL_ADDRESS -> {
                    val parser = EmailAddressResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed?.emailAddress
                }
                ParsedResultType.PRODUCT -> {
                    val parsed = ResultParser.parseResult(Result(result.code, null, null, null))
                    parsed.displayResult
                }
                ParsedResultType.URI -> {
                    val parser = URIResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed?.uri
                }
                ParsedResultType.TEXT -> result.code
                ParsedResultType.GEO -> {
                    val parser = GeoResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed?.geoURI
                }
                ParsedResultType.TEL -> {
                    val parser = TelResultParser()
                    parser.parse(Result(result.code, null, null, null)).number
                }
                ParsedResultType.SMS -> {
                    val parser = SMSTOMMSTOResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed.numbers?.joinToString(", ")
                }
                ParsedResultType.WIFI -> {
                    val parser = WifiResultParser()
                    val parsed = parser.parse(Result(result.code, null, null, null))
                    parsed.ssid
                }
                else -> null
            }
            return s ?: ""
        }

        /**
         * Lists the slot indices used for entering each QRType. Contacts enter their address split
         * into STREET, CITY, STATE and COUNTRY.
         */
        fun toListElement(type: QRType): List<Int> {
            return when (type) {
                QRType.URL -> listOf(URL)
                QRType.CONTACT -> listOf(NAME, PHONE_NUMBER, EMAIL, COMPANY, JOB_TITLE, URL, STREET, CITY, STATE, COUNTRY)
                QRType.EMAIL -> listOf(EMAIL, SUBJECT, CONTENT)
                QRType.SMS -> listOf(PHONE_NUMBER, CONTENT)
                QRType.PHONE -> listOf(PHONE_NUMBER)
                QRType.GEO -> listOf(LONGITUDE, LATITUDE)
                QRType.TEXT -> listOf(CONTENT)
                QRType.WIFI -> listOf(WIFI_NAME, PASSWORD)
                QRType.FACEBOOK -> listOf(URL)
                QRType.INSTAGRAM -> listOf(URL)
                QRType.WHATSAPP -> listOf(URL)
                QRType.BARCODE -> listOf(CODE)
                QRType.ERR -> listOf()
            }
        }

        /**
         * Matches toListElement except for contacts, which show the single ADDRESS slot that
         * getCodeData fills, so scanned cards display their joined address.
         */
        fun toListElementToShow(type: QRType): List<Int> {
            return when (type) {
                QRType.URL -> listOf(URL)
                QRType.CONTACT -> listOf(NAME, PHONE_NUMBER, EMAIL, COMPANY, JOB_TITLE, URL, ADDRESS)
                QRType.EMAIL -> listOf(EMAIL, SUBJECT, CONTENT)
                QRType.SMS -> listOf(PHONE_NUMBER, CONTENT)
                QRType.PHONE -> listOf(PHONE_NUMBER)
                QRType.GEO -> listOf(LONGITUDE, LATITUDE)
                QRType.TEXT -> listOf(CONTENT)
                QRType.WIFI -> listOf(WIFI_NAME, PASSWORD)
                QRType.FACEBOOK -> listOf(URL)
                QRType.INSTAGRAM -> listOf(URL)
                QRType.WHATSAPP -> listOf(URL)
                QRType.BARCODE -> listOf(CODE)
                QRType.ERR -> listOf()
            }
        }

        /**
         * Trims only EMAIL, URL, PHONE_NUMBER and CONTENT, in place, and returns the same
         * instance.
         */
        fun trimState(modelState: ModelState): ModelState {
            modelState.list[EMAIL] = modelState.list[EMAIL].trim()
            modelState.list[URL] = modelState.list[URL].trim()
            modelState.list[PHONE_NUMBER] = modelState.list[PHONE_NUMBER].trim()
            modelState.list[CONTENT] = modelState.list[CONTENT].trim()
            return modelState
        }


        /**
         * The result has three values: null means a required slot is empty, false means a slot is
         * filled but malformed, and true means valid; a null qrType gives false. The list passed
         * in may be changed, because the URL check writes a prefixed address back into it.
         */
        fun checkValid(qrType: QRType?, format: BarcodeFormat, list: MutableList<String>): Boolean? {
            if (qrType == null) return false
            return when (qrType) {
                QRType.URL -> isValidUrl(list)
                QRType.CONTACT -> isValidContact(list)
                QRType.EMAIL -> isValidEmail(list)
                QRType.SMS -> isValidSms(list)
                QRType.PHONE -> isValidPhone(list)
                QRType.GEO -> isValidGeo(list)
                QRType.TEXT -> isValidText(list)
                QRType.WIFI -> isValidWifi(list)
                QRType.FACEBOOK -> isValidFacebook(list)
                QRType.INSTAGRAM -> isValidInstagram(list)
                QRType.WHATSAPP -> isValidWhatsapp(list)
                QRType.BARCODE -> isValidBarcode(list, format)
                QRType.ERR -> false
            }
        }

        /**
         * Needs both a network name and an encryption type; the password may be empty.
         */
        private fun isValidWifi(list: List<String>): Boolean? {
            return if (list[WIFI_NAME].isEmpty() || list[WIFI_TYPE].isEmpty()) null else true
        }

        /**
         * The pattern depends on the format. EAN_8 and EAN_13 need exactly 8 or 13 digits and ITF
         * exactly 6, while DATA_MATRIX, PDF_417 and unlisted formats accept anything. For example,
         * "12345" as EAN_13 gives false and an empty code gives null.
         */
        private fun isValidBarcode(list: List<String>, format: BarcodeFormat): Boolean? {
            val regex = when (format) {
                BarcodeFormat.AZTEC -> Regex("^[0-9A-Za-z !\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~]*\$")
                BarcodeFormat.CODE_39 -> Regex("^[0-9A-Z-.\$/+% *]*\$")
                BarcodeFormat.CODE_93 -> Regex("^[0-9A-Za-z]*\$")
                BarcodeFormat.CODE_128 -> Regex("^[0-9A-Za-z-]*\$")
                BarcodeFormat.DATA_MATRIX -> Regex(".*")
                BarcodeFormat.EAN_8 -> Regex("^\\d{8}\$")
                BarcodeFormat.EAN_13 -> Regex("^\\d{13}\$")
                BarcodeFormat.ITF -> Regex("^[0-9]{6}\$")
                BarcodeFormat.PDF_417 -> Regex(".*")
                BarcodeFormat.CODABAR -> Regex("^[A-D]\\d[A-D]{2,4}\\d[A-D]\$")
                else -> Regex(".*")
            }
            return if (list[CODE].isEmpty()) null else regex.matches(list[CODE])
        }

        private fun isValidWhatsapp(list: List<String>): Boolean? {
            // Accepts an optional http or https scheme and an optional subdomain before
            // whatsapp.com or wa.me, followed by anything.
            return if (list[URL].isEmpty()) null else Regex("^(https?://)?(www.|chat.|api.|web.|business.)?(whatsapp.com|wa.me)/?.*").matches(list[URL])
        }

        private fun isValidInstagram(list: List<String>): Boolean? {
            return if (list[URL].isEmpty()) null else Regex("^(https?://)?(www.)?instagram.com/?.*").matches(list[URL])
        }

        private fun isValidFacebook(list: List<String>): Boolean? {
            return if (list[URL].isEmpty()) null else Regex("^(https?://)?(www.)?facebook.com/?.*").matches(list[URL])
        }

        /**
         * isDigitsOnly rejects every non-digit, so "0123" passes while "+123" and "012 345" give
         * false.
         */
        private fun isValidPhone(list: List<String>): Boolean? {
            return if (list[PHONE_NUMBER].isEmpty()) null else TextUtils.isDigitsOnly(list[PHONE_NUMBER])
        }

        /**
         * An SMS needs message text. Once the text is present, the result is that of the phone
         * check, which is null when the number is empty.
         */
        private fun isValidSms(list: List<String>): Boolean? {
            return if (list[CONTENT].isEmpty()) null else isValidPhone(list)
        }

        /**
         * Null comes only when both coordinates are empty. Any other input counts as valid, even a
         * single or non-numeric coordinate.
         */
        private fun isValidGeo(list: List<String>): Boolean? {
            return if (list[LONGITUDE].isEmpty() && list[LATITUDE].isEmpty()) null else true
        }

        private fun isValidEmail(list: List<String>): Boolean? {
            return if (list[EMAIL].isEmpty()) null else Patterns.EMAIL_ADDRESS.matcher(list[EMAIL]).matches()
        }

        private fun isValidContact(list: List<String>): Boolean? {
            if (list[NAME].isEmpty()) return null
            val isValidPhone = isValidPhone(list)
            val isValidEmail = isValidEmail(list)
            if (isValidEmail == null && isValidPhone == null) return null
            if (isValidPhone != null && isValidPhone == false) return false
            if (isValidEmail != null && isValidEmail == false) return false
            return true
        }

        // Prefixes "https://" in the list when no scheme is given
        private fun isValidUrl(list: MutableList<String>): Boolean? {
            var check = list[URL]
            Log.d("testing", "check: $check")
            if (check.isEmpty()) return null
            if (!check.contains("http://") && !check.contains("https://")) {
                check = "https://$check"
                list[URL] = check
            }
            return URLUtil.isValidUrl(check)
        }

        private fun isValidText(list: List<String>): Boolean? {
            // Any non-empty text is valid.
            return if (list[CONTENT].isEmpty()) null else true
        }
    }

    /**
     * The slots are joined with "-", so a default state prints as 18 dashes.
     */
    override fun toString(): String {
        return list.joinToString("-")
    }
}
