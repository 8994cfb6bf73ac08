package com.veldelia.asbm.emergencymanager.http;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;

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

    @POST(NetContants.ADD_ITEM)
    Observable<ResponseDefaultBean> addItems(@Body Map<String, String> body);

    @DELETE(NetContants.DELETE_ITEM + "{id}")
    Observable<ResponseDefaultBean> deleteItem(@Path("id") String id);

    @POST(NetContants.ADD_CHECK_CONTENT)
    Observable<ResponseDefaultBean> addcheckContent(@Body Map<String, String> body);

    @PUT(NetContants.EDIT_CHECK_CONTENT)
    Observable<ResponseDefaultBean> editCheckContent(@Body Map<String, String> body);

    @DELETE(NetContants.DELETE_CHECK_ITEM + "{id}")
    Observable<ResponseDefaultBean> deleteCheckItem(@Path("id") String id);

    // 体检卡模板
    @DELETE(NetContants.DELETE_CARD_CONTENT + "{id}")
    Observable<ResponseDefaultBean> deleteCardContent(@Path("id") String id);

    // 应急处置库
    @POST(NetContants.ADD_EMERGENCY_CONTENT2)
    Observable<ResponseDefaultBean> addEmergencyContent2(@Body Map<String, String> body);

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

    @Multipart
    @POST(NetContants.ADD_ANOTHER_EMERGENCY_PLAN)
    Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST(NetContants.ADD_EMERGENCY_RECORD)
    Observable<ResponseDefaultBean> addEmergencyRecord(@Part List<MultipartBody.Part> parts);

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

    @POST(NetContants.DELETE_COMPANY)
    Observable<ResponseDefaultBean> deleteCompany(@Body Map<String, String> body);

    // 设备管理
    @GET(NetContants.EQUIPMENT_MANAGE)
    Observable<ResponseEquipmentManagerBean> equipmentManager(@QueryMap Map<String, String> options);

    @GET(NetContants.VIEW_EQUIPMENT + "{id}")
    Observable<ResponseViewEquipmentBean> viewEquipment(@Path("id") String id);

    @POST(NetContants.ADD_DEVICE_INFO)
    Observable<ResponseDefaultBean> addDeviceInfo(@Body Map<String, String> body);

    @POST(NetContants.EDIT_DEVICE_INFO)
    Observable<ResponseDefaultBean> editDeviceInfo(@Body Map<String, String> body);

    @POST(NetContants.DELETE_DEVICE)
    Observable<ResponseDefaultBean> deleteDevice(@Body Map<String, String> body);

    // 统计分析
    @GET(NetContants.MAIN_STATICAL_TOWN_EMERGENCY_CARD)
    Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(@QueryMap Map<String, String> options);
}
