package com.veldelia.asbm.emergencymanager.http;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

/**
 * The requests of the safety-management screens. Each method returns the Retrofit Observable of
 * {@link RetrofitService}; {@link HttpBasePresenter#getData} subscribes to it.
 */
public class DataManager {

    private RetrofitService mRetrofitService;

    /**
     * @param baseUrlKey null for the main service, or a NetContants key such as "aqsc"
     */
    public DataManager(Context context, String baseUrlKey) {
        this.mRetrofitService = RetrofitHelper.getInstance(context, baseUrlKey).getServer();
    }

    public Observable<ResponseDefaultBean> editItems(Map<String, String> body) {
        return mRetrofitService.editItems(body);
    }

    public Observable<ResponseDefaultBean> addItems(Map<String, String> body) {
        return mRetrofitService.addItems(body);
    }

    public Observable<ResponseDefaultBean> deleteItem(String id) {
        return mRetrofitService.deleteItem(id);
    }

    public Observable<ResponseDefaultBean> addcheckContent(Map<String, String> body) {
        return mRetrofitService.addcheckContent(body);
    }

    public Observable<ResponseDefaultBean> editCheckContent(Map<String, String> body) {
        return mRetrofitService.editCheckContent(body);
    }

    public Observable<ResponseDefaultBean> deleteCheckItem(String id) {
        return mRetrofitService.deleteCheckItem(id);
    }

    public Observable<ResponseDefaultBean> deleteCardContent(String id) {
        return mRetrofitService.deleteCardContent(id);
    }

    public Observable<ResponseDefaultBean> addEmergencyContent2(Map<String, String> body) {
        return mRetrofitService.addEmergencyContent2(body);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent2(Map<String, String> body) {
        return mRetrofitService.editEmergencyContent2(body);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyContent(Map<String, String> options) {
        return mRetrofitService.deleteEmergencyContent(options);
    }

    public Observable<ResponseDefaultBean> addEmergencyMaterial(Map<String, String> body) {
        return mRetrofitService.addEmergencyMaterial(body);
    }

    public Observable<ResponseDefaultBean> addEmergencyPlan(List<MultipartBody.Part> parts) {
        return mRetrofitService.addEmergencyPlan(parts);
    }

    public Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(List<MultipartBody.Part> parts) {
        return mRetrofitService.addAnotherEmergencyPlanItem(parts);
    }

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

    public Observable<ResponseDefaultBean> saveLeadPersonInfo(Map<String, String> body) {
        return mRetrofitService.saveLeadPersonInfo(body);
    }

    public Observable<ResponseDefaultBean> addThirdCompany(Map<String, String> body) {
        return mRetrofitService.addThirdCompany(body);
    }

    public Observable<ResponseDefaultBean> deleteCompany(Map<String, String> body) {
        return mRetrofitService.deleteCompany(body);
    }

    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, String> options) {
        return mRetrofitService.equipmentManager(options);
    }

    public Observable<ResponseViewEquipmentBean> viewEquipment(String id) {
        return mRetrofitService.viewEquipment(id);
    }

    public Observable<ResponseDefaultBean> addDeviceInfo(Map<String, String> body) {
        return mRetrofitService.addDeviceInfo(body);
    }

    public Observable<ResponseDefaultBean> editDeviceInfo(Map<String, String> body) {
        return mRetrofitService.editDeviceInfo(body);
    }

    public Observable<ResponseDefaultBean> deleteDevice(Map<String, String> body) {
        return mRetrofitService.deleteDevice(body);
    }

    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> options) {
        return mRetrofitService.mainStaticalTownEmergencyCard(options);
    }
}
