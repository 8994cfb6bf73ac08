/*
 * Renders the zone breadcrumb trail as a row of names: every entry except the last is blue,
 * followed by ">" and clickable. Clicking an entry reports its position to the optional listener,
 * rebuilds the activity's parent_id from the ids up to that entry, and asks the activity to reload
 * through getList. It passes "1" for the first entry and "0" for any other.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.R;

import java.util.List;

public class SafeSelectCompanyZoneNavAdapter extends RecyclerView.Adapter<SafeSelectCompanyZoneNavAdapter.ViewHolder>{

    // 上下文
    private SelectCompanyZoneActivity mActivity;
    List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> beanList;
    public SafeSelectCompanyZoneNavAdapter(Context context, List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> beanList) {
        this.mActivity = (SelectCompanyZoneActivity)context;
        this.beanList = beanList;
    }
    // 点击触发事件
    public interface OnPositionClickListener {
        void onPosition(int position);
    }
    // 声明定义的接口
    private OnPositionClickListener listener;
    // 定义方法并传入相应的接口
    public void setOnPositionClickListener(OnPositionClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public SafeSelectCompanyZoneNavAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(com.veldelia.garden.R.layout.adapter_group_nav, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SafeSelectCompanyZoneNavAdapter.ViewHolder holder,int position) {
        ResponseGetAllCompanyZone.DataBean.ZoneNavBean bean = beanList.get(position);
        holder.tv.setText(bean.getName());
        // The last entry is the current level, so it is grey, has no arrow, and loses any listener
        // left on a recycled holder.
        if(beanList.size()-1==position){
            holder.iv.setText("");
            holder.tv.setOnClickListener(null);
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
        }else{
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(v -> {
                if(listener!=null){
                    listener.onPosition(position);
                }
                // Ids are appended with commas until the clicked entry's id matches; for ids 3, 8
                // and 12, clicking 8 gives "3,8". The match is by id, so if an earlier entry has
                // the same id, the path stops at that earlier entry.
                StringBuilder sb = new StringBuilder();
                for (ResponseGetAllCompanyZone.DataBean.ZoneNavBean bean1:beanList){
                    if(bean1.getId()==bean.getId()){
                        sb.append(bean.getId());
                        break;
                    }
                    sb.append(bean1.getId());
                    sb.append(",");
                }
                mActivity.parent_id = sb.toString();
                // position is the value captured when this row was bound, so the first breadcrumb
                // entry is the one that reloads with "1".
                if(position==0){
                    mActivity.getList("1");
                }else {
                    mActivity.getList("0");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public  static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv,iv;
        public ViewHolder(View view){
            super(view);
            tv = view.findViewById(R.id.tv_group_nav);
            iv = view.findViewById(R.id.iv_group_nav);
        }
    }
}
