/*
 * Shows a tutorial's pages one at a time in a frame, with ad slots above and below. onCreate reads
 * the shared companion setUp, which must be assigned before the screen starts, or the activity
 * closes at once. It inflates one view per page into the tutorial's viewPages. The next button
 * then advances page and calls showPage, which swaps the frame's content and relabels the button.
 * From the last page, the button stores true under KEY_SHOWN, sends a message and finishes.
 */
package com.ixbemex.adx.service.activities

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbemex.adx.service.R
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.IxbemexInAppMessage
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.utils.MyCache

/** The intro pages of a TutorialSetUp, one after the other; the last ends with "ixbemex:intro_screen" {isDone}. */
class IntroActivity : IxbemexActivity() {
    companion object {
        const val KEY_SHOWN = "intro_shown"
        var setUp: TutorialSetUp? = null
    }

    /**
     * Index into viewPages. It starts at 0 and is incremented only while below size - 1.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a setUp, the activity finishes before setContentView runs.
        val tutorial = setUp ?: return finish()
        setContentView(R.layout.activity_intro)
        findViewById<LinearLayout>(R.id.intro_root).setBackgroundResource(tutorial.backgroundDrawable)
        ixbemexLoadAndShowAdWaitFor(tutorial.ad_top_name, LoadingType.None, findViewById<LinearLayout>(R.id.ll_ad_top)) {}
        ixbemexLoadAndShowAdWaitFor(tutorial.ad_bottom_name, LoadingType.None, findViewById<LinearLayout>(R.id.ll_ad_bottom)) {}
        // The page views are rebuilt on each onCreate, including after a configuration change,
        // which also starts page over at 0.
        tutorial.viewPages = tutorial.introPages.map { pager ->
            layoutInflater.inflate(R.layout.item_intro_page, null).apply {
                findViewById<ImageView>(R.id.imv_intro).setImageResource(pager.image)
                findViewById<TextView>(R.id.tv_intro_title).apply {
                    text = pager.title
                    setTextColor(ContextCompat.getColor(context, pager.titleColor))
                }
                findViewById<TextView>(R.id.tv_intro_body).apply {
                    text = pager.body
                    setTextColor(ContextCompat.getColor(context, pager.bodyColor))
                }
            }
        }
        findViewById<Button>(R.id.btn_intro_next).setOnClickListener {
            // Example: with three pages, the first two clicks move page to 1 and 2. The third
            // click finds page equal to size - 1 and takes the else branch.
            if (page < tutorial.viewPages.size - 1) {
                page++
                showPage(tutorial)
            } else {
                MyCache.putBooleanValueByName(this, KEY_SHOWN, true)
                IxbemexInAppMessage.send("ixbemex:intro_screen", "isDone" to true)
                finish()
            }
        }
        showPage(tutorial)
    }

    private fun showPage(tutorial: TutorialSetUp) {
        findViewById<FrameLayout>(R.id.intro_page).apply {
            // The frame shows only the current page, so the previous one is removed first.
            removeAllViews()
            addView(tutorial.viewPages[page])
        }
        findViewById<Button>(R.id.btn_intro_next).setText(
            if (page == tutorial.viewPages.size - 1) R.string.ixbemex_intro_start else R.string.ixbemex_intro_next
        )
    }
}
