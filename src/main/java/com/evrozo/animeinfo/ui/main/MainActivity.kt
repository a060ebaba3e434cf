/*
 * Shows four tab screens in a ViewPager2 and switches between them from a bottom navigation view.
 * Each tab fragment is created once as a field and returned by its position in an array. Because
 * of that, the page positions must match the NAV_IDX constants. initView sets up the pager and the
 * listener on the navigation view. onResume re-applies the navigation view's current selection.
 */
package com.evrozo.animeinfo.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evrozo.animeinfo.databinding.ActivityMainBinding
import com.evrozo.animeinfo.ui.base.BaseActivity
import com.evrozo.animeinfo.ui.custom.BottomNavItem
import com.evrozo.animeinfo.ui.nav_favorite.NavFavoriteFragment
import com.evrozo.animeinfo.ui.nav_list.NavListFragment
import com.evrozo.animeinfo.ui.nav_search.NavSearchFragment
import com.evrozo.animeinfo.ui.nav_settings.NavSettingsFragment

class MainActivity: BaseActivity() {

    /**
     * These are page positions in the fragments array built in initView, so both orders must stay
     * in step.
     */
    companion object {
        const val NAV_IDX_SEARCH = 0
        const val NAV_IDX_FAVORITE = 1
        const val NAV_IDX_LIST = 2
        const val NAV_IDX_SETTINGS = 3
    }

    /**
     * One instance of each fragment lives for the lifetime of the activity, and createFragment
     * hands back that same object.
     */
    private val searchFragment = NavSearchFragment()
    private val favoriteFragment = NavFavoriteFragment()
    private val listFragment = NavListFragment()
    private val settingsFragment = NavSettingsFragment()

    override fun getViewBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The cast holds because getViewBinding inflates an ActivityMainBinding into
        // m_viewBinding.
        with (m_viewBinding as ActivityMainBinding) {
            val selectItem = navView.getSelectItem()
            navView.setSelectedItem(selectItem)
        }
    }

    override fun initView() {
        with (m_viewBinding as ActivityMainBinding) {

            val fragments = arrayOf(
                searchFragment,
                favoriteFragment,
                listFragment,
                settingsFragment
            )

            // With swiping off, the page changes only through the navigation listener below.
            viewPager2.isUserInputEnabled = false
            // A limit equal to the page count (4 of 4) keeps every page around once it has been
            // created.
            viewPager2.offscreenPageLimit = fragments.size // 预加载

            viewPager2.adapter = object: FragmentStateAdapter(this@MainActivity) {

                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

            navView.setOnItemSelectedListener { item: BottomNavItem ->
                val nextFragIdx = when(item) {
                    BottomNavItem.SEARCH -> NAV_IDX_SEARCH
                    BottomNavItem.FAVORITE -> NAV_IDX_FAVORITE
                    BottomNavItem.LIST -> NAV_IDX_LIST
                    BottomNavItem.SETTINGS -> NAV_IDX_SETTINGS
                    else -> -1
                }
                // An unmatched item gives -1, which leaves the page as it is, yet the listener
                // still returns true.
                if (nextFragIdx != -1) {
                    // Passing false skips the animation, so a jump from page 0 to page 3 does not
                    // scroll past pages 1 and 2.
                    viewPager2.setCurrentItem(nextFragIdx, false)
                }
                true
            }
        }
    }
}
