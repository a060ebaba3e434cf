/*
 * Holds the cropped image URI for the search screen. setImageUri posts it, so any thread can call
 * it.
 */
package com.evrozo.animeinfo.ui.nav_search

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavSearchFragmentViewModel : ViewModel() {
    private val _uploadedImage = MutableLiveData<Uri>()
    val uploadedImage: LiveData<Uri> get() = _uploadedImage

    fun setImageUri(uri: Uri) {
        _uploadedImage.postValue(uri)
    }
}
