package com.veldelia.asbm.personmanage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The zone filter chosen in SelectCompanyZoneActivity: the ticked zones, whether their children
 * count too (status 1) and the count label that was shown.
 */
public class CompanyZoneFilter implements Serializable {
    private List<ResponseGetAllCompanyZone.DataBean.ZoneBean> selectBeans = new ArrayList<>();
    private int status;
    private String count;

    public List<ResponseGetAllCompanyZone.DataBean.ZoneBean> getSelectBeans() {
        return selectBeans;
    }

    public void setSelectBeans(List<ResponseGetAllCompanyZone.DataBean.ZoneBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
