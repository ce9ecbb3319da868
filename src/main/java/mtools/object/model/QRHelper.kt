/*
 * Maps ZXing scan result types to the app's QRType categories and their app-bar titles, supplies
 * the form labels and spinner choices for each category, and builds the text payload each category
 * encodes. A scanned result goes through getQRType, which getQRTitle uses to pick a string
 * resource. A creation form lays out its fields with getListHint and getListSpin, then passes them
 * to one of the *ToCode builders. Barcode formats move as spinner indexes: getFormatInt turns a
 * chosen label into an index, and getFormat turns that index back into a ZXing BarcodeFormat.
 * Top-level extensions convert QRType to and from its enum name.
 */
package mtools.`object`.model

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.result.ParsedResultType
import com.garrotix.barcode.qrcode.scanner.creater.R

class QRHelper {
    companion object{
        fun getQRTitle(context: Context, type: ParsedResultType, text2Code: String) : String {
            // The category comes from getQRType, and a null result is treated as TEXT.
            return when (getQRType(type, text2Code) ?: QRType.TEXT){
                QRType.TEXT -> {
                    context.getString(R.string.text_title_appbar)
                }
                QRType.URL -> {
                    context.getString(R.string.url_title_appbar)
                }
                QRType.CONTACT -> {
                    context.getString(R.string.contact_title_appbar)
                }
                QRType.EMAIL -> {
                    context.getString(R.string.email_title_appbar)
                }
                QRType.SMS -> {
                    context.getString(R.string.sms_title_appbar)
                }
                QRType.PHONE -> {
                    context.getString(R.string.tel_title_appbar)
                }
                QRType.WIFI -> {
                    context.getString(R.string.wifi_title_appbar)
                }
                QRType.GEO -> {
                    context.getString(R.string.geo_title_appbar)
                }
                QRType.FACEBOOK -> {
                    context.getString(R.string.facebook_title_appbar)
                }
                QRType.INSTAGRAM -> {
                    context.getString(R.string.instagram_title_appbar)
                }
                QRType.WHATSAPP -> {
                    context.getString(R.string.whatsapp_title_appbar)
                }
                QRType.BARCODE -> {
                    context.getString(R.string.barcode_title_appbar)
                }
                else -> {
                    context.getString(R.string.text_title_appbar)
                }
            }
        }
        /**
         * Labels follow the order in which the builders take their arguments. For CONTACT, the ten
         * edit labels match contactToCode's parameters one for one, while isShow true merges
         * street, city, state and country into a single Address label, giving seven.
         */
        fun getListHint(type: QRType, isShow: Boolean = false) = when (type){
            QRType.TEXT -> listOf("Text")
            QRType.URL -> listOf("URL")
            QRType.CONTACT -> {
                if (!isShow)
                    listOf("Name","Phone number","Email","Company", "Job title", "Website", "Street","City","State","Country")
                else
                    listOf("Name","Phone number","Email","Company", "Job title", "Website", "Address")
            }
            QRType.EMAIL -> listOf("Email", "Subject", "Content")
            QRType.SMS -> listOf("Phone number", "Content")
            QRType.PHONE -> listOf("Phone number")
            QRType.WIFI -> listOf("Wi-Fi", "Password")
            QRType.GEO -> listOf("Longitude", "Latitude")
            QRType.FACEBOOK ,
            QRType.INSTAGRAM ,
            QRType.WHATSAPP-> listOf("URL")
            QRType.BARCODE -> listOf("Code")
            // ERR gets no fields, so a form built from this list shows nothing.
            QRType.ERR -> emptyList()
        }
        /**
         * The BARCODE list order defines the indexes used by getFormatInt and getFormat, so
         * reordering it changes which format a stored index means.
         */
        fun getListSpin(type: QRType) = when(type){
            QRType.WIFI -> listOf("WPA/WPA2","WEP")
            QRType.BARCODE -> listOf("CODABAR","CODE_128","CODE_39","EAN_13","EAN_8","ITF","PDF_417","UPC_A","AZTEC")
            else -> emptyList()
        }
        // Unknown formats map to 9, which getFormat turns into QR_CODE
        fun getFormatInt(formatStr: String, qrType: QRType) = if(formatStr == "None" && qrType == QRType.BARCODE) 1 else {
            getListSpin(QRType.BARCODE).indexOf(formatStr).let {
                if(it == -1) 9 else it
            }
        }
        /**
         * Indexes 0 to 8 mirror the BARCODE spinner list and 9 stands for QR_CODE; any other
         * number falls back to CODABAR.
         */
        fun getFormat(formatInt: Int) = when (formatInt){
            0 -> BarcodeFormat.CODABAR
            1 -> BarcodeFormat.CODE_128
            2 -> BarcodeFormat.CODE_39
            3 -> BarcodeFormat.EAN_13
            4 -> BarcodeFormat.EAN_8
            5 -> BarcodeFormat.ITF
            6 -> BarcodeFormat.PDF_417
            7 -> BarcodeFormat.UPC_A
            8 -> BarcodeFormat.AZTEC
            9 -> BarcodeFormat.QR_CODE
            else -> BarcodeFormat.CODABAR
        }
        /**
         * Trims the number and adds the tel scheme, so " 555 " becomes "tel:555".
         */
        fun phoneToCode(text: String) : String {
            return "tel:${text.trim()}"
        }
        fun urlToCode(url: String) : String {
            return url.trim()
        }
        fun textToCode(text: String) : String {
            return text.trim()
        }
        fun contactToCode(name: String,
                          phone: String,
                          email: String,
                          company: String,
                          job: String,
                          website: String,
                          street: String,
                          city: String,
                          state: String,
                          country: String,
        )  : String {
            // Every field is trimmed and written even when empty, so blank input still yields N:,
            // URL: and the other lines. Address parts follow two leading empty ADR components, and the
            // postal code between state and country stays empty.
            return "BEGIN:VCARD\n" +
                    "VERSION:3.0\n" +
                    "N:${name.trim()}\n" +
                    "URL:${website.trim()}\n" +
                    "EMAIL;WORK;INTERNET:${email.trim()}\n" +
                    "TEL;CELL:${phone.trim()}\n" +
                    "ORG:${company.trim()}\n" +
                    "TITLE:${job.trim()}\n" +
                    "ADR:;;${street.trim()};${city.trim()};${state.trim()};;${country.trim()}\n" +
                    "END:VCARD"
        }
        fun geoToCode(
            latitude: String,
            longitude: String
        )  : String {
            // Both values go in untrimmed, latitude first, so ("10", "20") gives "geo:10,20".
            return "geo:$latitude,$longitude"
        }
        fun emailToCode(email: String, subject: String, body: String)  : String {
            // Only the address is trimmed; subject and body are inserted exactly as given.
            return "MAILTO:${email.trim()}?subject=${subject}&body=${body}"
        }
        fun smsToCode(phoneNumber: String, message: String)  : String {
            // Both parts are trimmed, so (" 123 ", "hi ") gives "SMSTO:123:hi".
            return "SMSTO:${phoneNumber.trim()}:${message.trim()}"
        }
        fun wifiToCode(type: String, ssid: String, pass: String)  : String {
            // Every type other than "WEP", including the spinner's "WPA/WPA2", is written as WPA.
            // The SSID is trimmed but the password is kept as typed, so ("WPA/WPA2", " Home ",
            // "pw") gives "WIFI:T:WPA;S:Home;P:pw;H:;;".
            return "WIFI:T:${if (type != "WEP") "WPA" else "WEP"};S:${ssid.trim()};P:${pass};H:;;"
        }
        fun barCodeToCode(code: String): String {
            return code.trim()
        }

        /**
         * URI results are split by substring checks that run in order, and the first match wins. A
         * link containing "facebook" is FACEBOOK even if it also contains "wa", and INSTAGRAM is
         * reached only when none of facebook, whatsapp or wa appears. Result types not listed,
         * such as CALENDAR, become TEXT.
         */
        fun getQRType(type: ParsedResultType, text2Code: String) : QRType? = when (type){
            ParsedResultType.ADDRESSBOOK -> QRType.CONTACT
            ParsedResultType.EMAIL_ADDRESS -> QRType.EMAIL
            ParsedResultType.PRODUCT -> QRType.BARCODE
            ParsedResultType.URI -> when {
                text2Code.contains("facebook") -> { QRType.FACEBOOK }
                text2Code.contains("whatsapp") || text2Code.contains("wa") -> { QRType.WHATSAPP }
                text2Code.contains("instagram") -> { QRType.INSTAGRAM }
                else -> { QRType.URL }
            }
            ParsedResultType.TEXT -> QRType.TEXT
            ParsedResultType.GEO -> QRType.GEO
            ParsedResultType.TEL -> QRType.PHONE
            ParsedResultType.SMS -> QRType.SMS
            ParsedResultType.WIFI -> QRType.WIFI
            else -> QRType.TEXT
        }
    }
}
/**
 * valueOf needs the exact, case-sensitive enum name, and any failure, such as "contact", yields
 * ERR instead of throwing.
 */
fun String.parseToQRType() = try {
    QRType.valueOf(this)
}catch (e: Exception){
    QRType.ERR
}
fun QRType.parseToString() = name
/**
 * Compares against the exact enum name, so it matches strings produced by parseToString.
 */
fun QRType.compare(typeStr: String) = this.name == typeStr

/**
 * Round-trips CONTACT through its name and prints CONTACT, CONTACT and true.
 */
fun main() {
    val strType = QRType.CONTACT.parseToString()
    println(strType)
    val type = strType.parseToQRType()
    println(type)
    val compare = type.compare(strType)
    println(compare)
}
