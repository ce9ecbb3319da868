/*
 * The scan tab. Continuous camera decoding and a gallery picker both feed onCode, which lets one
 * result through per visit to the screen. Camera and image-media permissions are checked through
 * helper functions, and a grant is handled in onRequestPermissionsResult by request codes 1212 and
 * 1213. Gallery pictures are decoded on a worker thread, and the outcome is posted back to the
 * main thread. The stored row id goes to SeeDetailCodeActivity as "qrId", and the full result also
 * goes into Const.SCAN_RESULT.
 */
package mtools.activity.home.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentScanBinding
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.android.BeepManager
import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.libs.decode.DecodeImageCallback
import mtools.`object`.ScanResult
import mtools.utils.CommonMethod
import mtools.utils.Const
import mtools.utils.DecodeBitmapThread
import mtools.utils.LocalStorageManager
import mtools.utils.checkPermissionCamera
import mtools.utils.checkPermissionImageMedia
import mtools.utils.requestPermissionCamera
import mtools.utils.requestPermissionImageMedia
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scan tab: decodes from the camera continuously, or a picture from the gallery. A result is
 * handled once: the settings apply, it is stored as a "Scan" row and its detail screen opens.
 */
class ScanFragment : Fragment() {
    /**
     * Assigned in onCreateView; the lifecycle callbacks and listeners that use it assume the view
     * already exists.
     */
    private lateinit var b: FragmentScanBinding
    private var isFlashOn = false
    /**
     * Lets only the first decoded result through until the next onResume clears it.
     */
    private val handled = AtomicBoolean(false)
    /**
     * Registered in a property initializer, which runs during construction, before the fragment is
     * created, as registerForActivityResult requires. A cancelled pick gives null and is ignored.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { decodePicture(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = FragmentScanBinding.inflate(inflater, container, false)
        b.scanner.decodeContinuous { onCode(it.result, it.bitmap) }
        b.btnFlash.setOnClickListener {
            isFlashOn = !isFlashOn
            if (isFlashOn) b.scanner.setTorchOn() else b.scanner.setTorchOff()
        }
        b.btnChangeCamera.setOnClickListener {
            b.scanner.pause()
            // A value of 1 becomes 0 and every other value becomes 1, and the camera reopens with
            // the new id on resume.
            b.scanner.barcodeView.cameraSettings.requestedCameraId = if (b.scanner.barcodeView.cameraSettings.requestedCameraId == 1) 0 else 1
            b.scanner.resume()
        }
        b.btnGallery.setOnClickListener {
            // Without media permission the request is made instead; after a grant,
            // onRequestPermissionsResult opens the picker.
            if (checkPermissionImageMedia()) pickPicture.launch("image/*") else requestPermissionImageMedia()
        }
        if (!checkPermissionCamera()) requestPermissionCamera()
        return b.root
    }

    override fun onResume() {
        super.onResume()
        handled.set(false)
        if (checkPermissionCamera()) b.scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        b.scanner.pause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first entry is checked. An empty array (an interrupted request) or a denial
        // does nothing.
        if (grantResults.isEmpty() || grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED) return
        when (requestCode) {
            1212 -> b.scanner.resume()
            // The media permission is checked again before the picker is launched.
            1213 -> if (checkPermissionImageMedia()) pickPicture.launch("image/*") else requestPermissionImageMedia()
        }
    }

    private fun decodePicture(uri: Uri) {
        // openInputStream can give null, and decodeStream gives null for data that is not an
        // image; either way the no-code toast shows.
        val picture = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (picture == null) return noCode()
        // The callbacks fire on the worker thread, so the main-thread handler moves onCode and the
        // toast back to the UI thread.
        val main = Handler(Looper.getMainLooper())
        Thread(DecodeBitmapThread(picture, object : DecodeImageCallback {
            override fun decodeSucceed(result: Result) {
                main.post { onCode(result, picture) }
            }

            override fun decodeFail(type: Int, reson: String) {
                main.post { noCode() }
            }
        })).start()
    }

    private fun noCode() = Toast.makeText(requireContext(), R.string.scan_no_code, Toast.LENGTH_SHORT).show()

    private fun onCode(result: Result, picture: Bitmap?) {
        // A posted result can arrive after the fragment has been detached, when requireContext
        // would throw; isAdded stops it first.
        if (!isAdded || !handled.compareAndSet(false, true)) return
        val context = requireContext()
        BeepManager(requireActivity()).apply {
            isBeepEnabled = LocalStorageManager.isEnableSound()
            isVibrateEnabled = LocalStorageManager.isEnableVibrate()
        }.playBeepSoundAndVibrate()
        if (LocalStorageManager.isAutoCopyAfterScan()) CommonMethod.copyResultToClipboard(context, result.text)
        // takeIf gives null when saving is off, so no file is written and the row gets no picture.
        val image = picture?.takeIf { LocalStorageManager.isEnableSaveCodeImage() }
        val scanResult = ScanResult(result.text, image, ResultParser.parseResult(result).type, Const.SCAN, result.barcodeFormat.name)
        image?.let { bitmap ->
            File(context.externalCacheDir, CommonMethod.getNameOfImage(scanResult.date)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The id stays the Long that the insert returns, because SeeDetailCodeActivity reads
        // "qrId" with getLongExtra. An int extra would read back as the default -1.
        val id = MyDataBase.getInstance(context).insertDataWithFormatCode(scanResult)
        Const.SCAN_RESULT = scanResult
        startActivity(Intent(context, SeeDetailCodeActivity::class.java).putExtra("qrId", id))
    }
}
