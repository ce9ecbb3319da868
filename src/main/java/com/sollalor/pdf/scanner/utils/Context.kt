/*
 * Helpers for sharing images, text and files, checking and requesting image and camera
 * permissions, and showing a progress dialog. Shared files are exposed through FileProvider under
 * the authority "<packageName>.provider", and read access is granted to the receiving app.
 * Permission code branches on SDK level: 33 and up uses the media permissions, while older
 * versions use READ_EXTERNAL_STORAGE. askPermistion runs Dexter and, on denial, goes through
 * showDialogConfirmRequest to either ask again or open the app settings. showLoading builds its
 * dialog with setProgressDialog, shows it and passes it to the caller, who closes it with dis.
 */
package com.sollalor.pdf.scanner.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import androidx.appcompat.R
import java.io.File
import java.io.FileOutputStream

/**
 * Each call writes to the same cache/images/image.png, so a new share overwrites the last one. The
 * provider's configured paths must cover this file, or getUriForFile throws
 * IllegalArgumentException.
 */
fun Context.shareImage(image: Bitmap) {
    val externalCachePath = File(cacheDir, "images")
    // mkdirs returns false when the folder already exists; the result is ignored, so repeated
    // calls are fine.
    externalCachePath.mkdirs()
    val externalCacheFile = File(externalCachePath, "image.png")

    val fileOutputStream = FileOutputStream(externalCacheFile)
    // PNG is lossless, so the quality value 100 has no effect for this format.
    image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
    fileOutputStream.flush()
    fileOutputStream.close()

    val externalCacheFileUri = FileProvider.getUriForFile(this, "$packageName.provider", externalCacheFile)

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, externalCacheFileUri)
        // Without this grant, the app picked in the chooser could not open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    startActivity(Intent.createChooser(shareIntent, "Share QR Code"))
}

/**
 * On API 33 only READ_MEDIA_IMAGES is needed. On 34 and up, both READ_MEDIA_IMAGES and
 * READ_MEDIA_VISUAL_USER_SELECTED are needed. For example, on API 34 with IMAGES granted but
 * USER_SELECTED denied, the first branch is skipped and the second returns false. On API 32 only
 * the else branch runs.
 */
fun Context.checkPermissionImageMedia(): Boolean {
    return when {
        Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED -> {
            false
        }

        Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) != PackageManager.PERMISSION_GRANTED -> {
            false
        }

        // This is reached only when every media permission that applies to this SDK level is
        // granted.
        Build.VERSION.SDK_INT >= 33 -> {
            true
        }

        else -> {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


}

/**
 * Each call asks for at most one permission: the first one missing, in the same order
 * checkPermissionImageMedia tests them, all with request code 1213. On API 34 with both missing, a
 * second call is needed after the result arrives to ask for READ_MEDIA_VISUAL_USER_SELECTED.
 */
fun Fragment.requestPermissionImageMedia() {
    when {
        Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED -> {
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1213
            )
        }

        Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) != PackageManager.PERMISSION_GRANTED -> {

            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), 1213
            )
        }

        // Every media permission for 33 and up is already granted, so there is nothing to request.
        Build.VERSION.SDK_INT >= 33 -> {

        }

        else -> {
            // Before API 33, a request is made only if storage read is not yet granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1213
                )
            }
        }

    }
}

/**
 * This is the same branch order and request code as the Fragment version, but the result is
 * delivered to the Activity's onRequestPermissionsResult.
 */
fun Activity.requestPermissionImageMedia() {
    when {
        Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED -> {
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1213
            )
        }

        Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) != PackageManager.PERMISSION_GRANTED -> {

            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), 1213
            )
        }

        Build.VERSION.SDK_INT >= 33 -> {

        }

        else -> {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1213
                )
            }
        }

    }
}

fun Context.shareText(text: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    // A null title leaves the chooser heading to the system.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

/**
 * Builds a horizontal row of an indeterminate spinner followed by white 20sp text, centered in a
 * dialog. The padding value 30 is in pixels, not dp.
 */
fun setProgressDialog(context: Context, message: String): AlertDialog {
    val llPadding = 30
    val ll = LinearLayout(context)
    ll.orientation = LinearLayout.HORIZONTAL
    ll.setPadding(llPadding, llPadding, llPadding, llPadding)
    ll.gravity = Gravity.CENTER
    var llParam = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
    llParam.gravity = Gravity.CENTER
    ll.layoutParams = llParam
    val progressBar = ProgressBar(context)
    progressBar.isIndeterminate = true
    // The right padding puts space between the spinner and the text.
    progressBar.setPadding(0, 0, llPadding, 0)
    progressBar.layoutParams = llParam
    // A fresh params object is made so the text view does not share the progress bar's instance.
    llParam = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
    llParam.gravity = Gravity.CENTER
    val tvText = TextView(context)
    tvText.text = message
    tvText.setTextColor(Color.parseColor("#ffffff"))
    tvText.textSize = 20f
    tvText.layoutParams = llParam
    ll.addView(progressBar)
    ll.addView(tvText)
    val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog)
    // The dialog is cancelable here; showLoading switches it to non-cancelable after building it.
    builder.setCancelable(true)
    builder.setView(ll)
    val dialog = builder.create()
    val window = dialog.window
    // The existing window attributes are copied first, so only width and height change and the
    // dialog fits its content.
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }
    return dialog
}

/**
 * Dismisses only while showing, so a second call, or a call after the dialog has closed, does
 * nothing.
 */
fun AlertDialog.dis() {
    val alertDialog = this
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
}

/**
 * The dialog cannot be cancelled with back or an outside tap, so the callback owner must close it,
 * for example with dis.
 */
fun Context.showLoading(msg: String, callback: (alertDialog: AlertDialog) -> Unit) {
    val alertDialog = setProgressDialog(this, msg)
    alertDialog.setCancelable(false)
    alertDialog.show()
    callback(alertDialog)
}


/**
 * Sends the file straight as ACTION_SEND with a wildcard MIME type and no chooser. NEW_TASK lets
 * this start from a non-Activity context. The path must lie under the provider's configured paths.
 */
fun Context.startFileShareIntent(filePath: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "*/*"
    // Assigning flags replaces any existing ones; the next two lines add to this grant.
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing file from the PDF Reader")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing file with some description")

    shareIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(
            applicationContext, applicationContext!!.packageName + ".provider", File(filePath)
        )
    )
    startActivity(shareIntent)
}

/**
 * Requests camera plus media or storage permissions in one Dexter batch. The callback runs only
 * when all are granted. On any denial, the Yes button either opens the app details settings or
 * calls this function again. The callback is not called on the settings path, so the caller must
 * retry later.
 */
fun Activity.askPermistion(
    callback: () -> Unit,
) {
    // API 33 and up asks for video and image media permissions in place of storage read.
    if (Build.VERSION.SDK_INT >= 33) {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(multiplePermissionReport: MultiplePermissionsReport?) {
                if (multiplePermissionReport!!.areAllPermissionsGranted()) {
                    callback()
                } else {
                    this@askPermistion.showDialogConfirmRequest {
                        // A permanently denied permission is no longer asked for; only the app's
                        // settings can grant it.
                        if (multiplePermissionReport.isAnyPermissionPermanentlyDenied) startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                        else this@askPermistion.askPermistion(callback)
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                list: List<PermissionRequest>?,
                permissionToken: PermissionToken?
            ) {
                // The request continues to the system prompt with no custom rationale shown.
                permissionToken!!.continuePermissionRequest()
            }
        }).check()
    } else {
        // Below API 33, storage read covers media access.
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(multiplePermissionReport: MultiplePermissionsReport?) {
                if (multiplePermissionReport!!.areAllPermissionsGranted()) {
                    callback()
                } else {
                    this@askPermistion.showDialogConfirmRequest {
                        // A permanently denied permission is no longer asked for; only the app's
                        // settings can grant it.
                        if (multiplePermissionReport.isAnyPermissionPermanentlyDenied) startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                        else this@askPermistion.askPermistion(callback)
                    }
                }

            }

            override fun onPermissionRationaleShouldBeShown(
                list: List<PermissionRequest>?,
                permissionToken: PermissionToken?
            ) {
                // This mirrors the 33+ branch: it moves on without a rationale.
                permissionToken!!.continuePermissionRequest()
            }
        }).check()
    }
}

/**
 * The dialog cannot be cancelled and has only a Yes button, so the only way out is to run the
 * callback.
 */
fun Context.showDialogConfirmRequest(
    callback: () -> Unit
) {
    AlertDialog.Builder(
        this, R.style.Theme_AppCompat_Dialog
    ).setTitle("App Permissions")
        .setMessage(
            "The app needs to use camera permission for QR Code and Barcode scanning." + "\nYou can go to the phone settings to give the application permission to be able to use it!"
        ).setCancelable(false)
        .setPositiveButton("Yes") { di, i ->
            di.dismiss()
            // The callback runs after dismiss, so a new dialog or request from it does not stack
            // on this one.
            callback()
        }.create().show()

}
