/*
 * Lets the user create, edit or view a named group of companies. Intent extras choose the mode: a
 * non-empty group_id means edit, which loads the group's companies through getList and offers
 * delete, while type 1 hides save, delete and add-member. Companies picked in
 * SafeCompanySelectActivity come back as an EventBus event tagged SELECT_COMPANY_OK. selectOk
 * merges them into listBeans, the list the adapter shares. Save sends the company ids and name to
 * the add or update endpoint, and on success posts "on_group_ok" and finishes. Delete takes two
 * steps: it first sends flag "0", and a 202 answer shows the server's message and then retries
 * with flag "1".
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefault;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.adapter.SafeStudyGroupAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListDetailBean;
import com.veldelia.garden.safecollege.bean.ResponseSaveMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements SafeStudyGroupAdapter.ListNumListener, and initData passes this activity to the
 * adapter as that listener, so the adapter can refresh the member count through
 * setMemberNameListNum.
 */
public class SafeAddStudyGroupActivity extends BaseActivity implements SafeStudyGroupAdapter.ListNumListener {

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
    @BindView(R.id.tv_member_name_list)
    TextView tv_member_name_list;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.add_member)
    ImageView add_member;
    /**
     * EventBus tag on which selectOk receives the chosen companies; the sender must post a List of
     * ListBean under exactly this tag.
     */
    public static final String SELECT_COMPANY_OK = "select_company_ok";
    /**
     * Backing list shared by reference with the adapter, so it is only changed in place (addAll,
     * clear) and then followed by notifyDataSetChanged; its company ids are what addList and
     * updateList send.
     */
    List<ResponseGetCompanyListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * A non-empty value switches to edit mode, which sets the title, shows delete, loads the
     * existing companies and makes save update rather than add.
     */
    String group_id;
    /**
     * Read from the intent with default 0; value 1 is a read-only mode that hides save, delete and
     * add-member, and it is also passed to the adapter.
     */
    int type;
    /**
     * Initial group name, copied into the name field in initEvent only when it is non-empty.
     */
    String name;
    @BindView(R.id.et_group_name)
    EditText et_group_name;
    SafeStudyGroupAdapter safeMemberBindAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_study_group;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        // Missing extras leave group_id and name null, and TextUtils.isEmpty treats null as empty,
        // so a bare launch opens in create mode.
        Intent intent = getIntent();
        if (intent != null) {
            group_id = intent.getStringExtra("group_id");
            name = intent.getStringExtra("name");
            type = intent.getIntExtra("type", 0);
        }
        if (!TextUtils.isEmpty(group_id)) {
            tvTitle.setText("编辑学习对象");

        } else {
            tvTitle.setText("新增学习对象");

        }
        if (type == 1) {
            tv_save.setVisibility(View.GONE);
        } else {
            tv_save.setVisibility(View.VISIBLE);
        }
        // The presenter is created here; getList, addList, updateList and deleteStudyGroup all
        // send their requests through it and its dataManager.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");
    }

    @OnClick({R.id.rl_left, R.id.tv_save,R.id.add_member})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.add_member:
                // Opens the company picker with type 0; the picked companies come back
                // asynchronously through selectOk, not as an activity result.
                Intent intent = new Intent(this, SafeCompanySelectActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_save:
                // Only the name is checked; an empty company list is still sent, as an empty
                // array.
                if (TextUtils.isEmpty(et_group_name.getText().toString())) {
                    showToast("名称不能为空");
                    return;
                }
                if (!TextUtils.isEmpty(group_id)) {
                    updateList();
                } else {
                    addList();
                }
                break;

        }
    }

    @Override
    public void initEvent(Context context) {
        if (!TextUtils.isEmpty(group_id)) {
            ivRight.setVisibility(View.GONE);
            tvRight.setText("删除");
            tvRight.setTextSize(12);
            tvRight.setBackgroundResource(R.drawable.corners_button_permission_person);
            if (type == 1) {
                tvRight.setVisibility(View.GONE);
                add_member.setVisibility(View.GONE);
            } else {
                tvRight.setVisibility(View.VISIBLE);
                add_member.setVisibility(View.VISIBLE);
                // The delete confirmation is wired only in edit mode with type other than 1; in
                // create mode the whole right area is made invisible instead.
                rlRight.setOnClickListener((view) -> {
                    initAlertDialog();
                });
            }
        } else {
            rlRight.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(name)) {
            et_group_name.setText(name);
        }
    }

    /**
     * First delete step: confirming calls deleteStudyGroup with flag "0". Cancelling only
     * dismisses, and it checks isFinishing first so no dismiss is attempted on a closing activity.
     */
    private void initAlertDialog() {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "确定删除学习对象？", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteStudyGroup("0");
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    /**
     * Fetches the group's existing companies for group_id; on any failure it shows a toast and
     * closes the screen, since edit mode has nothing to show without them.
     */
    private void getList() {
        presenter.getData(presenter.dataManager.getStudyGroupDetail(getListHashMap()), new BaseDataBridge<ResponseGetCompanyListDetailBean>() {

            @Override
            public void onSuccess(ResponseGetCompanyListDetailBean bean) {
                getListSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("加载失败");
                finish();
            }
        });
    }

    private void addList() {
        // Converts each company id to a string in list order; companies with ids 3 and 8, for
        // example, are sent as ["3","8"] under company_ids.
        String[] ss = new String[listBeans.size()];
        for (int i = 0; i < listBeans.size(); i++) {
            ss[i] = String.valueOf(listBeans.get(i).getCompany_id());
        }
        HashMap<String, Object> map = new HashMap<>();
        // user_id and company_id come from SpUtils with "" as the default, so a value that was
        // never stored is sent as an empty string.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_ids", ss);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", et_group_name.getText().toString());
        presenter.getData(presenter.dataManager.addStudyGroup(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                showToast(bean.getMsg());
                // Posts true under "on_group_ok" so that screens subscribed to that tag can
                // refresh, then closes this one.
                EventBus.getDefault().post(true, "on_group_ok");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("保存失败");
            }
        });
    }

    private void updateList() {
        String[] ss = new String[listBeans.size()];
        for (int i = 0; i < listBeans.size(); i++) {
            ss[i] = String.valueOf(listBeans.get(i).getCompany_id());
        }
        HashMap<String, Object> map = new HashMap<>();
        // Update identifies the group by item_id and, unlike addList, sends neither user_id nor
        // company_id.
        map.put("item_id", group_id);
        map.put("company_ids", ss);
        map.put("name", et_group_name.getText().toString());
        presenter.getData(presenter.dataManager.updateStudyGroup(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                showToast(bean.getMsg());
                EventBus.getDefault().post(true, "on_group_ok");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("保存失败");
            }
        });
    }

    /**
     * s is the flag: "0" on the first attempt and "1" once the user confirms after the server
     * answered 202.
     */
    private void deleteStudyGroup(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("object_id", group_id);
        map.put("flag", s);
        presenter.getData(presenter.dataManager.deleteStudyGroup(map), new BaseDataBridge<ResponseSaveMemberBindBean>() {
            @Override
            public void onSuccess(ResponseSaveMemberBindBean bean) {
                // Status 200 ends the same way as save. Status 202 asks for a second confirmation,
                // shown with the server's own message. Any other status leaves the screen as it
                // is.
                if (bean.getStatus() == 200) {
                    showToast(bean.getMsg());
                    EventBus.getDefault().post(true, "on_group_ok");
                    finish();
                } else if (bean.getStatus() == 202) {
                    AlertDialogDefault alertDialogDefault = new AlertDialogDefault(SafeAddStudyGroupActivity.this, bean.getMsg(), "取消", "确认");
                    alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            try {
                                if (!isFinishing() && alertDialogDefault.isShowing()) {
                                    alertDialogDefault.dismiss();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void sureClick() {
                            // Repeats the request with flag "1"; a new dialog is built for each
                            // response, so another 202 would prompt again.
                            deleteStudyGroup("1");
                            alertDialogDefault.dismiss();
                        }
                    });
                    // Any exception thrown by show is printed rather than propagated out of the
                    // response callback.
                    try {
                        alertDialogDefault.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // The detail request starts before the adapter is created below, so getListSuccess relies
        // on safeMemberBindAdapter being set by the time the response arrives.
        if (!TextUtils.isEmpty(group_id)) {
            getList();
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives listBeans itself (not a copy), this activity as its count listener,
        // and the current type.
        safeMemberBindAdapter = new SafeStudyGroupAdapter(this, listBeans, this, type);
        rv_list.setAdapter(safeMemberBindAdapter);
    }

    /**
     * Parameters for getList: only study_object_id, taken from group_id.
     */
    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("study_object_id", group_id);
        return map;
    }

    /**
     * Appends the loaded companies to listBeans without clearing it, and sets the label from the
     * number loaded; null data changes nothing.
     */
    public void getListSuccess(ResponseGetCompanyListDetailBean bean) {
        if (bean.getData() != null) {
            int size = 0;
            if (bean.getData() != null) {
                size = bean.getData().size();
                listBeans.addAll(bean.getData());
                safeMemberBindAdapter.notifyDataSetChanged();
            }
            setMemberNameListNum(size);
        }
    }

    /**
     * Merges in order, existing first: with [A, B] held and [B, C] received, the result is [A, B,
     * C], provided ListBean's equals and hashCode treat the two Bs as equal.
     */
    @Subscriber(tag = SELECT_COMPANY_OK)
    public void selectOk(List<ResponseGetCompanyListBean.DataBean.ListBean> list) {
        LinkedHashSet<ResponseGetCompanyListBean.DataBean.ListBean> listBean = new LinkedHashSet<>();
        listBean.addAll(listBeans);
        listBean.addAll(list);
        listBeans.clear();
        listBeans.addAll(listBean);
        safeMemberBindAdapter.notifyDataSetChanged();
        setMemberNameListNum(listBeans.size());
    }

    /**
     * Formats the member_name_list string with the count. It is called from getListSuccess and
     * selectOk, and it is also the callback the adapter holds as ListNumListener.
     */
    @Override
    public void setMemberNameListNum(int i) {
        tv_member_name_list.setText(getString(R.string.member_name_list, i));
    }
}
