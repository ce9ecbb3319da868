/*
 * Fragment extensions that check and request camera and image-media permissions. Checks call
 * ContextCompat.checkSelfPermission, and requests go through Fragment.requestPermissions with code
 * 1212 for the camera and 1213 for media, so results reach the fragment's
 * onRequestPermissionsResult under those codes. The media permission depends on the SDK level:
 * READ_EXTERNAL_STORAGE below 33, READ_MEDIA_IMAGES from 33, and READ_MEDIA_VISUAL_USER_SELECTED
 * as well from 34.
 */
package mtools.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.requestPermissionCamera() {
    requestPermission(Manifest.permission.CAMERA, 1212)
}

fun Fragment.checkPermissionCamera(): Boolean {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.requestPermission(permission: String, requestCode: Int) {
    requestPermissions(arrayOf(permission), requestCode)
}

/**
 * Requests at most one permission per call, the first missing one in branch order. On SDK 34 with
 * neither permission granted, only READ_MEDIA_IMAGES is asked for, and a later call is needed for
 * READ_MEDIA_VISUAL_USER_SELECTED.
 */
fun Fragment.requestPermissionImageMedia() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1213)
    } else if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED){
        requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), 1213)
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1213)
    }
}

/**
 * Returns true only when every permission that applies to the running SDK is granted. On SDK 34,
 * for example, both READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED must be granted.
 */
fun Fragment.checkPermissionImageMedia(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    if (Build.VERSION.SDK_INT >= 34) {
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
