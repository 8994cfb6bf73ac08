/*
 * Lets the user pick only one card template from two tabs, public and custom, each shown by its
 * own fragment. The fragments report their lists back through publicSend and privateSend, and pick
 * keeps whichever row is checked in chosen, which the confirm button turns into the result. Both
 * fragments are added to the same container once and are only shown or hidden when tabs change, so
 * each keeps its list and its checks while the other is visible. Confirming with nothing chosen
 * shows a toast and keeps the screen open.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PrivateChooseCardNameFragment;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PublicChooseCardNameFragment;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 选择体检卡名称：公共模板和自定义模板两页，只能选一个。extras：period_id、card_id（当前选中的
 * 模板）；确定后以 RESULT_OK 返回 card_id 和 card_name
 */
public class MainChooseCardNameActivity extends HttpBaseActivity<HttpBasePresenter>
        implements PrivateChooseCardNameFragment.privateSendMessageCardNameAndIDListener,
        PublicChooseCardNameFragment.publicSendMessageCardNameAndIDListener {

    /**
     * Null until a fragment reports a list with a checked row; the confirm handler refuses to
     * finish while it is null.
     */
    private ResponseCardTemplatesBean.DataBean.ListBean chosen;
    /**
     * Both fragment instances are kept so the tab listener shows and hides the same objects
     * instead of creating new ones.
     */
    private Fragment publicFragment;
    private Fragment privateFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_card_name_cards_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("选择体检卡名称");
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen == null) {
                    showToast("请选择体检卡名称");
                    return;
                }
                // Only the id and name of the chosen template go back; the back arrow finishes
                // without setting any result.
                Intent intent = new Intent();
                intent.putExtra("card_id", chosen.getId());
                intent.putExtra("card_name", chosen.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        TabLayout tabLayout = findViewById(R.id.tab_cards);
        tabLayout.addTab(tabLayout.newTab().setText("公共卡"));
        tabLayout.addTab(tabLayout.newTab().setText("自定义卡"));
        publicFragment = PublicChooseCardNameFragment.newInstance();
        privateFragment = PrivateChooseCardNameFragment.newInstance();
        // One transaction adds both fragments to fl_cards and hides the custom one, so the public
        // page, matching tab 0, is what shows first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_cards, publicFragment)
                .add(R.id.fl_cards, privateFragment)
                .hide(privateFragment)
                .commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the second tab added, 自定义卡; every other position shows the public
                // page.
                boolean custom = tab.getPosition() == 1;
                getSupportFragmentManager().beginTransaction()
                        .show(custom ? privateFragment : publicFragment)
                        .hide(custom ? publicFragment : privateFragment)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public int getPeriodID() {
        // Defaults to 0 when the caller passed no period_id.
        return getIntent().getIntExtra("period_id", 0);
    }

    public int getCardID() {
        // Defaults to 0 when the caller passed no card_id, the same key the result uses for the
        // new choice.
        return getIntent().getIntExtra("card_id", 0);
    }

    @Override
    public void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        pick(listBeanList);
    }

    @Override
    public void publicSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        pick(listBeanList);
    }

    /**
     * The tab that was tapped hands over its whole list; the checked row is the choice.
     */
    private void pick(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        // Every row is scanned, so if several are checked the last one wins; if none is checked,
        // chosen keeps its earlier value.
        for (ResponseCardTemplatesBean.DataBean.ListBean bean : listBeanList) {
            if (bean.isCheck()) {
                chosen = bean;
            }
        }
    }
}
