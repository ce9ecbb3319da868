/*
 * Lists created codes from CreateHistoryFragmentViewModel in a ListView. The observer on
 * createHistoryResults copies each emitted list into the adapter's backing list and toggles the
 * empty image. loadingState drives the progress bar. onResume asks the view model to reload, so
 * the list is refreshed each time the fragment returns to the foreground.
 */
package mtools.activity.home.history.fragments.historycreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentHisCreateBinding
import mtools.adapters.HistoryAdaptor
import mtools.`object`.ScanResult

class CreateHistoryFragment : Fragment() {

    lateinit var b: FragmentHisCreateBinding
    private lateinit var historyAdaptor: HistoryAdaptor
    private lateinit var viewModel: CreateHistoryFragmentViewModel
    private lateinit var list: ArrayList<ScanResult>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentHisCreateBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[CreateHistoryFragmentViewModel::class.java]
        // Updates clear and refill this list in place and then notify the adapter that was built
        // on it, so the same object must stay assigned.
        list = ArrayList()

        initView()
        initObserver()
        // checkEmpty force-unwraps createHistoryResults.value, so the view model must already hold
        // a non-null value when onCreateView reaches this call.
        checkEmpty()

        return b.root
    }

    private fun initObserver() {
        viewModel.loadingState.observe(viewLifecycleOwner){
            b.progressBar.isVisible = it
        }

        viewModel.createHistoryResults.observe(viewLifecycleOwner){
            // Each result replaces the list; an empty one shows the empty image.
            b.imvEmpty.isVisible = it.isEmpty()
            list.clear()
            list.addAll(it)
            historyAdaptor.notifyDataSetChanged()
        }
    }

    private fun initView() {
        try {
            historyAdaptor = HistoryAdaptor(requireContext(), R.layout.item_view_qr_history, list)
            b.lvHistoryCreated.adapter = historyAdaptor
            historyAdaptor.notifyDataSetChanged()
        }catch (_: java.lang.Exception){}
    }

    private fun initData() {
        viewModel.initData(requireContext())
        // Reading value straight after initData picks up new results only if initData set them
        // synchronously; otherwise the observer applies them later.
        val listTmp = viewModel.createHistoryResults.value
        listTmp?.let {
            list.clear()
            list.addAll(it)
            historyAdaptor.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
        checkEmpty()
    }

    private fun checkEmpty(){
        if (viewModel.createHistoryResults.value!!.size > 0){
            b.imvEmpty.isVisible = false
        }else{
            b.imvEmpty.isVisible = true
        }
    }
}
