/*
 * Drives the login screens from a fresh start and the home screens after login, against the stub
 * server. It covers card plus security code, account plus password, QR scan, card activation, SMS
 * password reset, validation and server errors, and token expiry on restart. toCardLogin caches
 * FIRSTIN and launches to card login. The MainActivity extensions then read, type, tick and click
 * on the current screen fragment's view. until wraps waitFor, so a check that throws because a
 * screen or view is not there yet counts as not done.
 */
package com.gardelia.print.student

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.main.view.MainFragment
import com.gardelia.print.student.ui.dialog.GetCodeDialog
import com.gardelia.print.student.ui.fragment.home.PersonCenterFragment
import com.gardelia.print.student.ui.fragment.home.ScanFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import stubs.server.Store
import java.net.URL

/** The login screens, card activation, password reset, home and forced re-login. */
class LoginTest : AppTest() {

    @Test
    fun agreementAndPrivacyOpenFromLoginAndSettings() {
        // Starts logged out on the card login screen, which links both documents.
        val activity = toCardLogin()
        activity.click(R.id.tv_user_rule)
        activity.assertPage(R.id.navigation_user_rule, "用户协议")
        activity.onBackPressed()
        activity.click(R.id.tv_private_rule)
        activity.assertPage(R.id.navigation_person_private, "隐私政策")

        // A second activity, launched with a stored login, reaches the same privacy page through
        // settings.
        val home = launchLoggedIn()
        home.click(R.id.btn_person_center)
        // The settings entry lives in the person-centre page nested in the home screen.
        home.page<PersonCenterFragment>().findViewById<View>(R.id.rrly_setting).performClick()
        until("settings") { home.destination() == R.id.navigation_setting }
        home.click(R.id.rrly_privacy)
        home.assertPage(R.id.navigation_person_private, "隐私政策")
    }

    @Test
    fun agreementThatFailedToLoadLoadsOnRetry() {
        val activity = toCardLogin()
        activity.click(R.id.tv_user_rule)
        until("agreement") { activity.destination() == R.id.navigation_user_rule }
        val view = activity.screen().requireView()
        val web = view.findViewById<WebView>(R.id.webview)
        // The URL the agreement fragment asked the WebView to load.
        val url = shadowOf(web).lastLoadedUrl
        // an image of the page fails to load (network lost), so the page shows the error view
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("$url/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The callbacks come in the order a real load gives them: started, error, finished. The
        // error object itself is null.
        shadowOf(web).webViewClient.run { onPageStarted(web, url, null); onReceivedError(web, image, null); onPageFinished(web, url) }
        assertTrue(texts(view).contains("加载失败，点击重试"))
        // The last child of the status layout is the retry view.
        view.findViewById<ViewGroup>(R.id.view_status_layout).let { it.getChildAt(it.childCount - 1) }.performClick()
        // The retry loads the agreement again, and this time assertPage reports a clean load.
        activity.assertPage(R.id.navigation_user_rule, "用户协议")
    }

    @Test
    fun cardNumberAndSecurityCodeLogInToHome() {
        val activity = toCardLogin()
        activity.cardLogin("81000001", "135790")
        // The token cached after login must map, on the server, to student 100001.
        assertEquals("100001", server.store().tokens[SpCacheUtil.decodeString("USER_TOKEN")]!!.userGuid)
        assertEquals("81000001", SpCacheUtil.decodeString("CARD_NUM"))
        until("greeting") { texts(activity.page<MainFragment>()).contains("Hi,张小明同学") }
    }

    @Test
    fun emptyCardNumberIsRefused() {
        val activity = toCardLogin()
        // The agreement is ticked, but no card number is typed.
        activity.tick(R.id.check_agree)
        activity.click(R.id.btn_login)
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_login_card, activity.destination())
    }

    @Test
    fun untickedAgreementIsRefused() {
        val activity = toCardLogin()
        activity.type(R.id.edt_account, "81000001")
        activity.click(R.id.btn_login)
        // Gives the click's work a second of clock time to run before the toast is read.
        advance(1_000)
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_login_card, activity.destination())
    }

    @Test
    fun loginFailuresShowTheServersAnswerAndAreSentOnce() {
        val activity = toCardLogin()
        activity.type(R.id.edt_account, "81000001")
        activity.tick(R.id.check_agree)
        activity.click(R.id.btn_login)
        until("code screen") { activity.destination() == R.id.navigation_login_psw }
        // A wrong security code: the server's refusal is toasted as sent, and no token is issued.
        activity.type(R.id.edt_psw, "000000")
        activity.click(R.id.btn_login)
        until("refusal") { ShadowToast.getTextOfLatestToast() == "安全码错误" }
        assertEquals(R.id.navigation_login_psw, activity.destination())
        assertTrue(server.store().tokens.isEmpty())
        // the right code: the backend logs the student in, but the gateway loses its reply
        server.store().httpFailing["cloudprint/student/login"] = 504
        Thread.sleep(600) // the app ignores a second tap on the same view within 600 ms (wall clock)
        activity.type(R.id.edt_psw, "135790")
        activity.click(R.id.btn_login)
        until("gateway error") { ShadowToast.getTextOfLatestToast() == "HTTP 504 Gateway Timeout" }
        assertEquals(R.id.navigation_login_psw, activity.destination())
        // the login was sent once
        assertEquals(1, server.store().tokens.size)
    }

    @Test
    @Config(shadows = [SizedSurfaceView::class])
    fun scanningTheCardQrLogsIn() {
        // Camera info with orientation 90 and the default facing, so the scanner has a camera to
        // open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { orientation = 90 })
        val activity = toCardLogin()
        activity.click(R.id.tv_login_scan)
        // The scan button first shows a dialog; its OK asks for the camera permission.
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Only the camera permission is granted, and the result reports it as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Thread.sleep(600) // the app ignores a second tap on the same view within 600 ms (wall clock)
        activity.click(R.id.tv_login_scan)
        until("scanner") { activity.destination() == R.id.navigation_login_scan }
        // The scanner keeps its camera in a private field; reflection fetches it so a frame can be
        // fed in.
        val camera = ScanFragment::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(activity.screen()) as Camera
        // A frame holding the study-card QR code of card 81000002.
        shadowOf(camera).invokePreviewCallback(qrFrame(Store.studyCardQr("81000002")))
        until("code screen") { activity.destination() == R.id.navigation_login_psw }
        // The code screen is filled with the scanned card number and its owner's name.
        assertEquals("81000002", activity.text(R.id.tv_card))
        assertEquals("李华", activity.text(R.id.tv_name))
        activity.type(R.id.edt_psw, "246802")
        // The agreement is ticked on the code screen, after the scan.
        activity.tick(R.id.check_agree)
        activity.click(R.id.btn_login)
        until("home") { activity.destination() == R.id.navigation_home }
        // The new token belongs to the scanned card's student.
        assertEquals("100002", server.store().tokens[SpCacheUtil.decodeString("USER_TOKEN")]!!.userGuid)
    }

    @Test
    fun accountAndPasswordLogInToHome() {
        val activity = toAccountLogin()
        activity.accountLogin("13800000001", "abc12345")
        until("home") { activity.destination() == R.id.navigation_home }
        assertEquals("100001", server.store().tokens[SpCacheUtil.decodeString("USER_TOKEN")]!!.userGuid)
        assertEquals("81000001", SpCacheUtil.decodeString("CARD_NUM"))
        until("profile") { activity.page<PersonCenterFragment>().findViewById<TextView>(R.id.tv_name).text == "张小明" }
        // the home page greets with the profile loaded after it was shown
        until("greeting") { texts(activity.page<MainFragment>()).containsAll(listOf("Hi,张小明同学", "欢迎使用春晖实验中学智慧作业")) }
        // A single back on home stays there and asks for a second one.
        activity.onBackPressed()
        assertEquals(R.id.navigation_home, activity.destination())
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountWithoutCardIsAskedForAnotherLogin() {
        val activity = toAccountLogin()
        // An account with no card bound to it.
        activity.accountLogin("zhaoqiang@example.com", "abc12345")
        until("no-card dialog") { latestDialog()?.let { texts(it.window!!.decorView) }?.contains("账号尚未绑定学习卡，请先\n使用下列登录方式") == true }
        // No token is kept; USER_TOKEN holds an empty string.
        assertEquals("", SpCacheUtil.decodeString("USER_TOKEN"))
        // The dialog's OK leads to card login.
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        until("card login") { activity.destination() == R.id.navigation_login_card }
    }

    @Test
    fun inactiveCardIsActivatedThenLogsIn() {
        val activity = toCardLogin()
        // 81000003 is an inactive card, so login offers to activate it.
        activity.type(R.id.edt_account, "81000003")
        activity.tick(R.id.check_agree)
        activity.click(R.id.btn_login)
        until("activation offer") { latestDialog()?.let { texts(it.window!!.decorView) }?.contains("马上激活") == true }
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        // The activation screen has the school filled in once the server has answered.
        until("school") { activity.destination() == R.id.navigation_active_card && activity.text(R.id.tv_school) == "春晖实验中学" }
        // For each picker: tap the field, wait for the dialog with that title, then confirm its
        // preselected entry.
        for ((field, title) in listOf(R.id.tv_year to "选择学年", R.id.tv_grade to "选择年级", R.id.tv_class to "选择班级", R.id.tv_name to "选择姓名")) {
            activity.click(field)
            until(title) { latestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == title }
            latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // The values those confirmations picked.
        assertEquals(listOf("2024-2025学年", "七年级", "1班", "王芳"), listOf(R.id.tv_year, R.id.tv_grade, R.id.tv_class, R.id.tv_name).map { activity.text(it) })
        activity.type(R.id.et_security_code, "112233")
        activity.click(R.id.tv_ok)
        until("activated") { latestDialog()?.let { texts(it.window!!.decorView) }?.contains("激活成功") == true }
        val card = server.store().card("81000003")
        // The server's card is now bound to the new student and holds the typed code and status 1.
        assertEquals(listOf(1, "100003", "112233"), listOf(card.status, card.userGuid, card.securityCode))
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        // OK on the success dialog logs in with the activated card.
        until("home") { activity.destination() == R.id.navigation_home }
        until("greeting") { texts(activity.page<MainFragment>()).contains("Hi,王芳同学") }
    }

    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        val account = "13800000001"
        val activity = toAccountLogin()
        activity.click(R.id.tv_forget_psw)
        until("forgot screen") { activity.destination() == R.id.navigation_forget_psw }
        activity.type(R.id.edt_account, account)
        activity.click(R.id.tv_get_code)
        until("captcha") { latestDialog()?.findViewById<WebView>(R.id.webview_code) != null }
        val web = latestDialog()!!.findViewById<WebView>(R.id.webview_code)
        // what the captcha page does when slid to the end: its server check, then the app's bridge
        val url = shadowOf(web).lastLoadedUrl
        // The captcha page embeds its session id in a script as var sid='…'; the regex takes the
        // word characters between the quotes.
        val sid = Regex("var sid='(\\w+)'").find(URL(url).readText())!!.groupValues[1]
        // Resolved against the page URL, so the verify request goes to the same server path as the
        // page. The app's bridge, registered as android, then gets the session id as JSON through
        // slideVerify.
        URL(URL(url), "verify?csessionid=$sid&pos=100").readText()
        (shadowOf(web).getJavascriptInterface("android") as GetCodeDialog.JavascriptMethods).slideVerify("{\"csessionid\":\"$sid\"}")
        until("code sent") { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        // The code button turns into a 60-second countdown.
        assertEquals("60s后重试", activity.text(R.id.tv_get_code))
        // The SMS code the server recorded for the account.
        activity.type(R.id.edt_psw, server.store().lastSmsCode(account))
        activity.click(R.id.tv_next)
        until("new password screen") { activity.destination() == R.id.navigation_set_new_psw }
        // The new password is typed twice, identically.
        activity.type(R.id.et_code, "newpass88")
        activity.type(R.id.et_new_code, "newpass88")
        activity.click(R.id.btn_set_psw)
        until("reset") { latestDialog()?.let { texts(it.window!!.decorView) }?.contains("设置密码成功，请返回登录") == true }
        // The server now holds the new password for the account.
        assertEquals("newpass88", server.store().account(account).password)
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        until("account login") { activity.destination() == R.id.navigation_login_account }
        // The new password must work for a normal account login.
        activity.accountLogin(account, "newpass88")
        until("home") { activity.destination() == R.id.navigation_home }
    }

    @Test
    fun homeShowsProfileMenusAndBadgesAndOpensAgainAtStart() {
        val activity = toCardLogin()
        activity.cardLogin("81000001", "135790")
        val main = activity.page<MainFragment>()
        // The task-count badge becomes visible once the home data arrives.
        until("badges") { main.findViewById<View>(R.id.tv_task_count).visibility == View.VISIBLE }
        assertTrue(texts(main).containsAll(listOf("Hi,张小明同学", "欢迎使用春晖实验中学智慧作业", "我的任务")))
        // The badge must show the same count the server gives this student.
        assertEquals(api("cloudprint/student/index").asJsonObject["count"].asString, main.findViewById<TextView>(R.id.tv_task_count).text)
        // The server's dot flags keyed by menu name; an isShow of 1 is expected to show the dot.
        val dots = api("cloudprint/student/task/getIsShow").asJsonArray.associate { it.asJsonObject["name"].asString to (it.asJsonObject["isShow"].asInt == 1) }
        // Any non-zero value is expected to show the recommend dot.
        val recommend = api("cloudprint/student/receive/recommend/isShowStatus").asInt != 0
        // each dot comes with its own request, after the badges
        until("dots") {
            listOf(recommend, dots["名师优选"], dots["学科速递"]) ==
                listOf(R.id.img_new_recomend, R.id.img_new_teacher, R.id.img_new_subject).map { main.findViewById<View>(it).isShown }
        }
        activity.click(R.id.btn_person_center)
        val person = activity.page<PersonCenterFragment>()
        // The person centre shows the profile and its entry list.
        assertTrue(texts(person).containsAll(listOf("张小明", "春晖实验中学.七年级1班", "20", "我的下载")))
        // The profile caches the school, class and period ids.
        assertEquals(listOf("3301", "330101", "2"), listOf("SCHOOL_ID", "CLASS_ID", "PERIOD").map { SpCacheUtil.decodeString(it) })
        val subjects = api("cloudprint/student/subject/list").asJsonArray.map { it.asJsonObject["name"].asString }
        // The activity-scoped view model must hold the server's subject list, by name and in the
        // same order.
        until("subjects") { ViewModelProvider(activity)[UserInfoViewModel::class.java].mMySubjectList!!.map { it.name } == subjects }

        // A new activity with the stored login opens straight at home.
        val again = launch().get()
        advance(4_000)
        until("home at start") { again.destination() == R.id.navigation_home }
        until("greeting") { texts(again.page<MainFragment>()).contains("Hi,张小明同学") }
    }

    @Test
    fun expiredTokenIsRefreshed() {
        // The server marks the current token expired before the restart.
        val token = loggedInThenRestartedWith { server.store().expireToken(it) }
        // The name shows from the stored profile at once, so wait for the refresh itself.
        until("refresh") { !server.store().tokens[token]!!.expired }
        until("profile") { restarted!!.page<PersonCenterFragment>().findViewById<TextView>(R.id.tv_name).text == "张小明" }
        assertEquals(R.id.navigation_home, restarted!!.destination())
    }

    @Test
    fun refusedRefreshReturnsToCardLogin() {
        // The token is expired, and the server will refuse to refresh it.
        loggedInThenRestartedWith { server.store().expireToken(it); server.store().refuseRefresh(it) }
        until("card login") { restarted!!.destination() == R.id.navigation_login_card }
        // Requests refused with the token may toast their own failure after this one.
        assertTrue(ShadowToast.showedToast("登录已过期,请重新重新!"))
        // The cached token is cleared to an empty string.
        assertEquals("", SpCacheUtil.decodeString("USER_TOKEN"))
    }

    /**
     * The activity started by loggedInThenRestartedWith; tests read it only after calling that
     * function.
     */
    private var restarted: MainActivity? = null

    /** Logs in (stored login), changes the token on the server with [change], then starts the app again. */
    private fun loggedInThenRestartedWith(change: (String) -> Unit): String {
        val first = launchLoggedIn()
        // Waiting for the profile ensures the token is cached before it is read.
        until("profile") { first.page<PersonCenterFragment>().findViewById<TextView>(R.id.tv_name).text == "张小明" }
        val token = SpCacheUtil.decodeString("USER_TOKEN")!!
        // change receives the token so it can alter that token on the server.
        change(token)
        restarted = launch().get()
        // Four seconds of clock time, as every launch in this file gets before its screen is
        // checked.
        advance(4_000)
        return token
    }

    private fun toCardLogin(): MainActivity {
        // FIRSTIN is cached as true before launch; with it set, the app is expected to reach card
        // login.
        SpCacheUtil.encode("FIRSTIN", true)
        val activity = launch().get()
        advance(4_000)
        until("card login") { activity.destination() == R.id.navigation_login_card }
        return activity
    }

    private fun toAccountLogin(): MainActivity = toCardLogin().also {
        // The account-login link on the card login screen.
        it.click(R.id.tv_login_psw)
        until("account login") { it.destination() == R.id.navigation_login_account }
    }

    /**
     * Card login spans two screens: the number first, then the security code.
     */
    private fun MainActivity.cardLogin(card: String, code: String) {
        type(R.id.edt_account, card)
        tick(R.id.check_agree)
        click(R.id.btn_login)
        until("code screen") { destination() == R.id.navigation_login_psw }
        type(R.id.edt_psw, code)
        click(R.id.btn_login)
        until("home") { destination() == R.id.navigation_home }
        // One more second for home's first requests.
        advance(1_000)
    }

    /**
     * Fills both fields and taps login without waiting; callers wait for the outcome they expect.
     */
    private fun MainActivity.accountLogin(account: String, password: String) {
        type(R.id.edt_account, account)
        type(R.id.edt_psw, password)
        tick(R.id.check_agree)
        click(R.id.btn_login)
    }

    /**
     * findViewById gives null for a missing id; the callers' casts then throw, which until treats
     * as not done.
     */
    private fun MainActivity.view(id: Int): View = screen().requireView().findViewById(id)
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun MainActivity.type(id: Int, text: String?) = (view(id) as EditText).setText(text)
    /**
     * Taps only an unchecked box, so calling it twice never unticks.
     */
    private fun MainActivity.tick(id: Int) = (view(id) as CheckBox).run { if (!isChecked) performClick() }

    /** A tap, after the pause a user leaves between taps (the app ignores taps closer than 600 ms). */
    private fun MainActivity.click(id: Int) {
        advance(700)
        view(id).performClick()
        // Runs the work the tap posted on the main looper before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The view of the home page [T] (MainFragment or PersonCenterFragment), once it is there. */
    private inline fun <reified T : Fragment> MainActivity.page(): View =
        screen().childFragmentManager.fragments.filterIsInstance<T>().first().requireView()

    /** waitFor, counting a check that cannot be made yet (screen or view not there) as not done. */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { runCatching(done).getOrDefault(false) }

    /** Shows the H5 page as the WebView would (fetch, then report it loaded) and checks that it is on screen. */
    private fun MainActivity.assertPage(destination: Int, title: String) {
        // Waits for the destination before reading the screen's views.
        until(title) { destination() == destination }
        val view = screen().requireView()
        val web = view.findViewById<WebView>(R.id.webview)
        val url = shadowOf(web).lastLoadedUrl
        // The stub server's page at that URL must carry the expected title element.
        assertTrue(URL(url).readText().contains("<title>$title</title>"))
        // Reports a clean load: started, then finished, with no error in between.
        shadowOf(web).webViewClient.run { onPageStarted(web, url, null); onPageFinished(web, url) }
        assertEquals(View.VISIBLE, web.visibility)
        // No error view was shown.
        assertFalse(texts(view).contains("加载失败，点击重试"))
        assertTrue(texts(view).contains(title))
    }

    /** The data the server answers the logged-in student on [path]. */
    private fun api(path: String): JsonElement = URL("${server.url()}/$path").openConnection().run {
        // Sends the cached token in the request header the server checks.
        setRequestProperty("CANPOINTTOKEN", SpCacheUtil.decodeString("USER_TOKEN"))
        // The answer's data member, parsed with Gson.
        JsonParser.parseString(getInputStream().reader().readText()).asJsonObject["data"]
    }

    /** An NV21 preview frame (640x480, the camera's preview size) showing [text] as a QR code inside the scan frame. */
    private fun qrFrame(text: String): ByteArray {
        // A 300-pixel-square QR matrix of the text.
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // The NV21 size for 640 × 480 is 460 800 bytes, of which the first 307 200 are luma.
        return ByteArray(640 * 480 * 3 / 2) { i ->
            val x = i % 640 - 170
            val y = i / 640 - 90
            // The code sits at x 170..469 and y 90..389. Luma byte 0 is black, and −1, read as
            // 255, is white. Index 90·640 + 170 = 57 770 reads qr[0, 0]. Chroma bytes lie past row
            // 479, where y is at least 300, so they are all −1.
            if (y < 300 && x in 0 until 300 && y >= 0 && qr[x, y]) 0 else -1
        }
    }
}

/** A SurfaceView whose holder reports the 480x640 surface a phone gives the preview (Robolectric's reports none). */
@Implements(SurfaceView::class)
class SizedSurfaceView : ShadowSurfaceView() {
    /**
     * A holder that reports a 480 × 640 frame. It is kept in one field, so every getHolder call
     * returns the same holder.
     */
    private val sized = object : FakeSurfaceHolder() {
        override fun getSurfaceFrame() = Rect(0, 0, 480, 640)
    }

    /**
     * Replaces the holder of every SurfaceView while this shadow is configured.
     */
    @Implementation
    override fun getHolder(): SurfaceHolder = sized
}
