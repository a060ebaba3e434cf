/*
 * Shows the details of one anime loaded through AnimeDetailActivityViewModel and lets the user add
 * or remove it as a favorite in a local ObjectBox box. onCreate reads the id extra, asks the view
 * model to load that id, opens the favorites box and then registers the observers. The response
 * observer fills the views, stores the latest response in jikanAnimeInfo and sets the favorite
 * icon by checking whether a stored row has the response's mal_id. The favorite button's click
 * handler reuses that stored response, so clicks do nothing until a response has arrived.
 */
package com.evrozo.animeinfo.ui.anime.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.evrozo.animeinfo.R
import com.evrozo.animeinfo.data.model.response.JikanAnimeInfoResponse
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.databinding.ActivityAnimeDetailBinding
import com.evrozo.animeinfo.model.response.AnimeFavoriteHistory
import com.evrozo.animeinfo.model.response.AnimeFavoriteHistory_
import com.evrozo.animeinfo.ui.base.BaseActivity
import io.objectbox.Box
import java.util.Date

class AnimeDetailActivity : BaseActivity() {

    private lateinit var viewModel: AnimeDetailActivityViewModel
    /**
     * Assigned in onCreate before observeChange registers the observer that queries it.
     */
    private lateinit var boxAnimeFavoriteHistory: Box<AnimeFavoriteHistory>
    /**
     * Latest response delivered by the observer; null until the first one arrives, and the
     * favorite click handler ignores clicks while it is null.
     */
    private var jikanAnimeInfo: JikanAnimeInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AnimeDetailActivityViewModel::class.java)
        // When the intent carries no id extra this falls back to 0, and that id is still
        // requested.
        val animeId = intent.getIntExtra(EXTRA_PARAMS_ID, 0)
        viewModel.getAnimeInfo(animeId)

        // Opened before observeChange, because the response observer looks up favorites in this
        // box.
        boxAnimeFavoriteHistory = ObjectBox.store.boxFor(AnimeFavoriteHistory::class.java)
        observeChange()
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityAnimeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        with(m_viewBinding as ActivityAnimeDetailBinding) {
            iconButton.setOnClickListener {
                finish()
            }
            // Toggles the favorite state. A stored row with the same id is removed and the icon
            // becomes the outline; otherwise a new row is saved and the icon becomes the filled
            // heart. If the image, title or id is missing, the click changes nothing.
            btnFavorite.setOnClickListener {
                jikanAnimeInfo?.let { animeInfo ->
                    val anilistId = animeInfo.data?.mal_id
                    val animeName = animeInfo.data?.title_japanese
                    val animeImage = animeInfo.data?.images?.jpg?.large_image_url

                    if (!animeImage.isNullOrEmpty() && !animeName.isNullOrEmpty() && anilistId != null) {
                        // The query is built on every click; use closes it once findFirst has
                        // returned the first match or null.
                        val favorite = boxAnimeFavoriteHistory.query().equal(
                            AnimeFavoriteHistory_.anilistId, anilistId.toLong()
                        ).build().use { it.findFirst() }
                        if (favorite != null) {
                            boxAnimeFavoriteHistory.remove(favorite)
                            btnFavorite.setIconResource(R.drawable.baseline_favorite_border_24)
                        } else {
                            // The row records when the item was favorited through Date(), which is
                            // the current time.
                            val newFavorite = AnimeFavoriteHistory(
                                imgUrl = animeImage,
                                anilistId = anilistId,
                                japaneseTitle = animeName,
                                date = Date()
                            )
                            boxAnimeFavoriteHistory.put(newFavorite)
                            btnFavorite.setIconResource(R.drawable.baseline_favorite_24)
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the three view model LiveData streams to the screen: the response fills the views,
     * the loading flag drives showLoading and any failure emission opens an error dialog.
     */
    fun observeChange() {
        viewModel.jikanAnimeInfoResponse.observe(this) { animeData ->
            jikanAnimeInfo = animeData
            with(m_viewBinding as ActivityAnimeDetailBinding) {

                val anilistId = animeData.data?.mal_id
                val animeName = animeData.data?.title_japanese
                val animeImage = animeData.data?.images?.jpg?.large_image_url

                // This is the same three-field check the click handler uses, so the icon is set
                // only for responses that the handler could store. Otherwise the icon keeps
                // whatever it showed before.
                if (!animeImage.isNullOrEmpty() && !animeName.isNullOrEmpty() && anilistId != null) {
                    val favorite = boxAnimeFavoriteHistory.query().equal(
                        AnimeFavoriteHistory_.anilistId, anilistId.toLong()
                    ).build().use { it.findFirst() }
                    if (favorite != null) {
                        btnFavorite.setIconResource(R.drawable.baseline_favorite_24)
                    } else {
                        btnFavorite.setIconResource(R.drawable.baseline_favorite_border_24)
                    }
                }
                // The button is enabled even when the check above failed. In that case, clicking
                // it does nothing.
                btnFavorite.isEnabled = true

                tvAnimeName.text = animeData.data?.title_japanese
                tvAnimeSubName.text = animeData.data?.title_english
                Glide.with(this@AnimeDetailActivity)
                    .load(animeData.data?.images?.jpg?.large_image_url)
                    .into(ivScreenShot)

                // When the aired dates are absent, null year, month and day values are passed
                // straight to the format string.
                val startDate = animeData.data?.aired?.prop?.from
                tvAnimeFrom.text = getString(
                    R.string.anime_detail_activity_from,
                    startDate?.year,
                    startDate?.month,
                    startDate?.day,
                )

                val endDate = animeData.data?.aired?.prop?.to
                tvAnimeTo.text = getString(
                    R.string.anime_detail_activity_to,
                    endDate?.year,
                    endDate?.month,
                    endDate?.day,
                )

                val status = if (animeData.data?.airing == true) {
                    getString(R.string.anime_detail_activity_status_onair)
                } else {
                    getString(R.string.anime_detail_activity_status_not_onair)
                }

                tvAnimeStatus.text = getString(
                    R.string.anime_detail_activity_status,
                    status
                )

                // A missing score becomes the text "null", because toString on a null value
                // returns that word.
                tvAnimeScore.text = getString(
                    R.string.anime_detail_activity_score,
                    animeData.data?.score.toString()
                )

                tvAnimeYear.text = getString(
                    R.string.anime_detail_activity_year,
                    animeData.data?.year
                )

                // Only the first opening is shown. This code only ever switches the view on, so it
                // stays visible if a later response has no opening.
                val opening = animeData.data?.theme?.openings?.firstOrNull()
                if (opening != null) {
                    tvAnimeOP.isVisible = true
                    tvAnimeOP.text = getString(
                        R.string.anime_detail_activity_op,
                        opening
                    )
                }

                val ending = animeData.data?.theme?.endings?.firstOrNull()
                if (ending != null) {
                    tvAnimeED.isVisible = true
                    tvAnimeED.text = getString(
                        R.string.anime_detail_activity_ed,
                        ending
                    )
                }

                // The click listener captures this response's trailer address and opens it through
                // any app that handles ACTION_VIEW for that Uri.
                val trailer = animeData.data?.trailer?.url
                if (trailer != null) {
                    btnTrailer.isVisible = true
                    btnTrailer.setOnClickListener {
                        val openUrlIntent = Intent(Intent.ACTION_VIEW)
                        openUrlIntent.data = Uri.parse(trailer)
                        startActivity(openUrlIntent)
                    }
                }
            }
        }

        viewModel.loading.observe(this) { loading ->
            showLoading(loading)
        }

        // The dialog opens for every emission. The posted value is not read.
        viewModel.loadingFailed.observe(this) {
            showAlertDialog(
                getString(R.string.alert_fetch_error_title),
                getString(R.string.alert_fetch_error_message),
                getString(R.string.alert_confirm),
                null,
                false
            )
        }
    }

    companion object {
        private const val EXTRA_PARAMS_ID = "extra_id"
        /**
         * Entry point for other screens. A null context builds the intent but starts nothing.
         */
        fun startActivity(context: Context?, id: Int?) {
            val intent = Intent(context, AnimeDetailActivity::class.java)
            intent.putExtra(EXTRA_PARAMS_ID, id)
            context?.startActivity(intent)
        }
    }
}
