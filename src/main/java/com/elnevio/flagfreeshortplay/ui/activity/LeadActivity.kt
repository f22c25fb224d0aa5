/*
 * Runs an onboarding pager of full-screen images from the view model, then hands off to the main
 * screen. The image views are built once, lazily, and the adapter adds and removes those same
 * instances as pages come and go. A page listener switches the title, description and button text
 * between page 0 and every later page. onNextClick moves forward one page, or on the last page
 * starts MainActivity and finishes this screen.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.ActivityStarter
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ActivityLeadBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseActivity
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeadActivity : BaseActivity<ActivityLeadBinding, LeadViewModel>() {

    override val mViewModel: LeadViewModel by viewModel()

    /**
     * Built on first access, so viewModel.img must be ready when initActivityView first reads this
     * list.
     */
    private val imageViews: List<ImageView> by lazy {
        createLeadImg()
    }

    private fun createLeadImg() = viewModel.img.map {
        ImageView(this).apply {
            setImageResource(it)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    companion object {
        fun start(context: Context) {
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the
            // activities above it, instead of stacking a second onboarding screen.
            ActivityStarter(context).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(LeadActivity::class.java, null)
        }
    }

    override fun initActivityView() {
        leadPagerAdapter = LeadPagerAdapter(imageViews)
        binding.vpLead.adapter = leadPagerAdapter
    }

    override fun addObserve() {
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.vpLead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only page 0 gets the first banner set; with three images, pages 1 and 2 both
                // show the second set and the second button text.
                if (position == 0) {
                    binding.ivTitle.setImageResource(R.drawable.png_lead_banner_title)
                    binding.ivDesc.setImageResource(R.drawable.png_lead_banner_desc)
                    mViewBinding.btNext.text = "下一步"
                } else {
                    binding.ivTitle.setImageResource(R.drawable.png_lead_banner_title_1)
                    binding.ivDesc.setImageResource(R.drawable.png_lead_banner_desc_1)
                    mViewBinding.btNext.text = "开始体验"
                }
            }
        })
    }

    private lateinit var leadPagerAdapter: LeadPagerAdapter

    inner class LeadPagerAdapter(private val views: List<ImageView>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // This comparison works because instantiateItem returns the page's view itself as its
            // key.
            return view == `object`
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The same ImageView is re-added on each instantiate cycle, so destroyItem must detach
            // it first, since a view can have only one parent.
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }
    }

    fun onNextClick() {
        // With two images, Next on page 1 matches size - 1 and leaves for MainActivity, while Next
        // on page 0 moves to page 1.
        if (binding.vpLead.currentItem == imageViews.size - 1) {
            MainActivity.start(this)
            finish()
            return
        }
        mViewBinding.vpLead.currentItem = mViewBinding.vpLead.currentItem + 1
    }

    override fun setDataBindingAndViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }
}
