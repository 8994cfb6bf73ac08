/*
 * Shows one group of navigation entries, chosen by the "title" extra, and sends each tapped entry
 * either to its list screen or to NoHavePermissionActivity. initView reads the serialized
 * ResponseIndexNavigationBean from the "beans" extra and reads the title. It shows the project
 * block only for "项目准入" and the resource block only for "资源管理". onItemClick, wired through the
 * binding class, maps each entry to the child-item title it needs and asks permission. permission
 * scans the bean stored by initView, so initView must run before any click is handled.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.projectaccessassessment.mvp.activity.MainProjectAccessmentActivity;
import com.veldelia.garden.projectsummarylist.mvp.activity.MainAccessSummaryListActivity;
import com.veldelia.garden.resourcemanagement.housemanagement.mvp.activity.HouseManagementListActivity;
import com.veldelia.garden.resourcemanagement.operatingsite.mvp.activity.OperatingSiteManagementListActivity;
import com.veldelia.garden.resourcemanagement.plot.mvp.activity.PlotManagementListActivity;
import com.veldelia.garden.resourcemanagement.propertymanagement.mvp.activity.PropertyManagementListActivity;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.activity.TenantManagementListActivity;
import com.veldelia.garden.safecollege.adapter.ProjectItemAdapter;

import java.util.List;

public class ProjectActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Navigation tree received from the caller; permission reads it on every tap, so it has to be
     * set before clicks arrive.
     */
    ResponseIndexNavigationBean data;
    @BindView(R.id.ll_project_enter)
    LinearLayout ll_project_enter;
    @BindView(R.id.ll_resource_mange)
    LinearLayout ll_resource_mange;

    ProjectItemAdapter mAdapter;
    List<ResponseIndexNavigationBean.DataBean> dataBeanList;
    List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> children;
    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        data = (ResponseIndexNavigationBean) intent.getSerializableExtra("beans");
        String title = intent.getStringExtra("title");
        // With a null title neither block's visibility is touched, so both keep what the layout
        // declares; a title that matches neither string sets both blocks to GONE.
        if (title!=null){
            if (title.equals("项目准入")){
                ll_project_enter.setVisibility(View.VISIBLE);
            }else {
                ll_project_enter.setVisibility(View.GONE);
            }
            if (title.equals("资源管理")){
                ll_resource_mange.setVisibility(View.VISIBLE);
            }else {
                ll_resource_mange.setVisibility(View.GONE);
            }
        }

        // Runs even when the title is null, which leaves the header text empty.
        tvTitle.setText(title);
        // INVISIBLE hides the right header slot but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(final Context context) {
        // The header's back area closes this screen.
        rlLeft.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project;
    }
    /**
     * Shared by every branch of onItemClick; each tap overwrites it before starting the next
     * screen.
     */
    Intent intent;

    /**
     * Seven entries share one handler, and each case pairs a view id with the exact child-item
     * title it requires and a destination screen. Example: tapping ll_house_mange looks for a
     * child titled "房源管理" and opens HouseManagementListActivity if one is found, else
     * NoHavePermissionActivity. A new entry needs its id here, a case below and a listener in
     * ProjectActivity_ViewBinding.
     */
    @OnClick({R.id.ll_site_mange, R.id.ll_block_mange, R.id.ll_house_mange,
            R.id.ll_enter, R.id.ll_property_mange, R.id.ll_tenant_mange,R.id.ll_project_check})
                public void onItemClick(View view) {
                    switch (view.getId()) {
                        case R.id.ll_block_mange:
                            boolean permission = permission("地块管理");
                            if (permission){
                                intent = new Intent(this, PlotManagementListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_site_mange:
                            boolean permission1 = permission("经营场地");
                            if (permission1){
                                intent = new Intent(this, OperatingSiteManagementListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_house_mange:
                            boolean permission2 = permission("房源管理");
                            if (permission2){
                                intent = new Intent(this, HouseManagementListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_property_mange:
                            boolean permission3 = permission("产权管理");
                            if (permission3){
                                intent = new Intent(this, PropertyManagementListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_tenant_mange:
                            boolean permission4 = permission("租客管理");
                            if (permission4){
                                intent = new Intent(this, TenantManagementListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_enter:
                            boolean permission5 = permission("准入汇总");
                            if (permission5){
                                intent = new Intent(this, MainAccessSummaryListActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case R.id.ll_project_check:
                            boolean permission6 = permission("项目审核");
                            if (permission6){
                                intent = new Intent(this, MainProjectAccessmentActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(this, NoHavePermissionActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
                // true when any navigation group holds a child item with this title
                private boolean permission(String permissionName){
                        boolean permission = false;
                            // The outer loop walks the groups and the inner loop walks each
                            // group's child items. The test is an exact, case-sensitive equals,
                            // and the flag check after the inner loop stops the outer loop at the
                            // first match. An empty group list or no match returns false, which
                            // routes the tap to NoHavePermissionActivity.
                            for (int i = 0; i < data.getData().size(); i++) {
                                for (ResponseIndexNavigationBean.DataBean.ChildItemsBean childItemsBean : data.getData().get(i).getChild_items()) {
                                    if (childItemsBean.getTitle().equals(permissionName)){
                                        permission = true;
                                        break;
                                    }
                                }
                                if (permission){
                                    break;
                                }
                            }

                    return permission;

                }
}
