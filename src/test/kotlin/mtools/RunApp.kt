package mtools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the program's host. Starts the launcher activity from the manifest, or the activity
 * named by the system property "activity", starts each activity the app asks for, lets the main
 * looper run until the app waits for the person, and writes a PNG of the screen it shows (README:
 * "Start the program").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The system property wins over the manifest's launcher.
        var intent: Intent? = System.getProperty("activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown: Activity? = null
        // Each started activity replaces the shown one. The loop ends when a screen starts nothing
        // more.
        while (intent != null) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            shown = Robolectric.buildActivity(activityClass, intent).setup().get()
            intent = null
            // Up to 500 × 20 ms = 10 s for each screen. If nothing is started in that time, intent
            // stays null.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
                if (intent != null) break
            }
        }
        // Throws when neither the property nor a launcher intent gave a first activity.
        val view = shown!!.window.decorView
        // Sized by the @Config qualifiers: 360 × 640 dp at xhdpi's 2 px per dp gives up to 720 ×
        // 1280 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; the absolute form is what gets printed.
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Shown: ${shown.javaClass.name}\nScreen: $file")
    }
}
