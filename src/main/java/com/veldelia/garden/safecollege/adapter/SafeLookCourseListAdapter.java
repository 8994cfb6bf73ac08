/*
 * Binds each pushed-course record to a list row showing its name, industry text, creation time and
 * up to two tags, plus a "more" control when there are three or more tags. Tapping the title opens
 * the study detail screen when the record's can_view value is "1", and otherwise shows a prompt
 * that leads to the member purchase list. Tags come from splitting one comma-separated string, and
 * the "more" control hands the full tag list to a tag dialog. The adapter keeps the caller's list
 * reference rather than a copy, so the owner must notify the adapter after changing that list.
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
import com.veldelia.garden.common.customview.dialog.AlertDialogDefault;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc function：会员-已推送课程
 */
public class SafeLookCourseListAdapter extends RecyclerView.Adapter<SafeLookCourseListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start the detail and purchase screens, and build every dialog this
     * adapter shows.
     */
    private Context context;
    /**
     * Row count and positions both come straight from this list, so it must be non-null before the
     * first layout pass.
     */
    List<ResponseMemberCourseBean.DataBean.ListBean> beanList;
    ListNumListener listNumListener;

    public SafeLookCourseListAdapter(Context context, List<ResponseMemberCourseBean.DataBean.ListBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_look_push_course, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // RecyclerView only passes positions below getItemCount, which reads this same list.
        ResponseMemberCourseBean.DataBean.ListBean bean = beanList.get(position);

        // A null or empty name sets empty text, so a recycled row never keeps the previous item's
        // title.
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tv_course_title.setText(bean.getName());
        } else {
            viewHolder.tv_course_title.setText("");
        }
        // The listener is replaced on every bind and captures this bean, so a recycled row always
        // acts on its current record.
        viewHolder.tv_course_title.setOnClickListener(v -> {
            // Comparing from the literal side means a null can_view falls through to the bind
            // prompt instead of throwing; any value other than exactly "1" also gets the prompt.
            if("1".equals(bean.getCan_view())){
                Intent intent = new Intent(context, SafeStudyDetailActivity.class);
                // The id is sent as a string, for example id 42 becomes "42", whatever type getId
                // returns.
                intent.putExtra("id",""+bean.getId());
                // The "type" extra is added only when is_enter is non-empty: "1" sends 1, any
                // other non-empty value sends 0, and an empty value sends no extra, leaving the
                // detail screen's default.
                if(EmptyUtils.isNotEmpty(bean.getIs_enter())){
                    if(bean.getIs_enter().equals("1")){
                        intent.putExtra("type",1);
                    }else {
                        intent.putExtra("type",0);
                    }
                }

                intent.putExtra("source_name",bean.getSource_from_name());
                context.startActivity(intent);
            }else {
                initAlertDialogBind();
            }

        });

        if (!TextUtils.isEmpty(bean.getIndustry_str())) {
            viewHolder.tv_course_type.setText(bean.getIndustry_str());
        } else {
            viewHolder.tv_course_type.setText("");
        }

        // Only null is tested here, but an empty string gives the same empty text either way.
        if (bean.getCreate_time() != null) {
            viewHolder.tv_public_time.setText(bean.getCreate_time());
        } else {
            viewHolder.tv_public_time.setText("");
        }

        // Stays null when label_str is empty, which sends the bind to the branch that hides all
        // tag views.
        List finalTagList = null;
        if (EmptyUtils.isNotEmpty(bean.getLabel_str())) {
            try {
                // String.split drops trailing empties but keeps leading ones, so "a,b," gives 2
                // tags while ",a" gives 2 tags with an empty first one.
                String[] tagList = bean.getLabel_str().split(",");
                // Arrays.asList returns a fixed-size view, and wrapping it in an ArrayList gives
                // an independent, resizable list.
                finalTagList = new ArrayList<>(Arrays.asList(tagList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // One tag fills label1, two fill both labels, and three or more fill both labels and show
        // "more"; for example "x,y,z" shows x and y plus the more control.
        if (finalTagList != null && !finalTagList.isEmpty()) {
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
                // finalTagList is assigned more than once, so it is not effectively final, and
                // this copy lets the anonymous listener capture it.
                List finalTagList2 = finalTagList;
                viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives every tag, including the two already shown in the
                        // row.
                        initAlertDialog(finalTagList2);
                    }
                });
            }
        } else {
            // All three tag views are hidden so a recycled row cannot show another record's tags.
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
     * Holds the row's six text views, looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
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
     * alertDialog 备注内容显示
     */
    private void initAlertDialog(String remarkStr) {
        // Shows the given text in a history-name dialog with a fixed title, and the dialog cannot
        // be dismissed by touching outside it.
        AlertDialogHistoryName alertDialog = new AlertDialogHistoryName(context, remarkStr, "提示");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * alertDialog  标签显示
     */
    private void initAlertDialog(List<String> tagList) {
        // Touching outside does not close this tag dialog, so it closes only through its own
        // controls.
        AlertDialogTagSafeType alertDialog = new AlertDialogTagSafeType(context, tagList);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * alertDialog  绑定会员
     */
    private void initAlertDialogBind() {
        // Shown when can_view is not "1"; the message and both button labels are fixed text.
        AlertDialogDefault dialog = new AlertDialogDefault(context,
                "推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。" ,"去绑定","确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // cancelClick opens the member purchase list and then dismisses the prompt if it
                // is still showing. An exception from either step is only printed, so the prompt
                // may stay open.
                try {
                    context.startActivity(new Intent(context, SafeMemberBuyListActivity.class));
                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // sureClick only closes the prompt.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Callback that passes a single course record to the owner.
     */
    public interface ListNumListener {

        void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean);
    }
}
