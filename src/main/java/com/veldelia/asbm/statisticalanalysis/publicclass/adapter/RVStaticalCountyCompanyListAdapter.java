/*
 * Lists the rows of a county-level statistics result, each showing a company name, its two tibao
 * counts, and a drill-down view. Tapping either count reports the row position through
 * onClickHasItem or onClickNoHasItem. The drill-down tap passes the company id with a path made
 * from the navBeans ids plus that id. Whether the drill-down view shows depends on the row name
 * and, for four fixed titles, on the row's child flag.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * description ：县区级统计分析返回的数据列表显示
 */
public class RVStaticalCountyCompanyListAdapter extends RecyclerView.Adapter<RVStaticalCountyCompanyListAdapter.ViewHolder> {
    private Context context;
    private List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans;
    /**
     * The ids of these entries, in list order, form the start of the path passed to onXiaJiClick.
     * The list is read on every bind, so later changes reach rows bound afterwards.
     */
    private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navBeans;
    private OnClickListener listener;
    /**
     * Compared against four fixed titles near the end of onBindViewHolder; any other title leaves
     * the drill-down view as the name checks set it.
     */
    private String titleType = "";//用来标记是那个fragment

    public interface OnClickListener {

        void onClickHasItem(int position);

        void onClickNoHasItem(int position);

        void onXiaJiClick(String companyid, String parentPathID);
    }

    /**
     * Replaces the listener from the constructor; the click handlers read the field when tapped,
     * so rows already bound use the new listener.
     */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public RVStaticalCountyCompanyListAdapter(String titleType, Context context, List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans, OnClickListener listener, List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navBeans) {
        this.titleType = titleType;
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
        this.navBeans = navBeans;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemCompanyName, tvItemPostNum, tvItemSetNum, item_tv_xiaji;

        public ViewHolder(View view) {
            super(view);
            tvItemCompanyName = (TextView) view.findViewById(R.id.item_tv_company_name);
            tvItemPostNum = (TextView) view.findViewById(R.id.item_tv_post_num);
            tvItemSetNum = (TextView) view.findViewById(R.id.item_tv_set_num);
            item_tv_xiaji = (TextView) view.findViewById(R.id.item_tv_xiaji);
        }
    }

    @Override
    @NonNull
    public RVStaticalCountyCompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statical_county_company_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RVStaticalCountyCompanyListAdapter.ViewHolder holder, final int position) {
        // Rebuilt on each bind as "id1,id2," with a trailing comma, so appending the company id
        // yields a comma list. When navBeans is empty, only the company id remains.
        final StringBuilder sbStringBuilder = new StringBuilder();
        for (ResponseGetAllCompanyZone.DataBean.ZoneNavBean zoneNavBean : navBeans) {
            sbStringBuilder.append(zoneNavBean.getId());
            sbStringBuilder.append(",");
        }

        //如果是合计单位或者是直属,就直接隐藏掉向下点击的按钮,所以直接判断name 是否为此值
        if ("\u5408\u8ba1".equals(listBeans.get(position).getName())) {
            holder.item_tv_xiaji.setVisibility(View.GONE);
        } else {
            holder.item_tv_xiaji.setVisibility(View.VISIBLE);
        }

        //如果是直属 直接隐藏掉向下按钮
        if ("\u76f4\u5c5e".equals(listBeans.get(position).getName())) {
            holder.item_tv_xiaji.setVisibility(View.GONE);
        }


        holder.tvItemCompanyName.setText(listBeans.get(position).getName());
        // The set-count view shows has_tibao and the post-count view shows no_tibao; the two click
        // handlers below keep the same pairing.
        holder.tvItemSetNum.setText(String.valueOf(listBeans.get(position).getHas_tibao()));
        holder.tvItemPostNum.setText(String.valueOf(listBeans.get(position).getNo_tibao()));
        holder.tvItemSetNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickHasItem(position);
            }
        });
        holder.tvItemPostNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickNoHasItem(position);
            }
        });

        //向下按钮被点击时候 处理:往parentPathID 后添加点击的子单位id值
        holder.item_tv_xiaji.setOnClickListener((View view) -> {
            // Each click joins the clicked id onto the bound path without changing the builder;
            // joinDistinctIds drops any repeats. Example: navBeans 1,2 and company 3 give "1, 2,
            // 3".
            listener.onXiaJiClick(listBeans.get(position).getCompany_id(), joinDistinctIds(sbStringBuilder.toString() + listBeans.get(position).getCompany_id()));
        });


        //当前单位没有子单位就不显示向下的按钮
        if ("\u4f53\u68c0\u5361\u7edf\u8ba1\u5206\u6790".equals(titleType) || "\u52a8\u5de5\u5361\u7edf\u8ba1\u5206\u6790".equals(titleType) || "\u5e94\u6025\u5361\u7edf\u8ba1\u5206\u6790".equals(titleType)) {
            // This check runs after the name checks, so for these titles a row with children shows
            // the drill-down view even if its name hid it above. The listener is removed along
            // with hiding the view.
            if (listBeans.get(position).getHas_children() == 0) {
                holder.item_tv_xiaji.setOnClickListener(null);
                holder.item_tv_xiaji.setVisibility(View.GONE);
            } else {
                holder.item_tv_xiaji.setVisibility(View.VISIBLE);
            }
        } else if ("\u73ed\u524d\u4f1a\u7edf\u8ba1\u5206\u6790".equals(titleType)) {
            // Same rule for this title, but it reads has_child instead of has_children.
            if (listBeans.get(position).getHas_child() == 0) {
                holder.item_tv_xiaji.setOnClickListener(null);
                holder.item_tv_xiaji.setVisibility(View.GONE);
            } else {
                holder.item_tv_xiaji.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 拼接过来的id 有重复的需要去除
     */
    private String joinDistinctIds(String ids) {
        // Splits on commas, trims each part, and keeps only the first occurrence of each id in
        // order; for example, "7,8,7" becomes the list [7, 8].
        String[] idArr = ids.split(",");
        List<String> list = new ArrayList<>();
        for (String s : idArr) {
            String tempS = s.trim();//去掉空格
            if (!list.contains(tempS)) {
                list.add(tempS);
            }
        }
        // List.toString gives "[7, 8]", and stripping bracket characters from both ends leaves "7,
        // 8", with ids separated by comma and space.
        return StringUtils.strip(list.toString(), "[]");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return listBeans == null ? 0 : listBeans.size();
    }

}
