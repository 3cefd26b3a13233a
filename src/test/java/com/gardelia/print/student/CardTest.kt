/*
 * Drives the answer-card flow end to end under Robolectric. card draws a portrait bitmap with four
 * corner marks, a QR code and dark boxes. preview turns that bitmap into a landscape NV21 frame
 * and hands it to the camera fragment's preview callback. The tests then check the dialogs, the
 * screens and what the stub server's store kept. The gallery test sends the same bitmap through
 * the fake media provider and the image picker, and the two record tests walk from the person
 * centre to the chapter filter against a seeded record.
 */
package com.gardelia.print.student

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.dialog.HelpDialog
import com.gardelia.print.student.ui.dialog.PhotoDialog
import com.gardelia.print.student.ui.dialog.SelectChapterBookFilterDialog
import com.gardelia.print.student.ui.dialog.UploadCardSucDialog
import com.gardelia.print.student.ui.fragment.home.card.CameraFragment
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import stubs.server.Store
import java.io.OutputStream
import kotlin.math.hypot

/**
 * An answer card held to the camera or picked from the gallery (the card is drawn here:
 * locating marks, the QR code ZXing writes, dark boxes on wrong answers), its result, and the
 * homework records.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CardTest.ShadowYuvImage::class])
class CardTest : AppTest() {

    /** Robolectric has no JPEG encoder behind YuvImage (native): NV21 to RGB, then Bitmap.compress. */
    @Implements(YuvImage::class)
    class ShadowYuvImage {
        /**
         * The YuvImage being shadowed; its NV21 bytes, width and height are the input that
         * compressToJpeg converts.
         */
        @RealObject lateinit var real: YuvImage

        /**
         * Converts only the pixels inside r, in row-major order, and returns what Bitmap.compress
         * reports, so the caller sees success or failure as from a real encoder. The luma plane is
         * width × height bytes, and the interleaved V,U pairs follow at uv0, one pair per 2×2
         * block (row y/2, column x rounded down to even). For a 480 × 640 image, pixel (5, 3)
         * reads luma at 3·480+5 = 1445 and its pair at 307200 + 480 + 4 = 307684 (V) and 307685
         * (U).
         */
        @Implementation
        fun compressToJpeg(r: Rect, quality: Int, stream: OutputStream): Boolean {
            val d = real.yuvData; val w = real.width; val uv0 = w * real.height
            // Truncates, then clamps each channel into 0..255, so 280.7 becomes 255 and −12.3
            // becomes 0.
            fun c(f: Float) = f.toInt().coerceIn(0, 255)
            val px = IntArray(r.width() * r.height()) { i ->
                val x = r.left + i % r.width(); val y = r.top + i / r.width(); val uv = uv0 + y / 2 * w + (x and 1.inv())
                // Kotlin bytes are signed, so "and 255" restores 0..255 first. Chroma is centred
                // by subtracting 128, so a neutral 128 adds nothing and the pixel stays grey at
                // its luma.
                val l = (d[y * w + x].toInt() and 255).toFloat(); val v = (d[uv].toInt() and 255) - 128; val u = (d[uv + 1].toInt() and 255) - 128
                // These are the usual full-range YUV-to-RGB weights; with u = v = 0, all three
                // channels equal the luma.
                Color.rgb(c(l + 1.402f * v), c(l - 0.344f * u - 0.714f * v), c(l + 1.772f * u))
            }
            return Bitmap.createBitmap(px, r.width(), r.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

    /**
     * This is a getter, so each use reads server.store() afresh.
     */
    private val store get() = server.store()
    /**
     * Returns one student's card records in the store's order; the tests read the newest ones with
     * takeLast and last.
     */
    private fun records(userGuid: String) = store.cardRecords.filter { it.userGuid == userGuid }

    @Test
    fun scannedOwnCardOpensAPagePerLesson() {
        val activity = openCamera()
        // Two lessons of the student's own card: box 2 is dark in the first lesson and box 0 in
        // the second.
        preview(activity, card("81000001", "020101" to setOf(2), "020102" to setOf(0)))
        waitFor("upload") { latestDialog() is UploadCardSucDialog }
        latestDialog()!!.findViewById<View>(R.id.tv_detail).performClick()
        // showsResult asserts the tabs and first-page stats before the lesson title and question
        // count are checked here.
        val shown = showsResult(activity)
        assertTrue(shown.containsAll(listOf("1.2 有理数", "共2题")))
        // The test expects the upload to append one record per lesson, in the order the lessons
        // were drawn.
        val (first, second) = records("100001").takeLast(2)
        // There is one status per question: the dark box at index 2 is expected back as 2, and
        // each blank box as 1.
        assertEquals(listOf(1, 1, 2, 1, 1), first.statuses)
        assertEquals(listOf(2, 1), second.statuses)
        // Both lessons from one scan share a group id.
        assertEquals(first.groupId, second.groupId)
        // The record's image URL ends with the key under which the server stored the uploaded
        // JPEG.
        assertTrue(store.images.containsKey(first.imgUrl.substringAfterLast('/')))
        // Tapping the card area on the result screen is expected to open the photo dialog.
        view(activity.root(), R.id.llyt_card).performClick()
        assertTrue(latestDialog() is PhotoDialog)
    }

    @Test
    fun pictureWithoutCardIsNotUploaded() {
        val activity = openCamera()
        // A light disc of radius 150 centred on (240, 320) over a dark ground. It is bright and
        // large but has no square corner marks, so the mark-count check fails before any upload.
        val photo = IntArray(W * H) { if (hypot(it % W - 240.0, it / W - 320.0) < 150) 0xFFE0E0E0.toInt() else 0xFF404040.toInt() }
        preview(activity, Bitmap.createBitmap(photo, W, H, Bitmap.Config.ARGB_8888))
        // The error appears on the state line at once, with no wait, and store.images stays empty.
        assertEquals("请上传正确的图片，定位点数目错误", state(activity))
        assertTrue(store.images.isEmpty())
    }

    @Test
    fun cardOfAnotherStudentIsRefused() {
        val activity = openCamera()
        // 81000002 is not the logged-in student's card, so the app must refuse it once it has read
        // the QR code.
        preview(activity, card("81000002", "020101" to setOf(1)))
        waitFor("refusal") { latestDialog() is CommonHintDialog }
        assertEquals("81000002不是您的学习卡号，请上传自己的答题卡！", latestDialog()!!.findViewById<TextView>(R.id.tv_content).text.toString())
        latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        // Confirming the hint resets the state line to its ready text and keeps the camera screen
        // open.
        assertEquals("准备扫描...", state(activity))
        // The student still has only the one seeded record; the refused card adds none.
        assertEquals(1, records("100001").size)
        assertEquals(R.id.navigation_camera_scan, activity.destination())
    }

    @Test
    fun unreadableCardFailsUpload() {
        val activity = openCamera()
        // Passing null draws no QR code, so the marks and boxes can be found but the card cannot
        // be identified.
        preview(activity, card(null, "020101" to setOf(1)))
        waitFor("failure") { state(activity) == "未识别到答题卡二维码，请重新拍摄" }
        assertEquals("未识别到答题卡二维码，请重新拍摄", toast())
        // The image is still uploaded before the QR check fails, yet no record is added.
        assertEquals(1, store.images.size)
        assertEquals(1, records("100001").size)
    }

    @Test
    fun galleryPhotoGoesTheSameWay() {
        val activity = openCamera()
        // Registers Robolectric's fake media provider under the MediaStore authority, so the
        // picker can query images.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Writes the card as a JPEG at quality 95; these are the bytes the gallery file will hold.
        val jpeg = java.io.ByteArrayOutputStream().also { card("81000001", "020201" to setOf(1)).compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "card.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // SIZE matches the byte count written to the file afterwards.
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/"); put(MediaStore.Images.Media.SIZE, jpeg.size)
        })!!
        // The provider keeps only the row. The DATA column gives the path it assigned, whose
        // folders are created before the JPEG is written there.
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); java.io.File(it.getString(0)) }
            .apply { parentFile!!.mkdirs() }.writeBytes(jpeg)
        // Select-photo opens the image list; a tap picks the thumbnail, and OK sends it through
        // the same upload as a camera frame.
        view(activity.root(), R.id.tv_select_photo).performClick()
        waitFor("gallery") { activity.destination() == R.id.navigation_select_image }
        waitFor("photo") { activity.screen().view?.findViewById<View>(R.id.img_item_pic) != null }
        view(activity.root(), R.id.img_item_pic).performClick()
        view(activity.root(), R.id.tv_ok).performClick()
        waitFor("upload") { latestDialog() is UploadCardSucDialog }
        latestDialog()!!.findViewById<View>(R.id.tv_detail).performClick()
        waitFor("result") { activity.destination() == R.id.navigation_card_result }
        waitFor("lesson") { texts(activity.root()).contains("2.1 整式") }
        // Lesson 020201 with box 1 dark: of its two questions, the first comes back 1 and the
        // second 2.
        assertEquals(listOf(1, 2), records("100001").last().statuses)
    }

    @Test
    fun homeworkRecordsBySubjectDetailAndChapterSwitch() {
        val activity = launchLoggedIn()
        // Waits until the class id is cached before navigating.
        waitFor("class") { SpCacheUtil.decodeString("CLASS_ID") != null }
        activity.findViewById<View>(R.id.btn_person_center).performClick()
        activity.findViewById<View>(R.id.tv_work_record).performClick()
        waitFor("records") { activity.destination() == R.id.navigation_card_pay_record_viewpager }
        // One tab for all subjects, then one per subject.
        waitFor("subjects") { texts(view(activity.root(), R.id.tab_layout)) == listOf("全部", "数学", "英语") }
        waitFor("list") { activity.screen().view?.findViewById<View>(R.id.tv_detail) != null }
        assertTrue(texts(activity.root()).contains("1.1 正数和负数"))
        // no English records: that page shows the empty view, not the loading one
        (view(activity.root(), R.id.tab_layout) as TabLayout).getTabAt(2)!!.select()
        waitFor("empty english page") { texts(activity.root()).contains("暂无数据") }
        (view(activity.root(), R.id.tab_layout) as TabLayout).getTabAt(0)!!.select()
        // After switching back to the all-subjects tab, single() fails unless the store holds
        // exactly one record for this student, the seeded one.
        val seeded = records("100001").single()
        view(activity.root(), R.id.tv_detail).performClick()
        // The detail shows 2 of the record's 5 questions, and 40.0% is 2 / 5.
        waitFor("detail") { activity.destination() == R.id.navigation_card_record_detailb && text(activity, R.id.tv_num) == "2" }
        assertEquals(" / 5", text(activity, R.id.tv_num_all))
        assertEquals("40.0%", text(activity, R.id.tv_rate))
        // There is one recycler row per question, so every row must have been laid out.
        assertEquals(seeded.statuses.size, (view(activity.root(), R.id.recyclerView) as ViewGroup).childCount)
        view(activity.root(), R.id.llyt_card).performClick()
        // The card detail of a single-lesson record has one tab.
        waitFor("card detail") { activity.destination() == R.id.navigation_card_result1 && texts(activity.root()).contains("1.1 正数和负数") }
        assertEquals(listOf("课时1"), texts(view(activity.root(), R.id.tab_layout)))
        // Two backs: first to the record detail, then to the record list.
        for (back in listOf(R.id.navigation_card_record_detailb, R.id.navigation_card_pay_record_viewpager)) {
            view(activity.root(), R.id.img_back).performClick()
            waitFor("back") { activity.destination() == back }
        }
        // The right-hand button of the record list opens chapter selection for the current book.
        view(activity.root(), R.id.img_right).performClick()
        waitFor("chapters") { activity.destination() == R.id.navigation_chapter_select && texts(activity.root()).contains("1.1 正数和负数") }
        assertEquals("数学 七年级上册", text(activity, R.id.tv_book_name))
        view(activity.root(), R.id.tv_filter).performClick()
        val filter = latestDialog() as SelectChapterBookFilterDialog
        // The filter needs a subject first, then a book of that subject.
        click(filter.window!!.decorView, "英语")
        click(filter.window!!.decorView, "英语 七年级上册")
        filter.findViewById<View>(R.id.tv_ok).performClick()
        waitFor("english") { texts(activity.root()).contains("Unit 1 My name's Gina") }
        click(activity.root(), "Unit 1 My name's Gina")
        waitFor("chapter detail") { activity.destination() == R.id.navigation_card_record_detailb }
        // Choosing a chapter caches its code and opens that chapter's record detail.
        assertEquals("0301", SpCacheUtil.decodeString("SELECT_CHAPTER_CODE"))
        assertEquals("Unit 1 My name's Gina", text(activity, R.id.tv_chatper_name))
    }

    @Test
    fun chapterFilterKeepsTheBookWhenTheSubjectHasNone() {
        // Removes every book of subject 03 before launch, so picking that subject in the filter
        // leaves no book to choose.
        store.books.removeIf { it.subject == "03" }
        val activity = launchLoggedIn()
        waitFor("class") { SpCacheUtil.decodeString("CLASS_ID") != null }
        activity.findViewById<View>(R.id.btn_person_center).performClick()
        activity.findViewById<View>(R.id.tv_work_record).performClick()
        waitFor("records") { activity.destination() == R.id.navigation_card_pay_record_viewpager }
        view(activity.root(), R.id.img_right).performClick()
        waitFor("chapters") { activity.destination() == R.id.navigation_chapter_select && texts(activity.root()).contains("1.1 正数和负数") }
        view(activity.root(), R.id.tv_filter).performClick()
        val filter = latestDialog() as SelectChapterBookFilterDialog
        click(filter.window!!.decorView, "英语")
        // With no book chosen, OK must keep the dialog open and leave the selected book unchanged.
        filter.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(filter.isShowing)
        assertEquals("数学 七年级上册", text(activity, R.id.tv_book_name))
    }

    /** Home → 扫描答题卡: the permissions asked and granted, a second tap opens the camera, the help shown once. */
    private fun openCamera(): MainActivity {
        val activity = launchLoggedIn()
        waitFor("class") { SpCacheUtil.decodeString("CLASS_ID") != null }
        // Registers a back camera mounted at 90°, so the camera screen has one to open; preview
        // builds its frames for this orientation.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val menu = activity.findViewById<View>(R.id.rlly_menu_card)
        menu.performClick()
        // The first tap only asks for permissions, the camera among them.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros reports every permission as PERMISSION_GRANTED, which is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The app ignores a second tap on the same view within 600 ms of wall-clock time, so the
        // test sleeps instead of advancing the clock.
        Thread.sleep(600)
        menu.performClick()
        // The help dialog shows on this first opening of the camera.
        waitFor("camera") { activity.destination() == R.id.navigation_camera_scan && latestDialog() is HelpDialog }
        latestDialog()!!.findViewById<View>(R.id.img_close).performClick()
        // Closing the help dialog caches HELP_SHOW as true.
        assertTrue(SpCacheUtil.decodeBoolean("HELP_SHOW")!!)
        return activity
    }

    /** Waits for the result screen and returns its texts: a tab per lesson, the first page's stats. */
    private fun showsResult(activity: MainActivity): List<String> {
        waitFor("result") { activity.destination() == R.id.navigation_card_result }
        waitFor("lessons") { texts(activity.root()).contains("1.1 正数和负数") }
        // One tab per lesson of the scanned card.
        assertEquals(listOf("课时1", "课时2"), texts(view(activity.root(), R.id.tab_layout)))
        // The first page's stats must read "1" and " / 5" for the five-question lesson.
        assertEquals("1", text(activity, R.id.tv_num))
        assertEquals(" / 5", text(activity, R.id.tv_num_all))
        return texts(activity.root())
    }

    /** Hands the camera's preview callback one frame (NV21, landscape: a back camera mounted at 90°) showing [card]. */
    private fun preview(activity: MainActivity, card: Bitmap) {
        // Copies the portrait card into row-major pixels, W per row.
        val px = IntArray(W * H).also { card.getPixels(it, 0, W, 0, 0, W, H) }
        // The frame holds W·H luma bytes, then W·H/2 chroma bytes all set to neutral 128. It is H
        // = 640 wide: index i sits at column i % 640 and row i / 640, and takes the portrait pixel
        // x = 479 − row, y = column. So i = 0 takes the top-right pixel (479, 0). Luma uses the
        // weights 299, 587 and 114 over 1000, so white gives 255 and black 0.
        val frame = ByteArray(W * H * 3 / 2) { i ->
            if (i >= W * H) 128.toByte() else px[i % H * W + W - 1 - i / H].let { c ->
                ((299 * (c shr 16 and 255) + 587 * (c shr 8 and 255) + 114 * (c and 255)) / 1000).toByte()
            }
        }
        // The fragment keeps its opened camera in a private field; reflection fetches it so the
        // shadow can call the registered preview callback.
        val camera = CameraFragment::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(activity.screen()) as Camera
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /** An answer card: four locating marks, the QR code of [cardNum]'s card (none if null), a row of boxes per lesson, wrong ones (0-based) dark. */
    private fun card(cardNum: String?, vararg lessons: Pair<String, Set<Int>>): Bitmap {
        // A white page; marks, QR code and boxes are painted black over it.
        val px = IntArray(W * H) { Color.WHITE }
        // Paints [x0, x1) × [y0, y1) after truncating the bounds to whole pixels.
        fun fill(x0: Double, y0: Double, x1: Double, y1: Double) {
            for (y in y0.toInt() until y1.toInt()) for (x in x0.toInt() until x1.toInt()) px[y * W + x] = Color.BLACK
        }
        // Four 16-pixel squares, each inset 16 pixels from a corner. The right ones cover x
        // 448..463 and the bottom ones y 612..627.
        for ((x, y) in listOf(16 to 16, 448 to 16, 16 to 612, 448 to 612)) fill(x.toDouble(), y.toDouble(), x + 16.0, y + 16.0)
        if (cardNum != null) {
            // The QR text comes from the stub store for the card number, book 50001 and the lesson
            // codes in order. It is drawn 160 pixels square with its top-left at (160, 200), so it
            // covers x 160..319 and y 200..359.
            val qr = QRCodeWriter().encode(Store.answerCardQr(cardNum, "50001", *lessons.map { it.first }.toTypedArray()), BarcodeFormat.QR_CODE, 160, 160)
            for (y in 0 until 160) for (x in 0 until 160) if (qr[x, y]) px[(200 + y) * W + 160 + x] = Color.BLACK
        }
        // Boxes fill the band from 0.6·H to 0.95·H, one row per lesson, each row split into one
        // cell per question of that lesson in book 50001. A box fills the middle 80% of its cell.
        // With one five-question lesson, cw = 432 / 5 = 86.4 and ch = 224, so box 2 covers x
        // 205..273 and y 406..584.
        lessons.forEachIndexed { k, (code, wrong) ->
            val cw = W * 0.9 / store.questionsOf(store.chapter(store.book("50001"), code)).size; val ch = H * 0.35 / lessons.size
            for (q in wrong) fill(W * 0.05 + cw * (q + 0.1), H * 0.6 + ch * (k + 0.1), W * 0.05 + cw * (q + 0.9), H * 0.6 + ch * (k + 0.9))
        }
        return Bitmap.createBitmap(px, W, H, Bitmap.Config.ARGB_8888)
    }

    /**
     * The view of the screen fragment currently shown; requireView throws while that fragment has
     * none.
     */
    private fun MainActivity.root() = screen().requireView()
    /**
     * Throws NullPointerException when the id is not found under root.
     */
    private fun view(root: View, id: Int): View = root.findViewById(id)!!
    private fun text(activity: MainActivity, id: Int) = (view(activity.root(), id) as TextView).text.toString()
    private fun state(activity: MainActivity) = text(activity, R.id.tv_state)
    /**
     * Reads the custom toast's message view; gives null when no toast was shown or the toast lacks
     * that view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

    /** Taps the view showing [text] (or its nearest clickable parent). */
    private fun click(root: View, text: String) {
        // A depth-first search for the first TextView whose text matches exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Advances the clock 20 ms per check, so posted list updates can run while waiting.
        waitFor(text) { advance(20); find(root) != null }
        var v: View = find(root)!!
        // Climbs to the nearest ancestor with a click listener, because a list row may handle the
        // tap rather than its label.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * The portrait card size in pixels; preview's frame holds the same pixels as a 640 × 480
     * landscape image.
     */
    private companion object { const val W = 480; const val H = 640 }
}
