/*
 * Shows third-party work companies as rows with a check mark, where the user can toggle each row
 * and open an edit screen for it. onBindViewHolder reads each bean from the caller's list, draws
 * its checked state and attaches two click handlers. The edit icon either starts the edit activity
 * or shows a blocking dialog, depending on the bean's editable flag. The row icon flips the bean's
 * checked flag in place and passes the bean to the registered listener. Selection state lives on
 * the shared beans, so the caller's list sees every toggle.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.EditOrAddThirdCompanyActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.veldelia.garden.R;

import java.util.List;

//选择第三方作业单位
public class SelectThirdCompanyAdapter extends RecyclerView.Adapter<SelectThirdCompanyAdapter.ViewHolder> {

    /**
     * Must be a SelectThirdCompanyActivity, because the edit handler casts it to read that
     * activity's type_id field; any other Context makes the edit click throw ClassCastException.
     */
    private Context context;
    /**
     * Held by reference, so the caller and the adapter share the same list and beans; after
     * changing the list, the caller must notify the adapter itself.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> beanList;

    public SelectThirdCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_third_company_asbm, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStartUpThirdCompanyBean.DataBean bean = beanList.get(position);
        holder.tv_third_company_content.setText(bean.getThird_part_name());
        // Both branches set the background and the icon visibility because holders are recycled,
        // and a reused row would otherwise keep the previous bean's look.
        if (bean.isChecked()){
            holder.tv_third_company_icon.setBackgroundResource(R.drawable.corners_company_select);
            holder.iv_third_company_icon.setVisibility(View.VISIBLE);
        }else {
            holder.tv_third_company_icon.setBackgroundResource(R.drawable.corners_company_unselect);
            holder.iv_third_company_icon.setVisibility(View.GONE);
        }
        //编辑三方作业单位
        holder.iv_third_company_edit.setOnClickListener(v -> {
            // Only an editable value of exactly 1 opens the editor; any other value, such as 0,
            // shows the dialog instead.
            if (bean.getEditable() == 1) {
                Intent intent = new Intent(context, EditOrAddThirdCompanyActivity.class);
                // The extras carry mode 1, the activity's type_id and the bean itself, which
                // putExtra accepts only because the bean type is Serializable or Parcelable.
                intent.putExtra("type", 1);
                intent.putExtra("type_id", ((SelectThirdCompanyActivity)context).type_id);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            } else {
                AlertDialogToConnect alertDialog = new AlertDialogToConnect(context, "该第三方企业已经联动了动工卡，无法操作", "取消", "我知道了");
                // Only the sure click is handled here, and it just closes the dialog without
                // changing any data.
                alertDialog.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                    @Override
                    public void sureClick() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        holder.rl_third_company_icon.setOnClickListener(v -> {
            // Flips the flag on the shared bean and then rebinds every visible row, not just this
            // one, since notifyDataSetChanged redraws the whole list.
            bean.setChecked(!bean.isChecked());
            notifyDataSetChanged();
            // Fires on both check and uncheck with the same bean, so the receiver must read
            // isChecked to tell them apart; a second tap on a checked row sends the bean again
            // with isChecked false.
            if(listener!=null) {
                listener.onAdd(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the row's child views once per inflated layout so that each bind reuses them
     * instead of searching the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_third_company_icon;
        ImageView iv_third_company_icon;
        TextView tv_third_company_content;
        ImageView iv_third_company_edit;
        RelativeLayout rl_third_company_icon;
        public ViewHolder(View inflate) {
            super(inflate);
            tv_third_company_icon = (TextView) inflate.findViewById(R.id.tv_third_company_icon);
            iv_third_company_icon = (ImageView) inflate.findViewById(R.id.iv_third_company_icon);
            tv_third_company_content = (TextView) inflate.findViewById(R.id.tv_third_company_content);
            iv_third_company_edit =(ImageView) inflate.findViewById(R.id.iv_third_company_edit);
            rl_third_company_icon =(RelativeLayout) inflate.findViewById(R.id.rl_third_company_icon);
        }
    }

    /**
     * Stays null until setOnAddCompanyListener is called; until then a toggle only changes the
     * bean and redraws the list.
     */
    private OnAddCompanyListener listener;
    public interface OnAddCompanyListener {
        void onAdd(ResponseStartUpThirdCompanyBean.DataBean company);
    }

    public void setOnAddCompanyListener(OnAddCompanyListener listener) {
        this.listener = listener;
    }
}
