/*
 * Robolectric tests of MainActivity's bottom bar. They check the first page shown, that each bar
 * button moves both the ViewPager2 page and the highlight, and that BottomNavigationBar keeps its
 * selection through saved view state.
 */
package com.evrozo.animeinfo

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evrozo.animeinfo.application.MyApplication
import com.evrozo.animeinfo.ui.custom.BottomNavItem
import com.evrozo.animeinfo.ui.custom.BottomNavigationBar
import com.evrozo.animeinfo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Uses FragmentStateAdapter's f plus item id tags. The !! fails the test if that page's
     * fragment does not exist yet.
     */
    private fun page(index: Int) = activity.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()

    /**
     * On each of the four items, the highlight background and the selected icon must be present
     * exactly at index and absent everywhere else.
     */
    private fun assertSelected(index: Int) {
        assertEquals(index, activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        val highlights = listOf(R.id.bnvSelected1, R.id.bnvSelected2, R.id.bnvSelected3, R.id.bnvSelected4)
        val icons = listOf(R.id.bnvIcon1, R.id.bnvIcon2, R.id.bnvIcon3, R.id.bnvIcon4)
        for (i in 0..3) {
            assertEquals(i == index, activity.findViewById<View>(highlights[i]).background != null)
            assertEquals(i == index, activity.findViewById<View>(icons[i]).isSelected)
        }
    }

    @Test
    fun startsThroughTheApplicationOnTheSearchPage() {
        assertTrue(activity.application is MyApplication)
        assertSelected(0)
        assertTrue(page(0).texts().contains(activity.getString(R.string.nav_search_fragment_select_photo)))
        // Search starts disabled, before any image has been picked.
        assertFalse(page(0).findViewById<View>(R.id.btnSearch).isEnabled)
    }

    @Test
    fun barItemsSwitchPagesAndMoveTheHighlight() {
        val buttons = listOf(R.id.bnvBtn1, R.id.bnvBtn2, R.id.bnvBtn3, R.id.bnvBtn4)
        // The order 1, 2, 3, 0 makes every click change the selection, ending with a return to the
        // first page.
        for (index in listOf(1, 2, 3, 0)) {
            activity.findViewById<View>(buttons[index]).performClick()
            assertSelected(index)
        }
        activity.findViewById<View>(R.id.bnvBtn4).performClick()
        // The settings page is checked by three of its strings.
        assertTrue(page(3).texts().containsAll(listOf(
            activity.getString(R.string.nav_settings_fragment_intro),
            activity.getString(R.string.nav_settings_fragment_source),
            activity.getString(R.string.nav_settings_fragment_library),
        )))
    }

    @Test
    fun selectionSurvivesSavingAndRestoringTheBarState() {
        val bar = activity.findViewById<BottomNavigationBar>(R.id.nav_view)
        bar.setSelectedItem(BottomNavItem.LIST)
        val state = SparseArray<Parcelable>()
        bar.saveHierarchyState(state)

        // View state is saved and restored by view id, so the new bar needs the same nav_view id
        // to receive it.
        val restored = BottomNavigationBar(activity).apply { id = R.id.nav_view }
        restored.restoreHierarchyState(state)

        assertEquals(BottomNavItem.LIST, restored.getSelectItem())
        assertTrue(restored.findViewById<View>(R.id.bnvSelected3).background != null)
        // Restoring must also redraw the highlight, not just set the selected item.
        assertTrue(restored.findViewById<View>(R.id.bnvSelected1).background == null)
    }
}
