/*
 * Provides a reusable title bar that inflates its layout into itself and reads the title, back
 * icon and right icon from XML attributes. The back area finishes the hosting Activity unless
 * setListener has supplied a callback. The right icon stays hidden until setRightIcon is called,
 * either from an au_right_icon attribute at construction or later by code. setTitle, setBackIcon
 * and setRightIcon hand the inner view to a lambda rather than taking values.
 */
package com.elnevio.flagfreeshortplay.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.LayoutHeadBarBinding

class HeadBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views are already children of this
     * FrameLayout when init runs.
     */
    private val binding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onBackClickListener: (() -> Unit)? = null

    private var onRightIconClickListener: (() -> Unit)? = null

    private var title: String = ""

    /**
     * A value of -1 means no icon resource was given; init then leaves the layout's own icon in
     * place.
     */
    private var ivBack: Int = -1

    private var ivRight: Int = -1

    private var headElevation: Int = 2

    private fun dp2px(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 before truncating so the result rounds to nearest: 3 dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, which becomes 8 px.
        return (dp * scale + 0.5f).toInt()
    }

    init {
        // Attributes missing from the XML keep the field defaults (an empty title, -1 for the
        // icons, elevation 2), and the TypedArray is recycled once it has been read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadBar)

            title = typedArray.getString(R.styleable.HeadBar_head_title) ?: title
            ivBack = typedArray.getResourceId(R.styleable.HeadBar_au_back_icon, ivBack)
            ivRight = typedArray.getResourceId(R.styleable.HeadBar_au_right_icon, ivRight)
            headElevation = typedArray.getInt(R.styleable.HeadBar_au_elevation, headElevation)
            typedArray.recycle()
        }
        // Called after the attributes are read, so the view setup sees the XML values.
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        // 右侧图标不显示
        binding.ivRight.visibility = GONE
        // 设置点击事件
        binding.flBack.setOnClickListener {
            // The listener is read at click time, so setListener may be called at any point after
            // construction. The finish fallback applies only when the context is an Activity; for
            // any other context the click does nothing.
            if (onBackClickListener == null) {
                (context as? Activity)?.finish()
            } else {
                onBackClickListener?.invoke()
            }
        }
        binding.ivRight.setOnClickListener {
            onRightIconClickListener?.invoke()
        }
        // 设置标题内容、返回图标和右侧图标
        setTitle { it.text = title }
        ivBack.takeIf { it != -1 }?.let { setBackIcon { icon -> icon.setImageResource(it) } }
        // setRightIcon also makes the icon visible, undoing the GONE set at the start of init.
        ivRight.takeIf { it != -1 }?.let { setRightIcon { icon -> icon.setImageResource(it) } }
    }

    /**
     * 设置事件监听
     * @param onBackClickListener 返回按钮点击事件的回调函数
     * @param onRightIconClickListener 右侧区域图标被点击事件的回调函数
     */
    fun setListener(
        onBackClickListener: () -> Unit, onRightIconClickListener: (() -> Unit)? = null
    ) {
        // Replaces both listeners; leaving out the second argument clears any earlier right-icon
        // callback.
        this.onBackClickListener = onBackClickListener
        this.onRightIconClickListener = onRightIconClickListener
    }

    fun setTitle(titleSetting: (TextView) -> Unit) {
        titleSetting(binding.tvTitle)
    }

    fun setBackIcon(backIconSetting: (ImageView) -> Unit) {
        backIconSetting(binding.ivBack)
    }

    fun setRightIcon(rightIconSetting: (ImageView) -> Unit) {
        binding.ivRight.visibility = VISIBLE
        rightIconSetting(binding.ivRight)
    }
}
