/*
 * Backs the photo home screen by building three list adapters, loading home content from the API
 * and routing taps to navigation. On creation the init block starts a coroutine that fetches
 * trending data and then template collections, fills a fixed three-item banner list, and picks one
 * random collage preview. Each load both updates LiveData and submits the same data to its
 * adapter. Template navigation is not run directly but emitted as a lambda on a SharedFlow for a
 * collector to invoke.
 */
package com.bramerel.edit.ui.home.viewmodel

import android.content.Context
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoBannerAdapter
import com.bramerel.edit.adapter.PhotoSpringMaskAdapter
import com.bramerel.edit.adapter.PhotoTemplateCollectionAdapter
import com.bramerel.edit.data.api.PhotoApiService
import com.bramerel.edit.data.model.PhotoRemoveBg
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.data.model.PhotoTemplateCollection
import com.bramerel.edit.model.PhotoBanner
import com.bramerel.edit.ui.home.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoHomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val photoApiService: PhotoApiService
) : ViewModel() {
    val frameShowAdsBanner = MutableLiveData<FrameLayout>()
    private val photoBannerList: MutableList<PhotoBanner?> = mutableListOf()
    val frameShowAdsCenter = MutableLiveData<Pair<FrameLayout, CardView>>()
    /**
     * Turns the spring-mask adapter's request into a frameShowAdsCenter update; it uses value, so
     * it must be invoked on the main thread.
     */
    private val callbackPhotoSpringMaskAdapter = object : PhotoSpringMaskAdapter.Callback {
        override fun onShowAdsCenter(frameLayout: FrameLayout, parent: CardView) {
            frameShowAdsCenter.value = Pair(frameLayout, parent)
        }
    }

    // Adapters
    val photoBannerAdapter: PhotoBannerAdapter = PhotoBannerAdapter()
    /**
     * Properties initialize in declaration order, so the callback above is already set when these
     * adapters receive it.
     */
    val photoSpringMaskAdapter: PhotoSpringMaskAdapter = PhotoSpringMaskAdapter(context, callbackPhotoSpringMaskAdapter, this)
    val collectionAdapter: PhotoTemplateCollectionAdapter = PhotoTemplateCollectionAdapter(context, this)

    // LiveData for data from API
    private val _banners = MutableLiveData<List<PhotoBanner?>>()
    val banners: LiveData<List<PhotoBanner?>> = _banners

    private val _springMask = MutableLiveData<List<PhotoTemplate>>()
    val springMask: LiveData<List<PhotoTemplate>> = _springMask

    private val _templateCollection = MutableLiveData<List<PhotoTemplateCollection>>()

    // LiveData for UI state
    val swipeDisabled = MutableLiveData<Boolean>(false) // Initial value false

    // Trending page: the remove-bg before/after example and the collage previews as (photo count, layout index)
    val removeBg = MutableLiveData<PhotoRemoveBg?>()
    val collageGrids = mutableListOf<Pair<Int, Int>>()

    /**
     * Runs before properties declared later in the class, such as _showAdsAndNavigate, are
     * initialized, so nothing here may emit navigation events.
     */
    init {
        initData()
        initBanners()
        randomCollageGrid()
    }

    /**
     * maxSelectable caps the picker at 9 images for collage grid; the filter and remove-background
     * pickers allow 1.
     */
    fun onOpenImagePickerCollageGrid(fromScreen: Int) {
        NavigationManager.goToImagePicker(
            context,
            maxSelectable = 9,
            target = "COLLAGE_GRID"
        )
    }

    // Overload for calls with extra parameters
    fun onOpenImagePickerCollageGrid(type: Int, index: Int) {
        // Unlike the single-argument overload, this forwards type and index to the picker.
        NavigationManager.goToImagePicker(
            context,
            maxSelectable = 9,
            target = "COLLAGE_GRID",
            type = type,
            index = index
        )
    }


    fun onOpenImagePickerFilter(fromScreen: Int) {
        NavigationManager.goToImagePicker(context, maxSelectable = 1, target = "EDIT")
    }

    fun onOpenImagePickerRemoveBG(fromScreen: Int) {
        NavigationManager.goToImagePicker(context, maxSelectable = 1, target = "REMOVE_BG")
    }

    /**
     * With no replay or buffer, emit suspends until subscribers take the action, and an action
     * emitted while nothing collects is dropped.
     */
    private val _showAdsAndNavigate = MutableSharedFlow<() -> Unit>() // Navigation actions to run after ads are shown
    val showAdsAndNavigate = _showAdsAndNavigate.asSharedFlow()

    fun onOpenTemplate(fromScreen: Int) {
        onGoToTemplate {
            // Navigation action passed along with the ad event
            NavigationManager.goToTemplate(context)
        }
    }

    /**
     * Emission runs in viewModelScope, so a pending emit is cancelled when the ViewModel is
     * cleared.
     */
    fun onGoToTemplate(onNext: () -> Unit) {
        viewModelScope.launch {
            _showAdsAndNavigate.emit(onNext) // Emit the event with the navigation action
        }
    }

    fun onOpenSetting() {
        NavigationManager.goToSetting(context)
    }

    private fun randomCollageGrid() {
        // The photo count is drawn from 2 to 9 inclusive and the layout index is always 1, giving
        // pairs such as (5, 1); only one pair is added per ViewModel.
        collageGrids.add(Pair((2..9).random(), 1))
    }

    private fun initData() {
        viewModelScope.launch {
            try {
                // The calls run in sequence: if the trending call throws, the template call is
                // skipped; if only the template call throws, trending data stays published.
                val responseTrending = photoApiService.getHomeTrending()
                _springMask.value =
                    responseTrending.data.photoTemplates
                // The adapter gets the same list posted to springMask, so both show the same
                // templates.
                photoSpringMaskAdapter.submitList(responseTrending.data.photoTemplates)
                removeBg.value = responseTrending.data.photoRemoveBg

                val responseTemplate = photoApiService.getHomeTemplate()
                _templateCollection.value = responseTemplate.data
                collectionAdapter.submitList(responseTemplate.data)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun initBanners() {
        // Clearing first keeps a repeated call from duplicating the three banners.
        photoBannerList.clear()

        photoBannerList.addAll(listOf(
            PhotoBanner(
                id = "1", url = R.drawable.banner_1,
                {
                    onOpenImagePickerCollageGrid(1)
                }
            ),
            PhotoBanner(
                id = "2", url = R.drawable.banner_2,
                {
                    onOpenTemplate(1)
                }
            ),
            PhotoBanner(
                id = "3", url = R.drawable.banner_3,
                {
                    onOpenImagePickerRemoveBG(1)
                }
            )
        ))

        // banners holds the mutable list itself, so later inserts change the list this LiveData
        // already refers to.
        _banners.value = photoBannerList
        // A copy is submitted: ListAdapter ignores a list it already holds, and later add calls
        // must not change the adapter's list behind its back.
        photoBannerAdapter.submitList(banners.value?.toList())

    }

    /**
     * pos must be within 0 to the current size, or add throws; null entries are allowed. With
     * three banners, pos 1 yields banner 1, the new item, banner 2, banner 3.
     */
    fun addNativeToBannerList(photoBanner: PhotoBanner?, pos: Int) {
        photoBannerList.add(pos,photoBanner)
        _banners.value = photoBannerList
        photoBannerAdapter.submitList(banners.value?.toList())

    }

}
