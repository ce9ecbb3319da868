/*
 * Shows the scan history and the create history on two tabs of a view pager. As with the details
 * screen, setup waits for the banner ad callback; on Show, Not_Instanceof or Error both lists are
 * loaded from the database and then the views are built. The lists are kept in public static
 * fields, so they live outside any one instance of this screen and are replaced on each load.
 */
package mtools.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityHistoryBinding;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.ads.objects.MyAdZone;

import java.util.ArrayList;
import java.util.Objects;

import mtools.adapters.PagerHistoryAdaptor;
import mtools.database.MyDataBase;
import mtools.fragments.CreateHistoryFragment;
import mtools.fragments.ScanHistoryFragment;
import mtools.object.ScanResult;

public class HistoryScanActivity extends AdActivity {
    ActivityHistoryBinding activityHistoryBinding;
    MyDataBase myDataBase;
    /**
     * Rows whose ct column is 'Scan', newest first; reassigned on every load.
     */
    public static ArrayList<ScanResult> ScanHistoryResults;
    /**
     * Rows whose ct column is 'Create', newest first.
     */
    public static ArrayList<ScanResult> CreateHistoryResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        activityHistoryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_history, null, false);
        myDataBase = new MyDataBase(this);
        getAdApplication().getAdManager(this)
                .loadAndShowAdToView("History_Bottom_Banner", activityHistoryBinding.historyAdBanner, new MyAdZone(this), new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                switch (ad.getAdState()) {
                    case Show:
                    case Not_Instanceof:
                    case Error: {
                        // Both queries run before initViews, so the lists are filled before the
                        // pager and its fragments are created.
                        ScanHistoryResults = myDataBase.getListScanResultByQuery("SELECT * FROM history where ct='Scan' order by date desc");
                        CreateHistoryResults = myDataBase.getListScanResultByQuery("SELECT * FROM history where ct='Create' order by date desc");
                        initViews();
                        break;
                    }
                }
            }
        });
    }


    /**
     * Tab order follows the order pages are added: "Scanned" first, then "Generated".
     * setupWithViewPager takes the tab titles from the adapter's page titles.
     */
    private void initViews() {
        setContentView(activityHistoryBinding.getRoot());
        PagerHistoryAdaptor pagerHistoryAdaptor = new PagerHistoryAdaptor(getSupportFragmentManager());
        pagerHistoryAdaptor.add(new ScanHistoryFragment(), "Scanned");
        pagerHistoryAdaptor.add(new CreateHistoryFragment(), "Generated");
        activityHistoryBinding.viewPagerHis.setAdapter(pagerHistoryAdaptor);
        activityHistoryBinding.tabLayoutHis.setupWithViewPager(activityHistoryBinding.viewPagerHis);
        activityHistoryBinding.icArrowBack.setOnClickListener(view -> {
            finish();
        });
    }
}
