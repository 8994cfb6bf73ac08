/*
 * Lets the user pick company zones and hands the choice back to the screen that opened it. getList
 * loads the zone list and a navigation row into the lists the adapters were built on. Taps from
 * the adapters, select-all, reset and the sub-level dialog all change the shared selectBeans list
 * and then refresh the count label. When sub-levels are included (status 1), the count comes from
 * the server and countRequestSeq drops stale replies. Otherwise the label shows how many zones are
 * selected. Confirming wraps the selection, status and label text in a CompanyZoneFilter, posts it
 * on EventBus under a tag chosen by type, and closes the screen.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.personmanage.adapter.CompanyZoneListAdapter;
import com.veldelia.asbm.personmanage.adapter.SafeCompanyZoneSelectAdapter;
import com.veldelia.asbm.personmanage.adapter.SafeSelectCompanyZoneNavAdapter;
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompany;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCompanyZoneActivity extends HttpBaseActivity implements SafeCompanyZoneSelectAdapter.ZoneSelectListener, CompanyZoneListAdapter.OnItemClickListener, SafeSelectCompanyZoneNavAdapter.OnPositionClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView list;
    @BindView(R.id.rv_group_nav)
    RecyclerView group_nav;
    @BindView(R.id.ll_include)
    LinearLayout ll_include;
    @BindView(R.id.rv_zone_list)
    RecyclerView rv_zone_list;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_zone_name)
    TextView tv_zone_name;

    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    private SafeCompanyZoneSelectAdapter mAdapter;
    private SafeSelectCompanyZoneNavAdapter navAdapter;
    private CompanyZoneListAdapter listAdapter;

    private List<ResponseGetAllCompanyZone.DataBean.ZoneBean> zoneBeans = new ArrayList<>();
    private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navBeans = new ArrayList<>();
    //0正常1应急
    private int type;
    /**
     * Mirrors the select-all icon. Any single deselection sets it back to false, but selecting
     * every zone one at a time does not set it to true.
     */
    public boolean isSelectedAll = false;

    //公司或区域id拼接，英文,分割
    public String parent_id;
    /**
     * Selected zones in the order they were picked. The contains checks before each add keep out
     * duplicates by ZoneBean equality. The same list goes to listAdapter and into the posted
     * filter.
     */
    public List<ResponseGetAllCompanyZone.DataBean.ZoneBean> selectBeans = new ArrayList<>();
    /**
     * Decides how the count is found: 1 asks the server with the selected ids, 0 shows the local
     * selection size. It defaults to 1 when no "status" extra is sent.
     */
    public int status;
    // Incremented for each count update so only the latest server response changes the label.
    private int countRequestSeq;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_company_zone;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        status = intent.getIntExtra("status", 1);
        CompanyZoneFilter companyZoneFilter = (CompanyZoneFilter) intent.getSerializableExtra("bean");
        // Restores an earlier filter. Its count text is the label text saved on confirm,
        // parentheses included (for example "(12)"), so it is shown as it is. isSelectedAll is not
        // restored.
        if (EmptyUtils.isNotEmpty(companyZoneFilter)) {
            selectBeans.addAll(companyZoneFilter.getSelectBeans());
            rv_zone_list.setVisibility(View.VISIBLE);
            tv_select_count.setText(companyZoneFilter.getCount());
        }
        if (status == 1) {
            tv_zone_name.setText("选中时包含下级");
        } else {
            tv_zone_name.setText("选中时不包含下级");
        }
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("区域");
        // Used as pid_arr for the zone request. It is an empty string when no company_id is
        // stored.
        parent_id = SpUtils.getString(SelectCompanyZoneActivity.this, "company_id", "");
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context self) {
    }

    @Override
    public void initData(Context self) {
        list.setLayoutManager(new LinearLayoutManager(self));
        group_nav.setLayoutManager(new LinearLayoutManager(SelectCompanyZoneActivity.this, RecyclerView.HORIZONTAL, false));
        mAdapter = new SafeCompanyZoneSelectAdapter(this, zoneBeans, navBeans);
        list.setAdapter(mAdapter);
        mAdapter.setZoneSelectListener(this);

        navAdapter = new SafeSelectCompanyZoneNavAdapter(this, navBeans);
        group_nav.setAdapter(navAdapter);

        rv_zone_list.setLayoutManager(new LinearLayoutManager(SelectCompanyZoneActivity.this, RecyclerView.HORIZONTAL, false));
        listAdapter = new CompanyZoneListAdapter(self, selectBeans);
        rv_zone_list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);

        navAdapter.setOnPositionClickListener(this);
        // Initial load with self set to "1"; this is the only getList call in this class.
        getList("1");
    }

    public void getList(String self) {
        HashMap<String, String> map = new HashMap<>();
        //开始时parent_id是公司id
        map.put("pid_arr", parent_id);
        map.put("self", self);
        presenter.getData(presenter.dataManager.getCompanyZone(map), new BaseDatabridge<ResponseGetAllCompanyZone>() {
            @Override
            public void onSuccess(ResponseGetAllCompanyZone responseGetAllCompanyZone) {
                // The lists given to the adapters in initData are cleared and refilled in place,
                // and then both adapters are notified.
                navBeans.clear();
                zoneBeans.clear();
                navBeans.addAll(responseGetAllCompanyZone.getData().getZone_nav());
                zoneBeans.addAll(responseGetAllCompanyZone.getData().getZone());
                mAdapter.notifyDataSetChanged();
                navAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @OnClick({R.id.rl_left, R.id.ll_sure, R.id.ll_reset, R.id.ll_select_all, R.id.tv_update_zone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_reset:
                // Clearing first means selectAllClick finds an empty selection and goes into the
                // zero-count branch.
                selectBeans.clear();
                isSelectedAll = false;
                setSelectIcon(false);
                selectAllClick(isSelectedAll);
                break;
            case R.id.ll_select_all:
                // Toggles select-all. The new state drives both the icon and whether the current
                // zones are added or removed.
                isSelectedAll = !isSelectedAll;
                setSelectIcon(isSelectedAll);
                selectAllClick(isSelectedAll);
                break;
            case R.id.ll_sure:
                //status选中状态0不包括下级，1包含下级
                CompanyZoneFilter companyZoneFilter = new CompanyZoneFilter();
                companyZoneFilter.setSelectBeans(selectBeans);
                companyZoneFilter.setStatus(status);
                // Saves the label text as shown, for example "(12)", which initView puts back as
                // it is when the screen is reopened.
                companyZoneFilter.setCount(tv_select_count.getText().toString());
                // Types 0 to 4 each have their own tag. Any other type posts nothing but still
                // closes the screen.
                if (type == 0) {
                    EventBus.getDefault().post(companyZoneFilter, "refresh_gov_company_filter");
                } else if (type == 1) {
                    EventBus.getDefault().post(companyZoneFilter, "refresh_emergency_company_filter");
                } else if (type == 2) {
                    EventBus.getDefault().post(companyZoneFilter, "refresh_start_up_card_company_filter");
                } else if (type == 3) {
                    EventBus.getDefault().post(companyZoneFilter, "refresh_gov_company_pre_filter");
                } else if (type == 4) {
                    EventBus.getDefault().post(companyZoneFilter, "refresh_all_post_company");
                }
                // The screen closes for every type, even one with no matching tag.
                finish();
                break;
            case R.id.tv_update_zone:
                showSubLevelDialog();
                break;
            default:
                break;
        }
    }

    public void setSelectIcon(boolean isSelected) {
        if (isSelected) {
            iv_select.setImageResource(R.mipmap.icon_selected);
        } else {
            iv_select.setImageResource(R.mipmap.icon_un_selected);
        }
    }

    /**
     * Adds or removes only the zones at the current level, so selections made at other levels
     * stay. If A and X are selected and only A is listed, deselecting all leaves just X, and the
     * count is then worked out for X.
     */
    private void selectAllClick(boolean selectAll) {
        if (zoneBeans != null) {
            for (int i = 0; i < zoneBeans.size(); i++) {
                if (selectAll) {
                    if (!selectBeans.contains(zoneBeans.get(i))) {
                        selectBeans.add(zoneBeans.get(i));
                    }
                } else {
                    selectBeans.remove(zoneBeans.get(i));
                }
            }
        }
        // The strip of selected zones is shown only while something is selected.
        if (selectBeans.size() != 0) {
            rv_zone_list.setVisibility(View.VISIBLE);
        } else {
            rv_zone_list.setVisibility(View.GONE);
        }
        listAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

        // An empty selection goes to the zero branch below, unless select-all was just switched
        // on, in which case getCount or setCount still shows 0.
        if (selectAll || selectBeans.size() != 0) {
            if (status == 1) {
                // Joins the selected ids with commas, so ids 5, 8 and 9 become "5,8,9" for the
                // server count request.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectBeans.size(); i++) {
                    if (i == selectBeans.size() - 1) {
                        stringBuilder.append(selectBeans.get(i).getId());
                    } else {
                        stringBuilder.append(selectBeans.get(i).getId());
                        stringBuilder.append(",");
                    }
                }
                getCount(selectBeans.size(), stringBuilder.toString());
            } else {
                //单纯显示个数即可
                setCount(String.valueOf(selectBeans.size()), tv_select_count);
            }
        } else {
            //删除全部
            countRequestSeq++;
            // Bumping the sequence just above makes any count reply still in flight get dropped,
            // so this zero stays.
            setCount(String.valueOf(0), tv_select_count);
        }
    }

    @Override
    public void singleBeanSelect(ResponseGetAllCompanyZone.DataBean.ZoneBean zoneBean) {
        // Tapping a zone in the list toggles it. Removing one also turns the select-all state and
        // icon off.
        if (!selectBeans.contains(zoneBean)) {
            selectBeans.add(zoneBean);
        } else {
            selectBeans.remove(zoneBean);
            isSelectedAll = false;
            setSelectIcon(false);
        }
        if (selectBeans.size() != 0) {
            rv_zone_list.setVisibility(View.VISIBLE);
        } else {
            rv_zone_list.setVisibility(View.GONE);
        }
        listAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        // Recounts after every toggle, the same way selectAllClick does.
        if (status == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectBeans.size(); i++) {
                if (i == selectBeans.size() - 1) {
                    stringBuilder.append(selectBeans.get(i).getId());
                } else {
                    stringBuilder.append(selectBeans.get(i).getId());
                    stringBuilder.append(",");
                }
            }
            getCount(selectBeans.size(), stringBuilder.toString());
        } else {
            //单纯显示个数即可
            setCount(String.valueOf(selectBeans.size()), tv_select_count);
        }
    }

    @Override
    public void onNextClick() {
        // Hides the ll_include section when the adapter reports a next-level tap.
        ll_include.setVisibility(View.GONE);
    }

    /**
     * Wraps the count in parentheses and colors the whole text white, so 7 is shown as "(7)".
     */
    public void setCount(String count, TextView textView) {
        SpannableStringBuilder builder1 = new SpannableStringBuilder("(" + count + ")");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.white));
        builder1.setSpan(colorSpan1, 0, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder1);
    }

    @Override
    public void onClick(ResponseGetAllCompanyZone.DataBean.ZoneBean zoneBean) {
        // A tap from the selected-zones strip, handled the same way as a tap in the main list.
        // Tapping a zone in the strip removes it.
        if (!selectBeans.contains(zoneBean)) {
            selectBeans.add(zoneBean);
        } else {
            selectBeans.remove(zoneBean);
            isSelectedAll = false;
            setSelectIcon(false);
        }
        if (selectBeans.size() != 0) {
            rv_zone_list.setVisibility(View.VISIBLE);
        } else {
            rv_zone_list.setVisibility(View.GONE);
        }
        listAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        if (status == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectBeans.size(); i++) {
                if (i == selectBeans.size() - 1) {
                    stringBuilder.append(selectBeans.get(i).getId());
                } else {
                    stringBuilder.append(selectBeans.get(i).getId());
                    stringBuilder.append(",");
                }
            }
            getCount(selectBeans.size(), stringBuilder.toString());
        } else {
            //单纯显示个数即可
            setCount(String.valueOf(selectBeans.size()), tv_select_count);
        }
    }

    /**
     * Opens a full-width dialog pinned to the bottom that switches between including and excluding
     * sub-levels. Its icon shows the current status when it opens.
     */
    private void showSubLevelDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_company_zone, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        if (status == 0) {
            dialog.findViewById(R.id.iv_change_status).setBackgroundResource(R.mipmap.zone_un_select);
        } else {
            dialog.findViewById(R.id.iv_change_status).setBackgroundResource(R.mipmap.zone_select);
        }
        dialog.findViewById(R.id.iv_change_status).setOnClickListener(view1 -> {
            if (status == 0) {
                dialog.findViewById(R.id.iv_change_status).setBackgroundResource(R.mipmap.zone_select);
                tv_zone_name.setText("选中时包含下级");
                status = 1;
            } else {
                dialog.findViewById(R.id.iv_change_status).setBackgroundResource(R.mipmap.zone_un_select);
                tv_zone_name.setText("选中时不包含下级");
                status = 0;
            }
            // The selection is dropped because the meaning of the count changes with status.
            // selectAllClick(false) then finds it empty and sets the label to zero.
            selectBeans.clear();
            isSelectedAll = false;
            setSelectIcon(false);
            selectAllClick(false);
        });
        // Cancel only closes the dialog. A status change made in it has already taken effect.
        dialog.findViewById(R.id.iv_select_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    private void getCount(int size, String ids) {
        // The sequence is bumped even for an empty selection, so an earlier reply can't overwrite
        // the zero set below.
        final int requestSeq = ++countRequestSeq;
        if (size != 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("company_id", ids);
            presenter.getData(presenter.dataManager.getZoneCount(map), new BaseDatabridge<ResponseGetAllCompany>() {
                @Override
                public void onSuccess(ResponseGetAllCompany responseGetAllCompany) {
                    // Keeps only the newest request. If request 3 is still pending when request 4
                    // is sent, countRequestSeq becomes 4 and the reply to 3 is ignored.
                    if (requestSeq == countRequestSeq) {
                        setCount(String.valueOf(responseGetAllCompany.getData().getCount()), tv_select_count);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        } else {
            setCount(String.valueOf(0), tv_select_count);
        }
    }

    @Override
    public void onPosition(int position) {
        // The ll_include section is shown only when the first navigation entry is chosen. Any
        // other position hides it.
        if (position == 0) {
            ll_include.setVisibility(View.VISIBLE);
        } else {
            ll_include.setVisibility(View.GONE);
        }
    }
}
