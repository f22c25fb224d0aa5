/*
 * Walks the launch chain one activity at a time: each started intent is built into an activity,
 * any showing dialog is accepted, and the clock advances until the next start. The chain must end
 * at MainActivity, whose tabs and decor view are then read and drawn.
 */
package com.elnevio.flagfreeshortplay

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The README's start: runs the app from the manifest's launcher as a user would, agrees to the policy, follows the
 * screens it opens, prints them and the main tabs, and saves target/main-screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The launcher intent comes from the manifest; null here means no launcher and no screens.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // setup takes the activity through to resumed; the class comes from the intent's
            // component.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            println("Screen: ${activity.javaClass.simpleName}")
            // The latest dialog may belong to an earlier screen, so only one that is still showing
            // is clicked.
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
                println("  policy dialog: agreeing")
                it.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            // Advancing the clock by two seconds lets delayed tasks due in that time run, such as
            // a delayed start of the next screen.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Reading the next started intent also removes it; null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        // The cast fails the run if the chain ended anywhere but MainActivity.
        val main = activity as MainActivity
        val tabs = main.mViewBinding.ctlTab
        println("Main tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTitleView(it).text })
        val decor = main.window.decorView
        // With w360dp at xxhdpi (3×) the decor is 1080 pixels wide; NATIVE graphics mode makes
        // draw produce real pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist, as it does under Maven.
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
