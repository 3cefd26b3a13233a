/*
 * Walks the personal centre from the logged-in home: profile, security-code change, settings and
 * cache, version update, log out, avatar upload and unread dots, each checked against the stub
 * server's store. open taps a view, waits for a destination and returns the new screen's root, so
 * calls nest and run innermost first; resetCodeScreen goes from home to person centre, user info
 * and then the reset screen. serverLogin posts straight to the stub with OkHttp and checks what
 * the server now accepts, apart from the app.
 */
package com.gardelia.print.student

import android.content.Intent
import android.content.ContentValues
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentUserInfoBinding
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.dialog.VersionUpdateDownloadDialog
import com.gardelia.print.student.ui.fragment.home.HomeFragment
import com.gardelia.print.student.ui.fragment.home.PersonCenterFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import com.gardelia.print.student.util.CacheDataManagerUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream
import javax.imageio.ImageIO
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Store

/** Personal centre, security code, settings, update, avatar, log out, unread dots. */
class PersonTest : AppTest() {

    private val me get() = server.store().student("100001")

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The default view is taken from whatever screen shows at call time.
     */
    private fun MainActivity.tap(id: Int, view: View = screen().requireView()) = view.findViewById<View>(id).performClick()

    private fun MainActivity.open(dest: Int, id: Int, view: View = screen().requireView()): View {
        tap(id, view)
        waitFor("destination $dest") { destination() == dest }
        return screen().requireView()
    }

    /** The "我的" tab of the home screen. */
    private fun MainActivity.personCentre(): View {
        tap(R.id.btn_person_center)
        // The person centre is a tab inside HomeFragment, not a navigation destination, so it is
        // found among home's child fragments.
        return (screen() as HomeFragment).childFragmentManager.fragments.first { it is PersonCenterFragment }.requireView()
    }

    private fun MainActivity.resetCodeScreen(): View =
        open(R.id.navigation_resetpsw, R.id.rrly_modify_psw, open(R.id.navigation_user_info, R.id.rrly_user_info, personCentre()))

    private fun View.enterCodes(old: String, new: String) {
        findViewById<EditText>(R.id.et_code).setText(old)
        findViewById<EditText>(R.id.et_new_code).setText(new)
        Thread.sleep(650) // the button ignores taps within 600 ms of the last
        findViewById<View>(R.id.btn_set_psw).performClick()
    }

    /**
     * The code goes out encrypted with Store.encrypt, as the app sends it; the result is true when
     * the JSON answer carries code 200.
     */
    private fun serverLogin(code: String) = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "/cloudprint/student/login")
            .post(FormBody.Builder().add("cardNum", "81000001").add("securityCode", Store.encrypt(code)).build()).build()
    ).execute().body!!.string().contains("\"code\":200")

    @Test
    fun personCentreShowsProfileAndBalanceUserInfoItsBoundModel() {
        // Set before launch so the first balance answer already carries 37; the label fills in
        // asynchronously, hence the wait below.
        me.balance = 37
        val activity = launchLoggedIn()
        val centre = activity.personCentre()
        waitFor("balance") { centre.text(R.id.tv_num) == "37" }
        assertEquals("张小明", centre.text(R.id.tv_name))
        // School and class are shown joined with a dot.
        assertEquals("春晖实验中学.七年级1班", centre.text(R.id.tv_school))

        val info = activity.open(R.id.navigation_user_info, R.id.rrly_user_info, centre)
        waitFor("user info") { info.text(R.id.tv_phone) == "81000001" }
        assertEquals(listOf("张小明", "100001", "春晖实验中学", "七年级", "1班"),
            listOf(R.id.tv_name, R.id.tv_guid, R.id.tv_school, R.id.tv_grade, R.id.tv_class).map { info.text(it) })
        val binding = DataBindingUtil.findBinding<FragmentUserInfoBinding>(info.findViewById(R.id.tv_name))!!
        // The user-info layout is bound to the activity-scoped view model, the very instance home
        // uses.
        assertSame(ViewModelProvider(activity)[UserInfoViewModel::class.java], binding.vm)
    }

    @Test
    fun changedSecurityCodeLogsIn() {
        val activity = launchLoggedIn()
        // 135790 is the card's current code, as the later checks confirm.
        activity.resetCodeScreen().enterCodes("135790", "246810")
        waitFor("success dialog") { latestDialog()?.let { "修改安全码成功" in texts(it.window!!.decorView) } == true }
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        waitFor("home") { activity.destination() == R.id.navigation_home }
        assertEquals("246810", server.store().card("81000001").securityCode)
        assertTrue(serverLogin("246810"))
        // Once the code has changed, the server no longer accepts the old one.
        assertFalse(serverLogin("135790"))
    }

    @Test
    fun securityCodeRulesStopBeforeTheServer() {
        val reset = launchLoggedIn().resetCodeScreen()
        // Each case gives the old code, the new code and the toast they must raise; the unchanged
        // code at the end shows that none of them reached the server.
        listOf(
            Triple("", "246810", "密码不能为空"), Triple("135790", "135790", "新密码和旧密码不能相同"),
            Triple("135790", "123456", "密码不能为123456"), Triple("135790", "24681", "请输入正确的密码")
        ).forEach { (old, new, hint) ->
            reset.enterCodes(old, new)
            assertEquals(hint, ShadowToast.getTextOfLatestToast())
        }
        assertEquals("135790", server.store().card("81000001").securityCode)
    }

    @Test
    fun wrongOldCodeShowsTheServersAnswer() {
        val activity = launchLoggedIn()
        activity.resetCodeScreen().enterCodes("111111", "246810")
        // This toast carries the server's answer, and the screen stays on the reset page.
        waitFor("server answer") { ShadowToast.getTextOfLatestToast() == "原安全码错误" }
        assertEquals(R.id.navigation_resetpsw, activity.destination())
        assertEquals("135790", server.store().card("81000001").securityCode)
    }

    @Test
    fun settingsShowsVersionAndClearsCache() {
        val activity = launchLoggedIn()
        // 300,000 bytes in cacheDir/pdf, so the cache label cannot read zero.
        File(activity.cacheDir, "pdf/old.pdf").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300_000)) }
        val settings = activity.open(R.id.navigation_setting, R.id.rrly_setting, activity.personCentre())
        assertEquals("V1.0.2", settings.text(R.id.tv_version_name))
        val size = activity.cacheDir.walk().filter { it.isFile }.sumOf { it.length() }
        // The label must equal the formatted sum of all file sizes under cacheDir.
        assertEquals(CacheDataManagerUtils.getFormatSize(size), settings.text(R.id.tv_cache))

        activity.tap(R.id.rrly_clear_cache)
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        // Confirming the dialog empties cacheDir, and the label then reads 0KB.
        waitFor("cache label") { settings.text(R.id.tv_cache) == "0KB" }
        assertTrue(activity.cacheDir.list()!!.isEmpty())
    }

    @Test
    fun newerVersionLaterPostponesNowDownloadsAndInstalls() {
        // The server offers a newer version, 1.0.3, with update type 2.
        server.store().version.apply { version = "1.0.3"; type = 2 }
        val activity = launchLoggedIn()
        val settings = activity.open(R.id.navigation_setting, R.id.rrly_setting, activity.personCentre())
        waitFor("new badge") { settings.shown(R.id.img_new) }
        var answers = 0
        // Counts the emissions of the version answer so that offered can wait for a fresh one; a
        // null result then means the answer arrived and no dialog opened.
        ViewModelProvider(activity.screen())[VersionViewModel::class.java].mVersionAppInfo.observeForever { answers++ }
        fun offered(): VersionUpdateDialog? {
            val before = answers
            activity.tap(R.id.rlly_version)
            waitFor("version answer") { answers > before }
            return activity.supportFragmentManager.fragments.filterIsInstance<VersionUpdateDialog>().firstOrNull()
        }

        val offer = offered()!!
        assertTrue("V1.0.3" in texts(offer.requireView()))
        offer.requireView().findViewById<View>(R.id.btn_update_later).performClick()
        // "Later" stores the current time under "update_later" plus the version.
        assertTrue(System.currentTimeMillis() - SpCacheUtil.decodeLong("update_later1.0.3")!! < 60_000)
        // While that time is recent, the same version is not offered again.
        assertNull(offered())

        // Moved 73 hours back, the postponement no longer holds and the offer returns.
        SpCacheUtil.encode("update_later1.0.3", System.currentTimeMillis() - 73 * 3600_000L)
        offered()!!.requireView().findViewById<View>(R.id.btn_update_now).performClick()
        // Runs the pending transaction so the download dialog fragment is present to read.
        activity.supportFragmentManager.executePendingTransactions()
        val progress = activity.supportFragmentManager.fragments.first { it is VersionUpdateDownloadDialog }.requireView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("installer") { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        // By the time the installer starts, the progress reads 100%.
        assertEquals("100%", progress.text(R.id.tv_progress_percent))
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed to the installer through the app's FileProvider authority.
        assertEquals("com.gardelia.print.student.fileprovider", install.data!!.authority)
        // left open: closing a provider's stream needs java.io opened to Robolectric
        val apk = ZipInputStream(activity.contentResolver.openInputStream(install.data!!))
        // The served APK is a zip whose first entry, assets/version.txt, names the offered
        // version.
        assertEquals("assets/version.txt", apk.nextEntry!!.name)
        assertTrue("1.0.3" in apk.readBytes().decodeToString())
    }

    @Test
    fun logOutForgetsTheLoginAndTheNextStartAsksConsent() {
        val activity = launchLoggedIn()
        activity.open(R.id.navigation_setting, R.id.rrly_setting, activity.personCentre())
        // The exit button leads to the card login and clears the stored token and card number.
        activity.open(R.id.navigation_login_card, R.id.btn_exit_login)
        assertNull(SpCacheUtil.decodeString("USER_TOKEN"))
        assertNull(SpCacheUtil.decodeString("CARD_NUM"))
        // A fresh start without a login shows the consent dialog with the privacy policy.
        launch()
        assertTrue("《隐私政策》" in texts(latestDialog()!!.window!!.decorView).joinToString())
    }

    @Test
    fun avatarPickedCroppedAndUploaded() {
        // a photo in the media store (Robolectric's), where the picker's CursorLoader looks
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // The 600×400 JPEG above is wider than tall, so making the avatar square is a real crop.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val row = resolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, "photo.jpg"); put(Media.MIME_TYPE, "image/jpeg"); put(Media.SIZE, jpeg.size)
        })!!
        // The media store row's DATA column names a file path, and the bytes are written there so
        // the picker can load the image.
        resolver.query(row, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
            .apply { parentFile!!.mkdirs(); writeBytes(jpeg) }
        val activity = launchLoggedIn()
        val picker = activity.open(R.id.navigation_select_image, R.id.img_user, activity.personCentre())
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The clock moves on inside the wait so that loader results are delivered.
        waitFor("photo grid") { advance(20); grid.findViewById<View>(R.id.img_item_pic) != null }
        grid.findViewById<View>(R.id.img_item_pic).performClick()
        activity.open(R.id.navigation_clip_photo, R.id.tv_ok)
        advance(500) // lays the crop view out
        activity.tap(R.id.bt_ok)
        waitFor("upload") { activity.destination() == R.id.navigation_home && me.avatar != null }
        val uploaded = ImageIO.read(URL(me.avatar))
        // The uploaded avatar must be square and wider than one pixel.
        assertTrue(uploaded.width > 1 && uploaded.width == uploaded.height)
    }

    @Test
    fun dotsAndTaskCountFollowTheServerAndClearWhenListsOpened() {
        // One task is marked printed before launch; the home task count then reads 10.
        me.printed.add("1001")
        val activity = launchLoggedIn()
        var main = activity.screen().requireView()
        waitFor("dots") { main.shown(R.id.img_new_subject) && main.shown(R.id.tv_task_count) }
        assertEquals("10", main.text(R.id.tv_task_count))
        assertTrue(main.shown(R.id.img_new_recomend))
        assertFalse(main.shown(R.id.img_new_teacher))

        for ((id, kind) in listOf(R.id.rrly_men7 to "subject", R.id.rrly_men5 to "recommend")) {
            activity.open(R.id.navigation_task_viewPager, id)
            // Opening each list marks every item of its kind as seen on the server.
            waitFor("$kind read") { server.store().items.filter { it.kind == kind }.all { it.id in me.seen } }
            activity.onBackPressed()
            waitFor("home") { activity.destination() == R.id.navigation_home }
            // The home view is fetched again from the screen that shows now, rather than reusing
            // the one from before.
            main = activity.screen().requireView()
        }
        waitFor("dots cleared") { !main.shown(R.id.img_new_subject) && !main.shown(R.id.img_new_recomend) }
    }
}
