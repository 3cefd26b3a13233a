/*
 * Holds a server reply's status code, payload and mutable message.
 */
package com.gardelia.print.student.network

class ResponseData<T>(val code: Int, val data: T, var msg: String)
