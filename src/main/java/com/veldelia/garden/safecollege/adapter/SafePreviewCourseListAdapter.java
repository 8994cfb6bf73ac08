/*
 * Lists preview courses with title, industry, publish time and up to two tag labels plus a more
 * control, and responds to taps with navigation or dialogs. A title tap opens
 * SafeStudyDetailActivity with the course id only when can_view is "1"; otherwise a dialog says
 * the course needs membership. Tags come from splitting label_str on commas. A third or later tag
 * turns on the more control, whose tap opens AlertDialogTagSafeType with the whole tag list.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.garden.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafePreviewCourseListAdapter extends RecyclerView.Adapter<SafePreviewCourseListAdapter.ViewHolder> {

    private Context context;
    List<ResponsePreviewCourseBean.DataBean.ListBean> beanList;

    public SafePreviewCourseListAdapter(Context context, List<ResponsePreviewCourseBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_safe_preview_course, parent, false);
        return new ViewHolder(contentView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponsePreviewCourseBean.DataBean.ListBean listBean = beanList.get(position);
        if (!TextUtils.isEmpty(listBean.getName())) {
            holder.tv_course_title.setText(listBean.getName());
        } else {
            holder.tv_course_title.setText("");
        }
        holder.tv_course_title.setOnClickListener(view -> {
            // Only the exact string "1" allows viewing; null or any other value leads to the
            // membership dialog.
            if ("1".equals(listBean.getCan_view())) {
                Intent intent = new Intent(context, SafeStudyDetailActivity.class);
                // The id goes in as a String extra under "id", built by appending "" to getId's
                // value.
                intent.putExtra("id", listBean.getId() + "");
                context.startActivity(intent);
            } else {
                initAlertDialog("推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。");
            }
        });

        if (!TextUtils.isEmpty(listBean.getIndustry_str())) {
            holder.tv_course_type.setText(listBean.getIndustry_str());
        } else {
            holder.tv_course_type.setText("");
        }
        if (listBean.getCreate_time() != null) {
            holder.tv_public_time.setText(listBean.getCreate_time());
        } else {
            holder.tv_public_time.setText("");
        }


        // A null label_str makes split throw. The exception is caught and logged, temp stays null,
        // and all three tag views are hidden below.
        List<String> temp = null;
        try {
            temp = Arrays.asList(listBean.getLabel_str().split(","));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Worked cases: "a" shows one label; "a,b" shows two; "a,b,c" shows a and b plus the more
        // control, which lists all three. An empty label_str splits to a single empty string, so
        // one blank label is shown.
        if (temp != null && !temp.isEmpty()) {
            if (temp.size() == 1) {
                holder.tv_label1.setText(temp.get(0));
                holder.tv_label1.setVisibility(View.VISIBLE);
                holder.tv_label2.setVisibility(View.GONE);
                holder.tv_more.setVisibility(View.GONE);
            } else if (temp.size() == 2) {
                holder.tv_label1.setText(temp.get(0));
                holder.tv_label1.setVisibility(View.VISIBLE);
                holder.tv_label2.setText(temp.get(1));
                holder.tv_label2.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.GONE);
            } else {
                holder.tv_label1.setText(temp.get(0));
                holder.tv_label1.setVisibility(View.VISIBLE);
                holder.tv_label2.setText(temp.get(1));
                holder.tv_label2.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.VISIBLE);
                // A new listener is set only in this branch. In the shorter cases the more control
                // is hidden, so a listener left from a recycled row cannot be tapped.
                List<String> finalTagList = temp;
                holder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看更多标签
                        initAlertDialog(finalTagList);
                    }
                });
            }
        } else {
            holder.tv_label1.setVisibility(View.GONE);
            holder.tv_label2.setVisibility(View.GONE);
            holder.tv_more.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_course_title;
        TextView tv_course_type;
        TextView tv_public_time;
        TextView tv_label1;
        TextView tv_label2;
        TextView tv_more;

        public ViewHolder(View view) {
            super(view);
            tv_course_title = (TextView) view.findViewById(R.id.tv_course_title);
            tv_course_type = (TextView) view.findViewById(R.id.tv_course_type);
            tv_public_time = (TextView) view.findViewById(R.id.tv_public_time);
            tv_label1 = (TextView) view.findViewById(R.id.tv_label1);
            tv_label2 = (TextView) view.findViewById(R.id.tv_label2);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
        }
    }

    /**
     * Shows a plain message dialog titled "提示" that cannot be closed by touching outside it.
     */
    private void initAlertDialog(String content) {
        AlertDialogHistoryName alertDialogAlert = new AlertDialogHistoryName(context,content,"提示");
        alertDialogAlert.setCanceledOnTouchOutside(false);
        alertDialogAlert.show();
    }

    /**
     * Shows every tag of one course in AlertDialogTagSafeType, which likewise cannot be closed by
     * an outside touch.
     */
    private void initAlertDialog(List<String> tag) {
        AlertDialogTagSafeType alertDialogTag = new AlertDialogTagSafeType(context,tag);
        alertDialogTag.setCanceledOnTouchOutside(false);
        alertDialogTag.show();
    }

    public interface ListNumListener {
        void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean);

        void pushClick(ArrayList<String> selectList);
    }
}
