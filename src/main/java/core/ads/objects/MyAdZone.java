package core.ads.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The area of a screen where a banner or native placement shows: emptied and shown while its ad
 * loads, hidden when the placement ends without an ad.
 */
public class MyAdZone {
    private final Activity activity;

    public MyAdZone(Activity activity) {
        this.activity = activity;
    }

    void onAdState(MyAd myAd, ViewGroup zone) {
        // Once the activity is finishing, its views are left as they are.
        if (zone == null || activity.isFinishing()) return;
        switch (myAd.getAdState()) {
            case Init:
                zone.removeAllViews();
                zone.setVisibility(View.VISIBLE);
                break;
            case Error:
            case Not_Instanceof:
                // An earlier ad's failure keeps the zone visible, because the next ad loads into
                // it.
                if (myAd.isLast()) zone.setVisibility(View.GONE);
                break;
        }
    }
}
