/*
 * Shows a fixed page: it only inflates its layout and returns the root, keeping no state and
 * setting no listeners, so the page shows whatever the layout holds.
 */
package com.evrozo.animeinfo.ui.nav_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evrozo.animeinfo.databinding.FragmentNavSettingsBinding
import com.evrozo.animeinfo.ui.base.BaseFragment

class NavSettingsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNavSettingsBinding.inflate(inflater, container, false).root
    }
}
