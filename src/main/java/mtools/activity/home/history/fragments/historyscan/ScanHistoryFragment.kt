/*
 * Shows the scan history in a list view backed by ScanHistoryFragmentViewModel. onCreateView
 * builds the adapter over a local list and observes the view model. Every onResume asks the view
 * model to reload, and each posted result is copied into that list before the adapter is
 * refreshed. The empty image and the progress bar follow the observed data and loading flag.
 */
package mtools.activity.home.history.fragments.historyscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentHisScanBinding
import mtools.adapters.HistoryAdaptor
import mtools.`object`.ScanResult

class ScanHistoryFragment : Fragment() {

    private lateinit var viewModel: ScanHistoryFragmentViewModel



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentHisScanBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[ScanHistoryFragmentViewModel::class.java]
        // The list must exist before initView, because the adapter keeps this same instance and is
        // refreshed by mutating it.
        list = ArrayList()

        initView()
        initObserver()
        return b.root
    }

    private fun initObserver() {
            viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
                b.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // Observed with viewLifecycleOwner so updates stop when the view is destroyed; the
            // contents are replaced rather than the list reassigned, keeping the adapter's
            // reference valid.
            viewModel.scanHistoryResults.observe(viewLifecycleOwner) { results ->
                b.imvEmpty.visibility = if (results!!.isEmpty()) View.VISIBLE else View.GONE
                list.clear()
                list.addAll(results)
                historyAdaptor.notifyDataSetChanged()
            }
        }




    private lateinit var historyAdaptor: HistoryAdaptor
    private lateinit var list: ArrayList<ScanResult>

    lateinit var b: FragmentHisScanBinding

    private fun initView() {
        historyAdaptor =
            HistoryAdaptor(requireContext(), R.layout.item_view_qr_history, list)
        b.lvHistoryScan.adapter = historyAdaptor
        if (list.size > 0) {
            b.imvEmpty.visibility = View.GONE
            historyAdaptor.notifyDataSetChanged()
        } else {
            b.imvEmpty.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        viewModel.initData(requireContext())
        // The launched query runs asynchronously, so this usually reads the previous value, and
        // the fresh rows arrive later through the observer.
        val listLD = viewModel.scanHistoryResults.value
        if (listLD != null) {
            list.clear()
            list.addAll(listLD)
            historyAdaptor.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        checkEmpty()
        initData()
    }

    private fun checkEmpty() {
        // The value starts as an empty list in the view model, so on the first resume the empty
        // image is shown.
        if (viewModel.scanHistoryResults.value!!.size > 0) {
            b.imvEmpty.visibility = View.GONE
        } else {
            b.imvEmpty.visibility = View.VISIBLE
        }
    }

}
