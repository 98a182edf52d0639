/*
 * Runs the home screen. initView inflates the layout through data binding and offsets the app bar
 * by the status-bar height. It then binds the view model, shows an update sheet when the stored
 * config asks for one, requests the banner list, and links two tabs to a ViewPager2 in both
 * directions. addObserve collects a stream of actions from the view model and runs each one. The
 * isShowPopupUpdate field is the only state the update check keeps between calls.
 */
package com.bramerel.edit.ui.home.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoFragmentPageHomeAdapter
import com.bramerel.edit.data.dto.PushUpdate
import com.bramerel.edit.databinding.LayoutActivityHomeBinding
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel
import com.bramerel.edit.ui.update.PushUpdateBottomSheet
import com.bramerel.edit.utils.ext.setTopMargin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoHomeActivity: Hilt_PhotoHomeActivity(){
    override fun isFullScreen(): Boolean {
        return true
    }

    private lateinit var binding: LayoutActivityHomeBinding
    private lateinit var adapterHome: PhotoFragmentPageHomeAdapter

    /**
     * This is a plain field and is not saved in instance state. After recreation it is false
     * again, so checkPushUpdate runs once more.
     */
    private var isShowPopupUpdate = false
    private val viewModel: PhotoHomeViewModel by viewModels()

    override fun addObserve() {
        super.addObserve()
        lifecycleScope.launch {
            // Collection is active while the activity is at least CREATED. Queued actions
            // therefore still run while it is stopped, and collection ends on destroy. Each value
            // collected is a function, and it is called on the main thread of lifecycleScope.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.showAdsAndNavigate.collect {
                    it.invoke()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initView() {
        super.initView()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // The binding must exist before the insets listener, the view model assignment and the tab
        // setup below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_home)

        // Push the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlAppBar) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setTopMargin(insets.top)
            // The insets are returned rather than consumed, so child views still receive them.
            windowInsets
        }

        // Setting a lifecycle owner lets layout expressions observe lifecycle-aware data from the
        // view model and update on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        checkPushUpdate()
        setUpBanner()
        setUpTabAndPager()
    }

    private fun checkPushUpdate() {
        if (isShowPopupUpdate) return
        // The stored PushUpdate is read under config_update_version. When that key is absent, a
        // default PushUpdate() is used instead.
        val configPushUpdate: PushUpdate = Hawk.get("config_update_version", PushUpdate())
        if (configPushUpdate.status){
            // A sheet restored after recreation has lost its update and callback: replace it.
            supportFragmentManager.fragments.filterIsInstance<PushUpdateBottomSheet>().forEach { it.dismissAllowingStateLoss() }
            // The callback captures this same configPushUpdate, so the store link uses the
            // newPackage read in this call.
            val dialog = PushUpdateBottomSheet.newInstance(configPushUpdate, object : PushUpdateBottomSheet.Callback{
                override fun onLinkToStore() {
                    linkToStore(this@PhotoHomeActivity, configPushUpdate.newPackage)
                }
            })
            dialog.show(supportFragmentManager, null)
            // The flag is set only after a sheet is shown. If status is false, a later call reads
            // the config again.
            isShowPopupUpdate = true
        }
    }

    private fun linkToStore(context: Context, packageName: String) {
        var mPackageName = packageName
        // If the package name is empty, the link falls back to this app's own package. For
        // example, "" becomes context.packageName.
        if (mPackageName.isEmpty()) mPackageName = context.packageName
        // The market: URI is tried first. If no installed app handles it,
        // ActivityNotFoundException sends the same id to the Play Store web address.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$mPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$mPackageName")
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }


    private fun setUpBanner() {
        // The call runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            viewModel.addNativeToBannerList(null, 1)
        }
    }

    private fun setUpTabAndPager() {
        // The adapter is given the activity's fragment manager and lifecycle, so its pages are
        // tied to this activity.
        adapterHome = PhotoFragmentPageHomeAdapter(supportFragmentManager, lifecycle)
        binding.pageAdapter = adapterHome

        val tabHome = binding.tabLayoutHome
        // Tabs are added in order, so position 0 is trending and position 1 is templates. These
        // positions are passed directly to the pager.
        tabHome.addTab(binding.tabLayoutHome.newTab().setText(getString(R.string.trending)))
        tabHome.addTab(binding.tabLayoutHome.newTab().setText(getString(R.string.templates)))


        // Tapping a tab sets the pager's page, and swiping selects the matching tab. The echo from
        // one listener to the other re-selects the position that is already showing.
        tabHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPagerHome.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewPagerHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayoutHome.selectTab(tabHome.getTabAt(position))
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
