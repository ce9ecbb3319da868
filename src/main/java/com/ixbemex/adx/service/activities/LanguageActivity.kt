/*
 * Lets the person pick the app language from a fixed list, with an ad placement above and below
 * it. The choice is stored in MyCache under KEY_LANGUAGE and reported through IxbemexInAppMessage
 * as "ixbemex:setup_language" with isModified, and then the screen finishes. Back reports false
 * and stores nothing.
 */
package com.ixbemex.adx.service.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ixbemex.adx.service.R
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.IxbemexInAppMessage
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.utils.MyCache

/** Asks for the app's language; answers with "ixbemex:setup_language" {isModified}. */
class LanguageActivity : IxbemexActivity() {
    companion object {
        const val KEY_LANGUAGE = "app_language"
        /**
         * Each pair is a stored language tag and its shown name. List order decides the radio
         * button ids.
         */
        val LANGUAGES = listOf("en" to "English", "es" to "Español", "fr" to "Français", "de" to "Deutsch", "pt" to "Português")

        fun intent(context: Context, adTop: String, adBottom: String) =
            Intent(context, LanguageActivity::class.java).putExtra("adTop", adTop).putExtra("adBottom", adBottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        ixbemexLoadAndShowAdWaitFor(intent.getStringExtra("adTop") ?: "", LoadingType.None, findViewById<LinearLayout>(R.id.ll_ad_top)) {}
        ixbemexLoadAndShowAdWaitFor(intent.getStringExtra("adBottom") ?: "", LoadingType.None, findViewById<LinearLayout>(R.id.ll_ad_bottom)) {}

        val previous = MyCache.getStringValueByName(this, KEY_LANGUAGE, "")
        val group = findViewById<RadioGroup>(R.id.rg_language)
        // Button ids are index + 1, so the first entry gets id 1 rather than 0. The done handler
        // subtracts 1 to find the entry again: id 3 maps back to index 2, "fr".
        LANGUAGES.forEachIndexed { index, (tag, name) ->
            group.addView(RadioButton(this).apply {
                id = index + 1
                text = name
                // When nothing is stored yet, "en" starts checked, so a choice exists before the
                // first tap.
                isChecked = tag == previous.ifEmpty { "en" }
            })
        }
        findViewById<Button>(R.id.btn_language_done).setOnClickListener {
            val chosen = LANGUAGES[group.checkedRadioButtonId - 1].first
            MyCache.putStringValueByName(this, KEY_LANGUAGE, chosen)
            // isModified compares against the stored value. On first run previous is empty, so any
            // choice, "en" included, counts as modified.
            answer(chosen != previous)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        answer(false)
    }

    private fun answer(isModified: Boolean) {
        IxbemexInAppMessage.send("ixbemex:setup_language", "isModified" to isModified)
        finish()
    }
}
