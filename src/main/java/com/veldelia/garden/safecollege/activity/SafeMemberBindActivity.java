/*
 * Lets the user choose the members bound to one item and save them. initEvent takes the item id
 * from the intent, and initData loads the members already bound into listBeans. The add button
 * opens SafePersonSelectActivity, whose picks arrive under the SELECTOK tag and are merged in, and
 * the save button sends every id in listBeans. A save with status 200 posts "on_bind_ok" and
 * closes the screen. A reply with status 202 asks for confirmation and resends with flag "1".
 * listBeans is the one list handed to the adapter and counted for the label, and its ids are
 * saved.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.dialog.AlertDialogOneButton;
import com.veldelia.garden.safecollege.adapter.SafeMemberBindAdapter;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponseSaveMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafeMemberBindActivity extends BaseActivity implements SafeMemberBindAdapter.ListNumListener {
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
    @BindView(R.id.tv_has_bind_num)
    TextView tv_has_bind_num;
    @BindView(R.id.tv_can_bind_num)
    TextView tv_can_bind_num;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.add_member)
    ImageView add_member;

    SafeMemberBindAdapter safeMemberBindAdapter;
    public static final String SELECTSORT = "selectsort";
    /**
     * selectOk listens on this tag, so a list posted under this exact string is merged into
     * listBeans.
     */
    public static final String SELECTOK = "selectok";

    String item_id;

    /**
     * The list is created in the constructor, so it already exists when initView hands it to the
     * adapter.
     */
    List<ResponseMemberBindBean.DataBean.PersonBean> listBeans;

    public SafeMemberBindActivity() {
        listBeans = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View mView) {
        // The presenter must exist before getList or saveList call getData on it.
        presenter = new BasePresenter<>(this, this);
        tvTitle.setText("绑定会员");
        //隐藏右边
        rlRight.setVisibility(View.INVISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        safeMemberBindAdapter = new SafeMemberBindAdapter(this, listBeans, this);
        rv_list.setAdapter(safeMemberBindAdapter);

    }

    @OnClick({R.id.rl_left,R.id.tv_save, R.id.add_member})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_save:
                // A first save always sends flag "0"; only the confirmation dialog sends "1".
                saveList("0");
                break;
            case R.id.add_member:
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        Intent intent = getIntent();
        if (intent != null) {
            item_id = intent.getStringExtra("item_id");
        }
    }

    private void getList() {
        presenter.getData(presenter.dataManager.getMemberBindList(getListHashMap()), new BaseDataBridge<ResponseMemberBindBean>() {
            @Override
            public void onSuccess(ResponseMemberBindBean bean) {
                getListSuccess(bean);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed load shows a toast and closes the screen.
                showToast("加载失败");
                finish();
            }
        });
    }

    private void saveList(String is_replace) {
        // Ids are collected in listBeans order: three members give a three-element array, and an
        // empty list sends a zero-length array.
        String[] user_id_arr = new String[listBeans.size()];
        for (int i = 0; i < listBeans.size(); i++) {
            user_id_arr[i] = listBeans.get(i).getId();
        }
        Map<String, Object> saveMaps = new HashMap<>();
        saveMaps.put("item_id", item_id);
        saveMaps.put("user_id_arr", user_id_arr);
        saveMaps.put("company_id", SpUtils.getString(this, "company_id", ""));
        // flag carries is_replace: "0" on the first attempt, "1" after the user confirms the 202
        // dialog.
        saveMaps.put("flag", is_replace);

        presenter.getData(presenter.dataManager.saveMemberBindList(saveMaps), new BaseDataBridge<ResponseSaveMemberBindBean>() {
            @Override
            public void onSuccess(ResponseSaveMemberBindBean mBean) {
                // Only statuses 200 and 202 are handled; any other status leaves the screen open
                // with no message.
                if (mBean.getStatus() == 200) {
                    showToast(mBean.getMsg());
                    // This tag must match SafeMemberBuyListActivity.ON_BIND_OK, or that list does
                    // not refresh.
                    EventBus.getDefault().post(true, "on_bind_ok");
                    finish();
                } else if (mBean.getStatus() == 202) {
                    final AlertDialogOneButton dialogOneButton = new AlertDialogOneButton(SafeMemberBindActivity.this, mBean.getMsg(), "确定");
                    dialogOneButton.setOnDialogClickLisenter(new AlertDialogOneButton.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            try {
                                // The save is resent only while the activity is not finishing and
                                // the dialog is still showing; otherwise the click does nothing,
                                // and any exception is only printed.
                                if (!SafeMemberBindActivity.this.isFinishing()) {//如果页面未销毁
                                    if (dialogOneButton.isShowing()) {
                                        saveList("1");
                                        dialogOneButton.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Any exception from show() is printed, and the screen stays as it is without
                    // a dialog.
                    try {
                        dialogOneButton.show();
                    } catch (Exception b) {
                        b.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Throwable error) {
                showToast("保存失败");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        getList();
    }

    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> searchMap = new HashMap<>();
        searchMap.put("item_id", item_id);
        return searchMap;
    }

    public void getListSuccess(ResponseMemberBindBean mBean) {
        // person_size stays 0 when the reply has no person list, so the label then shows 0.
        int person_size = 0;
        if (mBean.getData() != null) {
            if (mBean.getData().getPerson() != null) {
                person_size = mBean.getData().getPerson().size();
                // Rows are appended, not replaced; getList is called only from initData in this
                // class.
                this.listBeans.addAll(mBean.getData().getPerson());
                safeMemberBindAdapter.notifyDataSetChanged();
            }
            //增加小标题
            setMemberNameListNum(person_size);
            // Both labels fill format resources with the bound and unbound counts from the reply;
            // neither is set when data is null.
            tv_has_bind_num.setText(getString(R.string.has_bind_num, mBean.getData().getHas_config_num()));
            tv_can_bind_num.setText(getString(R.string.can_bind_num, mBean.getData().getNone_config_num()));
        }
    }

    @Subscriber(tag = SELECTOK)
    public void selectOk(List<ResponseMemberBindBean.DataBean.PersonBean> listBean) {
        // LinkedHashSet keeps the current members first and then the new picks in order, and it
        // drops any entry equal to one already present by PersonBean's equals and hashCode. For
        // example, [A, B] plus picked [B, C] gives [A, B, C].
        Set<ResponseMemberBindBean.DataBean.PersonBean> listSet = new LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean>();
        listSet.addAll(listBeans);
        listSet.addAll(listBean);
        this.listBeans.clear();
        this.listBeans.addAll(listSet);
        safeMemberBindAdapter.notifyDataSetChanged();
        // The label counts the merged list, so it shows the full total after a selection.
        setMemberNameListNum(listBeans.size());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_member_bind;
    }

    @Override
    public void setMemberNameListNum(int ListNum) {
        tv_member_name_list.setText(getString(R.string.member_name_list, ListNum));
    }
}
