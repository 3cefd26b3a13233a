/*
 * Covers picking a subject, filling the error and variant question baskets, moving them into
 * books, and printing, all checked against the stub server's store. Views are reached by the text
 * they show: find walks the shown tree, and tap waits for the text, climbs to the nearest
 * clickable ancestor and sleeps out the click guard when the same view was tapped before. No page
 * script runs, so the tests fetch what a WebView loaded from the stub, read checkbox ids with a
 * regex such as class='v' value='40001' giving 40001, and call the fragment's bridge methods with
 * what the page would pass. toast keeps a running count so each call waits for a new toast.
 */
package com.gardelia.print.student

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.dialog.PrintErrorDialog
import com.gardelia.print.student.ui.dialog.PrintVariableDialog
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.dialog.SearchBookFilterDialog
import com.gardelia.print.student.ui.dialog.SubjectSelectDialog
import com.gardelia.print.student.ui.fragment.home.MyQuestionBookFrament
import com.gardelia.print.student.ui.fragment.home.VariableQuestionSelectFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Store
import java.net.URL
import java.time.Instant
import java.util.WeakHashMap

/** Subject choice, error questions, variant questions, my error / variant books. */
class QuestionsTest : AppTest() {

    private val me get() = server.store().student("100001")

    /** The shown view with exactly [text] under this view. */
    private fun View.find(text: String): View? = when {
        // A hidden view hides its whole subtree, so text under a GONE parent is not found.
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        // Searches depth first in child order, so the first match wins when a text repeats.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Holds the last tap time per view; weak keys let the views of closed screens drop out.
     */
    private val tapped = WeakHashMap<View, Long>()

    /**
     * Taps what shows [text] (the view or its nearest clickable parent), as a finger does; a view
     * tapped again waits out the app's click guard (600 ms of wall-clock time).
     */
    private fun View.tap(text: String) {
        waitFor("\"$text\" shown") { find(text) != null }
        // Takes the nearest ancestor with a click listener, the view itself included; throws if
        // none has one.
        val v = generateSequence(find(text)) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Sleeps until 650 ms after the last tap: a view tapped at 1000 and again at 1200 sleeps
        // 450 ms, and one tapped again at 1650 or later sleeps 0.
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 650 - Instant.now().toEpochMilli())) }
        v.performClick()
        // Recorded after the click, so the next wait counts from when this tap ran.
        tapped[v] = Instant.now().toEpochMilli()
    }

    private fun MainActivity.root(): View = window.decorView
    /**
     * The question grid's id is "recyclerview", unlike the "recyclerView" of the list screens.
     */
    private fun MainActivity.grid(): View = findViewById(R.id.recyclerview)
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Throws when no dialog is showing.
     */
    private fun dialogRoot() = latestDialog()!!.window!!.decorView
    /**
     * The number of toasts already consumed by toast().
     */
    private var toasts = 0

    /** Waits for a new toast reading [text]. */
    private fun toast(text: String) {
        // Needs both a larger count and the text, so a second toast with the same text is still
        // waited for.
        waitFor("toast $text") { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == text }
        toasts = ShadowToast.shownToastCount()
    }

    /** From home: "添加错题" (menu 0) or "添加类题" (menu 1), then [subject] in the subject dialog. */
    private fun MainActivity.openQuestions(menu: Int, subject: String?) {
        // the start fetches the subjects twice (home and person centre); a refresh landing while the
        // dialog shows closes it again, so a user waits for the home screen to settle
        val users = ViewModelProvider(this)[UserInfoViewModel::class.java]
        // No child jobs left in the view model's scope means both subject fetches have finished.
        waitFor("subjects loaded") { users.mMySubjectList != null && users.viewModelScope.coroutineContext.job.children.none() }
        // menu 0 opens the error flow, and any other value opens the variant flow.
        findViewById<View>(if (menu == 0) R.id.rlly_menu1 else R.id.rlly_menu2).performClick()
        waitFor("subjects") { latestDialog() is SubjectSelectDialog }
        // Without a subject the dialog is left open for the caller to inspect.
        if (subject == null) return
        dialogRoot().tap(subject)
        dialogRoot().tap("确定")
        waitFor("questions screen") { destination() == R.id.navigation_error_variable }
    }

    /** Opens a chapter of the catalogue and waits for its question grid. */
    private fun MainActivity.openChapter(name: String) {
        root().tap(name)
        // The grid counts as loaded once its first section heading shows.
        waitFor("grid") { root().find("一、选择题") != null }
    }

    /**
     * Only the question ids, in basket order.
     */
    private fun basket(list: List<Store.Entry>) = list.map { it.questionId }

    /** The page the server gives for what [web] loaded (no JavaScript runs under Robolectric). */
    private fun page(web: WebView) = URL(shadowOf(web).lastLoadedUrl).readText()

    /** The values of the page's checkboxes of class [cls]: the ids it passes to the bridge. */
    private fun String.boxes(cls: String) = Regex("class='$cls' value='(\\d+)'").findAll(this).map { it.groupValues[1] }.toList()

    @Test
    fun addQuestionsAskTheSubject() {
        val activity = launchLoggedIn()
        activity.openQuestions(1, null)
        // Only the student's subjects are offered.
        waitFor("the student's subjects") { texts(dialogRoot()) == listOf("请选择", "数学", "英语", "确定") }
        dialogRoot().tap("英语")
        dialogRoot().tap("确定")
        waitFor("variant questions") { activity.destination() == R.id.navigation_error_variable }
        assertEquals("添加类题", activity.text(R.id.tv_title))
        // The chosen subject shows as the title bar's right text.
        assertEquals("英语", activity.text(R.id.tv_right))
        waitFor("english catalogue") { activity.root().find("Unit 1 My name's Gina") != null }
    }

    @Test
    fun noSubjectsNoBooks() {
        // With the class's subjects cleared there are no books, so a toast appears instead of the
        // dialog.
        server.store().clazz("330101").subjects.clear()
        val activity = launchLoggedIn()
        activity.findViewById<View>(R.id.rlly_menu1).performClick()
        toast("没有关联的图书，请联系班主任添加图书")
        assertFalse(latestDialog() is SubjectSelectDialog)
    }

    @Test
    fun errorQuestionsIntoBasketBookAndPrint() {
        // a second mathematics book of the class, for the book filter
        server.store().books.add(Store.Book().apply {
            id = "50003"; name = "数学 七年级上册 培优"; abbr = "数学培优"; subject = "02"; grade = "07"; gradeName = "七年级"
            // Assigned to the student's class 330101, so the filter offers it beside the first
            // maths book.
            register = "1"; registerName = "上册"; category = "1"; categoryName = "同步练习"; company = "春晖教辅"; classIds.add("330101")
            chapters.add(Store.Chapter().apply { code = "0501"; name = "第五章 相交线与平行线"; id = 900; level = 1 })
        })
        val activity = launchLoggedIn()
        activity.openQuestions(0, "数学")
        assertEquals("添加错题", activity.text(R.id.tv_title))
        // The first book is chosen by default.
        waitFor("first book") { activity.text(R.id.tv_filter_string) == "数学七上" && activity.root().find("1.1 正数和负数") != null }
        for ((book, chapter) in listOf("数学培优" to "第五章 相交线与平行线", "数学七上" to "1.1 正数和负数")) {
            activity.root().tap("筛选")
            waitFor("book filter") { latestDialog() is SearchBookFilterDialog }
            // The filter shows one category, one grade and both maths books.
            assertEquals(listOf("图书筛选", "类别", "同步练习", "年级", "七年级", "图书", "数学七上", "数学培优", "取消", "确定"), texts(dialogRoot()))
            dialogRoot().tap(book)
            dialogRoot().tap("确定")
            // Switching the book reloads the catalogue with that book's chapters.
            waitFor(book) { activity.text(R.id.tv_filter_string) == book && activity.root().find(chapter) != null }
        }
        activity.openChapter("1.1 正数和负数")
        assertEquals("1.1 正数和负数(共5题)", activity.text(R.id.tv_chapter))
        val count = { activity.text(R.id.tv_basket_count) }

        // Grid numbers are question positions (1 is 30001, 2 is 30002), and tapping toggles: the
        // taps 1, 2, 1 leave only 30002.
        activity.grid().tap("1")
        waitFor("one in basket") { count() == "1" }
        activity.grid().tap("2")
        waitFor("two in basket") { count() == "2" }
        activity.grid().tap("1")
        waitFor("one again") { count() == "1" }
        assertEquals(listOf("30002"), basket(me.errorBasket))

        // A long press opens the question detail, loaded with that question's original-question
        // page.
        activity.grid().find("2")!!.performLongClick()
        val detail = latestDialog() as QuestionDeatilDialog
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webview_question)).lastLoadedUrl.endsWith("/cloudprint/teacher/original-question?qids=30002"))
        detail.dismiss()

        // Adding to the book moves the basket into the error book and empties the basket.
        activity.root().tap("加入错题本")
        toast("加入成功！\n请在个人中心查看错题集")
        waitFor("basket emptied") { count() == "0" }
        assertEquals(listOf("30002"), basket(me.errorBook))
        assertTrue(me.errorBasket.isEmpty())

        activity.grid().tap("1")
        waitFor("one in basket") { count() == "1" }
        activity.root().tap("生成打印文件")
        val print = latestDialog() as PrintErrorDialog
        // Ticks the dialog's analysis option, which the job's answers flag below reflects.
        print.findViewById<View>(R.id.btn_analysis).performClick()
        print.window!!.decorView.tap("生成打印文件")
        toast("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
        waitFor("basket printed") { count() == "0" }
        val job = server.store().jobs.single()
        // The title names the subject and the question count.
        assertEquals("数学错题篮（1题）", job.title)
        // the question and, as the dialog's default asks, its variants
        assertEquals(listOf("30001") + server.store().question("30001").variants, job.questionIds)
        assertTrue(job.answers)
        // The printed question is appended to the error book after 30002 and flagged as printed.
        assertEquals(listOf("30002", "30001"), basket(me.errorBook))
        assertTrue(me.errorBook.last().printed)
        assertEquals(19, me.balance)
    }

    @Test
    fun variantQuestionsIntoBasketBookAndPrint() {
        val activity = launchLoggedIn()
        activity.openQuestions(1, "数学")
        activity.openChapter("1.1 正数和负数")
        val count = { activity.text(R.id.tv_basket_count) }

        // question 2 (30002): one of its variants, without the video
        activity.grid().tap("2")
        waitFor("variant choice") { activity.destination() == R.id.navigation_variable_select }
        var select = activity.screen() as VariableQuestionSelectFragment
        val web = { activity.findViewById<WebView>(R.id.webview) }
        // hasMedia=false because the video box was not ticked.
        assertTrue(shadowOf(web()).lastLoadedUrl.contains("/cloudprint/select-list?examQuestionId=30002&questionId=30002&hasMedia=false&token="))
        // The fragment itself is the page's "android" bridge.
        assertTrue(shadowOf(web()).getJavascriptInterface("android") === select)
        val one = page(web()).boxes("v").first()
        // what the page passes when one box is ticked
        select.checkBox(one, 0, false)
        activity.root().tap("加入类题篮")
        toast("加入类题篮成功")
        assertEquals(listOf(one), basket(me.variantBasket))
        // Back on the grid, the count shows the one chosen variant.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("grid count") { activity.destination() == R.id.navigation_variable_questiongrid && count() == "1" }

        activity.root().tap("加入类题本")
        toast("加入成功！\n请在个人中心查看类题集")
        waitFor("basket emptied") { count() == "0" }
        // Adding to the book moves the variant and empties the basket.
        assertEquals(listOf(one), basket(me.variantBook))

        // question 1 (30001): "全选" with the video, then a variant's detail
        activity.grid().tap("1")
        waitFor("variant choice") { activity.destination() == R.id.navigation_variable_select }
        select = activity.screen() as VariableQuestionSelectFragment
        activity.root().tap("全选")
        // "全选" only asks the page to tick every box; the ids come back through checkBox and the
        // evaluation callback.
        assertEquals("javascript:checkAll(true)", shadowOf(web()).lastEvaluatedJavascript)
        // what the page's checkAll does: it tells the bridge (video box ticked), then answers with the ids
        val all = page(web()).boxes("v")
        assertEquals(3, all.size)
        select.checkBox(all.joinToString(","), 1, true)
        // The callback gets the ids as a JSON array string, the form in which evaluateJavascript
        // returns a value.
        shadowOf(web()).lastEvaluatedJavascriptCallback.onReceiveValue(all.joinToString(",", "[", "]"))
        activity.root().tap("加入类题篮")
        toast("加入类题篮成功")
        assertEquals(all, basket(me.variantBasket))
        // Each entry keeps the video choice and the question it varies.
        assertTrue(me.variantBasket.all { it.printMedia == 1 && it.examId == "30001" })
        // popDetail is what the page calls to show a single variant.
        select.popDetail(all[1])
        val detail = latestDialog() as QuestionDeatilDialog
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webview_question)).lastLoadedUrl.endsWith("?qids=" + all[1]))
        detail.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        // The basket now holds the 3 variants.
        waitFor("grid count") { activity.destination() == R.id.navigation_variable_questiongrid && count() == "3" }

        activity.root().tap("生成打印文件")
        val print = latestDialog() as PrintVariableDialog
        print.window!!.decorView.tap("生成打印文件")
        toast("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
        waitFor("basket printed") { count() == "0" }
        val job = server.store().jobs.single()
        assertEquals("数学类题篮（3题）", job.title)
        assertEquals(all, job.questionIds)
        // The variant book holds the variant added earlier plus the 3 just printed.
        assertEquals(4, me.variantBook.size)
    }

    @Test
    fun myBooksPrintChosenQuestions() {
        // Builds a book entry from a question id, a subject code and a printed flag.
        val entry = { q: String, subject: String, printed: Boolean -> Store.Entry().apply { questionId = q; subjectCode = subject; this.printed = printed } }
        // Subject 02 is the maths tab, as the URLs below show; 31001 belongs to another subject.
        me.errorBook.addAll(listOf(entry("30001", "02", false), entry("30002", "02", true), entry("30004", "02", false), entry("31001", "03", false)))
        me.variantBook.addAll(listOf(entry("40001", "02", false), entry("40004", "02", false)))
        val activity = launchLoggedIn()
        // The same checks run for the error book (0) and the variant book (1).
        for ((source, title) in listOf(0 to "我的错题集", 1 to "我的类题集")) {
            activity.findViewById<View>(R.id.btn_person_center).performClick()
            activity.findViewById<View>(if (source == 0) R.id.tv_error_book else R.id.tv_variable_book).performClick()
            waitFor(title) { activity.destination() == R.id.navigation_book_viewpager }
            assertEquals(title, activity.text(R.id.tv_title))
            // The book screen's pages; the "全部" page has an empty subject code and lists every
            // entry.
            val pages = { activity.screen().childFragmentManager.fragments.filterIsInstance<MyQuestionBookFrament>() }
            // the first tab, "全部", lists every subject's questions
            assertEquals(if (source == 0) listOf("30001", "30002", "30004", "31001") else listOf("40001", "40004"),
                page(pages().single { it.mSubjectCode == "" }.requireView().findViewById(R.id.webview_question)).boxes("q"))
            activity.root().tap("数学")
            val page = pages().single { it.mSubjectCode == "02" }
            val web = page.requireView().findViewById<WebView>(R.id.webview_question)
            // The maths page's URL carries the book type, the school, the subject and an empty
            // print filter.
            assertTrue(shadowOf(web).lastLoadedUrl.contains("/cloudprint/student/myquestion/?questionType=${if (source == 0) "wrong" else "variable"}&schoolId=3301&butenType=true&subjectCode=02&isPrint=&token="))
            // what the page's "生成PDF" button passes: the ticked question ids (the first one here)
            page.createPDF(page(web).boxes("q").first())
            // The createPDF call above opens the matching print dialog, error or variant.
            waitFor("print dialog") { latestDialog() is PrintErrorDialog || latestDialog() is PrintVariableDialog }
            dialogRoot().tap("生成打印文件")
            toast("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
            // After the job the page's list is refreshed by script.
            assertEquals("javascript:refreshData()", shadowOf(web).lastEvaluatedJavascript)
            val job = server.store().jobs.last()
            assertEquals(if (source == 0) "数学错题本（1题）" else "数学类题本（1题）", job.title)
            // The first entry, the one just printed, is now flagged.
            assertTrue((if (source == 0) me.errorBook[0] else me.variantBook[0]).printed)

            // The right-hand "全部" opens the print filter, shown in the same dialog type.
            activity.root().tap("全部")
            waitFor("print filter") { latestDialog() is SubjectSelectDialog }
            dialogRoot().tap("未打印")
            dialogRoot().tap("确定")
            assertEquals("未打印", activity.text(R.id.tv_right))
            assertTrue(shadowOf(web).lastLoadedUrl.contains("&isPrint=0&"))
            // Only the maths entry that is still unprinted remains: the first was just printed,
            // and the second already had been.
            assertEquals(listOf(if (source == 0) "30004" else "40004"), page(web).boxes("q"))
            // Restores "全部" before going home.
            activity.root().tap("未打印")
            dialogRoot().tap("全部")
            dialogRoot().tap("确定")
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("home") { activity.destination() == R.id.navigation_home }
        }
        // One job per book.
        assertEquals(2, server.store().jobs.size)
    }

    @Test
    fun switchingSubjectAsksThenClearsTheBasket() {
        // An English (03) entry is already in the error basket.
        me.errorBasket.add(Store.Entry().apply { questionId = "31001"; subjectCode = "03"; bookId = "50002"; chapterCode = "0301" })
        val activity = launchLoggedIn()
        activity.openQuestions(0, "数学")
        waitFor("catalogue") { activity.root().find("1.1 正数和负数") != null }
        activity.root().tap("数学")
        waitFor("subjects") { latestDialog() is SubjectSelectDialog }
        dialogRoot().tap("英语")
        dialogRoot().tap("确定")
        val ask = latestDialog() as CommonHintDialog
        assertTrue(texts(ask.window!!.decorView).contains("切换学科会清空错题篮"))
        // The basket stays untouched until the switch is confirmed.
        assertEquals(1, me.errorBasket.size)
        ask.window!!.decorView.tap("确定")
        waitFor("english catalogue") { activity.root().find("Unit 1 My name's Gina") != null }
        assertEquals("英语", activity.text(R.id.tv_right))
        assertTrue(me.errorBasket.isEmpty())
        // The chosen subject is stored as ERROR_SUBJECT.
        assertEquals("03", SpCacheUtil.decodeString("ERROR_SUBJECT"))
    }

    @Test
    fun emptyBasketIsNotAddedNorPrinted() {
        val activity = launchLoggedIn()
        activity.openQuestions(0, "数学")
        activity.openChapter("1.1 正数和负数")
        waitFor("count") { activity.text(R.id.tv_basket_count) == "0" }
        activity.root().tap("加入错题本")
        // An empty basket is refused with a toast, before the server is asked.
        assertEquals("请先勾选试题", ShadowToast.getTextOfLatestToast())
        activity.root().tap("生成打印文件")
        // Printing an empty basket opens no print dialog.
        assertFalse(latestDialog() is PrintErrorDialog)
        assertTrue(me.errorBook.isEmpty())
    }

    @Test
    fun printRefusedWithoutPagesKeepsTheBasket() {
        // With no pages left on the account, printing must be refused.
        me.balance = 0
        val activity = launchLoggedIn()
        activity.openQuestions(0, "数学")
        activity.openChapter("1.1 正数和负数")
        activity.grid().tap("1")
        waitFor("one in basket") { activity.text(R.id.tv_basket_count) == "1" }
        activity.root().tap("生成打印文件")
        dialogRoot().tap("生成打印文件")
        toast("剩余打印纸张不足，请先充值")
        assertEquals("1", activity.text(R.id.tv_basket_count))
        assertEquals(listOf("30001"), basket(me.errorBasket))
        // The refused print leaves the basket as it was and creates no job.
        assertTrue(server.store().jobs.isEmpty())
    }
}
