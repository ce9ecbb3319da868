/*
 * A full-screen cross-promotion screen shows one randomly chosen image from CrossAdxManager's
 * shared list and opens its URL when tapped. Callers start it through show(), which passes an id
 * used to build a MyAd for reporting click and dismiss events. If the shared list is not loaded
 * yet, a CrossAdxManager is created with a Handler, and loadCross runs when that Handler receives
 * a message. Any failure while showing closes the screen without animation.
 */
package core.team_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import core.ads.enums.AdState;
import core.ads.objects.AdActivity;
import core.ads.objects.Cross;
import core.ads.objects.CrossAdxManager;
import core.ads.objects.MyAd;
import core.utils.MyConnection;

import java.util.Random;

import my.core.R;

public class MyCrossInterAdxActivity extends AdActivity {
    /**
     * Intent extra key under which show() stores the ad id.
     */
    private static final String NAME_ADX = "MyCrossInterAdxActivity";

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, MyCrossInterAdxActivity.class);
        intent.putExtra(NAME_ADX, id);
        // Works with overridePendingTransition(0, 0) on close, so the screen neither animates in
        // nor out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hiding the action bar can throw when none exists; the exception is ignored and layout
        // continues.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActionBar().hide();
        } catch (Exception e) {
        }
        setContentView(R.layout.team_layout_cross_full);
        if (!MyConnection.isOnline(this)) {
            finish();
        }
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAd myAd = new MyAd(getIntent().getStringExtra(NAME_ADX));
                myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                finish();
                overridePendingTransition(0, 0);
            }
        });
        if (CrossAdxManager.CROSS_LOAD == null) {
            // The Handler is created on the main thread, so handleMessage, and with it loadCross,
            // runs there.
            new CrossAdxManager(this, new Handler() {
                @Override
                public void handleMessage(Message message) {
                    loadCross();
                }
            });
        } else {
            loadCross();
        }
    }

    private void loadCross() {
        try {
            // nextInt(size) picks an index from 0 to size-1; with an empty list it throws
            // IllegalArgumentException, and the catch turns that into closing the screen.
            final Cross cross = CrossAdxManager.CROSS_LOAD.get(new Random().nextInt(CrossAdxManager.CROSS_LOAD.size()));
            Glide.with(this).load(cross.getFullAd()).into(((AppCompatImageView) findViewById(R.id.img_adx)));
            findViewById(R.id.img_adx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyAd myAd = new MyAd(getIntent().getStringExtra(NAME_ADX));
                    myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(cross.getUrl()));
                    startActivity(intent);
                }
            });
            // The progress indicator is hidden as soon as the image is requested, before Glide
            // finishes loading it.
            findViewById(R.id.prs_load_cross).setVisibility(View.GONE);
        } catch (Exception e) {
            finish();
            overridePendingTransition(0, 0);
        }

    }

}
