/*
 * Holds the app's single ObjectBox store, built from the Android context.
 */
package com.evrozo.animeinfo.data.source.local

import android.content.Context
import com.evrozo.animeinfo.model.response.MyObjectBox
import io.objectbox.BoxStore

object ObjectBox {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var store: BoxStore
        private set

    fun init(context: Context) {
        store = MyObjectBox.builder()
            .androidContext(context)
            .build()
    }

}
