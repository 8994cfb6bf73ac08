/*
 * Shows content-library entries (item and content text) in a RecyclerView, with a check box on
 * each row and a left-slide delete menu, and keeps each bean's check flag in step with its check
 * box. onBindViewHolder fills a row, copies the bean's check flag into mCheckStates, and wires the
 * edit, delete and check box handlers that report positions to the IonSlidingViewClickListener.
 * The adapter is also the LeftSlideView listener of every row, so onMenuIsOpen and onDownOrMove
 * track the open menu and close it when another row is touched.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideView;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.veldelia.garden.R;

import java.util.List;

public class RVPhysicalExaminationContentLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVPhysicalExaminationContentLibraryChooseAndEditAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {
    private Context context;

    /**
     * The caller's own list is kept as given. Check box changes are written back into these beans,
     * and removeData expects the caller to have removed the entry already.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener listener;
    /**
     * 记录复选框的选择状态
     */
    private SparseBooleanArray mCheckStates; //用来控制CheckBox的选中状况

    public RVPhysicalExaminationContentLibraryChooseAndEditAdapter(Context context, List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> beanList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.mCheckStates = new SparseBooleanArray();
        this.listener = listener;
    }

    @NonNull
    @Override
    public RVPhysicalExaminationContentLibraryChooseAndEditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_content_library_edit_and_choose_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RVPhysicalExaminationContentLibraryChooseAndEditAdapter.ViewHolder holder, final int position) {
        holder.tvItemItem.setText(beanList.get(position).getItem());
        holder.tvItemContent.setText(beanList.get(position).getContent());
        // The content area is given the full screen width, so it alone fills the row.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        //设置数据以及checkbox的监听
        mCheckStates.put(position, beanList.get(position).isCheck());
        //设置checkbox的Tag  记录他们的位置
        holder.itemCheckBox.setTag(position);

        /**删除   编辑按钮**/
        if (EmptyUtils.isNotEmpty(beanList.get(position).getIs_common()) && beanList.get(position).getIs_common().equals("0")) {
            // Delete shows only when is_common is non-empty and equals "0". A null, empty or other
            // value hides it with GONE.
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llEdit.setVisibility(View.VISIBLE);
        } else {
            // Edit ends up INVISIBLE in both branches, because the step after this if sets it
            // again whatever is_common holds.
            holder.llEdit.setVisibility(View.INVISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
        }
        /**编辑按钮始终隐藏**/
        holder.llEdit.setVisibility(View.INVISIBLE);
        // The bean's flag is copied into mCheckStates and the tag is set to this position before
        // this call. A handler left on a recycled holder from an earlier binding therefore writes
        // the same value back under the current position, not the old one.
        holder.itemCheckBox.setChecked(mCheckStates.get(position, false));


        // With a null listener no click or check handlers are attached, so toggling a check box
        // updates neither mCheckStates nor the beans.
        if (listener != null) {
            holder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickEditItem(position);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteBtnCilck(v, position);
                }
            });
            holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read from the tag rather than captured, so the handler
                    // follows whatever row the holder is bound to now.
                    int clickPostion = (int) buttonView.getTag();//这里获得的值就是你的tag，即你的position
                    if (isChecked) {
                        mCheckStates.put(clickPostion, true);
                        beanList.get(clickPostion).setCheck(true);
                    } else {
                        mCheckStates.delete(clickPostion);
                        beanList.get(clickPostion).setCheck(false);
                    }
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * This only notifies RecyclerView. beanList must already be one shorter, or getItemCount and
     * the notification disagree. The rows below are bound again, so their positions and check box
     * tags move up with them.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
        // Example: if the list holds 5 entries after removing position 2, the count is 3 and
        // positions 2 to 4 are rebound.
        notifyItemRangeChanged(position, beanList.size() - position);
    }

    //删除和编辑的点击事件的接口
    public interface IonSlidingViewClickListener {
        void onClickEditItem(int pos);

        void onDeleteBtnCilck(View view, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent;
        TextView tvItemItem;//内容
        LinearLayout llEdit;
        TextView tvDelete;
        CheckBox itemCheckBox;
        public ViewGroup layoutContent;

        /**
         * The item layout's root must be a LeftSlideView, since it is cast here. Delete starts
         * GONE until onBindViewHolder decides whether to show it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemContent = (TextView) itemView.findViewById(R.id.item_tv_content);
            tvItemItem = (TextView) itemView.findViewById(R.id.item_tv_item);
            llEdit = (LinearLayout) itemView.findViewById(R.id.item_ll_edit);
            itemCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            tvDelete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            tvDelete.setVisibility(View.GONE);
            layoutContent = (ViewGroup) itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVPhysicalExaminationContentLibraryChooseAndEditAdapter.this);
        }
    }

    /**
     * The row whose slide menu is open, set by onMenuIsOpen. Null means no menu is open.
     */
    private LeftSlideView mMenu = null;

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        // A touch on any row other than the open one closes that menu, so only the latest opened
        // menu stays open.
        if (menuIsOpen()) {
            if (mMenu != leftSlideView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Needs an open menu, because a null mMenu throws here. For that reason callers check
        // menuIsOpen first.
        mMenu.closeMenu();
        mMenu = null;
    }


    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


}
