package com.gardelia.print.student.commonConfig

const val BASE_URL=1
const val FILE_URL=2
const val SCAN_URL=2
const val IS_TEST=false
const val IS_DEBUG=false
const val IS_PLANA=true
const val IS_ERROR_MANAGER=false



/**
 * The one setting that points the API, OCR and H5 hosts at a server on this machine (README), e.g.
 * -Dprint.server=http://127.0.0.1:8089; unset, the hosts below are used.
 */
val LOCAL_SERVER: String? = System.getProperty("print.server")

const val baseUrl = "https://cloud-api.print-app.example"
var  ORC_URL = LOCAL_SERVER?.let { "$it/" } ?: "https://ocr-v1.print-app.example/"
const val webviewUrlTest= "http://a.print-app-test.example"
const val webviewUrl1= "http://m.print-app.example"
const val webviewUrl= "https://m.print-app.example"

const val baseTestUrl = "http://203.0.113.10:8080/"
const val orcTestUrl = "http://203.0.113.11:8089/"
const val orcUrl = "https://ocr-v1.print-app.example/"
const val DATABASE_NAME = "student-print-db"
const val STATUS_CODE_SUCCESS = 200

const val STATUS_CODE_TOKEN_INVALID = 401

const val PAGE_SIZE = 10

/**
 * Type 1 selects the API host (baseUrl when IS_PROD is 1, else baseTestUrl) and type 2 selects
 * orcUrl in both modes.
 */
fun getHost(hostType:Int):String{
    // Unknown host types leave this unset, so reading it throws
    lateinit var host: String
    when(hostType){
        2 ->
            host = if (IS_PROD==1){
                orcUrl}else{ orcUrl}
        1 ->
            host = if (IS_PROD==1){baseUrl}else{baseTestUrl}
    }
    return LOCAL_SERVER?.let { if (hostType == 2) "$it/" else it } ?: host

}
//正式
const val IS_PROD=1
const val SIGN="eyJ1c2VyR3VpZCI6IjEwMTAwMDAwN\$IsImV4cCI6MTU3NjE0NTEwMH0"


    val webViewUrl: String
        get() {
            val webviewUrl = if (IS_PROD==1) {
                //正式
                "https://m.print-app.example"
            } else {
                //测试
                "http://a.print-app-test.example"
            }
          return LOCAL_SERVER ?: webviewUrl
        }
