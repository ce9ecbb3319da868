/*
 * Shows a bundled HTML asset in a WebView. Open_Policy builds a file URL inside the app's asset
 * folder and sends it as an intent extra. onCreate reads that extra back and loads it, and the
 * back button closes the screen.
 */
package core.team_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import core.ads.objects.AdActivity;

import my.core.R;

public class TeamPolicyActivity extends AdActivity {
    public static final String POLICY_HTML = "Asset_Policy_HTML";

    public static void Open_Policy(Context c, String path_asset) {
        String p = "file:///android_asset/" + path_asset;
        Intent ints = new Intent(c, TeamPolicyActivity.class);
        ints.putExtra(POLICY_HTML, p);
        c.startActivity(ints);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_policy_activity);
        WebView wv = findViewById(R.id.wv_content);
        Intent ints = getIntent();
        String html = ints.getStringExtra(POLICY_HTML);
        wv.loadUrl(html);
        findViewById(R.id.btn_back_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
