package com.kh.redball

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): boots the app under Robolectric as a launcher would, against the
 * stand-in server, lets the splash run into ActivityMain, prints the texts on the screen and writes
 * target/start.png. `-Dstart.activity=<class>` (with `-Dstart.extras=key=value,...`) opens that
 * screen after the start instead (whole numbers go as Int extras).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        var activity = AppDriver.launch(ActivityMain::class.java)
        System.getProperty("start.activity")?.takeIf { it.isNotBlank() }?.let { name ->
            val intent = Intent().setComponent(ComponentName(AppDriver.app, name))
            System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
                val value = it.substringAfter('=')
                value.toIntOrNull()?.let { n -> intent.putExtra(it.substringBefore('='), n) } ?: intent.putExtra(it.substringBefore('='), value)
            }
            activity = AppDriver.start(intent)
        }
        AppDriver.idle(3000)
        println("== ${activity.javaClass.name} ==")
        AppDriver.screenTexts(activity).forEach { println(it) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
