/*
 * Tests making codes. One test walks the full flow from the create tab through CreateQRActivity
 * and SaveQRCodeActivity to the detail screen. Others launch SaveQRCodeActivity directly with CODE
 * and FORMAT extras, and the last calls QRDrawer.drawQRIntoFrame itself. Results are checked
 * through the stored history row, the picture file written to externalCacheDir, and by decoding
 * bitmaps back to text with AppDriver.decode. Native graphics mode gives the drawn bitmaps real
 * pixels.
 */
package mtools.activity.qr

import android.graphics.BitmapFactory
import android.view.View
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.client.result.ParsedResultType
import mtools.AppDriver.app
import mtools.AppDriver.composeTexts
import mtools.AppDriver.decode
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.AppDriver.tap
import mtools.AppDriver.type
import mtools.activity.home.MainActivity
import mtools.activity.qr.creater.CreateQRActivity
import mtools.activity.qr.saveqrcode.SaveQRCodeActivity
import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.utils.CommonMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A person makes a URL code: the create tab, the form, the customise screen, save, the detail screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateTest {
    @Test
    fun aUrlCodeIsCreatedCustomisedSavedAndOpened() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The create tab is reached through the bottom navigation, and its URL button starts the
        // form.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.selectQRFragment
        settle(300)
        home.findViewById<View>(R.id.btnCreateUrl).performClick()

        val form = launch(nextStarted()) as CreateQRActivity
        // Creating with an empty form must show the create_fill_fields text in the composed UI
        // instead of moving on.
        tap(form, "Create")
        assertTrue(composeTexts(form).contains(form.getString(R.string.create_fill_fields)))
        // Fills the field labelled "URL" with an address that has no scheme.
        type(form, "URL", "example.com/a")
        tap(form, "Create")

        val save = launch(nextStarted()) as SaveQRCodeActivity
        // The frame and colour choices each get a long settle so the preview is redrawn before the
        // next step and before saving.
        settle()
        save.b.frame1.performClick()
        settle(1500)
        save.b.color3.performClick()
        settle(1500)
        save.b.btnSave.performClick()

        val detail = nextStarted()
        assertEquals(SeeDetailCodeActivity::class.java.name, detail.component!!.className)
        val row = MyDataBase.getInstance(app).getQRById(detail.getLongExtra("qrId", -1).toInt())
        assertEquals("https://example.com/a", row.code)
        assertEquals(listOf(ParsedResultType.URI, "Create", "QR_CODE"), listOf(row.type, row.action, row.format))
        // The saved picture's file name comes from the row's date through
        // CommonMethod.getNameOfImage; the framed picture must be 430 by 520 and still decode to
        // the URL.
        val picture = File(app.externalCacheDir, CommonMethod.getNameOfImage(row.date)).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(430, 520), listOf(picture.width, picture.height))
        assertEquals("https://example.com/a", decode(picture))

        val shown = composeTexts(launch(detail).also { settle(300) })
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.url_title_appbar), "URL", "https://example.com/a")))
    }

    /**
     * Launches the save screen with the text in CODE and a numeric format in FORMAT, skipping the
     * form.
     */
    private fun saveScreen(code: String, format: Int) = launch(
        android.content.Intent(app, SaveQRCodeActivity::class.java).putExtra("CODE", code).putExtra("FORMAT", format))

    @Test
    fun aBarcodeIsSavedAtOnce() {
        val save = saveScreen("5901234123457", 3)
        // For format 3 the screen finishes at once and starts the detail screen, and the row is
        // stored as EAN_13 with a picture that decodes back to the digits.
        assertTrue(save.isFinishing)
        val row = MyDataBase.getInstance(app).getQRById(nextStarted().getLongExtra("qrId", -1).toInt())
        assertEquals(listOf("5901234123457", "EAN_13", "Create"), listOf(row.code, row.format, row.action))
        assertEquals("5901234123457", decode(row.image))
    }

    @Test
    fun aTextOver1500CharactersIsRefused() {
        // 1501 characters must be refused with a "Data too big" toast and the screen closed.
        val save = saveScreen("x".repeat(1501), 9)
        assertTrue(save.isFinishing)
        assertEquals("Data too big", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCodeThatCannotBeMadeClosesTheScreenAndSavesNothing() {
        // Records uncaught exceptions from any thread, such as background generation work, so a
        // crash after the screen closes still fails the test; the previous handler is restored in
        // finally.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            // One launch has no CODE extra at all, and the other gives letters for format 3;
            // EAN-13 holds only digits, so neither can be made.
            assertTrue(launch(android.content.Intent(app, SaveQRCodeActivity::class.java).putExtra("FORMAT", 9)).isFinishing)
            assertTrue(saveScreen("letters", 3).isFinishing)
            assertEquals(app.getString(R.string.error_generate), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // Lets pending work run while the recording handler is still installed.
            settle(1000)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        assertTrue(MyDataBase.getInstance(app).getListScanResultByQuery("SELECT * FROM history").isEmpty())
    }

    @Test
    fun theCodeIsDrawnIntoTheFrameWithItsCaption() {
        // Draws the fixed text "hello" in black with circle pixels, round-cornered balls and
        // square eye frames, taking the frame drawable and its three flags from the FrameResource.
        fun draw(frame: mtools.`object`.model.QRPicker.FrameResource, caption: String) = mtools.`object`.model.QRDrawer.drawQRIntoFrame(
            app, R.drawable.ic_icon_none_da, null, false, frame.frame, "hello", caption, android.graphics.Color.BLACK.toLong(),
            frame.isTextAbove, frame.isBlackText, frame.isBackFrame,
            mtools.`object`.model.QRShapeHelper.QRDataPixelType.CIRCLE, mtools.`object`.model.QRShapeHelper.QRBallShapeType.ROUNDCORNERS,
            mtools.`object`.model.QRShapeHelper.QREyeFrameType.RECT)
        val bare = draw(mtools.`object`.model.QRPicker.FRAME_LIST[0], "")
        // The first frame with no caption and the call with no icon, logo or frame both give a
        // picture 370 pixels wide.
        assertEquals(370, bare.width)
        assertEquals("no icon, no logo", 370, mtools.`object`.model.QRDrawer.drawQRIntoFrame(
            app, null, null, false, null, "hello", "", android.graphics.Color.BLACK.toLong(), null, null, null,
            mtools.`object`.model.QRShapeHelper.QRDataPixelType.CIRCLE, mtools.`object`.model.QRShapeHelper.QRBallShapeType.ROUNDCORNERS,
            mtools.`object`.model.QRShapeHelper.QREyeFrameType.RECT).width)
        val above = mtools.`object`.model.QRPicker.FRAME_LIST[1]
        // Counts columns 30 to 399 that have at least one pure white pixel in rows 50 to 109, near
        // the top of the picture.
        fun whiteInBand(b: android.graphics.Bitmap) = (30 until 400).count { x -> (50 until 110).any { y -> b.getPixel(x, y) == android.graphics.Color.WHITE } }
        val framed = draw(above, "SCAN ME")
        assertEquals("hello", decode(framed))
        // With "SCAN ME" more than 50 columns in that band hold white, and with an empty caption
        // none do, so the caption is what puts the white there.
        assertTrue(whiteInBand(framed) > 50)
        assertEquals(0, whiteInBand(draw(above, "")))
    }
}
