/*
 * Draws a breadcrumb of zone levels. Every entry except the last is blue, clickable and followed
 * by ">", and the last entry is grey and inert. Clicking an entry builds a comma path of ids from
 * the first entry up to the clicked one, removes duplicates, and passes the clicked id and that
 * path to the listener. The constructor's context must be a MainStatisticalCountyActivity, which
 * also supplies the inflater and the colours.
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
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

//企业监管分组navigation
public class SafeCompanyStatisticalNavAdapter extends RecyclerView.Adapter<SafeCompanyStatisticalNavAdapter.ViewHolder> {
    private MainStatisticalCountyActivity mActivity;
    private SafeCompanyStatisticalNavAdapter.OnNavItemClickListener listener;

    private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> beanList;


    public SafeCompanyStatisticalNavAdapter(Context context, List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> beanList) {
        // Throws ClassCastException if any other kind of context is passed.
        this.mActivity = (MainStatisticalCountyActivity) context;
        this.beanList = beanList;
    }

    public void setOnNavItemClickListener(SafeCompanyStatisticalNavAdapter.OnNavItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SafeCompanyStatisticalNavAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_group_nav, parent, false);
        return new SafeCompanyStatisticalNavAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SafeCompanyStatisticalNavAdapter.ViewHolder holder, int position) {
        ResponseGetAllCompanyZone.DataBean.ZoneNavBean bean = beanList.get(position);
        holder.tv.setText(bean.getName());
        // The last entry is the current level, so it gets no separator and no click handler.
        if (beanList.size() - 1 == position) {
            holder.iv.setText("");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            // Clearing is needed because a recycled holder may still carry a click lambda from
            // when it showed an earlier entry.
            holder.tv.setOnClickListener(null);
        } else {
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(view -> {
                StringBuilder path = new StringBuilder();
                // Collects ids up to and including the first entry whose id matches the clicked
                // one. For example, with ids 1, 5, 9 and entry 5 clicked, the loop appends "1,"
                // and then "5", giving "1,5".
                for (ResponseGetAllCompanyZone.DataBean.ZoneNavBean zoneBean : beanList) {
                    if (zoneBean.getId()==bean.getId()) {
                        path.append(bean.getId());
                        break;
                    }
                    path.append(zoneBean.getId()).append(",");
                }
                if (listener != null) {
                    listener.onItemClick(String.valueOf(bean.getId()),joinUniqueValues(path.toString()));
                }
            });
        }
    }


    /**
     * Splits on commas, trims each part, and keeps only the first occurrence of each value in
     * order. List.toString then gives "[1, 5]" and strip removes the brackets. So "1,5,1" becomes
     * "1, 5", with a space after each comma in the result.
     */
    private String joinUniqueValues(String s) {
        String[] parts = s.split(",");
        List<String> uniqueValues = new ArrayList<>();

        for (String part : parts) {
            String trimmed = part.trim();
            if (!uniqueValues.contains(trimmed)) {
                uniqueValues.add(trimmed);
            }
        }

        // 使用 StringUtils 类去除 []
        return StringUtils.strip(uniqueValues.toString(), "[]");
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface OnNavItemClickListener {
        void onItemClick(String id, String path);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        TextView iv;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv_group_nav);
            iv = view.findViewById(R.id.iv_group_nav);
        }
    }
}
