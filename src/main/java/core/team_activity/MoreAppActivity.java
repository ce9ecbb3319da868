/*
 * Shows other apps in a two-column grid, each with an icon, a banner, a rating and a button that
 * opens its Play Store page. A subclass supplies a Component holding a fallback JSON list, the
 * top-bar icon and the Intent for the purchase screen. A background task parses the list from a
 * cached file, or from the fallback JSON when no cache exists, and this app's own package is
 * removed before display. After each load a separate thread fetches the list again from a web page
 * and rewrites the cache file for the next visit. The screen switches among loading, error and
 * list views, and tapping the error view restarts the whole load.
 */
package core.team_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.ads.callback.OnMoreAppLoader;
import core.ads.objects.MarginDecoration;
import core.ads.objects.MoreApp;
import core.analytics.AnalyticManager;
import core.app.AdApplication;
import core.utils.MyCache;
import core.utils.MyConnection;
import core.utils.MyFile;
import core.utils.MySecurity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import my.core.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class MoreAppActivity extends AppCompatActivity {

    public static final String POLICY_HTML = "Asset_Policy_HTML";
    RecyclerView recyclerView;
    LinearLayout layoutLoading;
    LinearLayout layoutError;
    /**
     * Set by the loader callback and handed to the adapter in showListApp.
     */
    ArrayList<MoreApp> moreApps;
    private AdApplication adApplication;
    private ImageView ic_iap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        adApplication = (AdApplication) getApplication();
    }

    private void showListApp() {
        // Runs once per successful load; a retry goes through initUI, which inflates a new
        // RecyclerView, so decorations do not pile up on one view.
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MoreAppAdapter(moreApps));
    }

    /**
     * Also serves as the retry entry point: calling it again re-inflates the layout, rebinds every
     * view and listener, and starts a new load.
     */
    private void initUI() {
        setContentView(R.layout.team_layout_more_app_activity);
        recyclerView = (findViewById(R.id.rcv_more_app));
        layoutLoading = (findViewById(R.id.ll_loading));
        ic_iap = findViewById(R.id.ic_iap);
        // setupComponent is called anew here, on each click and for the JSON, so these values can
        // come from different Component instances.
        ic_iap.setImageResource(setupComponent().icIap);
        findViewById(R.id.ic_iap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(setupComponent().getIntentIAPActivity());
            }
        });
        findViewById(R.id.btn_more_app_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layoutError = (findViewById(R.id.ll_empty));
        // The loading view stays visible until the task calls back on the main thread.
        showLoad();
        initDataFromDoc(setupComponent().jsonDefaul, this, new OnMoreAppLoader() {
            @Override
            public void onAdxLoaded(ArrayList<MoreApp> moreAp) {
                moreApps = moreAp;
                showList();
                showListApp();

            }

            @Override
            public void onAdxLoadFailed() {
                showEmpty();
            }
        });

    }

    private void showEmpty() {
        layoutError.setVisibility(View.VISIBLE);
        // Tapping the error view reloads everything through initUI.
        layoutError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initUI();
            }
        });
        layoutLoading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showLoad() {
        layoutLoading.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
    }

    private void showList() {
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public abstract Component setupComponent();

    /**
     * Inner (non-static) class, so it can only be created with an enclosing MoreAppActivity, such
     * as the subclass inside setupComponent.
     */
    public class Component {
        int icIap;
        /**
         * Fallback list JSON, parsed only when no cache file exists.
         */
        String jsonDefaul;
        Intent intentIAPActivity;

        public Component(String jsonDefaul, int icIap, Intent intentIAPActivity) {
            this.jsonDefaul = jsonDefaul;
            this.icIap = icIap;
            this.intentIAPActivity = intentIAPActivity;
        }


        public Intent getIntentIAPActivity() {
            return intentIAPActivity;
        }

        public int getIcIap() {
            return icIap;
        }

        public String getJsonDefaul() {
            return jsonDefaul;
        }
    }

    private class MoreAppAdapter extends RecyclerView.Adapter<MoreAppHolder> {
        private final ArrayList<MoreApp> moreApps;

        public MoreAppAdapter(ArrayList<MoreApp> moreApps) {
            this.moreApps = moreApps;
        }

        @Override
        public MoreAppHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the item's root gets default layout params from the
            // RecyclerView's layout manager.
            View v = View.inflate(MoreAppActivity.this, R.layout.item_more_app, null);
            return new MoreAppHolder(v);
        }

        @Override
        public void onBindViewHolder(MoreAppHolder holder, final int i) {
            final MoreApp moreApp = moreApps.get(i);
            holder.tv_des.setText(moreApp.getDes_short());
            holder.tv_title.setText(moreApp.getTitle());
            holder.tv_btn_cta.setText(moreApp.getTxt_btn());
            Glide.with(MoreAppActivity.this).load(moreApp.getIcon()).into(holder.imv_icon);
            Glide.with(MoreAppActivity.this).load(moreApp.getBanner()).into(holder.imv_banner);
            // Five stars in steps of 0.1, so getRate is shown to a tenth of a star after being
            // narrowed from double to float.
            holder.ratingRate.setMax(5);
            holder.ratingRate.setStepSize(0.1f);
            holder.ratingRate.setRating((float) moreApp.getRate());
            holder.tv_btn_cta.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + moreApp.getApp()));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return moreApps.size();
        }
    }

    public class MoreAppHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_des;
        public TextView tv_btn_cta;
        public ImageView imv_icon;
        public ImageView imv_banner;
        public RatingBar ratingRate;

        public MoreAppHolder(View view) {

            super(view);
            tv_title = view.findViewById(R.id.tv_more_app_title);
            tv_des = view.findViewById(R.id.tv_more_app_des);
            tv_btn_cta = view.findViewById(R.id.btn_more_app_cta);
            imv_icon = view.findViewById(R.id.imv_more_app_icon);
            imv_banner = view.findViewById(R.id.imv_more_app_banner);
            ratingRate = view.findViewById(R.id.rtb_rate);
        }
    }

    /**
     * executeOnExecutor exists only from API 11, so older versions fall back to execute(); the
     * thread pool lets this load run beside other AsyncTasks.
     */
    public void initDataFromDoc(String jsonDefaul, Context context, OnMoreAppLoader onAdRemoteLoader) {
        MyGetData myGetData = new MyGetData(jsonDefaul, context, onAdRemoteLoader);
        if (Build.VERSION.SDK_INT >= 11) {
            myGetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            myGetData.execute(new Void[0]);
        }
    }

    /**
     * Fetches a web page whose URL is the decrypted metadata value, reads the text of the element
     * with id contents as JSON, and writes that raw text to the cache file. The returned list
     * leaves out this app's entry, but the file keeps it, which is why onPostExecute filters again
     * after reading the cache. Any failure, such as no network, a missing element or bad JSON, is
     * printed and gives null.
     */
    public ArrayList<MoreApp> getFromDoc(Context context) {
        File file = new File(context.getFilesDir() + "/tmp/more_app.json");
        try {
            Document doc = Jsoup.connect(MySecurity.decrypt(MyCache.getStringMetadata(context, AnalyticManager.META_MORE_APP_KEY), context)).get();
            String result = doc.getElementById("contents").text();
            ArrayList<MoreApp> remoteAds = new Gson().fromJson(result, new TypeToken<ArrayList<MoreApp>>() {
            }.getType());
            MoreApp myMoreApp = null;
            for (MoreApp moreApp : remoteAds) {
                // If several entries match, only the last match is removed.
                if (moreApp.getApp().equals(context.getPackageName())) {
                    myMoreApp = moreApp;
                }
            }
            if (myMoreApp != null) {
                remoteAds.remove(myMoreApp);
            }
            if (remoteAds != null) {
                // The unfiltered text is written, not the filtered list.
                MyFile.writeToFile(result, file);
            }
            return remoteAds;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    class MyGetData extends AsyncTask<Void, Void, ArrayList<MoreApp>> {
        File fileTmp;
        ArrayList<MoreApp> moreApps = null;
        private final String jsonDefaul;
        private final Context context;
        private final OnMoreAppLoader onAdRemoteLoader;

        public MyGetData(String jsonDefaul, Context context, OnMoreAppLoader onAdRemoteLoader) {
            this.jsonDefaul = jsonDefaul;
            this.context = context;
            this.onAdRemoteLoader = onAdRemoteLoader;
            // The same path that getFromDoc writes to, so a fetch made by one load is read by the
            // next.
            fileTmp = new File(context.getFilesDir() + "/tmp/more_app.json");
        }

        @Override
        protected ArrayList<MoreApp> doInBackground(Void... voids) {
            // Offline returns null, which onPostExecute reports as a load failure even when a
            // cache file exists.
            if (!MyConnection.isOnline(context)) {
                return null;
            }
            try {
                // Reads the cache file when an earlier fetch saved one, otherwise the fallback
                // JSON; neither needs the network.
                if (fileTmp.exists()) {
                    moreApps = new Gson().fromJson(MyFile.getStringFromFile(fileTmp), new TypeToken<List<MoreApp>>() {
                    }.getType());
                } else {
                    moreApps = new Gson().fromJson(jsonDefaul, new TypeToken<List<MoreApp>>() {
                    }.getType());
                }
                return moreApps;
            } catch (Exception e) {
                // A cache file that cannot be parsed is deleted, and the list is fetched from the
                // web on this background thread; a null from that fetch becomes a load failure.
                fileTmp.delete();
                return getFromDoc(context);
            }
        }

        @Override
        protected void onPostExecute(final ArrayList<MoreApp> moreAps) {
            // Every completion starts a new web fetch on a plain thread; its return value is
            // discarded, and only the cache file it writes is used, by the next load.
            new Thread() {
                @Override
                public void run() {
                    getFromDoc(context);
                }
            }.start();
            // onPostExecute runs on the main thread, so the loader callback can change views
            // directly.
            if (moreAps != null) {
                MoreApp myMoreApp = null;
                for (MoreApp moreApp : moreAps) {
                    if (moreApp.getApp().equals(context.getPackageName())) {
                        myMoreApp = moreApp;
                    }
                }
                // A list from the cache or the fallback still holds this app's own entry, so it is
                // dropped here before display.
                if (myMoreApp != null) {
                    moreAps.remove(myMoreApp);
                }
                onAdRemoteLoader.onAdxLoaded(moreAps);
            } else {
                onAdRemoteLoader.onAdxLoadFailed();
            }
        }
    }
}
