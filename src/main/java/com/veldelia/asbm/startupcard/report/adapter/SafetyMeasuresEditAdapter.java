/*
 * Binds an editable list of safety-measure records to RecyclerView rows, with an optional header
 * view at adapter position 0 and an optional footer view at the last position. Each normal row
 * writes edits straight back into the shared bean list: the spinner sets the type, and two text
 * fields set the name and the person, each using the holder's current adapter position minus one
 * as the list index. Row taps, delete taps and footer taps go out through
 * IonSlidingViewClickListener. removeItem deletes a record and shifts the notified position by one
 * when a header exists. Only one open slide menu is tracked at a time, through mMenu, which
 * LeftSlideView callbacks set.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideView;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.garden.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * RecyclerView 的适配器
 */
public class SafetyMeasuresEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LeftSlideView.IonSlidingButtonListener{
    private Context context;
    /**
     * Held by reference, so edits made in rows and removals in removeItem change the caller's list
     * as well.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList;
    /**
     * 条目点击、删除、添加的回调接口
     */
    private IonSlidingViewClickListener listener;

    /**
     * The row whose slide menu is currently open, or null when none is; menuIsOpen is only a null
     * check on it.
     */
    private LeftSlideView mMenu = null;
    /**
     * View type codes returned by getItemViewType; the header and footer types are produced only
     * when the matching view is set.
     */
    public static final int TYPE_HEADER = 0;//说明是带有Header的
    public static final int TYPE_FOOTER = 1;//说明是带有Footer的
    public static final int TYPE_NORMAL = 2;//说明是不带有Header和Footer的
    /**
     * Optional extra rows, each taking one adapter position; with a header, data index = adapter
     * position - 1, so position 3 maps to list item 2.
     */
    private View mHeaderView;
    private View mFooterView;

    /**
     * 1、创建RecyclerView Item的回调接口
     */
    public interface IonSlidingViewClickListener {
        /**
         * 1、点击条目的回调方法
         */
        void onClickItem(int position);

        /**
         * 2、删除按钮的回调方法
         *
         * @param view
         * @param pos
         */
        void onDeleteBtnCilck(View view, int pos);

        /**
         * 3、添加按钮的回调方法
         */
        void onAddItem();
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Notifies an insert at position 0 so RecyclerView shifts the existing rows down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * getItemCount already counts the new footer here, so getItemCount() - 1 is its position; with
     * 3 items and a header the footer lands at 4.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public SafetyMeasuresEditAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList,IonSlidingViewClickListener listener) {
        this.context = context;
        this.safetyMeasuresBeanList = safetyMeasuresBeanList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View layout = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_safety_measures_edit_asbm, parent
                        , false);
        ListHolder holder = new ListHolder(layout);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if(mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }
    /*需要注意：

HeaderView，FooterView同样也占一个条目，获取数据时要注意下标。*/

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        /**
         * 2、LeftSlideView显示的内容
         */
        if(getItemViewType(position) == TYPE_NORMAL){
            // Normal rows read and write safetyMeasuresBeanList at position - 1, the slot behind
            // the header.
            final ListHolder itemHolder =  (ListHolder) holder;
            // The content part is resized to the screen width on every bind.
            itemHolder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
            itemHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while any row's menu is open only closes that menu and does not report
                    // a click.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // Reads the position at click time rather than using the bound one,
                        // because rows can move or be removed after binding; NO_POSITION means the
                        // row is not currently in the adapter.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onClickItem(pos-1);//position-1 是为了避免头部
                        }
                    }
                }
            });
            // A new two-entry list is attached on each bind; index 0 stands for type "1" and index
            // 1 for every other type value.
            LinkedList<String> dataset = new LinkedList<>(Arrays.asList("是", "否"));
            itemHolder.spinner.attachDataSource(dataset);
            // equals is called on getType(), so the type must not be null; any value other than
            // "1" selects the second entry.
            itemHolder.spinner.setSelectedIndex(safetyMeasuresBeanList.get(position-1).getType().equals("1") ? 0 : 1);
            itemHolder.spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position1, long id) {
                    // Writes "1" for "是" and "0" otherwise. The index used is the row's current
                    // position.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        safetyMeasuresBeanList.get(pos-1).setType(parent.getItemAtPosition(position1).equals("是")?"1":"0");
                    }
                }
            });

            // Views are recycled, so the watcher from the previous bind is kept in the tag and
            // removed first; otherwise setText below would fire it, and every rebind would add one
            // more watcher writing on each keystroke.
            if(itemHolder.etSecurityMeasures.getTag() instanceof TextWatcher) {
                itemHolder.etSecurityMeasures.removeTextChangedListener((TextWatcher) itemHolder.etSecurityMeasures.getTag());
            }
            // setText runs after the old watcher is removed and before the new one is added, so
            // loading the stored name does not write back into the list.
            itemHolder.etSecurityMeasures.setText(safetyMeasuresBeanList.get(position-1).getName());
            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so leading and trailing spaces never reach the bean
                    // even though they stay visible in the field.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        safetyMeasuresBeanList.get(pos-1).setName(((ListHolder) holder).etSecurityMeasures.getText().toString().trim());
                    }
                }
            };
            itemHolder.etSecurityMeasures.addTextChangedListener(nameWatcher);
            // Kept in the tag so the next bind of this recycled view can find and remove it.
            itemHolder.etSecurityMeasures.setTag(nameWatcher);

            if(itemHolder.etResultPeople.getTag() instanceof TextWatcher) {
                itemHolder.etResultPeople.removeTextChangedListener((TextWatcher) itemHolder.etResultPeople.getTag());
            }
            // Same remove, set, add order as for the name field, here for the person field.
            itemHolder.etResultPeople.setText(safetyMeasuresBeanList.get(position-1).getPerson());
            TextWatcher personWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        safetyMeasuresBeanList.get(pos-1).setPerson(((ListHolder) holder).etResultPeople.getText().toString().trim());
                    }
                }
            };
            itemHolder.etResultPeople.addTextChangedListener(personWatcher);
            itemHolder.etResultPeople.setTag(personWatcher);

            itemHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the data index (adapter position minus one) to the listener; nothing
                    // is removed from the list here.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onDeleteBtnCilck(v, pos-1);// position-1 是为了避免头部
                    }
                }
            });
        }else if(getItemViewType(position) == TYPE_HEADER){
            // Header content is left as supplied; the adapter binds nothing to it.
            return;
        }else if(getItemViewType(position) == TYPE_FOOTER){
            // Without a listener the footer gets no click handler, so tapping it does nothing.
            if(listener!=null){
                ((ListHolder) holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAddItem();
                    }
                });
            }
        }
    }

    /**
     * 3、删除数据的方法，供外部调用
     */
    public void removeItem(int position) {
        // Takes a data index; with a header the notified adapter position is one higher, so data
        // index 2 is reported as position 3.
        safetyMeasuresBeanList.remove(position);
        notifyItemRemoved(mHeaderView != null ? position + 1 : position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the row that reported its menu as open, replacing any earlier one.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        // Touching a row other than the one with the open menu closes that menu first, so at most
        // one menu stays open.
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
        // Needs an open menu; both callers here check menuIsOpen first, and clearing mMenu makes
        // menuIsOpen return false afterwards.
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Adds one position for each extra view present: 5 items with both header and footer give
        // 7.
        if(mHeaderView == null && mFooterView == null){
            return safetyMeasuresBeanList.size();
        }else if(mHeaderView == null && mFooterView != null){
            return safetyMeasuresBeanList.size() + 1;
        }else if(mHeaderView != null && mFooterView == null){
            return safetyMeasuresBeanList.size() + 1;
        }else{
            return safetyMeasuresBeanList.size() + 2;
        }
    }

    /**
     * 4、自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        EditText etSecurityMeasures,  etResultPeople;
        TextView delete;
        NiceSpinner spinner;
        ViewGroup layoutContent;
        LinearLayout linearLayoutFooter;
        public ListHolder(View itemView) {
            super(itemView);
            // A header row needs no child lookups.
            if(itemView == mHeaderView){
                return;
            }
            if(itemView == mFooterView){
                // The footer exposes only its add-item area.
                linearLayoutFooter = itemView.findViewById(R.id.item_cl_footer_add_item);
            }else{
                // Normal rows are LeftSlideView instances; the adapter registers itself on each
                // one to receive menu-open and touch callbacks.
                etSecurityMeasures = itemView.findViewById(R.id.et_security_measures);
                etResultPeople = itemView.findViewById(R.id.et_result_people);
                spinner = itemView.findViewById(R.id.item_spinner);
                layoutContent = itemView.findViewById(R.id.layout_content);
                delete = itemView.findViewById(R.id.item_tv_delete);
                ((LeftSlideView) itemView).setSlidingButtonListener(SafetyMeasuresEditAdapter.this);
            }


        }
    }

}
