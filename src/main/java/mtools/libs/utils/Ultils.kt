/*
 * Shows msg as a short Toast from any Context.
 */
package mtools.libs.utils

import android.content.Context
import android.widget.Toast

fun Context.showText(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
