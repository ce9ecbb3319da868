/*
 * Builds the history screen as two tabbed pages, one for scanned and one for created results. Each
 * page is its own fragment held by a single pager adapter.
 */
package mtools.activity.home.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentHistoryBinding
import mtools.activity.home.history.fragments.historycreate.CreateHistoryFragment
import mtools.activity.home.history.fragments.historyscan.ScanHistoryFragment
import mtools.adapters.PagerHistoryAdaptor

class HistoryFragment : Fragment() {
    private lateinit var b: FragmentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentHistoryBinding.inflate(layoutInflater)

        initView()
        initEvent()

        return b.root
    }

    private fun initView() {
        // create all page view
        val pagerCreate = PagerHistoryAdaptor(childFragmentManager)
        val scanHistoryFragment = ScanHistoryFragment()
        val createHistoryFragment = CreateHistoryFragment()

        // Scanned is added before Created. The tab layout is linked only after the adapter has
        // been set on the pager.
        pagerCreate.add(scanHistoryFragment, "Scanned")
        pagerCreate.add(createHistoryFragment, "Created")
        b.viewPagerHis.adapter = pagerCreate
        b.tabLayoutHis.setupWithViewPager(b.viewPagerHis)
    }

    private fun initEvent() {

    }

}
