package mtools

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as a person and Android would: starts what it asks for, taps, types, reads. */
object AppDriver {
    /**
     * Fetched on each use, so it never holds an application from an earlier test.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Lets the main looper and the background work run for a while. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 20 ms and sleeps 10 ms of real time for
            // background threads. With the default 600 ms that is at most 60 passes, so the
            // looper's clock can move up to 1.2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Runs the app until it starts an activity (15 s at most), and returns that intent; permission requests are passed over. */
    fun nextStarted(): Intent {
        // 750 passes × 20 ms of sleep gives the 15 s limit.
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            // A permission request is started as an activity with this action. It is skipped so
            // the caller gets the screen the app moves to.
            shadowOf(app).nextStartedActivity?.let { if (it.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return it }
            Thread.sleep(20)
        }
        fail("no activity was started")
        // fail always throws; this throw only gives the function a value on every path.
        throw IllegalStateException()
    }

    /**
     * The class comes from the intent's component name, so an intent without a component throws
     * here.
     */
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Depth first, so the Compose views come in layout order.
     */
    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // A ComposeView's first child is taken as its Compose root; the cast throws if its content
        // has not been set.
        composeViews(activity.window.decorView).forEach { walk((it.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * Visible text, editable text and content descriptions all count, so icons can be found by
     * their description.
     */
    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text that the activity's Compose content shows, and the descriptions of its icons. */
    fun composeTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /**
     * The first match in tree order wins. The error lists every text on the screen.
     */
    private fun node(activity: Activity, text: String) =
        nodes(activity).firstOrNull { text in it.texts() } ?: throw AssertionError("no \"$text\" in ${composeTexts(activity)}")

    fun tap(activity: Activity, text: String) {
        // Throws if the node has no click action.
        node(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        settle(200)
    }

    fun type(activity: Activity, label: String, value: String) {
        node(activity, label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(200)
    }

    /** The text of the code in a picture, read with zxing. */
    fun decode(bitmap: Bitmap): String {
        // The row stride equals the width, so the pixels are packed with no gaps.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
