/*
 * Answers every permission the request screen asks for with a denial and checks that the dialog's
 * positive button opens this app's page in the system settings.
 */
package com.sollalor.pdf.scanner.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The permission request that insists until the camera and pictures may be used. */
@RunWith(RobolectricTestRunner::class)
class PermissionAskTest {
    @Test
    fun aPermanentlyDeniedPermissionSendsThePersonToTheAppsSettings() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.askPermistion {}
        // askPermistion starts a separate activity, which the test launches to see what it
        // requests.
        val request: Activity = launch(nextStarted())
        settle(100)
        val asked = shadowOf(request).lastRequestedPermission!!
        // The denial array is sized to the requested permissions so each one is refused.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        settle(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // The settings page is chosen by a package: URI carrying this app's package name.
        assertEquals("package:" + screen.packageName, next.data.toString())
    }
}
