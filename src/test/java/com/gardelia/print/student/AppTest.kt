package com.gardelia.print.student

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.time.Duration

/**
 * Base of the app's tests: one stand-in server per test JVM (its URL is the app's `print.server`
 * setting), reset before each test; MainActivity started as the launcher does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * Port 0 lets the system pick a free port; the property is set before any test starts the
         * app.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("print.server", it.url()) }
    }

    @Before
    fun resetServer() = server.reset()

    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Starts the app with a stored login of the student owning study card [cardNum] (what a card
     * login leaves behind) and waits for the home screen.
     */
    fun launchLoggedIn(cardNum: String = "81000001"): MainActivity {
        val store = server.store()
        val card = store.card(cardNum)
        SpCacheUtil.encode("FIRSTIN", true)
        SpCacheUtil.encode("USER_TOKEN", store.issueToken(card.userGuid))
        SpCacheUtil.encode("CARD_NUM", cardNum)
        SpCacheUtil.encode("SCHOOL_ID", card.schoolId)
        val activity = launch().get()
        // Runs the delayed work that falls due in the first 4 s after launch.
        advance(4_000)
        waitFor("home") { activity.destination() == R.id.navigation_home }
        // Both home pages load the subjects, rebuilding one shared list off the main thread: let
        // them finish before a test opens a list that reads it.
        val user = ViewModelProvider(activity)[UserInfoViewModel::class.java]
        waitFor("subjects") { !user.mAllSubjectList.isNullOrEmpty() }
        // Real time for the background rebuild to finish after the list first appears, then its
        // posted results are delivered.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper (and lets the app's IO threads answer) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Real sleep gives the app's IO threads time to answer between looper runs.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Moves the main looper's clock on, running what falls due (count-downs, delayed clicks). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun FragmentActivity.destination(): Int? =
        findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    /** The fragment the navigation host shows. */
    fun FragmentActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * A dismissed dialog counts as none.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** All texts under [view], in layout order (what the screen shows a reader). */
    fun texts(view: View): List<String> = when {
        // Hidden and gone subtrees add nothing; blank TextViews are skipped too.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
