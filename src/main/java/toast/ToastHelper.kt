/*
 * Shows short toasts through the application context, so the toast does not hold the calling
 * activity.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts, from a context or from an attached fragment.
 */
object ToastHelper {

    fun show(context: Context, msg: CharSequence) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: CharSequence) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        show(fragment.requireContext(), msg)
    }
}
