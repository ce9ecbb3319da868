/*
 * Drives the result screen CodeDetailsActivity and the history screen HistoryScanActivity under
 * Robolectric with native graphics. For the result screen, each test first puts a ScanResult
 * holding a real QR bitmap into the static Const.SCAN_RESULT, and only then builds the activity.
 * It then reads the (title, value) rows the screen inflated into ll_list_info. The history test
 * writes rows straight into MyDataBase and checks how the two tabs split and order them, then
 * checks that tapping a row opens the detail screen with that row's id. The rate dialog flag is
 * cleared before every test because the back test expects that dialog.
 */
package mtools.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.client.result.ParsedResultType
import com.journeyapps.barcodescanner.BarcodeEncoder
import core.team_activity.DialogRate
import mtools.AppDriver.app
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.`object`.ScanResult
import mtools.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The older version's result screen CodeDetailsActivity, and its history screen HistoryScanActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldDetailTest {
    @Before
    fun rateDialogNotYetShown() {
        // SHOW_RATE_PHIEN is static. An earlier test that showed the dialog would leave it set and
        // could change what back does here.
        DialogRate.SHOW_RATE_PHIEN = false
    }

    private fun detail(code: String, type: ParsedResultType?): CodeDetailsActivity {
        // The result must be in place before buildActivity, since setup runs onCreate. The 200 by
        // 200 bitmap is a real encoding of the same text, stored with action Scan and format
        // QR_CODE.
        Const.SCAN_RESULT = ScanResult(code, BarcodeEncoder().createBitmap(MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)), type, "Scan", "QR_CODE")
        val screen = Robolectric.buildActivity(CodeDetailsActivity::class.java, Intent(app, CodeDetailsActivity::class.java)).setup().get()
        // Lets work the screen posted during setup run, so its rows exist before they are read.
        settle(300)
        return screen
    }

    /** The (title, value) lines the screen lists. */
    private fun fields(screen: CodeDetailsActivity): List<Pair<String, String>> {
        val list = screen.findViewById<ViewGroup>(R.id.ll_list_info)
        // Each child is one row. The title comes from tv_item_info and the value from
        // tv_item_content, in the order the screen added them.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_item_info).text.toString() to it.findViewById<TextView>(R.id.tv_item_content).text.toString()
        }
    }

    @Test
    fun aLinkShowsItsFieldsCopiesAValueSharesTheTextAndBackGoesThroughTheRateDialog() {
        val screen = detail("https://example.org/detail", ParsedResultType.URI)
        assertEquals("URL", screen.findViewById<TextView>(R.id.tv_code_type).text)
        assertEquals(listOf("Link" to "https://example.org/detail"), fields(screen))
        // Tapping the first row's value copies it, which the clipboard check then confirms.
        screen.findViewById<ViewGroup>(R.id.ll_list_info).getChildAt(0).findViewById<View>(R.id.tv_item_content).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.org/detail", clipboard.primaryClip!!.getItemAt(0).text)

        // The option button opens a sheet whose first item matches the code type. Sharing then
        // goes through a second sheet to the system chooser, whose inner intent carries the raw
        // text as EXTRA_TEXT.
        screen.findViewById<View>(R.id.ic_option).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Open URL", sheet.findViewById<TextView>(R.id.tv_option_item_title).text)
        sheet.findViewById<View>(R.id.ll_option_share_code).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_more).performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.org/detail", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Back does not finish at once: it shows the rate dialog. Only closing that dialog, plus a
        // short settle, finishes the screen.
        screen.findViewById<View>(R.id.imv_back).performClick()
        assertTrue(!screen.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_x_close_rate).performClick()
        settle(100)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachTypeShowsTheFieldsItsParserReads() {
        // Each case feeds a raw code with its parsed type and expects the rows in order. The WIFI
        // string, for example, yields network name Home, security WPA and password secret, and its
        // empty H field adds no row.
        assertEquals(listOf("Network name" to "Home", "Security" to "WPA", "Password" to "secret"),
            fields(detail("WIFI:T:WPA;S:Home;P:secret;H:;;", ParsedResultType.WIFI)))
        assertEquals(listOf("Phone" to "555123"), fields(detail("tel:555123", ParsedResultType.TEL)))
        assertEquals(listOf("Phone number" to "555123", "Message" to "hi"), fields(detail("SMSTO:555123:hi", ParsedResultType.SMS)))
        assertEquals(listOf("Email" to "a@b.org", "Subject" to "S", "Message" to "B"),
            fields(detail("MAILTO:a@b.org?subject=S&body=B", ParsedResultType.EMAIL_ADDRESS)))
        // The place row keeps the q= prefix, while the %20 is decoded to a space.
        assertEquals(listOf("Latitude" to "48.85", "Longitude" to "2.35", "Place" to "q=Paris Centre"),
            fields(detail("geo:48.85,2.35?q=Paris%20Centre", ParsedResultType.GEO)))
        assertEquals(listOf("Name" to "Ann Lee", "Phone" to "555", "Email" to "ann@b.org"),
            fields(detail("BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nTEL;CELL:555\nEMAIL:ann@b.org\nEND:VCARD", ParsedResultType.ADDRESSBOOK)))
        // Both codes arrive with type TEXT, yet the all-digit one is listed as Barcode and the
        // words as Text.
        assertEquals(listOf("Barcode" to "5901234123457"), fields(detail("5901234123457", ParsedResultType.TEXT)))
        assertEquals(listOf("Text" to "just words"), fields(detail("just words", ParsedResultType.TEXT)))
    }

    @Test
    fun aResultWithNoTypeSaysSoAndCloses() {
        // A null type makes the screen show the Error toast and finish instead of listing rows.
        val screen = detail("unknown", null)
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theHistoryScreenListsScannedAndCreatedRowsInTheirTabs_aRowOpensItsDetail() {
        // Writes a row directly and returns the id that insertDataWithFormatCode gives back. The
        // Date in milliseconds sets the row's place in the list.
        fun store(code: String, action: String, time: Long) =
            MyDataBase.getInstance(app).insertDataWithFormatCode(ScanResult(code, null, ParsedResultType.TEXT, action, "QR_CODE").apply { date = Date(time) })
        store("scanned first", "Scan", 1_000)
        // Dates are 1000, 3000 and 2000 ms. The Scan rows list newest first, so "scanned last"
        // (3000) precedes "scanned first" (1000), while the Create row shows only on the second
        // tab.
        val newest = store("scanned last", "Scan", 3_000)
        store("made", "Create", 2_000)
        val history = Robolectric.buildActivity(HistoryScanActivity::class.java, Intent(app, HistoryScanActivity::class.java)).setup().get()
        settle(300)
        val tabs = history.findViewById<TabLayout>(R.id.tabLayout_his)
        assertEquals(listOf("Scanned", "Generated"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        fun codes(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as ScanResult).code }
        assertEquals(listOf("scanned last", "scanned first"), codes(history.findViewById(R.id.lv_history_scan)))
        // Switching the pager and then settling lets the second page build its list before it is
        // read.
        history.findViewById<ViewPager>(R.id.viewPager_his).currentItem = 1
        settle(200)
        assertEquals(listOf("made"), codes(history.findViewById(R.id.lv_history_created)))

        history.findViewById<ViewPager>(R.id.viewPager_his).currentItem = 0
        settle(200)
        val list = history.findViewById<ListView>(R.id.lv_history_scan)
        // The first row is the newest scan, so the detail screen must receive its id as qrId. The
        // -1 default only makes a missing extra fail.
        list.getChildAt(0).findViewById<View>(R.id.ll_item_his).performClick()
        val open = nextStarted()
        assertEquals(SeeDetailCodeActivity::class.java.name, open.component!!.className)
        assertEquals(newest, open.getLongExtra("qrId", -1))
    }
}
