package com.ixbemex.adx.service.activities

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import com.ixbemex.adx.service.R

/** Shows an asset page (extra "asset"); closing it opens the activity named "next" when nothing is behind it. */
class PolicyActivity : IxbemexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<WebView>(R.id.wv_policy).loadUrl("file:///android_asset/" + intent.getStringExtra("asset"))
        findViewById<Button>(R.id.btn_policy_close).setOnClickListener {
            // When this screen is the root of its task, finishing would leave nothing open, so
            // "next" is started first. A missing "next" extra throws.
            if (isTaskRoot) startActivity(Intent().setClassName(this, intent.getStringExtra("next")!!))
            finish()
        }
    }
}
