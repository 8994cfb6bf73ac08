/*
 * Declares the app's server API for Retrofit, which generates an implementation in which each
 * method maps one annotated verb and path to one request. Arguments are sent in one of four ways:
 * as a serialized body (@Body with a map or request bean), as query parameters (@QueryMap), as a
 * path segment (@Path), or as multipart parts. Each reply is deserialized into the response bean
 * named in the Observable type. Every method returns an rx Observable, so the Retrofit instance
 * needs an RxJava 1 call adapter, and callers get the result by subscribing. No state is kept
 * here; the base URL and converters come from the Retrofit builder that creates the
 * implementation.
 */
package com.veldelia.garden.common.network.manage;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RetrofitService {
    //登录
    @POST("/User/V1/userAccount")
    Observable<ResponseLoginBean> login(@Body Map<String, String> body);

    //生成新的sessionId
    @POST("/User/V1/newSession")
    Observable<ResponseNewSessionBean> newSession(@Body Map<String, String> body);

    //获取个人信息
    @GET("/runbayunapi/user/getUserInfo")
    Observable<ResponseUserInfoBean> getUserInfo(@QueryMap Map<String, String> options);

    //获取手机验证码
    @POST("/api/user/getPhoneCode")
    Observable<ResponseGetVerificationCodeBean> getVerificationCode(@Body Map<String, String> body);

    //校验手机验证码
    @POST("/api/user/validatePhoneCode")
    Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(@Body Map<String, String> body);

    //修改密码第一步：验证手机验证码
    @GET("api/user/modifyPasswordValidate")
    Observable<ResponseGetVerificationCodeBean> changePasswordOneStep(@QueryMap Map<String, String> options);

    //Index导航，拉取导航栏
    @POST("/User/V1/layout")
    Observable<ResponseIndexNavigationBean> indexNavigation(@Body RequestIndexNavigaionBean body);

    //个体资料页——按用户、产权进行展示
    @POST("Land/OwnerProperty")
    Observable<ResponsePropertyManagementListBean> propertyManagementList(@Body RequestPropertyManagementListBean body);

    //地块管理列表[按权属人筛选]
    @Headers("Content-Type: application/xml")
    @POST("/Land/LandInfo")
    Observable<ResponsePlotManagementListBean> plotManagementList(@Body RequestPlotManagementListBean body);

    //房屋管理列表
    @POST("/House/HouseManagement")
    Observable<ResponseHouseManagementListBean> houseManagementList(@Body RequestHouseManagementListBean body);

    //运营场地列表
    @POST("/Site/SiteManagement")
    Observable<ResponseOperatingSiteBean> operatingSiteManagementList(@Body RequestOperatingSiteBean body);

    //租户管理列表
    @POST("/Rent/RentManagement")
    Observable<ResponseTenantManagementListBean> tenantManagementList(@Body RequestTenantManagementListBean body);


    //地块管理-头部信息
    @POST("/Land/LandInfo")
    Observable<ResponseViewPlotBean> viewPlot(@Body RequestPlotViewBean body);

    //房屋管理-头部信息
    @POST("/House/HouseManagement")
    Observable<ResponseViewHouseBean> viewHouse(@Body RequestHouseManagementViewBean body);

    //运营场地-头部信息
    @POST("/Site/SiteManagement")
    Observable<ResponseViewOperatingSiteBean> viewOperatingSitePresenter(@Body RequestOperatingSiteViewBean body);

    //租户管理-头部信息
    @POST("/Rent/RentManagement")
    Observable<ResponseViewTenantBean> viewTenantPresenter(@Body RequestTenantManagementViewBean body);


    /**--------------------政策--------------------*/
    //分组查看
    @POST("/WebApi/DataContent/getColumn")
    Observable<ResponseSectionBean> sectionByDataSource(@Body RequestSectionBean body);

    //分组查看-view
    @POST("/Rpc/DataContent")
    Observable<ResponseInformationViewBean> informationView(@Body RequestInformationViewBean body);

    //正文版本
    @POST("/Rpc/DataContent")
    Observable<ResponseViewTextVersionBean> textVersion(@Body RequestViewTextVersionBean body);

    //获取精准订阅分组配置页面
    @POST("/WebApi/GroupCollect/subscribeGroup")
    Observable<ResponsePreciseSubscriptionBean> preciseSubscription(@Body RequestPreciseSubscriptionBean body);

    //获取精准匹配分组查看数据
    @POST("/WebApi/GroupCollect/viewSubscribeGroup")
    Observable<ResponseViewGroupRulesBean> viewGroupingRules(@Body Map<String, String> options);

    //获取匹配内容列表
    @POST("/WebApi/GroupCollect/subscribeList")
    Observable<ResponseMatchContentExactlyBean> matchContentExactly(@Body RequestMatchContentExactlyBean body);

    //删除精准匹配分组
    @POST("/WebApi/GroupCollect/deleteSubscribeGroup")
    Observable<ResponseDefaultBean> deletePreciseSubscription(@Body Map<String, String> options);

    //查找企业-查找
    @POST("/WebApi/FindCompany/searchCompany")
    Observable<ResponseFindBusinessSearchBean> findBusinessSearch(@Body RequestFindBusinessSearchBean body);

    //查找企业-添加
    @POST("/WebApi/FindCompany/joinCompany")
    Observable<ResponseDefaultBean> findBusinessAdd(@Body RequestFindBusinessAddBean body);

    //数据源查询
    @POST("/WebApi/DataSource/listQry")
    Observable<ResponseDataSourceStationBean> dataSourceStation(@Body RequestDataSourceStationBean body);


    //通过上级公司id获取是否是认证申请人
    @POST("/WebApi/FindCompany/getAllParentCompany")
    Observable<ResponseGetAllParentCompanyBean> getAllParentCompany(@Body RequestGetAllParentCompanyBean body);

    /**--------------------项目准入评审--------------------*/
    //企业档案列表
    @GET("/Member/V1Rest/memberList")
    Observable<ResponseEnterPriseFiles> enterPriseFiles(@QueryMap Map<String, String> options);

    //企业档案-标签列表
    @GET("/Member/V1Rest/labelList")
    Observable<ResponseEnterPriseFilesLabelBean> enterPriseFilesLabelList(@QueryMap Map<String, String> options);

    //企业档案-基础信息
    @GET("/Member/V1Rest/memberDetail")
    Observable<ResponseEnterPriseFilesBaseInfoBean> enterPriseFilesBaseInfo(@QueryMap Map<String, String> options);

    //基础信息-费用管理
    @GET("/Member/V1Rest/getFeeRuleList")
    Observable<ResponseExpenseManagementBean> expenseManagement(@QueryMap Map<String, String> options);

    //基础信息-费用管理-自定义费用
    @GET("/Member/V1Rest/getSelfFeeList")
    Observable<ResponseGetSelfFeeListBean> getSelfFeeList(@QueryMap Map<String, String> options);

    //基础信息-营业执照
    @GET("/Company/apiInfo/gongshang")
    Observable<ResponseBussinessInformationBean> bussinessInformation(@QueryMap Map<String, String> options);

    //基础信息-纳税等级
    @GET("/Company/apiInfo/taxlevel")
    Observable<ResponseTaxRatingBean> taxRating(@QueryMap Map<String, String> options);


    //基础信息-缴税信息
    @POST("/Rpc/Tax")
    Observable<ResponseCompanyTaxBean> companyTax(@Body RequestCompanyTaxBean body);

    //基础信息-纳税信息（新）
    @POST("/Rpc/Tax")
    Observable<ResponseTaxInformationBean> taxInformation(@Body RequestTaxInformationBean body);

    //基础信息-账户信息
    @GET("/Member/V1Rest/getBankAccountList")
    Observable<ResponseAccountInformationBean> accountInformation(@QueryMap Map<String, String> options);

    //退税协议
    @GET("/Member/V1Rest/returnTaxAgreementList")
    Observable<ResponseTaxRefundAgreementBean> taxRefundAgreement(@QueryMap Map<String, String> options);

    //退税协议-明细
    @GET("/Member/V1Rest/taxAgreeDetail")
    Observable<ResponseTaxRefundAgreementDetailBean> taxRefundAgreementDetail(@QueryMap Map<String, String> options);

    /******************程序接入查询***********************/
    //工商知产数据
    //主要人员
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseMainPersonalBean> mainPersonal(@Body RequestQueryApiInfoBean body);

    //股东及出资信息
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseShareholderInformationBean> shareholderInformation(@Body RequestQueryApiInfoBean body);

    //股权出质
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseEquityPledgeBean> equityPledge(@Body RequestQueryApiInfoBean body);

    //动产抵押
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseChattelMortgageBean> chattelMortgage(@Body RequestQueryApiInfoBean body);

    //对外投资
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseOutBoundInvestmentBean> outBoundInvesment(@Body RequestQueryApiInfoBean body);

    //行政处罚
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseAdministrativeSanctionBean> administrativeSanction(@Body RequestQueryApiInfoBean body);

    //失信人
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseDishonestPersonBean> dishonestPerson(@Body RequestQueryApiInfoBean body);

    //裁判文书
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseLegalProceedingBean> legalProceedings(@Body RequestQueryApiInfoBean body);

    //立案案件
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseLllegalBean> lllegal(@Body RequestQueryApiInfoBean body);

    //投资事件
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseInvestmentEventBean> investmentEvent(@Body RequestQueryApiInfoBean body);

    //投资历程
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseInvestmentHistoryBean> investmentHistory(@Body RequestQueryApiInfoBean body);

    //项目准入信息
    @GET("/Project/projects")
    Observable<ResponseMainAccessSummaryBean> mainAccessSummary(@QueryMap Map<String, String> options);

    //项目准入负面清单索引类型
    @GET("/Project/projects/type/negativeList")
    Observable<ResponseNegativeListIndexBean> negativeListIndex(@QueryMap Map<String, String> options);

    //项目准入-标签列表
    @GET("/Project/projects/type/tagList")
    Observable<ResponseLabelsBean> labelsList(@QueryMap Map<String, String> options);

    //项目准入-添加标签
    @POST("/Project/projects/type/tags")
    Observable<ResponseAddLabelsBean> addLabel(@Body Map<String, String> options);

    //项目准入-项目标签
    @POST("/Project/projects/type/tagList")
    Observable<ResponseDefaultBean> itemLabel(@Body Map<String, String> options);

    //项目准入-项目审核
    @POST("/Project/projects/type/verifyProject")
    Observable<ResponseDefaultBean> projectAudit(@Body RequestProjectAuditBean body);

    //项目准入-项目审核详情
    @GET("/Project/projectsLogs")
    Observable<ResponseProjectAuditDetailsBean> projectAuditDetails(@QueryMap Map<String, String> options);

    //项目准入接入评审 - 查看配置审核部门
    @GET("/Project/projectsExamineInfo")
    Observable<ResponseConfigureAuditDepartmentBean> getConfigureAuditList(@QueryMap Map<String, String> options);


    //项目准入接入评审 - 变更记录
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseChangeRecordBean> changeRecord(@Body RequestQueryApiInfoBean body);

    //项目准入接入评审 - 法院公告
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseCourtNoticeBean> courtNotice(@Body RequestQueryApiInfoBean body);

    //项目准入接入评审 - 欠税公告
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseNoticeOfTaxArrearsBean> noticeOfTaxArrears(@Body RequestQueryApiInfoBean body);

    //项目准入接入评审 - 开庭公告
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseNiceOfCourtHearingBean> noticeOfCourtHearing(@Body RequestQueryApiInfoBean body);

    //项目准入接入评审 - 专利信息
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponsePatentInformationBean> patentInformation(@Body RequestQueryApiInfoBean body);

    //项目准入接入评审 - 著作权信息
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseCopyrightBean> copyright(@Body RequestQueryApiInfoBean body);


    //project - 项目准入接入评审 - 经营异常
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseAbnormalOperationBean> abnormalOperation(@Body RequestQueryApiInfoBean body);

    //project - 项目准入接入评审 - 执行人
    @Headers("Content-Type: application/json")
    @POST("/EnterpriseRecords/EnterpriseRecords/")
    Observable<ResponseExecutorPeopleBean> executorPeople(@Body RequestQueryApiInfoBean body);

    //project - 项目准入接入评审 - 拉取版本信息
    @GET("/Project/versionInfo")
    Observable<ResponseVersionInfoFileBean> getProjectVersionInfo(@QueryMap Map<String, String> options);

    //验证手机验证码
    @GET("/api//checkPhoneCode")
    Observable<ResponseVerficationVerificationCodeBean> checkPhoneCode(@QueryMap Map<String, String> options);

    //project - 项目准入接入评审 - 项目查看
    @GET("/Project/projects/{ID}")
    Observable<ResponseCheckItemInfoBean> checkItemInfo(@Path("ID") String path, @QueryMap Map<String, String> options);

    /**--------------------企业服务号--------------------*/
    //获取APP设备版本信息
    @GET("runbayunapi/version/getApkVersion")
    Observable<ResponseGetVersionBean> getVersionInfo(@QueryMap Map<String, String> options);

    //通过注册码获取注册手机验证码
    @POST("api/user/getPhoneCodeByMobile")
    Observable<ResponseGetVerificationCodeBean> getRegisterCode(@Body Map<String, String> options);

    //企业服务号 - 注册
    @POST("api/user/regist")
    Observable<ResponseRegisterBean> registerByCode(@Body Map<String, String> options);

    //获取验证用的手机验证码
    @POST("/api//user/getPhoneCodeByMobile")
    Observable<ResponseGetVerificationCodeBean> getVerifyPhoneCode(@Body Map<String, String> options);

    //重置密码
    @POST("/api/user/resetPassword")
    Observable<ResponseDefaultBean> resetPassword(@Body Map<String, String> options);

    //获取qualification列表
    @GET("api//qualifications/list")
    Observable<ResponseQualificationListBean> getQualificationList();

    //获取用户行业列表
    @GET("api//companys/industry")
    Observable<ResponseIndustryListBean> getIndustryList();

    //精准获取子行业
    @GET("api/subIndustry")
    Observable<ResponseCategorySelectBean> viewCategory(@QueryMap Map<String, String> options);

    //获取qa列表
    @GET("api/QA/index")
    Observable<ResponseQAListBean> getQaList(@QueryMap Map<String, String> options);

    //获取我的qa列表
    @GET("api/Feedback/index")
    Observable<ResponseQAMyListBean> getMyQaList(@QueryMap Map<String, String> options);

    //查看qa详情
    @GET("api/QA/view")
    Observable<ResponseViewFeedbackBean> viewFeedback(@QueryMap Map<String, String> options);

    //获取qa分类
    @POST("api/QA.Category/index")
    Observable<ResponseQACategoryBean> getQaCategory(@Body Map<String, String> options);

    //获取会员列表
    @GET("api/member/list")
    Observable<ResponseMemberListBean> getMemberBuyList(@QueryMap Map<String, String> options);

    //修改会员列表
    @POST("api/member/bind")
    Observable<ResponseSaveMemberBindBean> saveMemberBindList(@Body Map<String, Object> options);

    //获取已经绑定列表
    @GET("api/member/bindPersonList")
    Observable<ResponseMemberBindBean> getMemberBindList(@QueryMap Map<String, String> options);

    //学习计划
    @GET("api/user/study/list")
    Observable<ResponseUserStudyListBean> getUserStudyList(@QueryMap Map<String, String> options);

    //生成反馈
    @POST("api/Feedback/add")
    Observable<ResponseGetVerificationCodeBean> uploadFeedback(@Body Map<String, String> options);

    //找-行业经营者
    @GET("api/course/source")
    Observable<ResponseSourceListBean> getSourceList(@QueryMap Map<String, String> options);

    //获取会员购买课程
    @GET("/api/CourseManagement.Course/listMemberCourseByCompany")
    Observable<ResponseMemberCourseBean> getMemberCourseList(@QueryMap Map<String, String> options);

    //绑定设备
    @POST("api/BoundDevices/bindDevice")
    Observable<ResponseGetVerificationCodeBean> bindDevice(@Body Map<String, String> options);

    //解除绑定
    @POST("api/BoundDevices/applyUnbind")
    Observable<ResponseGetVerificationCodeBean> unbindDevice(@Body Map<String, String> options);

    //获取剩余流量信息
    @GET("api/company/getFlowInfo")
    Observable<ResponseLeftFlowBean> getLeftFlow(@QueryMap Map<String, String> modifyMap);

    //个人关联管理-获取所有人员
    @POST("runbayunapi/users/departAllusers")
    Observable<ResponseGetAllPersontBean> getAllPerson(@Body Map<String, Object> options);

    //获取子公司列表
    @POST("api//subCompanys/list")
    Observable<ResponseGetCompanyListBean> getCompanyList(@Body Map<String, Object> options);

    //添加企业分组
    @POST("api//studyObject/create")
    Observable<ResponseGetVerificationCodeBean> addStudyGroup(@Body Map<String, Object> options);

    //学习计划-学习列表
    @GET("api/CourseManagement.Course/myCourse")
    Observable<ResponseTabStudyListBean> getStudyList(@QueryMap Map<String, String> options);

    //预览课程
    @GET("api//CourseManagement.Course/previewCourse")
    Observable<ResponsePreviewCourseBean> previewCourse(@QueryMap Map<String, String> options);

    //查看课程详情
    @GET("api/CourseManagement.Course/viewCourse")
    Observable<ResponseStudyDetailBean> getStudyDetail(@QueryMap Map<String, String> options);

    //课程绑定人员
    @GET("api//CourseManagement.Course/viewCourseRelCompany")
    Observable<ResponseViewCoursePeopleBean> viewCourseRelPeople(@QueryMap Map<String, String> options);

    //课程绑定分组
    @GET("api//CourseManagement.Course/viewCourseRelObject")
    Observable<ResponseViewCourseGroupBean> viewCourseRelGroup(@QueryMap Map<String, String> options);

    //拉取学习时间
    @GET("api/CourseManagement.Course/getRecord")
    Observable<ResponseGetVerificationCodeBean> getStudyTime(@QueryMap Map<String, String> options);

    //保存学习时间
    @POST("api/CourseManagement.Course/saveRecord")
    Observable<ResponseGetVerificationCodeBean> uploadStudyTime(@Body Map<String, String> options);

    //更新已经学习
    @POST("api/CourseManagement.Course/studyCourse")
    Observable<ResponseGetVerificationCodeBean> updateHasStudy(@Body Map<String, String> options);

    //个人管理-根据人员ID获取用户信息
    @GET("runbayunapi/users/get")
    Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(@QueryMap Map<String, String> options);

    //个人管理-更新人员信息
    @POST("runbayunapi/users/update")
    Observable<ResponseUpdateOneUserBean> updateOneUser(@Body Map<String, Object> options);

    //个人管理-删除人员信息
    @HTTP(method = "DELETE", path = "runbayunapi/users/delete", hasBody = true)
    Observable<ResponseDeleteOneUserBean> deleteOneUser(@Body Map<String, String> options);

    //个人管理-添加人员信息
    @POST("runbayunapi/users/create")
    Observable<ResponseAddOneUserBean> addOneUser(@Body Map<String, Object> options);

    //个人管理-搜索人员
    @GET("runbayunapi/users/search")
    Observable<ResponseGetSearchPersonBean> getSearchPerson(@QueryMap Map<String, String> options);

    //获取用于跳行的人员信息
    @GET("runbayunapi/users/departUser")
    Observable<ResponsePersonSelectBean> getDepartUser(@QueryMap Map<String, String> options);

    //部门管理--添加一个部门
    @POST("runbayunapi/departments/create")
    Observable<ResponseAddOneDepartBean> addOneDepart(@Body Map<String, Object> options);

    //获取跳转的部门--插件模块化
    @GET("runbayunapi/departments/select")
    Observable<ResponseSelectDepartBean> getSelectDepart(@QueryMap Map<String, String> options);

    //权限设置——获取权限列表
    @GET("runbayunapi/access/list")
    Observable<ResponseGetAccessListBean> getAccessList(@QueryMap Map<String, String> options);

    //获取用户数量
    @GET("runbayunapi/users/count")
    Observable<ResponseGetUserCountBean> getUserCount(@QueryMap Map<String, String> options);

    //获取单个部门信息
    @GET("runbayunapi/departments/get")
    Observable<ResponseSelectOneDepartBean> getOneDepart(@QueryMap Map<String, String> options);

    //更新部门
    @POST("runbayunapi/departments/update")
    Observable<ResponseUpdateDepartBean> updateDepart(@Body Map<String, String> options);

    //删除部门
    @POST("runbayunapi/departments/delete")
    Observable<ResponseDeleteDepartBean> deleteDepart(@Body Map<String, String> options);

    //部门管理--转移部门(获取部门和文档)
    @POST("runbayunapi/departments/transferHistory")
    Observable<ResponseTransferHistoryDepartBean> transferHistoryDepart(@Body Map<String, String> options);

    //获取访问组列表
    @GET("runbayunapi/accessGroup/list")
    Observable<ResponseGetAccessGroupBean> getAccessGroup(@QueryMap Map<String, String> options);

    //权限设置——更新访问组信息数据
    @POST("runbayunapi/accessGroup/update")
    Observable<ResponseUpdateAccessGroup> updateAccessGroup(@Body Map<String, Object> options);

    //权限设置——删除访问组
    @HTTP(method = "DELETE", path = "runbayunapi/accessGroup/delete", hasBody = true)
    Observable<ResponseDeleteAccessGroup> deleteAccessGroup(@Body Map<String, String> options);

    //权限设置——添加访问组
    @POST("runbayunapi/accessGroup/create")
    Observable<ResponseAddAccessGroup> addAccessGroup(@Body Map<String, Object> options);

    //权限设置——获取权限详情
    @GET("runbayunapi/accessGroup/get")
    Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(@QueryMap Map<String, String> options);

    //个人管理——上传用户头像
    @Multipart
    @POST("runbayunapi/users/uploadUserLogo")
    Observable<ResponseUploadUserLogoBean> uploadUserLogo(@Part List<MultipartBody.Part> parts);

    //学习报告-课程统计及图表
    @GET("api/zone/statics/course")
    Observable<ResponseStudyStatsCourseBean> getStudyStatsCourse(@QueryMap Map<String, Object> options);

    //学习报告-课程统计及图表-更多类型部门列表
    @GET("api/zone/statics/companyCourse")
    Observable<ResponseStudyStatsCourseDetailListBean> getStudyStatsCourseDetail(@QueryMap Map<String, String> options);

    //学习报告-用户统计记录及图表
    @GET("api/zone/statics/company")
    Observable<ResponseStudyStatsUserBean> getStudyStatsUser(@QueryMap Map<String, String> options);

    //学习报告-用户统计记录及图表-更多类型部门列表
    @GET("api/zone/statics/courseCompany")
    Observable<ResponseStudyStatsUserDetailListBean> getStudyStatsUserDetail(@QueryMap Map<String, String> options);

    //查看推送的课程列表
    @GET("api/objects/listCourse")
    Observable<ResponseMemberCourseBean> getLookPushCourseList(@QueryMap Map<String, String> options);

    //学习计划-获取学习分组列表
    @GET("api/studyObject/list")
    Observable<ResponseStudyGroupListBean> getStudyGroupList(@QueryMap Map<String, String> options);

    //学习计划-获取分组详情
    @GET("api//studyObject/detail")
    Observable<ResponseGetCompanyListDetailBean> getStudyGroupDetail(@QueryMap Map<String, String> options);

    //学习计划-更新分组详情
    @POST("api//studyObject/update")
    Observable<ResponseGetVerificationCodeBean> updateStudyGroup(@Body Map<String, Object> options);

    //获取logo切换路由信息
    @GET("api//jumpUrl/get")
    Observable<ResponseGetUiJumpBean> getUiJump(@QueryMap Map<String, String> options);

    //申请试用
    @POST("api/applicantTrial/create")
    Observable<ResponseUploadApplicationTrailBean> uploadApplicationTrail(@Body Map<String, String> options);

    //储存会员课程
    @POST("api//CourseManagement.Course/pushCourseToObject")
    Observable<ResponseGetVerificationCodeBean> pushCourse(@Body Map<String, Object> options);

    //删除学习分组
    @HTTP(method = "DELETE", path = "api//studyObject/delete", hasBody = true)
    Observable<ResponseSaveMemberBindBean> deleteStudyGroup(@Body Map<String, String> options);

    //企业考试-工作台
    @GET("api//CourseManagement.Course/viewAutoPushRelObject")
    Observable<ResponseViewCourseGroupBean> viewAutoPushRelGroup(@QueryMap Map<String, String> options);

    //企业考试-工作台
    @GET("api//CourseManagement.Course/viewGroupCompany")
    Observable<ResponseViewCoursePeopleBean> viewPushName(@QueryMap Map<String, String> options);

    //企业考试-开启或关闭自动推送
    @POST("api//CourseManagement.Course/checkAutoPush")
    Observable<ResponseGetVerificationCodeBean> autoPushOnOff(@Body Map<String, String> options);

    //企业考试-拉取自动推送
    @GET("api//CourseManagement.Course/autoPushList")
    Observable<ResponseCourseAutoPushListBean> getAutoPushList(@QueryMap Map<String, String> options);

    //企业考试-获取单个推送信息
    @GET("api//getPushStatus")
    Observable<ResponseGetOnePushStatusBean> getOnePushStatus(@QueryMap Map<String, String> options);

    // 企业考试-更新到自动推送
    @POST("/api//CourseManagement.Course/addAutoPushZone")
    Observable<ResponseGetVerificationCodeBean> addAutoPush(@Body Map<String, Object> options);

    // 企业考试-删除自动推送
    @POST("api//CourseManagement.Course/delAutoPush")
    Observable<ResponseGetVerificationCodeBean> delAutoPush(@Body Map<String, String> options);

    // 企业考试-更新自动推送
    @POST("api//CourseManagement.Course/editAutoPushZone")
    Observable<ResponseGetVerificationCodeBean> editAutoPush(@Body Map<String, Object> options);

    // 更改single自动推送状态
    @GET("api//updatePushStatus")
    Observable<ResponseDefaultBean> updateOnePushStatus(@QueryMap Map<String, String> options);
}
