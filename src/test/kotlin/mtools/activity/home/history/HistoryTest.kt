/*
 * Exercises the history tab under Robolectric. Rows are written straight into the database with
 * fixed timestamps, then a MainActivity is built and its bottom navigation is switched to history
 * so both page fragments can be looked up. Tests then read each page's list adapter and row views,
 * click through to the detail activity or a row's option dialog, and check the clipboard and
 * database afterwards. Every test that needs rows calls store before historyTabs builds the
 * screen.
 */
package mtools.activity.home.history

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.client.result.ParsedResultType
import mtools.AppDriver.app
import mtools.AppDriver.composeTexts
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.AppDriver.tap
import mtools.activity.home.MainActivity
import androidx.lifecycle.ViewModelProvider
import mtools.activity.home.history.fragments.historycreate.CreateHistoryFragment
import mtools.activity.home.history.fragments.historycreate.CreateHistoryFragmentViewModel
import mtools.activity.home.history.fragments.historyscan.ScanHistoryFragment
import mtools.activity.home.history.fragments.historyscan.ScanHistoryFragmentViewModel
import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.`object`.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The history tab: scanned and created codes in their tabs, a row's detail screen and its option sheet. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * The insert's return value serves as the row id: tests pass it back as the qrId extra and,
     * narrowed to Int, to getQRById. Every row gets the format "QR_CODE" and a null second field,
     * and only the code, type, action and millisecond date vary.
     */
    private fun store(code: String, type: ParsedResultType, action: String, time: Long) =
        MyDataBase.getInstance(app).insertDataWithFormatCode(ScanResult(code, null, type, action, "QR_CODE").apply { date = Date(time) })

    /** The history tab's two pages; showCreated switches to the second as a person would. */
    private fun historyTabs(showCreated: Boolean = false): Pair<ScanHistoryFragment, CreateHistoryFragment> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId drives navigation like a tap on that tab would, and settle lets
        // the fragment transactions run before the lookup below.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.historyFragment
        settle()
        // HistoryFragment is the primary navigation fragment of the nav host in
        // fragmentContainerView, so it is reached through that host's child fragment manager.
        val history = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as HistoryFragment
        if (showCreated) {
            // Index 1 is the created page; selecting it goes through the TabLayout rather than the
            // pager directly.
            history.requireView().findViewById<TabLayout>(R.id.tabLayout_his).getTabAt(1)!!.select()
            settle()
        }
        val pages = history.childFragmentManager.fragments
        // single() fails the test unless exactly one page of each kind is attached at this point,
        // even when showCreated is false.
        return pages.filterIsInstance<ScanHistoryFragment>().single() to pages.filterIsInstance<CreateHistoryFragment>().single()
    }

    /**
     * getChildAt indexes the views currently laid out, so row(0) is the first visible row, which
     * here is also adapter position 0 because the list has not been scrolled.
     */
    private fun ListView.row(i: Int): View = getChildAt(i)

    @Test
    fun rowsShowInTheirTabNewestFirstAndOpenTheirDetail() {
        // Times 1000 and 2000 make "tel:555" the newer scan, so it must come first; the "Create"
        // row at 3000 belongs only on the created page.
        store("first scan", ParsedResultType.TEXT, "Scan", 1_000)
        val id = store("tel:555", ParsedResultType.TEL, "Scan", 2_000)
        store("made", ParsedResultType.TEXT, "Create", 3_000)
        val (scanned, created) = historyTabs(showCreated = true)

        val list = scanned.b.lvHistoryScan
        assertEquals(listOf("tel:555", "first scan"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as ScanResult).code })
        assertEquals(listOf("made"), (0 until created.b.lvHistoryCreated.adapter.count).map { (created.b.lvHistoryCreated.adapter.getItem(it) as ScanResult).code })
        (scanned.parentFragment as HistoryFragment).requireView().findViewById<TabLayout>(R.id.tabLayout_his).getTabAt(0)!!.select()
        settle()
        assertEquals(View.GONE, scanned.b.imvEmpty.visibility)
        // A TEL row is labelled with the tel_title_appbar string rather than with its raw type.
        assertEquals(app.getString(R.string.tel_title_appbar), list.row(0).findViewById<TextView>(R.id.tv_type).text)

        list.row(0).performClick()
        val detail = nextStarted()
        assertEquals(SeeDetailCodeActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getLongExtra("qrId", -1))
        // The intent is launched as its own screen and given 300 ms to settle before its composed
        // texts are read.
        val screen = launch(detail).also { settle(300) }
        val shown = composeTexts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.tel_title_appbar), "Phone number", "555")))
        // The copy action puts only the number "555" on the clipboard, not the stored "tel:555"
        // code.
        tap(screen, "copy")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("555", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun theOptionSheetCopiesAndDeletes() {
        val id = store("hello", ParsedResultType.TEXT, "Create", 1_000)
        val list = historyTabs(showCreated = true).second.b.lvHistoryCreated

        // The small icon on the row opens the option dialog, which getLatestDialog then returns.
        list.row(0).findViewById<View>(R.id.iv_item_dialog_his).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hisCopyCode).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text)

        list.row(0).findViewById<View>(R.id.iv_item_dialog_his).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hisDelete).performClick()
        // Deleting must empty both the adapter and the database row; getQRById gives null for an
        // id that no longer exists.
        assertEquals(0, list.adapter.count)
        assertNull(MyDataBase.getInstance(app).getQRById(id.toInt()))
    }

    @Test
    fun aTabWhoseViewIsGoneIsNoLongerObserved() {
        val (scanned, created) = historyTabs(showCreated = true)
        // Detaching both pages in one synchronous commit destroys their views, while their
        // ViewModelStores survive, so the providers below return the same view models the pages
        // used.
        created.parentFragmentManager.beginTransaction().detach(created).detach(scanned).commitNow()
        assertFalse(ViewModelProvider(created)[CreateHistoryFragmentViewModel::class.java].createHistoryResults.hasObservers())
        assertFalse(ViewModelProvider(scanned)[ScanHistoryFragmentViewModel::class.java].scanHistoryResults.hasObservers())
    }

    @Test
    fun aTabWithNoRowsShowsItsEmptyImage() {
        // Nothing is stored, so the scan page must show its empty image and an adapter with no
        // rows.
        val scanned = historyTabs().first
        assertEquals(View.VISIBLE, scanned.b.imvEmpty.visibility)
        assertEquals(0, scanned.b.lvHistoryScan.adapter.count)
    }
}
