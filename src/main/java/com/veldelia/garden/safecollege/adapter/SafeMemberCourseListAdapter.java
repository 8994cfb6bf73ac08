/*
 * Binds member courses into rows that show a select icon, the title, the industry text, the pushed
 * count, the creation time, and up to two tags with a "more" entry. Each row's listeners act on
 * that row's bean. Tapping the icon flips its selected flag, redraws the list and reports the bean
 * through ListNumListener. The push button reports a one-element id list through the same
 * listener. Taps on the title and the pushed-count area open the detail and people screens, and
 * the tag overflow opens a dialog with every tag.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefault;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.activity.SafeViewCourseRelPeopleActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程列表的适配器
 */
public class SafeMemberCourseListAdapter extends RecyclerView.Adapter<SafeMemberCourseListAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; getItemCount and each bind read it directly, so the
     * caller must notify after changing it, and it must not be null.
     */
    List<ResponseMemberCourseBean.DataBean.ListBean> beanList;
    private Context context;
    /**
     * May be null; the select and push handlers both check it before calling.
     */
    ListNumListener listNumListener;

    public SafeMemberCourseListAdapter(Context context, List<ResponseMemberCourseBean.DataBean.ListBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_member_course, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every view is set on each bind, including the empty-text and GONE branches, because holders
     * are reused and would otherwise keep an earlier row's title, time or tags.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取当前的条目内容
        ResponseMemberCourseBean.DataBean.ListBean bean = beanList.get(position);
        //1.选中相关的操作
        if (bean.isSelected()) {
            //选中
            holder.iv_select.setBackgroundResource(R.mipmap.icon_selected);
        } else {
            //未选中
            holder.iv_select.setBackgroundResource(R.mipmap.icon_un_selected);
        }
        //2.课程相关的数据
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_course_title.setText(bean.getName());
        } else {
            holder.tv_course_title.setText("");
        }
        //当前的课程的点击事件
        holder.tv_course_title.setOnClickListener(view -> {
            Intent intent = new Intent(context, SafeStudyDetailActivity.class);
            // The id is already a String, and concatenating it with an empty string turns a null
            // id into the text "null".
            intent.putExtra("id", "" + bean.getId());
            // "type" is only added when is_enter is non-empty: "1" sends 1, any other value sends
            // 0, and an empty or missing value leaves the extra out, so the detail screen falls
            // back to its own default.
            if (EmptyUtils.isNotEmpty(bean.getIs_enter())) {
                if (bean.getIs_enter().equals("1")) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
            }
            //来源名称
            intent.putExtra("source_name", "" + bean.getSource_from_name());
            context.startActivity(intent);
        });
        //当前课程的类型的数据
        if (!TextUtils.isEmpty(bean.getIndustry_str())) {
            holder.tv_course_type.setText(bean.getIndustry_str());
        } else {
            holder.tv_course_type.setText("");
        }
        //已经推送的
        holder.tv_push_num.setText("" + bean.getHas_push_num());
        //发布时间
        if (bean.getCreate_time() != null) {
            holder.tv_public_time.setText(bean.getCreate_time());
        } else {
            holder.tv_public_time.setText("");
        }
        //标签的数据
        List<String> tagList = null;
        if (EmptyUtils.isNotEmpty(bean.getLabel_str())) {
            try {
                // "a,b,c" gives three tags; String.split drops trailing empty pieces, so "a,b,"
                // gives two, but ",a" gives an empty first tag.
                String[] tagSplitArray = bean.getLabel_str().split(",");
                tagList = new ArrayList<>(Arrays.asList(tagSplitArray));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //3.相关的点击事件
        holder.iv_select.setOnClickListener(view -> {
            //设置取反操作
            bean.setSelected(!bean.isSelected());
            // notifyDataSetChanged rebinds every row so the icon matches the flipped flag; the
            // listener then receives the bean with its new selected state.
            notifyDataSetChanged();
            //选中单条的数据传回去
            if (listNumListener != null) {
                listNumListener.singleBeanSelect(bean);
            }
        });
        //已经推送的人数
        holder.ll_push_num.setOnClickListener(view -> {
            Intent intent = new Intent(context, SafeViewCourseRelPeopleActivity.class);
            // Unlike the detail screen, this passes the id unconverted, so a null id arrives as
            // null.
            intent.putExtra("id", bean.getId());
            intent.putExtra("courseName", bean.getName());
            context.startActivity(intent);
        });
        //推送按钮的点击事件
        holder.tv_push.setOnClickListener(view -> {
            if (listNumListener != null) {
                //赋值id集合给UI使用
                ArrayList<String> courseIdList = new ArrayList<>();
                // pushClick takes a list, so a push from a single row sends a list holding just
                // this course's id.
                courseIdList.add(bean.getId());
                //推送单条课程
                listNumListener.pushClick(courseIdList);
            }
        });
        //标签的处理
        if (tagList != null && !tagList.isEmpty()) {
            if (tagList.size() == 1) {
                String s1 = tagList.get(0);
                holder.tv_label1.setText(s1);
                holder.tv_label1.setVisibility(View.VISIBLE);
                holder.tv_label2.setVisibility(View.GONE);
                holder.tv_more.setVisibility(View.GONE);
            } else if (tagList.size() == 2) {
                String s1 = tagList.get(0);
                holder.tv_label1.setText(s1);
                holder.tv_label1.setVisibility(View.VISIBLE);
                String s2 = tagList.get(1);
                holder.tv_label2.setText(s2);
                holder.tv_label2.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.GONE);
            } else {
                String s1 = tagList.get(0);
                holder.tv_label1.setText(s1);
                holder.tv_label1.setVisibility(View.VISIBLE);
                String s2 = tagList.get(1);
                holder.tv_label2.setText(s2);
                holder.tv_label2.setVisibility(View.VISIBLE);
                holder.tv_more.setVisibility(View.VISIBLE);
                // The lambda below can only capture an effectively final variable, and tagList is
                // reassigned above, so the reference is copied into a final local.
                List<String> finalTagList = tagList;
                // This listener is only set in the three-or-more branch; in the other branches
                // tv_more is GONE, so a listener left on a reused holder cannot be tapped.
                holder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        //左边选中
        ImageView iv_select;
        //课程标题
        TextView tv_course_title;
        //课程的类型文字
        TextView tv_course_type;
        //推送数量
        TextView tv_push_num;
        //发布时间
        TextView tv_public_time;
        //推送按钮
        TextView tv_push;
        //推送数量的那个包含LinearLayout
        LinearLayout ll_push_num;
        //标签1
        TextView tv_label1;
        //标签2
        TextView tv_label2;
        //标签更多
        TextView tv_more;


        public ViewHolder(View view) {
            super(view);
            iv_select = view.findViewById(R.id.iv_select);
            tv_course_title = view.findViewById(R.id.tv_course_title);
            tv_course_type = view.findViewById(R.id.tv_course_type);
            tv_push_num = view.findViewById(R.id.tv_push_num);
            tv_public_time = view.findViewById(R.id.tv_public_time);
            tv_push = view.findViewById(R.id.tv_push);
            ll_push_num = view.findViewById(R.id.ll_push_num);
            tv_label1 = view.findViewById(R.id.tv_label1);
            tv_label2 = view.findViewById(R.id.tv_label2);
            tv_more = view.findViewById(R.id.tv_more);
        }
    }

    /**
     * 提示内容的dialog弹框
     *
     * @param content
     */
    private void initAlertDialog(String content) {
        AlertDialogHistoryName historyName = new AlertDialogHistoryName(context, content, "提示");
        historyName.setCanceledOnTouchOutside(false);
        historyName.show();
    }

    /**
     * 课程的标签的dialog弹框
     *
     * @param tagList
     */
    private void initAlertDialog(List<String> tagList) {
        AlertDialogTagSafeType tagSafeType = new AlertDialogTagSafeType(context, tagList);
        tagSafeType.setCanceledOnTouchOutside(false);
        tagSafeType.show();
    }

    /**
     * 直接绑定的dialog的提示
     */
    private void initAlertDialogBind() {
        AlertDialogDefault dialogDefault = new AlertDialogDefault(context, "推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。", "去绑定", "确认");
        dialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                //去绑定
                try {
                    context.startActivity(new Intent(context, SafeMemberBuyListActivity.class));
                    if (dialogDefault.isShowing()) {
                        dialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                dialogDefault.dismiss();
            }
        });
        dialogDefault.show();
    }

    /**
     * Callbacks to the host: pushClick gets the ids of the courses to push, and singleBeanSelect
     * gets a bean right after its selected flag has flipped.
     */
    public interface ListNumListener {
        //将课程的集合向外传递
        void pushClick(ArrayList<String> courseIdList);

        //传回单条的课程数据
        void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean);
    }
}
