/*
 * Shows a horizontal list of collage layouts for the current collage type, driven by the
 * PhotoCollageViewModel it shares with its host activity. When the collage type changes, the
 * matching layouts from CollageUtils are pushed into the adapter and then written back to the view
 * model. When the selected layout changes, the adapter's highlighted index follows. The host
 * activity must implement the adapter's click callback, which is held only while the fragment is
 * attached.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.adapter.LayoutControlAdapter
import com.bramerel.edit.databinding.LayoutFragmentLayoutControlBinding
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayoutControlFragment : Hilt_LayoutControlFragment() {

    companion object {
        private const val TAG = "LayoutControlFragment";
    }

    private lateinit var binding: LayoutFragmentLayoutControlBinding;
    private val viewModel: PhotoCollageViewModel by activityViewModels();
    lateinit var adapter: LayoutControlAdapter;

    /**
     * Cleared in onDetach so the fragment keeps no reference to an activity it has left.
     */
    private var callback: LayoutControlAdapter.OnItemClickCallback? = null;

    override fun onAttach(context: Context) {
        super.onAttach(context);
        // Attaching to any other context fails at once with a RuntimeException.
        if (context is LayoutControlAdapter.OnItemClickCallback) this.callback = context;
        else throw RuntimeException("$context must implement OnItemClickCallback");
    }

    override fun onDetach() {
        super.onDetach()
        this.callback = null;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_layout_control, container, false);
        binding.lifecycleOwner = viewLifecycleOwner;
        binding.viewModel = viewModel;
        // Each view creation builds a fresh adapter, replacing any adapter left from an earlier
        // view.
        adapter = LayoutControlAdapter(viewModel);

        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // when it is recreated.
        viewModel.typeCollage.observe(viewLifecycleOwner) {
            val layouts = CollageUtils.getCollageLayouts(it!!);
            adapter.refreshData(layouts, null);
            viewModel.updateLayoutList(layouts)
        };

        viewModel.layoutSelected.observe(viewLifecycleOwner) {
            adapter.selectedIndex = it;
            // Rebinding the whole list redraws both the previously highlighted item and the newly
            // highlighted one.
            adapter.notifyDataSetChanged();
        };

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.adapter = adapter;
        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        view?.requestLayout();
    }
}
