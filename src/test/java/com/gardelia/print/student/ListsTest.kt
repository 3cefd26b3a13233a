/*
 * Drives the logged-in app from the home menus into the tabbed list screen and checks rows,
 * paging, collecting, status views, unread dots, PDF preview and sharing against the stub server's
 * store. The helpers build on each other: openList taps a menu and waits until the pager's first
 * page has rows or a status view, page finds a pager page by its fragment tag, and row scrolls the
 * list so a view holder exists before it is read. Every wait goes through waitFor, which idles the
 * main looper while the app's IO threads answer. Store changes that a test needs at start-up are
 * made before launchLoggedIn.
 */
package com.gardelia.print.student

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.customview.PDFView
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.fragment.home.CollectionListFragment
import com.gardelia.print.student.ui.fragment.home.PreviewPdfFragment
import com.gardelia.print.student.ui.fragment.home.RecommendListFragment
import com.gardelia.print.student.ui.fragment.home.SubjectChooseListFragment
import com.gardelia.print.student.ui.fragment.home.TaskListFragment
import com.gardelia.print.student.ui.fragment.home.TaskViewPagerFragment
import com.gardelia.print.student.ui.fragment.home.TeacherChooseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Tasks, recommendations, platform resources, collections, PDF preview and sharing. */
class ListsTest : AppTest() {
    /**
     * Read from the store on every use because the server is reset before each test; "100001" is
     * the student whose default card launchLoggedIn logs in with.
     */
    private val me get() = server.store().student("100001")

    /** Taps a home menu and waits for the first ("全部") page of the list it opens. */
    private fun MainActivity.openList(menu: Int): TaskViewPagerFragment {
        findViewById<View>(menu).performClick()
        waitFor("list screen") { destination() == R.id.navigation_task_viewPager }
        // Returns only once page 0 has loaded, so a caller can read its rows or its status view
        // straight away.
        return (screen() as TaskViewPagerFragment).also { loaded(page(it, 0)) }
    }

    private fun MainActivity.back() {
        onBackPressed()
        // The next openList clicks a home menu view, and that view exists only once home shows
        // again.
        waitFor("home") { destination() == R.id.navigation_home }
    }

    private fun page(pager: TaskViewPagerFragment, i: Int): Fragment {
        // The pager's adapter tags each page "f" plus its item id, which is the position unless
        // ids are overridden; a page counts as created once its view exists.
        waitFor("page $i") { pager.childFragmentManager.findFragmentByTag("f$i")?.view != null }
        return pager.childFragmentManager.findFragmentByTag("f$i")!!
    }

    private fun loaded(page: Fragment) = waitFor("rows of $page") {
        // Done on either outcome, rows or the empty or failed status text, so it also returns for
        // empty and failing lists and leaves the caller to assert which one showed.
        list(page).adapter!!.itemCount > 0 || texts(page.requireView()).any { it == "暂无数据" || it == "加载失败，点击重试" }
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun row(page: Fragment, i: Int): View {
        list(page).scrollToPosition(i)
        // scrollToPosition only asks for a layout; the holder for position i exists after the
        // looper has run that layout, so reading it at once could give null.
        waitFor("row $i") { list(page).findViewHolderForAdapterPosition(i) != null }
        return list(page).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Goes through row for each position, so rows below the screen are scrolled to and read too,
     * in adapter order.
     */
    private fun Fragment.titles() = (0 until list(this).adapter!!.itemCount).map { row(this, it).text(R.id.tv_name) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps a row's button, waiting out the button's 600 ms guard against double taps. */
    private fun tap(row: View, id: Int) {
        // A real sleep rather than advance, because the guard measures wall-clock time; 700 ms
        // leaves a margin over its 600 ms.
        Thread.sleep(700)
        row.findViewById<View>(id).performClick()
    }

    /**
     * Reads the text of the toast's own layout (tv_msg); null when no toast was shown or its view
     * has no such text view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

    @Test
    fun tasksPageThroughAndCollect() {
        val activity = launchLoggedIn()
        val pager = activity.openList(R.id.rlly_menu3)
        // The tabs are "全部" followed by the student's subjects, and each tab index is also the
        // pager page index used below.
        assertEquals(listOf("全部", "语文", "数学", "英语", "物理"), texts(pager.requireView().findViewById(R.id.tab_layout)))
        val all = page(pager, 0) as TaskListFragment
        assertEquals(10, list(all).adapter!!.itemCount)
        assertEquals("寒假作业 第一周", row(all, 0).text(R.id.tv_name))
        val refresh = all.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The clock moves on before and after the load-more request so that work the refresh
        // layout posts with a delay falls due; page 2 adds 2 rows to the first 10, 12 in all.
        advance(1_000)
        refresh.autoLoadMore()
        advance(1_000)
        waitFor("page 2") { list(all).adapter!!.itemCount == 12 }
        assertEquals(listOf("已打印", "未打印"), listOf(10, 11).map { row(all, it).text(R.id.tv_state) })
        // the last page reached: no further page is asked for
        assertFalse(refresh.autoLoadMore())

        // a subject's tab shows that subject's tasks only
        pager.requireView().findViewById<ViewGroup>(R.id.tab_layout).getChildAt(3).performClick()
        val english = page(pager, 3)
        loaded(english)
        assertEquals(listOf("Unit 1 听力练习", "Unit 1 语法练习", "Unit 1 阅读理解", "Unit 1 单词默写"), english.titles())

        tap(row(all, 0), R.id.tv_collect)
        waitFor("collected") { row(all, 0).text(R.id.tv_collect) == "取消收藏" }
        // Collecting a task records source 1 for this user and item; the platform lists below
        // record 3 and 4.
        assertTrue(server.store().collections.any { it.userGuid == "100001" && it.businessId == "1012" && it.source == 1 })
        tap(row(all, 0), R.id.tv_collect)
        waitFor("uncollected") { row(all, 0).text(R.id.tv_collect) == "收藏" }
        assertFalse(server.store().collections.any { it.businessId == "1012" })
    }

    @Test
    fun emptyAndFailedListsShowTheirStatusViews() {
        // Marked failing before launch, so the very first task-list request already errors.
        server.store().failing.add("cloudprint/student/task/index")
        val activity = launchLoggedIn()
        val all = page(activity.openList(R.id.rlly_menu3), 0)
        assertTrue(texts(all.requireView()).contains("加载失败，点击重试"))
        // the server answers again: tapping the error view loads the list
        server.store().failing.clear()
        (all.requireView().findViewById<ViewGroup>(R.id.view_layout)).let { it.getChildAt(it.childCount - 1) }.performClick()
        // The tapped retry view is the last child of view_layout; now answered, the reload brings
        // the 10 rows of page 1.
        waitFor("rows") { list(all).adapter!!.itemCount == 10 }
        // no physics task: the empty view
        val pager = activity.screen() as TaskViewPagerFragment
        // Tab 4, physics, has no tasks, so its page loads to an empty adapter and the empty text.
        pager.requireView().findViewById<ViewGroup>(R.id.tab_layout).getChildAt(4).performClick()
        val physics = page(pager, 4)
        loaded(physics)
        assertEquals(0, list(physics).adapter!!.itemCount)
        assertTrue(texts(physics.requireView()).contains("暂无数据"))
    }

    @Test
    fun recommendationsClearTheirDot() {
        val activity = launchLoggedIn()
        // The recommendation dot must show first, or its later disappearance would prove nothing.
        waitFor("recommend dot") { activity.findViewById<View>(R.id.img_new_recomend).visibility == View.VISIBLE }
        val all = page(activity.openList(R.id.rrly_men5), 0) as RecommendListFragment
        assertEquals(listOf("Unit 1 拓展阅读", "整式加减提高练习", "有理数易错题精选"), all.titles())
        waitFor("recommendations seen") { me.seen.containsAll(listOf("2002", "2003")) }
        activity.back()
        // Home refreshes the dot on return and hides it once the server has every recommendation
        // as seen.
        waitFor("dot gone") { activity.findViewById<View>(R.id.img_new_recomend).visibility == View.GONE }
    }

    @Test
    fun platformResourcesClearTheirDotsAndCollect() {
        // Un-sees one item before launch so that both the teacher and subject dots start visible.
        me.seen.remove("3001")
        val activity = launchLoggedIn()
        val dots = listOf(R.id.img_new_teacher, R.id.img_new_subject)
        waitFor("dots") { dots.all { activity.findViewById<View>(it).visibility == View.VISIBLE } }
        // Each menu is paired with the collection source its list records: 3 for the teacher list,
        // 4 for the subject list.
        for ((menu, source) in listOf(R.id.rrly_men6 to 3, R.id.rrly_men7 to 4)) {
            val all = page(activity.openList(menu), 0)
            assertTrue(if (source == 3) all is TeacherChooseListFragment else all is SubjectChooseListFragment)
            val titles = all.titles()
            assertEquals(if (source == 3) listOf("名师讲英语音标", "名师讲有理数") else listOf("英语学科速递 第1期", "数学学科速递 第1期"), titles)
            tap(row(all, 1), R.id.tv_collect)
            waitFor("collected") { row(all, 1).text(R.id.tv_collect) == "取消收藏" }
            val item = server.store().items.first { it.title == titles[1] }
            assertTrue(server.store().collections.any { it.businessId == item.id && it.source == source })
            activity.back()
        }
        assertTrue(me.seen.containsAll(listOf("3001", "3101", "3102")))
        waitFor("dots gone") { dots.all { activity.findViewById<View>(it).visibility == View.GONE } }
    }

    @Test
    fun collectionsUncollectRemovesTheRow() {
        val activity = launchLoggedIn()
        val all = page(activity.openList(R.id.rrly_men4), 0) as CollectionListFragment
        assertEquals(listOf("1.1 正数和负数 课后练习"), all.titles())
        // no WeChat on this device: the item stays unprinted
        val item = server.store().collections.first { it.userGuid == "100001" }.businessId
        // Shares by WeChat, which the test device lacks, so the item is not marked printed.
        tap(row(all, 0), R.id.tv_share)
        (latestDialog() as ShareDialog).findViewById<View>(R.id.tv_share_wechat).performClick()
        advance(1_000)
        assertFalse(me.printed.contains(item))
        assertEquals("未打印", row(all, 0).text(R.id.tv_state))
        // On the collection list, uncollecting removes the row itself and leaves the empty view.
        tap(row(all, 0), R.id.tv_collect)
        waitFor("row removed") { list(all).adapter!!.itemCount == 0 }
        assertTrue(texts(all.requireView()).contains("暂无数据"))
        assertFalse(server.store().collections.any { it.userGuid == "100001" })
    }

    @Test
    fun previewShowsTheServedPdf() {
        val activity = launchLoggedIn()
        val all = page(activity.openList(R.id.rlly_menu3), 0)
        tap(row(all, 0), R.id.tv_name)
        waitFor("preview") { activity.destination() == R.id.navigation_pdf_previe }
        val preview = activity.screen() as PreviewPdfFragment
        assertEquals(listOf("寒假作业 第一周", "分享"), texts(preview.requireView()).take(2))
        val url = server.url() + "/files/pdf/item-1012.pdf"
        // The preview's cache name is "pdf_" plus the URL's String hash in hex; it is computed the
        // same way here so the test can find the download.
        val file = File(activity.cacheDir, "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf")
        val served = URL(url).readBytes()
        // Done only when the whole file matches what the server serves, not merely when it exists.
        waitFor("pdf downloaded") { file.isFile && file.readBytes().contentEquals(served) }
        advance(100)
        // Robolectric opens no PDF: its ParcelFileDescriptor needs java.io opened to reflection, and even
        // then SDK 35's PdfRenderer fails in detachFd and has no pdfium, so the view holds no pages here
        assertNull(preview.requireView().findViewById<PDFView>(R.id.webview_preview).adapter)
        preview.requireView().findViewById<View>(R.id.tv_right_text).performClick()
        assertTrue(latestDialog() is ShareDialog)
        // back on the list: a page for each tab, as before
        latestDialog()!!.dismiss()
        activity.onBackPressed()
        waitFor("list") { activity.destination() == R.id.navigation_task_viewPager }
        val pager = activity.screen().requireView()
        assertEquals(5, pager.findViewById<ViewPager2>(R.id.view_page).adapter!!.itemCount)
    }

    @Test
    fun shareIsOfferedOnlyWithPrintPermission() {
        // A school print setting under which the share button is hidden, both on rows and in the
        // preview.
        server.store().school("3301").printType = "1,2"
        val activity = launchLoggedIn()
        val all = page(activity.openList(R.id.rlly_menu3), 0)
        assertEquals(View.GONE, row(all, 0).findViewById<View>(R.id.tv_share).visibility)
        tap(row(all, 0), R.id.tv_name)
        waitFor("preview") { activity.destination() == R.id.navigation_pdf_previe }
        assertFalse(texts(activity.screen().requireView()).contains("分享"))
    }

    @Test
    fun shareByWechatQqAndCopy() {
        val activity = launchLoggedIn()
        val all = page(activity.openList(R.id.rlly_menu3), 0)
        // Each share waits out the tap guard, picks the target in the dialog and advances the
        // clock so the result is handled.
        fun share(target: Int) {
            tap(row(all, 0), R.id.tv_share)
            (latestDialog() as ShareDialog).findViewById<View>(target).performClick()
            advance(1_000)
        }
        // no WeChat on this device: the SDK refuses, nothing is marked
        share(R.id.tv_share_wechat)
        // no QQ either: its SDK reports the error
        share(R.id.tv_share_qq)
        assertEquals("未安装QQ", toast())
        assertFalse(me.printed.contains("1012"))
        assertEquals("未打印", row(all, 0).text(R.id.tv_state))

        share(R.id.tv_share_copy)
        // Copying the link is the share that marks the task: the row turns printed and the store
        // records it.
        waitFor("printed") { row(all, 0).text(R.id.tv_state) == "已打印" }
        assertTrue(me.printed.contains("1012"))
        val url = server.url() + "/files/pdf/item-1012.pdf"
        assertEquals(url, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪贴板 $url", toast())
    }
}
