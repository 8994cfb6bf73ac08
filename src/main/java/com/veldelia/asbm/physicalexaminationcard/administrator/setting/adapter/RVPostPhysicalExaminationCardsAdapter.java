/*
 * Lists admin physical-examination cards, showing card, period and role names, in a RecyclerView
 * whose rows slide left to reveal a delete button. Edit, delete and view permissions are read once
 * in the constructor. Each click handler then either passes the row's current adapter position to
 * the IonSlidingViewClickListener or, when the permission is missing, starts
 * NoHavePermissionActivity. The adapter also listens to every row's LeftSlideView and tracks the
 * open menu. That menu is closed when another row is touched, or after a delete or item click.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideView;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.veldelia.garden.R;

import java.util.List;

public class RVPostPhysicalExaminationCardsAdapter extends RecyclerView.Adapter<RVPostPhysicalExaminationCardsAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {
    private Context mContext;

    /**
     * Each flag starts false and becomes true only if UserPermissionUtil grants the matching
     * action (DEL, EDIT or VIEW) under the TIJIANCARD and TIJIANCARDSET keys. The flags are read
     * only here, so later permission changes do not reach an existing adapter.
     */
    private boolean canDelete = false;
    private boolean canClick = false;
    private boolean canLook = false;
    public RVPostPhysicalExaminationCardsAdapter(Context context, List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> listBeans, IonSlidingViewClickListener listener) {
        mContext = context;
        this.listBeans = listBeans;
        mIDeleteBtnClickListener = listener;
        if(UserPermissionUtil.getPermission(mContext,"TIJIANCARD","TIJIANCARDSET","DEL")){
            canDelete = true;
        }
        if(UserPermissionUtil.getPermission(mContext,"TIJIANCARD","TIJIANCARDSET","EDIT")){
            canClick = true;
        }
        if(UserPermissionUtil.getPermission(mContext,"TIJIANCARD","TIJIANCARDSET","VIEW")){
            canLook = true;
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The content area gets the full screen width, so it alone fills the row.
        viewHolder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(mContext);
        viewHolder.tvNamePhysicalExaminationCard.setText(listBeans.get(i).getCard_name());
        viewHolder.tvCycleName.setText(listBeans.get(i).getPeriod_name());
        viewHolder.tvPostName.setText(listBeans.get(i).getRole_name());
        // Without a listener no handlers are attached, so the no-permission screen is never
        // reached either.
        if (mIDeleteBtnClickListener != null) {
            viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(canClick){
                        // The position is looked up at click time instead of using i, so it stays
                        // correct after rows above are removed. NO_POSITION, for example during a
                        // removal, makes the click do nothing.
                        int pos = viewHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mIDeleteBtnClickListener.onEditClick(v, pos);
                    }else{
                        // Without EDIT permission the listener is not called, and the
                        // no-permission screen opens instead.
                        mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                    }
                }
            });
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(canDelete){
                        int pos = viewHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mIDeleteBtnClickListener.onDeleteBtnCilck(v, pos);
                        // The tracked menu is closed after the delete callback, so no row stays
                        // slid open once the delete is handled.
                        if (menuIsOpen()) {
                            closeMenu();//关闭菜单
                        }
                    }else{
                        mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                    }


                }
            });
            viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(canLook){
                        int pos = viewHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mIDeleteBtnClickListener.onItemClick(v,pos);
                        // The view action closes the open menu in the same way. The edit handler
                        // above does not close it.
                        if (menuIsOpen()) {
                            closeMenu();//关闭菜单
                        }
                    }else{
                        mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                    }


                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_post_physical_examination_card_asbm, parent, false);
        return new ViewHolder(view);
    }

    public void removeData(int position) {
        // This removes the bean from the shared list itself, so the caller must not remove it as
        // well. No range rebind follows, because the handlers read getAdapterPosition at click
        // time rather than relying on the bound index.
        listBeans.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The listener and list are declared after the methods but set in the constructor. The list is
     * the caller's own, and removeData changes it.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> listBeans;

    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);

        void onEditClick(View view, int position);

        void onItemClick(View view, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDelete;
        TextView tvNamePhysicalExaminationCard;//体检卡名称
        TextView tvPostName;//岗位

        TextView tvCycleName;//周期
        View ivEdit;//编辑
        public ViewGroup layoutContent;

        /**
         * The item layout's root must be a LeftSlideView, since it is cast when this adapter
         * registers as its sliding listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDelete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            tvNamePhysicalExaminationCard = (TextView) itemView.findViewById(R.id.item_tv_name_physical_examination_card);
            tvPostName = (TextView) itemView.findViewById(R.id.item_tv_post_name);
            tvCycleName = (TextView) itemView.findViewById(R.id.item_tv_cycle_name);
            ivEdit = itemView.findViewById(R.id.item_iv_edit);
            layoutContent = (ViewGroup) itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVPostPhysicalExaminationCardsAdapter.this);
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
        // A touch that starts on a different row closes the open menu, leaving at most the touched
        // row able to open.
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
        // Needs an open menu, because a null mMenu throws here. The callers above check menuIsOpen
        // first.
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
