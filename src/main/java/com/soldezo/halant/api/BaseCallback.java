/*
 * Abstract Retrofit callback that gives subclasses optional hooks for start, finish, cancel, lost
 * connectivity and raw errors, and requires handlers for success and for a parsed HttpError.
 */
package com.soldezo.halant.api;

import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.utils.BusHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    public void onStart() {

    }

    public abstract void onSuccess(T t);


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    public abstract void onError(HttpError e);

    public void onError(ResponseBody error) {

    }

    public void onNoInternetConnection() {

    }

    public void onFinish() {

    }

    /**
     * Posts an UnAuth event on the shared bus so other listeners can react; a subclass that
     * overrides this without calling super stops that post.
     */
    public void onUnAuthorized() {
        BusHelper.provideBus().post(new BusHelper.UnAuth());
    }

    public void onCancel() {

    }
}
