package app.http.api

import retrofit2.Call
import retrofit2.Response

typealias Callback<T> = retrofit2.Callback<T>

/**
 * Hands a String call's result to a WeatherClient.Callback: the body on success, -10000 on a
 * local failure.
 */
class DefaultCallback(private val callback: WeatherClient.Callback) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onFailure(-10000, t.message ?: t.localizedMessage)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Exceptions thrown inside the callback, including from onSuccess, also end in onFailure
        // with -10000.
        try {
            if (!response.isSuccessful) {
                // HTTP errors pass the status code, such as 404, with its reason phrase.
                callback.onFailure(response.code(), response.message())
                return
            }
            // The body can be null even on success, for example with an empty 204 reply.
            callback.onSuccess(response.body())
        } catch (e: Exception) {
            callback.onFailure(-10000, e.message ?: e.localizedMessage)
        }
    }
}
