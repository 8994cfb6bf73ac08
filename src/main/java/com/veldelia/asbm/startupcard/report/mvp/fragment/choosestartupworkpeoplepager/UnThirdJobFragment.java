/*
 * Lets the user pick workers for a start-up card from the candidates fetched with third_part_id
 * "0", then moves on to the form for the chosen work type. onAttach takes the shared save request,
 * and sometimes an earlier worker list, from the hosting ChooseStartUpWorkPeopleActivity. initData
 * seeds the chosen list and nameID from that list and sets up the presenter and adapter. The
 * chooser dialog is filled by showUnThirdCompanyWorkerSuccessResult, and a confirm in it or a
 * refreshWorker event rebuilds the chosen list and nameID together. Next step writes nameID into
 * step 2 of the request and passes the request and the chosen list on.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseThirdCompanyWorker;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.startupcard.report.adapter.RVStartUpCardThirdWorkerAdapter;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.veldelia.asbm.startupcard.report.mvp.presenter.UnThirdCompanyWorkerPresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;
import com.veldelia.garden.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 类描述 未使用第三方工作人员UnThirdJob
 */
public class UnThirdJobFragment extends HttpBaseFragment<UnThirdCompanyWorkerPresenter> implements IUnThirdCompanyWorkerView {
    public final static String UN_THIRD_COMPANY_REFRESH = "un_third_company_refresh";
    /**
     * Tag that refreshWorker subscribes to; a post with this tag must carry the full list of
     * candidate workers.
     */
    public final static String UN_THIRD_WORKER_REFRESH = "un_third_worker_refresh";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_work_people)
    TextView tvAddWorkPeople;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    Intent intent;
    private Activity mContext = null;
    private RequestStartUpSaveBean requestStartUpSaveBean;
    private RequestStartUpSaveBean.Step2Bean step2Bean;
    /**
     * Candidate workers, with entries already in nameID flagged checked. After onAttach it may be
     * the very list object returned by the activity, so clear() and addAll() here act on that
     * object.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean = new ArrayList<>();
    /**
     * Chosen workers and the list handed to the adapter; it is only ever cleared and refilled,
     * never reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    private RVStartUpCardThirdWorkerAdapter adapter;
    /**
     * IDs of the chosen workers, kept in the same order as startUpThirdCompanyWorkerListBeanCache;
     * this list becomes the step 2 person list.
     */
    private List<String> nameID = new ArrayList<>();
    private AlertDialogChooseThirdCompanyWorker dialog;

    public UnThirdJobFragment() {
    }

    public static UnThirdJobFragment newInstance() {
        return new UnThirdJobFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be attached to a ChooseStartUpWorkPeopleActivity;
        // any other host throws ClassCastException here.
        mContext = (Activity) context;
        requestStartUpSaveBean = ((ChooseStartUpWorkPeopleActivity) mContext).getRequestStartUpSaveBean();
        // The activity's earlier worker list is reused only when the request already says "0";
        // otherwise the candidates start empty. getIs_third_company must not return null here.
        if (requestStartUpSaveBean.getIs_third_company().equals("0")) {
            startUpThirdCompanyWorkerListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyWorkerBean();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_un_third_job_report_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.tv_add_work_people, R.id.btn_next_step, R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_work_people:
                //新增作业人员
                intent = new Intent(mContext, AddWorkPeopleActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("type_id", requestStartUpSaveBean.getType_id());
                startActivity(intent);
                break;
            case R.id.btn_next_step:
                intent = new Intent();
                Bundle bundle = new Bundle();
                // Marks the request with "0" before it is handed on, whatever value it held
                // before.
                requestStartUpSaveBean.setIs_third_company("0");
                /* 根据作业类型分类 */
                switch (requestStartUpSaveBean.getType_id()) {
                    case "1"://高处作业
                        intent = new Intent(mContext, HighWorkActivity.class);
                        break;
                    case "2"://电气作业
                        intent = new Intent(mContext, ElectricActivity.class);
                        break;
                    case "3"://动火作业
                        intent = new Intent(mContext, HotWorkActivity.class);
                        break;
                    case "4"://受限空间作业
                        intent = new Intent(mContext, ConfinedSpaceActivity.class);
                        break;
                    case "5"://吊装作业
                        intent = new Intent(mContext, HoistingActivity.class);
                        break;
                    case "6"://破土作业
                        intent = new Intent(mContext, BreakGroundActivity.class);
                        break;
                    case "7"://盲板抽堵作业
                        intent = new Intent(mContext, BlindPlateCongestionActivity.class);
                        break;
                    case "8"://断路作业
                        intent = new Intent(mContext, OpenCircuitActivity.class);
                        break;
                }
                //如果选择的不为空的话
                if (nameID.size() != 0) {
                    step2Bean = new RequestStartUpSaveBean.Step2Bean();
                    step2Bean.setPerson_type("2");
                    step2Bean.setPerson(nameID);
                    requestStartUpSaveBean.setStep2(step2Bean);
                }
                bundle.putSerializable("requestStartUpSaveBean", requestStartUpSaveBean);
                // The cast relies on the field holding an ArrayList, which is Serializable.
                bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", (Serializable) startUpThirdCompanyWorkerListBeanCache);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_pre_step:
                mContext.finish();
                break;
        }
    }

    @Override
    public void initView(View view) {
        // The dialog is created once here and is shown only from
        // showUnThirdCompanyWorkerSuccessResult.
        initSelectCompanyWorkerAlertDialog("添加作业人员");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        //如果已有选择的作业人员，带入已选列表
        if (startUpThirdCompanyWorkerListBean.size() != 0) {
            startUpThirdCompanyWorkerListBeanCache.addAll(startUpThirdCompanyWorkerListBean);
            for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                nameID.add(startUpThirdCompanyWorkerListBean.get(i).getId());
            }
        }
        presenter = new UnThirdCompanyWorkerPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVStartUpCardThirdWorkerAdapter(context, startUpThirdCompanyWorkerListBeanCache);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Alert 选择工作人员
     *
     * @param title 标题
     */
    private void initSelectCompanyWorkerAlertDialog(String title) {
        dialog = new AlertDialogChooseThirdCompanyWorker(mContext, title, startUpThirdCompanyWorkerListBean);
        dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
        dialog.setOnDialogClickLisenter(new AlertDialogChooseThirdCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBean) {
                // Rebuilds the selection from scratch: only entries whose checked flag is set
                // survive, so unchecking in the dialog removes a worker.
                nameID.clear();
                startUpThirdCompanyWorkerListBeanCache.clear();
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).isChecked()) {
                        listBean.get(i).setIs_third(false);
                        // Each chosen worker is marked as not third-party and labelled with the
                        // company_name stored in SpUtils, or an empty string if none is stored.
                        listBean.get(i).setThird_part_name(SpUtils.getString(mContext, "company_name", ""));
                        startUpThirdCompanyWorkerListBeanCache.add(listBean.get(i));
                        nameID.add(listBean.get(i).getId());
                    }
                }
                adapter.notifyDataSetChanged();
                // Closing goes through cancelClick, so confirm and cancel share the same dismiss
                // path.
                cancelClick();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing is skipped once the activity is finishing, and any exception from
                    // dismiss is only printed.
                    if (!mContext.isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        // third_part_id is always "0", type_id comes from the save request, and company_id comes
        // from SpUtils, or an empty string if it is unset.
        map.put("third_part_id", "0");
        map.put("type_id", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return map;
    }

    @Override
    public void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean t) {
        // Replaces the candidates with the server data and re-marks those already chosen, so the
        // dialog opens with the current selection ticked. Entries not in nameID keep the flag they
        // arrived with. Example: nameID ["5"] and data ids "3" and "5" tick "5", while "3" keeps
        // its own flag.
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(t.getData());
        for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
            for (int j = 0; j < nameID.size(); j++) {
                if (nameID.get(j).equals(startUpThirdCompanyWorkerListBean.get(i).getId())) {
                    startUpThirdCompanyWorkerListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty result shows a toast instead of opening an empty dialog.
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            dialog.show();
        }
    }

    /**
     * EventBus刷新作业人员列表
     *
     * @param listBean 列表
     */
    @Subscriber(tag = UN_THIRD_WORKER_REFRESH)
    public void refreshWorker(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBean) {
        // Same re-marking as showUnThirdCompanyWorkerSuccessResult, but the chosen list is then
        // rebuilt here directly instead of through the dialog.
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(listBean);
        for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
            for (int j = 0; j < nameID.size(); j++) {
                if (nameID.get(j).equals(startUpThirdCompanyWorkerListBean.get(i).getId())) {
                    startUpThirdCompanyWorkerListBean.get(i).setChecked(true);
                }
            }
        }
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            // startUpThirdCompanyWorkerListBean holds the same objects as listBean, so the flags
            // set above are seen here. Example: nameID ["5"], with id "5" unchecked and id "8"
            // checked, gives a chosen list of both and nameID ["5", "8"].
            nameID.clear();
            startUpThirdCompanyWorkerListBeanCache.clear();
            for (int i = 0; i < listBean.size(); i++) {
                if (listBean.get(i).isChecked()) {
                    listBean.get(i).setIs_third(false);
                    listBean.get(i).setThird_part_name(SpUtils.getString(mContext, "company_name", ""));
                    startUpThirdCompanyWorkerListBeanCache.add(listBean.get(i));
                    nameID.add(listBean.get(i).getId());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
