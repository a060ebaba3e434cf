/*
 * Sends an image picked by URI to the trace.moe search service and exposes the result, the loading
 * state and failures as LiveData for a screen to observe. getAnimeSearchResult reads the bytes
 * through readUriToByteArray, wraps them as a multipart "image" part, and calls search inside
 * viewModelScope. The loading flag is set before the read and cleared once the request ends or
 * when no bytes could be read.
 */
package com.evrozo.animeinfo.ui.result

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.data.source.remote.ApiServiceTraceMoe
import com.evrozo.animeinfo.data.source.remote.RetrofitInstance
import com.evrozo.animeinfo.model.response.AnimeSearchResultHistory
import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

class ResultActivityViewModel : ViewModel() {

    val apiServiceTraceMoe: ApiServiceTraceMoe =
        RetrofitInstance.createServiceTraceMoe(ApiServiceTraceMoe::class.java)

    private val _animeSearchResultResponse = MutableLiveData<AnimeSearchResultResponse>()
    val animeSearchResultResponse: LiveData<AnimeSearchResultResponse>
        get() = _animeSearchResultResponse

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _loadingFailed = MutableLiveData<Boolean>()
    val loadingFailed: LiveData<Boolean>
        get() = _loadingFailed

    fun getAnimeSearchResult(uri: Uri, contentResolver: ContentResolver) {
        _loading.postValue(true)

        // The read runs on the caller's thread before any coroutine starts, so a large file blocks
        // that thread; a null result skips the request entirely.
        val imageData = readUriToByteArray(uri, contentResolver)

        if (imageData != null) {
            // The part is always labelled image/jpeg and named anime.jpg, whatever the picked
            // file's real format.
            val requestBody = imageData.toRequestBody("image/jpeg".toMediaTypeOrNull())
            val imageFile = MultipartBody.Part.createFormData("image", "anime.jpg", requestBody)

            viewModelScope.launch {
                try {
                    val response = apiServiceTraceMoe.search(imageFile)
                    if (response.isSuccessful) {
                        val searchResult = response.body()
                        // A search with matches is kept in the history here, once, rather than by an
                        // observer that a recreated screen would run again. The UTF-8 JSON is what
                        // NavListDetailActivityViewModel reads back.
                        if (!searchResult?.result.isNullOrEmpty()) {
                            ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java).put(
                                AnimeSearchResultHistory(
                                    date = Date(),
                                    animeSearchResult = Gson().toJson(searchResult).toByteArray(Charsets.UTF_8)
                                )
                            )
                        }
                        // Posted even when the body is null or holds no matches, so observers must
                        // handle both; loadingFailed stays unset in that case.
                        _animeSearchResultResponse.postValue(searchResult)
                    } else {
                        _loadingFailed.postValue(true)
                    }
                } catch (e: Exception) {
                    // A request that throws (the network drops, the response cannot be parsed) fails too.
                    _loadingFailed.postValue(true)
                } finally {
                    // Runs after success, an HTTP error or a thrown exception alike, so the
                    // spinner never stays on once the request ends.
                    _loading.postValue(false)
                }
            }
        } else {
            // Only loading is cleared here; loadingFailed is not posted, so the screen gets
            // neither a result nor a failure.
            _loading.postValue(false)
        }
    }

    fun readUriToByteArray(uri: Uri, contentResolver: ContentResolver): ByteArray? {
        val inputStream = contentResolver.openInputStream(uri)
        // use closes the stream even if readBytes throws; a null stream gives null.
        return inputStream?.use { it.readBytes() }
    }
}
