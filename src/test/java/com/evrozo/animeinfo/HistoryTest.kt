/*
 * Robolectric tests of the history tab. Records with known dates and a small JSON answer go
 * straight into the ObjectBox box. The page is then checked for order, the empty label, opening a
 * stored search and the confirm-before-delete flow.
 */
package com.evrozo.animeinfo

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.model.response.AnimeSearchResultHistory
import com.evrozo.animeinfo.ui.main.MainActivity
import com.evrozo.animeinfo.ui.nav_list.detail.NavListDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val history = ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java)

    /**
     * Stores the answer as UTF-8 JSON bytes, the form NavListFragment decodes. Its one match
     * carries the given native title, so records can be told apart on the detail screen.
     */
    private fun search(title: String, time: Long) = AnimeSearchResultHistory(
        date = Date(time),
        animeSearchResult = """{"framecount":3,"error":"","result":[{"anilist":{"idMal":90001,"title":{"native":"$title"}},
            "episode":"1","from":1,"to":2,"similarity":0.9}]}""".toByteArray(Charsets.UTF_8)
    )

    /**
     * JUnit makes a new test instance for each test, so each test gets its own MainActivity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun historyPage(): View {
        // The older record goes in first, yet the page must still list the newer one on top.
        history.put(search("older", 1_600_000_000_000), search("newer", 1_700_000_000_000))
        controller.pause().resume()
        activity.findViewById<View>(R.id.bnvBtn3).performClick()
        // f2 is the third page, following FragmentStateAdapter's f plus item id tags.
        return activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
    }

    @Test
    fun listShowsSearchesNewestFirstAndOpensTheirMatches() {
        val page = historyPage()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount == 2 }
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvEmpty).visibility)
        // 1_700_000_000_000 ms is 2023-11-14 and 1_600_000_000_000 ms is 2020-09-13 in UTC. Any
        // time zone shifts these by at most a day, which keeps the checked prefixes true.
        assertTrue(list.getChildAt(0).texts().single().startsWith("Searched on 2023-11-1"))
        assertTrue(list.getChildAt(1).texts().single().startsWith("Searched on 2020-09-1"))

        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(NavListDetailActivity::class.java, intent).setup().get()
        val matches = detail.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { matches.childCount == 1 }
        // Row 0 must open the record titled newer, which shows both screens count from the newest.
        assertTrue(matches.getChildAt(0).texts().contains("newer"))
    }

    @Test
    fun deleteAsksFirstThenClearsTheHistory() {
        val page = historyPage()
        val decor = activity.window.decorView

        page.findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { decor.texts().contains(activity.getString(R.string.alert_delete_record_message)) }
        decor.clickText(activity.getString(R.string.alert_cancel))
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel leaves both records in the box.
        assertEquals(2, history.count())

        page.findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { decor.texts().contains(activity.getString(R.string.alert_delete_record_message)) }
        decor.clickText(activity.getString(R.string.alert_confirm))
        idleUntil { history.isEmpty }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvEmpty).visibility)
        // NavListFragment rebuilds the list right after clearing, so this holds without a resume.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
