/*
 * Gathers, as string constants only, the server addresses and request paths the app talks to: full
 * base addresses come first, then relative endpoint paths grouped by feature area. Nothing here
 * joins a base to a path; the class only supplies the strings. Several paths hold identical
 * strings, and paths differ in whether they begin with a slash. So a constant's name, not its
 * value, is what marks the feature, and any join has to suit each base and path pair.
 */
package com.veldelia.garden.common.network.constant;

/**
 * Has no methods and no constructor of its own, and every member is a public static final String
 * initialised from a literal. These are compile-time constants, so Java copies their values into
 * each class that reads them; after a value changes, those classes must be recompiled to see it.
 */
public class NetConstants {
    /**
     * Base addresses differ at their end. This one, FILE_ADDRESS, BASE_FILE_ADDRESS and the
     * service hosts below end with '/', while BASE_ADDRESS_VELDELIA and BASE_ADDRESS_TEXT_VERSION
     * do not. With plain concatenation, a path needs a leading '/' only for the bases that lack a
     * trailing one.
     */
    public static final String BASE_ADDRESS = "https://api.parkcloud.example/";//用户、回答领班、学习领班
    /**
     * Holds the same host as BASE_FILE_ADDRESS and MICRO_ENTERPRISE but without the trailing
     * slash, so it is not interchangeable with them when a path is appended by concatenation.
     */
    public static final String BASE_ADDRESS_VELDELIA = "https://www.parkcloud.example";//内容
    public static final String FILE_ADDRESS = "https://files.parkcloud.example/";//阿里云存储地址
    /**
     * BASE_FILE_ADDRESS and MICRO_ENTERPRISE hold exactly the same string. Changing one does not
     * change the other, so code using either keeps working independently.
     */
    public static final String BASE_FILE_ADDRESS = "https://www.parkcloud.example/";//阿里云存储地址
    /**
     * Has no trailing slash, which suits paths such as TEXT_VERSION that begin with '/'.
     */
    public static final String BASE_ADDRESS_TEXT_VERSION = "https://text.parkcloud.example";//文字版老版本
    /**
     * Unlike the other addresses, this is a full link prefix that ends in a path segment and a
     * slash. It forms a usable link only once a further value is appended to it.
     */
    public static final String BASE_ADDRESS_TEXT_VERSION_SHARE = "https://mobile.parkcloud.example/DataClean/DataContent/h5Detail/articleid/";//分享文章地址
    public static final String BASE_ADDRESS_COURSE = "https://course.parkcloud.example/";//学习课程
    /**
     * Each of these service addresses names its own host and ends with '/'. Whichever base a path
     * is paired with decides which server receives the request, because the paths themselves carry
     * no host.
     */
    public static final String BASE_ADDRESS_BIG_DATA = "https://api.bigdata.parkcloud.example/";//大数据
    public static final String BASE_ADDRESS_PLOT_MANAGEMENT = "https://api.resource.parkcloud.example/";//管理服务
    public static final String BASE_ADDRESS_USER = "https://api.user.parkcloud.example/";//用户
    /**
     * Holds a short key name, not an address, even though it sits among the addresses. It must not
     * be used as a base URL itself.
     */
    public static final String USER_BASEURL = "user_baseurl";//用户配置域名使用
    public static final String SKY_EYE_CHECK_ADDRESS = "https://api.tyc.parkcloud.example/";//天眼查地址
    /**
     * Despite the similar name, ENTER_PRISE_FILES is a full base address, while
     * ENTER_PRISE_FILES_NORMAL further down is a relative path under /Member.
     */
    public static final String ENTER_PRISE_FILES = "https://api.member.parkcloud.example/";//企业档案
    public static final String MICRO_ENTERPRISE = "https://www.parkcloud.example/";//微型企业地址


    //配置接口

    //获取APK版本信息
    public static final String GET_SERVER_APK_VERSION = "runbayunapi/version/getApkVersion";
    // 获取用户信息
    public static final String getUserInfo = "/runbayunapi/user/getUserInfo";


    //***********管理服务接口
    //获取登陆
    public static final String LOGIN = "/User/V1/userAccount";
    //领班接口
    // 获取QA分类
    public static final String QA_CATEGORY  ="api/QA.Category/index";
    // 获取QA问题列表
    public static final String QA_LIST = "api/QA/index";
    // 查看QA问题
    public static final String VIEW_FEEDBACK = "api/QA/view";
    // 意见反馈
    public static final String UPLOAD_FEEDBACK = "api/Feedback/add";
    // 我的问答列表
    public static final String MY_QA_LIST = "api/Feedback/index";

    // 用户学习列表
    public static final String GET_USER_STUDY_LIST = "api/user/study/list";

    // 项目标签列表
    public static final String LABELS_LIST = "/Project/projects/type/tagList";
    // 项目标签列表
    public static final String ITEM_LABEL = "/Project/projects/type/tagList";
    //验证手机号发送验证码
    public static final String GET_VERIFY_PHONE_CODE = "/api//user/getPhoneCodeByMobile";
    //验证手机号、验证码是否匹配
    public static final String CHECK_PHONE_CODE = "/api//checkPhoneCode";
    //实名验证-企业列表
    public static final String GET_COMPANY_LIST = "api//subCompanys/list";
    //实名验证-职务列表
    public static final String GET_QUALIFICATION_LIST = "api//qualifications/list";
    //实名验证-所属行业列表
    public static final String GET_INDUSTRY_LIST = "api//companys/industry";
    //忘记密码-发送手机验证码
    public static final String FIND_PASSWORD_SEND_PHONE_CODE = "/api/user/getPhoneCode";
    //忘记密码-验证是否可以进行修改密码
    public static final String VERIFICATION_VERIFICATION_CODE = "/api/user/validatePhoneCode";
    //忘记密码-修改密码
    public static final String RESET_PASSWORD = "/api/user/resetPassword";
    //修改密码-第一步验证用户手机号是否存在
    public static final String CHANGE_PASSWORD_ONESTEP = "api/user/modifyPasswordValidate";
    // 获取网站配置接口
    public static final String GET_UI_JUMP = "api//jumpUrl/get";
    // 登陆界面注册按钮接口
    public static final String GET_REGISTER_CODE = "api/user/getPhoneCodeByMobile";
    // 注册接口
    public static final String REGISTER_BY_CODE = "api/user/regist";

    // 微课堂
    //我的课程列表
    public static final String STUDY_LIST = "api/CourseManagement.Course/myCourse";
    //课程详情
    public static final String GET_STUDY_DETAIL = "api/CourseManagement.Course/viewCourse";
    //标记课程已学习
    public static final String UPDATE_HAS_STUDY = "api/CourseManagement.Course/studyCourse";
    //获取学习时长
    public static final String GET_STUDY_TIME = "api/CourseManagement.Course/getRecord";
    //提交学习时长
    public static final String UPLOAD_STUDY_TIME = "api/CourseManagement.Course/saveRecord";
    //学习分类接口
    public static final String GET_SOURCE_LIST = "api/course/source";
    //获取学习分类下的行业分类列表
    public static final String VIEW_CATEGORY = "api/subIndustry";
    //获取轮播图标列表
    public static final String INDEX_NAVIGAION = "/User/V1/layout";
    //新建会话
    public static final String NEW_SESSION = "/User/V1/newSession";
    //提交服务申请
    public static final String UPLOAD_APPLICATION_TRIAL = "api/applicantTrial/create";
    //企业学习统计接口-企业维度
    public static final String GET_STUDY_STATS_USER = "api/zone/statics/company";
    //企业学习统计接口-课程维度
    public static final String GET_STUDY_STATS_COURSE = "api/zone/statics/course";
    //企业学习统计详情接口-课程维度
    public static final String GET_STUDY_STATS_COURSE_DETAIL = "api/zone/statics/companyCourse";
    //企业学习统计详情接口-企业维度
    public static final String GET_STUDY_STATS_USER_DETAIL = "api/zone/statics/courseCompany";

    //会员课程接口
    public static final String MEMBER_COURSE_LIST = "/api/CourseManagement.Course/listMemberCourseByCompany";
    //会员课程购买列表接口
    public static final String MEMBER_BUY_LIST = "api/member/list";

    //企业待办接口
    public static final String GET_LEFT_FLOW = "api/company/getFlowInfo";

    //相关服务费列表接口
    public static final String GET_SELF_FEE_LIST = "/Member/V1Rest/getSelfFeeList";
    //返税协议列表
    public static final String TAX_REFUND_AGREEMENT = "/Member/V1Rest/returnTaxAgreementList";
    //返税协议详情
    public static final String TAX_REFUND_AGREEMENT_DETAIL = "/Member/V1Rest/taxAgreeDetail";
    //开户银行账户信息
    public static final String ACCOUNT_INFORMATION = "/Member/V1Rest/getBankAccountList";
    //相关收费管理
    public static final String EXPENSE_MANAGEMENT = "/Member/V1Rest/getFeeRuleList";

    // 用户、部门与权限管理
    public static final String UPLOAD_USER_LOGO = "runbayunapi/users/uploadUserLogo"; //上传用户头像
    /**
     * The users paths follow one resource-and-action pattern, for example runbayunapi/users/ plus
     * update, create, delete or get. The departments and accessGroup groups below repeat it, and
     * none of them starts with '/'.
     */
    public static final String UPDATE_ONE_USER = "runbayunapi/users/update"; //修改用户
    public static final String ADD_ONE_USER = "runbayunapi/users/create"; //新增用户
    public static final String DELETE_ONE_USER = "runbayunapi/users/delete"; //删除用户
    /**
     * Shares the runbayunapi/users/ prefix with the other user actions. Only the last segment,
     * count, sets it apart from GET_USER_INFO and the rest.
     */
    public static final String GET_USER_COUNT = "runbayunapi/users/count"; //部门下用户数
    public static final String GET_USER_INFO = "runbayunapi/users/get"; //获取用户信息
    public static final String GET_DEPART_USER = "runbayunapi/users/departUser"; //获取部门下用户
    public static final String GET_ALL_PERSON = "runbayunapi/users/departAllusers"; //获取部门下全部用户
    public static final String GET_SEARCH_PERSON = "runbayunapi/users/search"; //用户搜索(无论部门)
    /**
     * Department actions sit under runbayunapi/departments/ with select, transferHistory, get,
     * update, create and delete as their final segments.
     */
    public static final String GET_SELECT_DEPART = "runbayunapi/departments/select"; //获取部门下部门列表
    public static final String TRANSFER_HISTORY_DEPART = "runbayunapi/departments/transferHistory"; //跨部门用户查询
    public static final String GET_ONE_DEPART = "runbayunapi/departments/get"; //获取部门信息
    public static final String UPDATE_DEPART = "runbayunapi/departments/update"; //更新部门信息
    public static final String ADD_ONE_DEPART = "runbayunapi/departments/create"; //新增部门
    public static final String DELETE_DEPART = "runbayunapi/departments/delete"; //删除部门
    /**
     * The access list and the access groups are separate resources: access/list returns one list,
     * while accessGroup carries its own list, get, update, create and delete actions.
     */
    public static final String GET_ACCESS_LIST = "runbayunapi/access/list"; //获取权限列表
    public static final String GET_ACCESS_GROUP = "runbayunapi/accessGroup/list"; //获取权限组列表
    public static final String GET_ACCESS_GROUP_INFO = "runbayunapi/accessGroup/get"; //获取权限组信息
    public static final String UPDATE_ACCESS_GROUP = "runbayunapi/accessGroup/update"; //更新权限组信息
    public static final String GET_ADD_ACCESS_GROUP = "runbayunapi/accessGroup/create"; //新增权限组
    public static final String DELETE_ACCESS_GROUP = "runbayunapi/accessGroup/delete"; //删除权限组

    //劳务人员绑定接口
    public static final String GET_MEMBER_BIND_LIST = "api/member/bindPersonList";// 绑定劳务人员列表
    /**
     * Shares the api/member/ prefix with GET_MEMBER_BIND_LIST and MEMBER_BUY_LIST, and differs
     * from the bind list only in its last segment.
     */
    public static final String SAVE_MEMBER_BIND_LIST = "api/member/bind";// 绑定劳务人员

    // 综服配置接口
    public static final String NEGATIVE_LIST_INDEX = "/Project/projects/type/negativeList"; //负面清单
    /**
     * PROJECT_AUDIT sits under /Project/projects/type/, as do NEGATIVE_LIST_INDEX, LABELS_LIST,
     * ITEM_LABEL and ADD_LABEL. PROJECT_AUDIT_DETAILS and GET_CONFIGURE_LIST are one level up,
     * directly under /Project.
     */
    public static final String PROJECT_AUDIT = "/Project/projects/type/verifyProject";// 任务审核
    public static final String PROJECT_AUDIT_DETAILS = "/Project/projectsLogs";// 任务详情
    public static final String GET_CONFIGURE_LIST = "/Project/projectsExamineInfo";// 配置接口
    /**
     * Ends with a slash, whereas MAIN_ACCESS_SUMMARY holds the same /Project/projects without one.
     * The two strings are therefore not equal, and each yields a different URL when joined.
     */
    public static final String CHECK_ITEM_INFO = "/Project/projects/";//查看项目信息
    public static final String GET_PROJECT_VERSION = "/Project/versionInfo";//查看项目版本信息

    /**
     * 企业档案相关接口
     */
    public static final String ENTER_PRISE_FILES_NORMAL = "/Member/V1Rest/memberList";
    /**
     * The enterprise-file paths here share the /Member/V1Rest/ prefix with GET_SELF_FEE_LIST, the
     * tax agreement paths and the bank and fee paths higher up.
     */
    public static final String ENTER_PRISE_FILES_LABELLIST = "/Member/V1Rest/labelList";
    /**
     * Although it sits in the enterprise-file group, this path lives under
     * /Project/projects/type/, next to the project tag list paths.
     */
    public static final String ADD_LABEL = "/Project/projects/type/tags";
    public static final String ENTER_PRISE_FILES_BASE_INFO = "/Member/V1Rest/memberDetail";
    public static final String BUSINESS_INFORMATION = "/Company/apiInfo/gongshang"; //工商信息
    public static final String TAX_RATING = "/Company/apiInfo/taxlevel"; //纳税等级
    /**
     * Nineteen constants from here to PATENT_INFORMATION hold the identical string
     * /EnterpriseRecords/EnterpriseRecords/, each ending in a slash. The path alone therefore
     * cannot tell, for example, court notices from patents; whatever distinguishes those requests
     * has to come from how the caller builds them.
     */
    public static final String ABNORMAL_OPERATION = "/EnterpriseRecords/EnterpriseRecords/"; //经营异常信息
    public static final String ADMINISTRATIVE_SANCTION = "/EnterpriseRecords/EnterpriseRecords/"; //行政处罚信息
    /**
     * COMPANY_TAX and TAX_INFORMATION hold the same /Rpc/Tax string, so either name reaches the
     * same path.
     */
    public static final String COMPANY_TAX = "/Rpc/Tax"; //纳税信息
    public static final String TAX_INFORMATION = "/Rpc/Tax"; //纳税信息
    public static final String COURT_NOTICE = "/EnterpriseRecords/EnterpriseRecords/"; //法院公告信息
    public static final String DISHONEST_PERSON = "/EnterpriseRecords/EnterpriseRecords/"; //失信人信息
    public static final String EQUITY_PLEDGE = "/EnterpriseRecords/EnterpriseRecords/"; //股权质押信息
    public static final String EXECUTOR_PEOPLE = "/EnterpriseRecords/EnterpriseRecords/"; //被执行人信息
    public static final String INVESTMENT_EVENT = "/EnterpriseRecords/EnterpriseRecords/"; //投资事件信息
    public static final String INVESTMENT_HISTORY = "/EnterpriseRecords/EnterpriseRecords/"; //投资历史信息
    public static final String LEGAL_PROCEEDING = "/EnterpriseRecords/EnterpriseRecords/"; //法律诉讼信息
    /**
     * GET_LEGAL holds the same shared EnterpriseRecords string as its neighbours, although its
     * name does not follow their pattern.
     */
    public static final String GET_LEGAL = "/EnterpriseRecords/EnterpriseRecords/"; //企业档案记录
    public static final String NOTICE_COURT_HEARING = "/EnterpriseRecords/EnterpriseRecords/"; //开庭公告信息
    public static final String NOTICE_TAX_ARREARS = "/EnterpriseRecords/EnterpriseRecords/"; //欠税公告信息
    public static final String OUTBOUND_INVESTMENT = "/EnterpriseRecords/EnterpriseRecords/"; //对外投资信息
    public static final String SHAREHOLDER_INFORMATION = "/EnterpriseRecords/EnterpriseRecords/"; //股东发起人信息
    public static final String CHANGE_RECORD = "/EnterpriseRecords/EnterpriseRecords/"; //变更记录信息
    public static final String MAIN_PERSONAL = "/EnterpriseRecords/EnterpriseRecords/"; //主要人员信息
    public static final String COPYRIGHT = "/EnterpriseRecords/EnterpriseRecords/"; //著作权
    public static final String CHATTEL_MORTGAGE = "/EnterpriseRecords/EnterpriseRecords/"; //动产抵押
    public static final String PATENT_INFORMATION = "/EnterpriseRecords/EnterpriseRecords/"; //专利信息


    // *************** GIS管理服务接口 ***************** //
    // 地块管理
    public static final String PLOT_MANAGEMENT_LIST = "/Land/LandInfo";//地块管理列表
    /**
     * The list and view constants for plots hold the same /Land/LandInfo string, so, as with the
     * other shared paths, they are told apart only outside this class.
     */
    public static final String VIEW_PLOT = "/Land/LandInfo";//查看地块
    // 物业管理
    public static final String PROPERTY_MANAGEMENT_LIST = "Land/OwnerProperty";//物业管理列表

    // 园区概况
    // 租户管理
    public static final String TENANT_MANAGEMENT_LIST = "/Rent/RentManagement";//租户管理列表
    /**
     * Tenant, operating-site and house management each pair a list constant and a view constant
     * with one identical path: /Rent/RentManagement, /Site/SiteManagement and
     * /House/HouseManagement.
     */
    public static final String VIEW_TENANT = "/Rent/RentManagement";//查看租户
    // 运营场地管理
    public static final String OPERATING_SITE_MANAGEMENT_LIST = "/Site/SiteManagement";//运营场地管理列表
    /**
     * VIEW_OPERATING_SITE and OPERATING_SITE_MANAGEMENT_LIST are equal strings, so a change to one
     * path needs the same change to the other to keep them matching.
     */
    public static final String VIEW_OPERATING_SITE = "/Site/SiteManagement";//查看运营场地
    // 房屋管理
    public static final String HOUSE_MANAGEMENT_LIST = "/House/HouseManagement";//房屋管理列表
    /**
     * VIEW_HOUSE equals HOUSE_MANAGEMENT_LIST. Editing one of them alone gives the list and the
     * view different paths.
     */
    public static final String VIEW_HOUSE = "/House/HouseManagement";//查看房屋


    // *************** 更多 ***************** //
    // 内容管理相关
    // 请求精准订阅列表数据
    public static final String MATCH_CONTENT_EXACTLY = "/WebApi/GroupCollect/subscribeList";
    // 请求精准订阅-获取资讯栏目
    public static final String SECTION_BY_DATA_SOURCE = "/WebApi/DataContent/getColumn";
    // 请求资讯列表-精准订阅/政策动态
    public static final String INFORMATION_VIEW = "/Rpc/DataContent";
    // 添加精准订阅
    public static final String PRECISE_SUBSCRIPTION = "/WebApi/GroupCollect/subscribeGroup";
    // 删除精准订阅
    public static final String DELETE_SUBSCRIBE_GROUP = "/WebApi/GroupCollect/deleteSubscribeGroup";
    // 查看分组规则详情
    public static final String VIEW_GROUP_RULES = "/WebApi/GroupCollect/viewSubscribeGroup";

    // 获取数据源列表
    public static final String DATA_SOURCE_STATION = "/WebApi/DataSource/listQry";
    /**
     * Holds the same /Rpc/DataContent string as INFORMATION_VIEW, and shares the /Rpc/ prefix with
     * COMPANY_TAX and TAX_INFORMATION.
     */
    public static final String TEXT_VERSION = "/Rpc/DataContent";
    // *************** 更多 ***************** //

    // 找商事接口
    // 获取全部母公司
    public static final String GET_ALL_COMPANY_BY_COMPANY = "/WebApi/FindCompany/getAllParentCompany";
    // 找商事-搜索企业
    public static final String FIND_BUSINESS_SEARCH = "/WebApi/FindCompany/searchCompany";
    // 找商事-加入企业
    public static final String FIND_BUSINESS_ADD = "/WebApi/FindCompany/joinCompany";
    // 管房界面接口
    //企业开通的租户管理、运营场地管理、房屋管理URL
    public static final String MAIN_ACCESS_SUMMARY = "/Project/projects";

    // 个人推送等相关接口
    // 获取自动推送规则列表
    public static final String GET_AUTO_PUSH_LIST = "api//CourseManagement.Course/autoPushList";
    // 获取推送状态
    public static final String GET_ONE_PUSH_STATUS = "api//getPushStatus";
    // 更新推送状态
    public static final String UPDATE_ONE_PUSH_STATUS = "api//updatePushStatus";
    // 预览课程
    public static final String PREVIEW_COURSE = "api//CourseManagement.Course/previewCourse";
    // 课程分组列表
    public static final String STUDY_GROUP_LIST = "api/studyObject/list";
    // 查看用户分组
    public static final String GET_STUDY_GROUP_DETAIL = "api//studyObject/detail";
    // 查看推送课程列表
    public static final String LOOK_PUSH_COURSE_LIST = "api/objects/listCourse";
    // 添加课程分组
    public static final String ADD_STUDY_GROUP = "api//studyObject/create";
    // 更新课程分组
    public static final String UPDATE_STUDY_GROUP = "api//studyObject/update";
    // 查看学习用户
    public static final String VIEW_COURSE_REL_PEOPLE = "api//CourseManagement.Course/viewCourseRelCompany";
    // 查看推送对象名
    public static final String VIEW_PUSH_NAME = "api//CourseManagement.Course/viewGroupCompany";
    // 绑定设备
    public static final String BIND_DEVICE = "api/BoundDevices/bindDevice";
    // 申请解绑
    public static final String UNBIND_DEVICE = "api/BoundDevices/applyUnbind";
    // 删除课程分组
    public static final String DELETE_STUDY_GROUP = "api//studyObject/delete";
    // 查看课程分组推送用户组
    public static final String VIEW_COURSE_REL_GROUP = "api//CourseManagement.Course/viewCourseRelObject";
    // 查看规则用户组
    public static final String VIEW_AUTO_PUSH_REL_GROUP = "api//CourseManagement.Course/viewAutoPushRelObject";
    // 编辑规则
    public static final String EDIT_AUTO_PUSH = "api//CourseManagement.Course/editAutoPushZone";
    // 推送给课程分组
    public static final String PUSH_COURSE = "api//CourseManagement.Course/pushCourseToObject";
    // 添加规则
    public static final String ADD_AUTO_PUSH = "api//CourseManagement.Course/addAutoPushZone";
    // 开关自动推送规则
    public static final String AUTO_PUSH_ON_OFF = "api//CourseManagement.Course/checkAutoPush";
    // 删除规则
    public static final String DEL_AUTO_PUSH = "api//CourseManagement.Course/delAutoPush";


}
