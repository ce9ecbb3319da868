/*
 * Drives the older home screen, its settings screen and the camera scanner under Robolectric with
 * native graphics. Pictures are made on the fly, either a QR image or a blank white one, written
 * to the cache directory and returned as the result of the system picker the screen opened. In the
 * home flow, the screen then starts a crop step; the test builds it as a real UCropActivity and
 * passes its result back. The tests read what the app did through started intents, toasts, the
 * history table, LocalStorageManager and the clipboard. Camera and storage permissions are granted
 * before each test, and media playback gets fixed info.
 */
package mtools.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.client.result.ParsedResultType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.yalantis.ucrop.UCropActivity
import core.team_activity.TeamExitAppActivity
import mtools.AppDriver.app
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.creater.BarcodeCreator
import mtools.creater.CallPhoneCreator
import mtools.creater.ContactCreator
import mtools.creater.GeoCreator
import mtools.creater.MailCreator
import mtools.creater.SMSCreator
import mtools.creater.TextCreator
import mtools.creater.URLCreator
import mtools.creater.WiFiCreator
import mtools.database.MyDataBase
import mtools.utils.Const
import mtools.utils.LocalStorageManager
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The older version's home, started by an intent: scanning a picture, the create sheet, settings, the camera scanner, exit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldHomeTest {
    @Before
    fun mayUseTheCameraAndPictures() {
        // Granted up front so the scan and pick flows go ahead. The storage test denies one of
        // them again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Every source gets the same info, 200 ms long with no preparation delay, so a MediaPlayer
        // the app prepares has media to report.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /**
     * Builds the activity from an explicit intent and settles, so its posted setup work has run
     * before the test touches it.
     */
    private fun <T : Activity> start(activity: Class<T>): T {
        val started = Robolectric.buildActivity(activity, Intent(app, activity)).setup().get()
        settle(300)
        return started
    }

    private fun picture(text: String?): Uri {
        // Null gives a blank white 200 by 200 picture with no code in it. Text gives a 300 by 300
        // QR image, the size the stored-image check compares against.
        val bitmap = if (text == null) Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        else BarcodeEncoder().createBitmap(MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300))
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file Uri into the app's cache directory, handed back as the picked picture.
        return Uri.fromFile(file)
    }

    /**
     * Clicks a view in the most recent dialog, which is the sheet that the previous tap opened.
     */
    private fun tapInSheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The picture picked in the system's picker that screen opened. */
    private fun pick(screen: Activity, uri: Uri) {
        // The next for-result request must be the content picker. Answering it with RESULT_OK and
        // the Uri is what a completed pick returns.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The picture picked, then the crop step that screen started run to its end. */
    private fun pickAndCrop(screen: Activity, uri: Uri) {
        pick(screen, uri)
        // After the pick, the screen starts the crop for a result. The cropper is only created,
        // and whatever result code and data it has set by then are returned to the screen.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    private fun scanPhotoFromHome(uri: Uri) {
        val home = start(HomeActivity::class.java)
        // The scanner button opens a sheet whose photo option leads to the picker.
        home.findViewById<View>(R.id.btn_scanner).performClick()
        tapInSheet(R.id.btn_scan_photo1)
        pickAndCrop(home, uri)
    }

    @Test
    fun aPhotoWithACodeIsCroppedDecodedStoredWithItsPictureAndOpened() {
        scanPhotoFromHome(picture("https://example.org/old"))
        // Decoding the cropped picture sets Const.SCAN_RESULT and opens the result screen.
        assertEquals(CodeDetailsActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("https://example.org/old", Const.SCAN_RESULT.code)
        val row = MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history").single()
        assertEquals(listOf("https://example.org/old", "Scan"), listOf(row.code, row.action))
        assertEquals(ParsedResultType.URI, row.type)
        // The stored image is 300 wide, matching the picked QR picture, and the history table
        // holds exactly one row.
        assertEquals(300, row.image.width)
    }

    @Test
    fun scanFromPhotoAsksForTheStoragePermissionThatIsMissing() {
        // Only write storage is denied again, so the permission request must name it, under the
        // request code the screen uses.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.btn_scanner).performClick()
        tapInSheet(R.id.btn_scan_photo1)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(101, asked?.requestCode)
        assertTrue(asked!!.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    @Test
    fun aPhotoWithNoCodeSaysSoAndStoresNothing() {
        // A blank picture has no code to decode, so the screen shows error_read_image and writes
        // no history row.
        scanPhotoFromHome(picture(null))
        assertEquals(app.getString(R.string.error_read_image), ShadowToast.getTextOfLatestToast())
        assertTrue(MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history").isEmpty())
    }

    @Test
    fun theSheetsOpenTheCameraAndTheNineCreators_settingsAndHistoryOpen_backOpensTheExitScreen() {
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.btn_scanner).performClick()
        tapInSheet(R.id.btn_scan_camera1)
        assertEquals(CameraScanActivity::class.java.name, nextStarted().component!!.className)
        val buttons = listOf(R.id.btn_cre_text, R.id.btn_cre_sms, R.id.btn_cre_phone, R.id.btn_cre_url, R.id.btn_cre_mail,
            R.id.btn_cre_contact, R.id.btn_cre_wifi, R.id.btn_cre_geo, R.id.btn_cre_barcode)
        // The create sheet is opened anew for each button. Each tap must start its own creator, in
        // the same order as the expected list.
        val opened = buttons.map {
            home.findViewById<View>(R.id.btn_create).performClick()
            tapInSheet(it)
            nextStarted().component!!.className
        }
        assertEquals(listOf(TextCreator::class, SMSCreator::class, CallPhoneCreator::class, URLCreator::class, MailCreator::class,
            ContactCreator::class, WiFiCreator::class, GeoCreator::class, BarcodeCreator::class).map { it.java.name }, opened)
        home.findViewById<View>(R.id.ic_settings_v2).performClick()
        assertEquals(SettingsActivity::class.java.name, nextStarted().component!!.className)
        home.findViewById<View>(R.id.btn_his).performClick()
        assertEquals(HistoryScanActivity::class.java.name, nextStarted().component!!.className)
        // Back starts the exit screen instead of finishing home, so home must still be running
        // afterwards.
        @Suppress("DEPRECATION") home.onBackPressed()
        assertEquals(TeamExitAppActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun theSixSettingsBoxesPersist() {
        val ids = listOf(R.id.checkbox_auto_access_url, R.id.checkbox_auto_make_call, R.id.checkbox_auto_copy_result,
            R.id.checkbox_save_image_code, R.id.checkbox_sound, R.id.checkbox_vibrate)
        var settings = start(SettingsActivity::class.java)
        // Starting states are read first so the test holds whatever the defaults are. One click
        // then flips each box.
        val before = ids.map { settings.findViewById<CheckBox>(it).isChecked }
        ids.forEach { settings.findViewById<CheckBox>(it).performClick() }
        val stored = LocalStorageManager
        assertEquals(before.map { !it }, listOf(stored.isAutoAccessUrl(), stored.isAutoMakeCall(), stored.isAutoCopyAfterScan(),
            stored.isEnableSaveCodeImage(), stored.isEnableSound(), stored.isEnableVibrate()))
        // A fresh activity reads the boxes back from storage, so it must show the flipped states
        // too.
        settings = start(SettingsActivity::class.java)
        assertEquals(before.map { !it }, ids.map { settings.findViewById<CheckBox>(it).isChecked })
    }

    @Test
    fun theCameraScannerHandlesOneResultAtATimeWithTheSettingsApplied() {
        // Both options are on, so one scan should also copy the text and open the link.
        LocalStorageManager.setAutoCopyAfterScan(true)
        LocalStorageManager.setAutoAccessUrl(true)
        val scanner = start(CameraScanActivity::class.java)
        // The same code is picked twice in a row, yet only one result screen, one link and one row
        // are expected.
        repeat(2) {
            scanner.findViewById<View>(R.id.imv_scan_from_photo).performClick()
            pick(scanner, picture("https://example.org/camera"))
        }
        // The picker requests also sit in the app's started queue, so they are dropped, leaving
        // only what the scan itself started.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action != Intent.ACTION_GET_CONTENT }.toList()
        assertEquals(listOf(CodeDetailsActivity::class.java.name), started.mapNotNull { it.component?.className })
        // The link intent has no component; it is the ACTION_VIEW for the URL that auto access
        // opened.
        val link = started.single { it.component == null }
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.org/camera"), listOf(link.action, link.dataString))
        // A single history row confirms the scan was stored once, and the clipboard holds the
        // copied link.
        assertEquals(1, MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history").size)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.org/camera", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
