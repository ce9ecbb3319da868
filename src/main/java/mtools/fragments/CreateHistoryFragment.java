/*
 * Shows the history of created codes in a list: onCreateView inflates the fragment layout, finds
 * the list view, then initList attaches an adapter over the static
 * HistoryScanActivity.CreateHistoryResults list, so rows reflect whatever that shared list holds
 * when the view is built.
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

public class CreateHistoryFragment extends Fragment {
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_his_create,null,false);
        listView = view.findViewById(R.id.lv_history_created);
        initList();
        return view;
    }

    /**
     * Must run after listView is assigned in onCreateView; each new view gets a fresh adapter over
     * the same shared list.
     */
    private void initList() {
        HistoryAdaptor historyAdaptor = new HistoryAdaptor(
                getContext(),
                R.layout.item_view_qr_history,
                HistoryScanActivity.CreateHistoryResults
        );
        listView.setAdapter(historyAdaptor);
        historyAdaptor.notifyDataSetChanged();

    }

}
