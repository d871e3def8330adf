/*
 * Declares the app's HTTP calls as a Retrofit interface; RetrofitManager turns it into a working
 * client whose Gson converter parses each JSON reply into the declared entity and whose RxJava
 * adapter wraps the call in an Observable. Calling a method sends nothing: each subscription to
 * the returned Observable runs the request once, so subscribing twice posts twice. Because that
 * adapter is made with create(), the request runs on the subscribing thread, so callers need a
 * background scheduler on Android. Non-2xx replies arrive as an HttpException through onError, not
 * as an entity.
 */
package com.dalvavan.repository.network;

import com.dalvavan.mvp.entity.AccountCouponSendListEntity;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.entity.AccountListMobileEntity;
import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.entity.AccountPropertyEntity;
import com.dalvavan.mvp.entity.AdEntity;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.entity.AppealVerifyEntity;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.entity.ArticleEntity;
import com.dalvavan.mvp.entity.BrowseHistoryEntity;
import com.dalvavan.mvp.entity.CategoryListEntity;
import com.dalvavan.mvp.entity.CheckAccountConfirmEntity;
import com.dalvavan.mvp.entity.CheckAccountRolesEntity;
import com.dalvavan.mvp.entity.CheckCouponHasReceivedEntity;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.entity.DownloadFileEntity;
import com.dalvavan.mvp.entity.DownloadWordEntity;
import com.dalvavan.mvp.entity.FaceVerifyEntity;
import com.dalvavan.mvp.entity.FavoriteEntity;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.entity.FissionCodeEntity;
import com.dalvavan.mvp.entity.FollowBeFollowEntity;
import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.mvp.entity.GetMobileEntity;
import com.dalvavan.mvp.entity.GroupMemberListEntity;
import com.dalvavan.mvp.entity.GroupUserInfoEntity;
import com.dalvavan.mvp.entity.HasUnreadMessageEntity;
import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.entity.HuanXinAccountEntity;
import com.dalvavan.mvp.entity.IdentityFlagEntity;
import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.entity.IsForbiddenWordEntity;
import com.dalvavan.mvp.entity.LifeDiaryIsAgreeEntity;
import com.dalvavan.mvp.entity.LiveDetailEntity;
import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.entity.MarkListEntity;
import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.entity.MarketingCampaignEntity;
import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.mvp.entity.NickNameEntity;
import com.dalvavan.mvp.entity.NoticeEntity;
import com.dalvavan.mvp.entity.OfflineAppListEntity;
import com.dalvavan.mvp.entity.OfflineAppVersionListEntity;
import com.dalvavan.mvp.entity.OpenCourseDetailEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.PioneerEntity;
import com.dalvavan.mvp.entity.PreferenceAppEntity;
import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.mvp.entity.PreferenceListEntity;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.entity.ProjectCombEntity;
import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.mvp.entity.PwdStrategyEntity;
import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.entity.ReceiveCouponEntity;
import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.entity.ShowNormsEntity;
import com.dalvavan.mvp.entity.SiteMenuEntity;
import com.dalvavan.mvp.entity.StarAccountEntity;
import com.dalvavan.mvp.entity.StarBodyEntity;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.entity.SubjectEntity;
import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;
import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.entity.TextFilterEntity;
import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.mvp.entity.TranslationEntity;
import com.dalvavan.mvp.entity.UpdateNickNameEntity;
import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.entity.ZmProjectListEntity;
import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.entity.ZmTagEntity;
import com.dalvavan.mvp.entity.actionEntity.LoginSuccessEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 服务接口：每个接口均为 POST {base}/{方法名}；RequestBody 作为请求体，其余参数作为查询参数
 */
public interface ApiService {

    /**
     * With no parameters Retrofit still sends a POST, with an empty request body and no query
     * string; the same applies to the other parameterless methods here, such as getAccountInfo or
     * showNorms.
     */
    @POST("acceptCommunityNorms")
    Observable<BaseErrorEntity> acceptCommunityNorms();

/**
 * A RequestBody parameter is passed through unconverted, so its media type and bytes are exactly
 * what the caller built; the Gson converter is not applied, unlike the entity body of
 * updatePersonInfo.
 */
@POST("accountInfoListQuery")
    Observable<GroupMemberListEntity> accountInfoListQuery(@Body RequestBody requestBody);

    @POST("accountLoginCreate")
    Observable<LoginSuccessEntity> accountLoginCreate(@Body RequestBody requestBody);

    @POST("addGroupMember")
    Observable<UpperBaseEntity> addGroupMember(@Query("hxGroupId") String hxGroupId);

    @POST("appeal")
    Observable<BaseErrorEntity> appeal(@Body RequestBody requestBody);

    /**
     * A single pendingId query value selects what is verified; with a null pendingId the POST goes
     * to appealVerify with no query string and an empty body.
     */
    @POST("appealVerify")
    Observable<AppealVerifyEntity> appealVerify(@Query("pendingId") String pendingId);

    @POST("beFollowList")
    Observable<FollowEntity> beFollowList(@Body RequestBody body);

    /**
     * bindAccountPreference and getPreferenceCategory send the same preferenceId query key, so one
     * id string can be passed to both.
     */
    @POST("bindAccountPreference")
    Observable<BaseErrorEntity> bindAccountPreference(@Query("preferenceId") String preferenceId);

    /**
     * Each map entry becomes one query parameter using the value's toString(), so {k=7} yields
     * bindSubjectProjectEnrollCrcBind?k=7; a null key or value makes Retrofit fail the request,
     * and the failure reaches the subscriber through onError.
     */
    @POST("bindSubjectProjectEnrollCrcBind")
    Observable<BaseErrorEntity> bindSubjectProjectEnrollCrcBind(@QueryMap Map<String, Object> params);

    @POST("browseAdd")
    Observable<BaseErrorEntity> browseAdd(@Body RequestBody requestBody);

    @POST("cancelAccount")
    Observable<BaseErrorEntity> cancelAccount(@Body RequestBody requestBody);

    @POST("cancelFeatured")
    Observable<BaseErrorEntity> cancelFeatured(@Body RequestBody requestBody);

    @POST("cancelFollow")
    Observable<BaseErrorEntity> cancelFollow(@Query("contanctsId") String contanctsId);

    @POST("cancelPersonalTop")
    Observable<BaseErrorEntity> cancelPersonalTop(@Body RequestBody body);

    /**
     * ccpListTenantAndSofts and listTenantAndSofts hit different paths but share TenantListEntity,
     * so the same parsing and handling serve either reply.
     */
    @POST("ccpListTenantAndSofts")
    Observable<TenantListEntity> ccpListTenantAndSofts();

    @POST("checkAccountConfirm")
    Observable<CheckAccountConfirmEntity> checkAccountConfirm(@Query("uid") String uid);

    @POST("checkAccountRoles")
    Observable<CheckAccountRolesEntity> checkAccountRoles();

    @POST("checkCouponHasReceived")
    Observable<CheckCouponHasReceivedEntity> checkCouponHasReceived(@Query("accountCouponSendId") String accountCouponSendId);

    @POST("deleteFavorite")
    Observable<BaseErrorEntity> deleteFavorite(@Query("businessId") String businessId);

    /**
     * addGroupMember, deleteGroup, getMsgMarkList and synchronize all send their group id under
     * the same hxGroupId query key.
     */
    @POST("deleteGroup")
    Observable<UpperBaseEntity> deleteGroup(@Query("hxGroupId") String hxGroupId);

    @POST("deleteQa")
    Observable<BaseErrorEntity> deleteQa(@Body RequestBody body);

    @POST("detectPicture")
    Observable<BaseErrorEntity> detectPicture(@Body RequestBody requestBody);

    @POST("detectText")
    Observable<BaseErrorEntity> detectText(@Body RequestBody requestBody);

    /**
     * Query values follow parameter order, so downloadFile("p1", "f1", 2) posts to
     * downloadFile?planId=p1&fileId=f1&fileType=2; the int fileType is sent as its decimal text
     * and, being primitive, is never omitted.
     */
    @POST("downloadFile")
    Observable<DownloadFileEntity> downloadFile(@Query("planId") String planId, @Query("fileId") String fileId, @Query("fileType") int fileType);

    @POST("downloadWord")
    Observable<DownloadWordEntity> downloadWord(@Query("fileId") String fileId);

    @POST("faceVerify")
    Observable<FaceVerifyEntity> faceVerify(@Body RequestBody requestBody);

    @POST("featured")
    Observable<BaseErrorEntity> featured(@Body RequestBody requestBody);

    @Multipart
    @POST("fileUpload")
    Observable<FileUploadEntity> fileUpload(@PartMap Map<String, RequestBody> parts);

    @POST("follow")
    Observable<BaseErrorEntity> follow(@Query("beFollowedAccountId") String beFollowedAccountId);

    @POST("followAndBefollowList")
    Observable<FollowBeFollowEntity> followAndBefollowList();

    @POST("followList")
    Observable<FollowEntity> followList(@Body RequestBody body);

    @POST("generateVerificationCode")
    Observable<BaseErrorEntity> generateVerificationCode(@Body RequestBody requestBody);

    @POST("getAccountCouponSendList")
    Observable<AccountCouponSendListEntity> getAccountCouponSendList(@Query("accountId") String accountId);

    @POST("getAccountInfo")
    Observable<AccountInfoEntity> getAccountInfo();

    @POST("getAccountInfoByUnionId")
    Observable<AccountInfoEntity> getAccountInfoByUnionId(@Query("unionId") String unionId, @Query("appId") String appId);

    @POST("getAccountInfoWithMobile")
    Observable<AccountListMobileEntity> getAccountInfoWithMobile(@Body RequestBody requestBody);

    @POST("getAccountList")
    Observable<AccountListEntity> getAccountList(@Body RequestBody requestBody);

    @POST("getAccountPreference")
    Observable<AccountPreferenceEntity> getAccountPreference();

    @POST("getAccountProperty")
    Observable<AccountPropertyEntity> getAccountProperty(@Query("accountId") String accountId);

    @POST("getAdByCode")
    Observable<AdEntity> getAdByCode(@QueryMap Map<String, Object> map);

    @POST("getAllCategory")
    Observable<AllCategoryEntity> getAllCategory(@Body RequestBody requestBody);

    @POST("getAllStar")
    Observable<AllStarEntity> getAllStar(@Body RequestBody requestBody);

    @POST("getApplicationList")
    Observable<ApplicationListEntity> getApplicationList(@Body RequestBody requestBody);

    @POST("getArticle")
    Observable<ArticleEntity> getArticle(@Body RequestBody requestBody);

    @POST("getBrowseHistory")
    Observable<BrowseHistoryEntity> getBrowseHistory(@Body RequestBody requestBody);

    @POST("getCategoryList")
    Observable<CategoryListEntity> getCategoryList(@Query("proType") String proType);

    /**
     * getCountry, getProvinces and getCities all return AreaEntity; getProvinces and getCities
     * differ only in path, each taking a parentId query parameter.
     */
    @POST("getCities")
    Observable<AreaEntity> getCities(@Query("parentId") String parentId);

    @POST("getClassList")
    Observable<ClassListEntity> getClassList(@Body RequestBody requestBody);

    @POST("getCountry")
    Observable<AreaEntity> getCountry();

    @POST("getCurrentStarUser")
    Observable<PersonHomeEntity> getCurrentStarUser();

    @POST("getDocConfigDetail")
    Observable<DocConfigDetailEntity> getDocConfigDetail(@Query("code") String code, @Query("tenantCode") String tenantCode);

    /**
     * getDynamicList and getDynamicListInStar post to different paths but both parse into
     * QaEntity, so the same QaEntity handling serves either reply.
     */
    @POST("getDynamicList")
    Observable<QaEntity> getDynamicList(@Body RequestBody requestBody);

    @POST("getDynamicListInStar")
    Observable<QaEntity> getDynamicListInStar(@Body RequestBody requestBody);

    /**
     * businessIds is one String, so Retrofit sends whatever single string is given as one
     * businessIds value, percent-encoding any separators inside it.
     */
    @POST("getFavorite")
    Observable<FavoriteEntity> getFavorite(@Query("businessIds") String businessIds);

    @POST("getFissionCode")
    Observable<FissionCodeEntity> getFissionCode(@Query("source") String source);

    /**
     * The int limit is always sent, e.g. getHistoryLiveList(10) posts getHistoryLiveList?limit=10;
     * a primitive parameter has no null case, unlike the String queries.
     */
    @POST("getHistoryLiveList")
    Observable<HistoryLiveListEntity> getHistoryLiveList(@Query("limit") int limit);

    @POST("getHotTeacher")
    Observable<HotTeacherEntity> getHotTeacher(@Query("num") int num);

    @POST("getHuanxinAccountsByAccountIds")
    Observable<HuanXinAccountEntity> getHuanxinAccountsByAccountIds(@Body RequestBody body);

    /**
     * Returns ClassListEntity, the same type getClassList returns, although it posts to
     * getLectureProductInfo.
     */
    @POST("getLectureProductInfo")
    Observable<ClassListEntity> getLectureProductInfo(@Body RequestBody body);

    @POST("getLiveDetail")
    Observable<LiveDetailEntity> getLiveDetail(@Query("id") String id);

    @POST("getLiveList")
    Observable<LiveListEntity> getLiveList();

    @POST("getMarketingCampaign")
    Observable<MarketingCampaignEntity> getMarketingCampaign();

    @POST("getMarketingCampaignDetail")
    Observable<MarketingCampaignDetailEntity> getMarketingCampaignDetail(@Query("id") String id);

    @POST("getMembershipByCondition")
    Observable<MemberShipEntity> getMembershipByCondition(@QueryMap Map<String, Object> input);

    @POST("getMessageInfo")
    Observable<SystemMessageEntity> getMessageInfo(@Body RequestBody requestBody);

    @POST("getMobile")
    Observable<GetMobileEntity> getMobile(@Body RequestBody body);

    @POST("getMsgMarkList")
    Observable<MarkListEntity> getMsgMarkList(@Query("hxGroupId") String hxGroupId);

    @POST("getNickName")
    Observable<NickNameEntity> getNickName();

    /**
     * Combines a query map and a raw body in one POST: the map's entries go into the URL while
     * requestBody is sent unconverted as the body.
     */
    @POST("getNotice")
    Observable<NoticeEntity> getNotice(@QueryMap Map<String, Object> params, @Body RequestBody requestBody);

    @POST("getOfflineAppList")
    Observable<OfflineAppListEntity> getOfflineAppList(@Body RequestBody requestBody);

    @POST("getOfflineAppVersionList")
    Observable<OfflineAppVersionListEntity> getOfflineAppVersionList(@Body RequestBody requestBody);

    @POST("getOpenCourse")
    Observable<TrainCourseEntity> getOpenCourse(@Body RequestBody requestBody);

    @POST("getOpenCourseDetail")
    Observable<OpenCourseDetailEntity> getOpenCourseDetail(@Body RequestBody requestBody);

    @POST("getPersonHome")
    Observable<PersonHomeEntity> getPersonHome(@Body RequestBody body);

    /**
     * Its PersonInfoEntity reply has the nested DataEntity type that updatePersonInfo takes as its
     * body, so a fetched DataEntity can be edited and posted back as JSON.
     */
    @POST("getPersonInfo")
    Observable<PersonInfoEntity> getPersonInfo(@Query("accountId") String accountId);

    @POST("getPioneerInfo")
    Observable<PioneerEntity> getPioneerInfo();

    @POST("getPreferenceAppList")
    Observable<PreferenceAppEntity> getPreferenceAppList();

    @POST("getPreferenceCategory")
    Observable<PreferenceCategoryEntity> getPreferenceCategory(@Query("preferenceId") String preferenceId);

    @POST("getPreferenceList")
    Observable<PreferenceListEntity> getPreferenceList();

    @POST("getProduct")
    Observable<ProductEntity> getProduct(@Body RequestBody body);

    /**
     * getProductVersionCheck posts a body while getTestVersionCheck sends a single query parameter
     * t, yet both yield VersionCheckEntity.
     */
    @POST("getProductVersionCheck")
    Observable<VersionCheckEntity> getProductVersionCheck(@Body RequestBody body);

    @POST("getProjectCombinationInfo")
    Observable<ProjectCombEntity> getProjectCombinationInfo(@Query("projectId") String projectId);

    @POST("getProjectList")
    Observable<ProjectListEntity> getProjectList(@Body RequestBody body);

    @POST("getProvinces")
    Observable<AreaEntity> getProvinces(@Query("parentId") String parentId);

    @POST("getPwdStrategy")
    Observable<PwdStrategyEntity> getPwdStrategy(@Query("tenantId") String tenantId);

    @POST("getRankList")
    Observable<RankListEntity> getRankList(@Body RequestBody body);

    @POST("getSiteMenu")
    Observable<SiteMenuEntity> getSiteMenu(@Body RequestBody body);

    @POST("getSubjectInfo")
    Observable<SubjectEntity> getSubjectInfo();

    @POST("getSubjectListByEnrollAccountId")
    Observable<SubjectListByEnrollEntity> getSubjectListByEnrollAccountId(@Query("enrollAccountId") String enrollAccountId);

    @POST("getTaskList")
    Observable<TaskListEntity> getTaskList(@QueryMap Map<String, Object> input);

    @POST("getTestVersionCheck")
    Observable<VersionCheckEntity> getTestVersionCheck(@Query("t") String t);

    @POST("getTrainCourse")
    Observable<TrainCourseEntity> getTrainCourse(@Body RequestBody requestBody);

    @POST("getUserStar")
    Observable<AllStarEntity> getUserStar(@Body RequestBody requestBody);

    /**
     * type is a primitive int, so getZmTag(1) always yields getZmTag?type=1 and a caller cannot
     * leave it out.
     */
    @POST("getZmTag")
    Observable<ZmTagEntity> getZmTag(@Query("type") int type);

    @POST("groupUserInfo")
    Observable<GroupUserInfoEntity> groupUserInfo(@Body RequestBody body);

    @POST("hasUnreadMessageInfo")
    Observable<HasUnreadMessageEntity> hasUnreadMessageInfo();

    @POST("identityFlag")
    Observable<IdentityFlagEntity> identityFlag();

    @POST("identityList")
    Observable<IdentityListEntity> identityList();

    @POST("isForbiddenWord")
    Observable<IsForbiddenWordEntity> isForbiddenWord(@Query("id") String id);

    @POST("lifeDiaryAgree")
    Observable<BaseErrorEntity> lifeDiaryAgree();

    @POST("lifeDiaryIsAgree")
    Observable<LifeDiaryIsAgreeEntity> lifeDiaryIsAgree();

    @POST("linkProject")
    Observable<UpperBaseEntity> linkProject(@Body RequestBody body);

    @POST("listTenantAndSofts")
    Observable<TenantListEntity> listTenantAndSofts();

    @POST("messageList")
    Observable<MessageEntity> messageList(@Body RequestBody requestBody);

    /**
     * Mixes a query parameter with a body: modifyPassword("u1", body) posts to
     * modifyPassword?userId=u1 with body as the unconverted payload; a null userId drops the query
     * part, while a null body makes Retrofit fail the request.
     */
    @POST("modifyPassword")
    Observable<BaseErrorEntity> modifyPassword(@Query("userId") String userId, @Body RequestBody body);

    @POST("pendingList")
    Observable<StarReportEntity> pendingList(@Body RequestBody requestBody);

    @POST("personalTop")
    Observable<BaseErrorEntity> personalTop(@Body RequestBody body);

    @POST("qaDetail")
    Observable<QaDetailEntity> qaDetail(@Body RequestBody body);

    @POST("readMessageMark")
    Observable<BaseErrorEntity> readMessageMark();

    @POST("receiveCoupon")
    Observable<ReceiveCouponEntity> receiveCoupon(@Body RequestBody body);

    @POST("removeFeatured")
    Observable<BaseErrorEntity> removeFeatured(@Body RequestBody requestBody);

    @POST("reportContent")
    Observable<BaseErrorEntity> reportContent(@Body RequestBody body);

    @POST("reportStarUser")
    Observable<BaseErrorEntity> reportStarUser(@Body RequestBody body);

    /**
     * Both values travel in the URL, percent-encoded, in declaration order:
     * saveAccountConfirm("c1", "k1") posts saveAccountConfirm?content=c1&code=k1 with an empty
     * body.
     */
    @POST("saveAccountConfirm")
    Observable<BaseErrorEntity> saveAccountConfirm(@Query("content") String content, @Query("code") String code);

    @POST("saveFavorite")
    Observable<BaseErrorEntity> saveFavorite(@Body RequestBody requestBody);

    @POST("saveLocal")
    Observable<BaseErrorEntity> saveLocal(@Query("id") String id);

    @POST("saveLocalSubject")
    Observable<BaseErrorEntity> saveLocalSubject(@Query("id") String id);

    @POST("saveRemark")
    Observable<UpperBaseEntity> saveRemark(@Body RequestBody body);

    @POST("saveSearchLog")
    Observable<UpperBaseEntity> saveSearchLog(@Body RequestBody body);

    @POST("saveSuggestion")
    Observable<BaseErrorEntity> saveSuggestion(@Body RequestBody body);

    /**
     * An empty map is accepted and yields searchLiveList with no query string; the order of the
     * parameters follows the map's iteration order.
     */
    @POST("searchLiveList")
    Observable<SearchLiveListEntity> searchLiveList(@QueryMap Map<String, Object> query);

    @POST("selectEnvironment")
    Observable<SelectEnvironmentEntity> selectEnvironment(@Body RequestBody body);

    @POST("sendCustomNoticeMessage")
    Observable<UpperBaseEntity> sendCustomNoticeMessage(@Body RequestBody requestBody);

    /**
     * identityId goes in the URL, so setIdentity("i2") posts setIdentity?identityId=i2 with an
     * empty body.
     */
    @POST("setIdentity")
    Observable<BaseErrorEntity> setIdentity(@Query("identityId") String identityId);

    @POST("shareWithOther")
    Observable<BaseErrorEntity> shareWithOther(@Body RequestBody body);

    @POST("sharing")
    Observable<UpperBaseEntity> sharing(@Body RequestBody requestBody);

    @POST("showNorms")
    Observable<ShowNormsEntity> showNorms();

    @POST("starAccountList")
    Observable<StarAccountEntity> starAccountList(@Body RequestBody body);

    @POST("starBodyList")
    Observable<StarBodyEntity> starBodyList(@Body RequestBody body);

    @POST("starContent")
    Observable<StarContentEntity> starContent(@Query("id") String id);

    /**
     * starJoin and statClickCount send the same single id query key, e.g. starJoin("s1") posts
     * starJoin?id=s1.
     */
    @POST("starJoin")
    Observable<BaseErrorEntity> starJoin(@Query("id") String id);

    @POST("statClickCount")
    Observable<BaseErrorEntity> statClickCount(@Query("id") String id);

    @POST("subjectForProject")
    Observable<SubjectForProjectEntity> subjectForProject(@Body RequestBody requestBody);

    @POST("synchronize")
    Observable<UpperBaseEntity> synchronize(@Query("hxGroupId") String hxGroupId);

    /**
     * Retrofit percent-encodes the url argument in the query string, so characters such as & or =
     * inside it stay part of the one url parameter instead of starting new ones.
     */
    @POST("testUrl")
    Observable<ZmResultEntity> testUrl(@Query("url") String url);

    /**
     * All of its input travels in the URL rather than the body, even though the method is a POST.
     */
    @POST("textFilter")
    Observable<TextFilterEntity> textFilter(@QueryMap Map<String, Object> requestParams);

    @POST("thirdCodeLogin")
    Observable<AccountInfoEntity> thirdCodeLogin(@Body RequestBody requestBody);

    @POST("thumbsUp")
    Observable<BaseErrorEntity> thumbsUp(@Body RequestBody body);

    @POST("translation")
    Observable<TranslationEntity> translation(@Body RequestBody body);

    @POST("updateBackgroundImage")
    Observable<BaseErrorEntity> updateBackgroundImage(@Body RequestBody body);

    @POST("updateDownloadCount")
    Observable<BaseErrorEntity> updateDownloadCount(@Query("id") String id);

    @POST("updateGroup")
    Observable<UpperBaseEntity> updateGroup(@Body RequestBody body);

    @POST("updateInfo")
    Observable<BaseErrorEntity> updateInfo(@Body RequestBody body);

    @POST("updateLecturerPhotoUrl")
    Observable<UpdatePhotoUrlEntity> updateLecturerPhotoUrl(@Body RequestBody body);

    @POST("updateNickName")
    Observable<UpdateNickNameEntity> updateNickName(@Body RequestBody body);

    @POST("updatePersonalProfile")
    Observable<BaseErrorEntity> updatePersonalProfile(@Body RequestBody body);

    @POST("updatePersonInfo")
    Observable<BaseErrorEntity> updatePersonInfo(@Body PersonInfoEntity.DataEntity body);

    @POST("videoApproveQuery")
    Observable<VideoApproveQueryEntity> videoApproveQuery();

    /**
     * Like every method here it returns an Observable that does nothing until subscribed;
     * unsubscribing before the reply arrives cancels the underlying OkHttp call.
     */
    @POST("zmProjectList")
    Observable<ZmProjectListEntity> zmProjectList(@Body RequestBody body);
}
