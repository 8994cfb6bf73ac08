/*
 * Declares the safety-management HTTP calls as a Retrofit interface, which RetrofitHelper turns
 * into a live proxy against the base URL it resolved, so each path constant resolves relative to
 * that URL. Each method returns a cold RxJava 1 Observable: nothing is sent until it is
 * subscribed, as HttpBasePresenter.getData does on the io scheduler. Each new subscription sends
 * the request again, and a non-2xx HTTP status reaches onError rather than onNext. Retrofit parses
 * a method's annotations on its first call, so a malformed one fails then, not at create.
 */
package com.veldelia.asbm.emergencymanager.http;

import com.veldelia.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseUploadStatusBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.veldelia.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompany;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.veldelia.asbm.enterprisedistributionstatistics.bean.ResponseCompanySpreadBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;

import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.asbm.meetingmanager.preclassmeeting.bean.ResponseMeetingsBean;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseMeetingArrangementsBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCardListModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.veldelia.asbm.emergencymanager.bean.LinkInfoBean;
import com.veldelia.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.veldelia.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyContentModel;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import retrofit2.http.Query;

import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestUpdateCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The safety-management endpoints, with the paths of {@link NetContants}. Reads are GET with the
 * request map as query; additions are POST and edits PUT with the map or bean as JSON body; an id
 * that a path constant ends for is appended to it; files go as multipart parts.
 */
public interface RetrofitService {

    // 培训计划、检查项目、标准值
    @PUT(NetContants.EDIT_ITEM)
    Observable<ResponseDefaultBean> editItems(@Body Map<String, String> body);

    /**
     * Gson writes the map as a flat JSON object of string values; nested values can only go
     * through the Map<String, Object> or bean bodies further down.
     */
    @POST(NetContants.ADD_ITEM)
    Observable<ResponseDefaultBean> addItems(@Body Map<String, String> body);

    /**
     * The literal "{id}" is joined to the constant at compile time, so the id follows the
     * constant's last character directly and any separator has to be in the constant. Retrofit
     * URL-encodes the value, so a "/" inside an id stays within the one segment, and a null id
     * throws when the request is built.
     */
    @DELETE(NetContants.DELETE_ITEM + "{id}")
    Observable<ResponseDefaultBean> deleteItem(@Path("id") String id);

    /**
     * Same flat string body as addItems, sent to the check content path instead.
     */
    @POST(NetContants.ADD_CHECK_CONTENT)
    Observable<ResponseDefaultBean> addcheckContent(@Body Map<String, String> body);

    /**
     * The edit takes its target from the body, unlike editTrainingPlans, which puts the id in the
     * path.
     */
    @PUT(NetContants.EDIT_CHECK_CONTENT)
    Observable<ResponseDefaultBean> editCheckContent(@Body Map<String, String> body);

    /**
     * Removes one check item by path id, with the same encoding and null rules as deleteItem.
     */
    @DELETE(NetContants.DELETE_CHECK_ITEM + "{id}")
    Observable<ResponseDefaultBean> deleteCheckItem(@Path("id") String id);

    // 体检卡模板
    @DELETE(NetContants.DELETE_CARD_CONTENT + "{id}")
    Observable<ResponseDefaultBean> deleteCardContent(@Path("id") String id);

    // 应急处置库
    @POST(NetContants.ADD_EMERGENCY_CONTENT2)
    Observable<ResponseDefaultBean> addEmergencyContent2(@Body Map<String, String> body);

    /**
     * Uses EDIT_EMERGENCY_CONTENT2, a different path from editEmergencyContent further down,
     * though both send the same flat map.
     */
    @PUT(NetContants.EDIT_EMERGENCY_CONTENT2)
    Observable<ResponseDefaultBean> editEmergencyContent2(@Body Map<String, String> body);

    @DELETE(NetContants.DELETE_EMERGENCY_CONTENT)
    Observable<ResponseDefaultBean> deleteEmergencyContent(@QueryMap Map<String, String> options);

    // 应急物资、预案、演练记录
    @POST(NetContants.ADD_EMERGENCY_MATERIAL)
    Observable<ResponseDefaultBean> addEmergencyMaterial(@Body Map<String, String> body);

    @Multipart
    @POST(NetContants.ADD_EMERGENCY_PLAN)
    Observable<ResponseDefaultBean> addEmergencyPlan(@Part List<MultipartBody.Part> parts);

    /**
     * Same multipart form as addEmergencyPlan, sent to ADD_ANOTHER_EMERGENCY_PLAN; the caller
     * chooses which of the two to call.
     */
    @Multipart
    @POST(NetContants.ADD_ANOTHER_EMERGENCY_PLAN)
    Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(@Part List<MultipartBody.Part> parts);

    /**
     * Any text fields have to be passed as parts too, since the part list is the method's only
     * parameter.
     */
    @Multipart
    @POST(NetContants.ADD_EMERGENCY_RECORD)
    Observable<ResponseDefaultBean> addEmergencyRecord(@Part List<MultipartBody.Part> parts);

    /**
     * Multipart counterpart of addEmergencyRecord for ADD_ANOTHER_EMERGENCY, with the same
     * empty-list rule.
     */
    @Multipart
    @POST(NetContants.ADD_ANOTHER_EMERGENCY)
    Observable<ResponseDefaultBean> addAnotherEmergencyRecordItem(@Part List<MultipartBody.Part> parts);

    // 岗位安全风险
    @POST(NetContants.SET_ROLE_RATING)
    Observable<ResponseDefaultBean> setRoleRating(@Body Map<String, String> body);

    // 动工卡（aqsc）
    @POST(NetContants.SAVE_LEAD_PERSON_INFO)
    Observable<ResponseDefaultBean> saveLeadPersonInfo(@Body Map<String, String> body);

    @POST(NetContants.ADD_THIRD_COMPANY)
    Observable<ResponseDefaultBean> addThirdCompany(@Body Map<String, String> body);

    /**
     * Deletion is sent as a POST with a JSON body rather than a DELETE, so the fields travel in
     * the body.
     */
    @POST(NetContants.DELETE_COMPANY)
    Observable<ResponseDefaultBean> deleteCompany(@Body Map<String, String> body);

    // 设备管理
    @GET(NetContants.EQUIPMENT_MANAGE)
    Observable<ResponseEquipmentManagerBean> equipmentManager(@QueryMap Map<String, String> options);

    /**
     * A GET with no query string: the path id is the only input.
     */
    @GET(NetContants.VIEW_EQUIPMENT + "{id}")
    Observable<ResponseViewEquipmentBean> viewEquipment(@Path("id") String id);

    @POST(NetContants.ADD_DEVICE_INFO)
    Observable<ResponseDefaultBean> addDeviceInfo(@Body Map<String, String> body);

    /**
     * Device edits go as POST here, not as PUT like the item and material edits.
     */
    @POST(NetContants.EDIT_DEVICE_INFO)
    Observable<ResponseDefaultBean> editDeviceInfo(@Body Map<String, String> body);

    /**
     * Like deleteCompany, removal is a POST with the fields in the body.
     */
    @POST(NetContants.DELETE_DEVICE)
    Observable<ResponseDefaultBean> deleteDevice(@Body Map<String, String> body);

    // 统计分析
    @GET(NetContants.MAIN_STATICAL_TOWN_EMERGENCY_CARD)
    Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(@QueryMap Map<String, String> options);

    // 导航、企业选择、预警提醒、企业分布和统计分析

    @GET(NetContants.GET_CLASSID_BY_USER)
    Observable<ResponseDefaultBean> getClassIdByUser(@QueryMap Map<String, String> options);

    /**
     * Login is a POST with the fields as JSON, so they do not appear in the URL; its answer is the
     * shared ResponseDefaultBean.
     */
    @POST(NetContants.WEB_VIEW_LOGIN)
    Observable<ResponseDefaultBean> webViewLogin(@Body Map<String, String> body);

    /**
     * subCompany and getZoneCount below both parse into ResponseGetAllCompany, so one bean shape
     * serves both answers.
     */
    @GET(NetContants.SUB_COMPANY)
    Observable<ResponseGetAllCompany> subCompany(@QueryMap Map<String, String> options);

    @GET(NetContants.COMPANY_ZONE)
    Observable<ResponseGetAllCompanyZone> getCompanyZone(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_ZONE_COUNT)
    Observable<ResponseGetAllCompany> getZoneCount(@QueryMap Map<String, String> options);

    @GET(NetContants.WORKER_EARLY_WARNING_REMINDER)
    Observable<ResponsePreWarnListBean> workerEarlyWarningReminder(@QueryMap Map<String, String> options);

    @GET(NetContants.VIEW_WORKER_EARLY_WARNING_REMINDER)
    Observable<ResponseDefaultBean> viewWorkerEarlyWarningReminder(@Query("id") String id);

    @GET(NetContants.COUNTY_COMPANY_DISTRIBUTION_STATICAL)
    Observable<ResponseCompanySpreadBean> companySpread(@QueryMap Map<String, String> options);

    @GET(NetContants.STATICAL_COUNTY_MEETING_COMPANY_LIST)
    Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(@QueryMap Map<String, String> options);

    @GET(NetContants.STATICAL_COUNTY_START_UP_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(@QueryMap Map<String, String> options);

    @GET(NetContants.STATICAL_TOWN_MEETING_COMPANY_LIST)
    Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(@QueryMap Map<String, String> options);

    @GET(NetContants.MAIN_STATICAL_TOWN_PHYSICAL_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(@QueryMap Map<String, String> options);

    /**
     * The path and the answer bean are those of the post-card company list.
     */
    @GET(NetContants.STATICAL_TOWN_POST_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(@QueryMap Map<String, String> options);

    @GET(NetContants.STATICAL_TOWN_EMERGENCY_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(@QueryMap Map<String, String> options);

    @GET(NetContants.MAIN_STATICAL_TOWN_PHYSICAL_EXAMINATION)
    Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(@QueryMap Map<String, String> options);

    @GET(NetContants.MAIN_STATICAL_TOWN_START_CARD)
    Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(@QueryMap Map<String, String> options);

    @GET(NetContants.PHYSICAL_EXAMINATION_CARD_STATICAL_COMPANY)
    Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(@QueryMap Map<String, String> options);

    @GET(NetContants.TATICAL_TOWN_PHYSICAL_CARD_ROLE_LIST)
    Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_USER_SINGLE_ROLES)
    Observable<UserSingleModel> getUserSingleRoles(@QueryMap Map<String, String> options);

    // 班前会：会议安排、班前会记录、内容库、培训教案、政府端公司列表
    @GET(NetContants.GET_MEETING_ARRANGEMENTS)
    Observable<ResponseMeetingArrangementsBean> getMeetingArrangements(@QueryMap Map<String, String> options);

    /**
     * Returns only the shared status bean, with no typed data.
     */
    @GET(NetContants.VERIFICATION_CONFLICTS)
    Observable<ResponseDefaultBean> verificationConflicts(@QueryMap Map<String, String> options);

    @POST(NetContants.ADD_MEETING_ARRANGEMENTS)
    Observable<ResponseDefaultBean> addMeetingArrangements(@Body Map<String, String> body);

    @GET(NetContants.GET_CLASSES)
    Observable<ResponseClassesBean> getClasses(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_MEETINGS)
    Observable<ResponseMeetingsBean> getMeetings(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_ITEM)
    Observable<ResponseGetItemBean> getItem(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_CHECK_CONTENT)
    Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_TRAINING_PLANS)
    Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(@QueryMap Map<String, String> options);

    /**
     * Takes a typed bean, so Gson writes its fields, nested ones included, under their field names
     * or their serialized names.
     */
    @POST(NetContants.ADD_TRAINING_PLANS)
    Observable<ResponseDefaultBean> addTrainingPlans(@Body RequestClassMeetingTrainingAddBean body);

    /**
     * Sends the id in the path and the changed fields in the body; the PUT goes to the constant
     * with the id appended.
     */
    @PUT(NetContants.EDIT_TRAINING_PLANS + "{id}")
    Observable<ResponseDefaultBean> editTrainingPlans(@Path("id") String id, @Body Map<String, String> body);

    /**
     * Uses DELETE_TEACHERING_PLANS as the prefix for the same kind of id that editTrainingPlans
     * puts after EDIT_TRAINING_PLANS.
     */
    @DELETE(NetContants.DELETE_TEACHERING_PLANS + "{id}")
    Observable<ResponseDefaultBean> deleteTrainingPlans(@Path("id") String id);

    /**
     * Unlike the emergency uploads, the answer is parsed into ResponseUploadFileBean, so the
     * caller gets the upload result typed.
     */
    @Multipart
    @POST(NetContants.UPLOAD_TRAINING_FILE)
    Observable<ResponseUploadFileBean> uploadFile(@Part List<MultipartBody.Part> parts);

    @GET(NetContants.GET_TRAINING_TAG)
    Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(@QueryMap Map<String, String> options);

    @POST(NetContants.ADD_TRAINING_TAG)
    Observable<ResponseDefaultBean> addTrainingTag(@Body Map<String, String> body);

    /**
     * Edits a tag by a PUT with a body only; any id has to be one of the map's string entries.
     */
    @PUT(NetContants.EDIT_TRAINING_TAG)
    Observable<ResponseDefaultBean> editTrainingTag(@Body Map<String, String> body);

    /**
     * A read sent as POST, so the filter travels as a JSON bean body instead of a query string.
     */
    @POST(NetContants.GET_SUB_COMPANYS)
    Observable<ResponseSubCompanysBean> getSubCompanys(@Body RequestSubCompanyBean body);


    // 应急管理（企业列表、预案、记录、物资、联系人、处置卡）
    @POST(NetContants.GET_EMPLOYEES_TYPE_COMPANY)
    Observable<EmergencyCompanysModel> getEmployeesTypeCompany(@Body Map<String, Object> body);

    /**
     * The map's keys become the query parameter names as given, with keys and values URL-encoded.
     */
    @GET(NetContants.GET_EMERGENCY_PLAN_LIST)
    Observable<EmergencyPlanModel> getEmergencyPlanList(@QueryMap Map<String, String> options);

    /**
     * Removes a plan by query fields, like deleteEmergencyContent, while the plan's files below
     * are removed by path id.
     */
    @DELETE(NetContants.DELETE_EMERGENCY_PLAN)
    Observable<ResponseDefaultBean> deleteEmergencyPlan(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_EMERGENCY_PLAN_FILE_LIST)
    Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(@QueryMap Map<String, String> options);

    @DELETE(NetContants.DELETE_EMERGENCY_PLAN_FILE + "{id}")
    Observable<ResponseDefaultBean> deleteEmergencyPlanFile(@Path("id") String id);

    /**
     * The record list is read with query filters; the records themselves are added through the
     * multipart calls above.
     */
    @GET(NetContants.GET_EMERGENCY_RECORD_LIST)
    Observable<EmergencyRecordModel> getEmergencyRecordList(@QueryMap Map<String, String> options);

    @DELETE(NetContants.DELETE_EMERGENCY_RECORD + "{id}")
    Observable<ResponseDefaultBean> deleteEmergencyRecord(@Path("id") String id);

    /**
     * Parsed into EmergencyRecordModel, the same bean as the record list, so file entries are read
     * through the record list's bean.
     */
    @GET(NetContants.GET_EMERGENCY_RECORD_FILE_LIST)
    Observable<EmergencyRecordModel> getEmergencyRecordFileList(@QueryMap Map<String, String> options);

    @DELETE(NetContants.DELETE_EMERGENCY_RECORD_FILE + "{id}")
    Observable<ResponseDefaultBean> deleteEmergencyRecordFile(@Path("id") String id);

    @GET(NetContants.GET_EMERGENCY_MATERIAL_LIST)
    Observable<EmergencyMaterialModel> getEmergencyMaterialList(@QueryMap Map<String, String> options);

    @DELETE(NetContants.DELETE_EMERGENCY_MATERIAL + "{id}")
    Observable<ResponseDefaultBean> deleteEmergencyMaterial(@Path("id") String id);

    /**
     * Material edits go by PUT with the id among the body's strings, while the delete above puts
     * the id in the path.
     */
    @PUT(NetContants.EMERGENCY_MATERIAL_EDIT)
    Observable<ResponseDefaultBean> editEmergencyMaterial(@Body Map<String, String> body);

    /**
     * ADD_EMERGENCY_CONTENT and EDIT_EMERGENCY_CONTENT are separate paths from the CONTENT2 pair
     * near the top, though both pairs send the same flat map.
     */
    @POST(NetContants.ADD_EMERGENCY_CONTENT)
    Observable<ResponseDefaultBean> addEmergencyContent(@Body Map<String, String> body);

    @PUT(NetContants.EDIT_EMERGENCY_CONTENT)
    Observable<ResponseDefaultBean> editEmergencyContent(@Body Map<String, String> body);

    @GET(NetContants.GET_LINK_INFO)
    Observable<LinkInfoBean> getLinkInfo(@QueryMap Map<String, String> options);

    /**
     * The contact goes as a typed bean, and editEmergencyLink sends the same bean type by PUT, so
     * one object built on screen can be used for either call.
     */
    @POST(NetContants.ADD_EMERGENCY_LINK)
    Observable<ResponseDefaultBean> addEmergencyLink(@Body EmergencyLinkInfoBean body);

    @PUT(NetContants.EDIT_EMERGENCY_LINK)
    Observable<ResponseDefaultBean> editEmergencyLink(@Body EmergencyLinkInfoBean body);

    @GET(NetContants.GET_EMERGENCY_LIST)
    Observable<EmergencyCardListModel> getEmergencyCardList(@QueryMap Map<String, String> options);

    /**
     * A single view that still takes a query map, so the record's identifier is a query parameter,
     * not a path segment.
     */
    @GET(NetContants.VIEW_EMERGENCY)
    Observable<ResponseViewEmergencyBean> viewEmergency(@QueryMap Map<String, String> options);

    /**
     * Map<String, Object> lets values be lists, maps or beans; Gson writes each by its runtime
     * type, so nested card data goes out as JSON arrays and objects.
     */
    @POST(NetContants.SUBMIT_EMERGENCY)
    Observable<ResponseDefaultBean> submitEmergency(@Body Map<String, Object> body);

    /**
     * Same Object-valued body as submitEmergency, sent by PUT.
     */
    @PUT(NetContants.EDIT_EMERGENCY)
    Observable<ResponseDefaultBean> editEmergency(@Body Map<String, Object> body);

    /**
     * Deletes a card by path id, while submit and edit above send whole Object-valued bodies.
     */
    @DELETE(NetContants.DELETE_EMERGENCY + "{id}")
    Observable<ResponseDefaultBean> deleteEmergency(@Path("id") String id);

    /**
     * Returns ResponseEmergenciesListBean, a separate type from the EmergencyCardListModel of
     * getEmergencyCardList.
     */
    @GET(NetContants.EMERGENCIES_LIST)
    Observable<ResponseEmergenciesListBean> getEmergenciesList(@QueryMap Map<String, String> options);

    /**
     * Parsed into ResponseRoleListBean, as are getRoleList and showRolesList below, so all three
     * answers are read through one bean.
     */
    @GET(NetContants.GET_JOB_LIST)
    Observable<ResponseRoleListBean> getJobList(@QueryMap Map<String, String> options);


    // 设备、隐患、岗位安全风险、统计
    @GET(NetContants.GET_DEVICE_INFO)
    Observable<ResponseEquipmentTypeBean> getDeviceInfo(@Query("parent_code") String parentCode);

    /**
     * This call and several reads below return ResponseNameValueListBean, one name/value list bean
     * for these statistics and for the hidden-trouble list.
     */
    @GET(NetContants.STATISTICAL_ANALYSIS_EQUIPMENT)
    Observable<ResponseNameValueListBean> equipmentAnalysis(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_ROLE_LIST)
    Observable<ResponseRoleListBean> getRoleList(@QueryMap Map<String, String> options);

    @GET(NetContants.SHOW_ROLES_LIST)
    Observable<ResponseRoleListBean> showRolesList(@QueryMap Map<String, String> options);

    @POST(NetContants.POST_SAFETY_RISK_MANAGE)
    Observable<ResponseDefaultBean> postSafetyRiskManage(@Body Map<String, String> body);

    @GET(NetContants.GET_HIDDEN_TROUBLE_LIST)
    Observable<ResponseNameValueListBean> getHiddenTroubleList(@QueryMap Map<String, String> options);

    @GET(NetContants.HIDDEN_TROUBLE_INFO)
    Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleInfo(@QueryMap Map<String, String> options);

    /**
     * hiddenTroubleRetrofication is a PUT and hiddenTroubleAccept a POST, each with a flat string
     * body.
     */
    @PUT(NetContants.HIDDEN_TROUBLE_RETROFICATION)
    Observable<ResponseDefaultBean> hiddenTroubleRetrofication(@Body Map<String, String> body);

    @POST(NetContants.HIDDEN_TROUBLE_ACCEPT)
    Observable<ResponseDefaultBean> hiddenTroubleAccept(@Body Map<String, String> body);

    @GET(NetContants.HIDDENT_DANGER_DISPOSAL_STATISTICS)
    Observable<ResponseNameValueListBean> hiddenDangerDisposalStatistics(@QueryMap Map<String, String> options);

    @GET(NetContants.STATISTICS_ANALYSIS)
    Observable<ResponseNameValueListBean> statisticsAnalysis(@QueryMap Map<String, String> options);

    @GET(NetContants.ACCIDENT_STATISTICS)
    Observable<ResponseNameValueListBean> accidentStatistics(@QueryMap Map<String, String> options);

    // 动工卡（aqsc）的申报、人员、审核和体检卡

    @GET(NetContants.GET_LEAD_PERSON_INFO)
    Observable<ResponseHeaderBean> getLeadPersonInfo(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_THIRD_COMPANY)
    Observable<ResponseThirdCompanyListBean> getThirdCompanyList(@QueryMap Map<String, String> options);

    /**
     * A read sent as POST with an Object-valued map, so filters may be lists or nested objects.
     */
    @POST(NetContants.GET_WORKER_LIST)
    Observable<ResponseThirdWorkListBean> getWorkerList(@Body Map<String, Object> body);

    /**
     * Picture upload with a typed answer in ResponseUploadStatusBean; an empty part list fails
     * here as in the other multipart calls.
     */
    @Multipart
    @POST(NetContants.UPLOAD_PICTURE)
    Observable<ResponseUploadStatusBean> uploadPicture(@Part List<MultipartBody.Part> parts);

    @POST(NetContants.ADD_WORKER)
    Observable<ResponseDefaultBean> addWorker(@Body Map<String, String> body);

    /**
     * Removal by POST body, like deleteCompany.
     */
    @POST(NetContants.DELETE_WORKER)
    Observable<ResponseDefaultBean> deleteWorker(@Body Map<String, String> body);

    @POST(NetContants.SAFETY_MEASURE)
    Observable<ResponseSafetyMeasuresBean> safetyMeasure(@Body Map<String, String> body);

    @GET(NetContants.GET_START_UP_CARD_RECORD)
    Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(@QueryMap Map<String, String> options);

    /**
     * This call and saveStartUpCard both send typed beans, so the JSON field names come from the
     * bean classes, not from map keys chosen by the caller.
     */
    @POST(NetContants.ADD_WORK_AND_ANALYSIS_DATA)
    Observable<ResponseDefaultBean> addWorkAndAnalysisData(@Body RequestAddAnalysisDataBean body);

    @POST(NetContants.POST_SAVE_START_UP)
    Observable<ResponseDefaultBean> saveStartUpCard(@Body RequestStartUpSaveBean body);

    /**
     * The report list and the review list below share ResponseStartUpCardListBean and differ only
     * in path.
     */
    @GET(NetContants.GET_START_UP_CARD_REPORT_LIST)
    Observable<ResponseStartUpCardListBean> getStartUpCardReportList(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_START_UP_CARD_REVIEW_LIST)
    Observable<ResponseStartUpCardListBean> getStartUpCardReviewList(@QueryMap Map<String, String> options);

    /**
     * The review result is parsed into its own bean rather than the shared status bean.
     */
    @POST(NetContants.START_UP_CARD_EXAMINE)
    Observable<ResponseStartUpCardExamineBean> startUpCardExamine(@Body Map<String, String> body);

    @POST(NetContants.SET_FIELD)
    Observable<ResponseDefaultBean> setField(@Body Map<String, String> body);

    /**
     * A read by POST with a typed bean; getCardList below sends the same RequestCardTemplatesBean
     * to another path.
     */
    @POST(NetContants.GET_PHYSICAL_EXAMINATION_CARD_NAME)
    Observable<ResponseCardTemplatesBean> getCardTemplates(@Body RequestCardTemplatesBean body);

    @GET(NetContants.PHYSICAL_EXAMINATION_CARD_LIST)
    Observable<PhysicalListModel> getPhysicalList(@QueryMap Map<String, String> options);

    @GET(NetContants.ADMIN_PHYSICAL_EXAMINATION_CARDS)
    Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(@QueryMap Map<String, String> options);

    /**
     * The id goes as a query parameter on DELETE; a null id leaves it out rather than failing.
     */
    @DELETE(NetContants.DELETE_ADMIN_PHYSICAL_EXAMINATION_CARDS)
    Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCard(@Query("id") String id);

    @POST(NetContants.ADD_PRE_MEETING)
    Observable<ResponseDefaultBean> addPreMeeting(@Body Map<String, String> body);

    @GET(NetContants.GET_EMERGENCY_CONTENT_LIST)
    Observable<EmergencyContentModel> getEmergencyContentList(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_EMERGENCY_CONTENT_DETAIL)
    Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(@QueryMap Map<String, String> options);

    @GET(NetContants.GET_NAVIGATION)
    Observable<ResponseMainNavigationBean> getNavigation(@QueryMap Map<String, String> options);

    /**
     * A PUT with the card's fields, so the id has to be one of the map's entries.
     */
    @PUT(NetContants.EDIT_PHYSICAL_EXAMINATION_CARD)
    Observable<ResponseDefaultBean> editAdminPhysicalExaminationCard(@Body Map<String, String> body);

    @POST(NetContants.ADD_PHYSICAL_EXAMINATION_CONTENT)
    Observable<ResponseDefaultBean> addPhysicalExaminationContent(@Body Map<String, String> body);

    @GET(NetContants.STATICAL_COUNTY_PHYSICAL_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(@QueryMap Map<String, String> options);

    @GET(NetContants.STATICAL_COUNTY_EMERGENCY_CARD_COMPANY_LIST)
    Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(@QueryMap Map<String, String> options);

    // 体检卡内容库（体检卡模板）
    @POST(NetContants.GET_CARD_LIST)
    Observable<ResponseCardTemplatesListBean> getCardList(@Body RequestCardTemplatesBean body);

    /**
     * A single card read by query id, where most single reads here use a path id; a null id sends
     * the request with no id.
     */
    @GET(NetContants.GET_CARD_DETAIL)
    Observable<ResponseCardDetailBean> getCardDetail(@Query("id") String id);

    @POST(NetContants.ADD_CARD_CONTENT)
    Observable<ResponseDefaultBean> addCardContent(@Body RequestCardTemplatesContentBean body);

    /**
     * The update is a POST with RequestUpdateCardTemplatesContentBean, a different type from the
     * add bean above, so the two calls can send different fields.
     */
    @POST(NetContants.UPDATE_CARD_CONTENT)
    Observable<ResponseDefaultBean> updateCardContent(@Body RequestUpdateCardTemplatesContentBean body);
}
