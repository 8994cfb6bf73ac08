/*
 * Shows companies as rows with a name and a check icon, and lets a tap choose one of them.
 * Selection is stored in each bean's selected flag. A tap sets the flag on the tapped bean, clears
 * it on the others, then redraws every row. Binding a selected row records its bean in selectBean,
 * which is the field callers can read for the current choice.
 */
package com.veldelia.garden.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    private Context context;
    /**
     * This list is the caller's own list, held by reference. Selection flags are written into
     * these same beans, so the caller sees them too.
     */
    List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> beanList;
    /**
     * This is set only while binding and never cleared here. It holds the last selected bean that
     * was drawn and stays null until a selected row has been bound.
     */
    public ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean selectBean;


    public CompanyListAdapter(Context context, List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_company, parent, false);
        return new CompanyListAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qa_question;
        ImageView checkbox_company;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_qa_question = itemView.findViewById(R.id.tv_qa_question);
            checkbox_company = itemView.findViewById(R.id.checkbox_company);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CompanyListAdapter.ViewHolder holder, final int position) {
        ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean bean = beanList.get(position);
        // A null or empty name blanks the text, so a recycled row never keeps the previous
        // company's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_qa_question.setText(bean.getName());
        } else {
            holder.tv_qa_question.setText("");
        }
        // Both branches set the icon, so a recycled holder never keeps the old row's selected
        // state.
        if (bean.isSelected()){
            selectBean = bean;
            holder.checkbox_company.setBackgroundResource(R.drawable.icon_selected_green);
        }else {
            holder.checkbox_company.setBackgroundResource(R.drawable.icon_selected_inoperable);
        }

        // A fresh listener is attached on every bind. It captures the bean bound here, not a
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean allCompanyBean : beanList) {
                    // The choice is made with equals, so every bean equal to the tapped one is
                    // marked selected. With distinct beans, tapping row 2 of 4 leaves only row 2
                    // selected.
                    if (bean.equals(allCompanyBean)){
                        allCompanyBean.setSelected(true);
                    }else {
                        allCompanyBean.setSelected(false);
                    }
                }
                // A full refresh is needed because the old and new choices both change icon.
                // Rebinding is also what moves selectBean to the new bean.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return beanList.size();
    }
}
