/*
 * Fetches one anime's full record from the Jikan service and reports the outcome through three
 * LiveData streams: the response body, a loading flag and a failure flag. getAnimeInfo sets
 * loading to true, runs the request in viewModelScope, posts the body on success or true to the
 * failure flag otherwise, and always posts loading false when it finishes.
 */
package com.evrozo.animeinfo.ui.anime.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrozo.animeinfo.data.model.response.JikanAnimeInfoResponse
import com.evrozo.animeinfo.data.source.remote.ApiServiceJikan
import com.evrozo.animeinfo.data.source.remote.RetrofitInstance
import kotlinx.coroutines.launch

class AnimeDetailActivityViewModel : ViewModel() {
    val apiServiceJikan: ApiServiceJikan =
        RetrofitInstance.createServiceJikan(ApiServiceJikan::class.java)

    private val _jikanAnimeInfoResponse = MutableLiveData<JikanAnimeInfoResponse>()
    val jikanAnimeInfoResponse: LiveData<JikanAnimeInfoResponse> = _jikanAnimeInfoResponse

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _loadingFailed = MutableLiveData<Boolean>()
    val loadingFailed: LiveData<Boolean> = _loadingFailed
    fun getAnimeInfo(id: Int) {
        _loading.postValue(true)
        viewModelScope.launch {
            try {
                val response = apiServiceJikan.getAnimeFullById(id)

                // isSuccessful means a 2xx status, so any other status is reported only through
                // the failure flag.
                if (response.isSuccessful) {
                    _jikanAnimeInfoResponse.postValue(response.body())
                } else {
                    // The failure flag is only ever posted as true, so observers react to each
                    // failure rather than to a change of value.
                    _loadingFailed.postValue(true)
                }
            } catch (_: Exception) {
                // A request that throws (no connection, a timeout, a body that cannot be read) fails too.
                _loadingFailed.postValue(true)
            } finally {
                // Runs after success, an error status or an exception, so the loading indicator is
                // cleared in every outcome.
                _loading.postValue(false)
            }
        }
    }
}
