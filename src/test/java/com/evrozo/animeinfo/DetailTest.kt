/*
 * Robolectric tests of the anime detail screen and the favourites tab, run against StubApi. The
 * helpers start MainActivity, make the same call a tap would make, and build the started activity
 * from the captured intent, because Robolectric records started activities instead of launching
 * them. The ObjectBox favourites box is read directly to check what the screens stored.
 */
package com.evrozo.animeinfo

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.model.response.AnimeFavoriteHistory
import com.evrozo.animeinfo.ui.anime.detail.AnimeDetailActivity
import com.evrozo.animeinfo.ui.main.MainActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    private val app = RuntimeEnvironment.getApplication()
    private val favorites = ObjectBox.store.boxFor(AnimeFavoriteHistory::class.java)

    @Before
    fun pointAtStub() {
        // Touches StubApi before each test so that its initialisation runs before any screen is
        // built.
        StubApi.base
    }

    /** Opens the detail screen as a match or a favourite does, and waits for the served record. */
    private fun detail(id: Int): AnimeDetailActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AnimeDetailActivity.startActivity(activity, id)
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(AnimeDetailActivity::class.java, intent).setup().get()
        // btnFavorite being enabled is taken as the sign that the record has loaded.
        idleUntil { detail.findViewById<View>(R.id.btnFavorite).isEnabled }
        return detail
    }

    /**
     * Joins all texts found by texts() under the view with ", ". A single TextView gives just its
     * own text.
     */
    private fun AnimeDetailActivity.text(id: Int) = findViewById<View>(id).texts().joinToString()

    /**
     * Reads one fixed pixel of the favourite icon. The tests compare it before and after taps
     * without naming any colours.
     */
    private fun AnimeDetailActivity.iconColor() =
        (findViewById<MaterialButton>(R.id.btnFavorite).icon as BitmapDrawable).bitmap.getPixel(12, 12)

    @Test
    fun detailShowsTheServedRecord() {
        val detail = detail(90001)
        assertEquals("夕焼けの町", detail.text(R.id.tvAnimeName))
        assertEquals("Sunset Town", detail.text(R.id.tvAnimeSubName))
        // Dates print as year/month/day without zero padding.
        assertEquals("Aired from: 2021/4/4", detail.text(R.id.tvAnimeFrom))
        assertEquals("Aired to: 2021/6/20", detail.text(R.id.tvAnimeTo))
        assertEquals("Status: Not airing", detail.text(R.id.tvAnimeStatus))
        assertEquals("Score: 7.85", detail.text(R.id.tvAnimeScore))
        assertEquals("Year: 2021", detail.text(R.id.tvAnimeYear))
        assertEquals("Opening: 1: \"Evening Bell\" by Kaze", detail.text(R.id.tvAnimeOP))
        assertEquals("Ending: 1: \"Lanterns\" by Mio", detail.text(R.id.tvAnimeED))

        detail.findViewById<View>(R.id.btnTrailer).performClick()
        val trailer = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, trailer.action)
        // The trailer button opens the served URL through ACTION_VIEW.
        assertEquals(StubApi.base + "video/sunset-town-01.png", trailer.dataString)

        val other = detail(90002)
        assertEquals("Status: Airing", other.text(R.id.tvAnimeStatus))
        // For record 90002 the test expects Airing, with the song and trailer views gone rather
        // than merely empty.
        for (id in listOf(R.id.tvAnimeOP, R.id.tvAnimeED, R.id.btnTrailer)) {
            assertEquals(View.GONE, other.findViewById<View>(id).visibility)
        }

        StubApi.offline {
            // The intent is built by hand with the extra_id key. While offline, the screen must
            // end in the fetch-error alert.
            val intent = Intent(app, AnimeDetailActivity::class.java).putExtra("extra_id", 90001)
            val failed = Robolectric.buildActivity(AnimeDetailActivity::class.java, intent).setup().get()
            idleUntil { failed.window.decorView.texts().contains(app.getString(R.string.alert_fetch_error_title)) }
        }
    }

    @Test
    fun favouriteButtonAddsAndRemovesTheAnime() {
        val detail = detail(90001)
        // The colour before any tap stands for the unfavourited state.
        val border = detail.iconColor()

        detail.findViewById<View>(R.id.btnFavorite).performClick()
        // single() fails unless exactly one favourite was stored.
        val stored = favorites.all.single()
        assertEquals(90001, stored.anilistId)
        assertEquals("夕焼けの町", stored.japaneseTitle)
        assertEquals(StubApi.base + "frames/sunset-town-01.png", stored.imgUrl)
        // The icon must change once the anime is stored, and return after the second tap removes
        // it.
        assertTrue(border != detail.iconColor())

        detail.findViewById<View>(R.id.btnFavorite).performClick()
        assertTrue(favorites.isEmpty)
        assertEquals(border, detail.iconColor())
    }

    @Test
    fun favouriteTabListsStoredFavouritesAndOpensThem() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.bnvBtn2).performClick()
        // FragmentStateAdapter tags each page fragment as f plus its item id, so f1 is the second
        // page.
        val page = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvEmpty).visibility)

        favorites.put(AnimeFavoriteHistory(imgUrl = StubApi.base + "frames/night-harbor-05.png", anilistId = 90002,
            japaneseTitle = "夜の港", date = Date()))
        // The record is put straight into the box; pause and resume give the page a resume in
        // which to read it.
        controller.pause().resume()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount == 1 }
        assertFalse(page.findViewById<View>(R.id.tvEmpty).isShown)
        assertTrue(list.getChildAt(0).texts().contains("夜の港"))

        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AnimeDetailActivity::class.java.name, opened.component!!.className)
        // The favourite opens the detail screen with its stored id.
        assertEquals(90002, opened.getIntExtra("extra_id", 0))
    }
}
