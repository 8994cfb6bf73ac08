/*
 * Lists companies filtered by a selected label and a name keyword. Once a company is picked, it
 * shows one chosen section of that company's records as label and value rows in the details list.
 * Two TagFlowLayouts drive it: one holds labels loaded from the server, the other holds the fixed
 * section names and stays hidden until a company is picked. Every section request bumps
 * sectionRequest and keeps the value it got, so only the newest answer is drawn. initEvent relies
 * on sectionLayout, which initView creates.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.RequestCompanyTaxBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.RequestTaxInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.dialog.AlertDialogMainEnterPriseFiles;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.garden.projectaccessassessment.bean.ResponseTaxRatingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 企业档案：按标签、名称筛选企业列表，点击企业在头部展示其基础信息，
 * 并可切换营业执照、纳税等级、缴税与纳税信息、账户、费用规则、自定义费用和退税协议
 */
public class MainEnterPriseFilesActivity extends BaseActivity {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private TagFlowLayout tagFlowLayout;
    /**
     * Replaced, not refilled, on each list answer. List click positions index straight into it, so
     * it must stay in step with the adapter rows.
     */
    private List<ResponseEnterPriseFiles.DataBean> companyList = new ArrayList<>();
    /**
     * Shared by reference with the label TagAdapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<LabelAndCategoryBean> labelList = new ArrayList<>();
    /**
     * Empty means no label filter; it is sent as label_id with each list request.
     */
    private String labelId = "";
    private String keyword = "";
    private TagFlowLayout sectionLayout;
    /**
     * Fixed order of the section tags. Index 0 is the default when a company is picked, and each
     * name is matched in showSection's switch.
     */
    private List<String> sections = Arrays.asList("基础信息", "营业执照", "纳税等级", "缴税信息", "纳税信息",
            "账户信息", "费用规则", "自定义费用", "退税协议");
    /**
     * Any name not matched in showSection, including this default, falls through to the basic info
     * request.
     */
    private String section = "基础信息";
    private String memberId;
    private String memberName;
    /**
     * Raised by every section request, which captures the new value. An answer whose captured
     * value no longer matches is dropped, so a slow answer to an earlier click cannot overwrite a
     * newer section.
     */
    private int sectionRequest;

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
        // The section tag row is built in code, placed directly above the details list, and hidden
        // until a company is picked.
        sectionLayout = new TagFlowLayout(this);
        sectionLayout.setVisibility(View.GONE);
        LinearLayout root = (LinearLayout) rvDetails.getParent();
        // Inserting at the details list's index pushes that list down, so the tags sit above it.
        // The cast requires the details list's parent to be a LinearLayout.
        root.addView(sectionLayout, root.indexOfChild(rvDetails));
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every request in this class goes through this presenter and its dataManager.
        presenter = new BasePresenter(this, this, "ENTER_PRISE_FILES");
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes companyList directly, which holds because the list adapter
                // is built from it in the same order.
                memberId = companyList.get(position).getId();
                memberName = companyList.get(position).getName();
                // Picking a company resets to the first section and redraws the section tags so
                // the highlight moves with it.
                section = sections.get(0);
                sectionLayout.setVisibility(View.VISIBLE);
                // The adapter is already set by the time any click can happen, because setAdapter
                // runs later in this same method.
                sectionLayout.getAdapter().notifyDataChanged();
                showSection();
            }
        });
        sectionLayout.setAdapter(new TagAdapter<String>(sections) {
            @Override
            public View getView(FlowLayout parent, int position, final String name) {
                // A tag is drawn selected when its name equals the current section, so
                // notifyDataChanged rebuilds every tag to move the highlight.
                TextView tvSection = tagView(name, name.equals(section));
                tvSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // State is set before notifying, because the rebuilt tags read section to
                        // pick their colours.
                        section = name;
                        notifyDataChanged();
                        showSection();
                    }
                });
                return tvSection;
            }
        });
        tagFlowLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, final LabelAndCategoryBean label) {
                TextView tvLabel = tagView(label.getContent(), label.getId().equals(labelId));
                tvLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再次点击已选标签取消筛选
                        labelId = label.getId().equals(labelId) ? "" : label.getId();
                        // The tags are rebuilt before the list is fetched again, so the highlight
                        // changes at once while the request is still running.
                        notifyDataChanged();
                        enterPriseFiles();
                    }
                });
                return tvLabel;
            }
        });
    }

    /**
     * Builds one tag chip with fixed margins and padding. Selected chips are white on the primary
     * colour; others are dark grey on light grey. FlowLayout adds these margins to each chip's
     * slot when wrapping.
     */
    private TextView tagView(String text, boolean selected) {
        TextView tvTag = new TextView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These values are raw pixels, not dp, so chips look smaller on denser screens.
        params.setMargins(8, 8, 8, 8);
        tvTag.setLayoutParams(params);
        tvTag.setPadding(24, 12, 24, 12);
        tvTag.setText(text);
        tvTag.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        tvTag.setBackgroundColor(selected ? getResources().getColor(R.color.colorPrimary) : Color.LTGRAY);
        return tvTag;
    }

    @Override
    public void initData(Context context) {
        // Labels load once here; a failed or non-200 answer leaves the tag row as it was and shows
        // no message.
        presenter.getData(presenter.dataManager.enterPriseFilesLabelList(new HashMap<String, String>()),
                new BaseDataBridge<ResponseEnterPriseFilesLabelBean>() {
                    @Override
                    public void onSuccess(ResponseEnterPriseFilesLabelBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            return;
                        }
                        // Cleared and refilled rather than replaced, because the tag adapter holds
                        // this same list.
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
        // The company list is requested alongside the labels, with labelId still empty, so it
        // starts unfiltered.
        enterPriseFiles();
    }

    private void showFilterDialog() {
        // The current keyword prefills the dialog, so an active filter can be edited.
        final AlertDialogMainEnterPriseFiles dialog = new AlertDialogMainEnterPriseFiles(this, keyword);
        dialog.setOnDialogClickLisenter(new AlertDialogMainEnterPriseFiles.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                dialog.dismiss();
                // Reset clears only the keyword; a selected label stays in effect.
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

    /**
     * Requests the company list for the current keyword and label_id, always page 1 with size 20,
     * and rebuilds the list rows from the answer.
     */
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
                        // On a bad answer, the previous list stays in place and only the message
                        // is shown.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // Replaced before the adapter is built, keeping click positions aligned
                        // with the rows.
                        companyList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseEnterPriseFiles.DataBean company : companyList) {
                            // Each row is the name, a line break, then 法人 and the legal person, so
                            // every company takes two lines.
                            rows.add(company.getName() + "\n法人：" + company.getLegal_person());
                        }
                        lvList.setAdapter(new ArrayAdapter<>(MainEnterPriseFilesActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        // The empty hint shows only when the answer held no companies.
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * Loads the basic info section. It guards against stale answers with its own captured counter,
     * as SectionBridge does, but unlike SectionBridge it also shows the message when data is null.
     */
    private void enterPriseFilesBaseInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Captured once at call time; any later section request raises the counter and causes this
        // answer to be dropped.
        final int request = ++sectionRequest;
        presenter.getData(presenter.dataManager.enterPriseFilesBaseInfo(map),
                new BaseDataBridge<ResponseEnterPriseFilesBaseInfoBean>() {
                    @Override
                    public void onSuccess(ResponseEnterPriseFilesBaseInfoBean bean) {
                        // The staleness check runs before the status check, so a stale non-200
                        // message is also dropped.
                        if (request != sectionRequest) {
                            return;
                        }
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
                        // These rows replace whatever section was showing before.
                        rvDetails.setAdapter(new CurrencyDetailsAdapter(MainEnterPriseFilesActivity.this, details));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /** Shows the chosen section of the selected company in the header. */
    private void showSection() {
        // Most sections send member_id and name in this map; the two tax sections build request
        // objects carrying only member_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("name", memberName);
        // A switch on a String compares with equals, so section names must match the entries of
        // sections exactly.
        switch (section) {
            case "营业执照":
                presenter.getData(presenter.dataManager.bussinessInformation(map),
                        new SectionBridge<ResponseBussinessInformationBean>() {
                            @Override
                            void addRows(ResponseBussinessInformationBean bean, List<DetailsBean> details) {
                                ResponseBussinessInformationBean.DataBean data = bean.getData();
                                // A missing data object adds no rows, which SectionBridge turns
                                // into one 暂无数据 row.
                                if (data != null) {
                                    details.add(new DetailsBean("注册资本", data.getReg_capital()));
                                    details.add(new DetailsBean("成立日期", data.getFound_date()));
                                    details.add(new DetailsBean("经营状态", data.getReg_status()));
                                    details.add(new DetailsBean("经营范围", data.getBusiness_scope()));
                                }
                            }
                        });
                break;
            case "纳税等级":
                presenter.getData(presenter.dataManager.taxRating(map), new SectionBridge<ResponseTaxRatingBean>() {
                    @Override
                    void addRows(ResponseTaxRatingBean bean, List<DetailsBean> details) {
                        for (ResponseTaxRatingBean.DataBean rating : list(bean.getData())) {
                            // Each rating reads as its year plus 年度, set against its level plus 级.
                            details.add(new DetailsBean(rating.getYear() + "年度", rating.getLevel() + "级"));
                        }
                    }
                });
                break;
            case "缴税信息":
                RequestCompanyTaxBean companyTax = new RequestCompanyTaxBean();
                companyTax.setMember_id(memberId);
                presenter.getData(presenter.dataManager.companyTax(companyTax), new SectionBridge<ResponseCompanyTaxBean>() {
                    @Override
                    void addRows(ResponseCompanyTaxBean bean, List<DetailsBean> details) {
                        for (ResponseCompanyTaxBean.DataBean tax : list(bean.getData())) {
                            // The label joins pay date and tax type with a space; the value is the
                            // amount with 元.
                            details.add(new DetailsBean(tax.getPay_date() + " " + tax.getTax_type(), tax.getAmount() + "元"));
                        }
                    }
                });
                break;
            case "纳税信息":
                RequestTaxInformationBean taxInformation = new RequestTaxInformationBean();
                taxInformation.setMember_id(memberId);
                presenter.getData(presenter.dataManager.taxInformation(taxInformation),
                        new SectionBridge<ResponseTaxInformationBean>() {
                            @Override
                            void addRows(ResponseTaxInformationBean bean, List<DetailsBean> details) {
                                for (ResponseTaxInformationBean.DataBean year : list(bean.getData())) {
                                    details.add(new DetailsBean(year.getYear() + "年纳税",
                                            year.getAmount() + "元（" + year.getCount() + "笔）"));
                                }
                            }
                        });
                break;
            case "账户信息":
                presenter.getData(presenter.dataManager.accountInformation(map),
                        new SectionBridge<ResponseAccountInformationBean>() {
                            @Override
                            void addRows(ResponseAccountInformationBean bean, List<DetailsBean> details) {
                                for (ResponseAccountInformationBean.DataBean account : list(bean.getData())) {
                                    // The bank name labels each row, and the account number is its
                                    // value.
                                    details.add(new DetailsBean(account.getBank_name(), account.getAccount_no()));
                                }
                            }
                        });
                break;
            case "费用规则":
                presenter.getData(presenter.dataManager.expenseManagement(map),
                        new SectionBridge<ResponseExpenseManagementBean>() {
                            @Override
                            void addRows(ResponseExpenseManagementBean bean, List<DetailsBean> details) {
                                for (ResponseExpenseManagementBean.DataBean fee : list(bean.getData())) {
                                    details.add(new DetailsBean(fee.getName(), fee.getPrice() + "元/" + fee.getUnit()));
                                }
                            }
                        });
                break;
            case "自定义费用":
                presenter.getData(presenter.dataManager.getSelfFeeList(map), new SectionBridge<ResponseGetSelfFeeListBean>() {
                    @Override
                    void addRows(ResponseGetSelfFeeListBean bean, List<DetailsBean> details) {
                        for (ResponseGetSelfFeeListBean.DataBean fee : list(bean.getData())) {
                            details.add(new DetailsBean(fee.getName(), fee.getAmount() + "元"));
                        }
                    }
                });
                break;
            case "退税协议":
                presenter.getData(presenter.dataManager.taxRefundAgreement(map),
                        new SectionBridge<ResponseTaxRefundAgreementBean>() {
                            @Override
                            void addRows(ResponseTaxRefundAgreementBean bean, List<DetailsBean> details) {
                                // Rows are collected first, then the picker dialog opens on top
                                // when there is at least one agreement.
                                List<ResponseTaxRefundAgreementBean.DataBean> agreements = list(bean.getData());
                                for (ResponseTaxRefundAgreementBean.DataBean agreement : agreements) {
                                    details.add(new DetailsBean(agreement.getName(),
                                            agreement.getStart_date() + " 至 " + agreement.getEnd_date()));
                                }
                                if (!agreements.isEmpty()) {
                                    // The dialog opens before SectionBridge draws these rows,
                                    // since addRows runs ahead of the adapter being set.
                                    showAgreements(agreements);
                                }
                            }
                        });
                break;
            // Covers 基础信息 and any unmatched name; both load basic info for the selected member.
            default:
                enterPriseFilesBaseInfo(memberId);
        }
    }

    /**
     * Turns a null list into a new empty one so the loops need no null checks; a non-null list is
     * returned as it is.
     */
    private static <T> List<T> list(List<T> data) {
        return data == null ? new ArrayList<T>() : data;
    }

    /** Lists the agreements; the chosen one's detail goes to the header. */
    private void showAgreements(final List<ResponseTaxRefundAgreementBean.DataBean> agreements) {
        // Each dialog item repeats the row text: the name on the first line and the term below it.
        String[] names = new String[agreements.size()];
        for (int i = 0; i < names.length; i++) {
            ResponseTaxRefundAgreementBean.DataBean agreement = agreements.get(i);
            names[i] = agreement.getName() + "\n" + agreement.getStart_date() + " 至 " + agreement.getEnd_date();
        }
        new AlertDialog.Builder(this).setTitle("退税协议").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped item, and names was built in list order, so
                // this picks the matching agreement.
                taxRefundAgreementDetail(agreements.get(which).getId());
            }
        }).show();
    }

    /**
     * Loads one agreement's detail by id through SectionBridge. Its rows replace the agreement
     * list in the details view, and a later section click makes this answer stale.
     */
    private void taxRefundAgreementDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.taxRefundAgreementDetail(map),
                new SectionBridge<ResponseTaxRefundAgreementDetailBean>() {
                    @Override
                    void addRows(ResponseTaxRefundAgreementDetailBean bean, List<DetailsBean> details) {
                        ResponseTaxRefundAgreementDetailBean.DataBean agreement = bean.getData();
                        if (agreement == null) {
                            return;
                        }
                        details.add(new DetailsBean("协议名称", agreement.getName()));
                        details.add(new DetailsBean("协议期限", agreement.getStart_date() + " 至 " + agreement.getEnd_date()));
                        details.add(new DetailsBean("退税比例", agreement.getRefund_rate() + "%"));
                        for (ResponseTaxRefundAgreementDetailBean.DataBean.ListBean tax : list(agreement.getList())) {
                            details.add(new DetailsBean(tax.getPay_date() + " " + tax.getTax_type(),
                                    "缴税" + tax.getAmount() + "元，退税" + tax.getRefund() + "元"));
                        }
                        details.add(new DetailsBean("退税合计", agreement.getTotal_refund() + "元"));
                    }
                });
    }

    /** Shows a section's rows in the header once its answer arrives. */
    private abstract class SectionBridge<T extends ResponseDefaultBean> implements BaseDataBridge<T> {
        /**
         * Set when the bridge is constructed, as getData's argument is evaluated, so each request
         * claims a fresh counter value before it is sent.
         */
        private final int request = ++sectionRequest;

        abstract void addRows(T bean, List<DetailsBean> details);

        @Override
        public void onSuccess(T bean) {
            if (request != sectionRequest) {
                return;
            }
            // A non-200 answer shows the message and leaves the previous rows in place.
            if (bean.getStatus() != 200) {
                showToast(bean.getMsg());
                return;
            }
            List<DetailsBean> details = new ArrayList<>();
            addRows(bean, details);
            // An empty result still replaces the rows, with one row naming the current section and
            // 暂无数据, so the previous section's rows do not linger.
            if (details.isEmpty()) {
                details.add(new DetailsBean(section, "暂无数据"));
            }
            // A fresh adapter is set for every answer rather than updating the old one.
            rvDetails.setAdapter(new CurrencyDetailsAdapter(MainEnterPriseFilesActivity.this, details));
        }

        @Override
        public void onFailure(Throwable e) {
            showToast("网络异常");
        }
    }
}
