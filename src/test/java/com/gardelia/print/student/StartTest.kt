/*
 * Launches MainActivity under Robolectric and checks the privacy-consent dialog, the FIRSTIN flag
 * it stores through SpCacheUtil, and the route to card login after advancing 4 s. It also checks
 * the version-update dialog, which is driven by the version fields in the server's store. Each
 * test reads the newest dialog through latestDialog() and moves time forward with advance().
 */
package com.gardelia.print.student

import androidx.lifecycle.ViewModelProvider
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.fragment.home.LoginCardFragment
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start, the privacy consent and the routing; the version check MainActivity runs. */
class StartTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenAgreeLeadsToCardLogin() {
        val activity = launch().get()
        val dialog = latestDialog()!!
        assertTrue(texts(dialog.window!!.decorView).joinToString().contains("《隐私政策》"))
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        // Agreeing stores FIRSTIN as true; the !! fails the test if nothing was stored.
        assertTrue(SpCacheUtil.decodeBoolean("FIRSTIN")!!)
        advance(4_000)
        waitFor("card login") { activity.destination() == R.id.navigation_login_card }
        assertTrue(activity.screen() is LoginCardFragment)
    }

    @Test
    fun refusingTwiceFinishes() {
        val activity = launch().get()
        latestDialog()!!.findViewById<android.view.View>(R.id.btn_cancel).performClick()
        val refuse = latestDialog()!!
        // The first cancel opens a second refusal dialog; cancelling that one too finishes the
        // activity and stores FIRSTIN as false.
        refuse.findViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(SpCacheUtil.decodeBoolean("FIRSTIN")!!)
    }

    @Test
    fun laterStartSkipsConsent() {
        // With FIRSTIN stored as true before launch, no consent dialog appears at all.
        SpCacheUtil.encode("FIRSTIN", true)
        val activity = launch().get()
        assertNull(latestDialog())
        advance(4_000)
        waitFor("card login") { activity.destination() == R.id.navigation_login_card }
    }

    @Test
    fun newerServerVersionOffersUpdateSameVersionNone() {
        server.store().version.version = "1.0.3"
        server.store().version.type = 1
        var activity = launch().get()
        waitFor("update dialog") { activity.supportFragmentManager.fragments.any { it is VersionUpdateDialog } }

        server.store().version.version = "1.0.2"
        activity = launch().get()
        val versions = ViewModelProvider(activity)[VersionViewModel::class.java]
        // Waiting for the version answer makes the missing dialog meaningful: checked any earlier,
        // the assertion would pass before the version check had run.
        waitFor("version answer") { versions.mVersionAppInfo.value != null }
        assertFalse(activity.supportFragmentManager.fragments.any { it is VersionUpdateDialog })
    }
}
