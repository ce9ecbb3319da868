/*
 * Robolectric tests of the rules for making a code. A CreateQRActViewModel form is filled slot by
 * slot, turned into a code's text with getStr2Code and checked with checkInputFormat.
 * ModelState.getCodeData parses a ScanResult back into the same slots, and QRHelper maps spinner
 * names and parsed zxing types to formats and QRType values. The assertions fix the exact text
 * forms: tel:, SMSTO:, MAILTO:, WIFI:, vCard 3.0 and geo:. They also fix the three answers of
 * checkInputFormat. These are null when a required field is empty, false when a filled field is
 * malformed, and true otherwise.
 */
package mtools.`object`.model

import com.google.zxing.BarcodeFormat
import com.google.zxing.client.result.ParsedResultType
import mtools.activity.qr.creater.CreateQRActViewModel
import mtools.`object`.ScanResult
import mtools.`object`.model.ModelState.Companion.CONTENT
import mtools.`object`.model.ModelState.Companion.LATITUDE
import mtools.`object`.model.ModelState.Companion.LONGITUDE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form's fields, their encoding to a code's text and the checks before a code is made. */
@RunWith(RobolectricTestRunner::class)
class QrTextRulesTest {
    /**
     * Builds a fresh view model and stores each value at its ModelState slot index. The ModelState
     * constants are those indices, so read.list[LATITUDE] later reads the same slot.
     */
    private fun form(vararg fields: Pair<Int, String>) = CreateQRActViewModel().apply {
        fields.forEach { (index, value) -> setElementModelState(value, index) }
    }

    @Test
    fun eachTypeIsEncodedInItsTextForm() {
        // The padded inputs show that text, URL and phone values are trimmed at both ends.
        assertEquals("hello", form(CONTENT to " hello ").getStr2Code(QRType.TEXT))
        assertEquals("https://a.b", form(ModelState.URL to " https://a.b ").getStr2Code(QRType.URL))
        assertEquals("https://fb.me/x", form(ModelState.URL to "https://fb.me/x").getStr2Code(QRType.FACEBOOK))
        assertEquals("tel:123", form(ModelState.PHONE_NUMBER to " 123 ").getStr2Code(QRType.PHONE))
        assertEquals("SMSTO:123:hi", form(ModelState.PHONE_NUMBER to "123", CONTENT to "hi").getStr2Code(QRType.SMS))
        assertEquals("MAILTO:a@b.co?subject=S&body=B",
            form(ModelState.EMAIL to "a@b.co ", ModelState.SUBJECT to "S", CONTENT to "B").getStr2Code(QRType.EMAIL))
        // WEP is written as given, while the WPA/WPA2 spinner label becomes WPA in the next case.
        // The network name is trimmed but the password keeps its leading space, and H: stays
        // empty.
        assertEquals("WIFI:T:WEP;S:home;P: p w;H:;;",
            form(ModelState.WIFI_TYPE to "WEP", ModelState.WIFI_NAME to "home ", ModelState.PASSWORD to " p w").getStr2Code(QRType.WIFI))
        assertEquals("WIFI:T:WPA;S:home;P:pw;H:;;",
            form(ModelState.WIFI_TYPE to "WPA/WPA2", ModelState.WIFI_NAME to "home", ModelState.PASSWORD to "pw").getStr2Code(QRType.WIFI))
        assertEquals("5901234123457", form(ModelState.CODE to "5901234123457").getStr2Code(QRType.BARCODE))
        // ERR encodes to the empty string.
        assertEquals("", form().getStr2Code(QRType.ERR))
        // Unfilled vCard fields still appear as empty lines, in the fixed order N, URL, EMAIL,
        // TEL, ORG, TITLE, ADR. The city is the fourth ADR component: three empty ones, then Oslo.
        val vcard = form(ModelState.NAME to "Ann", ModelState.PHONE_NUMBER to "555", ModelState.CITY to "Oslo").getStr2Code(QRType.CONTACT)
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ann\nURL:\nEMAIL;WORK;INTERNET:\nTEL;CELL:555\nORG:\nTITLE:\nADR:;;;Oslo;;;\nEND:VCARD", vcard)
        // the country follows the empty postal code
        assertTrue(form(ModelState.CITY to "Oslo", ModelState.COUNTRY to "Norway").getStr2Code(QRType.CONTACT).contains("\nADR:;;;Oslo;;;Norway\n"))
    }

    @Test
    fun geoIsWrittenLatitudeFirstAndReadBackInPlace() {
        // Longitude is set before latitude, so the latitude-first order in the result comes from
        // the encoder, not from the order of input.
        val code = form(LONGITUDE to "20.1", LATITUDE to "10.5").getStr2Code(QRType.GEO)
        assertEquals("geo:10.5,20.1", code)
        // Parsing the geo: text back puts each number in its own slot, so the round trip loses
        // nothing.
        val read = ModelState.getCodeData(ScanResult(code, null, ParsedResultType.GEO, "Create", "QR_CODE"))
        assertEquals("10.5", read.list[LATITUDE])
        assertEquals("20.1", read.list[LONGITUDE])
    }

    @Test
    fun checksRefuseEmptyAndMalformedFields() {
        assertNull(form().checkInputFormat(QRType.TEXT))
        // A plus sign or space makes the number malformed; plain digits pass.
        assertEquals(false, form(ModelState.PHONE_NUMBER to "+1 555").checkInputFormat(QRType.PHONE))
        assertEquals(true, form(ModelState.PHONE_NUMBER to "1555").checkInputFormat(QRType.PHONE))
        // A valid number alone gives null for SMS, so the message field is also required there.
        assertNull(form(ModelState.PHONE_NUMBER to "1555").checkInputFormat(QRType.SMS))
        assertEquals(false, form(ModelState.EMAIL to "not-an-address").checkInputFormat(QRType.EMAIL))
        // A network name without a password gives null.
        assertNull(form(ModelState.WIFI_NAME to "home").checkInputFormat(QRType.WIFI))
        // A link that is not Instagram's fails as INSTAGRAM, while wa.me/123 passes as WHATSAPP
        // even with no scheme.
        assertEquals(false, form(ModelState.URL to "https://example.com/x").checkInputFormat(QRType.INSTAGRAM))
        assertEquals(true, form(ModelState.URL to "wa.me/123").checkInputFormat(QRType.WHATSAPP))
        // checkValid answers false for ERR and for a null type, whatever the fields hold.
        assertEquals(false, ModelState.checkValid(QRType.ERR, BarcodeFormat.QR_CODE, ModelState().list))
        assertEquals(false, ModelState.checkValid(null, BarcodeFormat.QR_CODE, ModelState().list))
    }

    @Test
    fun aContactNeedsANameAndAValidPhoneOrEmail() {
        // A phone number without a name gives null, and so does a name with neither phone nor
        // email.
        assertNull(form(ModelState.PHONE_NUMBER to "555").checkInputFormat(QRType.CONTACT))
        assertNull(form(ModelState.NAME to "Ann").checkInputFormat(QRType.CONTACT))
        assertEquals(true, form(ModelState.NAME to "Ann", ModelState.PHONE_NUMBER to "555").checkInputFormat(QRType.CONTACT))
        // A malformed email makes the contact false even though its phone is valid, so every
        // filled contact field must be well formed.
        assertEquals(false, form(ModelState.NAME to "Ann", ModelState.PHONE_NUMBER to "555", ModelState.EMAIL to "x").checkInputFormat(QRType.CONTACT))
    }

    @Test
    fun aUrlWithoutSchemeGetsHttpsInTheForm() {
        val model = form(ModelState.URL to "example.com")
        assertEquals(true, model.checkInputFormat(QRType.URL))
        assertEquals("https://example.com", model.getStr2Code(QRType.URL))
    }

    @Test
    fun barcodeFormatsFollowTheSpinnerAndTheirPatterns() {
        // 590123412345 has 12 digits, one short of EAN-13, so it fails; the 13-digit 5901234123457
        // then passes. getFormat maps the spinner name EAN_13 to 3.
        val ean13 = form(ModelState.CODE to "590123412345").apply { codeFormat = "EAN_13" }
        assertEquals(3, ean13.getFormat(QRType.BARCODE))
        assertEquals(false, ean13.checkInputFormat(QRType.BARCODE))
        ean13.setElementModelState("5901234123457", ModelState.CODE)
        assertEquals(true, ean13.checkInputFormat(QRType.BARCODE))
        // no choice made: CODE_128 for a barcode, QR_CODE for everything else
        assertEquals(BarcodeFormat.CODE_128, QRHelper.getFormat(QRHelper.getFormatInt("None", QRType.BARCODE)))
        assertEquals(BarcodeFormat.QR_CODE, QRHelper.getFormat(QRHelper.getFormatInt("None", QRType.URL)))
        // CODE_39 has no lowercase letters in its character set, so abc is malformed for it.
        assertEquals(false, form(ModelState.CODE to "abc").apply { codeFormat = "CODE_39" }.checkInputFormat(QRType.BARCODE))
    }

    @Test
    fun scannedTextIsClassifiedByItsParsedType() {
        // A URI is classed by its site: facebook.com, wa.me and instagram.com get their own types,
        // and example.org falls to URL.
        assertEquals(QRType.FACEBOOK, QRHelper.getQRType(ParsedResultType.URI, "https://facebook.com/x"))
        assertEquals(QRType.WHATSAPP, QRHelper.getQRType(ParsedResultType.URI, "https://wa.me/1"))
        assertEquals(QRType.INSTAGRAM, QRHelper.getQRType(ParsedResultType.URI, "https://instagram.com/x"))
        assertEquals(QRType.URL, QRHelper.getQRType(ParsedResultType.URI, "https://example.org"))
        // PRODUCT becomes BARCODE, and ISBN, which has no case of its own here, falls back to
        // TEXT.
        assertEquals(QRType.BARCODE, QRHelper.getQRType(ParsedResultType.PRODUCT, "5901234123457"))
        assertEquals(QRType.TEXT, QRHelper.getQRType(ParsedResultType.ISBN, "x"))
        // The name must match exactly: lowercase gives ERR rather than an exception.
        assertEquals(QRType.CONTACT, "CONTACT".parseToQRType())
        assertEquals(QRType.ERR, "contact".parseToQRType())
    }

    @Test
    fun parsedFieldsLandInTheirSlots() {
        // Parses a scanned code of the given zxing type and returns its slot list.
        fun read(type: ParsedResultType, code: String) = ModelState.getCodeData(ScanResult(code, null, type, "Scan", "QR_CODE")).list
        // The WPA type comes back in the same form the encoder writes.
        val wifi = read(ParsedResultType.WIFI, "WIFI:T:WPA;S:home;P:pw;H:;;")
        assertEquals(listOf("home", "pw", "WPA"), listOf(wifi[ModelState.WIFI_NAME], wifi[ModelState.PASSWORD], wifi[ModelState.WIFI_TYPE]))
        val mail = read(ParsedResultType.EMAIL_ADDRESS, "MAILTO:a@b.co?subject=S&body=B")
        assertEquals(listOf("a@b.co", "S", "B"), listOf(mail[ModelState.EMAIL], mail[ModelState.SUBJECT], mail[CONTENT]))
        val sms = read(ParsedResultType.SMS, "SMSTO:123:hi")
        assertEquals(listOf("123", "hi"), listOf(sms[ModelState.PHONE_NUMBER], sms[CONTENT]))
        assertEquals("123", read(ParsedResultType.TEL, "tel:123")[ModelState.PHONE_NUMBER])
        // A vCard with only N, TEL and ADR lines still fills the name and phone slots.
        val card = read(ParsedResultType.ADDRESSBOOK, "BEGIN:VCARD\nN:Ann\nTEL;CELL:555\nADR:;;Main St;Oslo;;;\nEND:VCARD")
        assertEquals(listOf("Ann", "555"), listOf(card[ModelState.NAME], card[ModelState.PHONE_NUMBER]))
        assertEquals("hello", read(ParsedResultType.TEXT, "hello")[CONTENT])
        // An ISBN scan leaves no text in any slot, so the slots join to the empty string.
        assertEquals("", read(ParsedResultType.ISBN, "9780").joinToString(""))
    }
}
