/*
 * Base screen for activities: onCreate turns on edge-to-edge drawing, asks the subclass for its
 * view binding, sets the binding's root as content, pads that root by the system-bar insets, then
 * calls initView. Subclasses supply the binding and their setup through the two abstract methods,
 * and every screen shares the DialogX message and wait dialog helpers.
 */
package com.evrozo.animeinfo.ui.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.evrozo.animeinfo.R
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate from getViewBinding; because it is lateinit, reading it before then
     * throws.
     */
    protected lateinit var m_viewBinding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        m_viewBinding = getViewBinding()
        setContentView(m_viewBinding.root)
        // Content now draws under the status and navigation bars, so the root is padded by their
        // insets; the listener hands the same insets back rather than consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(m_viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Runs last, so subclass setup can use the bound and attached views.
        initView()
    }

    abstract fun getViewBinding(): ViewBinding

    abstract fun initView()

    fun showAlertDialog(
        title: String?,
        message: String?,
        okText: String?,
        okListener: OnDialogButtonClickListener<MessageDialog>?,
        cancelable: Boolean,
    ) {
        MessageDialog.show(title, message, okText)
            .setOkButtonClickListener(okListener)
            .setCancelable(cancelable)
    }

    fun showAlertDialog(
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        okListener: OnDialogButtonClickListener<MessageDialog>?,
        cancelable: Boolean,
    ) {
        MessageDialog.show(title, message, okText, cancelText)
            .setOkButtonClickListener(okListener)
            .setCancelable(cancelable)
    }

    /**
     * True shows a wait dialog the user cannot cancel; false dismisses it.
     */
    protected fun showLoading(bLoading: Boolean) {
        if (bLoading) {
            WaitDialog.show(getString(R.string.alert_loading)).setCancelable(false)
        } else {
            WaitDialog.dismiss()
        }
    }
}
