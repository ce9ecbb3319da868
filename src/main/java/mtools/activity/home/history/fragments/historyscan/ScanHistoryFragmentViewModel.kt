/*
 * Queries history rows whose ct column is 'Scan', sorted by date descending, on the IO dispatcher,
 * and exposes them with a loading flag as LiveData for ScanHistoryFragment.
 */
package mtools.activity.home.history.fragments.historyscan

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mtools.database.MyDataBase
import mtools.`object`.ScanResult

class ScanHistoryFragmentViewModel : ViewModel() {

    private var myDataBase: MyDataBase? = null
    val scanHistoryResults = MutableLiveData<ArrayList<ScanResult>>(ArrayList())
    val loadingState = MutableLiveData(false)

    fun initData(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
            myDataBase = MyDataBase(context)
            // The result replaces the whole list, and because postValue is used, observers receive
            // it later on the main thread.
            scanHistoryResults.postValue(myDataBase!!.getListScanResultByQuery("SELECT * FROM history where ct='Scan' order by date desc"))
        loadingState.postValue(false)
    }
}
