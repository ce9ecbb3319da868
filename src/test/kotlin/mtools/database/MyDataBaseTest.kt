/*
 * Robolectric tests of MyDataBase and its history table. The first test writes a ScanResult with
 * insertDataWithFormatCode, puts a PNG beside it in the external cache dir and reads the row back
 * by id. The picture is tied to the row only through the file name made from its date. The second
 * test filters rows with raw SQL on the ct column, orders them newest first and deletes one by id.
 * Its exact lists assume the table starts empty.
 */
package mtools.database

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.client.result.ParsedResultType
import mtools.`object`.ScanResult
import mtools.utils.CommonMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

/** The history table: rows written and read back, their picture file, the filters and deletion. */
@RunWith(RobolectricTestRunner::class)
class MyDataBaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds a ScanResult with null as its second argument and QR_CODE as its format text, then
     * sets a fixed date so that ordering and the picture's file name are predictable.
     */
    private fun row(code: String, type: ParsedResultType, action: String, time: Long) =
        ScanResult(code, null, type, action, "QR_CODE").apply { date = Date(time) }

    @Test
    fun aRowIsReadBackWithItsTypeDateFormatAndPicture() {
        val db = MyDataBase.getInstance(context)
        val result = row("tel:123", ParsedResultType.TEL, "Create", 1_700_000_000_000)
        // The file is named by CommonMethod.getNameOfImage from the same date as the row; the
        // width of 4 checked below shows the row's picture is loaded from this file.
        val picture = File(context.externalCacheDir, CommonMethod.getNameOfImage(result.date))
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // insert gives the id as a Long, while getQRById takes an Int, hence the toInt calls.
        val id = db.insertDataWithFormatCode(result)
        val read = MyDataBase.getInstance(context).getQRById(id.toInt())!!

        assertEquals("tel:123", read.code)
        assertEquals(ParsedResultType.TEL, read.type)
        assertEquals("Create", read.action)
        assertEquals("QR_CODE", read.format)
        assertEquals(1_700_000_000_000, read.date.time)
        assertEquals(4, read.image.width)
        // An id 100 past the one just written matches no row, and the test expects null rather
        // than an exception.
        assertNull(db.getQRById(id.toInt() + 100))
    }

    @Test
    fun queriesFilterByActionNewestFirstAndDeleteRemovesARow() {
        val db = MyDataBase.getInstance(context)
        db.insertDataWithFormatCode(row("old", ParsedResultType.TEXT, "Scan", 1_000))
        db.insertDataWithFormatCode(row("new", ParsedResultType.URI, "Scan", 2_000))
        // This Create row is written with insertData rather than insertDataWithFormatCode, and the
        // last assertion checks it still comes back with a date.
        db.insertData(row("made", ParsedResultType.TEXT, "Create", 3_000))

        // Dates 2_000 and 1_000 put new before old under desc. The Create row at 3_000 is newest
        // but is left out by the ct filter.
        val scans = db.getListScanResultByQuery("SELECT * FROM history where ct='Scan' order by date desc")
        assertEquals(listOf("new", "old"), scans.map { it.code })
        // No file was written for this row's date, so it comes back with a null image.
        assertNull(scans[0].image)

        // deleteData takes the id as a String.
        db.deleteData(scans[0].id.toString())
        assertEquals(listOf("old"), db.getListScanResultByQuery("SELECT * FROM history where ct='Scan' order by date desc").map { it.code })
        assertNotNull(db.getListScanResultByQuery("SELECT * FROM history where ct='Create'").single().date)
    }
}
