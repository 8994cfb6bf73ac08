/*
 * Holds the app's network endpoints as string constants: four base addresses, one web-view address
 * and a long run of request paths grouped by feature, with no methods and no state beyond these
 * final fields. Each field is public static final with a literal value, so Java copies its text
 * into every class that reads it at compile time, and changing a value takes effect only once
 * those classes are rebuilt. Many names share one path (get, add, edit and delete variants of one
 * resource), while the leading segment (/V1, /V2, /V3, /V4, /Aqsc, /Examine) differs from group to
 * group and must be kept exactly as written for each constant.
 */
package com.veldelia.asbm.base.constant;

/**
 * Only static constants live here, so nothing needs an instance. Since no constructor is declared,
 * Java still supplies a public no-argument one.
 */
public class NetContants {

    /**
     * Unlike the three base addresses below, this one has no trailing slash, while almost every
     * path in this class begins with one.
     */
    public static final String BASE_ADDRESS = "https://api.alpha.example";
    /**
     * These three base addresses each end in a slash.
     */
    public static final String BASE_ADDRESS_AQSC = "https://api.bravo.example/";
    public static final String BASE_ADDRESS_RUNBA = "https://api.delta.example/";
    public static final String BASE_ADDRESS_GS = "https://api.charlie.example/";

    /**
     * The USER_URL_ values are short keys, not addresses. Only this one is a lowercase word. Each
     * of the other three holds, as literal text, the name of a constant in this class rather than
     * that constant's value.
     */
    public static final String USER_URL_AQSC = "aqsc";
    /**
     * This is the literal text of the name BASE_ADDRESS_RUNBA, not its value. Renaming or changing
     * that constant leaves this string as it is.
     */
    public static final String USER_URL_RUNBA = "BASE_ADDRESS_RUNBA";
    /**
     * As with USER_URL_RUNBA, this holds the text of the name BASE_ADDRESS_GS, which the compiler
     * does not tie to the field of that name.
     */
    public static final String USER_URL_GS = "BASE_ADDRESS_GS";
    /**
     * This holds the name WEB_VIEW_BASE_ADDRESS as text. The field declared below with that name
     * has a full address as its value.
     */
    public static final String USER_URL_WEB = "WEB_VIEW_BASE_ADDRESS";

    /*
     * 获取版本号
     * */
    public static final String GET_VERSION = "/runbayunapi/version/getApkVersion";

    /*
     * 获取版本强制更新标志
     * */
    public static final String GET_VERSION_UPDATE = "/V3/versionForceFlag";

    /**
     * WEB_VIEW_BASE_ADDRESS
     */
    public static final String WEB_VIEW_BASE_ADDRESS = "https://mobile.echo.example/HealthSurvey/Survey/add/id/1/";
    /**
     * This is a path rather than a full address, unlike WEB_VIEW_BASE_ADDRESS above. It begins
     * with a slash while that address ends with one.
     */
    public static final String WEB_VIEW_LOGIN = "/Home/AppLogin/synCheckLogin";

    /**
     * 登录
     */
    public static final String Login = "/V1/userAccount";

    /**
     * 获取当前登录人导航列表
     */
    public static final String GET_NAVIGATION = "/V1/layout";

    /**
     * 获取首页轮播
     */
    public static final String GET_INDEX = "/V1/index";

    /**
     * 获取安全风险分级管控表模板
     */
    public static final String SHOW_ROLES_LIST = "/V1/departmentAndUsers";
    /**
     * It shares the /V1 prefix with the login, layout and index paths. It is a bare resource name
     * with no trailing slash.
     */
    public static final String GET_INFO_STATIS = "/V1/infoStatus";

    /**
     * 返回一个新的session
     */
    public static final String GET_NEW_SESSION = "/V1/newSession";

    /**
     * 获取用户可编辑的开始时间
     */
    public static final String GET_UN_EDITABLE_DATE = "/V1/notEditableDate";

    /**
     * 安全风险分级管控表编辑
     */
    public static final String POST_SAFETY_RISK_MANAGE = "/V1/roles/";
    /**
     * Both this and SET_ROLE_RATING add a subpath to the /V1/threats stem, which
     * HIDDEN_TROUBLE_INFO and HIDDEN_TROUBLE_RETROFICATION use bare.
     */
    public static final String GET_ROLE_LIST = "/V1/threats/roleList";
    public static final String SET_ROLE_RATING = "/V1/threats/roleRating";

    /**
     * 获取隐患列表
     */
    public static final String GET_HIDDEN_TROUBLE_LIST = "/V1/threatsList";

    /**
     * 安全风险分级隐患详情
     */
    public static final String HIDDEN_TROUBLE_INFO = "/V1/threats";
    /**
     * 安全风险分级隐患整改
     */
    public static final String HIDDEN_TROUBLE_RETROFICATION = "/V1/threats";

    /**
     * 查看岗位物理健康检查卡片数据
     */
    public static final String GET_PHYSICAL_EXAMINATION_CARD_INFO = "/V1/adminTijianCardsInfo/";
    /**
     * It has the same value as GET_PHYSICAL_EXAMINATION_CARD_INFO, trailing slash included. They
     * are separate constants, so editing one leaves the other unchanged.
     */
    public static final String VIEW_TIJIAN_CARD = "/V1/adminTijianCardsInfo/";
    /**
     * 获取岗位物理健康检查卡片列表(新增、编辑使用)
     */
    public static final String GET_JOB_PHYSICAL_LIST = "/V1/adminTijianCardRoles";
    /**
     * It differs from GET_JOB_PHYSICAL_LIST only by the "not" at the front of the resource name,
     * so the two reach distinct resources.
     */
    public static final String GET_JOB_PHYSICAL_LIST_GANGWEI = "/V1/notAdminTijianCardRoles";
    /**
     * 添加岗位物理健康检查卡片
     */
    public static final String ADD_ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards";
    /**
     * It is identical to ADD_ADMIN_PHYSICAL_EXAMINATION_CARDS and EDIT_PHYSICAL_EXAMINATION_CARD.
     * Like them it has no trailing slash, unlike the two delete paths on the same stem.
     */
    public static final String ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards";
    /**
     * 编辑岗位物理健康检查卡片
     */
    public static final String EDIT_PHYSICAL_EXAMINATION_CARD = "/V1/adminTijianCards";
    /**
     * 删除岗位物理健康检查卡片
     */
    public static final String DELETE_PHYSICAL_EXAMINATION_CARD = "/V1/adminTijianCards/";
    /**
     * It has the same value as DELETE_PHYSICAL_EXAMINATION_CARD. Both end in a slash, which sets
     * them apart from the add and edit paths on /V1/adminTijianCards.
     */
    public static final String DELETE_ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards/";

    /**
     * 生成岗位可以选中的健康检查项目
     */
    public static final String SHOW_PHYSICAL_EXAMINATION_CONTENT_LIBRARY = "/V1/tijianItems";
    /**
     * 为岗位新增健康项目
     */
    public static final String ADD_PHYSICAL_EXAMINATION_CONTENT = "/V1/tijianItems";
    /**
     * 为岗位编辑健康项目
     */
    public static final String EDIT_PHYSICAL_EXAMINATION_CONTENT = "/V1/tijianItems";

    /**
     * 删除/限制岗位可以选中的健康检查项目
     */
    public static final String DELETE_PHYSICAL_EXAMINATION_CONTENT = "/V1/checkItems/";

    /**
     * 获取检查项目列表(编辑使用)
     */
    public static final String GET_CHECK_CONTENT = "/V1/checkItems";
    /**
     * 添加检查项目
     */
    public static final String ADD_CHECK_CONTENT = "/V1/checkItems";
    /**
     * 编辑检查项目
     */
    public static final String EDIT_CHECK_CONTENT = "/V1/checkItems";
    /**
     * 删除检查项目
     */
    public static final String DELETE_CHECK_ITEM = "/V1/checkItems/";
    /*
     * 编辑检查项目标准值
     * */
    public static final String EDIT_ITEM = "/V1/items";
    /**
     * 添加检查项目标准值
     */
    public static final String ADD_ITEM = "/V1/items";
    /**
     * It ends in a slash, unlike EDIT_ITEM, ADD_ITEM and GET_ITEM, which all share the bare
     * /V1/items path.
     */
    public static final String DELETE_ITEM = "/V1/items/";
    /**
     * 获取标准值
     */
    public static final String GET_ITEM = "/V1/items";

    /**
     * 获取模板卡片名称列表
     */
    public static final String GET_PHYSICAL_EXAMINATION_CARD_NAME = "/V1/cardTemplates";

    /**
     * 获取卡片详情
     */
    public static final String GET_CARD_DETAIL = "/V1/tijianCardDetail";

    /**
     * 获取模板卡片列表
     */
    public static final String GET_CARD_LIST = "/V1/cardTemplates";

    /**
     * 删除模板卡片
     */
    public static final String DELETE_CARD_CONTENT = "/V1/tijianCardTemplates/";

    /**
     * 新增模板卡内容
     */
    public static final String ADD_CARD_CONTENT = "/V1/app/tijianCardTemplates/create";

    /**
     * 更新模板卡内容
     */
    public static final String UPDATE_CARD_CONTENT = "/V1/app/tijianCardTemplates/update";

    /**
     * 体检卡的新增和编辑提交
     */
    public static final String PHYSICAL_EXAMINATION_CARD_EDIT = "/V1/userTiJianCards";

    /**
     * 获取体检卡信息列表(首页「在购」内部使用)
     */
    public static final String GET_PHYSICAL_LIST_BUY_JOB = "/V1/userTiJianCardsList";

    /**
     * 获取体检卡信息列表(首页「在购」管理人员使用)
     */
    public static final String GET_PHYSICAL_LIST_BUY_MANAGER = "/V1/adminTiJianCardsList";

    /**
     * 获取体检卡巡查信息列表(巡查模块内部人员使用)
     */
    public static final String GET_PHYSICAL_CONTENT_SUBMIT = "/V1/userTiJianCardsDetail";

    /**
     * 获取体检卡巡查信息页(巡查页内部人员和且管理人员使用)
     */
    public static final String GET_PHYSICAL_CONTENT_UNSUBMIT = "/V1/userTiJianCardsInfo";

    /**
     * 保存体检卡信息详情
     */
    public static final String PHYSICAL_EXAMINATION_CARD_POST = "/V1/userTiJianCards";

    /**
     * 体检查看时具体信息
     */
    public static final String PHYSICAL_EXAMINATION_CARD = "/V1/userTiJianCardsDetail";

    /**
     * 获取体检卡列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_LIST = "/V1/userTiJianCardsList";

    /**
     * 获取体检卡列表
     */
    public static final String SHOW_PHYSICAL_EXAMINATION_CARD_LIST = "/V1/userTiJianCardLists";

    /**
     * 获取体检卡日列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_DAY_LIST = "/V1/userTiJianCardsDetailList/";

    /**
     * 获取体检卡周列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_WEEK_LIST = "/V1/userTiJianCardsDetailList/";

    /**
     * 获取体检卡月列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_MONTH_LIST = "/V1/userTiJianCardsDetailList/";

    /**
     * 获取体检卡季度列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_SEASON_LIST = "/V1/userTiJianCardsDetailList/";

    /**
     * 获取体检卡年列表
     */
    public static final String PHYSICAL_EXAMINATION_CARD_YEAR_LIST = "/V1/userTiJianCardsDetailList/";
    /**
     * 体检检查区县端/镇级端获取公司列表
     */

    public static final String GET_EMPLOYEES_TYPE_COMPANY = "/V1/employees/type/company";


    /**
     * 发送手机验证码
     * Http Method	POST
     * Request body	phone:手机号（必填）
     */
    public static final String FIND_PASSWORD_SEND_PHONE_CODE = "/V1/findPasswordSendPhoneCode";

    /**
     * 验证验证码
     * Http Method	POST
     * Request body	phone:手机号（必填）
     * verifyCode:验证码（必填）
     */
    public static final String VERFICATION_VERFICATION_CODE = "/V1/findPasswordVerifyCode";

    /**
     * 重置密码
     * Http Method	POST
     * Request body	phone:手机号（必填）
     * pwd:新密码（必填）
     */
    public static final String RESET_PASSWORD = "/V1/findPasswordSave";

    /**
     * 获取模板信息
     * Http Method	get
     */
    public static final String GET_PRE_MEETING_TPLS = "/V1/meetingTpls";

    /**
     * 获取模板信息
     * Http Method	get
     */
    public static final String GET_PRE_MEETING_TPLS_BY_ID = "/V1/meetingTpls/";

    /**
     * 获取上一次会议记录数据
     * Http Method	get
     */
    public static final String GET_MEETINGS_RECORD = "/V1/meetings/";

    /**
     * 获取周一的时间
     * Http Method	get
     */
    public static final String GET_PRE_MEETING_ADD_DATE = "/V1/meetings/type/date";

    /**
     * 删除日显示的数据
     * Http Method	post
     */
    public static final String DELETE_MEETINGS = "/V1/meetings";

    /**
     * 获取最近三周会议数据
     * Http Method	get
     */
    public static final String GET_MEETINGS = "/V1/meetings";

    /**
     * 保存会议记录
     * Http Method	post
     */
    public static final String ADD_PRE_MEETING = "/V1/meetings";

    /**
     * 上传图片(行前会模块使用)
     * Http Method	post
     */
    public static final String PRE_MEETING_POST_PICTURE = "/V1/pics/type/meeting";

    /**
     * 转发会议
     * Http Method	post
     */
    public static final String SHARE_PRE_MEETING = "http://www.alpha.example/";

    /**
     * 获取会议申请表信息
     * Http Method	get
     */
    public static final String GET_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";

    /**
     * 新增会议安排申请表信息
     * Http Method	post
     */
    public static final String ADD_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";

    /**
     * 编辑会议安排申请表信息
     */
    public static final String EDIT_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";

    /**
     * 校验编辑和增加的时间是否与已有会议冲突
     */
    public static final String VERIFICATION_CONFLICTS = "/V1/meetingArrangements/check";

    /**
     * 删除会议安排申请表
     * Http Method	delete
     */
    public static final String DELETE_MEETING_ARRANGEMENTS = "/V1/meetingArrangements/1";

    /**
     * 新增会议时间
     * Http Method	post
     */
    public static final String ADD_MEETING_TIME = "/V1/meetingTime";

    /**
     * 生成两小时时间段的接口
     * Http Method	get
     */
    public static final String GET_MEETING_TIME = "/V1/meetingTime";

    /*
     * 培训计划
     * */
    public static final String GET_TRAINING_PLANS = "/V1/teachingPlans";
    /**
     * This, GET_TRAINING_PLANS and ADD_TRAINING_PLANS hold one bare path. The five teachingPlans
     * constants split into bare values (get and add) and slash-ended values (edit and delete).
     */
    public static final String GET_TEACHERING_PLANS = "/V1/teachingPlans";
    /**
     * Its value is the same as the two get paths above, so only the name sets the add request
     * apart here.
     */
    public static final String ADD_TRAINING_PLANS = "/V1/teachingPlans";
    /**
     * The trailing slash here and in DELETE_TEACHERING_PLANS is the only textual difference from
     * the get and add paths.
     */
    public static final String EDIT_TRAINING_PLANS = "/V1/teachingPlans/";
    public static final String DELETE_TEACHERING_PLANS = "/V1/teachingPlans/";
    /**
     * It is a file subpath of the teachingPlans resource, not a separate resource. It has no
     * trailing slash.
     */
    public static final String UPLOAD_TRAINING_FILE = "/V1/teachingPlans/file";

    /*
     * 培训计划标签
     * */
    public static final String GET_TRAINING_TAG = "/V1/teachingPlansLabels";
    /**
     * It has the same value as GET_TRAINING_TAG above, so the two names reach one path.
     */
    public static final String ADD_TRAINING_TAG = "/V1/teachingPlansLabels";
    public static final String EDIT_TRAINING_TAG = "/V1/teachingPlansLabel";

    /*
     * 班级
     * */
    public static final String GET_CLASSES = "/V2/classes";
    /**
     * This sits under /V1, while GET_CLASSES above is under /V2. Both this and GET_CLASSID_BY_USER
     * add a type subpath to the classes stem.
     */
    public static final String GET_CLASSES_FUZZY = "/V1/classes/type/fuzzy";
    /**
     * It shares the /V1/classes/type stem with the fuzzy path and differs only in the last
     * segment.
     */
    public static final String GET_CLASSID_BY_USER = "/V1/classes/type/user";

    /**
     * 获取当前登录人的公司和子公司
     */
    public static final String GET_SUB_COMPANYS = "/V1/subCompanys";

    /**
     * 获取当前登录人的乡镇街道和社区
     */
    public static final String GET_SUB_TOWNS = "/V1/subTowns";

    /**
     * 镇级端获取当前登录人的乡镇街道和社区
     */
    public static final String GET_ZONE_COUNT = "/V1/getSubZoneNum";

    /**
     * 获取统计分析页数量
     * Mothod ： POST 参数： id-没有用 ishuman-0是自然人，1是法人
     */
    public static final String STATISTICAL_ANALYSIS_EQUIPMENT = "/V1/deviceInfos/type/analysis";

    /**
     * 新增设备
     * Mothod ： POST 参数： id-0新增，>0编辑，type- 持有设备类型
     */
    public static final String ADD_DEVICE_INFO = "/V1/deviceInfos/type/add";

    /**
     * 编辑设备
     */
    public static final String EDIT_DEVICE_INFO = "/V1/deviceInfos/type/edit";

    /**
     * 获取设备详情列表
     * Mothod ： GET type-持有设备类型
     */
    public static final String GET_DEVICE_INFO = "/V1/deviceInfos/type/children";

    /**
     * 持有设备详情删除 {与设备类型及设备类型下总设备数量列表接口公用}
     * 参数： type持有类型  ids 设备id
     */
    public static final String DELETE_DEVICE = "/V1/deviceInfos/type/delete";

    /**
     * 获取设备类型及设备类型下总设备数量
     */
    public static final String EQUIPMENT_MANAGE = "/V1/deviceInfos";

    /**
     * 查看设备信息 以及查看持有设备类型 vue
     * vue M:GET type-1持有设备数量统计列表 M:GET id-设备信息详情
     */
    public static final String VIEW_EQUIPMENT = "/V1/deviceInfos/";

    /**
     * 综合统计分析 参数：ishuman =0自然人 ishuman =1法人
     * M:get
     */
    public static final String STATISTICS_ANALYSIS = "/v2/companySafetyWorkerStatistics";

    /**
     * 按类型查看设备持有设备 参数：0自然人 1法人
     * M:post
     */
    public static final String SHOW_COMPANY_DEVICES = "/V1/companyDevices";

    /**
     * 获取考核内容
     */
    public static final String GET_START_UP_CARD_RECORD = "/Aqsc/Tszy/getTszyInfoTree";

    /**
     * 获取领导人员信息
     */
    public static final String GET_LEAD_PERSON_INFO = "/Aqsc//Tszy/getLeadPersonInfo";

    /**
     * 保存领导人员信息
     */
    public static final String SAVE_LEAD_PERSON_INFO = "/Aqsc//Tszy/saveLeadPerson";

    /**
     * 获取动火安全措施
     */
    public static final String SAFETY_MEASURE = "/Aqsc/Tszy/getSafetyMeasure";

    /*
     * 保存昵称
     * */
    public static final String POST_NICK_NAME = "/V1/nicknames";

    /*
     * 上传图片
     * */
    public static final String POST_PICTURE = "/V1/pics";

    /*
     * 删除图片
     * */
    public static final String DELETE_PICTURE = "/V1/pics";

    /*
     * 保存动火许可证信息
     * */
    public static final String POST_SAVE_START_UP = "/Aqsc/V1/save";

    /*
     * 获取第三方公司作业人员
     * */
    public static final String GET_START_UP_THIRD_COMPANY_WORKER = "/Aqsc/V1/companytszypersons";

    /*
     * 获取当前登录人所选单位第三方公司
     * */
    public static final String GET_START_UP_THIRD_COMPANY = "/Aqsc/V1/thirdcompanys";
    /**
     * It names the same thirdcompanys resource as GET_START_UP_THIRD_COMPANY, but under /Aqsc/V2
     * instead of /Aqsc/V1.
     */
    public static final String GET_THIRD_COMPANY = "/Aqsc/V2/thirdcompanys";

    /*
     * 获取公司所属区域
     * */
    public static final String COMPANY_ZONE = "/V1//zone";

    /*
     * 上传图片（有公司名称）
     * */
    public static final String UPLOAD_PICTURE = "/Aqsc//Tszy/uploadPic";

    /*
     * 新增工作及分析数据
     * */
    public static final String ADD_WORK_AND_ANALYSIS_DATA = "/Aqsc//Tszy/saveAnalysisData";

    /*
     * 动火作业审核
     * */
    public static final String START_UP_CARD_EXAMINE = "/Examine/V1/projectExamine";

    /*
     * 新增动火作业安全措施落实情况審查、动火作业安全措施落实情况审查
     * */
    public static final String CHECK_ACCEPT_CONTENT = "/Aqsc//Tszy/getDongGongKaCheck";

    /*
     * 动火作业申报
     * */
    public static final String POST_PROJECT_REPORT = "/Examine/V1/projectReport";

    /*
     * 动火作业-动火作业验收
     * */
    public static final String START_UP_CARD_ACCEPT = "Aqsc//Tszy/saveDongGongKaCheck";
    /**
     * This and ADD_WORKER both save into the Tszy group under /Aqsc. One stores a third-party
     * company and the other a third-party person.
     */
    public static final String ADD_THIRD_COMPANY = "/Aqsc//Tszy/saveThirdPart";
    public static final String ADD_WORKER = "/Aqsc/Tszy/saveThirdPerson";
    /**
     * This sits under /Aqsc/V1, not under /Aqsc/Tszy like the save and delete paths around it.
     */
    public static final String GET_WORKER_LIST = "/Aqsc/V1/getTszyInfo";
    /**
     * DELETE_WORKER and DELETE_COMPANY hold the same value. The path alone does not distinguish a
     * worker delete from a company delete.
     */
    public static final String DELETE_WORKER = "/Aqsc//Tszy/deleteCommonInfo";
    public static final String DELETE_COMPANY = "/Aqsc//Tszy/deleteCommonInfo";

    /*
     * 根据企业ID获取管理用户列表
     * */
    public static final String SUB_COMPANY = "/V1/subCompanys";

    /**
     * The review list and the report list use separate /Aqsc/V1 resources, examineList and tszys.
     */
    public static final String GET_START_UP_CARD_REVIEW_LIST = "/Aqsc/V1/examineList";

    public static final String GET_START_UP_CARD_REPORT_LIST = "/Aqsc/V1/tszys";

    /**
     * The town and county start-up-card statistics use /V3 resources.
     * START_UP_CARD_STATICAL_COMPANY below uses the /Aqsc Tszy group instead.
     */
    public static final String STATICAL_TOWN_POST_CARD_COMPANY_LIST = "/V3/DongGongKaZhenCompanyStatistics";

    public static final String MAIN_STATICAL_TOWN_START_CARD = "/V3/DongGongKaZhenStatistics";
    /**
     * Only the town variant uses zoneMeetingAnalysis. STATICAL_COUNTY_MEETING_COMPANY_LIST and
     * STATICAL_COMPANY_MEETING_COMPANY_LIST share /V1/meetingAnalysis.
     */
    public static final String STATICAL_TOWN_MEETING_COMPANY_LIST = "/V1/zoneMeetingAnalysis";
    public static final String STATICAL_COUNTY_MEETING_COMPANY_LIST = "/V1/meetingAnalysis";
    public static final String STATICAL_COMPANY_MEETING_COMPANY_LIST = "/V1/meetingAnalysis";

    /**
     * It keeps the /V3 DongGongKa naming of the town statistics above, with the Xian segment in
     * place of Zhen.
     */
    public static final String STATICAL_COUNTY_START_UP_CARD_COMPANY_LIST = "/V3/DongGongKaXianStatistics";
    public static final String START_UP_CARD_STATICAL_COMPANY = "/Aqsc//Tszy/companyStatistics";

    //缺陷接口
    public static final String PHYSICAL_EXAMINATION_CARD_STATICAL_COMPANY = "/V1/companyRoleStatics";
    /**
     * The physical-examination statistics here mix /V1 and /V4 prefixes, so each constant has to
     * keep its own prefix.
     */
    public static final String MAIN_STATICAL_TOWN_PHYSICAL_EXAMINATION = "/V1/countryStatics";
    public static final String STATICAL_COUNTY_PHYSICAL_CARD_COMPANY_LIST = "/V4/tijiancard/countryStatics";
    /**
     * It has the same value as COUNTY_COMPANY_DISTRIBUTION_STATICAL, so the town and county names
     * reach one path.
     */
    public static final String TOWN_COMPANY_DISTRIBUTION_STATICAL = "/V1/companySpread";
    //缺陷接口
    public static final String COUNTY_COMPANY_DISTRIBUTION_STATICAL = "/V1/companySpread";
    /**
     * This sits under /V4 like STATICAL_COUNTY_PHYSICAL_CARD_COMPANY_LIST, while the company-level
     * path on the next line stays on /V1.
     */
    public static final String MAIN_STATICAL_TOWN_PHYSICAL_CARD_COMPANY_LIST = "/V4/zoneCompanyStatics";
    public static final String TATICAL_TOWN_PHYSICAL_CARD_ROLE_LIST = "/V1/companyStatics";

    //添加公司地址
    public static final String ADD_ADDRESSES = "/V1/addresses";
    /**
     * Add, edit and get all share the bare /V1/addresses path. Only the delete path adds a
     * trailing slash.
     */
    public static final String EDIT_ADDRESSES = "/V1/addresses";
    public static final String GET_ADDRESSES = "/V1/addresses";
    public static final String DELETE_ADDRESSES = "/V1/addresses/";
    /*
     * 获取部门列表
     * */
    public static final String GET_DEPARTMENT = "/V1/allDepartments";

    /*
     * 获取部门人员
     * */
    public static final String GET_DEPARTMENT_WORKER = "/V1/departmentUsers";

    /**
     * 我发起的/我参与的/我负责的 分页查询
     */
    public static final String GET_EMERGENCY_LIST = "/V1/emergency_disposal";

    /**
     * Reads use /V1 of emergency_linkinfo, while add and edit use /V2. ADD_EMERGENCY_LINK and
     * EDIT_EMERGENCY_LINK hold the same value.
     */
    public static final String GET_LINK_INFO = "/V1/emergency_linkinfo";
    public static final String ADD_EMERGENCY_LINK = "/V2/emergency_linkinfo";
    public static final String EDIT_EMERGENCY_LINK = "/V2/emergency_linkinfo";

    /*
     * 获取应急联系人列表
     * */
    public static final String CONTACTS_LIST = "/V1/emergency_disposalLink";

    /**
     * Detail, add and edit share /V1/emergency_disposaldb. The delete path appends a fixed /0
     * segment rather than a trailing slash.
     */
    public static final String GET_EMERGENCY_CONTENT_DETAIL = "/V1/emergency_disposaldb";
    public static final String ADD_EMERGENCY_CONTENT = "/V1/emergency_disposaldb";
    public static final String EDIT_EMERGENCY_CONTENT = "/V1/emergency_disposaldb";
    public static final String DELETE_EMERGENCY_CONTENT = "/V1/emergency_disposaldb/0";
    /**
     * The two list paths move to /V2 of the same resource and are equal to each other.
     */
    public static final String GET_EMERGENCY_CONTENT_LIST = "/V2/emergency_disposaldb";
    public static final String EMERGENCIES_LIST = "/V2/emergency_disposaldb";

    /* 应急物资列表*/
    public static final String GET_EMERGENCY_MATERIAL_LIST = "/V1/emergency_supplies";
    /**
     * Get, add and edit share the bare /V1/emergency_supplies path, and DELETE_EMERGENCY_MATERIAL
     * adds only a trailing slash.
     */
    public static final String ADD_EMERGENCY_MATERIAL = "/V1/emergency_supplies";
    public static final String EMERGENCY_MATERIAL_EDIT = "/V1/emergency_supplies";
    public static final String DELETE_EMERGENCY_MATERIAL = "/V1/emergency_supplies/";

    /**
     * Company and town emergency statistics use /V1 emergency_ resources. The town and county
     * company lists below use /V4/emergencyCard paths.
     */
    public static final String EMERGENCY_CARD_STATICAL_COMPANY = "/V1/emergency_companyStatistics";
    public static final String MAIN_STATICAL_TOWN_EMERGENCY_CARD = "/V1/emergency_townStatistics";
    public static final String STATICAL_TOWN_EMERGENCY_CARD_COMPANY_LIST = "/V4/emergencyCard/countryCompanyStatistics";
    public static final String STATICAL_COUNTY_EMERGENCY_CARD_COMPANY_LIST = "/V4/emergencyCard/countryStatistics";

    /**
     * Plan list and plan-file delete stay on /V1, while plan add and plan-file list use /V2.
     * DELETE_EMERGENCY_PLAN ends in the same fixed /0 segment as DELETE_EMERGENCY_CONTENT.
     */
    public static final String GET_EMERGENCY_PLAN_LIST = "/V1/emergency_plan";
    public static final String ADD_EMERGENCY_PLAN = "/V2/emergency_plan";
    public static final String DELETE_EMERGENCY_PLAN = "/V1/emergency_plan/0";
    public static final String GET_EMERGENCY_PLAN_FILE_LIST = "/V2/emergency_planItem";
    public static final String ADD_ANOTHER_EMERGENCY_PLAN = "V2/emergency_planItem";
    public static final String DELETE_EMERGENCY_PLAN_FILE = "/V1/emergency_planItem/";

    /**
     * This follows the plan group: /V1 for the list and deletes, /V2 for add and the item list.
     * Both record deletes here end in a slash rather than a fixed segment.
     */
    public static final String GET_EMERGENCY_RECORD_LIST = "/V1/emergency_record";
    public static final String ADD_EMERGENCY_RECORD = "/V2/emergency_record";
    public static final String DELETE_EMERGENCY_RECORD = "/V1/emergency_record/";
    public static final String GET_EMERGENCY_RECORD_FILE_LIST = "/V2/emergency_recordItem";
    /**
     * It has the same value as GET_EMERGENCY_RECORD_FILE_LIST, so add and list reach one /V2 item
     * path.
     */
    public static final String ADD_ANOTHER_EMERGENCY = "/V2/emergency_recordItem";
    public static final String DELETE_EMERGENCY_RECORD_FILE = "/V1/emergency_recordItem/";

    /**
     * ADD_EMERGENCY_CONTENT2 and EDIT_EMERGENCY_CONTENT2 below equal the /V2 list path, not the
     * /V1 path of ADD_EMERGENCY_CONTENT.
     */
    public static final String GET_JOB_LIST = "/V1/emergency_disposalDept";
    public static final String ADD_EMERGENCY_CONTENT2 = "/V2/emergency_disposaldb";
    public static final String EDIT_EMERGENCY_CONTENT2 = "/V2/emergency_disposaldb";
    /**
     * EDIT_EMERGENCY and SUBMIT_EMERGENCY share one /V2 path on the emergency_disposal resource,
     * which GET_EMERGENCY_LIST reads under /V1.
     */
    public static final String EDIT_EMERGENCY = "/V2/emergency_disposal";
    public static final String SUBMIT_EMERGENCY = "/V2/emergency_disposal";

    /**
     * Viewing uses a separate emergency_disposalDetail resource. Deleting goes to the
     * emergency_disposal stem with a trailing slash.
     */
    public static final String VIEW_EMERGENCY = "/V1/emergency_disposalDetail";
    public static final String DELETE_EMERGENCY = "/V1/emergency_disposal/";

    /*
     * 查询在线人数列表
     * */
    public static final String GET_USER_SINGLE_ROLES = "/V1/userSingleRoles";

    /*
     * 获取预警次数
     * */
    public static final String GET_PRE_WARN_COUNT = "/V1/preWarnCount";

    /*
     * 修改登录人的状态
     * */
    public static final String CHANGE_STATUS = "/Aqsc/V1/changeStatus";

    /*
     * 设置字段
     * */
    public static final String SET_FIELD = "/Aqsc/V1/setField";

    /*
     * 获取预警列表
     * */
    public static final String PRE_WARN_LIST = "/V1/preWarnInfo";

    /*
     * 获取当前登录人员工在线预警信息提醒人员列表
     * */
    public static final String WORKER_EARLY_WARNING_REMINDER = "/V1/preWarn";
    /**
     * It has the same value as WORKER_EARLY_WARNING_REMINDER, so list and view reach one path.
     */
    public static final String VIEW_WORKER_EARLY_WARNING_REMINDER = "/V1/preWarn";

    /*
     * 校验是否有事件发起过
     * */
    public static final String CHECK_EXAMINE_EXIST = "/Examine/V1/examineExist";

    /*
     * 查看审核记录
     * */
    public static final String AUDIT_DETAILS = "/Examine/V1/projectLog";

    /*
     * 复制动火许可证
     * */
    public static final String START_UP_CARD_COPY = "/Aqsc//V1/copy";

    /*
     * 隐患验收
     * */
    public static final String HIDDEN_TROUBLE_ACCEPT = "/V1/threatsLast";
    /**
     * It has the lowercase /v2 prefix also seen in STATISTICS_ANALYSIS. By the URI standard, path
     * text is case sensitive, so /v2 and /V2 are distinct paths and the case must stay as written.
     */
    public static final String ACCIDENT_STATISTICS = "/v2/companyRiskStatistics";

    public static final String HIDDENT_STATISTICS = "/v2/";

    /*
     * 获取隐患分析数据
     * */
    public static final String HIDDENT_DANGER_DISPOSAL_STATISTICS = "/V1/threatsStatics";

    /**
     * It has the same value as GET_LEAD_PERSON_INFO. The saving path for lead persons is
     * SAVE_LEAD_PERSON_INFO.
     */
    public static final String POST_LEADER_PERSON_INFO = "/Aqsc//Tszy/getLeadPersonInfo";

}
