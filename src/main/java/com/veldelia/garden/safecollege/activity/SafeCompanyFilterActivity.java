/*
 * Lets the user build a course filter from qualifications, industries and a text label, then hands
 * the result back over EventBus. initView restores a CompanyFilterBean passed in the intent, or
 * starts an empty one, and shows its selections. initData loads the qualification grid, and item
 * clicks keep selectBeans in step with the bean. Industry lists posted under REFRESH_INDUSTRY_LIST
 * arrive through refreshIndustry; confirm posts the bean under "company_select_filter" and closes
 * the page, and reset clears everything.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.safecollege.adapter.QualificationListAdapter;
import com.veldelia.garden.safecollege.bean.CompanyFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;
import com.veldelia.garden.safecollege.bean.ResponseQualificationListBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @desc 安全培训筛选页面
 */
public class SafeCompanyFilterActivity extends BaseActivity implements QualificationListAdapter.OnItemClickListener {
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
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_select_industry)
    TextView tv_select_industry;
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    /**
     * Tag that refreshIndustry subscribes to.
     */
    public static final String REFRESH_INDUSTRY_LIST="refresh_industry_list";//通信标签
    private QualificationListAdapter mAdapter;
    /**
     * The adapter was given this same list object, so dataBeans is refilled in place rather than
     * replaced.
     */
    public List<ResponseQualificationListBean.DataBean> dataBeans =new ArrayList<>();
    /**
     * Qualifications the user has chosen; seeded from the incoming bean, changed by onClick and
     * emptied by reset.
     */
    public List<ResponseQualificationListBean.DataBean> selectBeans =new ArrayList<>();
    /**
     * The filter being edited; it is not null after initView and is replaced with a fresh instance
     * on reset.
     */
    private CompanyFilterBean companyFilterBean;
    @Override
    public int bindLayout() {
        return R.layout.activity_safe_company_filter;
    }

    @Override
    public void initView(View view) {
        companyFilterBean=(CompanyFilterBean)getIntent().getSerializableExtra("companyFilterBean");
        if(EmptyUtils.isEmpty(companyFilterBean)){
            companyFilterBean=new CompanyFilterBean();
        }else {
            if(EmptyUtils.isNotEmpty(companyFilterBean.getQualification_arr())){
                selectBeans.addAll(companyFilterBean.getQualification_arr());
            }
            if(EmptyUtils.isNotEmpty(companyFilterBean.getIndustry_arr())){
                List<ResponseIndustryListBean.DataBean.IndustryBean>industryBeans=companyFilterBean.getIndustry_arr();
                // Names are joined with commas and no trailing separator: A, B, C give "A,B,C",
                // and a single name gives "A".
                StringBuilder strName=new StringBuilder();
                for (int i=0;i<industryBeans.size();i++){
                    if(i<industryBeans.size()-1){
                        strName.append(industryBeans.get(i).getName()).append(",");
                    }else {
                        strName.append(industryBeans.get(i).getName());
                    }
                }
                tv_select_industry.setText(strName);
            }
            if(EmptyUtils.isNotEmpty(companyFilterBean.getLabel_ids())){
                // The bean's label_ids value is shown in the course-name field and written back
                // from it on confirm.
                et_course_name.setText(companyFilterBean.getLabel_ids());
            }
        }
        tvTitle.setText("筛选");
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        presenter =new BasePresenter<>(this,this,"BASE_ADDRESS_COURSE");
    }
    @Override
    public void initEvent(Context applicationContext) {
        iv_filter.setOnClickListener(view -> {
            Intent intent=new Intent(this,SafeCompanyFilterCategoryActivity.class);
            // The current bean is passed on only when it already has industries; otherwise no
            // extra is sent.
            if(EmptyUtils.isNotEmpty(companyFilterBean.getIndustry_arr())){
                intent.putExtra("companyFilterBean",companyFilterBean);
            }
            startActivity(intent);
        });
    }
    @Override
    public void initData(Context applicationContext) {
        // Three-column grid whose adapter shares dataBeans.
        rv_list.setLayoutManager(new GridLayoutManager(applicationContext,3));
        mAdapter = new QualificationListAdapter(this,dataBeans);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        getQualification();
    }
    /**
     * 资质列表
     */
    private void getQualification() {
        presenter.getData(presenter.dataManager.getQualificationList(), new BaseDataBridge<ResponseQualificationListBean>() {
            @Override
            public void onSuccess(ResponseQualificationListBean data) {
                // On success the list is cleared and refilled. On failure it is left as it was,
                // which on the first load means an empty grid.
                dataBeans.clear();
                dataBeans.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void onClick(ResponseQualificationListBean.DataBean bean) {
        // Adds the bean when its is_select flag is set and it is not yet listed; otherwise removes
        // it, which does nothing when it is absent. The list is then set on the filter bean after
        // every click.
        if(bean.isIs_select() && !selectBeans.contains(bean)){
            selectBeans.add(bean);
        }else {
            selectBeans.remove(bean);
        }
        companyFilterBean.setQualification_arr(selectBeans);
    }

    /**
     * 接收所选行业数据
     */
    @Subscriber(tag = REFRESH_INDUSTRY_LIST)
    public void refreshIndustry(List<ResponseIndustryListBean.DataBean.IndustryBean> industryBeans) {
        // Replaces the stored industries with the received list and redraws the label with the
        // same comma join as initView.
        companyFilterBean.setIndustry_arr(industryBeans);
        StringBuilder strName=new StringBuilder();
        for (int i=0;i<industryBeans.size();i++){
            if(i<industryBeans.size()-1){
                strName.append(industryBeans.get(i).getName()).append(",");
            }else {
                strName.append(industryBeans.get(i).getName());
            }
        }
        tv_select_industry.setText(strName);
    }
    @OnClick({R.id.iv_left,  R.id.tv_sure,R.id.tv_reset})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_reset:
                tv_select_industry.setText("");
                et_course_name.setText("");
                // Item flags are reset only when something is selected. The new empty
                // CompanyFilterBean then drops the label and industries as well.
                if(selectBeans.size()!=0){
                    for (ResponseQualificationListBean.DataBean dataBean : dataBeans) {
                        dataBean.setIs_select(false);
                    }
                    selectBeans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                companyFilterBean=new CompanyFilterBean();
                break;
            case R.id.tv_sure:
                // The course-name text is trimmed and stored just before posting, so typing
                // changes the bean only on confirm.
                companyFilterBean.setLabel_ids(et_course_name.getText().toString().trim());
                EventBus.getDefault().post(companyFilterBean, "company_select_filter");
                finish();
                break;
            default:
                break;
        }
    }
}
