/*
 * Lets the user pick gallery images on two tabs, all photos and albums, shows the chosen ones in a
 * horizontal strip, and on Next either sends them to an edit, background-removal or collage screen
 * or returns one of them to the caller. The launch extras are read once in onCreate and decide
 * where Next goes and how many images it accepts. The selection lives in the view model: the strip
 * observes it, and the strip's remove taps and the Clear button change it. Images load only after
 * the media permission request comes back with at least one grant.
 */
package com.bramerel.edit.ui.picker.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoImagePickerPagerAdapter
import com.bramerel.edit.adapter.PhotoSelectedImageAdapter
import com.bramerel.edit.databinding.LayoutActivityImagePickerBinding
import com.bramerel.edit.ui.collage.view.CollageActivity
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel
import com.bramerel.edit.ui.removebg.PhotoRemoveBackgroundActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the picker fragments and receives their selection and camera events through
 * PhotoAllPhotosFragment.Callback.
 */
@AndroidEntryPoint
class PhotoImagePickerActivity : Hilt_PhotoImagePickerActivity(),PhotoAllPhotosFragment.Callback {
    private lateinit var binding: LayoutActivityImagePickerBinding
    private val viewModel: PhotoImagePickerViewModel by viewModels()
    /**
     * Launch mode from "PICKER_TARGETS"; it stays empty when the extra is absent, and then Next
     * opens PhotoEditActivity with no extra beyond the URIs.
     */
    private var target: String = ""
    /**
     * Built when the activity is constructed; tapping remove on a preview item changes only the
     * view model, and the list comes back to the strip through the selectedImages observer.
     */
    private val previewAdapter = PhotoSelectedImageAdapter { image ->
        viewModel.removeSelectedImage(image)
    }
    /**
     * Both grid values stay -1 unless a collage grid launched the picker; the grid branch of Next
     * runs only when both are set.
     */
    private var collageGridType : Int = -1
    private var collageGridIndex : Int = -1

    companion object {
        const val PE_TRACKING = "PE_"
        const val RBG_TRACKING = "RBG_"
        const val CG_TRACKING = "CG_"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_image_picker)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The launcher is registered here in onCreate because registration has to happen before
        // the activity starts; the request finishes later, so images are not loaded yet when
        // onCreate returns.
        checkAndRequestPermission()

        // Handle Max Selectable Logic
        val maxSelectable = intent.getIntExtra("MAX_SELECTABLE", 1)
        // Defaults to 1 when the caller passes no limit.
        viewModel.maxSelectable = maxSelectable

        // Collage Grid Logic
        collageGridType = intent.getIntExtra("COLLAGE_GRID_TYPE", -1)
        collageGridIndex = intent.getIntExtra("COLLAGE_GRID_INDEX", -1)


        target = intent.getStringExtra("PICKER_TARGETS") ?: ""

        val adapter = PhotoImagePickerPagerAdapter(this, this)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "All Photos"
                1 -> "Albums"
                else -> ""
            }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // A null tab counts as position 0, so it is reported as the all-photos tab.
                val position = tab?.position ?: 0
                if (position == 0) {
                    postTracking("Click_AllPhotos")
                } else {
                    postTracking("Click_Albums")
                }
            }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })

        // Synchronize Album Selection
        viewModel.selectedAlbum.observe(this) { albumName ->
            viewModel.filterByAlbum(albumName)
        }

        // Setup Preview RecyclerView
        binding.previewRecyclerView.adapter = previewAdapter
        binding.previewRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Setup Clear Button
        binding.btnClear.setOnClickListener {
            postTracking("Click_DeleteAll")
            viewModel.clearSelection()
        }

        // Observe Selected Data
        viewModel.selectedImages.observe(this) { selectedList ->
            previewAdapter.submitList(selectedList)

            // Skipped for an empty list, where lastIndex would be -1.
            if (selectedList.isNotEmpty()) {
                // Posted so the scroll runs after the strip has taken the submitted list, keeping
                // the newest pick in view.
                binding.previewRecyclerView.post {
                    binding.previewRecyclerView.smoothScrollToPosition(selectedList.lastIndex)
                }
            }
        }

        // Handle Next Button
        binding.btnNext.setOnClickListener {
            postTracking("Click_Next")
            // Null only when the view model has never published a selection; later checks treat
            // null as zero images.
            val selectedUris =
                viewModel.selectedImages.value?.map { it.uri.toString() }?.toTypedArray()

            // In this mode the picker returns its choice to the caller instead of opening a new
            // screen. Only the first selected URI is sent back, under "IMAGE_URI_1" (empty when
            // nothing is selected).
            if (target == "ADD_1_IMAGE_COLLAGE") {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("IMAGE_URI_1", selectedUris?.firstOrNull() ?: "")
                })
                finish()
            } else if (target == "COLLAGE_GRID" && collageGridIndex != -1 && collageGridType != -1) {
                // The grid type acts as the required photo count: with type 4 and 3 selected, the
                // toast asks for 4 photos. A null list skips this check and then fails the
                // two-photo check below.
                if (selectedUris != null && selectedUris.size != collageGridType) {
                    Toast.makeText(this, "Please select $collageGridType photos", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val intent = Intent(this, CollageActivity::class.java).apply {
                        putExtra("COLLAGE_GRID_INDEX", collageGridIndex)
                        putExtra("IMAGE_URIS", selectedUris)
                    }
                    // Even with a matching count, fewer than two images are refused, so a grid
                    // type of 1 with one image selected still shows the two-photo toast.
                    if ((selectedUris?.size ?: 0) < 2) {
                        Toast.makeText(
                            this,
                            getString(R.string.notify_at_least_2_photos),
                            Toast.LENGTH_SHORT
                        ).show()
                    }else {
                        startActivity(intent)
                        finish()
                    }

                }
            } else {
                // Reached for every target except the single-image return, including COLLAGE_GRID
                // when the grid index or type is missing; in that case CollageActivity gets no
                // grid index.
                val targetIntent = getIntentTarget(target).apply {
                    putExtra("IMAGE_URIS", selectedUris)
                }

                if (target == "COLLAGE_GRID") {

                    // Same two-image minimum as the grid path; with 0 or 1 images selected the
                    // picker stays open.
                    if ((selectedUris?.size ?: 0) < 2) {
                        Toast.makeText(
                            this,
                            getString(R.string.notify_at_least_2_photos),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        startActivity(targetIntent)
                        finish()
                    }


                } else {
                    // No count check here, so EDIT, REMOVE_BG or an unknown target opens even when
                    // nothing is selected, with a null URI array.
                    startActivity(targetIntent)
                    finish()
                }


            }

        }
        binding.btnBack.setOnClickListener {
            postTracking("Click_Cancel")
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another app, not only the first time the
        // screen appears.
        postTracking("View")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When an existing instance is brought back with a new intent, it starts with an empty
        // selection.
        viewModel.clearSelection()
    }

    /**
     * Maps the target to the next screen; an unknown or empty target opens PhotoEditActivity
     * without KEY_SAVE_FROM_SCREEN.
     */
    private fun getIntentTarget(target: String?): Intent {
        return when (target) {
            "EDIT" -> Intent(this, PhotoEditActivity::class.java).apply {
                putExtra("KEY_SAVE_FROM_SCREEN", "KEY_SCREEN_IMAGE_PICKER")
            }

            "COLLAGE_GRID" -> Intent(this, CollageActivity::class.java)
            "REMOVE_BG" -> Intent(this, PhotoRemoveBackgroundActivity::class.java)
            else -> Intent(this, PhotoEditActivity::class.java)
        }
    }

    private fun checkAndRequestPermission() {
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val isGranted = permissions.values.any { it }
                if (isGranted) {
                    viewModel.loadImageAndAlbum()
                }
            }

        when {
            // Newer SDK checks come first, because an Android 14 device also passes the TIRAMISU
            // test and would otherwise be asked only for READ_MEDIA_IMAGES.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                // android 14+
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requestPermissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                )
            }

            else -> {
                // Below Android 13 the broad storage read permission covers images.
                requestPermissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }

        }
    }

    /**
     * Takes the event name and branches on the current target.
     */
    private fun postTracking(eventName: String) {
        when (target) {
            "EDIT" -> {
            }

            "COLLAGE_GRID" -> {
            }

            "REMOVE_BG" -> {
            }
        }
    }

    /**
     * Called back by the picker fragments when an image is selected or a camera permission prompt
     * is answered; each callback only sends an event name to postTracking.
     */
    override fun onImageSelect() {
        postTracking("Select")
    }

    override fun onClickCamera() {
        postTracking("Click_Camera")
    }

    override fun onAllowCamera() {
        postTracking("Allow_Camera")
    }

    override fun onDenyCamera() {
        postTracking("Deny_Camera")
    }
}
