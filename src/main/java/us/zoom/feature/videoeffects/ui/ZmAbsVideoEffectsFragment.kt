package us.zoom.feature.videoeffects.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import us.zoom.proguard.ZmVideoEffectsListBinding

/** A tab of the video-effects screen: a grid of its effects. */
abstract class ZmAbsVideoEffectsFragment : Fragment() {
    protected lateinit var binding: ZmVideoEffectsListBinding

    abstract fun getFragmentName(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmVideoEffectsListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        return binding.root
    }

    /** Redraws the grid from its effects as they now stand. */
    fun refreshItems() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
