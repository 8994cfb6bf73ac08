/*
 * Binds study-course items into RecyclerView rows, each showing a title, a study count, up to two
 * tag labels with a "more" button, an industry text and one of three image layouts chosen by the
 * item's layout type. onCreateViewHolder inflates a row and ViewHolder looks up its views once.
 * onBindViewHolder first hides the labels and image views, then reveals only what the current item
 * supplies, because recycled rows would otherwise keep the previous item's state. Tapping a row
 * opens the detail activity only when the item's view flag is "1"; otherwise it shows a text
 * notice. The two initAlertDialog overloads show either that notice or the full tag list.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.garden.R;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.Arrays;
import java.util.List;

public class SafeStudyListAdapter extends RecyclerView.Adapter<SafeStudyListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up here on the next
     * bind and count, provided the adapter is notified.
     */
    private List<ResponseTabStudyListBean.DataBean.ListBean> beanList;

    public SafeStudyListAdapter(Context context, List<ResponseTabStudyListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //录入信息
        final ResponseTabStudyListBean.DataBean.ListBean bean = beanList.get(position);
        // A null name becomes empty text so a recycled row never keeps the previous item's title.
        if (bean.getName() != null) {
            holder.tvTitle.setText(bean.getName());
        } else {
            holder.tvTitle.setText("");
        }
        // The count is followed by a suffix meaning "people have studied", so 12 shows as
        // "12人已学习".
        holder.tvStudyNum.setText(bean.getStudy_num()+"人已学习");
        // Every label view starts hidden; the try block below reveals only the ones it reaches
        // before an exception.
        holder.tvLabel1.setVisibility(View.GONE);
        holder.tvLabel2.setVisibility(View.GONE);
        holder.tvMore.setVisibility(View.GONE);
        List<String> labelList = null;
        // Any exception stops this block where it occurs and is ignored. A null label string
        // throws before labelList is set, so it stays null for the layout-3 branch. "A" shows only
        // label A, because get(1) then throws. "A,B,C" shows A and B plus the more button.
        try {
            labelList = Arrays.asList(bean.getLabel_str().split(","));
            holder.tvLabel1.setText(labelList.get(0));
            holder.tvLabel1.setVisibility(View.VISIBLE);
            holder.tvLabel2.setText(labelList.get(1));
            holder.tvLabel2.setVisibility(View.VISIBLE);
            if (labelList.size() > 2) {
                holder.tvMore.setVisibility(View.VISIBLE);
                // labelList is reassigned above, so it is not effectively final; this copy lets
                // the anonymous listener capture it.
                List<String> finalTagList = labelList;
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initAlertDialog(finalTagList);
                    }
                });
            }
        } catch (Exception e) {
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Reset for recycling. The three thumbnails use INVISIBLE rather than GONE so they keep
        // their space inside the ivSafe4 group.
        holder.ivSafe4.setVisibility(View.GONE);
        holder.ivSafe1.setVisibility(View.GONE);
        holder.ivSafe3.setVisibility(View.GONE);
        holder.iv_safe4_1.setVisibility(View.INVISIBLE);
        holder.iv_safe4_2.setVisibility(View.INVISIBLE);
        holder.iv_safe4_3.setVisibility(View.INVISIBLE);

        //录入图片
        List<String> thumb_arr = bean.getThumb_arr();

        // Layout 1 is a single cover image with the title hidden.
        if (bean.getLayout_type() == 1) {
            holder.tvTitle.setVisibility(View.GONE);
            try {
                // Each apply call adds one option: an error drawable for failed loads and a
                // placeholder shown while loading.
                Glide.with(context)
                        .load(bean.getCover_image())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivSafe1);
                holder.ivSafe1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getLayout_type() == 3) {
            // Layout 3 shows the title beside the first thumbnail. An empty thumb list makes
            // get(0) throw, and the catch below then leaves ivSafe3 hidden.
            holder.tvTitle.setVisibility(View.VISIBLE);
            try {
                String s = "";
                if (thumb_arr != null && thumb_arr.get(0) != null) {
                    s = thumb_arr.get(0);
                }
                Glide.with(context)
                        .load(s)
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivSafe3);
                holder.ivSafe3.setVisibility(View.VISIBLE);

                // The label visibility is applied again from labelList for this layout, so two or
                // more labels show the second label, and more than two show the more button.
                if (labelList != null && labelList.size() > 1) {
                    holder.tvLabel2.setVisibility(View.VISIBLE);
                }
                if (labelList != null) {
                    if (labelList.size() > 2) {
                        holder.tvMore.setVisibility(View.VISIBLE);
                        List<String> finalTagList1 = labelList;
                        holder.tvMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initAlertDialog(finalTagList1);
                            }
                        });
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getLayout_type() == 4) {
            // Layout 4 shows the group before loading, so if the list has fewer than three entries
            // the group stays visible. With two thumbnails, get(2) throws, the first two slots
            // show, and the third stays invisible.
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.ivSafe4.setVisibility(View.VISIBLE);
            try {
                Glide.with(context)
                        .load(thumb_arr.get(0))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.iv_safe4_1);
                holder.iv_safe4_1.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(thumb_arr.get(1))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.iv_safe4_2);
                holder.iv_safe4_2.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(thumb_arr.get(2))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.iv_safe4_3);
                holder.iv_safe4_3.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //类型
        if (bean.getIndustry_str() != null) {
            // A null industry string becomes empty text, for the same recycling reason as the
            // title.
            holder.tv_safe_type.setText(bean.getIndustry_str());
        } else {
            holder.tv_safe_type.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comparing from the literal side sends a null flag to the notice branch instead
                // of throwing.
                if ("1".equals(bean.getCan_view())){
                    Intent intent = new Intent(context, SafeStudyDetailActivity.class);
                    intent.putExtra("id",""+bean.getId());
                    intent.putExtra("id",""+bean.getId());
                    // The "type" extra is 1 when the source id is "-1" and 0 for any other source
                    // id.
                    if (bean.getSource_from_id().equals("-1")){
                        intent.putExtra("type",1);
                    }else {
                        intent.putExtra("type",0);
                    }
                    intent.putExtra("source_name",bean.getSource_from_name());
                    context.startActivity(intent);
                }else {
                    // The notice says the course is for members only and the account must be bound
                    // to a membership by an enterprise administrator.
                    initAlertDialog("推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Shows a text notice titled with the word for "prompt"; touches outside the dialog do not
     * dismiss it.
     */
    private void initAlertDialog(String message) {
        AlertDialogHistoryName alertDialogHistoryName = new AlertDialogHistoryName(context, message, "提示");
        alertDialogHistoryName.setCanceledOnTouchOutside(false);
        alertDialogHistoryName.show();
    }

    /**
     * @Method: initAlertDialog
     * @Description: 显示选中类型名字
     */
    private void initAlertDialog(List<String> tagList) {
        // Shows every tag from the split label string, including those beyond the two shown in the
        // row.
        AlertDialogTagSafeType alertDialogTagName = new AlertDialogTagSafeType(context, tagList);
        alertDialogTagName.setCanceledOnTouchOutside(false);
        alertDialogTagName.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvStudyNum;
        TextView tv_safe_type;
        TextView tvLabel1;
        TextView tvLabel2;
        TextView tvMore;

        /**
         * Held as a plain View because it only groups the three thumbnail ImageViews and is shown
         * or hidden as a whole.
         */
        View ivSafe4;
        ImageView iv_safe4_1;
        ImageView iv_safe4_2;
        ImageView iv_safe4_3;

        ImageView ivSafe1;
        ImageView ivSafe3;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStudyNum = itemView.findViewById(R.id.tv_study_num);
            tv_safe_type = itemView.findViewById(R.id.tv_safe_type);
            tvLabel1 = (TextView) itemView.findViewById(R.id.tv_label1);
            tvLabel2 = (TextView) itemView.findViewById(R.id.tv_label2);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);

            ivSafe4 = itemView.findViewById(R.id.iv_safe4);
            ivSafe1 = (ImageView) itemView.findViewById(R.id.iv_safe1);
            ivSafe3 = (ImageView) itemView.findViewById(R.id.iv_safe3);
            iv_safe4_1 = itemView.findViewById(R.id.iv_safe4_1);
            iv_safe4_2 = itemView.findViewById(R.id.iv_safe4_2);
            iv_safe4_3 = itemView.findViewById(R.id.iv_safe4_3);
        }
    }

}
