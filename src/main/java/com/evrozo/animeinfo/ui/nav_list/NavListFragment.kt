/*
 * Lists the stored searches, newest first, and clears them once the user confirms. onCreate opens
 * the ObjectBox box, onCreateView wires the list and the delete button, and onResume rebuilds the
 * list from the box each time. Each row turns its stored bytes back into a search answer to show
 * the first match's preview and the search time. A tap hands the row position to
 * NavListDetailActivity, which must read the history in this same order.
 */
package com.evrozo.animeinfo.ui.nav_list

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.animeinfo.R
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.databinding.FragmentNavListBinding
import com.evrozo.animeinfo.databinding.ItemListBinding
import com.evrozo.animeinfo.model.response.AnimeSearchResultHistory
import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import com.evrozo.animeinfo.ui.base.BaseFragment
import com.evrozo.animeinfo.ui.nav_list.detail.NavListDetailActivity
import com.evrozo.animeinfo.ui.result.ResultActivity
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import io.objectbox.Box

class NavListFragment : BaseFragment() {

    private lateinit var binding: FragmentNavListBinding
    /**
     * Opened in onCreate, so it is ready before onCreateView, onResume and the delete button use
     * it.
     */
    private lateinit var boxAnimeSearchResultHistory: Box<AnimeSearchResultHistory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boxAnimeSearchResultHistory = ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNavListBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so searches made on the result screen show up when returning.
        showHistory()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.btnDelete.setOnClickListener {
            showAlertDialog(
                getString(R.string.alert_delete_record_title),
                getString(R.string.alert_delete_record_message),
                getString(R.string.alert_confirm),
                getString(R.string.alert_cancel),
                OnDialogButtonClickListener<MessageDialog> { _, _ ->
                    boxAnimeSearchResultHistory.removeAll()
                    // Rebuilding right after removeAll shows tvEmpty and an empty list at once,
                    // without waiting for the next resume.
                    showHistory()
                    false
                },
                true
            )
        }
    }

    /**
     * Reads every record and sets a new adapter instead of updating the old one, so each call is a
     * full read and a full rebind.
     */
    private fun showHistory() {
        // Newest first, the order NavListDetailActivityViewModel counts its index in.
        val records = boxAnimeSearchResultHistory.all.reversed()
        binding.tvEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        // The adapter is set even for an empty list, leaving zero rows behind tvEmpty.
        binding.recyclerView.adapter = ResultAdapter(records, requireContext())
    }

    class ResultAdapter(private val dataSet: List<AnimeSearchResultHistory>, val context: Context)
        : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemListBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            with(viewHolder.binding) {
                root.setOnClickListener {
                    // Only the position is handed over, so row 0 opens the most recent search.
                    NavListDetailActivity.startActivity(context, position)
                }

                // The stored bytes are decoded as UTF-8 and parsed again on every bind. Nothing is
                // kept per row.
                val search = Gson().fromJson(
                    dataSet[position].animeSearchResult.decodeToString(),
                    AnimeSearchResultResponse::class.java
                )
                // Only the first match previews the row. With no matches, firstOrNull gives
                // loadPreview a null URL.
                ResultActivity.loadPreview(context, search.result.firstOrNull()?.image, ivScreenshot, cvLoading)
                // The date is formatted in the device's time zone. For example, a record dated
                // 1_700_000_000_000 ms (2023-11-14 22:13 UTC) shows as 2023-11-15 in zones from
                // UTC+2 onward.
                tvTime.text = context.getString(
                    R.string.nav_list_fragment_time,
                    DateFormat.format("yyyy-MM-dd HH:mm", dataSet[position].date)
                )
            }
        }

        override fun getItemCount() = dataSet.size
    }
}
