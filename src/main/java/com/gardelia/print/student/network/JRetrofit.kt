/*
 * Concrete Retrofit client, injected by Hilt, that builds ApiService for a host type, 1 by
 * default. It adds the header interceptor and then the token-invalid interceptor to each client it
 * builds.
 */
package com.gardelia.print.student.network

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 *提供的服务
 */
class JRetrofit @Inject constructor() : BaseRetrofitClient() {

    /**
     * 获取一个方法服务类 [ApiService]
     * @param hostType Int 服务BaseUrl类型控制
     */
    fun service(hostType: Int = 1): ApiService {
        return getService(ApiService::class.java, hostType)
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(TokenInvalidInterceptor())

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {

    }
}
