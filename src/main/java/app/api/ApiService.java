/*
 * Declares the app's backend contract: each method binds one POST route to a response model
 * wrapped in the shared ResponseInfo envelope. All methods except the two upload methods take a
 * single RequestBody that callers build and encode themselves, so field names and body shape are
 * decided at the call sites, not here. The upload methods send a multipart part plus a "type"
 * query instead. Routes that start with a slash resolve from the host root, while routes without
 * one resolve under the base URL's path, so the two forms reach the same server tree only when the
 * base URL has no path of its own.
 */
package app.api;

import com.welvidor.ivp.core.api.model.ActivityResponse;
import com.welvidor.ivp.core.api.model.AtMessagesResponse;
import com.welvidor.ivp.core.api.model.AudioAliasResponse;
import com.welvidor.ivp.core.api.model.AudioAnswerResponse;
import com.welvidor.ivp.core.api.model.AudioAppraiseListResponse;
import com.welvidor.ivp.core.api.model.AudioCallHistoryResponse;
import com.welvidor.ivp.core.api.model.AudioConfigResponse;
import com.welvidor.ivp.core.api.model.AudioGreetingListResponse;
import com.welvidor.ivp.core.api.model.AudioHangUpResponse;
import com.welvidor.ivp.core.api.model.SolmeVexResponse;
import com.welvidor.ivp.core.api.model.AudioProfileResponse;
import com.welvidor.ivp.core.api.model.AudioSendGiftResponse;
import com.welvidor.ivp.core.api.model.AudioUploadImageResponse;
import com.welvidor.ivp.core.api.model.AuditingHintResponse;
import com.welvidor.ivp.core.api.model.CallHistoryResponse;
import com.welvidor.ivp.core.api.model.CallPriceResponse;
import com.welvidor.ivp.core.api.model.CardProfileResponse;
import com.welvidor.ivp.core.api.model.ChargePriceResponse;
import com.welvidor.ivp.core.api.model.ChargeSettingResponse;
import com.welvidor.ivp.core.api.model.CharmInfoResponse;
import com.welvidor.ivp.core.api.model.ChooseGreetingResponse;
import com.welvidor.ivp.core.api.model.ChooseGreetingStatusResponse;
import com.welvidor.ivp.core.api.model.ChooseVideoListResponse;
import com.welvidor.ivp.core.api.model.CoupleFaceMatchResponse;
import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.ivp.core.api.model.DailyTaskListResponse;
import com.welvidor.ivp.core.api.model.DatingListResponse;
import com.welvidor.ivp.core.api.model.DeletableConversationIdListResponse;
import com.welvidor.ivp.core.api.model.DirectCallResponse;
import com.welvidor.ivp.core.api.model.ExchangeAndWithdrawRecordResponse;
import com.welvidor.ivp.core.api.model.FaceUParamsResponse;
import com.welvidor.ivp.core.api.model.FastMessageResponse;
import com.welvidor.ivp.core.api.model.FateConversationListResponse;
import com.welvidor.ivp.core.api.model.FateConversationResponse;
import com.welvidor.ivp.core.api.model.FateResponse;
import com.welvidor.ivp.core.api.model.PelroTorResponse;
import com.welvidor.ivp.core.api.model.FoldConversationListResponse;
import com.welvidor.ivp.core.api.model.GetFreeMinuteResponse;
import com.welvidor.ivp.core.api.model.GiftRewardResponse;
import com.welvidor.ivp.core.api.model.GiftStoreResponse;
import com.welvidor.ivp.core.api.model.GrabRedPacketResponse;
import com.welvidor.ivp.core.api.model.GrabRedPacketResultResponse;
import com.welvidor.ivp.core.api.model.GroupGreetConfigResponse;
import com.welvidor.ivp.core.api.model.GroupGreetDetailResponse;
import com.welvidor.ivp.core.api.model.GroupGreetEntryResponse;
import com.welvidor.ivp.core.api.model.GroupGreetHistoryResponse;
import com.welvidor.ivp.core.api.model.HeartbeatResponse;
import com.welvidor.ivp.core.api.model.HostDisturbResponse;
import com.welvidor.ivp.core.api.model.IMContactListResponse;
import com.welvidor.ivp.core.api.model.IMUserListResponse;
import com.welvidor.ivp.core.api.model.IncomeExchangeAndWithdrawInfoResponse;
import com.welvidor.ivp.core.api.model.IntimateListResponse;
import com.welvidor.ivp.core.api.model.InviteCallResponse;
import com.welvidor.ivp.core.api.model.LatestMessageResponse;
import com.welvidor.ivp.core.api.model.LaunchRocketResponse;
import com.welvidor.ivp.core.api.model.LimitedTaskResponse;
import com.welvidor.ivp.core.api.model.MainPageDialogOrderResponse;
import com.welvidor.ivp.core.api.model.MemberInfoResponse;
import com.welvidor.ivp.core.api.model.MemberVisitorResponse;
import com.welvidor.ivp.core.api.model.MessageOrCallRewardResponse;
import com.welvidor.ivp.core.api.model.MyBasicInfoResponse;
import com.welvidor.ivp.core.api.model.MyProfileResponse;
import com.welvidor.ivp.core.api.model.MyRollerDrawRecordResponse;
import com.welvidor.ivp.core.api.model.NewPelroTorResponse;
import com.welvidor.ivp.core.api.model.NewUserGreetingListResponse;
import com.welvidor.ivp.core.api.model.Newer7dayTaskResponse;
import com.welvidor.ivp.core.api.model.OnlineDurationResponse;
import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.core.api.model.RealCertificateDataResponse;
import com.welvidor.ivp.core.api.model.RealNameResponse;
import com.welvidor.ivp.core.api.model.ReceiveFateMessageResponse;
import com.welvidor.ivp.core.api.model.ReceiveStoreGiftResponse;
import com.welvidor.ivp.core.api.model.RechargeTaskResponse;
import com.welvidor.ivp.core.api.model.RedPacketRankResponse;
import com.welvidor.ivp.core.api.model.ReplyFateMessageResponse;
import com.welvidor.ivp.core.api.model.RewardInfo;
import com.welvidor.ivp.core.api.model.RocketDetailResponse;
import com.welvidor.ivp.core.api.model.RocketStatusResponse;
import com.welvidor.ivp.core.api.model.RollerDrawRecordResponse;
import com.welvidor.ivp.core.api.model.RollerInfoResponse;
import com.welvidor.ivp.core.api.model.RollerPrizeResponse;
import com.welvidor.ivp.core.api.model.SameBirthMatchResponse;
import com.welvidor.ivp.core.api.model.SendRedPacketResponse;
import com.welvidor.ivp.core.api.model.SendStoreGiftResponse;
import com.welvidor.ivp.core.api.model.SendUserDisturbMsgResponse;
import com.welvidor.ivp.core.api.model.SignInInfoResponse;
import com.welvidor.ivp.core.api.model.SignInResponse;
import com.welvidor.ivp.core.api.model.SimpleMessage;
import com.welvidor.ivp.core.api.model.SimpleResult;
import com.welvidor.ivp.core.api.model.SocialAuditStatusResponse;
import com.welvidor.ivp.core.api.model.SocialFocusStatusResponse;
import com.welvidor.ivp.core.api.model.SocialProfileResponse;
import com.welvidor.ivp.core.api.model.RalsaNiaBannerResponse;
import com.welvidor.ivp.core.api.model.StateComment;
import com.welvidor.ivp.core.api.model.StateItem;
import com.welvidor.ivp.core.api.model.StateLike;
import com.welvidor.ivp.core.api.model.StateListResponse;
import com.welvidor.ivp.core.api.model.SubmitWxForGiftResponse;
import com.welvidor.ivp.core.api.model.TagListResponse;
import com.welvidor.ivp.core.api.model.TaskPointResponse;
import com.welvidor.ivp.core.api.model.UploadMediaResponse;
import com.welvidor.ivp.core.api.model.VideoFreeMinuteResponse;
import com.welvidor.ivp.core.api.model.VideoMatchFreeResponse;
import com.welvidor.ivp.core.api.model.VisitorListResponse;
import com.welvidor.ivp.core.api.model.WxGiftResponse;
import com.welvidor.ivp.core.api.model.WxGiftStatusResponse;
import com.welvidor.ivp.core.data.SocialGiftResponse;
import com.welvidor.natives.ivp.common.bean.CommonListResponse;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit declarations for the app's POST endpoints. Two calling styles sit side by side: methods
 * returning Observable<ResponseInfo<T>>, and Kotlin suspend functions, which appear here as a trailing
 * Continuation plus an Object return. Retrofit builds the implementation by reading these
 * annotations and generic types at runtime, so a mistake in a signature usually shows up only when
 * that method is first called, not at compile time.
 */
public interface ApiService {

    /**
     * getFollowNewsList, getOtherNewsList, getMyNewsList and getNewsList all parse into
     * StateListResponse. Code that consumes one feed's list can therefore serve the others, and a
     * change to that model affects all four routes. This path starts with a slash, so Retrofit
     * resolves it from the host root and drops any path segment in the base URL.
     */
    @POST("/v1/person/news/follow/list")
    @NotNull
    Observable<ResponseInfo<StateListResponse>> getFollowNewsList(@Body @NotNull RequestBody requestBody);

    /**
     * Kotlin callers use this as a suspend function. At the bytecode level it can return the
     * coroutine-suspended marker instead of the result, which is why the return is an Object
     * marked Nullable. Cancelling the calling coroutine cancels the underlying OkHttp call. A
     * non-2xx HTTP status surfaces as an HttpException thrown at the suspension point, not as a
     * ResponseInfo value.
     */
    @POST("/v1/chat/getGroupMsgSwitch")
    @Nullable
    Object getGroupMsgSwitch(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<GroupGreetEntryResponse>> continuation);

    /**
     * There is no leading slash, so this resolves relative to the base URL's path. For example,
     * with a base path of "/api/", it becomes "/api/v1/user/profile", while a slash-prefixed route
     * such as "/v1/person/news/list" would ignore "/api/". Adding or removing the slash changes
     * which server path is hit.
     */
    @POST("v1/user/profile")
    @NotNull
    Observable<ResponseInfo<MyProfileResponse>> getMyProfile(@Body @NotNull RequestBody requestBody);

    /**
     * Every v1/seek route in this interface (getMsg, deleteMsg, getList, getMsgDetail, sendMsg,
     * replyMsg, setup, vipInfo) is declared as a suspend function. These routes can only be called
     * from a coroutine or with a hand-built Continuation.
     */
    @POST("v1/seek/getMsg")
    @Nullable
    Object getFateMessages(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ReceiveFateMessageResponse>> continuation);

    /**
     * This is the only one of the v2 audiovideo matching routes with a typed payload. Scrambles,
     * launch, cancel, auto/cancel and auto/recv all return ResponseInfo<Object>. All six are
     * Observable-based, and with the RxJava call adapter each subscription issues a fresh HTTP
     * request.
     */
    @POST("/v2/audiovideo/matching/free/minute")
    @NotNull
    Observable<ResponseInfo<VideoMatchFreeResponse>> getMatchFreeMinute(@Body @NotNull RequestBody requestBody);

    /**
     * The payload type is Object, so the converter does not bind the data field to any model
     * class. Callers can rely only on the envelope's own fields, or must inspect whatever generic
     * structure the converter produced.
     */
    @POST("v1/auth/submitAuthResult")
    @NotNull
    Observable<ResponseInfo<Object>> submitAuthResult(@Body @NotNull RequestBody requestBody);

    /**
     * Shares IMContactListResponse with getFans. The two routes differ only in the last path
     * segment ("follows" versus "fans"), so a list screen can switch between them without changing
     * its parsing.
     */
    @POST("v1/follow/user/follows")
    @NotNull
    Observable<ResponseInfo<IMContactListResponse>> getFollowedUsers(@Body @NotNull RequestBody requestBody);

    /**
     * Pairs with postInviteComment on the same v1/invite prefix. This route reads the list as
     * AudioAppraiseListResponse, while the write side returns an untyped payload.
     */
    @POST("v1/invite/commentList")
    @NotNull
    Observable<ResponseInfo<AudioAppraiseListResponse>> getInviteCommentList(@Body @NotNull RequestBody requestBody);

    @POST("v1/user/getUserStatus")
    @NotNull
    Observable<ResponseInfo<SocialAuditStatusResponse>> getUserAuditStatus(@Body @NotNull RequestBody requestBody);

    /**
     * Differs from getFollowNewsList and getMyNewsList only in the path segment before "/list".
     * Which user's feed is returned depends on the RequestBody the caller supplies.
     */
    @POST("/v1/person/news/other/list")
    @NotNull
    Observable<ResponseInfo<StateListResponse>> getOtherNewsList(@Body @NotNull RequestBody requestBody);

    /**
     * Uses a different route and model (NewPelroTorResponse) from getNewUserTaskInfo, which
     * returns PelroTorResponse. The two are not interchangeable even though their results feed
     * similar task data.
     */
    @POST("v1/newTask/getPeiPeiNewUserTask")
    @Nullable
    Object getNewPelroTor(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<NewPelroTorResponse>> continuation);

    /**
     * One of three "/v1/hidden/set" routes, alongside setHiddenGift and setHiddenGeo. All three
     * are suspend functions with an untyped payload, so success is judged from the envelope alone.
     */
    @POST("/v1/hidden/set/recharge")
    @Nullable
    Object setHiddenRecharge(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * getCustomGreetingInfo and getAutoChatDef read the same CustomGreetingInfoResponse from
     * different routes. Their writes go through submitCustomGreeting and saveAutoChatDef
     * respectively, so each read must be paired with its own save route.
     */
    @POST("v1/greeting/getCustom")
    @NotNull
    Observable<ResponseInfo<CustomGreetingInfoResponse>> getCustomGreetingInfo(@Body @NotNull RequestBody requestBody);

    @POST("v1/greeting/submitCustom")
    @NotNull
    Observable<ResponseInfo<Object>> submitCustomGreeting(@Body @NotNull RequestBody requestBody);

    /**
     * Despite the shared "v1/vip" area, this returns MemberVisitorResponse, while getVipPayConfig
     * on "/v1/vip/getPayConfig" returns MemberInfoResponse. Mixing up the two model types fails
     * only at runtime, during parsing.
     */
    @POST("v1/vip/getInfo")
    @NotNull
    Observable<ResponseInfo<MemberVisitorResponse>> getVipInfo(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call that returns the activity list wrapped in ResponseInfo. Because the path has a
     * leading slash, it ignores any path in the base URL.
     */
    @POST("/v1/task/page/activityList")
    @Nullable
    Object getActivityList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ActivityResponse>> continuation);

    @POST("v1/user/checkModifyAvatar")
    @NotNull
    Observable<ResponseInfo<Object>> checkModifyAvatar(@Body @NotNull RequestBody requestBody);

    /**
     * One of three "/v1/task/native" routes, with getNativeTaskInfo (DailyTaskListResponse) and
     * checkNativeTask (TaskPointResponse). Only the info and check routes carry a typed payload;
     * this award call reports its outcome through the envelope.
     */
    @POST("/v1/task/native/getAward")
    @Nullable
    Object receiveNativeTaskAward(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Removes a message in the v1/seek flow. The response payload is untyped, so a caller
     * refreshing the conversation list has to request it again through getFateConversationList.
     */
    @POST("v1/seek/deleteMsg")
    @Nullable
    Object deleteFateMessage(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Suspend call with an untyped payload. What is being reported, and why, is carried entirely
     * by the caller-built RequestBody.
     */
    @POST("v1/report/user")
    @Nullable
    Object reportUser(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Deletes the caller's account (the verify step of the deletion dialogs); the path is the
     * stand-in's, the code names none.
     */
    @POST("v1/user/cancellation")
    @NotNull
    Observable<ResponseInfo<Object>> cancelAccount(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call with an untyped payload. The feedback content travels in the caller-built
     * RequestBody, and the envelope reports the outcome.
     */
    @POST("v1/feedback/submit")
    @Nullable
    Object submitFeedback(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Write side of the "/v1/user/auth" pair. getAuthInfo on "/v1/user/auth/info" reads the result
     * back as RealNameResponse. This pair is separate from the "v1/auth" routes getAuthParams and
     * submitAuthResult.
     */
    @POST("/v1/user/auth/submit")
    @Nullable
    Object submitUserAuth(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Observable call whose result parses into OnlineDurationResponse. Each subscription sends a
     * new check request.
     */
    @POST("v1/online/check")
    @NotNull
    Observable<ResponseInfo<OnlineDurationResponse>> checkOnlineDuration(@Body @NotNull RequestBody requestBody);

    /**
     * Untyped payload. Like the other matching routes, nothing is sent until the returned
     * Observable is subscribed.
     */
    @POST("/v2/audiovideo/matching/scrambles")
    @NotNull
    Observable<ResponseInfo<Object>> getMatchScrambles(@Body @NotNull RequestBody requestBody);

    /**
     * Reads AudioCallHistoryResponse from "v1/invite/history", while getInviteLogs reads
     * CallHistoryResponse from "/v1/invite/logs". These are two separate history models on
     * separate routes.
     */
    @POST("v1/invite/history")
    @NotNull
    Observable<ResponseInfo<AudioCallHistoryResponse>> getInviteHistory(@Body @NotNull RequestBody requestBody);

    /**
     * Starts matching with an untyped response. If a caller subscribes to the same Observable
     * twice, the launch request is sent twice, because the RxJava call adapter executes a new call
     * on each subscription.
     */
    @POST("/v2/audiovideo/matching/launch")
    @NotNull
    Observable<ResponseInfo<Object>> launchMatching(@Body @NotNull RequestBody requestBody);

    /**
     * Part of a group of three calls: checkWeixinStatus (WxGiftStatusResponse), hasWeixinGift
     * (WxGiftResponse) and bindWeixin (SubmitWxForGiftResponse). Each parses a different model, so
     * swapping routes breaks parsing at runtime.
     */
    @POST("v1/user/checkWeiXinStatus")
    @Nullable
    Object checkWeixinStatus(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<WxGiftStatusResponse>> continuation);

    @POST("v1/seek/getList")
    @Nullable
    Object getFateConversationList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FateConversationListResponse>> continuation);

    /**
     * Creates a post and returns an untyped payload. Re-subscribing to the Observable, for example
     * through a retry operator, sends a second create request.
     */
    @POST("/v1/person/news/create")
    @NotNull
    Observable<ResponseInfo<Object>> createNews(@Body @NotNull RequestBody requestBody);

    @POST("v1/invite/greetList")
    @NotNull
    Observable<ResponseInfo<AudioGreetingListResponse>> getInviteGreetList(@Body @NotNull RequestBody requestBody);

    /**
     * Write side of getGenderAge, which reads the stored values back as PreviousUserInfo from
     * "v1/user/getGenderAge".
     */
    @POST("v1/user/setGenderAge")
    @NotNull
    Observable<ResponseInfo<Object>> setGenderAge(@Body @NotNull RequestBody requestBody);

    /**
     * Reads a single conversation as FateConversationResponse, while getFateConversationList
     * returns the list form, FateConversationListResponse.
     */
    @POST("v1/seek/getMsgDetail")
    @Nullable
    Object getFateConversationDetail(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FateConversationResponse>> continuation);

    /**
     * Posts a comment with an untyped response. The matching list is read through
     * getInviteCommentList.
     */
    @POST("v1/invite/comment")
    @NotNull
    Observable<ResponseInfo<Object>> postInviteComment(@Body @NotNull RequestBody requestBody);

    /**
     * Same RalsaNiaBannerResponse as getBannerList; only the "/audit" suffix of the route
     * differs.
     */
    @POST("/v1/person/news/bannerList/audit")
    @Nullable
    Object getAuditBannerList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RalsaNiaBannerResponse>> continuation);

    /**
     * Every "/v1/task/seven" route here is a suspend function. The draw-related ones use four
     * different models: drawAward returns RollerPrizeResponse, getDrawInfo returns
     * RollerInfoResponse, mineLog returns MyRollerDrawRecordResponse and drawLog returns
     * RollerDrawRecordResponse.
     */
    @POST("/v1/task/seven/drawAward")
    @Nullable
    Object drawSevenDayAward(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RollerPrizeResponse>> continuation);

    /**
     * Suspend call with an untyped payload. The settings being saved are defined entirely by the
     * caller's RequestBody.
     */
    @POST("/v1/user/saveRecommendSetup")
    @Nullable
    Object saveRecommendSetup(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("/v1/vip/getPayConfig")
    @Nullable
    Object getVipPayConfig(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<MemberInfoResponse>> continuation);

    /**
     * One of three suspend routes that parse into DatingListResponse, along with getNewUserList
     * and getNewList. They differ only in the path segment after "v1/index/", so one list adapter
     * can serve all three.
     */
    @POST("v1/index/list")
    @Nullable
    Object getDatingList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<DatingListResponse>> continuation);

    /**
     * Reads the seven-day task state as Newer7dayTaskResponse. Awards and draw counts are claimed
     * through receiveSevenDayTaskAward and receiveSevenDayDrawNum.
     */
    @POST("/v1/task/seven/getTaskInfo")
    @Nullable
    Object getSevenDayTaskInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Newer7dayTaskResponse>> continuation);

    /**
     * Shares MessageOrCallRewardResponse with getLetterIncome. getGiftIncome uses
     * GiftRewardResponse and getTodayIncome uses RewardInfo, so the "/v1/income" routes do not
     * share a single model.
     */
    @POST("/v1/income/getVoice")
    @NotNull
    Observable<ResponseInfo<MessageOrCallRewardResponse>> getVoiceIncome(@Body @NotNull RequestBody requestBody);

    /**
     * Read side of the "/v1/task/timing" pair. The reward is claimed through receiveTimingAward,
     * which returns an untyped payload.
     */
    @POST("/v1/task/timing/getTask")
    @Nullable
    Object getTimingTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<LimitedTaskResponse>> continuation);

    /**
     * Suspend call parsing into NewUserGreetingListResponse. Its route is separate from
     * getGreetingList, which returns ChooseGreetingResponse.
     */
    @POST("/v1/user/greeting/hi/list")
    @Nullable
    Object getHiGreetingList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<NewUserGreetingListResponse>> continuation);

    /**
     * Among the "/v1/chat" group-message routes, getGroupMsgLog is the only one returning
     * Observable. This send call and the switch, reply and config calls are all suspend functions.
     */
    @POST("/v1/chat/sendGroupMsg")
    @Nullable
    Object sendGroupMsg(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * setVideoDisturb and setAudioDisturb are suspend calls, while getDisturbConfig,
     * setUserDisturb and openDisturbSet under "v1/disturb" return Observable. Code that touches
     * both groups needs both a coroutine and an Rx context.
     */
    @POST("v1/disturb/setVideoDisturb")
    @Nullable
    Object setVideoDisturb(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("/v2/audiovideo/matching/cancel")
    @NotNull
    Observable<ResponseInfo<Object>> cancelMatching(@Body @NotNull RequestBody requestBody);

    /**
     * Reads AudioAliasResponse. The alias disturb settings live on separate suspend routes:
     * getAliasDisturb and setAliasDisturb.
     */
    @POST("v1/alias/mine")
    @NotNull
    Observable<ResponseInfo<AudioAliasResponse>> getMyAlias(@Body @NotNull RequestBody requestBody);

    @POST("v1/newTask/receiveNewUserTask")
    @Nullable
    Object receiveNewUserTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Returns SendUserDisturbMsgResponse, while setHarassSetup on "v1/user/harass/setup" returns
     * an untyped payload.
     */
    @POST("v1/user/harass/msg")
    @Nullable
    Object sendHarassMsg(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SendUserDisturbMsgResponse>> continuation);

    @POST("/v1/user/recordBarrier")
    @Nullable
    Object recordBarrier(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Parses into GetFreeMinuteResponse. This is distinct from the invite-call and matching
     * free-minute routes, which use VideoFreeMinuteResponse and VideoMatchFreeResponse.
     */
    @POST("v1/sign/gain/free/minute")
    @Nullable
    Object gainFreeMinute(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<GetFreeMinuteResponse>> continuation);

    /**
     * Same response model as getCustomGreetingInfo, but read from the "v1/autoChatDef" route.
     * Changes saved through saveAutoChatDef should be read back here.
     */
    @POST("v1/autoChatDef/get")
    @NotNull
    Observable<ResponseInfo<CustomGreetingInfoResponse>> getAutoChatDef(@Body @NotNull RequestBody requestBody);

    /**
     * Read side of the tag pair. saveTag writes to "v1/user/tag/save" and returns an untyped
     * payload.
     */
    @POST("v1/user/tag/list")
    @Nullable
    Object getTagList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<TagListResponse>> continuation);

    /**
     * Observable call parsing into AuditingHintResponse. It is separate from getUserAuditStatus,
     * which returns SocialAuditStatusResponse.
     */
    @POST("v1/user/audit/desc")
    @NotNull
    Observable<ResponseInfo<AuditingHintResponse>> getAuditDesc(@Body @NotNull RequestBody requestBody);

    @POST("v1/disturb/user/setUp")
    @NotNull
    Observable<ResponseInfo<Object>> setUserDisturb(@Body @NotNull RequestBody requestBody);

    /**
     * Untyped response. The greeting list that feeds this call comes from getInviteGreetList as
     * AudioGreetingListResponse.
     */
    @POST("v1/invite/greet")
    @NotNull
    Observable<ResponseInfo<Object>> sendInviteGreet(@Body @NotNull RequestBody requestBody);

    @POST("/v1/task/seven/mineLog")
    @Nullable
    Object getSevenDayMineLog(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<MyRollerDrawRecordResponse>> continuation);

    @POST("/v2/audiovideo/matching/auto/cancel")
    @NotNull
    Observable<ResponseInfo<Object>> cancelAutoMatching(@Body @NotNull RequestBody requestBody);

    /**
     * Audio counterpart of setVideoDisturb. The two routes differ only in their last path segment,
     * and both suspend.
     */
    @POST("v1/disturb/setAudioDisturb")
    @Nullable
    Object setAudioDisturb(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Untyped response. Partial option updates go through the separate
     * "v1/user/profile/updateOption" route instead.
     */
    @POST("v1/user/profile/update")
    @NotNull
    Observable<ResponseInfo<Object>> updateProfile(@Body @NotNull RequestBody requestBody);

    /**
     * Sending has a side effect, and each subscription to this Observable issues a new request.
     * Sharing or caching the Observable prevents a second subscriber from sending another red
     * packet.
     */
    @POST("v1/redpackage/send")
    @NotNull
    Observable<ResponseInfo<SendRedPacketResponse>> sendRedPacket(@Body @NotNull RequestBody requestBody);

    /**
     * Sends an item from storage and returns SendStoreGiftResponse. The storage contents come from
     * getStorageList as GiftStoreResponse.
     */
    @POST("v1/user/storage/send")
    @Nullable
    Object sendStoreGift(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SendStoreGiftResponse>> continuation);

    /**
     * Posts to the same "v1/follow/do" route as followUserForStatus, but parses the reply as
     * SimpleMessage. The server answer is identical; only the model Retrofit binds it to differs.
     */
    @POST("v1/follow/do")
    @NotNull
    Observable<ResponseInfo<SimpleMessage>> followUser(@Body @NotNull RequestBody requestBody);

    @POST("/v1/person/news/bannerList")
    @Nullable
    Object getBannerList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RalsaNiaBannerResponse>> continuation);

    /**
     * Write side of getAutoChatDef, with an untyped payload.
     */
    @POST("v1/autoChatDef/save")
    @NotNull
    Observable<ResponseInfo<Object>> saveAutoChatDef(@Body @NotNull RequestBody requestBody);

    @POST("/v1/hidden/set/gift")
    @Nullable
    Object setHiddenGift(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Price list as ChargePriceResponse. The current setting comes from getCharmPrice as
     * ChargeSettingResponse and is changed through updateCharmPrice.
     */
    @POST("/v1/charm/price/list")
    @Nullable
    Object getCharmPriceList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ChargePriceResponse>> continuation);

    /**
     * Among the "v1/wealth/native" routes, only saveWithdraw and saveZfbAccount parse into
     * SimpleResult. exchangeGold and retryRemit are untyped, and the log and info routes have
     * their own models.
     */
    @POST("v1/wealth/native/saveWithdraw")
    @Nullable
    Object saveWithdraw(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SimpleResult>> continuation);

    /**
     * Returns FateResponse, unlike the v1/seek message routes, which use the conversation and
     * message models.
     */
    @POST("v1/seek/vipInfo")
    @Nullable
    Object getFateVipInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FateResponse>> continuation);

    @POST("v1/wealth/native/exchangeGold")
    @Nullable
    Object exchangeGold(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/gift/hasWeiXinGift")
    @Nullable
    Object hasWeixinGift(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<WxGiftResponse>> continuation);

    /**
     * The caller's own feed. It uses the same StateListResponse as the other news list routes.
     */
    @POST("/v1/person/news/mine/list")
    @NotNull
    Observable<ResponseInfo<StateListResponse>> getMyNewsList(@Body @NotNull RequestBody requestBody);

    @POST("/v1/task/seven/receive/taskAward")
    @Nullable
    Object receiveSevenDayTaskAward(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Suspend call with an untyped payload. The seek settings are defined entirely by the
     * RequestBody.
     */
    @POST("v1/seek/setup")
    @Nullable
    Object setupFate(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Single-target invite. The multi-target sendInviteMore parses into SolmeVexResponse
     * instead of DirectCallResponse.
     */
    @POST("v1/invite/sent/one")
    @NotNull
    Observable<ResponseInfo<DirectCallResponse>> sendInviteOne(@Body @NotNull RequestBody requestBody);

    /**
     * Returns DeletableConversationIdListResponse. The result is a list of conversation ids rather
     * than full conversations.
     */
    @POST("/v1/user/checkReply")
    @Nullable
    Object checkReply(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<DeletableConversationIdListResponse>> continuation);

    /**
     * Retrofit reads the full nested generic return type, so the converter is asked for
     * ResponseInfo<CommonListResponse<StateComment>>. getNewsLikeList uses the same wrapper with
     * StateLike.
     */
    @POST("/v1/person/news/comment/list")
    @NotNull
    Observable<ResponseInfo<CommonListResponse<StateComment>>> getNewsCommentList(@Body @NotNull RequestBody requestBody);

    @POST("v1/user/tag/save")
    @Nullable
    Object saveTag(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Returns SubmitWxForGiftResponse. This is the binding step of the Weixin gift group.
     */
    @POST("v1/user/bindWeiXin")
    @Nullable
    Object bindWeixin(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SubmitWxForGiftResponse>> continuation);

    /**
     * Observable call parsing into AudioAnswerResponse. Each subscription sends the join request
     * again.
     */
    @POST("v1/invite/recvJoin/one")
    @NotNull
    Observable<ResponseInfo<AudioAnswerResponse>> receiveJoinOne(@Body @NotNull RequestBody requestBody);

    /**
     * Returns CardProfileResponse, which is separate from MyProfileResponse, MyBasicInfoResponse
     * and SocialProfileResponse on the other user routes.
     */
    @POST("v1/user/card/profile")
    @NotNull
    Observable<ResponseInfo<CardProfileResponse>> getCardProfile(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend twin of updateProfileOption, which posts to the same route and returns Observable. Both
     * take the same RequestBody, so a change in the body the server expects has to be made at the
     * callers of both.
     */
    @POST("v1/user/profile/updateOption")
    @Nullable
    Object updateProfileOptionAsync(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * The only "/v1/chat" group-message route returning Observable. Its history model is
     * GroupGreetHistoryResponse.
     */
    @POST("/v1/chat/getGroupMsgLog")
    @NotNull
    Observable<ResponseInfo<GroupGreetHistoryResponse>> getGroupMsgLog(@Body @NotNull RequestBody requestBody);

    @POST("/v1/task/seven/receive/taskDrawNum")
    @Nullable
    Object receiveSevenDayDrawNum(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Parses into VideoFreeMinuteResponse. The matching flow's free-minute route uses
     * VideoMatchFreeResponse instead.
     */
    @POST("/v1/invite/call/free/minute")
    @Nullable
    Object getInviteCallFreeMinute(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<VideoFreeMinuteResponse>> continuation);

    /**
     * Creation returns UploadMediaResponse. deleteVideoAlbum on "v1/videoalbum/delete" returns an
     * untyped payload.
     */
    @POST("v1/videoalbum/create")
    @NotNull
    Observable<ResponseInfo<UploadMediaResponse>> createVideoAlbum(@Body @NotNull RequestBody requestBody);

    /**
     * Parses into ExchangeAndWithdrawRecordResponse. The summary comes from getWithdrawInfo as
     * IncomeExchangeAndWithdrawInfoResponse.
     */
    @POST("v1/wealth/native/withdrawLog")
    @Nullable
    Object getWithdrawLog(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ExchangeAndWithdrawRecordResponse>> continuation);

    /**
     * Untyped response. The lover match itself starts through launchLoverMatching, which returns
     * CoupleFaceMatchResponse.
     */
    @POST("v1/matching/sendLoverMsg")
    @Nullable
    Object sendLoverMsg(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * The simulate send, reject and cancel routes all parse into InviteCallResponse and return
     * Observable, so one handler type can process all three results.
     */
    @POST("/v1/invite/simulate/send")
    @NotNull
    Observable<ResponseInfo<InviteCallResponse>> sendSimulateInvite(@Body @NotNull RequestBody requestBody);

    @POST("/v1/user/cpClosenessList")
    @NotNull
    Observable<ResponseInfo<IntimateListResponse>> getCpClosenessList(@Body @NotNull RequestBody requestBody);

    /**
     * Observable call with an untyped payload. A separate suspend route, talkStartCallback, posts
     * to "v1/invite/talkStart/callback".
     */
    @POST("v1/invite/talkStart")
    @NotNull
    Observable<ResponseInfo<Object>> startTalk(@Body @NotNull RequestBody requestBody);

    @POST("v1/seek/sendMsg")
    @Nullable
    Object sendFateMessage(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Shares SimpleResult with saveWithdraw. The account details come entirely from the caller's
     * RequestBody.
     */
    @POST("v1/wealth/native/saveZfbAccount")
    @Nullable
    Object saveZfbAccount(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SimpleResult>> continuation);

    @POST("v1/user/harass/setup")
    @Nullable
    Object setHarassSetup(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Same route as followUser, but the reply is bound to SocialFocusStatusResponse. Use this
     * variant when the caller needs follow-status fields rather than a message.
     */
    @POST("v1/follow/do")
    @NotNull
    Observable<ResponseInfo<SocialFocusStatusResponse>> followUserForStatus(@Body @NotNull RequestBody requestBody);

    /**
     * "v1/matchmaker" has three suspend routes: check returns RocketStatusResponse, use returns
     * LaunchRocketResponse and detail returns RocketDetailResponse.
     */
    @POST("v1/matchmaker/check")
    @Nullable
    Object checkMatchmaker(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RocketStatusResponse>> continuation);

    @POST("/v1/task/seven/getDrawInfo")
    @Nullable
    Object getSevenDayDrawInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RollerInfoResponse>> continuation);

    /**
     * Multi-target invite call. The targets are defined entirely by the caller's RequestBody.
     */
    @POST("v1/invite/sent/more")
    @NotNull
    Observable<ResponseInfo<SolmeVexResponse>> sendInviteMore(@Body @NotNull RequestBody requestBody);

    @POST("/v1/hidden/set/geo")
    @Nullable
    Object setHiddenGeo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("/v1/invite/simulate/reject")
    @NotNull
    Observable<ResponseInfo<InviteCallResponse>> rejectSimulateInvite(@Body @NotNull RequestBody requestBody);

    /**
     * Lists storage contents as GiftStoreResponse, which feeds sendStoreGift.
     */
    @POST("v1/user/storage/list")
    @Nullable
    Object getStorageList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<GiftStoreResponse>> continuation);

    @POST("v1/alias/disturb/get")
    @Nullable
    Object getAliasDisturb(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<HostDisturbResponse>> continuation);

    /**
     * Returns HeartbeatResponse. Each subscription sends one request, so periodic keep-alives need
     * a timer or repeat operator on the caller's side.
     */
    @POST("v1/invite/keepLive")
    @NotNull
    Observable<ResponseInfo<HeartbeatResponse>> keepInviteAlive(@Body @NotNull RequestBody requestBody);

    /**
     * Write side of getAliasDisturb, with an untyped payload.
     */
    @POST("v1/alias/disturb/set")
    @Nullable
    Object setAliasDisturb(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Returns SimpleMessage, the same model followUser uses.
     */
    @POST("/v1/person/news/report")
    @NotNull
    Observable<ResponseInfo<SimpleMessage>> reportNews(@Body @NotNull RequestBody requestBody);

    @POST("/v1/person/news/delete")
    @NotNull
    Observable<ResponseInfo<Object>> deleteNews(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call parsing into ReceiveStoreGiftResponse.
     */
    @POST("/v1/user/storage/letter/receive")
    @Nullable
    Object receiveStoreLetter(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ReceiveStoreGiftResponse>> continuation);

    /**
     * Claim step of the "/v1/recharge/new" pair, with an untyped payload. getRechargeProgress
     * reads RechargeTaskResponse.
     */
    @POST("/v1/recharge/new/receive")
    @Nullable
    Object receiveNewRecharge(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Same CommonListResponse wrapper as getNewsCommentList, parameterized with StateLike.
     */
    @POST("/v1/person/news/like/list")
    @NotNull
    Observable<ResponseInfo<CommonListResponse<StateLike>>> getNewsLikeList(@Body @NotNull RequestBody requestBody);

    @POST("v1/chatroom/atme/list")
    @NotNull
    Observable<ResponseInfo<AtMessagesResponse>> getAtMeList(@Body @NotNull RequestBody requestBody);

    @POST("/v1/income/getLetter")
    @NotNull
    Observable<ResponseInfo<MessageOrCallRewardResponse>> getLetterIncome(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call with an untyped payload. The code is sent in the caller-built RequestBody.
     */
    @POST("/v1/invite/bind/code")
    @Nullable
    Object bindInviteCode(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * One of three greeting-sending routes, along with sendGreeting and sendManualGreeting. Each
     * posts to its own path, and only this one returns Observable.
     */
    @POST("/v1/user/greeting/send")
    @NotNull
    Observable<ResponseInfo<Object>> sendGreetingMessage(@Body @NotNull RequestBody requestBody);

    /**
     * Returns CharmInfoResponse, which is separate from the charm price models.
     */
    @POST("/v1/charm/mine")
    @Nullable
    Object getMyCharm(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<CharmInfoResponse>> continuation);

    @POST("/v1/chat/getGroupMsgReply")
    @Nullable
    Object getGroupMsgReply(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<GroupGreetDetailResponse>> continuation);

    /**
     * The Observable twin of updateProfileOptionAsync on the same route. Keep the two paths identical.
     */
    @POST("v1/user/profile/updateOption")
    @NotNull
    Observable<ResponseInfo<Object>> updateProfileOption(@Body @NotNull RequestBody requestBody);

    @POST("/v1/charm/price/update")
    @Nullable
    Object updateCharmPrice(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Reads ChargeSettingResponse. updateCharmPrice writes to the "/update" route.
     */
    @POST("/v1/charm/price")
    @Nullable
    Object getCharmPrice(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ChargeSettingResponse>> continuation);

    /**
     * Write side of the "/v2/skinCare" pair. getSkinCare reads the values back as
     * FaceUParamsResponse.
     */
    @POST("/v2/skinCare/save")
    @Nullable
    Object saveSkinCare(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/user/getGenderAge")
    @NotNull
    Observable<ResponseInfo<PreviousUserInfo>> getGenderAge(@Body @NotNull RequestBody requestBody);

    @POST("/v1/person/news/list")
    @NotNull
    Observable<ResponseInfo<StateListResponse>> getNewsList(@Body @NotNull RequestBody requestBody);

    @POST("v1/vip/getVisitorList")
    @NotNull
    Observable<ResponseInfo<VisitorListResponse>> getVisitorList(@Body @NotNull RequestBody requestBody);

    /**
     * The only DatingListResponse endpoint declared with Observable rather than as a suspend function.
     */
    @POST("v1/recommendation/list")
    @NotNull
    Observable<ResponseInfo<DatingListResponse>> getRecommendationList(@Body @NotNull RequestBody requestBody);

    @POST("v1/matchmaker/use")
    @Nullable
    Object useMatchmaker(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<LaunchRocketResponse>> continuation);

    @POST("/v1/task/native/getInfo")
    @Nullable
    Object getNativeTaskInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<DailyTaskListResponse>> continuation);

    /**
     * Observable call parsing into ChooseGreetingStatusResponse.
     */
    @POST("/v1/user/greeting/status")
    @NotNull
    Observable<ResponseInfo<ChooseGreetingStatusResponse>> getGreetingStatus(@Body @NotNull RequestBody requestBody);

    @POST("/v1/user/auth/info")
    @Nullable
    Object getAuthInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RealNameResponse>> continuation);

    @POST("/v1/task/getNewUserInfo")
    @Nullable
    Object getNewUserTaskInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<PelroTorResponse>> continuation);

    @POST("/v2/audiovideo/matching/auto/recv")
    @NotNull
    Observable<ResponseInfo<Object>> receiveAutoMatch(@Body @NotNull RequestBody requestBody);

    @Multipart
    @POST("v1/upload")
    @Nullable
    Object uploadMedia(@Query("type") int type, @Part @NotNull MultipartBody.Part file,
            @NotNull Continuation<? super ResponseInfo<AudioUploadImageResponse>> continuation);

    /**
     * Returns GiftRewardResponse. It is not interchangeable with the MessageOrCallRewardResponse
     * used by the voice and letter income routes.
     */
    @POST("/v1/income/getGift")
    @NotNull
    Observable<ResponseInfo<GiftRewardResponse>> getGiftIncome(@Body @NotNull RequestBody requestBody);

    @POST("/v1/task/native/check")
    @Nullable
    Object checkNativeTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<TaskPointResponse>> continuation);

    /**
     * Observable call parsing into ChooseGreetingResponse.
     */
    @POST("/v1/user/greeting/list")
    @NotNull
    Observable<ResponseInfo<ChooseGreetingResponse>> getGreetingList(@Body @NotNull RequestBody requestBody);

    /**
     * Grabbing has a side effect, so re-subscribing sends another snatch request. Results and
     * rankings come from getRedPacketUserList and getRedPacketRank.
     */
    @POST("v1/redpackage/snatch")
    @NotNull
    Observable<ResponseInfo<GrabRedPacketResponse>> snatchRedPacket(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call parsing into LatestMessageResponse.
     */
    @POST("/v1/tv/wall/last")
    @Nullable
    Object getLatestWallMessage(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<LatestMessageResponse>> continuation);

    @POST("/v1/invite/simulate/cancel")
    @NotNull
    Observable<ResponseInfo<InviteCallResponse>> cancelSimulateInvite(@Body @NotNull RequestBody requestBody);

    @POST("v1/videoalbum/delete")
    @NotNull
    Observable<ResponseInfo<Object>> deleteVideoAlbum(@Body @NotNull RequestBody requestBody);

    /**
     * Returns CoupleFaceMatchResponse. The age-based counterpart, launchAgeMatching, returns
     * SameBirthMatchResponse.
     */
    @POST("v1/matching/launch/lover")
    @Nullable
    Object launchLoverMatching(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<CoupleFaceMatchResponse>> continuation);

    /**
     * Returns RealCertificateDataResponse. Results are posted through submitAuthResult on the same
     * "v1/auth" prefix.
     */
    @POST("v1/auth/getAuthParams")
    @NotNull
    Observable<ResponseInfo<RealCertificateDataResponse>> getAuthParams(@Body @NotNull RequestBody requestBody);

    @POST("v1/wealth/native/remitRetry")
    @Nullable
    Object retryRemit(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Suspend call parsing into CallPriceResponse.
     */
    @POST("/v1/user/chatPrice")
    @Nullable
    Object getChatPrice(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<CallPriceResponse>> continuation);

    @POST("v1/setup/report")
    @NotNull
    Observable<ResponseInfo<Object>> reportSetup(@Body @NotNull RequestBody requestBody);

    /**
     * Suspend call parsing into ChooseVideoListResponse.
     */
    @POST("/v1/user/girl/list")
    @Nullable
    Object getGirlList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ChooseVideoListResponse>> continuation);

    /**
     * Untyped response. Ending a call that is already running goes through hangUpInvite, which
     * returns AudioHangUpResponse.
     */
    @POST("v1/invite/callCancel")
    @NotNull
    Observable<ResponseInfo<Object>> cancelCall(@Body @NotNull RequestBody requestBody);

    @POST("v1/userinfo/emcee")
    @NotNull
    Observable<ResponseInfo<AudioProfileResponse>> getEmceeInfo(@Body @NotNull RequestBody requestBody);

    /**
     * Returns SocialProfileResponse for another user. The caller's own profile routes use
     * different models.
     */
    @POST("v1/user/other/detail")
    @NotNull
    Observable<ResponseInfo<SocialProfileResponse>> getOtherUserDetail(@Body @NotNull RequestBody requestBody);

    @POST("/v1/task/timing/receiveAward")
    @Nullable
    Object receiveTimingAward(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * Read side of the sign-in pair. signIn returns SignInResponse.
     */
    @POST("v1/sign/info")
    @Nullable
    Object getSignInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SignInInfoResponse>> continuation);

    @POST("v1/user/speechList")
    @Nullable
    Object getSpeechList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FastMessageResponse>> continuation);

    /**
     * Returns the Credential model. Each subscription requests a new one.
     */
    @POST("v1/cos/token")
    @NotNull
    Observable<ResponseInfo<Credential>> getCosToken(@Body @NotNull RequestBody requestBody);

    @POST("v1/redpackage/list")
    @NotNull
    Observable<ResponseInfo<RedPacketRankResponse>> getRedPacketRank(@Body @NotNull RequestBody requestBody);

    /**
     * Sending has a side effect, and each subscription posts again. Returns AudioSendGiftResponse.
     */
    @POST("v1/gift/send")
    @NotNull
    Observable<ResponseInfo<AudioSendGiftResponse>> sendGift(@Body @NotNull RequestBody requestBody);

    /**
     * Same "v1/upload" route and parameters as uploadMedia, but returning Observable instead of
     * suspending. The query and part rules are identical, and a change to the upload contract
     * applies to both.
     */
    @Multipart
    @POST("v1/upload")
    @NotNull
    Observable<ResponseInfo<AudioUploadImageResponse>> uploadMediaCall(@Query("type") int type, @Part @NotNull MultipartBody.Part file);

    /**
     * Observable call parsing into MyBasicInfoResponse.
     */
    @POST("v1/user/basic")
    @NotNull
    Observable<ResponseInfo<MyBasicInfoResponse>> getMyBasicInfo(@Body @NotNull RequestBody requestBody);

    @POST("/v1/alias/send/manual/greeting")
    @Nullable
    Object sendManualGreeting(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/user/sendGreeting")
    @Nullable
    Object sendGreeting(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/invite/hangup")
    @NotNull
    Observable<ResponseInfo<AudioHangUpResponse>> hangUpInvite(@Body @NotNull RequestBody requestBody);

    /**
     * Untyped response. Each subscription sends a separate like request.
     */
    @POST("/v1/person/news/like")
    @NotNull
    Observable<ResponseInfo<Object>> likeNews(@Body @NotNull RequestBody requestBody);

    @POST("/v1/chat/getGroupMsgConfig")
    @Nullable
    Object getGroupMsgConfig(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<GroupGreetConfigResponse>> continuation);

    @POST("v1/disturb/openSet")
    @NotNull
    Observable<ResponseInfo<Object>> openDisturbSet(@Body @NotNull RequestBody requestBody);

    /**
     * The comment write and comment delete routes are suspend functions, while the other
     * "/v1/person/news" routes other than the banner lists return Observable.
     */
    @POST("/v1/person/news/comment")
    @Nullable
    Object commentNews(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/matching/launch/age")
    @Nullable
    Object launchAgeMatching(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SameBirthMatchResponse>> continuation);

    /**
     * Parses into SignInResponse. Each call performs the sign-in on the server.
     */
    @POST("v1/sign/signIn")
    @Nullable
    Object signIn(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SignInResponse>> continuation);

    @POST("/v1/task/seven/drawLog")
    @Nullable
    Object getSevenDayDrawLog(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RollerDrawRecordResponse>> continuation);

    /**
     * Observable call parsing into IMUserListResponse. The ids requested are carried in the
     * caller's RequestBody.
     */
    @POST("/v1/user/infoList")
    @NotNull
    Observable<ResponseInfo<IMUserListResponse>> getUserInfoList(@Body @NotNull RequestBody requestBody);

    /**
     * Returns a single StateItem, without the list wrapper used by the feed routes.
     */
    @POST("/v1/person/news/detail")
    @NotNull
    Observable<ResponseInfo<StateItem>> getNewsDetail(@Body @NotNull RequestBody requestBody);

    @POST("/v1/user/say/hi")
    @Nullable
    Object sayHi(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/seek/replyMsg")
    @Nullable
    Object replyFateMessage(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<ReplyFateMessageResponse>> continuation);

    /**
     * Suspend call with an untyped payload. It sits under the "talkStart" route used by startTalk.
     */
    @POST("v1/invite/talkStart/callback")
    @Nullable
    Object talkStartCallback(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/matchmaker/detail")
    @Nullable
    Object getMatchmakerDetail(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RocketDetailResponse>> continuation);

    @POST("v1/redpackage/user/list")
    @NotNull
    Observable<ResponseInfo<GrabRedPacketResultResponse>> getRedPacketUserList(@Body @NotNull RequestBody requestBody);

    /**
     * Returns RewardInfo. It is the only "/v1/income" route here declared as a suspend function.
     */
    @POST("/v1/income/getToday")
    @Nullable
    Object getTodayIncome(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RewardInfo>> continuation);

    @POST("v1/follow/user/fans")
    @NotNull
    Observable<ResponseInfo<IMContactListResponse>> getFans(@Body @NotNull RequestBody requestBody);

    /**
     * Observable call parsing into CallHistoryResponse. It is separate from getInviteHistory,
     * which uses AudioCallHistoryResponse.
     */
    @POST("/v1/invite/logs")
    @NotNull
    Observable<ResponseInfo<CallHistoryResponse>> getInviteLogs(@Body @NotNull RequestBody requestBody);

    @POST("/v1/person/news/comment/delete")
    @Nullable
    Object deleteNewsComment(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    /**
     * SocialGiftResponse comes from a different package than the other models in this interface.
     */
    @POST("v1/gift/giftListNew")
    @Nullable
    Object getGiftList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<SocialGiftResponse>> continuation);

    @POST("v1/matching/sendAgeMsg")
    @Nullable
    Object sendAgeMsg(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<Object>> continuation);

    @POST("v1/wealth/native/withdrawInfo")
    @Nullable
    Object getWithdrawInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<IncomeExchangeAndWithdrawInfoResponse>> continuation);

    /**
     * Shares DatingListResponse with getDatingList and getNewList.
     */
    @POST("v1/index/newUserList")
    @Nullable
    Object getNewUserList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<DatingListResponse>> continuation);

    @POST("/v2/skinCare/get")
    @Nullable
    Object getSkinCare(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FaceUParamsResponse>> continuation);

    /**
     * Observable call parsing into AudioConfigResponse. The disturb setters under the same prefix
     * return untyped payloads.
     */
    @POST("v1/disturb/get")
    @NotNull
    Observable<ResponseInfo<AudioConfigResponse>> getDisturbConfig(@Body @NotNull RequestBody requestBody);

    @POST("v1/index/newList")
    @Nullable
    Object getNewList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<DatingListResponse>> continuation);

    /**
     * Suspend call parsing into FoldConversationListResponse.
     */
    @POST("/v1/user/foldMsgList")
    @Nullable
    Object getFoldMsgList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<FoldConversationListResponse>> continuation);

    /**
     * Suspend call parsing into MainPageDialogOrderResponse.
     */
    @POST("/v1/user/greeting/popWindow")
    @Nullable
    Object getGreetingPopWindow(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<MainPageDialogOrderResponse>> continuation);

    /**
     * Read side of the "/v1/recharge/new" pair. It reports progress as RechargeTaskResponse.
     */
    @POST("/v1/recharge/new/progress")
    @Nullable
    Object getRechargeProgress(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseInfo<RechargeTaskResponse>> continuation);
}
