/*
 * Lets the user pick a collage background from solid colours, gradients, blurred photos or
 * downloadable image collections, and passes each choice to the host through listener interfaces
 * and the activity-scoped PhotoCollageViewModel. The calls must run in order: onAttach collects
 * the listeners from the host context, then onCreate builds the adapters around them, then
 * onCreateView inflates the binding that onViewCreated and onClickCollection use.
 * onClickCollection switches between three panels. It restores the current selection from
 * viewModel.typeBackground, where 0 is solid, 1 is gradient, 2 is collection image and 3 is blur,
 * together with idBGCurrent. Downloading a collection is tracked through the view model's
 * progressDownload map, keyed by collection id.
 */
package com.bramerel.edit.ui.collage.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.adapter.BackgroundPickerGridAdapter
import com.bramerel.edit.adapter.GradientAdapter
import com.bramerel.edit.adapter.ImageBlurAdapter
import com.bramerel.edit.adapter.SolidAdapter
import com.bramerel.edit.adapter.TabBGPickerAdapter
import com.bramerel.edit.databinding.LayoutFragmentBackgroundPickerBinding
import com.bramerel.edit.model.PhotoBackgroundCollection
import com.bramerel.edit.ui.collage.listener.BackgroundImageListener
import com.bramerel.edit.ui.collage.listener.BrushColorListener
import com.bramerel.edit.ui.collage.listener.GradientColorListener
import com.bramerel.edit.ui.collage.listener.ImageBlurListener
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor's context is kept as hostContext and used for layout managers and toasts.
 * supportFragmentManager is used to open the shop dialog, and item holds the collection currently
 * shown in the grid.
 */
@AndroidEntryPoint
class BackgroundPickerFragment(
    context: Context, private val supportFragmentManager: FragmentManager, private var item: PhotoBackgroundCollection
) : Hilt_BackgroundPickerFragment() {
    companion object {
        const val TAG = "BackgroundPickerFragment"
    }

    /**
     * This is scoped to the activity, so selections, blur URIs and download progress are shared
     * with the host and outlive this picker.
     */
    private val viewModel: PhotoCollageViewModel by activityViewModels()
    /**
     * Each of the four listeners stays null when the attached context does not implement that
     * interface.
     */
    private var colorListener: BrushColorListener? = null
    private var gradientListener: GradientColorListener? = null
    private var backgroundImageListener: BackgroundImageListener? = null
    private var imageBlurListener: ImageBlurListener? = null
    private var hostContext = context

    private lateinit var solidAdapter: SolidAdapter
    private lateinit var gradientAdapter: GradientAdapter
    private lateinit var imageBlurAdapter: ImageBlurAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var binding: LayoutFragmentBackgroundPickerBinding


    /**
     * This throws only when the host implements neither colour listener. The other two listeners
     * are optional.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrushColorListener) colorListener = context
        if (context is GradientColorListener) gradientListener = context
        if (context is BackgroundImageListener) backgroundImageListener = context
        if (context is ImageBlurListener) imageBlurListener = context
        if (colorListener == null && gradientListener == null) {
            throw RuntimeException("$context must implement BrushColorListener or GradientColorListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because result launchers must be registered
        // before the fragment starts. A returned URI goes to the front of imageUrisBlur. For
        // example, a URI c picked with [a, b] stored gives uris ["", c, a, b], and setClickItem(1)
        // selects c, since slot 0 is the leading placeholder.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = result.data?.getStringExtra("IMAGE_URI_1")
                if (imageUri != null && imageUri != "") {
                    viewModel.imageUrisBlur.add(0, imageUri)
                    imageBlurAdapter.uris = listOf("") + viewModel.imageUrisBlur
                    imageBlurAdapter.setClickItem(1)
                    imageBlurAdapter.notifyDataSetChanged()
                }

            }
        }

        // Picking a solid colour clears the gradient selection, and the gradient callback below
        // does the reverse, so at most one colour list shows a selection.
        solidAdapter = colorListener?.let {
            SolidAdapter(it, viewModel) {
                resetGradientAdapter()
            }
        }!!
        gradientAdapter = gradientListener?.let {
            GradientAdapter(it, viewModel) {
                resetSolidAdapter()
            }
        }!!
        // The launcher is handed to the adapter so that its items can start the image-picking
        // activity whose result is handled above.
        imageBlurAdapter = ImageBlurAdapter(imageBlurListener, viewModel = viewModel, resultLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three fixed tabs use id -1 and are told apart by name. Downloadable collections
        // follow them only if the view model already holds a value.
        val tabAdapter = TabBGPickerAdapter(viewModel) { onClickCollection(it) }
        // Fixed tabs come before the downloadable collections
        val dataList = mutableListOf<PhotoBackgroundCollection>(
            PhotoBackgroundCollection(-1, "shop"),
            PhotoBackgroundCollection(-1, "blend"),
            PhotoBackgroundCollection(-1, "color")
        )
        viewModel.photoBackgroundCollection.value?.let {
            dataList.addAll(it)
        }
        tabAdapter.submitList(dataList)
        binding.tabAdapter = tabAdapter
        // Index 1 is "blend", so the blur panel is shown first.
        onClickCollection(dataList[1])

        binding.rcvSolidColor.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        binding.rcvSolidColor.adapter = solidAdapter

        binding.rcvGradientColor.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        binding.rcvGradientColor.adapter = gradientAdapter

        // The empty first entry keeps stored images starting at index 1, matching the insertion
        // above.
        imageBlurAdapter.uris = listOf("") + viewModel.imageUrisBlur
        binding.rcvBlend.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        binding.rcvBlend.adapter = imageBlurAdapter

        // Blur is applied only when the thumb is released, not on every progress step. It is
        // pushed to the undo stack only while a blur background (type 3) is active.
        binding.seekBarBlur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    viewModel.updateImageBlur(it.progress.toFloat())
                    if (viewModel.typeBackground == 3) {
                        viewModel.saveToStack()
                    }
                }

            }
        })

        // Keeps the seek bar and the blurred thumbnails in step with the blur value, whoever
        // changes it.
        viewModel.blurImage.observe(viewLifecycleOwner) {
            binding.seekBarBlur.progress = it
            imageBlurAdapter.updateBlur()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_background_picker, container, false)
        // Lets LiveData-bound expressions in the layout, such as isDownloading and percent,
        // refresh with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Setting -1 means no item is selected. The full refresh redraws every item.
     */
    private fun resetSolidAdapter() {
        solidAdapter.selectedColorIndex = -1
        solidAdapter.notifyDataSetChanged()
    }

    private fun resetGradientAdapter() {
        gradientAdapter.selectedIndex = -1
        gradientAdapter.notifyDataSetChanged()
    }

    /**
     * Any tab that is not one of the three fixed id -1 names is treated as a downloadable
     * collection.
     */
    private fun onClickCollection(tab: PhotoBackgroundCollection) {
        if (tab.id == -1 && tab.name == "shop") {
            // The shop tab opens BackgroundControlFragment and closes this picker instead of
            // switching panels.
            val bg = BackgroundControlFragment(hostContext, supportFragmentManager)
            bg.show(supportFragmentManager, "Background Control")
            dismiss()
        } else if (tab.id == -1 && tab.name == "blend") {
            binding.layoutCenterBlend.visibility = View.VISIBLE
            binding.layoutCenterColor.visibility = View.INVISIBLE
            binding.layoutCenterBackground.visibility = View.INVISIBLE
            // idBGCurrent is reused as the blur index only when the active background is a blur.
            // Otherwise nothing is highlighted.
            if (viewModel.typeBackground == 3) {
                imageBlurAdapter.selectedIndex = viewModel.idBGCurrent
            } else {
                imageBlurAdapter.selectedIndex = -1
            }
            imageBlurAdapter.notifyDataSetChanged()
        } else if (tab.id == -1 && tab.name == "color") {
            binding.layoutCenterBlend.visibility = View.INVISIBLE
            binding.layoutCenterColor.visibility = View.VISIBLE
            binding.layoutCenterBackground.visibility = View.INVISIBLE
            // The same idBGCurrent goes to whichever colour list matches the active type. Any
            // other type clears both lists.
            if (viewModel.typeBackground == 0) {
                solidAdapter.selectedColorIndex = viewModel.idBGCurrent
                gradientAdapter.selectedIndex = -1

            } else if (viewModel.typeBackground == 1) {
                solidAdapter.selectedColorIndex = -1
                gradientAdapter.selectedIndex = viewModel.idBGCurrent

            } else {
                solidAdapter.selectedColorIndex = -1
                gradientAdapter.selectedIndex = -1
            }
            solidAdapter.notifyDataSetChanged()
            gradientAdapter.notifyDataSetChanged()
        } else {
            binding.layoutCenterBlend.visibility = View.INVISIBLE
            binding.layoutCenterColor.visibility = View.INVISIBLE
            binding.layoutCenterBackground.visibility = View.VISIBLE
            // item is reassigned so that the Get button handler and the progress observers read
            // the tab now shown.
            item = tab
            // The grid adapter exists only when the host implements BackgroundImageListener.
            // Otherwise the grid receives a null adapter.
            val gridBGAdapter = backgroundImageListener?.run {
                BackgroundPickerGridAdapter(this, viewModel, tab.id)
            }
            gridBGAdapter?.submitList(item.items)

            gridBGAdapter?.let {
                // The saved index is restored only when the active background came from this same
                // collection, because grid indices are per collection.
                if (viewModel.typeBackground == 2 && viewModel.idBGCollectionCurrent == item.id) {
                    it.selectedIndex = viewModel.idBGCurrent
                    it.notifyDataSetChanged()

                } else {
                    it.selectedIndex = -1
                    it.notifyDataSetChanged()

                }
            }
            // The background grid lays out five images per row.
            binding.rcvBackground.layoutManager = GridLayoutManager(hostContext, 5)
            binding.rcvBackground.adapter = gridBGAdapter

            // Already-downloaded collections hide the Get button and its overlay.
            if (item.isDownload) {
                binding.btnGet.visibility = View.INVISIBLE
                binding.layoutOverlayGet.visibility = View.INVISIBLE
            } else {
                binding.btnGet.visibility = View.VISIBLE
                binding.layoutOverlayGet.visibility = View.VISIBLE
            }

            binding.btnGet.setOnClickListener {
                // A download starts only when this collection is not yet downloaded, the progress
                // map exists, no other download is running and this collection's progress is 0.
                // For example, progress 40 or another active download shows the toast instead.
                if (!item.isDownload && viewModel.progressDownload.value != null && !viewModel.isDownloading && viewModel.progressDownload.value!![item.id] == 0) {
                    viewModel.downloadBackgroundCollection(item)
                    binding.isDownloading = true
                    binding.percent = 0
                    viewModel.isDownloading = true
                } else {
                    android.widget.Toast.makeText(
                        hostContext, "Please wait until the previous background download is complete", android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A new observer is added every time a collection tab is picked; each records the
            // progress of its own collection and updates the views only while it is the one shown.
            val collection = item
            // Reaching 100 marks that collection as downloaded and clears isDownloading, even when
            // another tab is on screen.
            viewModel.progressDownload.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it[collection.id] == 100 && !collection.isDownload) {
                        collection.isDownload = true
                        viewModel.isDownloading = false
                    }
                    // The identity check stops observers left from earlier tabs from overwriting
                    // the views of the tab now shown.
                    if (collection !== item) return@observe
                    if (item.isDownload) {
                        binding.btnGet.visibility = View.INVISIBLE
                        binding.layoutOverlayGet.visibility = View.INVISIBLE
                        binding.isDownloading = false
                    } else if (it[item.id] == 0 && !item.isDownload) {
                        binding.textViewStatus.setText(R.string.get)
                    } else {
                        binding.textViewStatus.setText("${it[item.id]}%")
                    }
                }
            }
        }


    }
}
