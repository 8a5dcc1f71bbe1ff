package vn.briveren.digo.citizens.network.base.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import vn.briveren.digo.citizens.data.Constant

internal class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // note: source already contain encoded chars
        // which resulting in double-encoded uri
        // An absolute address in an @POST (the UBMTTQ ticket) follows the server setting too.
        val url: String = Constant.host(request.url.toString())
            .replace("%26tag-id[]", "&tag-id[]")
            .replace("tag-id[]%3D", "tag-id[]=")
        // Method, body and headers are carried over to the rebuilt request.
        val newRequest: Request.Builder = Request.Builder()
            .url(url)
            .method(request.method, request.body)
            .headers(request.headers)
        return chain.proceed(newRequest.build())
    }
}
