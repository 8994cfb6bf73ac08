/*
 * Exposes the app's server calls as one facade: each public method forwards its arguments
 * untouched to the same-named method on a service object and returns that call's rx Observable as
 * it comes back. The service object is fetched from RetrofitHelper in a constructor, either with
 * its default setup or with an explicit base URL, and it is the only state; every method reads
 * that one field. Nothing here subscribes, picks schedulers, validates input or handles errors, so
 * threading, null checks and failure handling sit with the caller. Arguments come as string maps,
 * object maps, request beans, a multipart part list, or nothing.
 */
package com.veldelia.garden.common.network.manage;

import android.content.Context;

import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.RequestCompanyTaxBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.RequestTaxInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;
import com.veldelia.garden.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.personalmanagement.bean.ResponseLoginBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseRegisterBean;
import com.veldelia.garden.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.garden.personalmanagement.bean.ResponseVerficationVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseViewFeedbackBean;
import com.veldelia.garden.policy.bean.RequestDataSourceStationBean;
import com.veldelia.garden.policy.bean.RequestFindBusinessAddBean;
import com.veldelia.garden.policy.bean.RequestFindBusinessSearchBean;
import com.veldelia.garden.policy.bean.RequestGetAllParentCompanyBean;
import com.veldelia.garden.policy.bean.RequestInformationViewBean;
import com.veldelia.garden.policy.bean.RequestMatchContentExactlyBean;
import com.veldelia.garden.policy.bean.RequestPreciseSubscriptionBean;
import com.veldelia.garden.policy.bean.RequestSectionBean;
import com.veldelia.garden.policy.bean.RequestViewTextVersionBean;
import com.veldelia.garden.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.garden.policy.bean.ResponseFindBusinessSearchBean;
import com.veldelia.garden.policy.bean.ResponseGetAllParentCompanyBean;
import com.veldelia.garden.policy.bean.ResponseInformationViewBean;
import com.veldelia.garden.policy.bean.ResponseMatchContentExactlyBean;
import com.veldelia.garden.policy.bean.ResponsePreciseSubscriptionBean;
import com.veldelia.garden.policy.bean.ResponseSectionBean;
import com.veldelia.garden.policy.bean.ResponseViewGroupRulesBean;
import com.veldelia.garden.policy.bean.ResponseViewTextVersionBean;
import com.veldelia.garden.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.garden.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseAbnormalOperationBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseAddLabelsBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseChangeRecordBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseChattelMortgageBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseCopyrightBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseCourtNoticeBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseDishonestPersonBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseEquityPledgeBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseExecutorPeopleBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseInvestmentEventBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseInvestmentHistoryBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseLegalProceedingBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseLllegalBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseMainPersonalBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseNegativeListIndexBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseShareholderInformationBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseTaxRatingBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseProjectAuditDetailsBean;
import com.veldelia.garden.projectsummarylist.bean.ResponseVersionInfoFileBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.RequestOperatingSiteBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.RequestOperatingSiteViewBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.garden.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponseViewPlotBean;
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;
import com.veldelia.garden.safecollege.adapter.ResponseAddAccessGroup;
import com.veldelia.garden.safecollege.bean.ResponseAddOneDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseAddOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseCategorySelectBean;
import com.veldelia.garden.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.garden.safecollege.bean.ResponseDeleteAccessGroup;
import com.veldelia.garden.safecollege.bean.ResponseDeleteDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseDeleteOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessListBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAllPersontBean;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListDetailBean;
import com.veldelia.garden.safecollege.bean.ResponseGetDepartUserInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetOnePushStatusBean;
import com.veldelia.garden.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.garden.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.garden.safecollege.bean.ResponseGetUserCountBean;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;
import com.veldelia.garden.safecollege.bean.ResponseLeftFlowBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberListBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.garden.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.garden.safecollege.bean.ResponseQACategoryBean;
import com.veldelia.garden.safecollege.bean.ResponseQAListBean;
import com.veldelia.garden.safecollege.bean.ResponseQAMyListBean;
import com.veldelia.garden.safecollege.bean.ResponseQualificationListBean;
import com.veldelia.garden.safecollege.bean.ResponseSaveMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectOneDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSourceListBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyGroupListBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.garden.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.garden.safecollege.bean.ResponseTransferHistoryDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseUpdateAccessGroup;
import com.veldelia.garden.safecollege.bean.ResponseUpdateDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseUpdateOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseUploadApplicationTrailBean;
import com.veldelia.garden.safecollege.bean.ResponseUploadUserLogoBean;
import com.veldelia.garden.safecollege.bean.ResponseUserStudyListBean;
import com.veldelia.garden.safecollege.bean.ResponseViewCourseGroupBean;
import com.veldelia.garden.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 数据层
 */

public class DataManager {

    /**
     * The single dependency. Only the constructors assign it, so all calls made through one
     * DataManager go to the same service instance, with whatever base URL was chosen at
     * construction.
     */
    private RetrofitService mRetrofitService;

    /**
     * A constructor must run before any method below, since the constructors are the only places
     * that set the service field.
     */
    public DataManager(Context context) {
        // Uses the one-argument getInstance and leaves address selection to RetrofitHelper; the
        // constructor below passes a base URL explicitly.
        this.mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    public DataManager(Context context, String baseUrl) {
        // baseUrl goes straight to RetrofitHelper.getInstance. This class keeps whatever service
        // getServer returns and never swaps it later.
        this.mRetrofitService = RetrofitHelper.getInstance(context, baseUrl).getServer();
    }

    /*-----------------------------------------------apiController----------------------------------------------------*/

    /**
     * 登录
     */
    public Observable<ResponseLoginBean> login(Map<String, String> params) {
        // Forwards the login map as given. No key is added or checked here, so the caller must
        // supply every field the server expects.
        return mRetrofitService.login(params);
    }

    /**
     * 项目准入与评估主页
     */
    public Observable<ResponseMainAccessSummaryBean> mainAccessSummary(Map<String, String> params) {
        // Returns the service Observable untouched; the caller attaches schedulers and error
        // handling, as with every method in this class.
        return mRetrofitService.mainAccessSummary(params);
    }

    /**
     * 审核单详情
     */
    public Observable<ResponseProjectAuditDetailsBean> projectAuditDetails(Map<String, String> params) {
        // The record is identified only by what the caller puts in params.
        return mRetrofitService.projectAuditDetails(params);
    }

    /**
     * 项目详情细项明细
     */
    public Observable<ResponseCheckItemInfoBean> checkItemInfo(String flag, Map<String, String> params) {
        // flag is passed separately from params, and in that order. This is the only map call here
        // with an extra String argument, so where flag lands in the request is set by the
        // service's declaration.
        return mRetrofitService.checkItemInfo(flag, params);
    }

    /**
     * 项目详情-项目详细信息
     */
    public Observable<ResponseNegativeListIndexBean> negativeListIndex(Map<String, String> params) {
        // Map in, ResponseNegativeListIndexBean Observable out. No defaults are filled here, so an
        // empty map is forwarded as an empty map.
        return mRetrofitService.negativeListIndex(params);
    }

    /**
     * 对外投资
     */
    public Observable<ResponseOutBoundInvestmentBean> outBoundInvesment(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // First of many company lookups that take RequestQueryApiInfoBean. This class does not
        // modify the bean, so one filled bean can be handed to several of these calls.
        return mRetrofitService.outBoundInvesment(requestQueryApiInfoBean);
    }

    /**
     * 投资情况
     */
    public Observable<ResponseInvestmentEventBean> investmentEvent(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Takes the same request bean type as outBoundInvesment but returns a different response
        // type, so the caller chooses the method by the data it needs.
        return mRetrofitService.investmentEvent(requestQueryApiInfoBean);
    }

    /**
     * 风险标签列表
     */
    public Observable<ResponseLabelsBean> labelsList(Map<String, String> params) {
        // String-map list call. It pairs with addLabel below, which edits labels and returns
        // ResponseAddLabelsBean.
        return mRetrofitService.labelsList(params);
    }

    /**
     * 项目详情-项目版本信息
     */
    public Observable<ResponseVersionInfoFileBean> getProjectVersionInfo(Map<String, String> params) {
        // Map-based; returns ResponseVersionInfoFileBean.
        return mRetrofitService.getProjectVersionInfo(params);
    }

    /**
     * 项目准入与评估标签编辑
     */
    public Observable<ResponseDefaultBean> itemLabel(Map<String, String> params) {
        // Answers with the generic ResponseDefaultBean, which is shared by projectAudit,
        // resetPassword, deletePreciseSubscription, findBusinessAdd and updateOnePushStatus, so
        // one handler can read all their results.
        return mRetrofitService.itemLabel(params);
    }

    /**
     * 风险标签编辑
     */
    public Observable<ResponseAddLabelsBean> addLabel(Map<String, String> params) {
        // Unlike itemLabel, returns its own ResponseAddLabelsBean rather than the generic default
        // bean.
        return mRetrofitService.addLabel(params);
    }

    /**
     * 知识产权保护
     */
    public Observable<ResponseCopyrightBean> copyright(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // The request bean is forwarded by reference, without a copy on this side.
        return mRetrofitService.copyright(requestQueryApiInfoBean);
    }

    /**
     * 项目准入与评估审核部门配置列表
     */
    public Observable<ResponseConfigureAuditDepartmentBean> getConfigureAuditList(Map<String, String> params) {
        // Map in, ResponseConfigureAuditDepartmentBean out.
        return mRetrofitService.getConfigureAuditList(params);
    }

    /**
     * 法庭开庭公告
     */
    public Observable<ResponseNiceOfCourtHearingBean> noticeOfCourtHearing(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shares its request bean type with courtNotice and legalProceedings, but each returns its
        // own response type.
        return mRetrofitService.noticeOfCourtHearing(requestQueryApiInfoBean);
    }

    /**
     * 法律诉讼
     */
    public Observable<ResponseLegalProceedingBean> legalProceedings(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Nothing here merges these court-related results, so a screen that shows several of them
        // must subscribe to each Observable.
        return mRetrofitService.legalProceedings(requestQueryApiInfoBean);
    }

    /**
     * 法庭公告
     */
    public Observable<ResponseCourtNoticeBean> courtNotice(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // A null bean is not caught here and reaches the service as null.
        return mRetrofitService.courtNotice(requestQueryApiInfoBean);
    }

    /**
     * 失信人
     */
    public Observable<ResponseDishonestPersonBean> dishonestPerson(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Request bean in, ResponseDishonestPersonBean Observable out.
        return mRetrofitService.dishonestPerson(requestQueryApiInfoBean);
    }

    /**
     * 被执行人
     */
    public Observable<ResponseExecutorPeopleBean> executorPeople(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Same request bean type as the lookups above; results come back as
        // ResponseExecutorPeopleBean.
        return mRetrofitService.executorPeople(requestQueryApiInfoBean);
    }

    /**
     * 行政处罚历史
     */
    public Observable<ResponseAdministrativeSanctionBean> administrativeSanction(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // No paging or filtering is added here, so the bean must already carry any it needs.
        return mRetrofitService.administrativeSanction(requestQueryApiInfoBean);
    }

    /**
     * 严重违法失信
     */
    public Observable<ResponseLllegalBean> lllegal(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Bean in, ResponseLllegalBean Observable out; this class does not subscribe to it.
        return mRetrofitService.lllegal(requestQueryApiInfoBean);
    }

    /**
     * 股权质押
     */
    public Observable<ResponseEquityPledgeBean> equityPledge(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shared query bean in, ResponseEquityPledgeBean out.
        return mRetrofitService.equityPledge(requestQueryApiInfoBean);
    }

    /**
     * 动产抵押
     */
    public Observable<ResponseChattelMortgageBean> chattelMortgage(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // The bean passes through with no copy or check; the result is
        // ResponseChattelMortgageBean.
        return mRetrofitService.chattelMortgage(requestQueryApiInfoBean);
    }

    /**
     * 税收欠费公告
     */
    public Observable<ResponseNoticeOfTaxArrearsBean> noticeOfTaxArrears(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Uses the shared query bean, whereas taxRating below takes a string map.
        return mRetrofitService.noticeOfTaxArrears(requestQueryApiInfoBean);
    }

    /**
     * 经营异常
     */
    public Observable<ResponseAbnormalOperationBean> abnormalOperation(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shared query bean in, ResponseAbnormalOperationBean out.
        return mRetrofitService.abnormalOperation(requestQueryApiInfoBean);
    }

    /**
     * 专利信息
     */
    public Observable<ResponsePatentInformationBean> patentInformation(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        return mRetrofitService.patentInformation(requestQueryApiInfoBean);
    }

    /**
     * 主要人员
     */
    public Observable<ResponseMainPersonalBean> mainPersonal(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shared query bean in, ResponseMainPersonalBean out.
        return mRetrofitService.mainPersonal(requestQueryApiInfoBean);
    }

    /**
     * 工商信息查询
     */
    public Observable<ResponseBussinessInformationBean> bussinessInformation(Map<String, String> params) {
        // Takes a string map, not the shared RequestQueryApiInfoBean, so its parameters are built
        // differently from the neighbouring lookups.
        return mRetrofitService.bussinessInformation(params);
    }

    /**
     * 项目准入与评估-审核单
     */
    public Observable<ResponseDefaultBean> projectAudit(RequestProjectAuditBean requestProjectAuditBean) {
        // The only method that takes RequestProjectAuditBean; it answers with the generic
        // ResponseDefaultBean.
        return mRetrofitService.projectAudit(requestProjectAuditBean);
    }

    /**
     * 股东信息
     */
    public Observable<ResponseShareholderInformationBean> shareholderInformation(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shared query bean in, ResponseShareholderInformationBean out.
        return mRetrofitService.shareholderInformation(requestQueryApiInfoBean);
    }

    /**
     * 纳税评级
     */
    public Observable<ResponseTaxRatingBean> taxRating(Map<String, String> params) {
        // Uses a string map, like bussinessInformation, rather than the shared query bean.
        return mRetrofitService.taxRating(params);
    }

    /**
     * 变更记录
     */
    public Observable<ResponseChangeRecordBean> changeRecord(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // Shared query bean in, ResponseChangeRecordBean out.
        return mRetrofitService.changeRecord(requestQueryApiInfoBean);
    }

    /**
     * 对外投资
     */
    public Observable<ResponseInvestmentHistoryBean> investmentHistory(RequestQueryApiInfoBean requestQueryApiInfoBean) {
        // A separate call from outBoundInvesment. It returns ResponseInvestmentHistoryBean, so
        // pick between the two by the response type the screen reads.
        return mRetrofitService.investmentHistory(requestQueryApiInfoBean);
    }

    /**
     * 获取短信验证码(找回密码时)
     */
    public Observable<ResponseGetVerificationCodeBean> getVerificationCode(Map<String, String> params) {
        // This class does not link this call to verificationVerificationCode or resetPassword. Any
        // required order, and any values carried from one call to the next, are the caller's job.
        return mRetrofitService.getVerificationCode(params);
    }

    /**
     * 验证验证码
     */
    public Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(Map<String, String> params) {
        // Nothing is cached here between calls, so the caller must put the code and any identifier
        // it relates to into params.
        return mRetrofitService.verificationVerificationCode(params);
    }

    /**
     * 修改密码
     */
    public Observable<ResponseDefaultBean> resetPassword(Map<String, String> params) {
        // Map-based; answers with the generic ResponseDefaultBean.
        return mRetrofitService.resetPassword(params);
    }

    /**
     * 首页导航
     */
    public Observable<ResponseIndexNavigationBean> indexNavigation(RequestIndexNavigaionBean requestIndexNavigaionBean) {
        // Sends a request bean rather than a map; the response is ResponseIndexNavigationBean.
        return mRetrofitService.indexNavigation(requestIndexNavigaionBean);
    }

    /**
     * 退出登录
     */
    public Observable<ResponseNewSessionBean> newSession(Map<String, String> params) {
        // This class clears no local state, so any cleanup after the call is left to the caller.
        return mRetrofitService.newSession(params);
    }

    /**
     * 登录页获取版本号
     */
    public Observable<ResponseGetVersionBean> getVersionInfo(Map<String, String> params) {
        // Map in, ResponseGetVersionBean out.
        return mRetrofitService.getVersionInfo(params);
    }

    /*-----------------------------------------------GardenNet----------------------------------------------------*/

    /**
     * 地块管理列表
     */
    public Observable<ResponsePlotManagementListBean> plotManagementList(RequestPlotManagementListBean
                                                                                 requestPlotManagementListBean) {
        // The resource-management calls from here on take dedicated request beans; any filters
        // travel inside the bean.
        return mRetrofitService.plotManagementList(requestPlotManagementListBean);
    }

    /**
     * 地块管理详情
     */
    public Observable<ResponseViewPlotBean> viewPlot(RequestPlotViewBean requestPlotViewBean) {
        // Plot details, keyed by whatever RequestPlotViewBean carries.
        return mRetrofitService.viewPlot(requestPlotViewBean);
    }

    /**
     * 经营场所管理列表
     */
    public Observable<ResponseOperatingSiteBean> operatingSiteManagementList(RequestOperatingSiteBean
                                                                                     requestOperatingSiteBean) {
        // Forwards RequestOperatingSiteBean unchanged.
        return mRetrofitService.operatingSiteManagementList(requestOperatingSiteBean);
    }

    /**
     * 房屋管理列表
     */
    public Observable<ResponseHouseManagementListBean> houseManagementList(RequestHouseManagementListBean
                                                                                   requestHouseManagementListBean) {
        // Both the request and the response bean are specific to this call.
        return mRetrofitService.houseManagementList(requestHouseManagementListBean);
    }

    /**
     * 房屋管理详情
     */
    public Observable<ResponseViewHouseBean> viewHouse(RequestHouseManagementViewBean requestHouseManagementViewBean) {
        // Bean in, ResponseViewHouseBean out.
        return mRetrofitService.viewHouse(requestHouseManagementViewBean);
    }

    /**
     * 经营场所管理详情
     */
    public Observable<ResponseViewOperatingSiteBean> viewOperatingSitePresenter(RequestOperatingSiteViewBean requestOperatingSiteViewBean) {
        // Forwards RequestOperatingSiteViewBean unchanged and returns
        // ResponseViewOperatingSiteBean, in the same shape as viewHouse.
        return mRetrofitService.viewOperatingSitePresenter(requestOperatingSiteViewBean);
    }

    /**
     * 物业管理列表
     */
    public Observable<ResponsePropertyManagementListBean> propertyManagementList(RequestPropertyManagementListBean
                                                                                         requestPropertyManagementListBean) {
        // Forwards RequestPropertyManagementListBean unchanged.
        return mRetrofitService.propertyManagementList(requestPropertyManagementListBean);
    }

    /**
     * 租户管理列表
     */
    public Observable<ResponseTenantManagementListBean> tenantManagementList(RequestTenantManagementListBean
                                                                                     requestTenantManagementListBean) {
        // Forwards RequestTenantManagementListBean unchanged.
        return mRetrofitService.tenantManagementList(requestTenantManagementListBean);
    }

    /**
     * 租户管理详情
     */
    public Observable<ResponseViewTenantBean> viewTenantPresenter(RequestTenantManagementViewBean
                                                                          requestTenantManagementViewBean) {
        // Like viewOperatingSitePresenter, this method only forwards its bean.
        return mRetrofitService.viewTenantPresenter(requestTenantManagementViewBean);
    }

    /**
     * 企业档案财务数据列表
     */
    public Observable<ResponseEnterPriseFiles> enterPriseFiles(Map<String, String> params) {
        // The enterprise-file calls mix maps and beans; this one, the label list and the base info
        // take string maps.
        return mRetrofitService.enterPriseFiles(params);
    }

    /**
     * 企业档案标签列表
     */
    public Observable<ResponseEnterPriseFilesLabelBean> enterPriseFilesLabelList(Map<String, String> params) {
        // Map in, ResponseEnterPriseFilesLabelBean out.
        return mRetrofitService.enterPriseFilesLabelList(params);
    }

    /**
     * 企业档案基本信息
     */
    public Observable<ResponseEnterPriseFilesBaseInfoBean> enterPriseFilesBaseInfo(Map<String, String> params) {
        // Map in, ResponseEnterPriseFilesBaseInfoBean out.
        return mRetrofitService.enterPriseFilesBaseInfo(params);
    }

    /**
     * 企业税额列表查询
     */
    public Observable<ResponseCompanyTaxBean> companyTax(RequestCompanyTaxBean bean) {
        // Takes RequestCompanyTaxBean, unlike the map-based file calls around it.
        return mRetrofitService.companyTax(bean);
    }

    /**
     * 减免税协议列表
     */
    public Observable<ResponseTaxRefundAgreementBean> taxRefundAgreement(Map<String, String> params) {
        // Map-based. taxRefundAgreementDetail below fetches the detail rows.
        return mRetrofitService.taxRefundAgreement(params);
    }

    /**
     * 减免税协议明细列表
     */
    public Observable<ResponseTaxRefundAgreementDetailBean> taxRefundAgreementDetail(Map<String, String> params) {
        // The caller must place the key that identifies the agreement in params.
        return mRetrofitService.taxRefundAgreementDetail(params);
    }

    /**
     * 纳税情况查询
     */
    public Observable<ResponseTaxInformationBean> taxInformation(RequestTaxInformationBean bean) {
        // Bean in, ResponseTaxInformationBean out.
        return mRetrofitService.taxInformation(bean);
    }

    /**
     * 账目信息
     */
    public Observable<ResponseAccountInformationBean> accountInformation(Map<String, String> params) {
        // Map in, ResponseAccountInformationBean out.
        return mRetrofitService.accountInformation(params);
    }

    /**
     * 读取个人费用管理数据
     */
    public Observable<ResponseExpenseManagementBean> expenseManagement(Map<String, String> params) {
        // getSelfFeeList below is a separate call that returns ResponseGetSelfFeeListBean.
        return mRetrofitService.expenseManagement(params);
    }

    /**
     * 部门/园区了解 管理列表/ 园区模式
     */
    public Observable<ResponseInformationViewBean> informationView(RequestInformationViewBean requestInformationViewBean) {
        // Bean in, ResponseInformationViewBean out.
        return mRetrofitService.informationView(requestInformationViewBean);
    }

    /**
     * 获取企业列表
     */
    public Observable<ResponseDataSourceStationBean> dataSourceStation(RequestDataSourceStationBean bean) {
        // RequestDataSourceStationBean in, ResponseDataSourceStationBean out.
        return mRetrofitService.dataSourceStation(bean);
    }

    /**
     * 部门/园区了解 按数据源获取栏目列表
     */
    public Observable<ResponseSectionBean> sectionByDataSource(RequestSectionBean bean) {
        // The caller sets the data source on RequestSectionBean.
        return mRetrofitService.sectionByDataSource(bean);
    }

    /**
     * 精准订阅获取文本版本
     */
    public Observable<ResponseViewTextVersionBean> textVersion(RequestViewTextVersionBean bean) {
        // Bean in, ResponseViewTextVersionBean out.
        return mRetrofitService.textVersion(bean);
    }

    /**
     * 获取所有政策分组表
     */
    public Observable<ResponseGetAllParentCompanyBean> getAllParentCompany(RequestGetAllParentCompanyBean bean) {
        // Bean in, ResponseGetAllParentCompanyBean out.
        return mRetrofitService.getAllParentCompany(bean);
    }

    /**
     * 精准订阅
     */
    public Observable<ResponsePreciseSubscriptionBean> preciseSubscription(RequestPreciseSubscriptionBean bean) {
        // Bean in, ResponsePreciseSubscriptionBean out.
        return mRetrofitService.preciseSubscription(bean);
    }

    /**
     * 精准订阅删除一条数据
     */
    public Observable<ResponseDefaultBean> deletePreciseSubscription(Map<String, String> params) {
        // Map-based; answers with the generic ResponseDefaultBean.
        return mRetrofitService.deletePreciseSubscription(params);
    }

    /**
     * 精准订阅查看分组规则
     */
    public Observable<ResponseViewGroupRulesBean> viewGroupingRules(Map<String, String> params) {
        // Map in, ResponseViewGroupRulesBean out.
        return mRetrofitService.viewGroupingRules(params);
    }

    /**
     * (推送内容)按关键字搜索事件
     */
    public Observable<ResponseMatchContentExactlyBean> matchContentExactly(RequestMatchContentExactlyBean bean) {
        // The caller puts the search input in RequestMatchContentExactlyBean.
        return mRetrofitService.matchContentExactly(bean);
    }

    /**
     * 找本业和找配套  查询
     */
    public Observable<ResponseFindBusinessSearchBean> findBusinessSearch(RequestFindBusinessSearchBean bean) {
        // Bean in, ResponseFindBusinessSearchBean out.
        return mRetrofitService.findBusinessSearch(bean);
    }

    /**
     * 找本业和找配套  中保护
     */
    public Observable<ResponseDefaultBean> findBusinessAdd(RequestFindBusinessAddBean bean) {
        // Write counterpart of findBusinessSearch; answers with ResponseDefaultBean.
        return mRetrofitService.findBusinessAdd(bean);
    }

    /**
     * 费用管理  获取我的收文列表
     */
    public Observable<ResponseGetSelfFeeListBean> getSelfFeeList(Map<String, String> params) {
        // Map in, ResponseGetSelfFeeListBean out.
        return mRetrofitService.getSelfFeeList(params);
    }

    /**
     * 学习栏目  获取我的课程
     */
    public Observable<ResponseTabStudyListBean> getStudyList(Map<String, String> params) {
        // Map in, ResponseTabStudyListBean out.
        return mRetrofitService.getStudyList(params);
    }

    /**
     * 注册  获取验证码
     */
    public Observable<ResponseGetVerificationCodeBean> getRegisterCode(Map<String, String> params) {
        // Returns ResponseGetVerificationCodeBean. Many unrelated calls below reuse that type as
        // their result, including bindDevice, uploadFeedback, pushCourse and autoPushOnOff.
        return mRetrofitService.getRegisterCode(params);
    }

    /**
     * 注册
     */
    public Observable<ResponseRegisterBean> registerByCode(Map<String, String> params) {
        // Nothing is kept here, so the caller must include in params any value obtained from
        // getRegisterCode.
        return mRetrofitService.registerByCode(params);
    }

    /**
     * 解绑
     */
    public Observable<ResponseGetVerificationCodeBean> unbindDevice(Map<String, String> params) {
        // Returns the shared ResponseGetVerificationCodeBean.
        return mRetrofitService.unbindDevice(params);
    }

    /**
     * 问答
     */
    public Observable<ResponseQACategoryBean> getQaCategory(Map<String, String> params) {
        // Map in, ResponseQACategoryBean out.
        return mRetrofitService.getQaCategory(params);
    }

    /**
     * 问答列表
     */
    public Observable<ResponseQAListBean> getQaList(Map<String, String> params) {
        // getMyQaList returns a separate type, ResponseQAMyListBean.
        return mRetrofitService.getQaList(params);
    }

    /**
     * 获取法律法规-页面显示
     */
    public Observable<ResponseGetUiJumpBean> getUiJump(Map<String, String> params) {
        // String map in, ResponseGetUiJumpBean out.
        return mRetrofitService.getUiJump(params);
    }

    /**
     * 问答  我的列表
     */
    public Observable<ResponseQAMyListBean> getMyQaList(Map<String, String> params) {
        // Map in, ResponseQAMyListBean out.
        return mRetrofitService.getMyQaList(params);
    }

    /**
     * 首页 获取用户信息
     */
    public Observable<ResponseUserInfoBean> getUserInfo(Map<String, String> params) {
        // Map in, ResponseUserInfoBean out.
        return mRetrofitService.getUserInfo(params);
    }

    /**
     * 登录-绑定设备
     */
    public Observable<ResponseGetVerificationCodeBean> bindDevice(Map<String, String> params) {
        // Counterpart of unbindDevice; returns the same response type.
        return mRetrofitService.bindDevice(params);
    }

    /**
     * 新增意见反馈
     */
    public Observable<ResponseGetVerificationCodeBean> uploadFeedback(Map<String, String> params) {
        // Sends only a string map; this method accepts no multipart parts.
        return mRetrofitService.uploadFeedback(params);
    }

    /**
     * 意见反馈-查看
     */
    public Observable<ResponseViewFeedbackBean> viewFeedback(Map<String, String> params) {
        // Map in, ResponseViewFeedbackBean out.
        return mRetrofitService.viewFeedback(params);
    }

    /**
     * 首页修改退出登录
     */
    public Observable<ResponseGetVerificationCodeBean> changePasswordOneStep(Map<String, String> params) {
        // Returns the shared ResponseGetVerificationCodeBean. This class ends no session itself,
        // so any local logout steps belong to the caller.
        return mRetrofitService.changePasswordOneStep(params);
    }

    /**
     * 获取课程详情
     */
    public Observable<ResponseStudyDetailBean> getStudyDetail(Map<String, String> params) {
        // Map in, ResponseStudyDetailBean out.
        return mRetrofitService.getStudyDetail(params);
    }

    /**
     * 学习平台 课程已学习
     */
    public Observable<ResponseGetVerificationCodeBean> updateHasStudy(Map<String, String> params) {
        // Returns the shared ResponseGetVerificationCodeBean.
        return mRetrofitService.updateHasStudy(params);
    }

    /**
     * 学习平台  已购课程列表
     */
    public Observable<ResponseMemberListBean> getMemberBuyList(Map<String, String> params) {
        // Map in, ResponseMemberListBean out.
        return mRetrofitService.getMemberBuyList(params);
    }

    /**
     * 学习平台  已兑换课程列表
     */
    public Observable<ResponseMemberCourseBean> getMemberCourseList(Map<String, String> params) {
        // Shares ResponseMemberCourseBean with getLookPushCourseList, so both results have the
        // same type.
        return mRetrofitService.getMemberCourseList(params);
    }

    /**
     * 课程学习列表
     */
    public Observable<ResponseGetCompanyListBean> getCompanyList(Map<String, Object> params) {
        // Takes Map<String, Object>, so values that are not strings can go in directly. The
        // string-map calls need such values turned into strings first.
        return mRetrofitService.getCompanyList(params);
    }

    /**
     * 学习平台  已推送课程列表
     */
    public Observable<ResponseMemberCourseBean> getLookPushCourseList(Map<String, String> params) {
        // Same response type as getMemberCourseList.
        return mRetrofitService.getLookPushCourseList(params);
    }

    /**
     * 学习列表查询(游览模式)
     */
    public Observable<ResponseStudyGroupListBean> getStudyGroupList(Map<String, String> params) {
        // Map in, ResponseStudyGroupListBean out.
        return mRetrofitService.getStudyGroupList(params);
    }

    /**
     * 学习上传学习时间
     */
    public Observable<ResponseGetVerificationCodeBean> uploadStudyTime(Map<String, String> params) {
        // The values to record go in params; the result uses the shared
        // ResponseGetVerificationCodeBean.
        return mRetrofitService.uploadStudyTime(params);
    }

    /**
     * 获取学习时间
     */
    public Observable<ResponseGetVerificationCodeBean> getStudyTime(Map<String, String> params) {
        // Uses the same shared response type as uploadStudyTime.
        return mRetrofitService.getStudyTime(params);
    }

    /**
     * 获取学习群列表
     */
    public Observable<ResponseMemberBindBean> getMemberBindList(Map<String, String> params) {
        // Map in, ResponseMemberBindBean out.
        return mRetrofitService.getMemberBindList(params);
    }

    /**
     * 保存学习群
     */
    public Observable<ResponseSaveMemberBindBean> saveMemberBindList(Map<String, Object> params) {
        // Takes an object map. deleteStudyGroup returns this same ResponseSaveMemberBindBean type.
        return mRetrofitService.saveMemberBindList(params);
    }

    /**
     * 添加部门
     */
    public Observable<ResponseAddOneDepartBean> addOneDepart(Map<String, Object> params) {
        // Takes an object map, while updateDepart below takes a string map.
        return mRetrofitService.addOneDepart(params);
    }

    /**
     * 部门信息修改
     */
    public Observable<ResponseUpdateDepartBean> updateDepart(Map<String, String> params) {
        // String map in, ResponseUpdateDepartBean out.
        return mRetrofitService.updateDepart(params);
    }

    /**
     * 部门移交对象查询
     */
    public Observable<ResponseTransferHistoryDepartBean> transferHistoryDepart(Map<String, String> params) {
        // This class does not chain this call to deleteDepart; any required order between the two
        // is left to the caller.
        return mRetrofitService.transferHistoryDepart(params);
    }

    /**
     * 删除部门
     */
    public Observable<ResponseDeleteDepartBean> deleteDepart(Map<String, String> params) {
        // String map in, ResponseDeleteDepartBean out.
        return mRetrofitService.deleteDepart(params);
    }

    /**
     * 添加一个用户
     */
    public Observable<ResponseAddOneUserBean> addOneUser(Map<String, Object> params) {
        // Object map in, ResponseAddOneUserBean out.
        return mRetrofitService.addOneUser(params);
    }

    /**
     * 修改单个用户
     */
    public Observable<ResponseUpdateOneUserBean> updateOneUser(Map<String, Object> params) {
        // Takes an object map, whereas deleteOneUser takes a string map.
        return mRetrofitService.updateOneUser(params);
    }

    /**
     * 上传用户头像
     */
    public Observable<ResponseUploadUserLogoBean> uploadUserLogo(List<MultipartBody.Part> image) {
        // The only multipart call here. The caller builds each MultipartBody.Part, including its
        // file body, and the list is forwarded as it is, even when empty.
        return mRetrofitService.uploadUserLogo(image);
    }

    /**
     * 人员选择新接口(管理员)
     */
    public Observable<ResponsePersonSelectBean> getDepartUser(Map<String, String> params) {
        // Map in, ResponsePersonSelectBean out.
        return mRetrofitService.getDepartUser(params);
    }

    /**
     * 人员选择搜索
     */
    public Observable<ResponseGetSearchPersonBean> getSearchPerson(Map<String, String> params) {
        // Map in, ResponseGetSearchPersonBean out.
        return mRetrofitService.getSearchPerson(params);
    }

    /**
     * 获取一个部门
     */
    public Observable<ResponseSelectOneDepartBean> getOneDepart(Map<String, String> params) {
        // Map in, ResponseSelectOneDepartBean out.
        return mRetrofitService.getOneDepart(params);
    }

    /**
     * 获取访问组列表
     */
    public Observable<ResponseGetAccessGroupBean> getAccessGroup(Map<String, String> params) {
        // Map in, ResponseGetAccessGroupBean out.
        return mRetrofitService.getAccessGroup(params);
    }

    /**
     * 获取部门列表及用户信息
     */
    public Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(Map<String, String> params) {
        // Returns ResponseGetDepartUserInfoBean, whereas getUserCount returns
        // ResponseGetUserCountBean.
        return mRetrofitService.getDepartUserInfo(params);
    }

    /**
     * 学习模块
     * 获取部门列表及用户数量
     */
    public Observable<ResponseGetUserCountBean> getUserCount(Map<String, String> params) {
        // Map in, ResponseGetUserCountBean out.
        return mRetrofitService.getUserCount(params);
    }

    /**
     * 获取访问组成员
     */
    public Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(Map<String, String> params) {
        // Map in, ResponseGetAccessGroupInfoBean out.
        return mRetrofitService.getAccessGroupInfo(params);
    }

    /**
     * 模块列表
     */
    public Observable<ResponseGetAccessListBean> getAccessList(Map<String, String> params) {
        // Map in, ResponseGetAccessListBean out.
        return mRetrofitService.getAccessList(params);
    }

    /**
     * 删除访问组
     */
    public Observable<ResponseDeleteAccessGroup> deleteAccessGroup(Map<String, String> params) {
        // Takes a string map, whereas addAccessGroup and updateAccessGroup take object maps.
        return mRetrofitService.deleteAccessGroup(params);
    }

    /**
     * 删除单个用户
     */
    public Observable<ResponseDeleteOneUserBean> deleteOneUser(Map<String, String> params) {
        // String map in, ResponseDeleteOneUserBean out.
        return mRetrofitService.deleteOneUser(params);
    }

    /**
     * 获取所有人员
     */
    public Observable<ResponseGetAllPersontBean> getAllPerson(Map<String, Object> params) {
        // Object map in, ResponseGetAllPersontBean out.
        return mRetrofitService.getAllPerson(params);
    }

    /**
     * 上传管理员端同步所需收集信息
     */
    public Observable<ResponseUploadApplicationTrailBean> uploadApplicationTrail(Map<String, String> params) {
        // All values are sent as strings.
        return mRetrofitService.uploadApplicationTrail(params);
    }

    /**
     * 查询部门(新接口)
     */
    public Observable<ResponseSelectDepartBean> getSelectDepart(Map<String, String> params) {
        // Map in, ResponseSelectDepartBean out.
        return mRetrofitService.getSelectDepart(params);
    }

    /**
     * 学习群、推送群详情
     */
    public Observable<ResponseGetCompanyListDetailBean> getStudyGroupDetail(Map<String, String> params) {
        // Map in, ResponseGetCompanyListDetailBean out.
        return mRetrofitService.getStudyGroupDetail(params);
    }

    /**
     * 部门信息查询
     */
    public Observable<ResponseStudyStatsCourseBean> getStudyStatsCourse(Map<String, Object> params) {
        // Object map in, ResponseStudyStatsCourseBean out.
        return mRetrofitService.getStudyStatsCourse(params);
    }

    /**
     * 用户学习情况(new)
     */
    public Observable<ResponseStudyStatsUserBean> getStudyStatsUser(Map<String, String> params) {
        // String map in, ResponseStudyStatsUserBean out.
        return mRetrofitService.getStudyStatsUser(params);
    }

    /**
     * 统计用户全部课程详情-列表
     */
    public Observable<ResponseStudyStatsUserDetailListBean> getStudyStatsUserDetail(Map<String, String> params) {
        // String map in, ResponseStudyStatsUserDetailListBean out.
        return mRetrofitService.getStudyStatsUserDetail(params);
    }

    /**
     * 统计课程查看人员列表(腾讯云发送者)
     */
    public Observable<ResponseStudyStatsCourseDetailListBean> getStudyStatsCourseDetail(Map<String, String> params) {
        // Takes a string map, although getStudyStatsCourse takes an object map.
        return mRetrofitService.getStudyStatsCourseDetail(params);
    }

    /**
     * 管理员端学习中心详情(部门课程完成人员列表)
     */
    public Observable<ResponseUserStudyListBean> getUserStudyList(Map<String, String> params) {
        // Map in, ResponseUserStudyListBean out.
        return mRetrofitService.getUserStudyList(params);
    }

    /**
     * 添加学习群
     */
    public Observable<ResponseGetVerificationCodeBean> addStudyGroup(Map<String, Object> params) {
        // Takes an object map; the result uses the shared ResponseGetVerificationCodeBean.
        return mRetrofitService.addStudyGroup(params);
    }

    /**
     * 添加访问组
     */
    public Observable<ResponseAddAccessGroup> addAccessGroup(Map<String, Object> params) {
        // Object map in, ResponseAddAccessGroup out.
        return mRetrofitService.addAccessGroup(params);
    }

    /**
     * 编辑访问组
     */
    public Observable<ResponseUpdateAccessGroup> updateAccessGroup(Map<String, Object> params) {
        // Object map in, ResponseUpdateAccessGroup out.
        return mRetrofitService.updateAccessGroup(params);
    }

    /**
     * 编辑学习群
     */
    public Observable<ResponseGetVerificationCodeBean> updateStudyGroup(Map<String, Object> params) {
        // Uses the same map shape as addStudyGroup and the same response type.
        return mRetrofitService.updateStudyGroup(params);
    }

    /**
     * 删除学习群
     */
    public Observable<ResponseSaveMemberBindBean> deleteStudyGroup(Map<String, String> params) {
        // Takes a string map; returns the type saveMemberBindList returns.
        return mRetrofitService.deleteStudyGroup(params);
    }

    /**
     * 推送课程
     */
    public Observable<ResponseGetVerificationCodeBean> pushCourse(Map<String, Object> params) {
        // Takes an object map, so values that are not strings go in unconverted.
        return mRetrofitService.pushCourse(params);
    }

    /**
     * 查看课程关联群
     */
    public Observable<ResponseViewCourseGroupBean> viewCourseRelGroup(Map<String, String> params) {
        // Map in, ResponseViewCourseGroupBean out.
        return mRetrofitService.viewCourseRelGroup(params);
    }

    /**
     * Forwards params unchanged and shares ResponseViewCourseGroupBean with viewCourseRelGroup, so
     * both results have one type.
     */
    public Observable<ResponseViewCourseGroupBean> viewAutoPushRelGroup(Map<String, String> params) {
        return mRetrofitService.viewAutoPushRelGroup(params);
    }

    /**
     * 查看课程关联人员
     */
    public Observable<ResponseViewCoursePeopleBean> viewCourseRelPeople(Map<String, String> params) {
        // Map in, ResponseViewCoursePeopleBean out.
        return mRetrofitService.viewCourseRelPeople(params);
    }

    /**
     * 自动推送查看指定人名
     */
    public Observable<ResponseViewCoursePeopleBean> viewPushName(Map<String, String> params) {
        // Same response type as viewCourseRelPeople.
        return mRetrofitService.viewPushName(params);
    }

    /**
     * 查看自动推送课程分类
     */
    public Observable<ResponseCategorySelectBean> viewCategory(Map<String, String> params) {
        // Map in, ResponseCategorySelectBean out.
        return mRetrofitService.viewCategory(params);
    }

    /**
     * 获取自动推送列表
     */
    public Observable<ResponseCourseAutoPushListBean> getAutoPushList(Map<String, String> params) {
        // Map in, ResponseCourseAutoPushListBean out.
        return mRetrofitService.getAutoPushList(params);
    }

    /**
     * 关闭或开启自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> autoPushOnOff(Map<String, String> params) {
        // The wanted state must be in params; nothing here reads the current state first.
        return mRetrofitService.autoPushOnOff(params);
    }

    /**
     * 删除自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> delAutoPush(Map<String, String> params) {
        // Returns the shared ResponseGetVerificationCodeBean.
        return mRetrofitService.delAutoPush(params);
    }

    /**
     * 修改自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> editAutoPush(Map<String, Object> params) {
        // Uses the same object-map shape as addAutoPush.
        return mRetrofitService.editAutoPush(params);
    }

    /**
     * 添加自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> addAutoPush(Map<String, Object> params) {
        // Object map in, shared ResponseGetVerificationCodeBean out.
        return mRetrofitService.addAutoPush(params);
    }

    /**
     * 预览课程
     */
    public Observable<ResponsePreviewCourseBean> previewCourse(Map<String, String> params) {
        // Map in, ResponsePreviewCourseBean out.
        return mRetrofitService.previewCourse(params);
    }

    /**
     * 获取用户职务(classification = 1)
     */
    public Observable<ResponseQualificationListBean> getQualificationList() {
        // Nothing is passed from here, so anything that selects this list must live in the service
        // declaration.
        return mRetrofitService.getQualificationList();
    }

    /**
     * 获取用户行业(classification = 2)
     */
    public Observable<ResponseIndustryListBean> getIndustryList() {
        // Also takes no arguments; it differs from getQualificationList only in the service method
        // it calls.
        return mRetrofitService.getIndustryList();
    }

    /**
     * 获取单位列表
     */
    public Observable<ResponseSourceListBean> getSourceList(Map<String, String> params) {
        // Map in, ResponseSourceListBean out.
        return mRetrofitService.getSourceList(params);
    }

    /**
     * 获取一键推送状态
     */
    public Observable<ResponseGetOnePushStatusBean> getOnePushStatus(Map<String, String> params) {
        // Read side of the status that updateOnePushStatus writes.
        return mRetrofitService.getOnePushStatus(params);
    }

    /**
     * 修改一键推送状态
     */
    public Observable<ResponseDefaultBean> updateOnePushStatus(Map<String, String> params) {
        // Answers with ResponseDefaultBean rather than the status type getOnePushStatus returns.
        return mRetrofitService.updateOnePushStatus(params);
    }

    /**
     * 修改手机号码-发送短信验证码
     */
    public Observable<ResponseGetVerificationCodeBean> getVerifyPhoneCode(Map<String, String> params) {
        // Returns the shared ResponseGetVerificationCodeBean.
        return mRetrofitService.getVerifyPhoneCode(params);
    }

    /**
     * 修改手机号码-修改
     */
    public Observable<ResponseVerficationVerificationCodeBean> checkPhoneCode(Map<String, String> params) {
        // Returns ResponseVerficationVerificationCodeBean, as verificationVerificationCode does.
        return mRetrofitService.checkPhoneCode(params);
    }

    /**
     * 左侧流程
     */
    public Observable<ResponseLeftFlowBean> getLeftFlow(Map<String, String> params) {
        // Map-based, and forwarded unchanged like every other call in this class.
        return mRetrofitService.getLeftFlow(params);
    }

}
