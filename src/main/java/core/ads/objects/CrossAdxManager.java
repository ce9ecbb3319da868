package core.ads.objects;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.analytics.AnalyticManager;
import core.utils.MyCache;
import core.utils.MySecurity;

import java.util.List;

import org.jsoup.Jsoup;

/**
 * Reads the promotions of the maker's other apps from the more-apps page (its element "contents"
 * holds them as JSON) into CROSS_LOAD, on a thread of its own, then tells the handler; CROSS_LOAD
 * stays null when the page cannot be read.
 */
public class CrossAdxManager {
    public static List<Cross> CROSS_LOAD;

    public CrossAdxManager(Context context, Handler handler) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The page address is kept encrypted in manifest metadata and decrypted here
                    // before the request.
                    String page = MySecurity.decrypt(MyCache.getStringMetadata(context, AnalyticManager.META_MORE_APP_KEY), context);
                    String json = Jsoup.connect(page).get().getElementById("contents").text();
                    CROSS_LOAD = new Gson().fromJson(json, new TypeToken<List<Cross>>() {
                    }.getType());
                } catch (Exception e) {
                }
                // Sent after success and failure alike, so the handler must treat a null
                // CROSS_LOAD as no promotions.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
