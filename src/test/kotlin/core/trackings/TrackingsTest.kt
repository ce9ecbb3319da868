/*
 * Tests the older ad library's tracking records and its crash handler. The first test checks two
 * things: User.initUser copies the Build fields into the record, and User, Action and Using each
 * survive a toJSON then fromJSON round trip. The second test installs a recording default handler,
 * points the crash reporter at a local address, and checks that the crash is still passed on. The
 * default handler and the reporter's url are both process-wide, so both are restored after every
 * test.
 */
package core.trackings

import android.os.Build
import mtools.AppDriver.app
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older ad library's tracking records: what they hold, how they read back, and the crash hook. */
@RunWith(RobolectricTestRunner::class)
class TrackingsTest {
    /**
     * Captured when the test instance is built, before any test body replaces the default handler.
     */
    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreTheCrashHook() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        CrashRepoter.url = ""
    }

    @Test
    fun theUserHoldsTheDeviceInItsOwnFieldsAndEachRecordReadsBackItsJson() {
        val user = User.initUser(app)
        assertEquals("" + Build.VERSION.SDK_INT, user.sdk_number)
        assertEquals(Build.VERSION.RELEASE, user.sdk_name)
        assertEquals(Build.MODEL, user.device)
        assertEquals(Build.MANUFACTURER, user.manufacturer)

        // The double cast lets the safe cast compile whatever fromJSON is declared to return. A
        // wrong type yields null and fails the assertion.
        assertEquals(user.device, (user.fromJSON(user.toJSON()) as Any as? User)?.device)
        assertEquals("scan", (Action("scan").fromJSON(Action("scan").toJSON()) as Any as? Action)?.action)
        assertEquals(42L, (Using("home", 42).fromJSON(Using("home", 42).toJSON()) as Any as? Using)?.time_used)
    }

    @Test
    fun aCrashThatCannotBeReportedStillReachesThePreviousHandler() {
        val forwarded = mutableListOf<Throwable>()
        // Installed before the hook is created, so it is the handler in place when CrashRepoter is
        // built. The lock is there because forwarding may happen on another thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(forwarded) { forwarded += e } }
        val hook = CrashRepoter()
        CrashRepoter.tracking = Tracking(null, null).apply { crash = Crash("", "") }
        CrashRepoter.url = "http://localhost:9/"
        val crash = RuntimeException("boom")
        hook.uncaughtException(Thread.currentThread(), crash)
        // Polls up to 100 times at 20 ms, about two seconds in all, because the report attempt may
        // delay the crash reaching the recorder.
        repeat(100) { if (synchronized(forwarded) { forwarded.isEmpty() }) Thread.sleep(20) }
        assertEquals(listOf(crash), synchronized(forwarded) { forwarded.toList() })
    }
}
