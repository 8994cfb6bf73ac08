/*
 * Lets the user pick departments from a company hierarchy, one level at a time by parent_id.
 * Chosen departments are shown as removable tags, and on confirm the list is posted on EventBus
 * under the tag "select_depart". The starting selection comes from the intent. initView makes
 * selectBeanList and labelAndCategoryBeans the same list, so singleBeanSelect, tag deletion and
 * getList all read and change one shared selection. getList runs on the first onResume and again
 * after a sub-department is added.
 */
package com.veldelia.garden.safecollege.activity;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogToAddDepart;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.safecollege.adapter.SafeDepartmentSelectAdapter;
import com.veldelia.garden.safecollege.adapter.SafeSelectDepartNavListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseAddOneDepartBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SafeSelectDepartmentActivity extends BaseActivity implements SafeDepartmentSelectAdapter.CategorySelectListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tag_flag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.sv_tab_flag)
    ScrollView tabFlag;
    @BindView(R.id.ll_add_child_depart)
    LinearLayout childDepart;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * This is the department whose children are listed, "0" at start. getList sends it as
     * parent_id, and addChildDepart sends it as pid for a new child.
     */
    public String parent_id = "0";
    private Activity mContext = null;
    private List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList=new ArrayList<>();
    private SafeDepartmentSelectAdapter adapter;
    /**
     * This flag makes onResume load the list only once.
     */
    boolean isLoad;

    @BindView(R.id.rv_group_nav)
    RecyclerView groupNav;
    SafeSelectDepartNavListAdapter navAdapter;
    private List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList=new ArrayList<>();
    /**
     * These are the departments chosen so far. After initView it is the same object as
     * selectBeanList.
     */
    public ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans;

    @Override
    public void initView(View view) {
        if (getIntent()!=null){
            labelAndCategoryBeans= (ArrayList<ResponseSelectDepartBean.DataBean>) getIntent().getSerializableExtra("labelAndCategoryBeans");
        }
        // A missing extra becomes an empty list, so later size and contains calls never see null.
        if (labelAndCategoryBeans==null){
            labelAndCategoryBeans = new ArrayList<>();
        }
        // From here on both fields refer to one list, so adding through selectBeanList also
        // changes what selectOK posts.
        selectBeanList = labelAndCategoryBeans;
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确认");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择部门");
        initPresenter("user_baseurl");

    }

    @Override
    public void initEvent(Context mContext) {
        rlLeft.setOnClickListener(v -> {
            if(getContext()!=null) {
                finish();
            }
        });
        rlRight.setOnClickListener(v -> {
            if(getContext()!=null){
                selectOK();
            }
        });
        childDepart.setOnClickListener(v -> {
            if(getContext()!=null){
                // The dialog collects the name of a new department to create under the current
                // parent_id.
                AlertDialogToAddDepart depart=new AlertDialogToAddDepart(this,"请输入不超过30个文字内容","取消","确认");
                depart.setOnDialogClickLisenter(new AlertDialogToAddDepart.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        try {
                            if (!SafeSelectDepartmentActivity.this.isFinishing()) {
                                if (depart.isShowing()) {
                                    depart.dismiss();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void sureClick() {
                        // A name that is blank after trimming is rejected. The length check counts
                        // the untrimmed text, so 31 characters including spaces is rejected. On
                        // either error the dialog stays open.
                        if (depart.tvDialogContent.getText().toString().trim().equals("")){
                            showToast("部门名称不能为空");
                        }else if (depart.tvDialogContent.getText().length()<=30){
                            // The dialog closes as soon as the request is sent, before its result
                            // is known.
                            addChildDepart(depart.tvDialogContent);
                            depart.dismiss();
                        }else {
                            showToast("文字内容不超过30个");
                        }
                    }
                });
                depart.show();
            }
        });
    }

    //添加下级部门
    final void addChildDepart(EditText edit_depart_name){
        HashMap<String, Object> map = new HashMap<>();
        // The new department goes under the level currently shown. A successful add reloads that
        // level so it appears.
        map.put("pid", parent_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("investment_workplace_name", edit_depart_name.getText().toString());
        userPresenter.getData(userPresenter.dataManager.addOneDepart(map), new BaseDataBridge<ResponseAddOneDepartBean>() {
            @Override
            public void onSuccess(ResponseAddOneDepartBean bean) {
               loadData();
            }

            // On failure a message is shown and the list is not reloaded.
            @Override
            public void onFailure(Throwable e) {
                showToast("添加部门失败");
            }
        });
    }


    @Override
    public void initData(Context mContext) {
        // Both adapters wrap beanList and navList, which getList only clears and refills in place.
        // That is why notifyDataSetChanged is enough to update them.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SafeDepartmentSelectAdapter(mContext, beanList,this);
        rv_list.setAdapter(adapter);

        groupNav.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        navAdapter=new SafeSelectDepartNavListAdapter(this,navList);
        groupNav.setAdapter(navAdapter);
    }




    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_department;
    }



    /**
     * 获取内容
     */
    public void getList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                // A null data payload leaves both lists and the tags as they were.
                if(bean.getData()!=null){
                    beanList.clear();
                    navList.clear();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> list = bean.getData().getDepartment();
                    // This local navList hides the field, so the field is reached through
                    // SafeSelectDepartmentActivity.this.navList below.
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList = bean.getData().getDepartmentNav();

                    if (EmptyUtils.isNotEmpty(list)){
                        for (int i=0;i<list.size();i++){
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = list.get(i);
                            try {
                                // A DataBean is built from each row only to check whether that
                                // department is already chosen. The match uses DataBean's equals.
                                ResponseSelectDepartBean.DataBean depart = new ResponseSelectDepartBean.DataBean();
                                // A non-numeric department_id throws here and is caught below. The
                                // row is still added, just not marked selected.
                                depart.setSys_investment_workplace_id(Integer.parseInt(departmentBean.getDepartment_id()));
                                depart.setInvestment_workplace_name(departmentBean.getDepartment_name());
                                depart.setHas_sub_department(departmentBean.getHas_sub_department());

                                if (SafeSelectDepartmentActivity.this.labelAndCategoryBeans.contains(depart)){
                                    departmentBean.setSelected(true);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            departmentBean.setDepart(true);

                            // Each row from the response is added whether or not its conversion
                            // succeeded.
                            SafeSelectDepartmentActivity.this.beanList.add(departmentBean);

                        }
                        // The tags are redrawn from the current selection. This happens only when
                        // the response has at least one department.
                        updateSelectDepart(SafeSelectDepartmentActivity.this.labelAndCategoryBeans);
                    }
                    if (EmptyUtils.isNotEmpty(navList)) {
                        for (int i=0;i< navList.size();i++){
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean departmentNavBean = navList.get(i);
                            // Only the last nav entry is flagged. With 3 entries, index 2 gets
                            // true and indexes 0 and 1 get false.
                            if (i==navList.size()-1){
                                departmentNavBean.setLastNav(true);
                            }else {
                                departmentNavBean.setLastNav(false);
                            }
                            SafeSelectDepartmentActivity.this.navList.add(navList.get(i));
                        }
                    }

                    adapter.notifyDataSetChanged();
                    navAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure both lists keep their previous content.
                showToast("加载失败");
            }
        });
    }


    //部门选择完成
    public void selectOK() {
        // The shared selection list itself is posted, including the starting items from the intent
        // and any changes made here.
        EventBus.getDefault().post(labelAndCategoryBeans,"select_depart");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without posting, so callers get no "select_depart" event.
        finish();
    }

    @Override
    public void onResume() {
        // Only the first resume loads data. Returning to this screen later does not reload the
        // current level.
        if(!isLoad){
            loadData();
            isLoad=true;
        }
        super.onResume();
    }

    public void loadData() {
        getList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);    }

    public void updateSelectDepart(ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans) {
        // Callers in this class pass the list this field already holds, so the assignment keeps
        // the two fields the same object.
        this.labelAndCategoryBeans = labelAndCategoryBeans;
        // The tag area is shown only while at least one department is chosen.
        if (labelAndCategoryBeans.size()!=0){
            tabFlag.setVisibility(View.VISIBLE);
        }else {
            tabFlag.setVisibility(View.GONE);
        }

        // A new TagAdapter is set on each call, so every tag view is built again from the list.
        tagFlowLayout.setAdapter(new TagAdapter<ResponseSelectDepartBean.DataBean>(labelAndCategoryBeans) {

            @Override
            public View getView(FlowLayout parent, int position, ResponseSelectDepartBean.DataBean t) {
                LinearLayout mTabLayout =  (LinearLayout) LayoutInflater.from(SafeSelectDepartmentActivity.this).inflate(R.layout.item_course_filter_label, tagFlowLayout, false);
                TextView tv_name = mTabLayout.findViewById(R.id.tv_name);
                tv_name.setText(t.getInvestment_workplace_name());
                ImageView iv_delete = mTabLayout.findViewById(R.id.iv_delete);
                iv_delete.setImageResource(R.drawable.iv_label_delete);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is removed by the position captured when this tag view was
                        // built, and then the adapter is notified.
                        labelAndCategoryBeans.remove(position);
                        notifyDataChanged();

                        t.setSelected(false);
                        for (ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean : beanList){
                            // The int id is turned into a string to compare with department_id, so
                            // 12 matches "12". Only rows in the currently loaded level are
                            // cleared.
                            if (departmentBean.getDepartment_id().equals(t.getSys_investment_workplace_id()+"")){
                                departmentBean.setSelected(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Same visibility rule as in updateSelectDepart, applied after a removal.
                        if (labelAndCategoryBeans.size()!=0){
                            tabFlag.setVisibility(View.VISIBLE);
                        }else {
                            tabFlag.setVisibility(View.GONE);
                        }
                    }
                });
                return mTabLayout;
            }
        });

    }

    @Override
    public void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean) {
        ResponseSelectDepartBean.DataBean depart = new ResponseSelectDepartBean.DataBean();
        // department_id must parse as an int. A non-numeric id cannot be chosen, so the row is
        // set back to unselected.
        int departId;
        try {
            departId = Integer.parseInt(departmentBean.getDepartment_id());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            departmentBean.setSelected(false);
            adapter.notifyDataSetChanged();
            return;
        }
        depart.setSys_investment_workplace_id(departId);
        depart.setInvestment_workplace_name(departmentBean.getDepartment_name());
        depart.setHas_sub_department(departmentBean.getHas_sub_department());

        // A department is added only when the row is selected and no equal DataBean is present,
        // which avoids duplicates. An unselected row is removed. A selected row that is already
        // present changes nothing.
        if (departmentBean.isSelected()&&!selectBeanList.contains(depart)){
            selectBeanList.add(depart);
        }else if (!departmentBean.isSelected()){
            selectBeanList.remove(depart);

        }

        // The tags are redrawn after every toggle so they match the selection.
        updateSelectDepart(selectBeanList);
    }

    /**
     * initView replaces this list with labelAndCategoryBeans, so the empty list created here is
     * used only before initView.
     */
    public ArrayList<ResponseSelectDepartBean.DataBean> selectBeanList=new ArrayList<>();
}
