/*
 * Binds each auto-push rule in the list to an item_safe_auto_push row and sends every row action
 * back to the hosting SafeCourseAutoPushActivity, which the constructor requires the context to
 * be. The switch shows is_auto and reports toggles through autoPushOnOff. The delete icon calls
 * deleteCourse, and the group icon calls studyGroupClick with the row's id. The edit icon opens
 * SafeCourseFilterActivity prefilled from the row. Text fields fall back to an empty string when
 * the bean value is empty, and category names are joined with commas.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.safecollege.activity.SafeCourseAutoPushActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseCourseAutoPushListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafeCourseAutoPushListAdapter extends RecyclerView.Adapter<SafeCourseAutoPushListAdapter.ViewHolder> {
    List<ResponseCourseAutoPushListBean.DataBean.ListBean> beanList;
    /**
     * Set by a cast in the constructor, so any other Context type fails there with
     * ClassCastException; every row callback goes through this activity.
     */
    private SafeCourseAutoPushActivity context;

    public SafeCourseAutoPushListAdapter(Context context, List<ResponseCourseAutoPushListBean.DataBean.ListBean> beanList) {
        this.context=(SafeCourseAutoPushActivity)context;
        // The list is kept by reference, so changes the activity makes to it appear once it
        // notifies this adapter.
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_safe_auto_push,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder is marked not recyclable, so RecyclerView will not hand this view, with its
        // switch state and listeners bound to this bean, to another position.
        holder.setIsRecyclable(false);
        ResponseCourseAutoPushListBean.DataBean.ListBean bean = beanList.get(position);
        if (bean.getIs_auto() == 1) {
            holder.switch_auto.setChecked(true);
        }else {
            holder.switch_auto.setChecked(false);
        }

        // Attached after the checked state is restored, so restoring is_auto does not pass through
        // this listener; a user toggle sends "1" for on or "0" for off, together with the bean and
        // the switch view.
        holder.switch_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    context.autoPushOnOff(bean,"1",holder.switch_auto);
                } else {
                    context.autoPushOnOff(bean,"0",holder.switch_auto);
                }
            }
        });

        if (!TextUtils.isEmpty(bean.getPush_name())) {
            holder.tv_course_title.setText(bean.getPush_name());
        } else {
            holder.tv_course_title.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCourse_name())) {
            holder.tv_course_name.setText(bean.getCourse_name());
        } else {
            holder.tv_course_name.setText("");
        }

        if (!TextUtils.isEmpty(bean.getPublish_time())) {
            holder.tv_course_time.setText(bean.getPublish_time());
        } else {
            holder.tv_course_time.setText("");
        }

        // Joins category names with commas and no trailing separator, e.g. ["A","B","C"] gives
        // "A,B,C"; when EmptyUtils reports the list empty, the type field is set to an empty
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(bean.getCategory_arr())) {
            for (int i = 0; i < bean.getCategory_arr().size(); i++) {
                stringBuilder.append(bean.getCategory_arr().get(i));
                if (i != bean.getCategory_arr().size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        holder.tv_course_type.setText(stringBuilder.toString());

        if (!TextUtils.isEmpty(bean.getLabel_name())) {
            holder.tv_course_label.setText(bean.getLabel_name());
        } else {
            holder.tv_course_label.setText("");
        }


        holder.iv_push_delete.setOnClickListener(v -> {
            context.deleteCourse(bean);
        });


        holder.iv_push_group.setOnClickListener(v -> {
            // Wraps the single row id in a list; the cast below holds because the list is created
            // as an ArrayList.
            List<String> course_ids=new ArrayList<>();
                    course_ids.add(bean.getId());
                    context.studyGroupClick((ArrayList<String>) course_ids );
        });

        holder.iv_push_edit.setOnClickListener(v -> {
            CourseFilterBean courseFilterBean=new CourseFilterBean();
            courseFilterBean.setId(bean.getId());
            courseFilterBean.setPush_name(bean.getPush_name());
            courseFilterBean.setCourse_publish_time1(bean.getCourse_publish_time1());
            courseFilterBean.setCourse_publish_time2(bean.getCourse_publish_time2());
            courseFilterBean.setName(bean.getCourse_name());
            courseFilterBean.setLabel_name(bean.getLabel_name());
            // Industry ids receive the raw comma-separated category_id string, while the loop
            // below also splits it to pair each id with a name.
            courseFilterBean.setIndustry_ids(bean.getCategory_id());

            try {
                List<String> category_ids=new ArrayList<>();
                if (EmptyUtils.isNotEmpty(bean.getCategory_id())){
                    category_ids= Arrays.asList(bean.getCategory_id().split(","));;
                }
                if (EmptyUtils.isNotEmpty(bean.getCategory_arr())){
                    ArrayList<LabelAndCategoryBean> typeBeanList=new ArrayList<>();
                    // Pairs ids and names by index, e.g. category_id "3,7" with names
                    // ["Fire","Gas"] gives (3, Fire) and (7, Gas); if there are fewer ids than
                    // names, get(i) throws, the catch swallows it, and the filter bean is sent
                    // without a category list.
                    for (int i = 0; i < bean.getCategory_arr().size(); i++) {
                        LabelAndCategoryBean labelAndCategoryBean=new LabelAndCategoryBean();
                        labelAndCategoryBean.setId(category_ids.get(i));
                        labelAndCategoryBean.setContent(bean.getCategory_arr().get(i));
                        typeBeanList.add(labelAndCategoryBean);
                    }
                    courseFilterBean.setLabelAndCategoryBeans(typeBeanList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after the try block whether or not pairing succeeded, so the editor opens
            // with at least the plain fields set.
            Intent intent=new Intent(context, SafeCourseFilterActivity.class);
            intent.putExtra("courseFilterBean",courseFilterBean);
            intent.putExtra("type","2");//编辑
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static  class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_title,tv_course_name,tv_course_type,tv_course_label,tv_course_time;
        Switch switch_auto;
        ImageView iv_push_group,iv_push_edit,iv_push_delete;

        /**
         * Looks up the row views once per holder; onBindViewHolder only writes to these fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_course_title=itemView.findViewById(R.id.tv_course_title);
            tv_course_name=itemView.findViewById(R.id.tv_course_name);
            switch_auto=itemView.findViewById(R.id.switch_auto);
            tv_course_type=itemView.findViewById(R.id.tv_course_type);
            tv_course_label=itemView.findViewById(R.id.tv_course_label);
            tv_course_time=itemView.findViewById(R.id.tv_course_time);
            iv_push_group=itemView.findViewById(R.id.iv_push_group);
            iv_push_edit=itemView.findViewById(R.id.iv_push_edit);
            iv_push_delete=itemView.findViewById(R.id.iv_push_delete);
        }
    }
}
