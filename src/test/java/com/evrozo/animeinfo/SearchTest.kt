/*
 * Robolectric tests of the search flow, run against StubApi. They cover picking and cropping an
 * image, the network check behind the Search button, the result list and the history it saves, and
 * the alerts for an unreadable image, no match and a lost connection. Images are written to the
 * app cache and passed as file URIs. Activities the app only starts are built by hand from the
 * captured intents, and their results are fed back with receiveResult.
 */
package com.evrozo.animeinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.animeinfo.data.source.local.ObjectBox
import com.evrozo.animeinfo.model.response.AnimeSearchResultHistory
import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import com.evrozo.animeinfo.ui.anime.detail.AnimeDetailActivity
import com.evrozo.animeinfo.ui.main.MainActivity
import com.evrozo.animeinfo.ui.result.ResultActivity
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStub() {
        // Touches StubApi before each test so that its initialisation runs before any screen is
        // built.
        StubApi.base
    }

    /**
     * Each writer used here replaces any earlier file of the same name, so reruns start from fresh
     * content.
     */
    private fun imageFile(name: String, write: (File) -> Unit) =
        Uri.fromFile(File(app.cacheDir, name).also(write))

    /**
     * The source path is relative to the working directory the tests run in.
     */
    private fun frame(name: String) = imageFile(name) { File("stubs/server/frames/$name").copyTo(it, true) }

    /** Starts the result screen as the Search button does, for the image at this URI. */
    private fun search(uri: Uri): ActivityController<ResultActivity> {
        // extra_uri must match ResultActivity's private EXTRA_PARAMS_URI.
        val intent = Intent(app, ResultActivity::class.java).putExtra("extra_uri", uri.toString())
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup()
    }

    @Test
    fun pickedAndCroppedImageShowsAndSearchOpensTheResultScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        val page = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        /** Taps the card and answers the picker with this frame; returns the crop screen's intent. */
        fun pick(name: String): Intent {
            page.findViewById<View>(R.id.cvScreenShot).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(frame(name)))
            // The fragment answers the picked image by starting the crop screen, and that intent
            // is returned.
            return shadowOf(activity).nextStartedActivityForResult.intent
        }

        val crop = pick("sunset-town-02.png")
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        assertEquals(16f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals(9f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        // The crop is locked to 16:9 and capped at 4096 pixels wide.
        assertEquals(4096, crop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0))
        // MainActivity is paused and stopped, as it would be behind the crop screen.
        main.pause().stop()
        val cropController = Robolectric.buildActivity(UCropActivity::class.java, crop).setup()
        val cropScreen = cropController.get()
        // Waits for the picked image to reach the crop view before cropping.
        idleUntil { cropScreen.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).cropImageView.drawable != null }
        // Tapping the crop item makes UCrop write the file and finish with RESULT_OK.
        shadowOf(cropScreen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        idleUntil { cropScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).resultCode)
        val cropped = UCrop.getOutput(shadowOf(cropScreen).resultIntent)!!
        val image = BitmapFactory.decodeFile(cropped.path)
        // 16/9 is about 1.78; the 0.02 margin allows for rounding to whole pixels.
        assertEquals(16f / 9, image.width.toFloat() / image.height, 0.02f)
        cropController.pause().stop().destroy()
        // The result is delivered while MainActivity is stopped, and it restarts afterwards, as on
        // a real return from the crop screen.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).resultIntent)
        main.restart().resume()
        idleUntil { page.findViewById<View>(R.id.btnSearch).isEnabled }
        val shown = page.findViewById<ImageView>(R.id.ivScreenShot).drawable
        assertNotNull(shown)
        // A shown image hides the vEmpty placeholder.
        assertEquals(View.GONE, page.findViewById<View>(R.id.vEmpty).visibility)

        shadowOf(activity).receiveResult(pick("night-harbor-05.png"), Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The second pick's crop is cancelled, so the very same drawable object must still be
        // shown.
        assertSame(shown, page.findViewById<ImageView>(R.id.ivScreenShot).drawable)

        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // A network with INTERNET is set as the active one, so the check before searching passes.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, internet)
        // Drops the picker and crop intents still queued, so the next intent read is the result
        // screen.
        shadowOf(activity).clearNextStartedActivities()
        page.findViewById<View>(R.id.btnSearch).performClick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // The result screen gets the cropped file's URI in string form.
        assertEquals(cropped.toString(), result.getStringExtra("extra_uri"))

        // Null capabilities make the check fail: the no-network alert shows and nothing is
        // started.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, null)
        page.findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { activity.window.decorView.texts().contains(app.getString(R.string.alert_no_network_title)) }
        assertTrue(activity.window.decorView.texts().contains(app.getString(R.string.alert_no_network_message)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun resultScreenListsTheMatchesBestFirstAndSavesTheSearch() {
        val controller = search(frame("sunset-town-02.png"))
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Both counts are awaited because the rows are read from laid-out views.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }

        assertEquals(app.getString(R.string.result_activity_total, 2), activity.findViewById<TextView>(R.id.tvTotal).text)
        val best = list.getChildAt(0).texts()
        // The best match comes first: episode 2, from 05:01 to 05:05, at 100.0% similarity.
        assertTrue(best.toString(), best.containsAll(listOf("夕焼けの町", "Sunset Town", "Episode 2, 05:01 – 05:05", "Similarity: 100.0%")))
        assertTrue(list.getChildAt(1).texts().contains("Episode 1, 01:23 – 01:27"))

        val history = ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java).all
        assertEquals(1, history.size)
        val saved = Gson().fromJson(history[0].animeSearchResult.decodeToString(), AnimeSearchResultResponse::class.java)
        // The stored bytes parse back to the same answer, checked through the first match's
        // filename.
        assertEquals("sunset-town-02.png", saved.result[0].filename)
        controller.recreate()
        // recreate keeps the view model, so onCreate's guard skips a second search and the box
        // still holds one record.
        assertEquals(1, ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java).count())

        val shown = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { shown.childCount == 2 }
        shown.getChildAt(0).performClick()
        val detail = shadowOf(controller.get()).nextStartedActivity
        assertEquals(AnimeDetailActivity::class.java.name, detail.component!!.className)
        // A tap after recreation still opens the detail screen with the match's MAL id.
        assertEquals(90001, detail.getIntExtra("extra_id", 0))
    }

    @Test
    fun searchFailuresShowTheirAlerts() {
        // Plain text under a .jpg name must end in the fetch-error alert.
        val failed = search(imageFile("not-an-image.jpg") { it.writeText("plain text") }).get()
        idleUntil { failed.window.decorView.texts().contains(app.getString(R.string.alert_fetch_error_title)) }

        // eraseColor(-1) fills the 160x90 bitmap with opaque white, since -1 is white in ARGB.
        val white = imageFile("white.png") { file ->
            val bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val unmatched = search(white).get()
        idleUntil { unmatched.window.decorView.texts().contains(app.getString(R.string.alert_no_result_title)) }
        // An answer with no match raises the no-result alert and saves no history.
        assertTrue(ObjectBox.store.boxFor(AnimeSearchResultHistory::class.java).isEmpty)

        StubApi.offline {
            val dropped = search(frame("sunset-town-02.png")).get()
            // While offline, a frame that does match still ends in the fetch-error alert.
            idleUntil { dropped.window.decorView.texts().contains(app.getString(R.string.alert_fetch_error_title)) }
        }
    }
}
