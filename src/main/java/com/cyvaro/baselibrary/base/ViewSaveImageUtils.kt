package com.cyvaro.baselibrary.base

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Snapshots of a laid-out view, as a bitmap, a picture in the gallery or a file to share.
 */
object ViewSaveImageUtils {

    /**
     * Draws the view at its current size; it must have been laid out.
     */
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the snapshot as a PNG in the gallery's Pictures folder and returns its uri, or null when
     * the gallery refused it.
     */
    fun viewSaveToImage(view: View): Uri? {
        val bitmap = loadBitmapFromView(view)
        val name = "IMG_${System.currentTimeMillis()}.png"
        val resolver = view.context.contentResolver
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            Uri.fromFile(File(dir, name))
        }
        uri?.let { target ->
            resolver.openOutputStream(target)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        bitmap.recycle()
        return uri
    }

    /**
     * Saves the snapshot in the app's cache and returns the file path, for sharing through the
     * app's FileProvider.
     */
    fun viewSaveToCache(view: View): Any {
        val bitmap = loadBitmapFromView(view)
        val dir = File(view.context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
