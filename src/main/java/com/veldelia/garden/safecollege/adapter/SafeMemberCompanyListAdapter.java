/*
 * Shows company-person rows with a selection icon, a name, an industry and up to two tags, taken
 * from the labels first and then the qualifications. Tapping the icon flips the selection flag on
 * the record itself, refreshes all rows, and passes the record to the listener. Because the state
 * lives in the data, it survives recycling. With three or more combined entries, a "more" control
 * opens a dialog that lists labels and qualifications separately.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.garden.safecollege.view.AlertDialogTagLabelAndQualification;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc function：会员-公司人员列表
 */
public class SafeMemberCompanyListAdapter extends RecyclerView.Adapter<SafeMemberCompanyListAdapter.ViewHolder> {

    private Context context;
    List<ResponseGetCompanyListBean.DataBean.ListBean> beanList;
    /**
     * Optional; each call is guarded by a null check.
     */
    ListNumListener listNumListener;

    public SafeMemberCompanyListAdapter(Context context, List<ResponseGetCompanyListBean.DataBean.ListBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_member_company, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ResponseGetCompanyListBean.DataBean.ListBean bean = beanList.get(position);

        // The icon comes from the record's own flag, so selection shows correctly after scrolling
        // and rebinding.
        if (bean.isIs_select()) {
            viewHolder.iv_select.setBackgroundResource(R.mipmap.icon_selected);
        } else {
            viewHolder.iv_select.setBackgroundResource(R.mipmap.icon_un_selected);
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tv_course_title.setText(bean.getName());
        } else {
            viewHolder.tv_course_title.setText("");
        }

        if (!TextUtils.isEmpty(bean.getIndustry())) {
            viewHolder.tv_course_type.setText(bean.getIndustry());
        } else {
            viewHolder.tv_course_type.setText("");
        }

        // Labels come first, then qualifications. For example, labels [A,B] plus qualifications
        // [C] show A and B in the row, reveal "more", and the dialog gets [A,B] and [C].
        List finalTagList = new ArrayList<>();

        // Stays an empty list unless label_arr is non-empty, so the dialog never receives null for
        // labels.
        List<String> labelList =  new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bean.getLabel_arr())) {
            try {
                // addAll runs before the assignment, so if it throws, labelList remains the empty
                // list.
                finalTagList.addAll(bean.getLabel_arr());
                labelList = bean.getLabel_arr();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Handled the same way as the labels: it defaults to an empty list and is replaced only
        // when qualification_arr is non-empty.
        List<String> qualificationList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bean.getQualification_arr())) {
            try {
                finalTagList.addAll(bean.getQualification_arr());
                qualificationList = bean.getQualification_arr();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The flag is flipped before the refresh and the callback, so the listener sees the new
        // selection state.
        viewHolder.iv_select.setOnClickListener(v -> {
            bean.setIs_select(!bean.isIs_select());
            notifyDataSetChanged();
            if (listNumListener != null) {
                listNumListener.singleBeanSelect(bean);
            }
        });

        // The label container is shown only when there is at least one label or qualification.
        if (!finalTagList.isEmpty()) {
            viewHolder.ll_label.setVisibility(View.VISIBLE);
            if (finalTagList.size() == 1) {
                viewHolder.tv_label1.setText((CharSequence) finalTagList.get(0));
                viewHolder.tv_label1.setVisibility(View.VISIBLE);
                viewHolder.tv_label2.setVisibility(View.GONE);
                viewHolder.tv_more.setVisibility(View.GONE);
            } else if (finalTagList.size() == 2) {
                viewHolder.tv_label1.setText((CharSequence) finalTagList.get(0));
                viewHolder.tv_label1.setVisibility(View.VISIBLE);
                viewHolder.tv_label2.setText((CharSequence) finalTagList.get(1));
                viewHolder.tv_label2.setVisibility(View.VISIBLE);
                viewHolder.tv_more.setVisibility(View.GONE);
            } else {
                viewHolder.tv_label1.setText((CharSequence) finalTagList.get(0));
                viewHolder.tv_label1.setVisibility(View.VISIBLE);
                viewHolder.tv_label2.setText((CharSequence) finalTagList.get(1));
                viewHolder.tv_label2.setVisibility(View.VISIBLE);
                viewHolder.tv_more.setVisibility(View.VISIBLE);
                // labelList and qualificationList are reassigned, so they are not effectively
                // final, and these copies let the anonymous listener capture them.
                List finalTagList1 = labelList;
                List finalTagList2 = qualificationList;
                viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initAlertDialogTwo(finalTagList1,finalTagList2);
                    }
                });
            }
        } else {
            // The container and all its tag views are hidden so a recycled row cannot show another
            // person's tags.
            viewHolder.ll_label.setVisibility(View.GONE);
            viewHolder.tv_label1.setVisibility(View.GONE);
            viewHolder.tv_label2.setVisibility(View.GONE);
            viewHolder.tv_more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding reuses them instead of searching
     * again.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_select;
        TextView tv_course_title;
        TextView tv_course_type;
        TextView tv_push_num;
        TextView tv_public_time;
        TextView tv_push;
        LinearLayout ll_label;
        TextView tv_label1;
        TextView tv_label2;
        TextView tv_more;

        public ViewHolder(View view) {
            super(view);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
            tv_course_title = (TextView) view.findViewById(R.id.tv_course_title);
            tv_course_type = (TextView) view.findViewById(R.id.tv_course_type);
            tv_push_num = (TextView) view.findViewById(R.id.tv_push_num);
            tv_public_time = (TextView) view.findViewById(R.id.tv_public_time);
            tv_push = (TextView) view.findViewById(R.id.tv_push);
            ll_label = (LinearLayout) view.findViewById(R.id.ll_label);
            tv_label1 = (TextView) view.findViewById(R.id.tv_label1);
            tv_label2 = (TextView) view.findViewById(R.id.tv_label2);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
        }
    }

    /**
     * alertDialog 备注内容显示
     */
    private void initAlertDialog(String remarkStr) {
        // Shows the given text with a fixed title, and touching outside does not dismiss it.
        AlertDialogHistoryName alertDialog = new AlertDialogHistoryName(context, remarkStr, "提示");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * alertDialog  标签显示
     */
    private void initAlertDialog(List<String> tagList) {
        // Shows a single tag list, and touching outside does not dismiss it.
        AlertDialogTagSafeType alertDialog = new AlertDialogTagSafeType(context, tagList);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * alertDialog  行业标签及人员资质显示
     */
    private void initAlertDialogTwo(List<String> tagList,List<String> qualiList) {
        // Labels and qualifications stay as separate lists so the dialog can present them apart,
        // unlike the combined list used in the row.
        AlertDialogTagLabelAndQualification alertDialog = new AlertDialogTagLabelAndQualification(context, tagList,qualiList);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public interface ListNumListener {
        /**
         * Called after each icon tap with the record, whose is_select flag has already been
         * flipped.
         */
        void singleBeanSelect(ResponseGetCompanyListBean.DataBean.ListBean bean);
        void pushClick(ArrayList<String> listBeans);
    }
}
