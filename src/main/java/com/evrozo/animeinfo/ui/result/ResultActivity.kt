/*
 * Shows the image whose URI comes in the intent and searches it through ResultActivityViewModel,
 * whose LiveData drives the screen. loading toggles the spinner, loadingFailed raises the
 * fetch-error alert, and each answer either raises the no-result alert or fills the list. The
 * nested adapter also serves NavListDetailActivity, and loadPreview also serves the history list,
 * so changing either one affects those screens too.
 */
package com.evrozo.animeinfo.ui.result

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evrozo.animeinfo.R
import com.evrozo.animeinfo.databinding.ActivityResultBinding
import com.evrozo.animeinfo.databinding.ItemAnimeSearchResultBinding
import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import com.evrozo.animeinfo.ui.anime.detail.AnimeDetailActivity
import com.evrozo.animeinfo.ui.base.BaseActivity

/**
 * Searches the image passed through startActivity and lists the matching scenes.
 */
class ResultActivity : BaseActivity() {

    private lateinit var viewModel: ResultActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ResultActivityViewModel::class.java]
        // The extra is the string passed to startActivity, turned back into a Uri. The same Uri
        // goes to the image view and to the search.
        val imageUri = Uri.parse(intent.getStringExtra(EXTRA_PARAMS_URI))
        (m_viewBinding as ActivityResultBinding).ivScreenShot.setImageURI(imageUri)

        observeChange()
        // A view model kept across recreation has searched already (loading is set); its LiveData
        // shows that answer again, so the image is not uploaded and saved twice.
        if (viewModel.loading.value == null) {
            viewModel.getAnimeSearchResult(imageUri, contentResolver)
        }
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        with(m_viewBinding as ActivityResultBinding) {
            iconButton.setOnClickListener {
                finish()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@ResultActivity)
        }
    }

    private fun observeChange() {
        viewModel.loading.observe(this) { loading ->
            showLoading(loading)
        }

        // The value is not read, so every posted value, true or false, raises the alert. A kept
        // LiveData delivers its last value again after recreation, so the alert comes back then
        // too.
        viewModel.loadingFailed.observe(this) {
            showAlertDialog(
                getString(R.string.alert_fetch_error_title),
                getString(R.string.alert_fetch_error_message),
                getString(R.string.alert_confirm),
                null,
                false
            )
        }

        viewModel.animeSearchResultResponse.observe(this) { response ->
            val matches = response?.result.orEmpty()
            if (matches.isEmpty()) {
                showAlertDialog(
                    getString(R.string.alert_no_result_title),
                    getString(R.string.alert_no_result_message),
                    getString(R.string.alert_confirm),
                    null,
                    false
                )
                // Returning here leaves tvTotal and the list as they were.
                return@observe
            }

            with(m_viewBinding as ActivityResultBinding) {
                // The count is the number of matches, for example 2 for the two-match answer that
                // SearchTest checks.
                tvTotal.text = getString(R.string.result_activity_total, matches.size)
                recyclerView.adapter = ResultAdapter(matches, this@ResultActivity)
            }
        }
    }

    /**
     * Lists the matches of one search; tapping a match opens its anime by MAL id.
     */
    class ResultAdapter(
        private val dataSet: List<AnimeSearchResultResponse.Result>,
        val context: Context
    ) : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemAnimeSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemAnimeSearchResultBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val match = dataSet[position]
            with(viewHolder.binding) {
                root.setOnClickListener {
                    // idMal is passed on even when anilist or idMal is null.
                    AnimeDetailActivity.startActivity(context, match.anilist?.idMal)
                }

                val title = match.anilist?.title
                tvAnimeName.text = title?.native
                // The main line is the native title. The sub line prefers English and falls back
                // to romaji; a null from either chain leaves the TextView empty.
                tvAnimeSubName.text = title?.english ?: title?.romaji
                // from and to are seconds within the episode. For example, 301.5 and 305.9 print
                // as 05:01 and 05:05.
                tvEpisodeTimestamp.text = context.getString(
                    R.string.result_activity_episode_timestamp,
                    match.episode,
                    formatTime(match.from),
                    formatTime(match.to)
                )
                // similarity is a fraction scaled to percent: 1.0 gives 100.0, which SearchTest
                // sees as Similarity: 100.0%. A null counts as 0.
                tvSimilarity.text = context.getString(
                    R.string.result_activity_similarity,
                    (match.similarity ?: 0.0) * 100
                )
                loadPreview(context, match.image, ivScreenshot, cvLoading)
            }
        }

        override fun getItemCount() = dataSet.size

        /**
         * Truncates toward zero instead of rounding, so 83.9 seconds gives 01:23. Minutes are not
         * wrapped into hours, so 3725 seconds gives 62:05. Null gives 00:00.
         */
        private fun formatTime(seconds: Double?): String {
            val total = (seconds ?: 0.0).toInt()
            return "%02d:%02d".format(total / 60, total % 60)
        }
    }

    companion object {
        private const val EXTRA_PARAMS_URI = "extra_uri"

        /**
         * uri is a string so it can travel as an extra; onCreate parses it back.
         */
        fun startActivity(context: Context?, uri: String) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra(EXTRA_PARAMS_URI, uri)
            context?.startActivity(intent)
        }

        /**
         * Loads a preview image while its spinner shows; the spinner hides once the load ends either way.
         */
        fun loadPreview(context: Context, url: String?, imageView: ImageView, spinner: View) {
            // Set before the request so a reused row view starts out loading, whatever state the
            // previous image left it in.
            spinner.visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        spinner.visibility = View.GONE
                        // Returning false leaves Glide's own failure handling in place, such as
                        // any error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        spinner.visibility = View.GONE
                        // Returning false lets Glide put the image into the view as usual.
                        return false
                    }
                })
                .into(imageView)
        }
    }
}
