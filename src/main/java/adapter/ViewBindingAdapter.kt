/*
 * Static binding adapters the generated bindings call by name. They turn a Kotlin lambda or a
 * listener into a click handler, map a boolean onto VISIBLE or GONE, and pass an image URL with
 * its two drawables to Glide, which loads into the same view.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The binding adapters the layouts use: clicks, visibility and images.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun bindOnClick(view: View, action: (() -> Unit)?) {
        // A null action gives a null listener, so a rebind with no target removes the earlier
        // handler; otherwise the clicked view is dropped and only the action runs.
        view.setOnClickListener(action?.let { { _: View -> it() } })
    }

    @JvmStatic
    fun bindOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** VISIBLE when [visible] is true, GONE otherwise. */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads [url] into the image with Glide; [placeholder] while loading, [error] when it fails. */
    @JvmStatic
    fun showImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
    }
}
