/*
 * Shows the industries returned by the server as a two-level list with every group expanded, lets
 * the user toggle industries on and off, and mirrors the current choice as removable tags in a
 * flow layout. selectBeans is the one shared selection. It is seeded from the CompanyFilterBean
 * passed in the intent, grows or shrinks on each list tap through onItemClick, and shrinks when a
 * tag's delete icon is tapped. When the confirm text is pressed it is posted on the bus under
 * "refresh_industry_list". The industry list is fetched through the presenter that initView
 * creates.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.safecollege.adapter.CompanyIndustryAdapter;
import com.veldelia.garden.safecollege.bean.CompanyFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SafeCompanyFilterCategoryActivity extends BaseActivity implements CompanyIndustryAdapter.OnItemSelectListener {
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
    @BindView(R.id.rv_industry_nav)
    ExpandableListView rv_industry_nav;
    @BindView(R.id.tag_flag_layout)
    TagFlowLayout tag_flag_layout;
    private CompanyIndustryAdapter mAdapter;
    private List<ResponseIndustryListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Selected industries in tap order. The tag layout is built on this very list, so deleting a
     * tag removes the entry here too.
     */
    public List<ResponseIndustryListBean.DataBean.IndustryBean> selectBeans = new ArrayList<>();
    private CompanyFilterBean companyFilterBean;

    @Override
    public void initView(View view) {
        // Without this extra nothing is preselected, and the tag layout gets no adapter until the
        // first list tap calls updateSelectIndustry.
        companyFilterBean = (CompanyFilterBean) getIntent().getSerializableExtra("companyFilterBean");
        if (EmptyUtils.isNotEmpty(companyFilterBean)) {
            selectBeans.addAll(companyFilterBean.getIndustry_arr());
            updateSelectIndustry(selectBeans);
        }
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setText("确定");
        tvRight.setTextSize(12);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择行业");
        // getIndustryList calls into this presenter, so it has to be set before any fetch.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");

    }

    @Override
    public void initEvent(Context context) {
        // Returning true consumes every group click, so the groups expanded after loading cannot
        // be collapsed by a tap.
        rv_industry_nav.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    @Override
    public void initData(Context context) {
        rv_industry_nav.setGroupIndicator(null);
        // The adapter is given dataBeans once. getIndustryList refills this same list in place and
        // then notifies the adapter.
        mAdapter = new CompanyIndustryAdapter(context, dataBeans);
        rv_industry_nav.setAdapter(mAdapter);
        mAdapter.setOnItemSelectListener(this);
        getIndustryList();
    }

    private void getIndustryList() {
        presenter.getData(presenter.dataManager.getIndustryList(), new BaseDataBridge<ResponseIndustryListBean>() {
            @Override
            public void onSuccess(ResponseIndustryListBean bean) {
                // Clearing before adding makes a repeated fetch replace the groups instead of
                // appending a second copy.
                dataBeans.clear();
                dataBeans.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
                //用来设置二级列表默认展开的
                if (dataBeans.size() != 0) {
                    // Expands each group by index, e.g. with 4 groups it expands 0 to 3, so all
                    // subcategories show at once.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        rv_industry_nav.expandGroup(i);
                    }
                }
            }

            // On failure the list keeps whatever it already held, which is nothing on the first
            // load.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Posts the live selectBeans list object itself, not a copy, and then closes the
                // screen.
                EventBus.getDefault().post(selectBeans, "refresh_industry_list");
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_company_filter_category;
    }

    @Override
    public void onItemClick(ResponseIndustryListBean.DataBean.IndustryBean industryBean) {
        // A tap toggles the industry. If it is absent from selectBeans it is added and flagged
        // selected; if present it is removed and unflagged. Both contains and remove go by the
        // bean's equals.
        if (!selectBeans.contains(industryBean)) {
            selectBeans.add(industryBean);
            industryBean.setIs_select(true);
        } else {
            selectBeans.remove(industryBean);
            industryBean.setIs_select(false);
        }
        // Both the list rows and the tags are redrawn so the row flags and the tags agree.
        mAdapter.notifyDataSetChanged();
        updateSelectIndustry(selectBeans);
    }

    public void updateSelectIndustry(List<ResponseIndustryListBean.DataBean.IndustryBean> industryBeans) {
        // A new TagAdapter is set on each call, so the tags are rebuilt from the list's current
        // contents.
        tag_flag_layout.setAdapter(new TagAdapter<ResponseIndustryListBean.DataBean.IndustryBean>(industryBeans) {
            @Override
            public View getView(FlowLayout parent, int position, ResponseIndustryListBean.DataBean.IndustryBean industryBean) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(SafeCompanyFilterCategoryActivity.this).inflate(R.layout.item_industry_filter_label, tag_flag_layout, false);
                TextView tv_name = linearLayout.findViewById(R.id.tv_name);
                tv_name.setText(industryBean.getName());
                ImageView iv_delete = linearLayout.findViewById(R.id.iv_delete);
                iv_delete.setImageResource(R.drawable.iv_label_delete);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In every shown call industryBeans is the selectBeans list, so this
                        // removes the selection itself. The removed bean is unflagged, then the
                        // tags and the list rows refresh so its row shows as unselected.
                        industryBeans.remove(position).setIs_select(false);
                        notifyDataChanged();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                return linearLayout;
            }
        });

    }

}
