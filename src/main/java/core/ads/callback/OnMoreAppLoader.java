package core.ads.callback;

import core.ads.objects.MoreApp;

import java.util.ArrayList;

/** Given the list of the maker's other apps, or told that there is none to show. */
public interface OnMoreAppLoader {
    void onAdxLoaded(ArrayList<MoreApp> moreApps);

    /**
     * Stands for every case without a list, so no empty list is ever passed.
     */
    void onAdxLoadFailed();
}
