/*
 * Shows the history of scanned codes: onCreateView inflates the layout, keeps the root in
 * viewContent, finds the list view and binds an adapter over the static
 * HistoryScanActivity.ScanHistoryResults list, so the rows match that shared list at the moment
 * the view is created.
 */
package mtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.garrotix.barcode.qrcode.scanner.creater.R;

import mtools.activity.HistoryScanActivity;
import mtools.adapters.HistoryAdaptor;

public class ScanHistoryFragment extends Fragment {
    View viewContent;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewContent = inflater.inflate(R.layout.fragment_his_scan,null,false);
        listView = viewContent.findViewById(R.id.lv_history_scan);
        initList();
        return viewContent;
    }

    /**
     * Relies on listView having been set just before in onCreateView; a new adapter is built every
     * time the view is recreated.
     */
    private void initList() {
        HistoryAdaptor historyAdaptor = new HistoryAdaptor(getContext(),
                R.layout.item_view_qr_history,
                HistoryScanActivity.ScanHistoryResults
        );
        listView.setAdapter(historyAdaptor);
        historyAdaptor.notifyDataSetChanged();
    }
}
