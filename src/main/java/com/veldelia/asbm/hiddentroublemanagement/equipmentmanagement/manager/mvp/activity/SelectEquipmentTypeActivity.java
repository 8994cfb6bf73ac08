/*
 * Shows a three-level equipment category picker as three list pages in a pager, fetching each
 * level from the server by parent code and returning the chosen code and dash-joined names over
 * EventBus. initView reads the launch extras and inflates the pages, initEvent makes a row tap
 * mark that row and request the next level, and initData attaches adapters and requests the top
 * level. getDeviceInfo fills beans1–beans3 and, when a previous selection was passed in, walks
 * down the levels re-selecting it. pendingParent lets only the newest request per level change its
 * list, while code and type1–type3 track the current pick for saving.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.EquipmentListAdapter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.EquipmentPagerAdapter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.view.EquipmentViewPager;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @ClassName SelectEquipmentTypeActivity
 * @Description 选择设备分类
 */

public class SelectEquipmentTypeActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_equipment_type)
    EquipmentViewPager pager;

    ListView mListView1;
    ListView mListView2;
    ListView mListView3;
    View view1;
    View view2;
    View view3;
    /**
     * Read from the "type" int extra; zero makes save post "view_equipment", any other value
     * "select_equipment_type".
     */
    int typeId;
    String type;
    /**
     * Previous selection from the intent, possibly null; its code has one dot-separated part per
     * level and its type one dash-separated name per level.
     */
    ResponseSelectEquipmentTypeBean bean;
    /**
     * Stays true until the deepest level of the passed-in selection has loaded, a request fails or
     * a pick supersedes a request; while true, every response goes through the restore branch.
     */
    boolean isFirstEnter = true;
    EquipmentListAdapter adapter1;
    EquipmentListAdapter adapter2;
    EquipmentListAdapter adapter3;
    /**
     * code holds the code of the deepest row picked so far; type1–type3 hold the name per level,
     * with empty meaning not chosen.
     */
    String code = "";
    String type1 = "";
    String type2 = "";
    String type3 = "";
    List<View> views = new ArrayList<>();
    /**
     * Shared with adapter1–adapter3 and only cleared and refilled in place, so the adapters always
     * see the current rows.
     */
    List<ResponseEquipmentTypeBean.DataBean> beans1 = new ArrayList<>();
    List<ResponseEquipmentTypeBean.DataBean> beans2 = new ArrayList<>();
    List<ResponseEquipmentTypeBean.DataBean> beans3 = new ArrayList<>();
    /**
     * Parent code of the latest request per level (index 1..3); responses for other parents are
     * ignored.
     */
    String[] pendingParent = new String[4];

    /**
     * The pages are inflated with a null parent because the pager adapter attaches them.
     */
    @SuppressLint("InflateParams")
    @Override
    public void initView(View view) {
        tvTitle.setText("选择设备分类");
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // A missing extra gives 0, which routes the result to "view_equipment".
        typeId = intent.getIntExtra("type", 0);
        bean = (ResponseSelectEquipmentTypeBean) intent.getSerializableExtra("bean");
        // A limit of 3 keeps all three pages alive, so lists and selections survive paging.
        pager.setOffscreenPageLimit(3);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        view1 = inflater.inflate(R.layout.page_equipment_type, null);
        view2 = inflater.inflate(R.layout.page_equipment_type, null);
        view3 = inflater.inflate(R.layout.page_equipment_type, null);
        mListView1 = view1.findViewById(R.id.lv_equipment_name);
        mListView2 = view2.findViewById(R.id.lv_equipment_name);
        mListView3 = view3.findViewById(R.id.lv_equipment_name);
        // Deeper levels get darker backgrounds to tell the pages apart.
        mListView2.setBackgroundColor(Color.parseColor("#F8F8F8"));
        mListView3.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // getDeviceInfo calls through this presenter, so it has to exist before initData sends the
        // first request.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks only the tapped row selected and clears the flag on every other row of
                // this level.
                for (int j = 0; j < beans1.size(); j++) {
                    if (j == i) {
                        beans1.get(j).setSelect(true);
                    } else {
                        beans1.get(j).setSelect(false);
                    }
                }
                adapter1.notifyDataSetChanged();
                // Level three belongs to the old level-one pick, so it is emptied now and
                // pendingParent[3] cleared; a level-three response still in flight then matches no
                // parent and is dropped.
                beans3.clear();
                adapter3.notifyDataSetChanged();
                pendingParent[3] = null;
                // Deeper names are discarded; level two refills when the request for this code
                // returns.
                code = beans1.get(i).getCode();
                type1 = beans1.get(i).getName();
                type2 = "";
                type3 = "";
                getDeviceInfo(beans1.get(i).getCode(), 2);
            }
        });

        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < beans2.size(); j++) {
                    if (j == i) {
                        beans2.get(j).setSelect(true);
                    } else {
                        beans2.get(j).setSelect(false);
                    }
                }
                adapter2.notifyDataSetChanged();
                // The old level-three rows stay until the new response replaces them or a failure
                // empties them.
                code = beans2.get(i).getCode();
                type2 = beans2.get(i).getName();
                type3 = "";
                getDeviceInfo(beans2.get(i).getCode(), 3);
            }
        });

        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < beans3.size(); j++) {
                    if (j == i) {
                        beans3.get(j).setSelect(true);
                    } else {
                        beans3.get(j).setSelect(false);
                    }
                }
                adapter3.notifyDataSetChanged();
                // Leaf level: nothing is requested, only the name and code change.
                type3 = beans3.get(i).getName();
                code = beans3.get(i).getCode();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Each adapter wraps its shared list, so notifyDataSetChanged after an in-place change is
        // enough to redraw.
        adapter1 = new EquipmentListAdapter(context, beans1);
        mListView1.setAdapter(adapter1);
        adapter2 = new EquipmentListAdapter(context, beans2);
        mListView2.setAdapter(adapter2);
        adapter3 = new EquipmentListAdapter(context, beans3);
        mListView3.setAdapter(adapter3);

        views.add(view1);
        views.add(view2);
        views.add(view3);
        EquipmentPagerAdapter adapter = new EquipmentPagerAdapter(context, views);
        pager.setAdapter(adapter);
        // "0" is the parent code of the top level.
        getDeviceInfo("0", 1);
    }

    @OnClick({R.id.iv_left, R.id.tv_save_training})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save_training:
                // This local bean hides the intent field; only code and type are sent back.
                ResponseSelectEquipmentTypeBean bean = new ResponseSelectEquipmentTypeBean();
                bean.setCode(code);
                // Each later check overwrites the earlier one, so "Fire", "Pump" and "" give
                // "Fire-Pump". If all three are empty, type keeps its earlier value, which is null
                // unless set before.
                if (!type1.equals("")) {
                    type = type1;
                }
                if (!type2.equals("")) {
                    type = type1 + "-" + type2;
                }
                if (!type3.equals("")) {
                    type = type1 + "-" + type2 + "-" + type3;
                }
                bean.setType(type);
                if (typeId != 0) {
                    EventBus.getDefault().post(bean, "select_equipment_type");
                } else {
                    EventBus.getDefault().post(bean, "view_equipment");
                }
                finish();
                break;
        }
    }

    /**
     * 设备分类查询
     */
    private void getDeviceInfo(String parentCode, int typeCode) {
        // Fetches the children of parentCode; typeCode 1, 2 or 3 picks which list receives them.
        // A failure of the latest request for level 2 or 3 empties that list.
        pendingParent[typeCode] = parentCode;
        // The callback captures parentCode and typeCode, which the staleness checks below compare
        // against pendingParent.
        presenter.getData(presenter.dataManager.getDeviceInfo(parentCode), new BaseDatabridge<ResponseEquipmentTypeBean>() {
            @Override
            public void onSuccess(ResponseEquipmentTypeBean responseEquipmentTypeBean) {
                // A response for a parent that is no longer the latest at its level is dropped; it
                // also ends restore mode.
                if (!parentCode.equals(pendingParent[typeCode])) {
                    isFirstEnter = false;
                    return;
                }
                // On first load, restore the selection passed in through the intent
                if (EmptyUtils.isNotEmpty(bean) && isFirstEnter) {
                    // Restore trace for code "01.02.03": level one loads from "0" and marks "01",
                    // then requests "01"; level two marks "01.02" and requests it; level three
                    // marks "01.02.03". Matching compares whole codes, so a child's code must
                    // carry its parent's dotted prefix.
                    String[] strings = bean.getCode().split("\\.");
                    // Names fill type1–type3 by position; a type with more than three parts leaves
                    // them unchanged.
                    String[] strings1 = bean.getType().split("-");
                    if (strings1.length == 1) {
                        type1 = strings1[0];
                    } else if (strings1.length == 2) {
                        type1 = strings1[0];
                        type2 = strings1[1];
                    } else if (strings1.length == 3) {
                        type1 = strings1[0];
                        type2 = strings1[1];
                        type3 = strings1[2];
                    }
                    // code starts as the passed code, so saving without a new pick returns it
                    // unchanged.
                    code = bean.getCode();
                    // One-part code: only level one is marked, and restore ends before level two
                    // is requested, so that list loads through the plain branch.
                    if (strings.length == 1) {
                        if (typeCode == 1) {
                            beans1.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(strings[0])) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans1.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            adapter1.notifyDataSetChanged();
                            isFirstEnter = false;
                            getDeviceInfo(bean.getCode(), 2);
                        }
                    } else if (strings.length == 2) {
                        // Two-part code: level one marks strings[0] and requests its children;
                        // level two marks the full code, ends restore and lets level three load
                        // plainly.
                        if (typeCode == 1) {
                            beans1.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(strings[0])) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans1.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            adapter1.notifyDataSetChanged();
                            getDeviceInfo(strings[0], 2);
                        }
                        if (typeCode == 2) {
                            beans2.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(bean.getCode())) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans2.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            adapter2.notifyDataSetChanged();
                            isFirstEnter = false;
                            getDeviceInfo(bean.getCode(), 3);
                        }
                    } else {
                        // Three or more parts: only the first three levels are walked, and level
                        // three looks for the full code.
                        if (typeCode == 1) {
                            beans1.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(strings[0])) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans1.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            adapter1.notifyDataSetChanged();
                            getDeviceInfo(strings[0], 2);
                        }
                        if (typeCode == 2) {
                            beans2.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(strings[0] + "." + strings[1])) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans2.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            adapter2.notifyDataSetChanged();
                            getDeviceInfo(strings[0] + "." + strings[1], 3);
                        }
                        if (typeCode == 3) {
                            beans3.clear();
                            for (int i = 0; i < responseEquipmentTypeBean.getData().size(); i++) {
                                if (responseEquipmentTypeBean.getData().get(i).getCode().equals(bean.getCode())) {
                                    responseEquipmentTypeBean.getData().get(i).setSelect(true);
                                }
                                beans3.add(responseEquipmentTypeBean.getData().get(i));
                            }
                            // Restore ends when level three arrives, or earlier when a request
                            // fails.
                            isFirstEnter = false;
                            adapter3.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Plain load replaces the level's rows with the response as received, without
                    // marking any row.
                    if (typeCode == 1) {
                        beans1.clear();
                        beans1.addAll(responseEquipmentTypeBean.getData());
                        adapter1.notifyDataSetChanged();
                    } else if (typeCode == 2) {
                        beans2.clear();
                        beans2.addAll(responseEquipmentTypeBean.getData());
                        adapter2.notifyDataSetChanged();
                    } else {
                        beans3.clear();
                        beans3.addAll(responseEquipmentTypeBean.getData());
                        adapter3.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Every failure, even of a superseded request, ends restore mode.
                isFirstEnter = false;
                if (!parentCode.equals(pendingParent[typeCode])) {
                    return;
                }
                // Level one keeps its rows when its request fails.
                if (typeCode == 2) {
                    beans2.clear();
                    adapter2.notifyDataSetChanged();
                } else if (typeCode == 3) {
                    beans3.clear();
                    adapter3.notifyDataSetChanged();
                }
            }
        }, false);
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id bound to the fields above and the save button id
        // handled in onClick.
        return R.layout.activity_select_equipment_type;
    }
}
