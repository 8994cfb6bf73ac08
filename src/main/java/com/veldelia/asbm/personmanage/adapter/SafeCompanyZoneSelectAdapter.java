/*
 * Shows one selectable row per zone bean, each with a name, a select icon and a drill-down
 * control, and drives zone navigation through the hosting SelectCompanyZoneActivity, whose public
 * fields selectBeans, status and parent_id it reads and writes. Tapping the drill-down of a row
 * that has children joins the navigation ids with that row's id into parent_id, then asks the
 * activity to reload through getList("0"). Tapping the select icon requests a redraw of all rows
 * and hands the bean to the registered ZoneSelectListener. The listener is optional, and both of
 * its callbacks are null-checked.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SafeCompanyZoneSelectAdapter extends RecyclerView.Adapter<SafeCompanyZoneSelectAdapter.ViewHolder>{

    // 上下文
    private SelectCompanyZoneActivity mActivity;
    List<ResponseGetAllCompanyZone.DataBean.ZoneBean> beanList;
    List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navList;
    public SafeCompanyZoneSelectAdapter(Context context, List<ResponseGetAllCompanyZone.DataBean.ZoneBean> beanList,
                                   List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navList) {
        // The cast throws ClassCastException unless the context is a SelectCompanyZoneActivity,
        // because binding and the click handlers need that activity's fields and getList.
        this.mActivity = (SelectCompanyZoneActivity)context;
        this.beanList = beanList;
        this.navList = navList;
    }

    /**
     * Host callbacks: onNextClick fires on a drill-down tap before parent_id is changed, and
     * singleBeanSelect fires on each tap of a row's select icon.
     */
    public interface ZoneSelectListener{
        public void onNextClick();
        public void singleBeanSelect(ResponseGetAllCompanyZone.DataBean.ZoneBean bean);
    }

    ZoneSelectListener listener;

    public void setZoneSelectListener(ZoneSelectListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public SafeCompanyZoneSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_depart_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SafeCompanyZoneSelectAdapter.ViewHolder holder,int position) {
        ResponseGetAllCompanyZone.DataBean.ZoneBean bean = beanList.get(position);
        // The breadcrumb ids are collected at bind time, each followed by a comma, so the
        // drill-down handler can append this row's id directly; nav ids 1 and 5 give "1,5,".
        StringBuilder sb = new StringBuilder();
        for (ResponseGetAllCompanyZone.DataBean.ZoneNavBean navBean: navList) {
            sb.append(navBean.getId()+",");
        }
        if(!TextUtils.isEmpty(bean.getName()))
            holder.tv_name.setText(bean.getName()+ "");
        else
            holder.tv_name.setText("");
        holder.ll_department.setVisibility(View.VISIBLE);
        // Rows without children hide the drill-down and drop its listener, because a recycled
        // holder could still carry the handler from an earlier row that had children.
        if(bean.getHas_children()!=1){
            holder.ll_xiaji.setVisibility(View.GONE);
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        }else{
            holder.ll_xiaji.setVisibility(View.VISIBLE);
            holder.iv_xiaji.setImageResource(R.drawable.department_on);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            holder.ll_xiaji.setOnClickListener(v -> {
                if(listener!=null) {
                    listener.onNextClick();
                }
                // For nav ids 1 and 5 and a bean id of 5, the input is "1,5,5", which
                // joinUniqueIds turns into "1, 5".
                mActivity.parent_id = joinUniqueIds(sb.toString() + bean.getId());
                mActivity.getList("0");
            });
        }

        // This block runs after the children check and overrides it: when the row is in
        // selectBeans and the activity's status is 1, the drill-down is greyed and its click
        // removed, even if the zone has children.
        if(mActivity.selectBeans.contains(bean)){
            holder.iv_select.setImageResource(R.mipmap.icon_selected);
            if(mActivity.status==1){
                holder.iv_xiaji.setImageResource(R.drawable.department_off);
                holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
                holder.ll_xiaji.setOnClickListener(null);
            }else{
                holder.iv_xiaji.setImageResource(R.drawable.department_on);
                holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            }
        }else{
            holder.iv_select.setImageResource(R.mipmap.icon_un_selected);
        }
        // Requests a rebind of every row, then passes the bean on; the select icons are redrawn
        // from selectBeans when the rows bind again.
        holder.iv_select.setOnClickListener(v -> {
            notifyDataSetChanged();
            if(listener!=null)
                listener.singleBeanSelect(bean);
        });
    }
    // 将输入字符串按逗号分隔，存入List中，去重后再用逗号合并，最后去掉两端的中括号
    private String joinUniqueIds(String input) {
        // 分割字符串，按逗号分割
        String[] ids = input.split(",");
        // 存储去重后的 id
        List<String> uniqueIds = new ArrayList<>();
        // 遍历所有 id，去掉多余空格并添加到 List 中
        for (String id : ids) {
            id = id.trim(); // 去掉空格
            // Duplicates are dropped by a linear contains check, which keeps first-occurrence
            // order, and an empty piece from consecutive commas is kept once. The list's toString
            // later joins entries with ", ", so the result has a space after each comma.
            if (!uniqueIds.contains(id)) {
                uniqueIds.add(id);
            }
        }
        // 将去重后的 List 使用逗号合并
        String result = uniqueIds.toString();
        // 去掉两端的中括号
        return StringUtils.strip(result, "[]");
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is held by reference, so
        // changes the caller makes appear after a notify.
        return beanList.size();
    }

    public  static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_xiaji;
        LinearLayout ll_department,ll_xiaji;
        ImageView iv_select,iv_xiaji;
        public ViewHolder(View view){
            super(view);
            iv_select = view.findViewById(R.id.iv_select);
            tv_name = view.findViewById(R.id.tv_name);
            tv_xiaji = view.findViewById(R.id.tv_xiaji);
            iv_xiaji = view.findViewById(R.id.iv_xiaji);
            ll_department = view.findViewById(R.id.ll_department);
            ll_xiaji = view.findViewById(R.id.ll_xiaji);
        }
    }
}
