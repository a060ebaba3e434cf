/*
 * Loads one saved search-history entry on the IO dispatcher, parses its stored bytes as JSON into
 * a search response, and publishes the response and a loading flag as LiveData. Callers call init
 * with a position and then observe both values.
 */
package com.evrozo.animeinfo.ui.nav_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.model.response.AnimeSearchResultHistory
import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavListDetailActivityViewModel : ViewModel() {
    private val _animeSearchResultResponse = MutableLiveData<AnimeSearchResultResponse>()
    val animeSearchResultResponse: LiveData<AnimeSearchResultResponse> get() = _animeSearchResultResponse

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun init(index: Int) {
        // Loading is raised before the background work starts, and postValue lets the coroutine's
        // IO thread update both LiveData values.
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val box = ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java)
            // Every history entry is read into memory, so the index must lie between 0 and size
            // minus 1 or the lookup below throws.
            val all = box.all
            // History is listed newest first, so the index counts from the end of the box
            val raw = all.reversed()[index].animeSearchResult

            // decodeToString reads the stored bytes as UTF-8 before Gson maps the text to the
            // response class. For example, with 5 entries, index 0 reverses to the fifth stored
            // entry.
            val result = Gson().fromJson(raw.decodeToString(), AnimeSearchResultResponse::class.java)
            _animeSearchResultResponse.postValue(result)
            _loading.postValue(false)
        }
    }
}
