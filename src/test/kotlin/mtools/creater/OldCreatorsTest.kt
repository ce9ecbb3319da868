/*
 * Tests the creator activities reached from HomeActivity's create sheet or built directly. Fields
 * are filled by id, btn_cre_code is clicked, and createAndOpen checks that CodeDetailsActivity
 * starts and that the row named by Const.SCAN_RESULT is stored with action "Create" and a picture
 * that decodes to its code. Forms that are empty or malformed must show the matching toast and
 * leave the history table empty. Native graphics mode lets the stored pictures be decoded.
 */
package mtools.creater

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.zxing.client.result.ParsedResultType
import mtools.AppDriver.app
import mtools.AppDriver.decode
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.activity.CodeDetailsActivity
import mtools.activity.HomeActivity
import mtools.database.MyDataBase
import mtools.`object`.ScanResult
import mtools.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older version's nine creators: a form checked with the program's rules, encoded, drawn, stored as "Create" and opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldCreatorsTest {
    /**
     * Builds HomeActivity, opens the create sheet from btn_create, taps the given button in the
     * sheet and launches whatever it starts.
     */
    private fun fromHomeCreateSheet(button: Int): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        settle(300)
        home.findViewById<View>(R.id.btn_create).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        return launch(nextStarted())
    }

    /**
     * Builds a creator from its own explicit intent, with no home screen involved.
     */
    private fun <T : Activity> open(creator: Class<T>): T = Robolectric.buildActivity(creator, Intent(app, creator)).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun rows(): List<ScanResult> = MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history")

    /** Taps create; the row stored and opened, whose picture must read back as its text. */
    private fun createAndOpen(creator: Activity): ScanResult {
        creator.findViewById<View>(R.id.btn_cre_code).performClick()
        assertEquals(CodeDetailsActivity::class.java.name, nextStarted().component!!.className)
        // The row is read back by the id held in Const.SCAN_RESULT after creating, and its code
        // must match that result's code.
        val row = MyDataBase.getInstance(app).getQRById(Const.SCAN_RESULT.id)
        assertEquals(listOf(Const.SCAN_RESULT.code, "Create"), listOf(row.code, row.action))
        assertEquals(row.code, decode(row.image))
        return row
    }

    @Test
    fun aWifiCodeAndAContactAreMadeFromTheHomeSheet() {
        val wifi = fromHomeCreateSheet(R.id.btn_cre_wifi)
        wifi.type(R.id.etNetWordName, "Home")
        wifi.type(R.id.etPassword, "secret")
        // Selection 1 of the network type gives "T:WEP" in the code; the hidden flag is left empty
        // as "H:".
        wifi.findViewById<Spinner>(R.id.spNetworkType).setSelection(1)
        val wifiRow = createAndOpen(wifi)
        assertEquals("WIFI:T:WEP;S:Home;P:secret;H:;;", wifiRow.code)
        assertEquals(ParsedResultType.WIFI, wifiRow.type)

        val contact = fromHomeCreateSheet(R.id.btn_cre_contact)
        contact.type(R.id.txtFN, "Ann")
        contact.type(R.id.txtName, "Lee")
        contact.type(R.id.txtMobil, "555123")
        contact.type(R.id.txtEmail, "ann@example.org")
        contact.type(R.id.txtCity, "Paris")
        val contactRow = createAndOpen(contact)
        // The contact code is checked by fragments rather than as a whole: first and last names
        // joined by one space, the mobile and email lines, and the city between separators.
        assertTrue(contactRow.code, contactRow.code.contains("N:Ann Lee\n") && contactRow.code.contains("TEL;CELL:555123\n")
            && contactRow.code.contains("EMAIL;WORK;INTERNET:ann@example.org\n") && contactRow.code.contains(";Paris;"))
        assertEquals(ParsedResultType.ADDRESSBOOK, contactRow.type)
    }

    @Test
    fun anEmptyOrMalformedFormIsRefusedAndNothingStored() {
        val text = open(TextCreator::class.java)
        text.findViewById<View>(R.id.btn_cre_code).performClick()
        assertEquals(app.getString(R.string.create_fill_fields), ShadowToast.getTextOfLatestToast())
        val mail = open(MailCreator::class.java)
        mail.type(R.id.txtMailAddress, "not an address")
        mail.findViewById<View>(R.id.btn_cre_code).performClick()
        assertEquals(app.getString(R.string.create_invalid), ShadowToast.getTextOfLatestToast())
        val ean = open(BarcodeCreator::class.java)
        // Spinner index 3 is the EAN_13 entry, as the next test confirms, and five digits are too
        // few for it.
        ean.findViewById<Spinner>(R.id.spinner).setSelection(3)
        ean.type(R.id.tfBarcode, "12345")
        ean.findViewById<View>(R.id.btn_cre_code).performClick()
        assertEquals(app.getString(R.string.create_invalid), ShadowToast.getTextOfLatestToast())
        // None of the three refused forms may have stored a row.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun theFormatChosenInTheSpinnerIsTheOneDrawnAndStored() {
        val barcode = open(BarcodeCreator::class.java)
        barcode.findViewById<Spinner>(R.id.spinner).setSelection(3)
        barcode.type(R.id.tfBarcode, "5901234123457")
        assertEquals("EAN_13", createAndOpen(barcode).format)
        val url = open(URLCreator::class.java)
        // URL spinner index 1 gives AZTEC, and the scheme is added to the typed address as on the
        // other create path.
        url.findViewById<Spinner>(R.id.spinner).setSelection(1)
        url.type(R.id.txtQR, "example.org/made")
        val row = createAndOpen(url)
        assertEquals(listOf("https://example.org/made", "AZTEC"), listOf(row.code, row.format))
        // Lets pending work run before the test ends.
        settle(100)
    }
}
