/*
 * Shows one row per company from a statistics list in a RecyclerView, and a title string fixed at
 * construction decides how each row binds. For three of the titles, rows take name and counts from
 * the full list. For the second title tested in onBindViewHolder, which getItemCount also tests,
 * rows and item count come from a search list that the Filter replaces with name-matched entries.
 * Clicks reach an OnClickListener as a position; for the filtered title that position is mapped
 * back into the full list by company id.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

public class RVStaticalCompanyListAdapter extends RecyclerView.Adapter<RVStaticalCompanyListAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * The full list as the caller handed it in; the adapter keeps the reference and the Filter
     * always searches this list.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCard;
    /**
     * Backs the filtered title. The constructor points it at the same object as the full list, and
     * publishResults later swaps in a new list, so filtering never modifies the full list.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCardSearchView = new ArrayList<>();
    private OnClickListener listener;
    /**
     * Set only in the constructor, so every row of one adapter takes the same branch in
     * onBindViewHolder; a title matching no branch binds nothing.
     */
    private String titleType = "";

    public interface OnClickListener {
        void onClickItem(int position);
    }

    /**
     * Replaces the listener given to the constructor. The click handlers read the field when
     * clicked, so a later call here also affects rows already bound.
     */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public RVStaticalCompanyListAdapter(String titleType, Context context, List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCard, OnClickListener listener) {
        this.titleType = titleType;
        this.context = context;
        this.listBeansPhysicalCard = listBeansPhysicalCard;
        listBeansPhysicalCardSearchView = listBeansPhysicalCard;
        this.listener = listener;
    }

    @Override
    public RVStaticalCompanyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statical_company_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores a copy of the full list. Otherwise a name matches
                // by case-sensitive substring and source order is kept, e.g. "ab" matches "xabc"
                // but not "AB".
                // Runs on a worker thread, so the result goes into a local list; only
                // publishResults, on the main thread, swaps it in.
                String charString = constraint.toString();
                List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> searchView = new ArrayList<>();
                if (charString.isEmpty()) {//没有过滤条件
                    searchView.addAll(listBeansPhysicalCard);
                } else {
                    List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < listBeansPhysicalCard.size(); i++) {
                        if (listBeansPhysicalCard.get(i).getName().contains(charString)) {
                            filteredList.add(listBeansPhysicalCard.get(i));//添加名称包含过滤条件的单位
                        }
                    }
                    searchView.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = searchView;
                return filterResults;
            }

            //通过返回的FilterResults更新筛选后的列表
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs after performFiltering, whose result is always a List, so the cast holds.
                // Only the filtered title reads this list; for other titles the refresh shows the
                // full list as before.
                listBeansPhysicalCardSearchView = (List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(final RVStaticalCompanyListAdapter.ViewHolder holder, final int position) {
        //体检卡统计分析
        if (titleType.equals("\u4f53\u68c0\u5361\u7edf\u8ba1\u5206\u6790")) {
            // Colors are set only in this branch; since the title never changes within one
            // adapter, rows bound here never pass through another branch.
            holder.tvItemPostNum.setTextColor(Color.parseColor("#000000"));
            holder.tvItemCompanyName.setTextColor(Color.parseColor("#66CCFF"));
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            holder.tvItemSetNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getSet_count()));
            // The bind-time position indexes listBeansPhysicalCard directly, because this branch
            // binds from the full list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });
        } else if (titleType.equals("\u73ed\u524d\u4f1a\u7edf\u8ba1\u5206\u6790")) {
            //关键字筛选
            holder.tvItemCompanyName.setText(listBeansPhysicalCardSearchView.get(position).getName());
            holder.tvItemSetNum.setText(String.valueOf(listBeansPhysicalCardSearchView.get(position).getSet_count()));
            holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCardSearchView.get(position).getTibao_count()));
            // Here only the count view reacts to clicks, not the whole row, and the listener
            // receives a position in the full list, not in the filtered one.
            holder.tvItemPostNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//根据id判断点击的是哪一个
                    // Scans the full list and calls onClickItem for each entry whose company id
                    // matches the clicked filtered row. For example, filtered row 0 holding the
                    // company at full index 5 reports 5. Repeated ids give several calls, and no
                    // match gives none.
                    for (int i = 0; i < listBeansPhysicalCard.size(); i++) {
                        if (listBeansPhysicalCardSearchView.get(position).getCompany_id() == listBeansPhysicalCard.get(i).getCompany_id()) {
                            listener.onClickItem(i);
                        }
                    }
                }
            });
        } else if (titleType.equals("\u52a8\u5de5\u5361\u7edf\u8ba1\u5206\u6790")) {
            // This title hides the set count, so only the name and, when allowed, the tibao count
            // appear.
            holder.tvItemSetNum.setVisibility(View.GONE);
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            // Entries flagged by isDongGongCardUnPost hide the count. The else branch has to make
            // the count visible again, because a recycled row may have been hidden earlier.
            if (listBeansPhysicalCard.get(position).isDongGongCardUnPost()) {
                holder.tvItemPostNum.setVisibility(View.GONE);
            } else {
                holder.tvItemPostNum.setVisibility(View.VISIBLE);
                holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });

            //应急卡统计分析
        } else if (titleType.equals("\u5e94\u6025\u5361\u7edf\u8ba1\u5206\u6790")) {
            holder.tvItemSetNum.setVisibility(View.GONE);
            // A tibao count of -1 hides the count view instead of printing it; any other value,
            // including 0, is shown.
            if (listBeansPhysicalCard.get(position).getTibao_count() != -1) {
                holder.tvItemPostNum.setVisibility(View.VISIBLE);
                holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            } else {
                holder.tvItemPostNum.setVisibility(View.GONE);
            }
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The filtered title counts the search list, which starts as the full list and is replaced
        // on each publishResults. Other titles count the full list and treat null as empty.
        if (titleType.equals("\u73ed\u524d\u4f1a\u7edf\u8ba1\u5206\u6790")) {
            return listBeansPhysicalCardSearchView.size();
        } else {
            return listBeansPhysicalCard == null ? 0 : listBeansPhysicalCard.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All three views are looked up once per inflated row from item_statical_company_list_asbm
         * and reused on every bind.
         */
        TextView tvItemCompanyName, tvItemPostNum, tvItemSetNum;

        public ViewHolder(View view) {
            super(view);
            tvItemCompanyName = (TextView) view.findViewById(R.id.item_tv_company_name);
            tvItemPostNum = (TextView) view.findViewById(R.id.item_tv_post_num);
            tvItemSetNum = (TextView) view.findViewById(R.id.item_tv_set_num);
        }
    }
}
