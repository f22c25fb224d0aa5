/*
 * Builds HeadBar directly, once from an attribute set and once from a bare context, and checks
 * what its XML attributes set and how its buttons act. With no listeners, clicking fl_back
 * finishes the hosting activity. After setListener is given two lambdas, both clicks go to them in
 * order and the activity keeps running. Without au_right_icon, iv_right stays GONE.
 */
package com.elnevio.flagfreeshortplay.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elnevio.flagfreeshortplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadBarTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity; the
     * first test finishes its activity, which must not leak into the second's isFinishing check.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun titleAndRightIconComeFromXmlAndBackFinishesTheActivity() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.head_title, "观看历史")
            .addAttribute(R.attr.au_right_icon, "@drawable/ic_loading")
            .build()
        val bar = HeadBar(activity, attrs)
        assertEquals("观看历史", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        val right = bar.findViewById<ImageView>(R.id.iv_right)
        assertEquals(View.VISIBLE, right.visibility)
        assertNotNull(right.drawable)
        bar.findViewById<View>(R.id.fl_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listenersTakeBackAndRightClicksAndTheRightIconStaysHiddenWithoutOne() {
        val bar = HeadBar(activity)
        val right = bar.findViewById<ImageView>(R.id.iv_right)
        assertEquals(View.GONE, right.visibility)
        val clicks = mutableListOf<String>()
        bar.setListener({ clicks += "back" }, { clicks += "right" })
        bar.findViewById<View>(R.id.fl_back).performClick()
        right.performClick()
        assertEquals(listOf("back", "right"), clicks)
        assertFalse(activity.isFinishing)
    }
}
