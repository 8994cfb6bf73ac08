/*
 * Member picker for a new permission group. It starts from the members in the incoming dataBean
 * and adds people chosen on SafePersonSelectActivity when that screen posts SELECTOK. On save it
 * posts the list under SafePermissionAddActivity.MANAGE and closes. listBeans is the same list the
 * adapter draws from, so the merge changes it in place and then calls notifyDataSetChanged.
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
import com.veldelia.garden.safecollege.adapter.SafePermissionMangePersonAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafePermissionAddMangeGroupActivity extends com.veldelia.garden.common.mvp.BaseActivity implements SafePermissionMangePersonAdapter.ListNumListener {
    public final static String SELECTOK = "selectok";
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_member_name_list)
    TextView tv_member_name_list;
    @BindView(R.id.add_member)
    ImageView add_member;
    /**
     * Shared with safeMemberBindAdapter. The list object itself is posted on save, so the add
     * screen ends up holding this same instance.
     */
    List<ResponseMemberBindBean.DataBean.PersonBean> listBeans = new ArrayList<>();
    SafePermissionMangePersonAdapter safeMemberBindAdapter;
    ResponseGetAccessGroupInfoBean.DataBean dataBean;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View mView) {
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("管理成员");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        safeMemberBindAdapter = new SafePermissionMangePersonAdapter(this, listBeans, this);
        rv_list.setAdapter(safeMemberBindAdapter);
    }

    @OnClick({R.id.rl_left, R.id.tv_save, R.id.add_member})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.add_member:
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            case R.id.tv_save:
                // An empty list posts nothing, so the add screen keeps its previous members; the
                // screen closes either way.
                if (listBeans.size() != 0) {
                    EventBus.getDefault().post(listBeans, SafePermissionAddActivity.MANAGE);
                }
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {

        Intent intent = getIntent();
        if (intent != null) {
            dataBean = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("dataBean");
            // The add screen sends dataBean only when it already has members, so getUser() is
            // expected to be non-null here.
            if (dataBean != null) {
                listBeans.addAll(dataBean.getUser());
            }
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Subscriber(tag = SELECTOK)
    public void selectOk(List<ResponseMemberBindBean.DataBean.PersonBean> SelectListBeans) {
        // Merges without duplicates: existing members keep their order and new picks follow, with
        // sameness decided by PersonBean's equals and hashCode. For example, [A, B] plus picks [B,
        // C] gives [A, B, C].
        LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.addAll(listBeans);
        linkedHashSet.addAll(SelectListBeans);
        listBeans.clear();
        listBeans.addAll(linkedHashSet);
        safeMemberBindAdapter.notifyDataSetChanged();
        // Refreshes the count label after the merge; this is also the ListNumListener callback the
        // adapter was given.
        setMemberNameListNum(listBeans.size());
    }

    @Override
    public void setMemberNameListNum(int num) {
        // Formats the count into the member_name_list string resource.
        tv_member_name_list.setText(getString(R.string.member_name_list, num));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_mange_person;
    }
}
