/*
 * Reuses its parent's card list, paging, edit and delete. It changes only the title, where the
 * company id is read, and what a row tap opens.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Intent;
import android.view.View;

import com.veldelia.asbm.base.utils.SpUtils;

/**
 * 一个企业各岗位的体检卡（企业是存下的 physical_company_id）；点一张卡进入该岗位的体检卡记录。
 * extras（可无）：roleID、company_name、area
 */
public class JobPhysicalManagerActivity extends ListOfPostPhysicalExaminationCardsActivity {

    @Override
    protected String title() {
        String companyName = getIntent().getStringExtra("company_name");
        // Without a company_name extra the generic management title is used.
        return companyName == null ? "岗位体检卡管理" : companyName;
    }

    @Override
    protected String companyId() {
        return SpUtils.getString(this, "physical_company_id", "");
    }

    @Override
    public void onItemClick(View view, int position) {
        // The parent opens the current period's records of the tapped card alone. This override
        // instead opens every card of the post, viewed by month.
        Intent intent = new Intent(this, DetailsPostPhysicalExaminationCardActivity.class);
        intent.putExtra("roleID", cards.get(position).getRole_id());
        intent.putExtra("type", 0);
        startActivity(intent);
    }
}
