// Replacement for Matisse (JitPack only): hands on to the system's picker intent; obtainResult
// gives the picked URIs.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zhihu.matisse.engine.ImageEngine

/**
 * Unlike Matisse, maxSelectable above one only allows several picks with no cap, and imageEngine
 * is ignored.
 */
class Matisse private constructor(private val activity: Activity) {
    fun choose(mimeTypes: Set<MimeType>) = SelectionCreator(activity, mimeTypes)

    class SelectionCreator(private val activity: Activity, private val mimeTypes: Set<MimeType>) {
        private var maxSelectable = 1

        fun maxSelectable(count: Int) = apply { maxSelectable = count }

        fun imageEngine(engine: ImageEngine) = this

        fun forResult(requestCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeType }.toTypedArray())
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        fun from(activity: Activity) = Matisse(activity)

        fun obtainResult(data: Intent?): List<Uri> {
            val clip = data?.clipData
            if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            return listOfNotNull(data?.data)
        }
    }
}
