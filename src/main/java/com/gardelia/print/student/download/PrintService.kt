/*
 * A foreground service that downloads one file, described by a DownloadBean sent as JSON in the
 * start intent, into the public Download folder. onCreate shows a notification and enters the
 * foreground. onStartCommand parses the "file" extra and, for the DOWNLOAD_START action, calls
 * download, which queues a DownloadThread on a one-thread pool. That task fetches the file in 4 KB
 * HTTP range requests starting at the bean's finished offset and writes each chunk at its offset.
 * After each chunk it advances the bean, posts it as JSON on the "downloading" event and saves it
 * through mDownloadViewModel, so progress lives in the bean and a later run resumes from there.
 */
package com.gardelia.print.student.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.IBinder
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.util.CLgUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint(Service::class)
class PrintService : Hilt_PrintService() {

    private var fileInfo: DownloadBean? = null

    /**
     * Hilt fills this during super.onCreate() of the generated base class, so it is ready by the
     * time onStartCommand runs.
     */
    @Inject
    lateinit var mDownloadViewModel: DownloadViewModelService

    override fun onBind(intent: Intent?): IBinder? {
        CLgUtil.d("onBind")
        return null
    }

    private var mNM //NotificationManager
            : NotificationManager? = null
    /**
     * The same id is used for notify and startForeground, so the foreground notification replaces
     * the posted one and does not add a second.
     */
    private val NOTICE_ID: Int = 10001

    /**
     * 通知渠道名称
     */
    private val notificationName = "channel_quanping"

    /**
     * 通知渠道id
     */
    private val channelId = "001"

    override fun onCreate() {
        super.onCreate()
        CLgUtil.d("onCreate 启动前台service")
        showNotice()
    }


    /**
     * The pool has exactly one thread, so tasks queued by successive start intents run one after
     * another, never in parallel.
     */
    val THREAD_NUMBER: Int = 1
    private val executor: ExecutorService = Executors.newFixedThreadPool(
        THREAD_NUMBER
    )
    val DOWNLOAD_PATH: String? =
        Environment.getExternalStorageDirectory().absolutePath + "/Download/"

    /**
     * Returns false for a null path, and also when canonicalizing either path throws IOException.
     */
    private fun isInDownloadDir(path: String?): Boolean {
        if (path == null) return false
        return try {
            val base = File(DOWNLOAD_PATH).canonicalFile
            val target = File(path).canonicalFile
            // Canonical paths resolve ".." and symlinks before comparing. The trailing separator
            // keeps a sibling such as "/Download2/x" from matching "/Download", and the base
            // folder itself never matches.
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * With THREAD_NUMBER at 1, block equals fileLength and the loop queues a single task. Each
     * DownloadThread gets the whole bean and picks its own range from finished, not from block or
     * end.
     */
    fun download(fileDownload: DownloadBean) {
        //计算每个下载器下载的长度
        var fileLength = fileDownload.fileLength
        val block = fileLength / THREAD_NUMBER

        val file = File(DOWNLOAD_PATH)
        if (!file.exists()) {
            // mkdir creates only the last folder, so this needs external storage's root to exist.
            file.mkdir()
        }
        File(
            fileDownload.path
        )
        var i = 0
        while (i < THREAD_NUMBER) {
            var end = (i + 1) * block - 1
            if (i == THREAD_NUMBER - 1) {
                end = fileLength
            }
            //交给线程池下载
            val downloadThread = DownloadThread(fileDownload)
            executor.execute(downloadThread)
            i++
        }
    }

    /**
     * Sends a GET and reads the response's content length. It posts "length" plus the size on the
     * "file" event only on HTTP 200 with a positive size. Exceptions are printed and swallowed,
     * and the connection is always disconnected.
     */
    class InitThread(private val file: DownloadBean) : Thread() {

        override fun run() {
            var conn: HttpURLConnection? = null
            try {
                val url: URL? = URL(file.url)
                conn = url?.openConnection() as HttpURLConnection
                conn?.requestMethod = "GET"
                conn?.readTimeout = 5 * 1000
                var fileSize = -1
                if (conn?.responseCode == HttpURLConnection.HTTP_OK) {
                    fileSize = conn!!.contentLength
                }
                if (fileSize > 0) {
                    CLgUtil.d("文件长度" + fileSize)
                    LiveEventBus.get<String>("file").post("length" + fileSize)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                if (conn != null) {
                    conn.disconnect()
                }
            }
        }
    }

    enum class Status {
        IDLE, PAUSED, DOWNLOADING, FINISHED, CANCELED
    }

    /**
     * An inner class, so it can call isInDownloadDir and mDownloadViewModel. download hands it to
     * the executor as a Runnable, so it runs on a pool thread.
     */
    inner class DownloadThread(private val downfile: DownloadBean) : Thread() {
        var start =
            downfile.finished
        var end = start + 1024 * 4
        private var status: PrintService.Status =
            PrintService.Status.IDLE

        override fun run() {
            super.run()
            status = PrintService.Status.DOWNLOADING
            CLgUtil.d(downfile.toString())
            if (!isInDownloadDir(downfile.path)) {
                CLgUtil.d("path outside download dir " + downfile.path)
                return
            }
            CLgUtil.d("start ")
            // Re-read at run time, so a rerun through startDownload resumes from the latest saved
            // offset.
            start =
                downfile.finished
            end = start
            CLgUtil.d("start " + start + " end " + end)
            // Worked example: with fileLength 10000 and finished 0, the requests are 0-4096,
            // 4096-8192 and 8192-10000. The loop ends once start reaches 10000.
            while (start < downfile.fileLength) {
                end = start + 1024 * 4
                if (end > downfile.fileLength) {
                    end = downfile.fileLength
                }
                var conn: HttpURLConnection? = null
                var raf: RandomAccessFile? = null
                var inStream: InputStream? = null
                try {
                    conn = URL(downfile.url).openConnection() as HttpURLConnection
                    conn?.requestMethod = "GET"
                    conn?.connectTimeout = 5 * 1000
                    // HTTP ranges include both ends. The next chunk starts at this end, so the
                    // byte at that offset is fetched again and written to the same place.
                    conn?.setRequestProperty("Range", "bytes=$start-$end")
                    CLgUtil.d("分片bytes=$start-$end")
                    // Mode "rwd" creates the file if missing and writes content through to storage
                    // on each write.
                    raf = RandomAccessFile(
                        File(downfile.path), "rwd"
                    )
                    raf?.seek(start.toLong())
                    // Only 206 Partial Content is accepted. Any other code, such as 200 from a
                    // server that ignores Range, stops the loop and leaves finished at the last
                    // saved chunk.
                    if (conn?.responseCode == HttpURLConnection.HTTP_PARTIAL) {
                        CLgUtil.d("写入" + downfile)
                        //如果HTTP协议支持分段获取文件 则读取合适长度文件内容
                        inStream = conn?.inputStream
                        val buffer = ByteArray(1024 * 4)
                        var len = 0
                        while (inStream?.read(buffer)
                                .also {
                                    if (it != null) {
                                        len = it
                                    }
                                } != -1
                        ) {
                            raf?.write(buffer, 0, len)
                        }
                    } else {
                        break
                    }
                    // Updated only after the whole chunk is written, so a saved offset never
                    // points past data on disk.
                    downfile.finished = end
                    downfile.start = end

                    // The last chunk is clamped to fileLength, which makes this equality hold
                    // exactly when the final chunk succeeds.
                    if (downfile.finished == downfile.fileLength) {
                        downfile.state = 3
                    }
                    LiveEventBus.get<String>("downloading")
                        .post(GsonUtils.toJson(downfile))
                    //保存到数据库数据
                    mDownloadViewModel.saveOrUpdateFile(downfile)
                    start = end
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    break
                } finally {
                    try {
                        // Resources are closed on every pass, and each chunk opens a new
                        // connection and file handle.
                        raf?.close()
                        inStream?.close()
                        conn?.disconnect()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            CLgUtil.d("完成下载")
        }

        //暂停下载
        fun pauseDownload() {
            CLgUtil.d("pauseDownload")
            // Only sets the status field. The run loop does not read it.
            status = Status.PAUSED
        }

        //继续下载
        fun startDownload() {
            CLgUtil.d("startDownload")
            status = Status.DOWNLOADING
            // Calls run() directly, so the download continues on the caller's thread.
            run()
        }
    }

    /**
     * Because START_STICKY can restart the service with a null intent, the action then reads as
     * the string "null" and no download starts. Only DOWNLOAD_START triggers work; other actions
     * are parsed and ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLgUtil.d("onStartCommand")
        CLgUtil.d(intent?.action)
        CLgUtil.d(intent?.getStringExtra("file").toString())
        val gson = GsonUtils.fromJson(
            intent?.getStringExtra("file").toString(),
            DownloadBean::class.java
        )
        when (intent?.action.toString()) {

            DOWNLOAD_START -> {
                download(gson)
            }

        }

        return START_STICKY
    }

    /**
     * API 26 and later need a channel before posting. Older versions go into the foreground with
     * an empty Notification.
     */
    private fun showNotice() {
        if (Build.VERSION.SDK_INT >= 18) {
            CLgUtil.d("" + Build.VERSION.SDK_INT)
            if (Build.VERSION.SDK_INT >= 26) {
                val channel: NotificationChannel = NotificationChannel(
                    channelId,
                    notificationName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.setShowBadge(true)

                mNM = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNM?.createNotificationChannel(channel)

                val builder = Notification.Builder(this)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher_print)
                    .setContentTitle("云打印服务已开启")
                    .setContentText("点击可查看下载文件")
                    .setChannelId(channelId)
                val notification: Notification = builder.build()
                mNM?.notify(NOTICE_ID, notification)
                startForeground(NOTICE_ID, notification)
            } else {
                startForeground(NOTICE_ID, Notification())
                CLgUtil.d(" startForeground(NOTICE_ID, Notification())")
            }
        } else {
            startForeground(NOTICE_ID, Notification())
            CLgUtil.d(" startForeground(NOTICE_ID, Notification())")
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        CLgUtil.d("onStart")
    }

    override fun onDestroy() {
        super.onDestroy()
        CLgUtil.d("onDestroy")
        CLgUtil.d("前台service被杀死")
    }

    /**
     * Action strings a caller sets on the start intent, matched in onStartCommand.
     */
    companion object {
        val ACTION_UPDATE = "update"
        val DOWNLOAD_START = "start"

        val DOWNLOAD = 0
    }
}
