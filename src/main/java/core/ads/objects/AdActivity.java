package core.ads.objects;

import android.os.Bundle;

import com.ixbemex.adx.service.activities.IxbemexActivity;

import core.app.AdApplication;

import my.core.databinding.ScreenLoadContentBinding;

/**
 * The base of the older version's screens. It shows the loading screen (screen_load_content) until
 * the screen sets its own content, usually once its ad placement has come to an end.
 */
public class AdActivity extends IxbemexActivity {
    protected AdApplication adApplication;
    protected ScreenLoadContentBinding mScreenLoadContentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adApplication = getAdApplication();
        mScreenLoadContentBinding = ScreenLoadContentBinding.inflate(getLayoutInflater());
        // The loading layout goes in first so the screen is never blank. A later setContentView
        // replaces it.
        setContentView(mScreenLoadContentBinding.getRoot());
    }

    public AdApplication getAdApplication() {
        // The cast throws ClassCastException unless the manifest's application class is
        // AdApplication or a subclass of it.
        return (AdApplication) getApplication();
    }
}
