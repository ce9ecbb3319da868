/*
 * Holds the state of the screen that saves a generated code: the text and format to encode, the
 * resulting bitmap, and the styling choices as observable LiveData. The styling choices are frame,
 * icon, colour, eye-frame, ball and data-pixel shapes, caption text and an optional image uri.
 * Styles start at the first frame and icon entries, black, and rectangular shapes, so a screen can
 * render before the user picks anything.
 */
package mtools.activity.qr.saveqrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.zxing.BarcodeFormat

import mtools.`object`.model.QRPicker
import mtools.`object`.model.QRShapeHelper

class SaveCodeActViewModel : ViewModel() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    var text2Code: String? = ""
    var formatInt: Int = -1
    /**
     * Must be assigned before toString runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var format: BarcodeFormat
    var bitmap: Bitmap? = null

    var frame: MutableLiveData<QRPicker.FrameResource> = MutableLiveData(QRPicker.FRAME_LIST[0])
    var icon: MutableLiveData<Int> = MutableLiveData(QRPicker.ICON_LIST[0])
    var color: MutableLiveData<Int> = MutableLiveData(Color.parseColor("#000000"))
    var outlineShape: MutableLiveData<QRShapeHelper.QREyeFrameType> = MutableLiveData(QRShapeHelper.QREyeFrameType.RECT)
    var innerSquare: MutableLiveData<QRShapeHelper.QRBallShapeType> = MutableLiveData(QRShapeHelper.QRBallShapeType.RECT)
    var dataPixel: MutableLiveData<QRShapeHelper.QRDataPixelType> = MutableLiveData(QRShapeHelper.QRDataPixelType.RECT)
    var text: MutableLiveData<String> = MutableLiveData("")
    /**
     * Stays null until an image is chosen; isUri is a separate flag and is not derived from this
     * value.
     */
    var uri: MutableLiveData<Uri?> = MutableLiveData(null)
    var isUri: Boolean = false
    override fun toString(): String {
        return "$text2Code - $formatInt - $format - $bitmap"
    }

}
