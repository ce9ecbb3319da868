package com.ixbemex.adx.service.activities

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.ixbemex.adx.service.utils.MyCache
import java.util.Locale

/** The base of the app's screens: they show in the language chosen on the language screen. */
open class IxbemexActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // An empty value means no language was chosen, so the system locale stays.
        val language = MyCache.getStringValueByName(newBase, LanguageActivity.KEY_LANGUAGE, "")
        if (language.isEmpty()) {
            super.attachBaseContext(newBase)
            return
        }
        // The copy leaves newBase's configuration untouched. The stored value is read as a
        // language tag such as "pt-BR".
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}
