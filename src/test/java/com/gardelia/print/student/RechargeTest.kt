/*
 * Drives the logged-in MainActivity under Robolectric through page recharge, then checks the
 * result both on screen and in the server's store. The MainActivity helpers click a view and then
 * wait on destination(), so each step starts on the expected screen. surfaceUp and qrFrame
 * together feed the scan screen's camera a single synthetic preview frame. The refusal tests check
 * the toast and that no CardBuyDialog opened, and the records test fills the store before launch.
 */
package com.gardelia.print.student

import android.Manifest
import android.graphics.Rect
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.dialog.CardBuyDialog
import com.gardelia.print.student.ui.fragment.home.ScanFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import stubs.server.Store

/** Recharging print pages with a recharge card; the recharge records. */
class RechargeTest : AppTest() {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the person centre, waits for its balance, and taps [entry] there. */
    private fun MainActivity.fromPersonCentre(entry: Int, destination: Int) {
        findViewById<View>(R.id.btn_person_center).performClick()
        waitFor("balance") { text(R.id.tv_num).isNotEmpty() }
        findViewById<View>(entry).performClick()
        waitFor("screen $destination") { destination() == destination }
    }

    /** Opens the recharge screen from home's button. */
    private fun MainActivity.openCardPay() {
        findViewById<View>(R.id.btn_add_question).performClick()
        waitFor("card pay") { destination() == R.id.navigation_card_pay }
    }

    /** Types a card number and password on the recharge screen and taps "确定". */
    private fun MainActivity.submit(card: String, psw: String) {
        findViewById<EditText>(R.id.ed_card).setText(card)
        findViewById<EditText>(R.id.ed_card_psw).setText(psw)
        findViewById<View>(R.id.tv_ok).performClick()
    }

    /** The camera's surface comes up with a size, as on a device (Robolectric's holder has none). */
    private fun ScanFragment.surfaceUp(): Camera {
        // Robolectric's fake holder has no frame, so it is wrapped by delegation, and only
        // getSurfaceFrame is replaced, with a 480x640 portrait rectangle.
        val fake = shadowOf(requireView().findViewById<SurfaceView>(R.id.surf_preview)).fakeSurfaceHolder
        surfaceCreated(object : SurfaceHolder by fake { override fun getSurfaceFrame() = Rect(0, 0, 480, 640) })
        // Reads the private field mCamera by reflection, so renaming that field in ScanFragment
        // breaks this helper; a null field fails the cast.
        return ScanFragment::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(this) as Camera
    }

    /** A 640x480 NV21 preview frame showing a QR code of [text] in the middle. */
    private fun qrFrame(text: String): ByteArray {
        // NV21 layout: 640*480 luma bytes followed by half as many chroma bytes, 460800 in all;
        // luma -1 (0xFF) is white and chroma -128 (0x80) is neutral.
        val frame = ByteArray(640 * 480 * 3 / 2) { if (it < 640 * 480) -1 else -128 }
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // Dark modules become black (luma 0), offset so the code sits in the centre: (640-300)/2 =
        // 170 and (480-300)/2 = 90.
        for (y in 0 until 300) for (x in 0 until 300) if (qr[x, y]) frame[(90 + y) * 640 + 170 + x] = 0
        return frame
    }

    @Test
    fun scannedRechargeCardAddsPagesToBalance() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Registers a back camera with orientation 90 so the scan screen has a camera to open; the
        // orientation matches the portrait surface frame from surfaceUp.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val activity = launchLoggedIn()
        activity.fromPersonCentre(R.id.tv_buy, R.id.navigation_card_pay)
        activity.findViewById<View>(R.id.img_scan).performClick()
        waitFor("scan") { activity.destination() == R.id.navigation_login_scan }
        val scan = activity.screen() as ScanFragment
        assertEquals("扫码充值", activity.text(R.id.tv_title))
        // The frame goes to the preview callback that ScanFragment set on its camera.
        shadowOf(scan.surfaceUp()).invokePreviewCallback(qrFrame(Store.rechargeCardQr("RC20240002")))
        // The scan must both return to the recharge screen and fill ed_card with the decoded
        // number.
        waitFor("card number filled") { activity.destination() == R.id.navigation_card_pay && activity.text(R.id.ed_card) == "RC20240002" }

        activity.submit(activity.text(R.id.ed_card), "519274")
        waitFor("confirm dialog") { latestDialog() is CardBuyDialog }
        val dialog = latestDialog()!!
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("RC20240002", "81000001 (张小明)", "100张")))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        waitFor("recharged") { ShadowToast.getTextOfLatestToast() == "充值成功" }
        assertEquals("", activity.text(R.id.ed_card))
        val store = server.store()
        // 20 + 100 = 120, where 20 is the balance usedCardIsRefused finds unchanged after a
        // refusal and 100 is what the card adds.
        assertEquals(120, store.student("100001").balance)
        assertEquals("100001", store.rechargeCard("RC20240002").usedBy)
        assertEquals(100, store.payRecords.last().count)

        activity.onBackPressedDispatcher.onBackPressed()
        // Home must show the new balance after going back, so the wait holds until tv_num reads
        // 120.
        waitFor("new balance shown") { activity.destination() == R.id.navigation_home && activity.text(R.id.tv_num) == "120" }
    }

    @Test
    fun recordsListTheStudentsRedemptionsPaged() {
        val store = server.store()
        // Counts run from 1 to 11, with timeCreate rising in step; the records are added before
        // launch so the first request sees them.
        for (i in 1..11) store.payRecords.add(Store.PayRecord().apply {
            id = "80$i"; userGuid = "100001"; cardNum = "81000001"; rechargeCardNum = "RC2024100$i"; count = i; timeCreate = 1735689600L + i
        })
        store.payRecords.add(Store.PayRecord().apply { id = "8100"; userGuid = "100002"; cardNum = "81000002"; rechargeCardNum = "RC1"; count = 5 })
        val activity = launchLoggedIn()
        activity.fromPersonCentre(R.id.tv_buy_record, R.id.navigation_card_pay_record)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The first load gives ten rows although the student has at least eleven records, so the
        // list loads in pages of ten.
        waitFor("first page") { list.adapter!!.itemCount == 10 }
        // The top row is record 11, the added record with the largest count and the latest
        // timeCreate.
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("+11张", "充值成功")))
        advance(1_000)
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // Twelve rows means the second page is appended to the first ten; a page that replaced
        // them could hold at most ten.
        waitFor("second page") { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun usedCardIsRefused() {
        val activity = launchLoggedIn()
        activity.openCardPay()
        activity.submit("RC20230099", "000111")
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "该充值卡已被使用" }
        assertFalse(latestDialog() is CardBuyDialog)
        assertEquals(20, server.store().student("100001").balance)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val activity = launchLoggedIn()
        activity.openCardPay()
        activity.submit("RC20240001", "111111")
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "充值卡密码错误" }
        assertFalse(latestDialog() is CardBuyDialog)
        assertFalse(server.store().rechargeCard("RC20240001").used)
    }

    @Test
    fun emptyFieldsAreRefused() {
        val activity = launchLoggedIn()
        activity.openCardPay()
        activity.submit("", "842613")
        // Asserted without waiting, so the empty-number check runs on the tap itself.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast())
        Thread.sleep(700) // the button ignores a second tap within 600 ms
        // A single space is refused like an empty password, so blank input counts as missing.
        activity.submit("RC20240001", " ")
        assertEquals("请输入卡号密码", ShadowToast.getTextOfLatestToast())
        assertNull(latestDialog())
    }
}
