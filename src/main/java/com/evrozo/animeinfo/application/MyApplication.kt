/*
 * Runs once at process start to give all dialogs an iOS-like style and open the local database.
 */
package com.evrozo.animeinfo.application

import android.app.Application
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.IOSStyle

class MyApplication : Application(){

    override fun onCreate() {
        super.onCreate()

        DialogX.init(this)
        DialogX.globalStyle=IOSStyle()

        // This must run before any code reads ObjectBox.store.
        ObjectBox.init(this)
    }

}
