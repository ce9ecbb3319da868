package mtools.activity.qr.creater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mtools.`object`.model.ModelState
import mtools.`object`.model.QRHelper
import mtools.`object`.model.QRType

/**
 * Keeps the create-QR form as one ModelState whose list holds every field by fixed index; each QR
 * type reads only its own indices.
 */
class CreateQRActViewModel : ViewModel() {
    private val _modelState: MutableLiveData<ModelState> = MutableLiveData()

    init {
        _modelState.value = ModelState()
    }

    val modelState: LiveData<ModelState>
        get() = _modelState

    fun setElementModelState(value: String, position: Int) {
        // Recreates an empty state if the value was cleared, so the write below cannot hit null;
        // position must still be inside the list.
        if (_modelState.value == null) _modelState.value = ModelState()
        _modelState.value!!.list[position] = value
    }

    fun setModelState(modelState: ModelState) {
        _modelState.value = modelState
    }

    // * //////////////////////////////////////////////////////////////////////////// CHECK INPUT FORMAT
    var codeFormat = "None"
    /**
     * Returns ModelState.checkValid's result for the current fields; qrType must not be null.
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
        // Index map used below: 0-1 wifi fields, 2-3 geo, 4 barcode, 5 phone, 6 text/message, 12
        // URL; CONTACT reads several of these together with 14 to 17.
        when (type) {
            QRType.TEXT -> {
                return QRHelper.textToCode(getItemAt(6))
            }

            QRType.URL -> {
                return QRHelper.urlToCode(getItemAt(12))
            }

            QRType.CONTACT -> {
                return QRHelper.contactToCode(
                    getItemAt(7), getItemAt(5), getItemAt(8),
                    getItemAt(9), getItemAt(10), getItemAt(12),
                    getItemAt(14), getItemAt(15), getItemAt(16), getItemAt(17)
                )
            }

            QRType.EMAIL -> {
                return QRHelper.emailToCode(getItemAt(8), getItemAt(11), getItemAt(6))
            }

            QRType.SMS -> {
                return QRHelper.smsToCode(getItemAt(5), getItemAt(6))
            }

            QRType.PHONE -> {
                return QRHelper.phoneToCode(getItemAt(5))
            }

            QRType.WIFI -> {
                return QRHelper.wifiToCode(getItemAt(13), getItemAt(0), getItemAt(1))
            }

            QRType.GEO -> {
                return QRHelper.geoToCode(getItemAt(3), getItemAt(2))
            }
            // Facebook, Instagram and WhatsApp reuse the URL field at index 12 and the URL
            // encoding.
            QRType.FACEBOOK -> {
                return QRHelper.urlToCode(getItemAt(12))
            }
            QRType.INSTAGRAM -> {
                return QRHelper.urlToCode(getItemAt(12))
            }
            QRType.WHATSAPP -> {
                return QRHelper.urlToCode(getItemAt(12))
            }
            QRType.BARCODE -> {
                return QRHelper.barCodeToCode(getItemAt(4))
            }
            // ERR yields an empty string rather than throwing.
            QRType.ERR -> return ""
        }
    }

    // * //////////////////////////////////////////////////////////////////////////// GET
    fun getFormat(qrType: QRType): Int {
        return QRHelper.getFormatInt(codeFormat, qrType)
    }
}
