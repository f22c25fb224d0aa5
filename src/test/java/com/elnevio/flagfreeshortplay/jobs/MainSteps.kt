/*
 * Provides shared user steps for the job tests, built on AppTest. Views are found by their shown
 * text anywhere in the view tree, and taps go through performClick followed by idle() or frames().
 * Lists are laid out by force so their rows exist before they are read or tapped. The main
 * screen's pages are looked up by the tag f followed by the position.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevio.flagfreeshortplay.AppTest
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The user's steps on the drama screens: find by text, tap, let the window lay out, tap a list row. */
abstract class MainSteps : AppTest() {

    /**
     * Lists the view itself, then its descendants depth-first, so text() picks the earliest match
     * in layout order.
     */
    fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The first shown view with this text. */
    fun View.text(text: String): TextView =
        all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /**
     * The view must be shown, so a view hidden with GONE or INVISIBLE, or one with a hidden
     * parent, does not count.
     */
    fun View.shows(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the view with this text: the click reaches it or its nearest clickable parent, as a touch does. */
    fun View.tap(text: String) {
        var view: View = text(text)
        // The walk climbs to the nearest clickable ancestor. If there is none, the cast fails once
        // the walk leaves the view tree.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Taps the view with this text in the dialog on top. */
    fun answer(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.tap(text)

    /**
     * The decor view covers the whole window, so searches from it include every view the activity
     * shows.
     */
    val Activity.root: View get() = window.decorView

    /** Lets the looper run a few frames, so the window lays out pager pages and list rows. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Both tab() and the colour checks read the bar through this binding.
     */
    val MainActivity.tabBar get() = mViewBinding.ctlTab

    /** Taps the main screen's tab at this position. */
    fun MainActivity.tab(position: Int) {
        (tabBar.getChildAt(0) as ViewGroup).getChildAt(position).performClick()
        // frames() lets the pager swap and lay out the new page before it is read.
        frames()
    }

    /** The main screen's page at this position. */
    fun MainActivity.page(position: Int) = supportFragmentManager.findFragmentByTag("f$position")

    /** Each laid-out row's shown texts, but the last line of several (a drama: its title; a ranked one: "1 title"). */
    fun RecyclerView.labels(): List<String> = (0 until childCount).map { row ->
        val texts = getChildAt(row).all().filter { it is TextView && it.isShown }.map { (it as TextView).text }
        (if (texts.size > 1) texts.dropLast(1) else texts).joinToString(" ")
    }

    /**
     * tapRow() lays out in the same 1080x4000 frame as titles(). A row beyond that height has no
     * view holder, and the !! fails.
     */
    fun RecyclerView.tapRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The detail screen was started, for the drama with this id. */
    fun assertDetailOpened(id: Long) {
        // Both checks must hold: the started intent targets detail, and outerDrama carries the
        // expected id.
        assertEquals(DramaDetailActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(id, DramaDetailActivity.outerDrama?.id)
    }
}
