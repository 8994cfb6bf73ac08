/*
 * Lists a course's study materials, numbered from 1, with the selected one highlighted. Selection
 * is held on the beans; tapping a row makes it the only selected bean and redraws the list.
 * Binding the selected row posts work to the main looper. That work runs only if AppManager
 * reports portrait: it uploads study time for the previously played item, then loads the new
 * item's study time and video through SafeStudyDetailActivity, which must be the context.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseStudyDetailBean;

import java.util.List;

public class SafeStudyDetailsAdapter extends RecyclerView.Adapter<SafeStudyDetailsAdapter.ViewHolder> {

    private List<ResponseStudyDetailBean.DataBean.MaterialListBean> beanList;

    private Context context;

    /**
     * Bean whose video was last started from a bind. It stays null until the first one, so nothing
     * is uploaded before anything has played.
     */
    private ResponseStudyDetailBean.DataBean.MaterialListBean lastBean;

    public SafeStudyDetailsAdapter(Context context, List<ResponseStudyDetailBean.DataBean.MaterialListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_details, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseStudyDetailBean.DataBean.MaterialListBean bean = beanList.get(position);
        if (!TextUtils.isEmpty(bean.getName())) {
            // Titles are prefixed with the 1-based position, e.g. position 0 named "Intro" shows
            // "1 Intro"; a null or empty name shows blank.
            holder.tvTitle.setText((position + 1) + " " + bean.getName());
        } else {
            holder.tvTitle.setText("");
        }

        holder.tvType.setText("视频");
        if (bean.isSelected()) {
            holder.tvTitle.setSelected(true);
            holder.tvType.setSelected(true);
            holder.llItem.setBackgroundResource(R.drawable.help_safe_ke_select);
            // Posting moves the activity calls out of the bind call and runs them later on the
            // main looper. The cast requires the context to be SafeStudyDetailActivity.
            Handler mainHandler = new Handler(((SafeStudyDetailActivity)context).getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs only while the portrait flag is set; the row click below sets it to
                    // true before changing the selection.
                    if (AppManager.getIsPortrait()){
                        if (lastBean!=null){
                            ((SafeStudyDetailActivity)context).uploadStudyTime();
                        }
                        ((SafeStudyDetailActivity)context).getStudyTime(bean);
                        ((SafeStudyDetailActivity)context).initVideo(bean);
                        // Remembered so the next selection uploads time for this item before
                        // switching.
                        lastBean = bean;
                    }
                }
            });

        } else {
            holder.tvTitle.setSelected(false);
            holder.tvType.setSelected(false);
            holder.llItem.setBackgroundResource(R.drawable.help_safe_ke_unselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set even when the tap returns early below.
                AppManager.setIsPortrait(true);
                // Tapping the row that is already selected changes nothing else, so its video is
                // not restarted.
                if (bean.isSelected()) {
                    return;
                }
                // Clears every other bean so at most one stays selected; equals decides which bean
                // is the tapped one.
                for (ResponseStudyDetailBean.DataBean.MaterialListBean bean1 : beanList) {
                    if (bean.equals(bean1)) {
                        bean1.setSelected(true);
                    } else {
                        bean1.setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        View llItem;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
            llItem = view.findViewById(R.id.ll_item);
        }
    }
}
