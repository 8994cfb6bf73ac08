/*
 * Shows a list of LabelAndCategoryBean items as tag chips in a RecyclerView, and each chip's
 * background and text colour follow its id: "label", "category" or "more". Taps are passed on to
 * OnClickListener only for "more" chips. The listener can come in through the constructor or be
 * replaced later through setOnClickListener. The click handler reads the listener field when the
 * tap happens, so a replacement also affects rows that are already bound.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;

import java.util.List;

public class SafeTagItemAdapter extends RecyclerView.Adapter<SafeTagItemAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to resolve colour resources while binding.
     */
    private Context context;
    private List<LabelAndCategoryBean> beanList;
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public SafeTagItemAdapter(Context context, List<LabelAndCategoryBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public SafeTagItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_enter_prise_files_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SafeTagItemAdapter.ViewHolder holder, int position) {
        holder.tvString.setText(beanList.get(position).getContent());
        // Switching on a null id throws NullPointerException. An id other than the three cases
        // leaves the background and colour the holder last had, because holders are reused across
        // positions.
        switch (beanList.get(position).getId()) {
            case "label":
                holder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_04);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
                break;
            case "category":
                holder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_05);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_05));

                break;
            case "more":
                // A "more" chip uses a plain colour resource as its background instead of a
                // bordered drawable, but shares the label text colour.
                holder.tvString.setBackgroundResource(R.color.gainsboro);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
                break;
        }
        // A new click handler is attached on every bind and replaces the one set for the holder's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The item is read again from beanList at the bound position when the tap
                    // happens. Taps on "label" or "category" chips therefore do nothing, and so
                    // does any tap while no listener is set.
                    if (beanList.get(position).getId().equals("more")) {
                        listener.onClickItem(v, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvString;

        public ViewHolder(View view) {
            super(view);
            tvString = view.findViewById(R.id.tv_string);
        }
    }

    public interface OnClickListener {

        void onClickItem(View v, int position);

    }
}
