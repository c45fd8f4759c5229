/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at run time;
 * each method returns a Call that runs once, through execute or enqueue. Most methods return
 * Call<String>, so a scalars converter hands back the raw body text, which
 * ApiClient.getResponseModal turns into a Response. None of the paths starts with a slash, so each
 * one is appended to the base URL, including any path the base URL already has. Every request also
 * passes through ApiClient's interceptor, which adds the stored session header.
 */
package com.app.EdugorillaTest1.Retrofit;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's REST API. Paths are relative to the client's base URL; the stand-in server in
 * stubs/server serves the same paths.
 */
public interface ApiInterface {

    @POST("api/v1/android/generic_handler")
    Call<String> androidGenericHandler(@Body MultipartBody body);

    /**
     * Each RequestBody becomes one form-data part named action or l2_id; the l2_id part is taken
     * from the examId argument.
     */
    @Multipart
    @POST("api/v1/android/generic_handler")
    Call<String> getAboutExamUrl(@Part("action") RequestBody action, @Part("l2_id") RequestBody examId);

    @GET
    Call<String> makeGetRequest(@Url String url);

    /**
     * Sends the map as application/x-www-form-urlencoded fields; Retrofit throws
     * IllegalArgumentException if any key or value is null.
     */
    @FormUrlEncoded
    @POST
    Call<String> makePostRequestForm(@Url String url, @FieldMap Map<String, String> fields);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String url);

    /**
     * examId is a primitive int, so it is always sent, with 0 when the caller passes 0.
     */
    @GET("api/v1/android/app_features")
    Call<String> getAppFeatureStatus(@Query("exam_id") int examId);

    /**
     * Both values are Strings; Retrofit leaves out a query parameter whose value is null, so a
     * null l3Id drops l3_id from the URL.
     */
    @GET("api/v1/android/topics")
    Call<String> getSubscribe(@Query("exam_id") String examId, @Query("l3_id") String l3Id);

    @GET("api/v1/languages")
    Call<String> getLanguages();

    @GET("api/v1/android/social_keys")
    Call<String> getSocial();

    @GET("api/v1/android/signup_features")
    Call<String> getLoginSignUpFeature();

    @GET("api/v1/locations/states")
    Call<String> getStates();

    @GET("api/v1/locations/districts")
    Call<String> getDistricts();

    @GET("api/v1/locations/cities")
    Call<String> getCities();

    /**
     * Taking a RequestBody bypasses any converter, so the caller decides both the bytes and the
     * content type sent.
     */
    @POST("api/v1/auth/signup")
    Call<String> SignUp(@Body RequestBody body);

    @POST("api/v1/auth/otp/email/send")
    Call<String> sendEmailOtp(@Body RequestBody body);

    @POST("api/v1/auth/otp/mobile/send")
    Call<String> sendMobileOtp(@Body RequestBody body);

    @POST("api/v1/auth/otp/email/send_to_verify")
    Call<String> sendEmailOtpToVerify(@Body RequestBody body);

    /**
     * Headers in the map are added to the request; because the interceptor adds the session header
     * only when the request has none, a map entry for that header is used in place of the stored
     * cookie. A null key or value makes Retrofit throw.
     */
    @POST("api/v1/auth/otp/email/verify")
    Call<String> verifyOtp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/v1/auth/otp/mobile/verify")
    Call<String> verifyMobileOtp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/v1/auth/referral/verify")
    Call<String> verifyReferralCode(@Body RequestBody body);

    @POST("api/v1/auth/login")
    Call<String> Login(@Body RequestBody body);

    @GET("api/v1/user/profile_card")
    Call<String> getProfileCard();

    @GET("api/v1/exams")
    Call<String> getExams();

    @GET("api/v1/user/coi")
    Call<String> getCoi();

    @POST("api/v1/user/coi")
    Call<String> updateCoi(@Body RequestBody body);

    @POST("api/v1/user/profile")
    Call<String> updateProfile(@Body RequestBody body);

    @POST("api/v1/user/phone/otp")
    Call<String> sendProfilePhoneOtp(@Body RequestBody body);

    @POST("api/v1/user/phone/verify")
    Call<String> verifyProfilePhoneOtp(@Body RequestBody body);

    @POST("api/v1/user/activation_key")
    Call<String> activateKey(@Body RequestBody body);

    /**
     * Sends DELETE with no body and relies on the session header to pick the user.
     */
    @DELETE("api/v1/user")
    Call<String> deleteCurrentUser();

    /**
     * The int is written into {exam_id}; path values are URL-encoded by default.
     */
    @GET("api/v1/exams/{exam_id}/l3")
    Call<String> getL3(@Path("exam_id") int examId);

    /**
     * Sends both push-token values as named form-data parts; the delete call below uses the same
     * two part names on a different path.
     */
    @Multipart
    @POST("api/v1/android/push_token")
    Call<String> sendFCMTokenToServer(@Part("registration_id") RequestBody registrationId, @Part("sender_id") RequestBody senderId);

    @Multipart
    @POST("api/v1/android/push_token/delete")
    Call<String> deleteFCMTokenFromServer(@Part("registration_id") RequestBody registrationId, @Part("sender_id") RequestBody senderId);

    @GET("api/v1/ebook_courses/{id}")
    Call<String> getEbookCoursesList(@Path("id") int ebookCourseId);

    @GET("api/v1/live_class_courses/{id}")
    Call<String> getLiveClassCoursesList(@Path("id") int liveClassCourseId);

    @GET("api/v1/video_courses/{id}")
    Call<String> getVideoCoursesList(@Path("id") int videoCourseId);

    /**
     * Same path shape as getVideoCoursesList but under api/v3, so the two calls can return
     * differently shaped bodies for the same id.
     */
    @GET("api/v3/video_courses/{id}")
    Call<String> getVideoCoursesListV3(@Path("id") int videoCourseId);

    @GET("api/v1/packages/{id}")
    Call<String> getPackageDetails(@Path("id") int packageId);

    @GET("api/v1/test_series/{id}/plans")
    Call<String> getPlans(@Path("id") int l3Id);

    /**
     * Overloaded on the same path: this form sends no query, and the next adds package_id.
     */
    @GET("api/v1/user/packages")
    Call<String> getPackageInfo();

    /**
     * Requests the same path with ?package_id= appended; the int is always sent.
     */
    @GET("api/v1/user/packages")
    Call<String> getPackageInfo(@Query("package_id") int packageId);

    @GET("api/v1/user/start_live_classes_status")
    Call<String> getStartLiveClassesStatus();

    @POST("api/v1/user/upcoming_tests")
    Call<String> getUpcomingTest(@Body RequestBody body);

    @GET("api/v1/user/purchase_status")
    Call<String> getUserFirebaseGroupType();

    @POST("api/v1/payments/start")
    Call<String> StartPayment(@Body RequestBody body);

    @POST("api/v1/ratings")
    Call<String> SubmitRating(@Body RequestBody body);

    @POST("api/v1/question_reports")
    Call<String> ReportQuestion(@Body RequestBody body);

    @GET("api/v1/quizzes/{id}")
    Call<String> getQuizQuestions(@Path("id") int quizId);

    /**
     * Combines a path id with a caller-built body, so the quiz id goes in the URL, not in the
     * body.
     */
    @POST("api/v1/quizzes/{id}/attempts")
    Call<String> submitQuiz(@Path("id") int quizId, @Body RequestBody body);

    /**
     * The report id goes into the path; this is a GET, so it sends no body.
     */
    @GET("api/v1/quiz_reports/{id}")
    Call<String> getQuizReport(@Path("id") int reportId);
}
