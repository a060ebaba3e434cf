/*
 * Shows stored AnimeFavoriteHistory records as a two-column grid, reading them from an ObjectBox
 * box. The box is opened in onCreate. onCreateView inflates the layout and fills the grid from the
 * box. onResume reads every record again, swaps in a new adapter and shows or hides the
 * empty-state text, so records stored since the last resume appear. Tapping a cell opens the
 * detail screen for that record's anilistId.
 */
package com.evrozo.animeinfo.ui.nav_favorite

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.databinding.FragmentNavFavoriteBinding
import com.evrozo.animeinfo.databinding.ItemFavoriteBinding
import com.evrozo.animeinfo.model.response.AnimeFavoriteHistory
import com.evrozo.animeinfo.ui.anime.detail.AnimeDetailActivity
import com.evrozo.animeinfo.ui.base.BaseFragment
import io.objectbox.Box

class NavFavoriteFragment : BaseFragment() {

    private lateinit var binding: FragmentNavFavoriteBinding
    private lateinit var boxAnimeFavoriteHistory: Box<AnimeFavoriteHistory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The box must be opened here, before onCreateView, because initView queries it.
        boxAnimeFavoriteHistory = ObjectBox.store.boxFor(AnimeFavoriteHistory::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNavFavoriteBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (boxAnimeFavoriteHistory.isEmpty) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
        // Each resume builds a new adapter over a fresh copy of box.all. The adapter never
        // refreshes its own list, so this is how changes reach the grid.
        binding.recyclerView.adapter = ResultAdapter(boxAnimeFavoriteHistory.all, requireContext())
    }

    private fun initView() {

        // This only shows the empty text; it is hidden in onResume once the box has records.
        if (boxAnimeFavoriteHistory.isEmpty) {
            binding.tvEmpty.visibility = View.VISIBLE
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = ResultAdapter(boxAnimeFavoriteHistory.all, requireContext())
    }

    /**
     * Binds a fixed list. The context is used both for Glide and for starting the detail activity.
     */
    class ResultAdapter(private val dataSet: List<AnimeFavoriteHistory>, val context: Context)
        : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemFavoriteBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            with (viewHolder.binding) {
                // The listener keeps the position from bind time. The list never changes inside
                // one adapter, so that index stays valid.
                root.setOnClickListener {
                    AnimeDetailActivity.startActivity(context, dataSet[position].anilistId)
                }

                // Glide loads imgUrl in the background and puts the image into ivScreenshot when
                // it arrives.
                Glide.with(context)
                    .load(dataSet[position].imgUrl)
                    .into(ivScreenshot)
                tvAnimeName.text = dataSet[position].japaneseTitle
                // Start the marquee scroll of the title after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    tvAnimeName.isSelected = true
                }, 3000)
            }
        }

        /**
         * The item count is the size of the snapshot, so an empty box shows no cells while tvEmpty
         * is visible.
         */
        override fun getItemCount() = dataSet.size
    }
}
