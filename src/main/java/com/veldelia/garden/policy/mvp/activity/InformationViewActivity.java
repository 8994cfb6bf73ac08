/*
 * One screen serves three modes, chosen by the source string from the intent: "信息查看" (the default)
 * browses columns and articles, "数据源站" lists stations, and "精准订阅" handles subscription groups and
 * matched content. initData reads source to set the title, the column tag bar and the right-hand
 * button, then issues that mode's first request. The right button either toggles between the first
 * two modes or opens the match-content dialog. Most reply handlers require status 200 and non-null
 * data, then fill the shared list through showRows, which replaces rowIds and rowNames together so
 * a tapped position maps back to an id.
 */
package com.veldelia.garden.policy.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.policy.bean.RequestDataSourceStationBean;
import com.veldelia.garden.policy.bean.RequestInformationViewBean;
import com.veldelia.garden.policy.bean.RequestMatchContentExactlyBean;
import com.veldelia.garden.policy.bean.RequestPreciseSubscriptionBean;
import com.veldelia.garden.policy.bean.RequestSectionBean;
import com.veldelia.garden.policy.bean.RequestViewTextVersionBean;
import com.veldelia.garden.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.garden.policy.bean.ResponseInformationViewBean;
import com.veldelia.garden.policy.bean.ResponseMatchContentExactlyBean;
import com.veldelia.garden.policy.bean.ResponsePreciseSubscriptionBean;
import com.veldelia.garden.policy.bean.ResponseSectionBean;
import com.veldelia.garden.policy.bean.ResponseViewGroupRulesBean;
import com.veldelia.garden.policy.bean.ResponseViewTextVersionBean;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.policy.dialog.AlertDialogMatchContentExactly;
import com.veldelia.garden.policy.dialog.AlertDialogPreciseSubscription;
import com.veldelia.garden.policy.dialog.AlertDialogPreciseSubscriptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 信息查看（栏目与文章）、数据源站、精准订阅，由source区分
 */
public class InformationViewActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvEmpty;
    private ListView lvList;
    private TagFlowLayout tagFlowLayout;
    /**
     * Only the three literal mode strings are compared; any other value falls through to the
     * article branch in initData.
     */
    private String source;
    /**
     * Empty when the intent lacks it. It is also part of the preference keys that decide whether
     * the toggle button appears.
     */
    private String productId;
    private String isYanshi;
    /**
     * Starts empty, so no tag looks selected until the first column reply sets it.
     */
    private String columnId = "";
    /**
     * 列表中各行对应的id（文章、数据源或订阅分组）
     */
    private List<String> rowIds = new ArrayList<>();
    /**
     * Parallel with rowIds at the same index; in group mode it supplies the tapped group's name.
     */
    private List<String> rowNames = new ArrayList<>();
    /**
     * 精准订阅下列表展示的是分组（true）还是匹配内容（false）
     */
    private boolean showGroups;

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    /**
     * Sets source, productId, isYanshi and presenter, which every other method reads, so this must
     * run before any request starts.
     */
    @Override
    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvRight = view.findViewById(R.id.tv_right);
        tvEmpty = view.findViewById(R.id.tv_empty);
        lvList = view.findViewById(R.id.lv_list);
        tagFlowLayout = view.findViewById(R.id.tag_flag_layout);
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extra, the screen opens in article mode.
        source = getIntent().getStringExtra("source");
        if (source == null) {
            source = "信息查看";
        }
        // Null extras become empty strings, so the preference keys built in initData never end in
        // the text null.
        productId = getIntent().getStringExtra("product_id") == null ? "" : getIntent().getStringExtra("product_id");
        isYanshi = getIntent().getStringExtra("is_yanshi") == null ? "" : getIntent().getStringExtra("is_yanshi");
        // A plain BasePresenter takes this activity as both context and view, plus an address key,
        // and provides getData and dataManager for every request in this class.
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_VELDELIA");
    }

    @Override
    public void initEvent(Context context) {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In subscription mode the button opens the match-content dialog instead of
                // switching modes.
                if (source.equals("精准订阅")) {
                    showMatchContentDialog();
                } else {
                    // 产品同时包含信息查看与数据源站时可互相切换
                    source = source.equals("信息查看") ? "数据源站" : "信息查看";
                    // For example, going from "信息查看" to "数据源站" makes initData hide the tag bar,
                    // show a "信息查看" button if its stored flag is set, and call dataSourceStation.
                    initData(InformationViewActivity.this);
                }
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Group rows open the action dialog. Article and matched-content rows (showGroups
                // false) load full text, and station rows do nothing. The lookup relies on rowIds
                // matching the adapter's rows position by position.
                if (source.equals("精准订阅") && showGroups) {
                    showSubscriptionItemDialog(rowIds.get(position), rowNames.get(position));
                } else if (!source.equals("数据源站")) {
                    textVersion(rowIds.get(position));
                }
            }
        });
    }

    /**
     * Runs on first load and again after each mode toggle. It hides the button first so a label
     * left from the previous mode does not linger.
     */
    @Override
    public void initData(Context context) {
        tvTitle.setText(source);
        tagFlowLayout.setVisibility(source.equals("信息查看") ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(View.GONE);
        if (source.equals("精准订阅")) {
            tvRight.setText("匹配内容");
            tvRight.setVisibility(View.VISIBLE);
            preciseSubscription();
        } else if (source.equals("数据源站")) {
            // The toggle button appears only if a stored boolean under "信息查看" plus productId is
            // true; productId "12" reads the key "信息查看12". The default false keeps it hidden.
            if (SpUtils.getBoolean(this, "信息查看" + productId, false)) {
                tvRight.setText("信息查看");
                tvRight.setVisibility(View.VISIBLE);
            }
            dataSourceStation();
        } else {
            // Mirror of the station branch: this reads the flag stored under "数据源站" plus
            // productId.
            if (SpUtils.getBoolean(this, "数据源站" + productId, false)) {
                tvRight.setText("数据源站");
                tvRight.setVisibility(View.VISIBLE);
            }
            sectionByDataSource();
        }
    }

    /**
     * The only place rows change, so the adapter and the id and name lists always change together.
     * ids and names must match rows in length and order, or a tap maps to the wrong id or goes out
     * of range. An empty rows list shows the empty label.
     */
    private void showRows(List<String> ids, List<String> names, List<String> rows) {
        rowIds = ids;
        rowNames = names;
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 栏目
     */
    private void sectionByDataSource() {
        // Loads the column tags. Its success path starts informationView, so articles always
        // follow a successful column reply.
        RequestSectionBean requestBean = new RequestSectionBean();
        requestBean.setProduct_id(productId);
        requestBean.setIs_yanshi(isYanshi);
        presenter.getData(presenter.dataManager.sectionByDataSource(requestBean),
                new BaseDataBridge<ResponseSectionBean>() {
                    @Override
                    public void onSuccess(ResponseSectionBean bean) {
                        // On a bad reply the server message is shown, and the current tags and
                        // rows stay as they were.
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        final List<ResponseSectionBean.DataBean> columns = bean.getData();
                        // A tag's colour is decided by comparing its id with columnId when the tag
                        // is built, so changing columnId needs notifyDataChanged to recolour the
                        // tags.
                        tagFlowLayout.setAdapter(new TagAdapter<ResponseSectionBean.DataBean>(columns) {
                            @Override
                            public View getView(FlowLayout parent, int position, ResponseSectionBean.DataBean column) {
                                TextView tvColumn = new TextView(InformationViewActivity.this);
                                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // setMargins and setPadding take raw pixels, so the spacing does
                                // not scale with screen density.
                                params.setMargins(8, 8, 8, 8);
                                tvColumn.setLayoutParams(params);
                                tvColumn.setPadding(24, 12, 24, 12);
                                tvColumn.setText(column.getName());
                                boolean selected = column.getId().equals(columnId);
                                tvColumn.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
                                tvColumn.setBackgroundColor(selected ? getResources().getColor(R.color.colorPrimary) : Color.LTGRAY);
                                tvColumn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // columnId is updated before the redraw so the tapped tag
                                        // draws as selected; then that column's articles are
                                        // requested.
                                        columnId = column.getId();
                                        notifyDataChanged();
                                        informationView();
                                    }
                                });
                                return tvColumn;
                            }
                        });
                        // With columns [A, B], columnId becomes A's id, A is highlighted, and A's
                        // articles are requested.
                        if (!columns.isEmpty()) {
                            columnId = columns.get(0).getId();
                            tagFlowLayout.getAdapter().notifyDataChanged();
                            informationView();
                        } else {
                            // No columns means no articles, so the list is cleared and the empty
                            // label is shown.
                            showRows(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 栏目下的文章
     */
    private void informationView() {
        // Requests the articles of the column held in columnId at call time, so columnId must be
        // set first.
        RequestInformationViewBean requestBean = new RequestInformationViewBean();
        requestBean.setProduct_id(productId);
        requestBean.setIs_yanshi(isYanshi);
        requestBean.setColumn_id(columnId);
        requestBean.setPage(1);
        // Only the first 20 articles are fetched; no later page is requested.
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.informationView(requestBean),
                new BaseDataBridge<ResponseInformationViewBean>() {
                    @Override
                    public void onSuccess(ResponseInformationViewBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        List<String> rows = new ArrayList<>();
                        for (ResponseInformationViewBean.DataBean article : bean.getData()) {
                            ids.add(article.getId());
                            names.add(article.getTitle());
                            // Rows read title, a newline, source, two spaces, then publish time,
                            // while names keeps the bare title.
                            rows.add(article.getTitle() + "\n" + article.getSource() + "  " + article.getPublish_time());
                        }
                        showRows(ids, names, rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 文章正文
     */
    private void textVersion(String id) {
        // The id comes from rowIds at the tapped position. It serves both article rows and
        // matched-content rows.
        RequestViewTextVersionBean requestBean = new RequestViewTextVersionBean();
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.textVersion(requestBean),
                new BaseDataBridge<ResponseViewTextVersionBean>() {
                    @Override
                    public void onSuccess(ResponseViewTextVersionBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // The dialog receives the content first and then the title.
                        new AlertDialogHistoryName(InformationViewActivity.this, bean.getData().getContent(),
                                bean.getData().getTitle()).show();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 数据源站
     */
    private void dataSourceStation() {
        // Unlike the column requests, this sends no is_yanshi value.
        RequestDataSourceStationBean requestBean = new RequestDataSourceStationBean();
        requestBean.setProduct_id(productId);
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.dataSourceStation(requestBean),
                new BaseDataBridge<ResponseDataSourceStationBean>() {
                    @Override
                    public void onSuccess(ResponseDataSourceStationBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        List<String> rows = new ArrayList<>();
                        for (ResponseDataSourceStationBean.DataBean station : bean.getData()) {
                            ids.add(station.getId());
                            names.add(station.getName());
                            // Each row shows the station name with its url on the next line.
                            rows.add(station.getName() + "\n" + station.getUrl());
                        }
                        showRows(ids, names, rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 精准订阅分组
     */
    private void preciseSubscription() {
        // User and company ids come from stored preferences and are empty if nothing is stored.
        // This also runs after a deletion to refresh the groups.
        RequestPreciseSubscriptionBean requestBean = new RequestPreciseSubscriptionBean();
        requestBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.preciseSubscription(requestBean),
                new BaseDataBridge<ResponsePreciseSubscriptionBean>() {
                    @Override
                    public void onSuccess(ResponsePreciseSubscriptionBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // Set only on a good reply, so if this reload fails after matched content
                        // was shown, taps keep opening full text.
                        showGroups = true;
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (ResponsePreciseSubscriptionBean.DataBean group : bean.getData()) {
                            ids.add(group.getId());
                            names.add(group.getName());
                        }
                        // The rows are just the group names. A copy is passed so the adapter's
                        // list is separate from rowNames.
                        showRows(ids, names, new ArrayList<>(names));
                        if (ids.isEmpty()) {
                            // 没有订阅分组时提示
                            final AlertDialogPreciseSubscription dialog = new AlertDialogPreciseSubscription(InformationViewActivity.this);
                            // Only the confirm button closes this dialog; the reset callback does
                            // nothing.
                            dialog.setOnDialogClickLisenter(new AlertDialogPreciseSubscription.OnDailogClickLisenter() {
                                @Override
                                public void resetClick() {
                                }

                                @Override
                                public void sureClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * Offers four actions on the tapped group, whose id and name are captured from the row. Each
     * button dismisses the dialog before starting its request, so only one dialog shows at a time.
     */
    private void showSubscriptionItemDialog(final String groupId, final String groupName) {
        final AlertDialogPreciseSubscriptionItem dialog = new AlertDialogPreciseSubscriptionItem(this);
        dialog.setOnDialogClickLisenter(new AlertDialogPreciseSubscriptionItem.OnDailogClickLisenter() {
            @Override
            public void deleteClick() {
                dialog.dismiss();
                deletePreciseSubscription(groupId);
            }

            @Override
            public void ruleClick() {
                dialog.dismiss();
                viewGroupingRules(groupId, groupName);
            }

            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                // Confirm lists matched content for this group only, switching the list out of
                // group mode.
                matchContentExactly(groupId);
            }
        });
        dialog.show();
    }

    /**
     * The reset callback does nothing, and confirm asks for matched content with an empty group
     * id.
     */
    private void showMatchContentDialog() {
        final AlertDialogMatchContentExactly dialog = new AlertDialogMatchContentExactly(this);
        dialog.setOnDialogClickLisenter(new AlertDialogMatchContentExactly.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                // 不限分组：全部订阅分组的匹配内容
                matchContentExactly("");
            }
        });
        dialog.show();
    }

    /**
     * Sends the group id as the only map entry. The reply message is shown whatever the status,
     * and the groups are then reloaded.
     */
    private void deletePreciseSubscription(String groupId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", groupId);
        presenter.getData(presenter.dataManager.deletePreciseSubscription(map),
                new BaseDataBridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        showToast(bean.getMsg());
                        // Reloading redraws the list from the server, so a deleted group
                        // disappears once the deletion has taken effect.
                        preciseSubscription();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * groupName is taken from the tapped row, not from the reply, and becomes the dialog title.
     */
    private void viewGroupingRules(String groupId, final String groupName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", groupId);
        presenter.getData(presenter.dataManager.viewGroupingRules(map),
                new BaseDataBridge<ResponseViewGroupRulesBean>() {
                    @Override
                    public void onSuccess(ResponseViewGroupRulesBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // The keywords follow a fixed label inside the dialog body.
                        new AlertDialogHistoryName(InformationViewActivity.this,
                                "关键词：" + bean.getData().getKeywords(), groupName).show();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    /**
     * 订阅分组匹配到的内容，groupId为空时为全部分组
     */
    private void matchContentExactly(String groupId) {
        // The user id is read from stored preferences. Paging is fixed at the first 20 items.
        RequestMatchContentExactlyBean requestBean = new RequestMatchContentExactlyBean();
        requestBean.setGroup_id(groupId);
        requestBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.matchContentExactly(requestBean),
                new BaseDataBridge<ResponseMatchContentExactlyBean>() {
                    @Override
                    public void onSuccess(ResponseMatchContentExactlyBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // Rows now hold matched contents, so a tap calls textVersion with the
                        // content id instead of opening the group dialog.
                        showGroups = false;
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        List<String> rows = new ArrayList<>();
                        for (ResponseMatchContentExactlyBean.DataBean content : bean.getData()) {
                            ids.add(content.getId());
                            names.add(content.getTitle());
                            // Each row shows the title with the source on the next line.
                            rows.add(content.getTitle() + "\n" + content.getSource());
                        }
                        showRows(ids, names, rows);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
