/*
 * Lets the user choose third-party companies for a start-up work request, and workers for each
 * chosen company, then hands the choices to the form activity that matches the request's type_id.
 * The host activity supplies the shared request bean and any earlier selections in onAttach.
 * initData copies them into the selection caches and id lists, and the RecyclerView adapter reads
 * those caches. Later selections arrive through two EventBus subscribers or through presenter
 * callbacks that open choice dialogs. Both worker paths index the company cache with mPosition, so
 * an add-worker click must set it before any worker result arrives.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseThirdCompany;
import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseThirdCompanyWorker;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.startupcard.report.adapter.RVStartUpAddAgainThirdCompanyAdapter;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.veldelia.asbm.startupcard.report.mvp.presenter.ThirdCompanyPresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IThirdCompanyView;
import com.veldelia.garden.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements IThirdCompanyView so the presenter built in initData with this fragment can read
 * request parameters from it and push company and worker lists back to it.
 */
public class ThirdJobFragment  extends HttpBaseFragment<ThirdCompanyPresenter> implements IThirdCompanyView {        //第三方作业
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.tv_choose_third_company)
    TextView tvChooseThirdCompany;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Host activity, set in onAttach and used for launching screens, reading SpUtils, building
     * dialogs and checking isFinishing.
     */
    private Activity mContext = null;
    /**
     * One Intent field is reused by every launch, including the launch from the adapter listener.
     */
    Intent intent;

    /**
     * Shared request bean taken from the host; this fragment writes is_third_company and step2
     * into it before passing it on.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Candidate companies: at first the host's earlier selection, later replaced by server or
     * event results and shown in the company dialog.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean = new ArrayList<>();
    /**
     * Companies currently chosen, one adapter row each, so adapter positions index into this list.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    /**
     * Candidate workers for the company whose add-worker button was last clicked.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean = new ArrayList<>();
    /**
     * Workers from the most recent worker selection only, handed to the adapter; it is cleared at
     * the start of every new worker selection.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**
     * Workers gathered across all companies and sent to the next step; entries are kept unique by
     * id.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCacheNextStep = new ArrayList<>();
    private RVStartUpAddAgainThirdCompanyAdapter adapter;
    /**
     * Ids of chosen workers, kept alongside the next-step list and sent as step2 person.
     */
    private List<String> userID = new ArrayList<>();
    /**
     * Kept in line with startUpThirdCompanyListBeanCache; it becomes step2 company and marks
     * dialog candidates as checked.
     */
    private List<String> CompanyID = new ArrayList<>();//缓存第三方单位选中的id
    private RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener listener;
    /**
     * Id of the company whose add-worker button was last clicked; requestHashMap sends it.
     */
    private String third_part_id;
    private RequestStartUpSaveBean.Step2Bean step2Bean;
    /**
     * refreshWorker has no position argument, so it reads this value.
     */
    private int mPosition;           //当前选中的item的位置

    /**
     * EventBus tags; a poster must use the same string to reach refreshCompany or refreshWorker.
     */
    public static final String THIRD_COMPANY_REFRESH = "third_company_refresh";// 待选第三方单位
    public static final String THIRD_WORKER_REFRESH = "third_worker_refresh";

    public static ThirdJobFragment newInstance() {
        return new ThirdJobFragment();
    }

    /**
     * Casts the context to ChooseStartUpWorkPeopleActivity, so any other host throws
     * ClassCastException. Earlier worker choices are restored only when the request is already
     * marked third-party with "1", which the next-step button sets.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        requestStartUpSaveBean = ((ChooseStartUpWorkPeopleActivity) mContext).getRequestStartUpSaveBean();
        startUpThirdCompanyListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyBean();

        if (requestStartUpSaveBean.getIs_third_company() != null && requestStartUpSaveBean.getIs_third_company().equals("1")) {
            startUpThirdCompanyWorkerListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyWorkerBean();
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_third_job_report_asbm;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Handles the back, choose-company and next-step buttons.
     */
    @OnClick({R.id.btn_next_step, R.id.btn_pre_step, R.id.tv_choose_third_company})
    public void viewClick(View view) {

        switch (view.getId()) {
            // Finishes the host activity instead of changing pages.
            case R.id.btn_pre_step://上一步
                mContext.finish();
                break;
            case R.id.tv_choose_third_company://选择第三方单位
                // Passes type 0, the request's type_id and the stored company_id to the company
                // chooser.
                intent = new Intent(mContext, SelectThirdCompanyActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("type_id", requestStartUpSaveBean.getType_id());
                intent.putExtra("company_id", SpUtils.getString(mContext, "company_id", ""));
                startActivity(intent);
                break;
            case R.id.btn_next_step://下一步
                 intent = new Intent();
                Bundle bundle = new Bundle();
                //此时以第三方作业申请作为下一步跳转
                requestStartUpSaveBean.setIs_third_company("1");

                // Maps type_id "1" to "8" to a form activity; for example "3" opens
                // HotWorkActivity. Any other value leaves the bare Intent created above.
                switch (requestStartUpSaveBean.getType_id()) {

                    case "1":
                        //高处作业
                        intent = new Intent(mContext, HighWorkActivity.class);
                        break;
                    case "2":
                        //临时用电作业
                        intent = new Intent(mContext, ElectricActivity.class);
                        break;
                    case "3":
                        //动火作业
                        intent = new Intent(mContext, HotWorkActivity.class);
                        break;
                    case "4":
                        //有限空间作业  ConfinedSpaceActivity
                        intent = new Intent(mContext, ConfinedSpaceActivity.class);
                        break;
                    case "5":
                        //吊装作业
                        intent = new Intent(mContext, HoistingActivity.class);
                        break;
                    case "6":
                        //破土作业  BreakGroundActivity
                        intent = new Intent(mContext, BreakGroundActivity.class);
                        break;
                    case "7":
                        //盲板抽堵作业  BlindPlateCongestionActivity
                        intent = new Intent(mContext, BlindPlateCongestionActivity.class);
                        break;
                    case "8":
                        //断路作业
                        intent = new Intent(mContext, OpenCircuitActivity.class);
                        break;
                }
                // Company and person lists are attached only when they are not empty, and both go
                // on the same step2Bean.
                if (CompanyID.size() != 0) {
                    step2Bean = new RequestStartUpSaveBean.Step2Bean();
                    step2Bean.setCompany_type("1");
                    step2Bean.setCompany(CompanyID);
                }
                if (userID.size() != 0) {
                    step2Bean.setPerson_type("1");
                    step2Bean.setPerson(userID);
                }
                requestStartUpSaveBean.setStep2(step2Bean);
                // Sends the chosen companies and the workers gathered across all companies, not
                // the per-row worker cache. The casts hold because both fields are ArrayLists that
                // are never reassigned.
                bundle.putSerializable("requestStartUpSaveBean", requestStartUpSaveBean);
                bundle.putSerializable("startUpThirdCompanyListBeanCache", (Serializable) startUpThirdCompanyListBeanCache);
                bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", (Serializable) startUpThirdCompanyWorkerListBeanCacheNextStep);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Only the add-worker callback does anything. It records which row was clicked so later
        // worker results can be tied to that company.
        listener = new RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddThirdWorkerClickItem(int position) {
                // refreshWorker and showUnThirdCompanyWorkerSuccessResult read mPosition, and
                // requestHashMap reads third_part_id, so both must be set before the launch.
                mPosition = position;
                ResponseStartUpThirdCompanyBean.DataBean startUpThirdCompanyDeleteListBean = startUpThirdCompanyListBeanCache.get(position);
                third_part_id = startUpThirdCompanyDeleteListBean.getId();
                intent = new Intent(mContext, AddWorkPeopleActivity.class);
                intent.putExtra("type_id", startUpThirdCompanyDeleteListBean.getType_id());
                intent.putExtra("type", 1);
                intent.putExtra("bean", startUpThirdCompanyDeleteListBean);
                intent.putExtra("third_part_id", third_part_id);
                startActivity(intent);

            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        if (startUpThirdCompanyListBean.size() != 0) {
            startUpThirdCompanyListBeanCache.addAll(startUpThirdCompanyListBean);
            for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                CompanyID.add(startUpThirdCompanyListBeanCache.get(i).getId());
            }
        }
        if (startUpThirdCompanyWorkerListBean.size() != 0) {
            startUpThirdCompanyWorkerListBeanCacheNextStep.addAll(startUpThirdCompanyWorkerListBean);
            startUpThirdCompanyWorkerListBeanCache.addAll(startUpThirdCompanyWorkerListBean);
            for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                userID.add(startUpThirdCompanyWorkerListBean.get(i).getId());
            }
        }
        // Creates the presenter here, after the caches are filled, so its callbacks find the id
        // lists ready.
        presenter = new ThirdCompanyPresenter(mContext, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the two cache lists, so later changes to them show up after a
        // notify call.
        adapter = new RVStartUpAddAgainThirdCompanyAdapter(mContext, startUpThirdCompanyListBeanCache, startUpThirdCompanyWorkerListBeanCache, listener);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 弹出选择第三方单位的对话框
     */
    private void initSelectCompanyAlertDialog() {
        // Shows the candidate list with CompanyID entries already marked as checked.
        final AlertDialogChooseThirdCompany dialogThirdCompany = new AlertDialogChooseThirdCompany(mContext, startUpThirdCompanyListBean);
        dialogThirdCompany.setCanceledOnTouchOutside(false);
        dialogThirdCompany.setOnDialogClickLisenter(new AlertDialogChooseThirdCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel unchecks the currently chosen companies but leaves the selection lists as
                // they are.
                for (int i=0;i<startUpThirdCompanyListBeanCache.size();i++){
                    startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                }

            }

            @Override
            public void sureClick( List<ResponseStartUpThirdCompanyBean.DataBean> dataBeanList) {
                            // Confirming replaces every selection: all worker choices and step2
                            // are dropped, so changing companies discards the workers chosen
                            // before.
                            CompanyID.clear();
                            userID.clear();
                            startUpThirdCompanyListBeanCache.clear();
                            startUpThirdCompanyWorkerListBeanCache.clear();
                            startUpThirdCompanyWorkerListBeanCacheNextStep.clear();
                            requestStartUpSaveBean.setStep2(null);
                            // Only the checked candidates become rows. For example, candidates [A
                            // checked, B unchecked, C checked] give rows [A, C].
                            for (int i = 0; i < dataBeanList.size(); i++) {
                                if (dataBeanList.get(i).isChecked()) {
                                    dataBeanList.get(i).setIs_third(true);
                                    startUpThirdCompanyListBeanCache.add(dataBeanList.get(i));
                                    CompanyID.add(dataBeanList.get(i).getId());
                                }
                            }
                            adapter.notifyDataSetChanged();
                            dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Skips dismissal while the host is finishing, and logs any exception from
                    // dismiss instead of passing it on.
                    if (!mContext.isFinishing()) {
                        if (dialogThirdCompany.isShowing()) {
                            dialogThirdCompany.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        dialogThirdCompany.show();
    }
    /**
     * 弹出选择第三方单位人员
     */
    private void initSelectCompanyWorkerAlertDialog(String title,final int position) {
        // The worker dialog shows startUpThirdCompanyWorkerListBean, with entries already in
        // userID marked as checked, and keeps position for tagging.
        final AlertDialogChooseThirdCompanyWorker dialogThirdCompanyWorker = new AlertDialogChooseThirdCompanyWorker(mContext,title, startUpThirdCompanyWorkerListBean);
        dialogThirdCompanyWorker.setCanceledOnTouchOutside(false);
        dialogThirdCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseThirdCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }
            @Override
            public void sureClick( List<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeanList) {
                // Rebuilds the display cache from this dialog's checked workers, while userID and
                // the next-step list are updated by id.
                startUpThirdCompanyWorkerListBeanCache.clear();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // For example, with userID [a, b] and a result of a unchecked and c checked, a
                    // is removed from both lists and c is added, leaving userID [b, c].
                    if (!dataBeanList.get(i).isChecked()) {
                        userID.remove(dataBeanList.get(i).getId());
                        removeNextStepWorker(dataBeanList.get(i).getId());
                    }
                    if (dataBeanList.get(i).isChecked() && !userID.contains(dataBeanList.get(i).getId())) {
                        dataBeanList.get(i).setIs_third(true);
                        userID.add(dataBeanList.get(i).getId());
                    }
                    if (dataBeanList.get(i).isChecked()) {
                        // Tags each checked worker with the row index and that company's name.
                        // position must be a valid index into startUpThirdCompanyListBeanCache.
                        dataBeanList.get(i).setPosition(String.valueOf(position));
                        dataBeanList.get(i).setThird_part_name(startUpThirdCompanyListBeanCache.get(position).getThird_part_name());
                        startUpThirdCompanyWorkerListBeanCache.add(dataBeanList.get(i));
                        boolean isNew = true;
                        // Linear search by id keeps the next-step list free of duplicates when the
                        // same worker is confirmed again.
                        for(int j=0;j<startUpThirdCompanyWorkerListBeanCacheNextStep.size();j++){
                            if(startUpThirdCompanyWorkerListBeanCacheNextStep.get(j).getId().equals(dataBeanList.get(i).getId())){
                                isNew = false;
                                break;
                            }
                        }
                        if(isNew){
                            startUpThirdCompanyWorkerListBeanCacheNextStep.add(dataBeanList.get(i));
                        }
                    }
                }
                // Refreshes only the clicked company's row; cancelClick then closes the dialog.
                adapter.notifyItemChanged(position);
                cancelClick();

            }
            @Override
            public void dismissDialog() {
                try {
                    // Same guarded dismissal as the company dialog.
                    if (!mContext.isFinishing()) {
                        if (dialogThirdCompanyWorker.isShowing()) {
                            dialogThirdCompanyWorker.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogThirdCompanyWorker.show();
    }

    @Override
    public Map<String, String> getRequestStartUpThirdCompanyHashMap() {
        // Request parameters for the candidate-company query: the permit type and the company_id
        // stored in SpUtils, or an empty string if none is stored.
        Map<String, String> params = new HashMap<>();
        params.put("type_id", requestStartUpSaveBean.getType_id());
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));// type_id, company_id
        return params;
    }

    @Override
    public void showGetStartUpThirdSuccessResult(ResponseStartUpThirdCompanyBean responseStartUpThirdCompanyBean) {
        // Replaces the candidates and clears candidate workers, then marks every candidate whose
        // id is in CompanyID so the dialog opens with the current choice checked.
        startUpThirdCompanyListBean.clear();
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyListBean.addAll(responseStartUpThirdCompanyBean.getData());
        for(int i=0;i<startUpThirdCompanyListBean.size();i++){
            for(int j=0;j<CompanyID.size();j++){
                if(CompanyID.get(j).equals(startUpThirdCompanyListBean.get(i).getId())){
                    startUpThirdCompanyListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty result only shows a toast and leaves the current selection as it is.
        if (startUpThirdCompanyListBean.size() == 0) {
            showToast("第三方企业为空");
        } else {
            initSelectCompanyAlertDialog();
        }
    }

    /**
     * 选择第三方单位 event
     * @param companyBeanList
     */
    @Subscriber(tag = THIRD_COMPANY_REFRESH)
    public void refreshCompany(List<ResponseStartUpThirdCompanyBean.DataBean> companyBeanList) {
        // Marking checked entries happens before CompanyID is cleared. Because addAll copies
        // references into startUpThirdCompanyListBean, the same objects in companyBeanList are
        // marked. For example, with CompanyID [7] and incoming entries 7 unchecked and 9 checked,
        // the rebuilt rows are [7, 9].
        startUpThirdCompanyListBean.clear();
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyListBean.addAll(companyBeanList);
        for(int i=0;i<startUpThirdCompanyListBean.size();i++){
            for(int j=0;j<CompanyID.size();j++){
                if(CompanyID.get(j).equals(startUpThirdCompanyListBean.get(i).getId())){
                    startUpThirdCompanyListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty list shows a toast and keeps the earlier companies and workers.
        if (startUpThirdCompanyListBean.size() == 0) {
            showToast("第三方企业为空");
        } else {

            // A non-empty result resets every worker selection and step2, as the dialog's confirm
            // does.
            CompanyID.clear();
            userID.clear();
            startUpThirdCompanyListBeanCache.clear();
            startUpThirdCompanyWorkerListBeanCache.clear();
            startUpThirdCompanyWorkerListBeanCacheNextStep.clear();
            requestStartUpSaveBean.setStep2(null);

            for (int i = 0; i < companyBeanList.size(); i++) {
                if (companyBeanList.get(i).isChecked()) {
                    companyBeanList.get(i).setIs_third(true);
                    startUpThirdCompanyListBeanCache.add(companyBeanList.get(i));
                    CompanyID.add(companyBeanList.get(i).getId());
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * 选择第三方单位人员
     * @param workerBeanList
     */
    @Subscriber(tag = THIRD_WORKER_REFRESH)
    public void refreshWorker(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerBeanList) {
        // Same merge as the worker dialog's confirm, but the row comes from mPosition because the
        // event carries no position.
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(workerBeanList);
        // An empty list only shows a toast; earlier worker choices stay.
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            //初始化数据
            startUpThirdCompanyWorkerListBeanCache.clear();

            for (int i = 0; i < workerBeanList.size(); i++) {
                if (!workerBeanList.get(i).isChecked()) {
                    userID.remove(workerBeanList.get(i).getId());
                    removeNextStepWorker(workerBeanList.get(i).getId());
                }
                if (workerBeanList.get(i).isChecked() && !userID.contains(workerBeanList.get(i).getId())) {
                    workerBeanList.get(i).setIs_third(true);
                    userID.add(workerBeanList.get(i).getId());
                }
                if (workerBeanList.get(i).isChecked()) {
                    workerBeanList.get(i).setPosition(String.valueOf(mPosition));
                    // mPosition must still point at a row of the company cache; a company reset
                    // after the add-worker click can shrink that list.
                    workerBeanList.get(i).setThird_part_name(startUpThirdCompanyListBeanCache.get(mPosition).getThird_part_name());
                    startUpThirdCompanyWorkerListBeanCache.add(workerBeanList.get(i));
                    boolean isNew = true;
                    for(int j=0;j<startUpThirdCompanyWorkerListBeanCacheNextStep.size();j++){
                        if(startUpThirdCompanyWorkerListBeanCacheNextStep.get(j).getId().equals(workerBeanList.get(i).getId())){
                            isNew = false;
                            break;
                        }
                    }
                    if(isNew){
                        startUpThirdCompanyWorkerListBeanCacheNextStep.add(workerBeanList.get(i));
                    }
                }
            }
            adapter.notifyItemChanged(mPosition);
        }
    }

    private void removeNextStepWorker(String id) {
        // Walks backwards so removing an entry does not shift entries not yet checked, and removes
        // every match for the id.
        for (int j = startUpThirdCompanyWorkerListBeanCacheNextStep.size() - 1; j >= 0; j--) {
            if (startUpThirdCompanyWorkerListBeanCacheNextStep.get(j).getId().equals(id)) {
                startUpThirdCompanyWorkerListBeanCacheNextStep.remove(j);
            }
        }
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> params = new HashMap<>();
        params.put("type_id", requestStartUpSaveBean.getType_id());
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        params.put("third_part_id", third_part_id);
        return params;
    }

    @Override
    public void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean responseStartUpThirdCompanyWorkerBean) {
        // Marks candidates whose id is anywhere in userID, which covers workers chosen under any
        // company, then opens the dialog for the row in mPosition.
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(responseStartUpThirdCompanyWorkerBean.getData());
        for(int i=0;i<startUpThirdCompanyWorkerListBean.size();i++){
            for(int j=0;j<userID.size();j++){
                if(userID.get(j).equals( startUpThirdCompanyWorkerListBean.get(i).getId())){
                    startUpThirdCompanyWorkerListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty worker list shows a toast instead of the dialog.
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            initSelectCompanyWorkerAlertDialog("请选择作业人员",mPosition);
        }
    }
}
