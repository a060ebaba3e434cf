package com.evrozo.animeinfo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The host's part in starting the app (README, "Start"): it launches the manifest's launcher activity in the
 * manifest's application and saves what the first screen shows to target/screenshot.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val root = Robolectric.buildActivity(launcher, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()

        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        File("target/screenshot.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${app.javaClass.name} started ${launcher.name}; screenshot: target/screenshot.png")
    }
}
