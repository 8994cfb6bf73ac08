package com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.dialog.AlertDialogMainEnterPriseFiles;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业档案：按标签、名称筛选企业列表，点击企业在头部展示其基础信息
 */
public class MainEnterPriseFilesActivity extends BaseActivity {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private TagFlowLayout tagFlowLayout;
    private List<ResponseEnterPriseFiles.DataBean> companyList = new ArrayList<>();
    private List<LabelAndCategoryBean> labelList = new ArrayList<>();
    private String labelId = "";
    private String keyword = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("企业档案");
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        lvList = view.findViewById(R.id.lv_list);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvDetails = view.findViewById(R.id.rv_details);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        tagFlowLayout = view.findViewById(R.id.tag_flag_layout);
        tagFlowLayout.setVisibility(View.VISIBLE);
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new BasePresenter(this, this, "ENTER_PRISE_FILES");
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                enterPriseFilesBaseInfo(companyList.get(position).getId());
            }
        });
        tagFlowLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, final LabelAndCategoryBean label) {
                TextView tvLabel = new TextView(MainEnterPriseFilesActivity.this);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 8, 8, 8);
                tvLabel.setLayoutParams(params);
                tvLabel.setPadding(24, 12, 24, 12);
                tvLabel.setText(label.getContent());
                boolean selected = label.getId().equals(labelId);
                tvLabel.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
                tvLabel.setBackgroundColor(selected ? getResources().getColor(R.color.colorPrimary) : Color.LTGRAY);
                tvLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再次点击已选标签取消筛选
                        labelId = label.getId().equals(labelId) ? "" : label.getId();
                        notifyDataChanged();
                        enterPriseFiles();
                    }
                });
                return tvLabel;
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter.getData(presenter.dataManager.enterPriseFilesLabelList(new HashMap<String, String>()),
                new BaseDataBridge<ResponseEnterPriseFilesLabelBean>() {
                    @Override
                    public void onSuccess(ResponseEnterPriseFilesLabelBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            return;
                        }
                        labelList.clear();
                        for (ResponseEnterPriseFilesLabelBean.DataBean label : bean.getData()) {
                            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
                            labelAndCategoryBean.setId(label.getId());
                            labelAndCategoryBean.setContent(label.getName());
                            labelList.add(labelAndCategoryBean);
                        }
                        tagFlowLayout.getAdapter().notifyDataChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
        enterPriseFiles();
    }

    private void showFilterDialog() {
        final AlertDialogMainEnterPriseFiles dialog = new AlertDialogMainEnterPriseFiles(this, keyword);
        dialog.setOnDialogClickLisenter(new AlertDialogMainEnterPriseFiles.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                dialog.dismiss();
                keyword = "";
                enterPriseFiles();
            }

            @Override
            public void sureClick(String name) {
                dialog.dismiss();
                keyword = name;
                enterPriseFiles();
            }
        });
        dialog.show();
    }

    private void enterPriseFiles() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("label_id", labelId);
        map.put("page", "1");
        map.put("size", "20");
        presenter.getData(presenter.dataManager.enterPriseFiles(map),
                new BaseDataBridge<ResponseEnterPriseFiles>() {
                    @Override
                    public void onSuccess(ResponseEnterPriseFiles bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        companyList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseEnterPriseFiles.DataBean company : companyList) {
                            rows.add(company.getName() + "\n法人：" + company.getLegal_person());
                        }
                        lvList.setAdapter(new ArrayAdapter<>(MainEnterPriseFilesActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void enterPriseFilesBaseInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.enterPriseFilesBaseInfo(map),
                new BaseDataBridge<ResponseEnterPriseFilesBaseInfoBean>() {
                    @Override
                    public void onSuccess(ResponseEnterPriseFilesBaseInfoBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseEnterPriseFilesBaseInfoBean.DataBean company = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("企业名称", company.getName()));
                        details.add(new DetailsBean("法人", company.getLegal_person()));
                        details.add(new DetailsBean("统一社会信用代码", company.getCredit_code()));
                        details.add(new DetailsBean("联系电话", company.getPhone()));
                        details.add(new DetailsBean("地址", company.getAddress()));
                        details.add(new DetailsBean("标签", company.getLabels()));
                        rvDetails.setAdapter(new CurrencyDetailsAdapter(MainEnterPriseFilesActivity.this, details));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
