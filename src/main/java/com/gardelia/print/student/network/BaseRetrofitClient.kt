/*
 * Builds Retrofit service proxies. Each getService call builds a new OkHttp client in getClient,
 * which sets the timeouts and retry and turns off redirects. getClient then lets the subclass add
 * to that client in handleBuilder and adds the logging network interceptor last. The Retrofit
 * builder gets Gson conversion and the base URL from getHost, and the subclass's retrofitBuilder
 * runs just before create.
 */
package com.gardelia.print.student.network

import com.gardelia.print.student.commonConfig.getHost

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)

        handleBuilder(builder)

        //添加拦截器日志
        builder.addNetworkInterceptor(JHttpLogInterceptor {
        })
        return builder.build()
    }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    protected abstract fun retrofitBuilder(builder: Retrofit.Builder)

    /**
     * A new OkHttpClient is built on each call, so services created by separate calls do not share
     * a connection pool.
     */
    fun <S> getService(serviceClass: Class<S>, hostType: Int): S {
        val builder = Retrofit.Builder()
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(getHost(hostType))

        retrofitBuilder(builder)

        return builder.build().create(serviceClass)
    }

}
