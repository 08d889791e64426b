/*
 * Declares the server's endpoints as Retrofit calls; AppController builds the implementation and
 * SetRequest runs it. Every method returns the raw JsonObject, and callers pick out the members
 * they need. Most endpoints post their arguments as form fields named by @Field. getexams,
 * getteachers and getmarksheetoverview are plain GETs with no parameters. Every path is relative,
 * so it resolves under the server_url base.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The school's server. Each reply is a JSON object; a refusal comes with an HTTP error status and
 * a body holding "code" and "message".
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("logout")
    Call<JsonObject> logout(@Field("deviceid") String deviceId);

    @FormUrlEncoded
    @POST("getexternaltitle")
    Call<JsonObject> getexternaltitle(@Field("type") String type);

    @FormUrlEncoded
    @POST("getstudentexternalmarks")
    Call<JsonObject> getstudentexternalmarks(@Field("classid") String classid, @Field("examid") String examid,
                                             @Field("sectionid") String sectionid, @Field("setupid") String setupid);

    /**
     * The marks go as a single form field holding a JSON string built by the caller, alongside the
     * class, exam, setup, master and section ids.
     */
    @FormUrlEncoded
    @POST("savestudentexternalmarks")
    Call<JsonObject> savestudentexternalmarks(@Field("classid") String classid, @Field("examid") String examid,
                                              @Field("setupid") String setupid, @Field("masterid") String masterid,
                                              @Field("sectionid") String sectionid, @Field("marks") String json);

    @FormUrlEncoded
    @POST("getclassonly")
    Call<JsonObject> getClassOnly(@Field("classid") String classid);

    @FormUrlEncoded
    @POST("getclasssection")
    Call<JsonObject> getClassSection(@Field("classid") String classid);

    @GET("getexams")
    Call<JsonObject> getexams();

    /**
     * A generic profile update that sends one key and its new value per call.
     */
    @FormUrlEncoded
    @POST("updateprofile")
    Call<JsonObject> updateprofile(@Field("key") String key, @Field("value") String value);

    @FormUrlEncoded
    @POST("changepassword")
    Call<JsonObject> changepassword(@Field("oldpassword") String oldPassword, @Field("newpassword") String newPassword);

    @GET("getteachers")
    Call<JsonObject> getteachers();

    @FormUrlEncoded
    @POST("sendfeedback")
    Call<JsonObject> sendfeedback(@Field("type") String type, @Field("id") String id, @Field("feedback") String feedback);

    @GET("getmarksheetoverview")
    Call<JsonObject> getmarksheetoverview();
}
