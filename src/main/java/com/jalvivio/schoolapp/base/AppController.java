/*
 * Creates the app's single Gson and a Retrofit ApiService, which screens reach through
 * AppController.get(context), and on start loads the saved language into current_language. The
 * service is built on first use. Its OkHttp client reads the session token from shared preferences
 * on every request, not when the client is built, so a token stored or cleared later takes effect
 * without rebuilding the service. Retrofit callbacks are posted to the main looper, so OnResponse
 * handlers can change views directly.
 */
package com.jalvivio.schoolapp.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.retrofit.ApiService;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the app's Gson and the Retrofit service for the school's server, whose
 * address is the server_url setting. Every call carries the stored session token.
 */
public class AppController extends Application {

    /**
     * The language the user chose, "english" or "nepali"; kept over a logout.
     */
    public static String current_language = "english";

    /**
     * SetRequest parses error bodies with this Gson, and the converter below parses replies with
     * it, so both read JSON the same way.
     */
    private final Gson gson = new Gson();
    private ApiService service;

    @Override
    public void onCreate() {
        super.onCreate();
        // The field's current value is passed as the fallback for when no choice has been stored
        // yet.
        current_language = SharedPrefsHelper.getSharedPreferences(this, SharedKeys.SelectedLanguage, current_language);
    }

    public static AppController get(Context context) {
        // The cast holds only while this class is the app's Application class.
        return (AppController) context.getApplicationContext();
    }

    public Gson getGson() {
        return gson;
    }

    public ApiService getService() {
        // After the first call the same instance is returned, so the server_url base is read only
        // once.
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The header is rebuilt for each request from the stored token. Before login
                    // the stored value is the empty default, so the header carries an empty
                    // string.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", SharedPrefsHelper.getSharedPreferences(AppController.this, SharedKeys.Token, ""))
                            .build();
                    return chain.proceed(request);
                }
            }).build();
            // The callback executor posts each response runnable to this main-thread Handler, so
            // OnSuccess and OnError run where views can be changed.
            final Handler mainThread = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(getString(R.string.server_url))
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainThread.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
