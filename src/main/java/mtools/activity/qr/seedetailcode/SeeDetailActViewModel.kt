/*
 * Loads a scan record by id and turns it into display rows: set idQr, then call getScanResult,
 * then getCodeData, which copies the list built by ModelState.getCodeData into the shared state.
 */
package mtools.activity.qr.seedetailcode

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import mtools.database.MyDataBase
import mtools.`object`.ScanResult
import mtools.`object`.model.ModelState

class SeeDetailActViewModel : ViewModel() {

    var result: ScanResult? = null
    val state = ModelState()
    var idQr: Int? = null
    var pre: String? = null

    fun getScanResult(context: Context) {
        // idQr must be set before this call, or the !! throws; a null lookup leaves the previous
        // result in place.
        MyDataBase.getInstance(context).getQRById(idQr!!)?.let {
            result = it
        }
        Log.d("testing", "result $result")
    }


    fun getCodeData() {
        if (result != null) {
            state.list = ModelState.getCodeData(result!!).list
        }
    }
}
