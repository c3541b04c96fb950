/*
 * Builds one OkHttp client and Retrofit instance per subclass and turns the HTTP status of each
 * Retrofit call into a result or an ApiException. Every request first gets a no-cache header, a
 * bearer token read from the token store and the user agent, then may have its host rewritten by
 * localUrl. Subclasses wrap calls in withApiErrorHandling, withUnusedTokenApiErrorHandling or
 * requireNewToken. Only withApiErrorHandling refreshes tokens on a token error and repeats the
 * call. The token store is shared by the interceptor, the refresh step and the crash reports.
 */
package com.oblevel.okusuri.rest.base

import app.analytics.CrashReporter
import app.api.RefreshTokenApi
import app.storage.TokenStore
import com.oblevel.okusuri.BaseApplication
import com.oblevel.okusuri.model.base.ApiException
import com.oblevel.okusuri.rest.base.ErrorsKt.errors
import com.oblevel.okusuri.rest.dto.request.RefreshParam
import com.oblevel.okusuri.rest.dto.response.NullResponse
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//アクセストークンをheaderに追加するRetrofitの設定
/** The url as the app sends it: -Dokusuri.api.url=http://127.0.0.1:8080 sends it to that server, keeping path and query. */
fun localUrl(url: HttpUrl): HttpUrl {
    val local = System.getProperty("okusuri.api.url")?.toHttpUrl() ?: return url
    return url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
}

abstract class AbstractCoroutineApi(
    private val timeoutSeconds: Int = DEFAULT_TIME_OUT_SECONDS
) {
    /**
     * Created on first use, by the first request's interceptor, a refresh or a crash report.
     */
    private val preferences by lazy { TokenStore() }

    /**
     * Built during construction, because retrofit below reads it. The one timeoutSeconds value
     * applies to connect, read and write.
     */
    private val apiClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder().addInterceptor {
            val builder = it
                .request()
                .newBuilder()
                .addHeader("Cache-Control", "no-cache")

            // runBlocking is used because interceptors are not suspend functions, so this OkHttp
            // thread waits for the store. The token is read on every request, so a token saved by
            // a refresh applies to the next call. A null or blank token sends no Authorization
            // header.
            val accessToken = runBlocking { preferences.getAccessToken() }
            if (accessToken?.isNotBlank() == true) {
                builder.addHeader("Authorization", "Bearer $accessToken")
            }
            builder.addHeader("User-Agent", BaseApplication.userAgent)
            it.proceed(builder.build())
        }.addInterceptor {
            // Runs after the header interceptor, so the rewritten request keeps the headers added
            // above.
            it.proceed(it.request().newBuilder().url(localUrl(it.request().url)).build())
        }.addInterceptor(HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.NONE
        }).connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * Maps camelCase Kotlin fields to snake_case JSON keys, for example accessToken to
     * access_token, for both requests and responses through the converter below.
     */
    val gson: Gson by lazy {
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }

    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.example")
        .client(apiClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Used for calls that issue tokens. Any 2xx returns the body as is. The maintenance and
     * bad-request codes map to exceptions, and every other code, including a token error, is
     * reported and thrown as UndefinedException with no refresh. Bad-request errors here always
     * carry finish=false.
     */
    protected fun <T> requireNewToken(response: Response<T>): T {
        when (response.code()) {
            in 200 until 300 -> {
                return response.body() as T
            }
            ResponseStatusEnum.SEVER_ERROR.code -> {
                throw ApiException.ServerMaintenanceException()
            }
            ResponseStatusEnum.BAD_REQUEST_ERROR.code -> {
                throw ApiException.BadRequestException(
                    createErrorsWithErrorType(
                        response.errorBody(),
                        false
                    )
                )
            }
            else -> {
                // string() consumes the error body, so it cannot be read again after this report.
                val accessToken = runBlocking { preferences.getAccessToken() }
                CrashReporter().recordException(
                    IllegalArgumentException("token発行時、予期せぬエラー"),
                    mapOf(
                        "HTTPステータスコード" to "${response.code()}",
                        "body" to "${response.errorBody()?.string()}",
                        // トークンそのものは送らず、有無のみを記録する
                        "accessToken" to if (accessToken.isNullOrEmpty()) "none" else "present"
                    )
                )
                throw ApiException.UndefinedException()
            }
        }
    }

    /**
     * Parses the error body into Errors and stamps finish onto it. A null body or a parse that
     * yields null is reported and becomes UndefinedException. A NullPointerException thrown while
     * parsing is reported under its own message and also becomes UndefinedException.
     */
    private fun createErrors(body: ResponseBody?, finish: Boolean): Errors {
        return try {
            val e = if (body != null) errors(body) else null
            if (e == null) {
                CrashReporter().recordException(IllegalArgumentException("responseBodyが未設定"), null)
                throw ApiException.UndefinedException()
            } else {
                e.finish = finish
                e
            }
        } catch (exception: NullPointerException) {
            CrashReporter().recordException(IllegalArgumentException("Amazon ALBから返却されたエラー"), null)
            throw ApiException.UndefinedException()
        }
    }

    /**
     * Adds to createErrors the rule that errorType must be present. Otherwise the error is
     * reported and UndefinedException is thrown instead of the caller's exception type.
     */
    private fun createErrorsWithErrorType(body: ResponseBody?, finish: Boolean): Errors {
        val errors = createErrors(body, finish)
        if (errors.errorType == null) {
            CrashReporter().recordException(IllegalArgumentException("errorTypeが未設定"), null)
            throw ApiException.UndefinedException()
        }
        errors.finish = finish
        return errors
    }

    /**
     * Used for I/O failures, where there is no response body to parse. It returns an empty Errors
     * carrying only finish.
     */
    private fun createNoBodyErrors(finish: Boolean): Errors {
        val error = Errors()
        error.finish = finish
        return error
    }

    /**
     * A refresh token must be stored. A missing or empty one is reported and thrown before any
     * request is made. Both new tokens are saved together, and failures from the refresh call
     * propagate unchanged.
     */
    private suspend fun generateNewAccessToken() {
        val refreshToken: String? = preferences.getRefreshToken()
        if (refreshToken.isNullOrEmpty()) {
            CrashReporter().recordException(IllegalArgumentException("リフレッシュトークンが端末に保存されていない"), null)
            throw ApiException.UndefinedException()
        }
        val response = RefreshTokenApi().refresh(RefreshParam(refreshToken))
        preferences.saveTokens(response.accessToken, response.refreshToken)
    }

    /**
     * A 2xx with no body, such as a 204, yields NullResponse rather than null. Every other code
     * throws, except a token error with a null block, which returns null.
     */
    private suspend fun <T> handleApiError(
        response: Response<T>,
        finish: Boolean,
        block: (suspend () -> Response<T>)?
    ): Any? {
        when (response.code()) {
            in 200 until 300 -> {
                return response.body() ?: NullResponse()
            }
            ResponseStatusEnum.BAD_REQUEST_ERROR.code -> {
                throw ApiException.BadRequestException(
                    createErrorsWithErrorType(
                        response.errorBody(),
                        finish
                    )
                )
            }
            ResponseStatusEnum.TOKEN_ERROR.code -> {
                generateNewAccessToken()
                // The repeated call picks up the token just saved, because the interceptor reads
                // it per request. A second token error is thrown without another refresh; any
                // other result is passed back through this handler without a block.
                val retried = block?.invoke() ?: return null
                if (retried.code() == ResponseStatusEnum.TOKEN_ERROR.code) {
                    throw ApiException.UndefinedException()
                }
                return handleApiError(retried, finish, null)
            }
            ResponseStatusEnum.ACCOUNT_ERROR.code -> {
                throw ApiException.ForbiddenException()
            }
            ResponseStatusEnum.NOT_FOUND_ERROR.code -> {
                throw ApiException.ServerException(createErrors(response.errorBody(), finish))
            }
            ResponseStatusEnum.CONFLICT_ERROR.code -> {
                throw ApiException.ConflictException(
                    createErrorsWithErrorType(
                        response.errorBody(),
                        finish
                    )
                )
            }
            ResponseStatusEnum.UNPROCESSABLE_ENTITY_ERROR.code -> {
                throw ApiException.ServerException(createErrors(response.errorBody(), finish))
            }
            ResponseStatusEnum.UPDATE_ERROR.code -> {
                throw ApiException.RequireUpVersionException()
            }
            ResponseStatusEnum.SEVER_ERROR.code -> {
                throw ApiException.ServerMaintenanceException()
            }
            ResponseStatusEnum.OTHER_ERROR.code -> {
                CrashReporter().recordException(
                    IllegalArgumentException("500エラーを検知"),
                    mapOf("body" to "${response.errorBody()?.string()}")
                )
                throw ApiException.UndefinedException()
            }
            else -> {
                CrashReporter().recordException(
                    IllegalArgumentException("未定義のHTTPステータスコード"),
                    mapOf(
                        "HTTPステータスコード" to "${response.code()}",
                        "body" to "${response.errorBody()?.string()}"
                    )
                )
                throw ApiException.UndefinedException()
            }
        }
    }

    /**
     * Passes no block, so a token error returns null, and that result is discarded without any
     * refresh. An IOException, including a timeout, becomes TimeoutException. Other exceptions
     * pass through unreported.
     */
    protected suspend fun <T> withUnusedTokenApiErrorHandling(
        finish: Boolean,
        block: suspend () -> Response<T>
    ) {
        try {
            handleApiError(block(), finish, null)
        } catch (e: IOException) {
            throw ApiException.TimeoutException(
                createNoBodyErrors(finish)
            )
        }
    }

    /**
     * Passes the block itself, so handleApiError can repeat the call after a refresh. On every
     * path the !! meets a non-null value: a block is always supplied and empty successes become
     * NullResponse. An IOException from the call, the refresh or the repeat becomes
     * TimeoutException. An ApiException is rethrown unreported, and any other Throwable is
     * reported, then rethrown.
     */
    protected suspend fun <T> withApiErrorHandling(finish: Boolean, block: suspend () -> Response<T>): T {
        return try {
            handleApiError(block(), finish, block)!! as T
        } catch (e: IOException) {
            throw ApiException.TimeoutException(
                createNoBodyErrors(finish)
            )
        } catch (e: ApiException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter().recordException(e, null)
            throw e
        }
    }

    companion object {
        /**
         * Seconds used for each of the connect, read and write timeouts when no value is passed to
         * the constructor.
         */
        private const val DEFAULT_TIME_OUT_SECONDS = 40
    }
}
