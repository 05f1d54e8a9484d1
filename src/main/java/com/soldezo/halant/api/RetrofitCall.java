/*
 * Wraps each Retrofit Call so that service methods can return RetrofitCall; Factory builds the
 * wrapper. enqueue turns the result into one BaseCallback outcome: the body on success,
 * onUnAuthorized on 401, a parsed HttpError on other errors, and onCancel or
 * onNoInternetConnection on failure. onFinish follows in the same posted task.
 */
package com.soldezo.halant.api;

import android.os.Handler;
import android.os.Looper;

import com.soldezo.halant.api.models.HttpError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * What every service method returns. enqueue runs the request and hands its outcome to the
 * BaseCallback hooks on the main thread, onFinish last. Retrofit has no callback executor off
 * Android, so the results are posted to the main looper here.
 */
public class RetrofitCall<T> {

    /**
     * One instance is shared by all calls; Gson keeps no per-call state, so parseError can reuse
     * it.
     */
    private static final Gson GSON = new Gson();

    private final Call<T> mCall;
    /**
     * Tied to the main looper when the object is built, so posting works whichever thread built
     * it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    RetrofitCall(Call<T> call) {
        mCall = call;
    }

    /**
     * onStart runs at once, on the caller's thread; every other hook is posted to the main looper.
     */
    public void enqueue(final BaseCallback<T> callback) {
        callback.onStart();
        mCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The outcome hook and onFinish run in one posted task, so onFinish always comes
                // right after the outcome hook, with nothing run between them.
                mHandler.post(() -> {
                    // A null body (JSON null) is still a success.
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else if (response.code() == 401) {
                        // A 401 skips parseError, so this branch never reads the error body.
                        callback.onUnAuthorized();
                    } else {
                        callback.onError(parseError(response));
                    }
                    callback.onFinish();
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                mHandler.post(() -> {
                    // Checked before the exception type, because an OkHttp call that is cancelled
                    // while running also fails with an IOException.
                    if (call.isCanceled()) {
                        callback.onCancel();
                    } else if (t instanceof IOException) {
                        callback.onNoInternetConnection();
                    }
                    callback.onFinish();
                });
            }
        });
    }

    /**
     * Reads the server's error form from the error body, which Retrofit has already buffered. An
     * unreadable body gives an HttpError without a message.
     */
    private static HttpError parseError(Response<?> response) {
        HttpError error = null;
        try {
            error = GSON.fromJson(response.errorBody().charStream(), HttpError.class);
        } catch (JsonParseException e) {
            // not the server's error form
        }
        // Gson returns null for an empty body or a literal null, so those also end as an HttpError
        // whose getmMessage is null.
        return error == null ? new HttpError() : error;
    }

    /**
     * Lets Retrofit build RetrofitCall return types; registered in APIClient.
     */
    public static class Factory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so
            // Retrofit tries other adapters.
            if (getRawType(returnType) != RetrofitCall.class) {
                return null;
            }
            // For RetrofitCall<List<Quizz>> this is List<Quizz>, the type the Gson converter
            // parses; a raw RetrofitCall return type fails this cast.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, RetrofitCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public RetrofitCall<Object> adapt(Call<Object> call) {
                    return new RetrofitCall<>(call);
                }
            };
        }
    }
}
