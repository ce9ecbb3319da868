/*
 * Drives the scan tab's gallery path under Robolectric, with native graphics so real bitmaps can
 * be encoded and decoded. A test renders a code with ZXing, writes it to the cache as a PNG, and
 * hands its file URI to MainActivity as the result of the gallery pick. It then checks the started
 * detail intent, the stored history row, the clipboard or the toast. Settings in
 * LocalStorageManager are set before the pick because the stored image and the clipboard depend on
 * them. The last test calls the QrUtils decoder directly on converted pixels.
 */
package mtools.activity.home.scan

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.client.result.ParsedResultType
import com.journeyapps.barcodescanner.BarcodeEncoder
import mtools.AppDriver.app
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.activity.home.MainActivity
import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.libs.utils.QrUtils
import mtools.utils.LocalStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The scan tab: a picture from the gallery is decoded, stored with the settings applied, and opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    /**
     * A getter, so each read asks the application for the clipboard service afresh.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun mayReadPicturesAndBeep() {
        // Both media permissions are granted so the pick is not held up by a permission request,
        // and every MediaPlayer source is given a 200 ms duration with no preparation delay so a
        // scan sound can be prepared.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /**
     * MultiFormatWriter produces the bit matrix at the requested size and BarcodeEncoder turns it
     * into a black and white bitmap.
     */
    private fun code(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap =
        BarcodeEncoder().createBitmap(MultiFormatWriter().encode(text, format, width, height))

    private fun picture(bitmap: Bitmap): Uri {
        // Every call writes the same file name, so each picture replaces the previous one; PNG is
        // lossless, so the quality argument has no effect.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The scan tab shown, the gallery button tapped and the picture picked. */
    private fun pickFromGallery(uri: Uri) {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The gallery button must start an activity for result whose action is ACTION_GET_CONTENT.
        home.findViewById<android.view.View>(R.id.btnGallery).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Drains any other started intents so the next nextStarted after the result is the one the
        // result causes.
        while (shadowOf(app).nextStartedActivity != null) continue
        // Delivers RESULT_OK with the file URI as data, as a picker would.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPictureFromTheGalleryIsStoredCopiedAndOpened() {
        // With auto copy on, the decoded text must reach the clipboard; the stored image keeps the
        // 300 pixel width it was encoded at.
        LocalStorageManager.setAutoCopyAfterScan(true)
        pickFromGallery(picture(code("https://example.org/scan", BarcodeFormat.QR_CODE, 300, 300)))
        val detail = nextStarted()
        assertEquals(SeeDetailCodeActivity::class.java.name, detail.component!!.className)
        val row = MyDataBase.getInstance(app).getQRById(detail.getLongExtra("qrId", -1).toInt())
        assertEquals(listOf("https://example.org/scan", "Scan", "QR_CODE"), listOf(row.code, row.action, row.format))
        assertEquals(ParsedResultType.URI, row.type)
        assertEquals(300, row.image.width)
        assertEquals("https://example.org/scan", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun withTheSettingsOffNothingIsCopiedOrKept() {
        // With both settings off, the row is still stored but has no image, and nothing is put on
        // the clipboard.
        LocalStorageManager.setAutoCopyAfterScan(false)
        LocalStorageManager.setEnableSaveCodeImage(false)
        pickFromGallery(picture(code("plain text", BarcodeFormat.QR_CODE, 300, 300)))
        val row = MyDataBase.getInstance(app).getQRById(nextStarted().getLongExtra("qrId", -1).toInt())
        assertEquals("plain text", row.code)
        assertNull(row.image)
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun aPictureWithoutACodeSaysSo() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        pickFromGallery(picture(blank))
        // Waits for decoding to finish before reading the toast; the history table must stay
        // empty.
        settle(1000)
        assertEquals(app.getString(R.string.scan_no_code), ShadowToast.getTextOfLatestToast())
        assertEquals(0, MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history").size)
    }

    @Test
    fun barcodesAreDecodedAsWellAsQrCodes() {
        // Converts the bitmap to YUV420sp, the layout camera frames use, and decodes that with
        // width and height passed separately.
        fun read(bitmap: Bitmap) = QrUtils.decodeMutilImage(QrUtils.getYUV420sp(bitmap.width, bitmap.height, bitmap), bitmap.width, bitmap.height)
        val ean = read(code("5901234123457", BarcodeFormat.EAN_13, 400, 150))
        assertEquals(listOf("5901234123457", BarcodeFormat.EAN_13), listOf(ean.text, ean.barcodeFormat))
        // Odd dimensions, 301 by 101, check that the conversion copes with a width and height that
        // are not even.
        val odd = read(code("ODD", BarcodeFormat.CODE_128, 301, 101))
        assertEquals(listOf("ODD", BarcodeFormat.CODE_128), listOf(odd.text, odd.barcodeFormat))
        // A plain white picture gives null rather than throwing.
        assertNull(read(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }))
    }
}
