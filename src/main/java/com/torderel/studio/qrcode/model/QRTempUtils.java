/*
 * Downloads a JSON list of QR templates once, caches it in a static list, and fills a LinearLayout
 * with one clickable image per template. initViewQRTemps shows a progress bar, and init either
 * fetches on a background AsyncTask or answers at once from the cache. Its callback then replaces
 * the container's children with the item views.
 */
package com.torderel.studio.qrcode.model;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torderel.studio.qrcode.R;
import com.torderel.studio.qrcode.databinding.QrTempItemViewBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QRTempUtils {
    /**
     * Shared by all instances, and null means not yet loaded, so init fetches again while it is
     * null.
     */
    public static ArrayList<QRTemp> qrTemps ;
    OkHttpClient client = new OkHttpClient();

    /**
     * Blocking network call that returns the response body as text, so it must run off the main
     * thread.
     */
    String run(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();

        try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
            return response.body().string();
        }
    }



    public interface OnDone {
        void onDone();
    }
    public void init(OnDone onDone){
        if(qrTemps != null){
            onDone.onDone();
            return;
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    // If the request or the parsing throws, qrTemps stays null and onDone still
                    // fires afterwards.
                    qrTemps = new Gson().fromJson(run("https://qr-backend.example/qr_temps.json"),new TypeToken<ArrayList<QRTemp>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                // Runs on the main thread, so the callback may touch views.
                onDone.onDone();

            }
        }.execute();
    }

    public void initViewQRTemps(Context context, LinearLayout viewContainer, OnClickItemQRTemp onClickItemQRTemp){
        viewContainer.addView(new ProgressBar(context));
        init(new OnDone() {
            @Override
            public void onDone() {
                initListQRToView(context,viewContainer,onClickItemQRTemp);
            }
        });
    }
    public interface OnClickItemQRTemp {
        void onClick(QRTemp qrTemp);
    }
    public void initListQRToView(Context context, LinearLayout layout,OnClickItemQRTemp onClickItemQRTemp) {
        try {
            // Removing all views also drops the progress bar, so if qrTemps is null the loop
            // throws and the empty catch leaves the container blank.
            layout.removeAllViews();
            for (QRTemp qrTemp : qrTemps) {
                QrTempItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.qr_temp_item_view, null, false);
                // Images load with disk and memory caching turned off, so each view fetches the
                // PNG again.
                Glide.with(context).load(qrTemp.getPng()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imvIvQr);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickItemQRTemp.onClick(qrTemp);
                    }
                });
                layout.addView(binding.getRoot());
            }
        }catch (Exception e){
        }
    }
}
