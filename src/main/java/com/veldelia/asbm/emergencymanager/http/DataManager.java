/*
 * Gathers every network call of these screens behind one object. The constructor picks a server
 * once, and each method hands its arguments to a RetrofitService method, mostly of the same name,
 * and returns that Observable without adding operators. A Retrofit Observable sends its request
 * only when subscribed, so calling a method here does nothing by itself; the caller decides when,
 * and on which threads, the call runs. Most methods pass a query or form map straight through,
 * some take typed request beans or multipart parts, and several delete methods take a map but send
 * only its "id" entry. No state is kept besides the service.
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
import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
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

import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestUpdateCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

/**
 * The requests of the safety-management screens. Each method returns the Retrofit Observable of
 * {@link RetrofitService}; {@link HttpBasePresenter#getData} subscribes to it.
 */
public class DataManager {

    /**
     * Set only in the constructor and never replaced, so one DataManager talks to the server
     * chosen at creation for as long as it lives.
     */
    private RetrofitService mRetrofitService;

    /**
     * @param baseUrlKey null for the main service, or a NetContants key such as "aqsc"
     */
    public DataManager(Context context, String baseUrlKey) {
        // The key picks the base URL the service is built for; to reach a different server, make a
        // second DataManager with another key rather than reusing this one.
        this.mRetrofitService = RetrofitHelper.getInstance(context, baseUrlKey).getServer();
    }

    /**
     * Sends the caller's map as it is; no keys are checked or added here, so a missing or
     * misspelled key shows up only in the server's reply.
     */
    public Observable<ResponseDefaultBean> editItems(Map<String, String> body) {
        return mRetrofitService.editItems(body);
    }

    public Observable<ResponseDefaultBean> addItems(Map<String, String> body) {
        return mRetrofitService.addItems(body);
    }

    /**
     * Takes the bare id string, unlike deleteEmergencyPlanFile and the other emergency deletes
     * below, which take a map and send only its "id" entry.
     */
    public Observable<ResponseDefaultBean> deleteItem(String id) {
        return mRetrofitService.deleteItem(id);
    }

    /**
     * Forms a pair with editCheckContent just below; both forward the whole map unchanged.
     */
    public Observable<ResponseDefaultBean> addcheckContent(Map<String, String> body) {
        return mRetrofitService.addcheckContent(body);
    }

    public Observable<ResponseDefaultBean> editCheckContent(Map<String, String> body) {
        return mRetrofitService.editCheckContent(body);
    }

    public Observable<ResponseDefaultBean> deleteCheckItem(String id) {
        return mRetrofitService.deleteCheckItem(id);
    }

    /**
     * Removes card content by id; adding and updating that content are addCardContent and
     * updateCardContent at the end of the class, which send typed beans instead of maps.
     */
    public Observable<ResponseDefaultBean> deleteCardContent(String id) {
        return mRetrofitService.deleteCardContent(id);
    }

    /**
     * This add/edit pair reaches addEmergencyContent2 and editEmergencyContent2 on the service,
     * while addEmergencyContent and editEmergencyContent further down reach other service methods,
     * so moving a screen from one pair to the other changes the endpoint it hits.
     */
    public Observable<ResponseDefaultBean> addEmergencyContent2(Map<String, String> body) {
        return mRetrofitService.addEmergencyContent2(body);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent2(Map<String, String> body) {
        return mRetrofitService.editEmergencyContent2(body);
    }

    /**
     * Unlike deleteEmergency and the other map-taking emergency deletes, this forwards the whole
     * map, so every entry the caller adds reaches the service.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyContent(Map<String, String> options) {
        return mRetrofitService.deleteEmergencyContent(options);
    }

    /**
     * Materials are added here with a form map; the list, edit and delete calls for them sit
     * together further down.
     */
    public Observable<ResponseDefaultBean> addEmergencyMaterial(Map<String, String> body) {
        return mRetrofitService.addEmergencyMaterial(body);
    }

    /**
     * The caller builds every part, text fields and files alike; OkHttp writes them into the
     * multipart body in list order.
     */
    public Observable<ResponseDefaultBean> addEmergencyPlan(List<MultipartBody.Part> parts) {
        return mRetrofitService.addEmergencyPlan(parts);
    }

    /**
     * Adds one more file to an existing plan through the plan-item endpoint; adding a file to a
     * drill record is addAnotherEmergencyPlan below, not this method.
     */
    public Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(List<MultipartBody.Part> parts) {
        return mRetrofitService.addAnotherEmergencyPlanItem(parts);
    }

    /**
     * Creates a drill record from multipart parts; further files for an existing record go through
     * addAnotherEmergencyPlan.
     */
    public Observable<ResponseDefaultBean> addEmergencyRecord(List<MultipartBody.Part> parts) {
        return mRetrofitService.addEmergencyRecord(parts);
    }

    /**
     * Adds a file to an emergency drill record (the parts hold record_id), so it goes to the
     * record-item endpoint.
     */
    public Observable<ResponseDefaultBean> addAnotherEmergencyPlan(List<MultipartBody.Part> parts) {
        return mRetrofitService.addAnotherEmergencyRecordItem(parts);
    }

    public Observable<ResponseDefaultBean> setRoleRating(Map<String, String> body) {
        return mRetrofitService.setRoleRating(body);
    }

    /**
     * Writes lead person data from a form map; getLeadPersonInfo in the start-up card section
     * reads that data as a ResponseHeaderBean.
     */
    public Observable<ResponseDefaultBean> saveLeadPersonInfo(Map<String, String> body) {
        return mRetrofitService.saveLeadPersonInfo(body);
    }

    public Observable<ResponseDefaultBean> addThirdCompany(Map<String, String> body) {
        return mRetrofitService.addThirdCompany(body);
    }

    /**
     * Deletes through a form map rather than an id argument, so the caller supplies the
     * identifying key itself.
     */
    public Observable<ResponseDefaultBean> deleteCompany(Map<String, String> body) {
        return mRetrofitService.deleteCompany(body);
    }

    /**
     * Returns the whole equipment list reply for the caller's query map; a single item is fetched
     * with viewEquipment by id.
     */
    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, String> options) {
        return mRetrofitService.equipmentManager(options);
    }

    public Observable<ResponseViewEquipmentBean> viewEquipment(String id) {
        return mRetrofitService.viewEquipment(id);
    }

    /**
     * Add, edit and delete of devices all post form maps; getDeviceInfo further down instead takes
     * a parent code and returns equipment types.
     */
    public Observable<ResponseDefaultBean> addDeviceInfo(Map<String, String> body) {
        return mRetrofitService.addDeviceInfo(body);
    }

    public Observable<ResponseDefaultBean> editDeviceInfo(Map<String, String> body) {
        return mRetrofitService.editDeviceInfo(body);
    }

    public Observable<ResponseDefaultBean> deleteDevice(Map<String, String> body) {
        return mRetrofitService.deleteDevice(body);
    }

    /**
     * Each statistics call in this group returns its own response bean; town and county variants
     * differ only in the service method called and the bean the reply is read into.
     */
    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownEmergencyCard(options);
    }

    public Observable<ResponseDefaultBean> getClassIdByUser(Map<String, String> options) {
        return mRetrofitService.getClassIdByUser(options);
    }

    /**
     * Posts the map and returns the generic bean; nothing from the reply is stored here, so
     * whatever it carries is left to the subscriber.
     */
    public Observable<ResponseDefaultBean> webViewLogin(Map<String, String> body) {
        return mRetrofitService.webViewLogin(body);
    }

    /**
     * subCompany and getZoneCount both read their replies into ResponseGetAllCompany, though they
     * call different service methods.
     */
    public Observable<ResponseGetAllCompany> subCompany(Map<String, String> options) {
        return mRetrofitService.subCompany(options);
    }

    public Observable<ResponseGetAllCompanyZone> getCompanyZone(Map<String, String> options) {
        return mRetrofitService.getCompanyZone(options);
    }

    public Observable<ResponseGetAllCompany> getZoneCount(Map<String, String> options) {
        return mRetrofitService.getZoneCount(options);
    }

    /**
     * Lists reminders for the query map; viewWorkerEarlyWarningReminder fetches one by id and
     * yields only the generic bean.
     */
    public Observable<ResponsePreWarnListBean> workerEarlyWarningReminder(Map<String, String> options) {
        return mRetrofitService.workerEarlyWarningReminder(options);
    }

    public Observable<ResponseDefaultBean> viewWorkerEarlyWarningReminder(String id) {
        return mRetrofitService.viewWorkerEarlyWarningReminder(id);
    }

    public Observable<ResponseCompanySpreadBean> companySpread(Map<String, String> options) {
        return mRetrofitService.companySpread(options);
    }

    public Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(Map<String, String> options) {
        return mRetrofitService.mainStaticalCountyMeeting(options);
    }

    public Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(Map<String, String> options) {
        return mRetrofitService.mainStaticalCountyStartCard(options);
    }

    public Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownMeeting(options);
    }

    public Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownPhysicalCardCompanyList(options);
    }

    public Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownStartCardCompanyList(options);
    }

    public Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownEmergencyCardCompanyList(options);
    }

    public Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownPhysicalExamination(options);
    }

    public Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownStartCard(options);
    }

    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(Map<String, String> options) {
        return mRetrofitService.physicalExaminationCardStaticalCompany(options);
    }

    public Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(Map<String, String> options) {
        return mRetrofitService.physicalExaminationCardStaticalRole(options);
    }

    public Observable<UserSingleModel> getUserSingleRoles(Map<String, String> options) {
        return mRetrofitService.getUserSingleRoles(options);
    }

    // 班前会：会议安排、班前会记录、内容库、培训教案、政府端公司列表
    public Observable<ResponseMeetingArrangementsBean> getMeetingArrangements(Map<String, String> options) {
        return mRetrofitService.getMeetingArrangements(options);
    }

    /**
     * Returns the generic bean rather than a typed result, so the subscriber reads the outcome
     * from ResponseDefaultBean.
     */
    public Observable<ResponseDefaultBean> verificationConflicts(Map<String, String> options) {
        return mRetrofitService.verificationConflicts(options);
    }

    public Observable<ResponseDefaultBean> addMeetingArrangements(Map<String, String> body) {
        return mRetrofitService.addMeetingArrangements(body);
    }

    public Observable<ResponseClassesBean> getClasses(Map<String, String> options) {
        return mRetrofitService.getClasses(options);
    }

    public Observable<ResponseMeetingsBean> getMeetings(Map<String, String> options) {
        return mRetrofitService.getMeetings(options);
    }

    public Observable<ResponseGetItemBean> getItem(Map<String, String> options) {
        return mRetrofitService.getItem(options);
    }

    public Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(Map<String, String> options) {
        return mRetrofitService.getcheckContent(options);
    }

    public Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(Map<String, String> options) {
        return mRetrofitService.getTrainingPlans(options);
    }

    /**
     * Sends a typed request bean, whereas editTrainingPlans sends a string map; the two shapes are
     * not interchangeable at this layer.
     */
    public Observable<ResponseDefaultBean> addTrainingPlans(RequestClassMeetingTrainingAddBean body) {
        return mRetrofitService.addTrainingPlans(body);
    }

    /**
     * @param body id (培训教案 id) and title
     */
    public Observable<ResponseDefaultBean> editTrainingPlans(Map<String, String> body) {
        // The id is pulled out of the map and passed on its own, and the full map, id included, is
        // still sent. A map without "id" passes null for that argument. Example: {id=12, title=A}
        // gives 12 and the whole map.
        return mRetrofitService.editTrainingPlans(body.get("id"), body);
    }

    public Observable<ResponseDefaultBean> deleteTrainingPlans(String id) {
        return mRetrofitService.deleteTrainingPlans(id);
    }

    /**
     * Returns ResponseUploadFileBean; uploadPicture in the start-up card section uses another
     * endpoint and returns ResponseUploadStatusBean.
     */
    public Observable<ResponseUploadFileBean> uploadFile(List<MultipartBody.Part> parts) {
        return mRetrofitService.uploadFile(parts);
    }

    public Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(Map<String, String> options) {
        return mRetrofitService.getTrainingTag(options);
    }

    /**
     * Creates a tag from a form map; attaching tags to a training plan is the separate
     * editTrainingTag call.
     */
    public Observable<ResponseDefaultBean> addTrainingTag(Map<String, String> body) {
        return mRetrofitService.addTrainingTag(body);
    }

    /**
     * @param body id (培训教案 id) and label (标签 id，逗号分隔)
     */
    public Observable<ResponseDefaultBean> editTrainingTag(Map<String, String> body) {
        return mRetrofitService.editTrainingTag(body);
    }

    /**
     * Sends a typed request bean rather than a map.
     */
    public Observable<ResponseSubCompanysBean> getSubCompanys(RequestSubCompanyBean body) {
        return mRetrofitService.getSubCompanys(body);
    }

    /**
     * The company list request holds lists and numbers beside strings, so it goes as a JSON body.
     */
    @SuppressWarnings("unchecked")
    public Observable<EmergencyCompanysModel> getEmployeesTypeCompany(Map<String, ?> body) {
        // The cast changes only the compile-time type; the same map object, with its lists and
        // numbers untouched, goes to the service, and since any Map<String, ?> is accepted, values
        // of any type reach the request body.
        return mRetrofitService.getEmployeesTypeCompany((Map<String, Object>) body);
    }

    /**
     * Plans, plan files, records, record files and materials each have a list call taking a query
     * map and a delete call that also takes a map.
     */
    public Observable<EmergencyPlanModel> getEmergencyPlanList(Map<String, String> options) {
        return mRetrofitService.getEmergencyPlanList(options);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyPlan(Map<String, String> options) {
        // Forwards the whole map, while the plan-file, record, record-file and material deletes
        // below send only the "id" entry.
        return mRetrofitService.deleteEmergencyPlan(options);
    }

    public Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(Map<String, String> options) {
        return mRetrofitService.getEmergencyPlanFileList(options);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyPlanFile(Map<String, String> map) {
        // Only the "id" entry is read and other entries are dropped. Example: {id=7, page=1} sends
        // 7 alone, and a map without "id" passes null.
        return mRetrofitService.deleteEmergencyPlanFile(map.get("id"));
    }

    public Observable<EmergencyRecordModel> getEmergencyRecordList(Map<String, String> options) {
        return mRetrofitService.getEmergencyRecordList(options);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecord(Map<String, String> map) {
        // Only the "id" entry is sent, as in the other map-taking emergency deletes.
        return mRetrofitService.deleteEmergencyRecord(map.get("id"));
    }

    public Observable<EmergencyRecordModel> getEmergencyRecordFileList(Map<String, String> options) {
        // Reads into EmergencyRecordModel, the same bean as getEmergencyRecordList, so record rows
        // and record file rows share one shape.
        return mRetrofitService.getEmergencyRecordFileList(options);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecordFile(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyRecordFile(map.get("id"));
    }

    public Observable<EmergencyMaterialModel> getEmergencyMaterialList(Map<String, String> options) {
        return mRetrofitService.getEmergencyMaterialList(options);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyMaterial(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyMaterial(map.get("id"));
    }

    public Observable<ResponseDefaultBean> editEmergencyMaterial(Map<String, String> body) {
        return mRetrofitService.editEmergencyMaterial(body);
    }

    /**
     * Second add/edit pair for emergency content, on service methods different from
     * addEmergencyContent2 and editEmergencyContent2 near the top.
     */
    public Observable<ResponseDefaultBean> addEmergencyContent(Map<String, String> body) {
        return mRetrofitService.addEmergencyContent(body);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent(Map<String, String> body) {
        return mRetrofitService.editEmergencyContent(body);
    }

    public Observable<LinkInfoBean> getLinkInfo(Map<String, String> options) {
        return mRetrofitService.getLinkInfo(options);
    }

    /**
     * Add and edit send the same EmergencyLinkInfoBean type; the endpoint called, not the bean,
     * decides which of the two happens.
     */
    public Observable<ResponseDefaultBean> addEmergencyLink(EmergencyLinkInfoBean body) {
        return mRetrofitService.addEmergencyLink(body);
    }

    public Observable<ResponseDefaultBean> editEmergencyLink(EmergencyLinkInfoBean body) {
        return mRetrofitService.editEmergencyLink(body);
    }

    public Observable<EmergencyCardListModel> getEmergencyCardList(Map<String, String> options) {
        return mRetrofitService.getEmergencyCardList(options);
    }

    public Observable<ResponseViewEmergencyBean> viewEmergency(Map<String, String> options) {
        return mRetrofitService.viewEmergency(options);
    }

    /**
     * Takes Map<String, Object> so values can be lists or numbers, not only strings; editEmergency
     * below takes the same shape.
     */
    public Observable<ResponseDefaultBean> submitEmergency(Map<String, Object> body) {
        return mRetrofitService.submitEmergency(body);
    }

    public Observable<ResponseDefaultBean> editEmergency(Map<String, Object> body) {
        return mRetrofitService.editEmergency(body);
    }

    public Observable<ResponseDefaultBean> deleteEmergency(Map<String, String> map) {
        return mRetrofitService.deleteEmergency(map.get("id"));
    }

    public Observable<ResponseEmergenciesListBean> getEmergenciesList(Map<String, String> options) {
        return mRetrofitService.getEmergenciesList(options);
    }

    /**
     * getJobList, getRoleList and showRolesList all read into ResponseRoleListBean but call three
     * separate service methods.
     */
    public Observable<ResponseRoleListBean> getJobList(Map<String, String> options) {
        return mRetrofitService.getJobList(options);
    }

    public Observable<ResponseEquipmentTypeBean> getDeviceInfo(String parentCode) {
        return mRetrofitService.getDeviceInfo(parentCode);
    }

    /**
     * Five calls share ResponseNameValueListBean as their reply type: this one,
     * getHiddenTroubleList, hiddenDangerDisposalStatistics, statisticsAnalysis and
     * accidentStatistics.
     */
    public Observable<ResponseNameValueListBean> equipmentAnalysis(Map<String, String> options) {
        return mRetrofitService.equipmentAnalysis(options);
    }

    public Observable<ResponseRoleListBean> getRoleList(Map<String, String> options) {
        return mRetrofitService.getRoleList(options);
    }

    public Observable<ResponseRoleListBean> showRolesList(Map<String, String> options) {
        return mRetrofitService.showRolesList(options);
    }

    public Observable<ResponseDefaultBean> postSafetyRiskManage(Map<String, String> body) {
        return mRetrofitService.postSafetyRiskManage(body);
    }

    public Observable<ResponseNameValueListBean> getHiddenTroubleList(Map<String, String> options) {
        return mRetrofitService.getHiddenTroubleList(options);
    }

    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleInfo(Map<String, String> options) {
        return mRetrofitService.getHiddenTroubleInfo(options);
    }

    /**
     * Retrofication and acceptance both post form maps and return only the generic bean.
     */
    public Observable<ResponseDefaultBean> hiddenTroubleRetrofication(Map<String, String> body) {
        return mRetrofitService.hiddenTroubleRetrofication(body);
    }

    public Observable<ResponseDefaultBean> hiddenTroubleAccept(Map<String, String> body) {
        return mRetrofitService.hiddenTroubleAccept(body);
    }

    public Observable<ResponseNameValueListBean> hiddenDangerDisposalStatistics(Map<String, String> options) {
        return mRetrofitService.hiddenDangerDisposalStatistics(options);
    }

    public Observable<ResponseNameValueListBean> statisticsAnalysis(Map<String, String> options) {
        return mRetrofitService.statisticsAnalysis(options);
    }

    public Observable<ResponseNameValueListBean> accidentStatistics(Map<String, String> options) {
        return mRetrofitService.accidentStatistics(options);
    }

    // 动工卡、体检卡

    public Observable<ResponseHeaderBean> getLeadPersonInfo(Map<String, String> options) {
        return mRetrofitService.getLeadPersonInfo(options);
    }

    public Observable<ResponseThirdCompanyListBean> getThirdCompanyList(Map<String, String> options) {
        return mRetrofitService.getThirdCompanyList(options);
    }

    /**
     * Takes Map<String, Object> so a worker query can carry non-string values.
     */
    public Observable<ResponseThirdWorkListBean> getWorkerList(Map<String, Object> body) {
        return mRetrofitService.getWorkerList(body);
    }

    /**
     * Multipart parts go as built by the caller; the reply reads into ResponseUploadStatusBean.
     */
    public Observable<ResponseUploadStatusBean> uploadPicture(List<MultipartBody.Part> parts) {
        return mRetrofitService.uploadPicture(parts);
    }

    public Observable<ResponseDefaultBean> addWorker(Map<String, String> body) {
        return mRetrofitService.addWorker(body);
    }

    public Observable<ResponseDefaultBean> deleteWorker(Map<String, String> body) {
        return mRetrofitService.deleteWorker(body);
    }

    public Observable<ResponseSafetyMeasuresBean> safetyMeasure(Map<String, String> body) {
        return mRetrofitService.safetyMeasure(body);
    }

    public Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(Map<String, String> options) {
        return mRetrofitService.getStartUpCardRecord(options);
    }

    /**
     * addWorkAndAnalysisData and saveStartUpCard send typed request beans rather than maps.
     */
    public Observable<ResponseDefaultBean> addWorkAndAnalysisData(RequestAddAnalysisDataBean body) {
        return mRetrofitService.addWorkAndAnalysisData(body);
    }

    public Observable<ResponseDefaultBean> saveStartUpCard(RequestStartUpSaveBean body) {
        return mRetrofitService.saveStartUpCard(body);
    }

    /**
     * Report and review lists read into the same ResponseStartUpCardListBean but hit separate
     * service methods.
     */
    public Observable<ResponseStartUpCardListBean> getStartUpCardReportList(Map<String, String> options) {
        return mRetrofitService.getStartUpCardReportList(options);
    }

    public Observable<ResponseStartUpCardListBean> getStartUpCardReviewList(Map<String, String> options) {
        return mRetrofitService.getStartUpCardReviewList(options);
    }

    /**
     * Returns its own ResponseStartUpCardExamineBean rather than the generic bean that most write
     * calls here return.
     */
    public Observable<ResponseStartUpCardExamineBean> startUpCardExamine(Map<String, String> body) {
        return mRetrofitService.startUpCardExamine(body);
    }

    public Observable<ResponseDefaultBean> setField(Map<String, String> body) {
        return mRetrofitService.setField(body);
    }

    /**
     * getCardTemplates and getCardList at the end both take RequestCardTemplatesBean but read into
     * different reply beans.
     */
    public Observable<ResponseCardTemplatesBean> getCardTemplates(RequestCardTemplatesBean body) {
        return mRetrofitService.getCardTemplates(body);
    }

    public Observable<PhysicalListModel> getPhysicalList(Map<String, String> options) {
        return mRetrofitService.getPhysicalList(options);
    }

    public Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(Map<String, String> options) {
        return mRetrofitService.getAdminPhysicalExaminationCards(options);
    }

    /**
     * Deletes an admin card by bare id; editAdminPhysicalExaminationCard below posts a form map
     * instead.
     */
    public Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCard(String id) {
        return mRetrofitService.deleteAdminPhysicalExaminationCard(id);
    }

    public Observable<ResponseDefaultBean> addPreMeeting(Map<String, String> body) {
        return mRetrofitService.addPreMeeting(body);
    }

    /**
     * List and detail for emergency content use separate beans, and the detail bean comes from the
     * meeting scheduling package.
     */
    public Observable<EmergencyContentModel> getEmergencyContentList(Map<String, String> options) {
        return mRetrofitService.getEmergencyContentList(options);
    }

    public Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(Map<String, String> options) {
        return mRetrofitService.getEmergencyContentDetail(options);
    }

    public Observable<ResponseMainNavigationBean> getNavigation(Map<String, String> options) {
        return mRetrofitService.getNavigation(options);
    }

    public Observable<ResponseDefaultBean> editAdminPhysicalExaminationCard(Map<String, String> body) {
        return mRetrofitService.editAdminPhysicalExaminationCard(body);
    }

    public Observable<ResponseDefaultBean> addPhysicalExaminationContent(Map<String, String> body) {
        return mRetrofitService.addPhysicalExaminationContent(body);
    }

    public Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(Map<String, String> options) {
        return mRetrofitService.mainStaticalCountyPhysicalExamination(options);
    }

    public Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(Map<String, String> options) {
        return mRetrofitService.mainStaticalCountyEmergencyCard(options);
    }

    // 体检卡内容库（体检卡模板）
    public Observable<ResponseCardTemplatesListBean> getCardList(RequestCardTemplatesBean body) {
        return mRetrofitService.getCardList(body);
    }

    public Observable<ResponseCardDetailBean> getCardDetail(String id) {
        return mRetrofitService.getCardDetail(id);
    }

    /**
     * Add and update take different bean types, RequestCardTemplatesContentBean and
     * RequestUpdateCardTemplatesContentBean, so one bean cannot serve both calls.
     */
    public Observable<ResponseDefaultBean> addCardContent(RequestCardTemplatesContentBean body) {
        return mRetrofitService.addCardContent(body);
    }

    public Observable<ResponseDefaultBean> updateCardContent(RequestUpdateCardTemplatesContentBean body) {
        return mRetrofitService.updateCardContent(body);
    }
}
