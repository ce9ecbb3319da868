/*
 * Keeps the form input for building a QR code or barcode as a ModelState whose list holds one
 * string per field, addressed by ModelState's index constants. Fields are written one at a time
 * with setElementModelState and checked through checkInputFormat using the selected codeFormat.
 * getStr2Code then turns them into the code's text, picking the fields each QRType needs and
 * passing them to the matching QRHelper encoder.
 */
package mtools.activity.qr.creater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mtools.`object`.model.ModelState
import mtools.`object`.model.QRHelper
import mtools.`object`.model.QRType

class CreateQRActViewModel : ViewModel() {
    private val _modelState: MutableLiveData<ModelState> = MutableLiveData()

    /**
     * Seeds a non-null state so the !! reads in checkInputFormat and getItemAt do not fail before
     * setModelState is called.
     */
    init {
        _modelState.value = ModelState()
    }

    val modelState: LiveData<ModelState>
        get() = _modelState

    /**
     * Writes into the existing list in place, so LiveData observers are not notified;
     * setModelState is needed when they must be. The null branch only recreates an empty state
     * before the write.
     */
    fun setElementModelState(value: String, position: Int) {
        if (_modelState.value == null) _modelState.value = ModelState()
        _modelState.value!!.list[position] = value
    }

    /**
     * Replaces the whole state and notifies observers; as with any LiveData value assignment, it
     * has to run on the main thread.
     */
    fun setModelState(modelState: ModelState) {
        _modelState.value = modelState
    }

    // * //////////////////////////////////////////////////////////////////////////// CHECK INPUT FORMAT
    var codeFormat = "None"
    /**
     * Throws on a null qrType because of the !!; the nullable Boolean from ModelState.checkValid
     * is passed through unchanged.
     */
    fun checkInputFormat(qrType: QRType?): Boolean? {
        val formatInt = QRHelper.getFormatInt(codeFormat, qrType!!)
        return ModelState.checkValid(qrType, QRHelper.getFormat(formatInt), _modelState.value!!.list)
    }

    // * //////////////////////////////////////////////////////////////////////////// CONVERTER
    private fun getItemAt(index: Int): String {
        return _modelState.value!!.list[index]
    }

    // input to text content of QR Code
    fun getStr2Code(type: QRType): String {
        // Each branch reads only the fields its type uses, so values left in other slots are
        // ignored; ERR yields an empty string.
        when (type) {
            QRType.TEXT -> {
                return QRHelper.textToCode(getItemAt(ModelState.CONTENT))
            }

            QRType.URL -> {
                return QRHelper.urlToCode(getItemAt(ModelState.URL))
            }

            QRType.CONTACT -> {
                // The ten contact fields go in a fixed order that has to match contactToCode's
                // parameters.
                return QRHelper.contactToCode(
                    getItemAt(ModelState.NAME), getItemAt(ModelState.PHONE_NUMBER), getItemAt(ModelState.EMAIL),
                    getItemAt(ModelState.COMPANY), getItemAt(ModelState.JOB_TITLE), getItemAt(ModelState.URL),
                    getItemAt(ModelState.STREET), getItemAt(ModelState.CITY), getItemAt(ModelState.STATE), getItemAt(ModelState.COUNTRY)
                )
            }

            QRType.EMAIL -> {
                return QRHelper.emailToCode(getItemAt(ModelState.EMAIL), getItemAt(ModelState.SUBJECT), getItemAt(ModelState.CONTENT))
            }

            QRType.SMS -> {
                return QRHelper.smsToCode(getItemAt(ModelState.PHONE_NUMBER), getItemAt(ModelState.CONTENT))
            }

            QRType.PHONE -> {
                return QRHelper.phoneToCode(getItemAt(ModelState.PHONE_NUMBER))
            }

            QRType.WIFI -> {
                return QRHelper.wifiToCode(getItemAt(ModelState.WIFI_TYPE), getItemAt(ModelState.WIFI_NAME), getItemAt(ModelState.PASSWORD))
            }

            QRType.GEO -> {
                return QRHelper.geoToCode(getItemAt(ModelState.LATITUDE), getItemAt(ModelState.LONGITUDE))
            }
            // Facebook, Instagram and WhatsApp reuse the URL field and the URL encoding.
            QRType.FACEBOOK -> {
                return QRHelper.urlToCode(getItemAt(ModelState.URL))
            }
            QRType.INSTAGRAM -> {
                return QRHelper.urlToCode(getItemAt(ModelState.URL))
            }
            QRType.WHATSAPP -> {
                return QRHelper.urlToCode(getItemAt(ModelState.URL))
            }
            QRType.BARCODE -> {
                return QRHelper.barCodeToCode(getItemAt(ModelState.CODE))
            }
            QRType.ERR -> return ""
        }
    }

    // * //////////////////////////////////////////////////////////////////////////// GET
    fun getFormat(qrType: QRType): Int {
        // Same lookup that checkInputFormat uses, but without checking the input.
        return QRHelper.getFormatInt(codeFormat, qrType)
    }
}
