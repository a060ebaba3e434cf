/*
 * Gives fragments the host activity's dialog helpers, so a fragment's message dialogs go through
 * the same code as the activity's, while the wait dialog is shown and dismissed here directly.
 */
package com.evrozo.animeinfo.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

open class BaseFragment : Fragment() {

    /**
     * Throws if the fragment is not attached or its host is not a BaseActivity, so the dialog
     * helpers below only work while attached to one.
     */
    protected fun getBaseActivity(): BaseActivity {
        return activity as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Delegates unchanged to the host; the overload below adds a cancel button.
     */
    protected fun showAlertDialog(
        title: String?,
        message: String?,
        okText: String?,
        okListener: OnDialogButtonClickListener<MessageDialog>?,
        cancelable: Boolean,
    ) {
        getBaseActivity().showAlertDialog(title, message, okText, okListener, cancelable)
    }

    protected fun showAlertDialog(
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        okListener: OnDialogButtonClickListener<MessageDialog>?,
        cancelable: Boolean,
    ) {
        getBaseActivity().showAlertDialog(
            title,
            message,
            okText,
            cancelText,
            okListener,
            cancelable
        )
    }

    protected fun showLoading(bLoading: Boolean) {
        if (bLoading) {
            // Shows fixed text and does not set cancelability, unlike the activity version; false
            // dismisses the wait dialog.
            WaitDialog.show("Please Wait!")
        } else {
            WaitDialog.dismiss()
        }
    }
}
