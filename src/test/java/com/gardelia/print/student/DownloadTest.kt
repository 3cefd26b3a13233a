/*
 * Tests the download centre and the local downloads behind it. In the centre, print jobs the stub
 * server generates are listed, regenerated, shared and deleted. Previewing a job downloads its PDF
 * into the public Download folder and keeps a Room record. job seeds a server job, openCentre logs
 * in and navigates, and row and page wait until a RecyclerView holder or a pager child fragment
 * exists. PrintService is driven through Robolectric's ServiceController, and its progress is read
 * from the "downloading" event bus.
 */
package com.gardelia.print.student

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.DATABASE_NAME
import com.gardelia.print.student.db.AppDatabase
import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.download.PrintService
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.fragment.home.DownloadFinishedRecordFragment
import com.gardelia.print.student.ui.fragment.home.DownloadTabFragment
import com.gardelia.print.student.ui.fragment.home.DownloadingRecordFragment
import com.gardelia.print.student.ui.fragment.home.PdfFileRecordFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.Store
import java.io.File
import java.net.URL

/** The download centre's generated PDFs; local downloads, their Room records and PrintService. */
class DownloadTest : AppTest() {
    /**
     * A getter over the test application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved on each use, so the DAO comes from whatever database instance exists after the
     * singleton was cleared before the test.
     */
    private val dao get() = AppDatabase.getInstance(app).downloadDao()
    /**
     * Set by openCentre; a test must open the centre before using it.
     */
    private lateinit var activity: MainActivity

    /** As on a device, the public Download folder lies in external storage. */
    @Before
    fun publicFoldersInExternalStorage() = ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())

    /** As on a new device, the app's database singleton opens this test's own file. */
    @Before
    fun ownDatabase() = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    /** A print job of student 100001 (数学), ready or still generating since [ageS] seconds. */
    private fun job(title: String, ready: Boolean, questions: Int = 3, ageS: Long = 0) = Store.Job().apply {
        // Fills the new job's fields, then appends it to the store's job list.
        val st = server.store()
        id = st.nextId(); userGuid = "100001"; subjectCode = "02"; source = 1; this.title = title
        // Question ids q0, q1, and so on, one per question.
        repeat(questions) { questionIds.add("q$it") }
        // Creation time in whole seconds, backdated by ageS; ageS = 3600 makes the job an hour
        // old.
        createTime = System.currentTimeMillis() / 1000 - ageS
        // A readyAt of 0 is already past. Long.MAX_VALUE is never reached, so the job stays
        // generating.
        readyAt = if (ready) 0 else Long.MAX_VALUE
        st.jobs.add(this)
    }

    /**
     * Takes the first value of the DAO's flow, blocking the test thread.
     */
    private fun rows() = runBlocking { dao.loadFiles().first() }

    /**
     * The URL the server serves a job's PDF at; clipboard text and records are compared with it.
     */
    private fun fileUrl(job: Store.Job) = server.url() + "/files/pdf/job-${job.id}.pdf"

    /** Home → 个人中心 → 下载中心, with its rows loaded. */
    private fun openCentre(rows: Int): PdfFileRecordFragment {
        activity = launchLoggedIn()
        // Waits for the cached DOWNLOAD_PDF flag to be true before opening the person centre.
        waitFor("download permission") { SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true }
        activity.findViewById<View>(R.id.btn_person_center).performClick()
        // Checks the download entry is shown before tapping it.
        waitFor("download entry") { activity.findViewById<View>(R.id.tv_download)?.isShown == true }
        activity.findViewById<View>(R.id.tv_download).performClick()
        waitFor("download centre") { activity.destination() == R.id.navigation_pdffile_record }
        val centre = activity.screen() as PdfFileRecordFragment
        // Waits until the adapter holds exactly the expected number of rows.
        waitFor("rows") { list(centre).adapter!!.itemCount == rows }
        return centre
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun row(page: Fragment, i: Int): View {
        // A holder exists only once its position has been laid out.
        waitFor("row $i") { list(page).findViewHolderForAdapterPosition(i) != null }
        return list(page).findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun page(tab: Fragment, i: Int): Fragment {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
        // default is the position.
        waitFor("page $i") { tab.childFragmentManager.findFragmentByTag("f$i")?.view != null }
        return tab.childFragmentManager.findFragmentByTag("f$i")!!
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

    @Test
    fun downloadCentreRegeneratesSharesAndDeletes() {
        val ready = job("数学错题篮（3题）", ready = true)
        // An hour old and never ready, so past the 30-minute limit for regenerating.
        val stuck = job("数学错题本（2题）", ready = false, ageS = 3600)
        val centre = openCentre(2)
        assertTrue(texts(centre.requireView()).contains("文件数（2)"))
        // newest first: the job still generating offers neither preview nor share, only 重新生成 after 30 minutes
        assertEquals(listOf("数学错题本（2题）", "生成中...", "数学"), texts(row(centre, 0)).take(3))
        assertFalse(texts(row(centre, 0)).contains("预览"))
        assertTrue(texts(row(centre, 0)).contains("重新生成"))
        assertTrue(texts(row(centre, 1)).containsAll(listOf("数学错题篮（3题）", "已生成", "预览", "分享")))

        // Seconds taken just before the tap; regeneration must reset the job's creation time to
        // this value or later.
        val asked = System.currentTimeMillis() / 1000
        row(centre, 0).findViewById<View>(R.id.tv_recreate).performClick()
        waitFor("regenerated") { toast() == "正在重新生成" }
        assertTrue(server.store().job(stuck.id).createTime >= asked)
        // The renewed job is under 30 minutes old again, so its row loses the regenerate action.
        waitFor("row renewed") { !texts(row(centre, 0)).contains("重新生成") }

        // share → copy: the link goes to the clipboard once the server took the print status
        row(centre, 1).findViewById<View>(R.id.tv_share).performClick()
        // The share dialog's copy action.
        latestDialog()!!.findViewById<View>(R.id.tv_share_copy).performClick()
        waitFor("copied") { toast() == "已复制到剪贴板 ${fileUrl(ready)}" }
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clipboard's first item holds the same link as the toast.
        assertEquals(fileUrl(ready), clip.getItemAt(0).text)

        // long press → delete mode; tick the ready file and delete it on the server
        row(centre, 1).performLongClick()
        val delete = centre.requireView().findViewById<View>(R.id.tv_delete)
        waitFor("delete mode") { delete.isShown && row(centre, 1).findViewById<View>(R.id.check).isShown }
        // In delete mode, a row tap ticks the row's checkbox instead of opening it.
        row(centre, 1).performClick()
        delete.performClick()
        waitFor("deleted") { list(centre).adapter!!.itemCount == 1 }
        // Only the stuck job is left on the server.
        assertEquals(listOf(stuck.id), server.store().jobs.map { it.id })
        assertTrue(texts(centre.requireView()).contains("文件数（1)"))
        // back leaves delete mode first
        centre.requireView().findViewById<View>(R.id.img_back).performClick()
        // The delete bar hides while the screen stays on the download centre.
        assertFalse(delete.isShown)
        assertEquals(R.id.navigation_pdffile_record, activity.destination())
    }

    @Test
    fun previewKeepsCopyThenPrintServiceFetchesInRanges() {
        // A second, older job, so the newer one is row 0.
        val other = job("数学错题篮（5题）", ready = true, questions = 5, ageS = 60)
        val job = job("数学错题本（600题）", ready = true, questions = 600)
        // The PDF exactly as served, for comparison with the saved copy.
        val bytes = URL(fileUrl(job)).readBytes()
        val centre = openCentre(2)
        row(centre, 0).findViewById<View>(R.id.tv_preview).performClick()
        waitFor("download tab") { activity.destination() == R.id.navigation_download_tab }
        waitFor("record kept") { rows().any { it.name == job.title } }
        val saved = rows().single()
        // A finished record is expected to hold state 3, and its length and bytes match the served
        // file.
        assertEquals(3, saved.state)
        assertEquals(bytes.size.toLong(), saved.fileLength)
        assertTrue(saved.path.endsWith("/Download/${job.title}.pdf"))
        assertTrue(File(saved.path).readBytes().contentEquals(bytes))

        // back shows the preview, which downloads no second time; back again the download centre
        activity.onBackPressed()
        // Half a second of wall time plus a second of clock time let the preview's own work run
        // before the destination is read.
        Thread.sleep(500)
        advance(1_000)
        assertEquals(R.id.navigation_pdf_previe, activity.destination())
        activity.onBackPressed()
        waitFor("download centre") { activity.destination() == R.id.navigation_pdffile_record }
        // a second file gets a row of its own; the first downloaded again keeps its one row
        for (i in listOf(1, 0)) {
            // Two backs, from the download tab through the preview, lead to the centre.
            if (i == 0) repeat(2) { activity.onBackPressed() }
            waitFor("download centre") { activity.destination() == R.id.navigation_pdffile_record }
            row(activity.screen(), i).findViewById<View>(R.id.tv_preview).performClick()
            waitFor("download tab") { activity.destination() == R.id.navigation_download_tab }
        }
        // Names are compared as sets, so record order does not matter.
        waitFor("two records") { rows().map { it.name }.toSet() == setOf(job.title, other.title) }

        val tab = activity.screen() as DownloadTabFragment
        assertEquals(listOf("文件生成", "下载中", "已下载"),
            listOf(R.id.tv_file_create, R.id.tv_file_download, R.id.tv_file_finished).map { tab.requireView().findViewById<TextView>(it).text })
        assertTrue(page(tab, 0) is PdfFileRecordFragment)
        val downloading = page(tab, 1) as DownloadingRecordFragment
        val finished = page(tab, 2) as DownloadFinishedRecordFragment
        // Reads the first text of each of the first two rows on the finished page.
        assertEquals(setOf(job.title, other.title), (0..1).map { texts(row(finished, it)).first() }.toSet())

        // tap each row in 下载中: one PrintService fetches both files anew in 4 KB ranges
        tab.requireView().findViewById<View>(R.id.tv_file_download).performClick()
        val progress = mutableListOf<Long>()
        // Collects, in order, the finished byte counts posted for the first saved record only.
        LiveEventBus.get<Any>("downloading").observeForever {
            GsonUtils.fromJson(it as String, DownloadBean::class.java).let { b -> if (b.id == saved.id) progress += b.finished }
        }
        // One controller serves both rows: the first tap builds and creates the service, and the
        // second hands the same instance a new intent. The start ids are 1 and 2.
        var service: ServiceController<PrintService>? = null
        for (i in 0..1) {
            row(downloading, i).performClick()
            // The intent the row tap started: action "start", with the record as JSON under
            // "file".
            val intent = shadowOf(app).nextStartedService
            assertEquals("start", intent.action)
            val record = GsonUtils.fromJson(intent.getStringExtra("file"), DownloadBean::class.java)
            // The record sent must equal the stored row and start with nothing fetched.
            assertTrue(rows().contains(record) && record.finished == 0L)
            // Deleting the local copy makes the service fetch the whole file again.
            File(record.path).delete()
            service = (service?.withIntent(intent) ?: Robolectric.buildService(PrintService::class.java, intent).create()).startCommand(0, i + 1)
            waitFor("ranged download $i") { runBlocking { dao.loadDownloadFile(record.id) }!!.finished == record.fileLength }
            assertEquals(3, runBlocking { dao.loadDownloadFile(record.id) }!!.state)
            assertTrue(File(record.path).readBytes().contentEquals(URL(record.url).readBytes()))
        }
        // The first record's progress rises in 4096-byte steps and ends at the full size, so a 10
        // 000-byte file gives 4096, 8192 and 10000. A size that is an exact multiple of 4096
        // appears once, because until excludes it.
        assertEquals((4096L until bytes.size step 4096).toList() + bytes.size.toLong(), progress)
        assertEquals(setOf(job.title, other.title), (0..1).map { texts(row(downloading, it)).first() }.toSet())
    }

    @Test
    fun downloadListOfAnOlderAppVersionIsReplacedByANewOne() {
        // Creates the app's database file with user version 8 before the app opens it.
        app.openOrCreateDatabase(DATABASE_NAME, 0, null).use { it.version = 8 }
        val job = job("数学错题篮（3题）", ready = true)
        row(openCentre(1), 0).findViewById<View>(R.id.tv_preview).performClick()
        waitFor("download tab") { activity.destination() == R.id.navigation_download_tab }
        // The download list must end up holding only the new job's record.
        waitFor("record kept") { rows().map { it.name } == listOf(job.title) }
    }

    @Test
    fun fileGoneFromServerFailsDownload() {
        val job = job("数学类题本（4题）", ready = true)
        val centre = openCentre(1)
        // deleted on another device after the list was shown
        server.store().jobs.remove(job)
        row(centre, 0).findViewById<View>(R.id.tv_preview).performClick()
        waitFor("failure") { ShadowToast.getTextOfLatestToast() == "文件不存在" }
        // The screen stays on the preview, and neither a record nor a file is left behind.
        assertEquals(R.id.navigation_pdf_previe, activity.destination())
        assertTrue(rows().none { it.name == job.title })
        assertFalse(File(Environment.getExternalStoragePublicDirectory("Download"), "${job.title}.pdf").exists())
    }

    @Test
    fun printServiceLeavesAFileGoneFromTheServerUnfinished() {
        val gone = job("数学错题篮（3题）", ready = true)
        val kept = job("数学错题本（2题）", ready = true)
        // Records built as the app would send them: the id comes from the URL's hash, the length
        // from the served bytes, and the path points into the public Download folder. The lengths
        // are read before the first job is removed.
        val records = listOf(gone, kept).map {
            DownloadBean(id = fileUrl(it).hashCode(), name = it.title, url = fileUrl(it), fileLength = URL(fileUrl(it)).readBytes().size.toLong(),
                path = File(Environment.getExternalStoragePublicDirectory("Download"), "${it.title}.pdf").path)
        }
        // From here on, the server no longer serves the first file.
        server.store().jobs.remove(gone)
        // one download thread: the kept file is fetched after the service gave the gone one up
        var service: ServiceController<PrintService>? = null
        for ((i, record) in records.withIndex()) {
            // The same intent shape a row tap sends.
            val intent = Intent(app, PrintService::class.java).setAction("start").putExtra("file", GsonUtils.toJson(record))
            service = (service?.withIntent(intent) ?: Robolectric.buildService(PrintService::class.java, intent).create()).startCommand(0, i + 1)
        }
        // The kept file completes even though the one before it failed.
        waitFor("kept file") { runBlocking { dao.loadDownloadFile(records[1].id) }?.state == 3 }
        // The removed file leaves no record in the database.
        assertEquals(null, runBlocking { dao.loadDownloadFile(records[0].id) })
    }
}
