package com.gardelia.print.student.wxapi

import android.content.Context
import com.gardelia.print.student.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享
 */
object WechatShareUtils {

    /**
     * Sends the text to a WeChat chat; false when WeChat is not installed or refuses the request.
     */
    fun shareText(context: Context, text: String): Boolean {
        // share_app_id is the app id WeChat knows this app by.
        val api = WXAPIFactory.createWXAPI(context, context.getString(R.string.share_app_id))
        val msg = WXMediaMessage(WXTextObject(text))
        msg.description = text
        val req = SendMessageToWX.Req()
        // The timestamp makes the transaction id differ between requests.
        req.transaction = "text" + System.currentTimeMillis()
        req.message = msg
        // WXSceneSession sends to a chat, not to the moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        return api.sendReq(req)
    }
}
