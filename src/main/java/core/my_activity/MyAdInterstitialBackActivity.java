/*
 * An abstract `AdActivity` that shows a named interstitial when opened. When the ad flow ends, it
 * optionally starts the Component's Intent and closes itself through `onBackPressed`. Subclasses
 * supply a `Component` through `setupComponent()`, which is called in `onCreate`, in `initView`
 * and on each completion path. `isDoneSplash` gates both the state listener and the back key: back
 * is ignored until the flow ends, and after that every further ad event is dropped.
 */
package core.my_activity;

import android.content.Intent;
import android.os.Bundle;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;

public abstract class MyAdInterstitialBackActivity extends AdActivity {
    private boolean isDoneSplash;

    OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd myAd) {
            if (isDoneSplash) return;
            switch (myAd.getAdState()) {
                case Loaded:
                    // Passing `mOnAdStateEvent` routes the show-phase events back into this
                    // switch.
                    adApplication.getAdManager(MyAdInterstitialBackActivity.this).showAdCachedToView(myAd, null, mOnAdStateEvent);
                    break;
                case Dismiss:
                    setupComponent().onAdShowDone();
                    break;
                case Error:
                case Not_Instanceof:
                    // An error on an ad that is not marked last is ignored here, so the flow stays
                    // open; only the last ad's failure ends it.
                    if (myAd.isLast()) {
                        setupComponent().onAdShowDone();
                    }
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (isDoneSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getAdApplication().getAdManager(MyAdInterstitialBackActivity.this).loadAdToCache(setupComponent().getAdName(), null, mOnAdStateEvent);
    }

    private void initView() {
        // Only the loading text is applied here; `colorText` and `drawableBackground` are carried
        // by `Component` but are not read in this class.
        mScreenLoadContentBinding.tvTipLoad.setText(setupComponent().getTextLoading());
    }

    public abstract Component setupComponent();

    public class Component {
        String adName;
        int colorText;
        String textLoading;
        int drawableBackground;
        Intent intent;

        public Component(String adName, Intent intent, int colorText, String textLoading, int drawableBackground) {
            this.adName = adName;
            this.colorText = colorText;
            this.textLoading = textLoading;
            this.drawableBackground = drawableBackground;
            this.intent = intent;
        }

        public String getAdName() {
            return adName;
        }

        public int getColorText() {
            return colorText;
        }

        public String getTextLoading() {
            return textLoading;
        }

        public int getDrawableBackground() {
            return drawableBackground;
        }

        public Intent getIntent() {
            return intent;
        }

        /**
         * `isDoneSplash` is set before `onBackPressed` so that the override lets super run and
         * close the activity. With a null Intent, the activity simply closes, and later ad events
         * are dropped by the listener's guard.
         */
        protected void onAdShowDone() {
            isDoneSplash = true;
            if (intent != null)
                startActivity(intent);
            onBackPressed();
        }
    }
}
