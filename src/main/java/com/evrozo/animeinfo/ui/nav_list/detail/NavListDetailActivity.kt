/*
 * Creates its view model, subscribes to it, then has it load the stored search at the index from
 * the intent. The answer is shown with ResultActivity's adapter, so rows look and react as they do
 * after a live search.
 */
package com.evrozo.animeinfo.ui.nav_list.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evrozo.animeinfo.databinding.ActivityNavListDetailBinding
import com.evrozo.animeinfo.ui.base.BaseActivity
import com.evrozo.animeinfo.ui.result.ResultActivity

/**
 * Lists the matches of one stored search, picked by its position in the newest-first history.
 */
class NavListDetailActivity : BaseActivity() {

    private lateinit var viewModel: NavListDetailActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[NavListDetailActivityViewModel::class.java]
        observeChange()
        // A missing extra gives index 0, which is the newest search.
        viewModel.init(intent.getIntExtra(EXTRA_PARAMS_INDEX, 0))
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityNavListDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast holds as long as m_viewBinding is the binding that getViewBinding inflates.
        with(m_viewBinding as ActivityNavListDetailBinding) {
            iconButton.setOnClickListener {
                finish()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@NavListDetailActivity)
        }
    }

    private fun observeChange() {
        viewModel.loading.observe(this) { loading ->
            showLoading(loading)
        }
        // Each answer replaces the adapter. An empty result raises no alert here and leaves a
        // blank list.
        viewModel.animeSearchResultResponse.observe(this) { response ->
            (m_viewBinding as ActivityNavListDetailBinding).recyclerView.adapter =
                ResultActivity.ResultAdapter(response.result, this)
        }
    }

    companion object {
        private const val EXTRA_PARAMS_INDEX = "extra_index"

        fun startActivity(context: Context?, index: Int) {
            val intent = Intent(context, NavListDetailActivity::class.java)
            // index is the row position in NavListFragment's newest-first list.
            intent.putExtra(EXTRA_PARAMS_INDEX, index)
            context?.startActivity(intent)
        }
    }
}
