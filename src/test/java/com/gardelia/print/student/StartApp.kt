package com.gardelia.print.student

import org.junit.Test

/**
 * The README's start command (not part of the test run): the stand-in server and MainActivity
 * under Robolectric, printing what the screen shows at the start and after the count-down.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("stand-in server: ${server.url()}")
        val activity = launch().get()
        println("screen: " + texts(activity.window.decorView))
        // A dialog is printed only when one is open, such as the consent dialog on a first start.
        latestDialog()?.let { println("dialog: " + texts(it.window!!.decorView)) }
        // Four seconds covers the start count-down, so the second print shows the screen that
        // follows it.
        advance(4_000)
        println("screen after 4 s: " + texts(activity.window.decorView))
    }
}
