/*
 * Lets the user add, time-stamp and delete analysis rows for the record whose id arrives as the
 * "ID" extra, then submit them together with three standard values. initData wires the
 * RecyclerView and adapter to workAddAnalysisDataBeans, creates the presenter and requests the
 * record. showGetStartUpCardRecordResult then fills the standard fields and appends the stored
 * rows, locking each row whose status differs from this screen's. The adapter reports add, time
 * and delete actions through the listener built in initEvent, and each change to the list is
 * followed by an adapter notify. On submit, request() turns the whole list and the standard fields
 * into one RequestAddAnalysisDataBean.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter;
import com.veldelia.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.veldelia.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.veldelia.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.veldelia.asbm.startupcard.report.mvp.presenter.HotWorkAddAnalysisDataPresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.veldelia.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfinedSpaceAddAnalysisDataActivity extends HttpBaseActivity<HotWorkAddAnalysisDataPresenter> implements IHotWorkAddAnalysisDataView, IGetStartUpCardRecordView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_keranqi)
    TextView tvKeranqi;
    @BindView(R.id.tv_yangqihanliang)
    TextView tvYangqihanliang;
    @BindView(R.id.ll_biaozhun)
    LinearLayout llBiaozhun;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ConfinedSpaceAddAnalysisDataAdapter adapter;
    /**
     * Built in initEvent and handed to the adapter in initData. The adapter receives the field's
     * value at that moment, so initEvent has to run first or the adapter gets null.
     */
    private ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener listener;
    private TimePickerView pvTime;
    /**
     * Holds the row whose time is being picked. One picker serves all rows, so onAddTime stores
     * the row here and the picker callback reads it back.
     */
    private int mPosition;
    private String ID;
    private String type;
    /**
     * New rows are tagged with this status, and a stored row is editable only if its status equals
     * it.
     */
    private String status;

    /**
     * Holds the rows shown by the adapter. Adding, deleting, loading and picking a time all change
     * this list, and request() reads it in order.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space_add_analysis_data_asbm;
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("添加分析数据");
        ivRight.setVisibility(View.INVISIBLE);
        // The picker is built here so it exists before any row can ask for a time.
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left: {
                finish();
                break;
            }
            case R.id.btn_submit: //提交
                // The body is assembled by request(), which gathers the row list and the standard
                // fields.
                presenter.addAnalysisData();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        listener = new ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                // A new row starts editable, with every text field empty and with this screen's
                // status, and it is sent on submit along with the stored rows.
                WorkAddAnalysisDataBean itemData = new WorkAddAnalysisDataBean();
                itemData.setEdit(true);
                itemData.setAnalysisTime("");
                itemData.setAnalysisJieZhi("");
                itemData.setAnalysisKeRanQi("");
                itemData.setAnalysisUser("");
                itemData.setAnalysisBuwei("");
                itemData.setAnalysisYangQiHanLiang("");
                itemData.setStatus(status);
                workAddAnalysisDataBeans.add(itemData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddTime(int position) {
                mPosition = position;
                pvTime.show();
            }

            @Override
            public void onDelete(View view, int position) {
                // Deletion waits for the confirm dialog, and the position is fixed when the dialog
                // opens.
                initAlertDialog(position);
            }
        };
    }

    @Override
    public void initData(Context mContext) {
        // ID, type and status are read before the record request below, because that request uses
        // ID and its result compares against status.
        Intent Intent = getIntent();
        ID = Intent.getStringExtra("ID");
        type = Intent.getStringExtra("type");
        status = Intent.getStringExtra("status");
        //recyclerView
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setFooterView, which attaches the footer to it.
        adapter = new ConfinedSpaceAddAnalysisDataAdapter(this, workAddAnalysisDataBeans, listener);
        recyclerView.setAdapter(adapter);
        setFooterView(recyclerView);
        presenter = new HotWorkAddAnalysisDataPresenter(this, this);
        // The record presenter is used for this one call and not kept; this screen is passed in as
        // its view.
        new GetStartUpCardRecordPresenter(this, this).getStartUpCardRecord();
    }

    private void setFooterView(RecyclerView view) {
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_asbm, view, false);
        adapter.setFooterView(footer);
    }

    @Override
    public void successResult(ResponseDefaultBean bean) {
        // The success toast shows and then the screen closes.
        showToast("添加成功");
        finish();
    }

    @Override
    public RequestAddAnalysisDataBean request() {
        // Each row becomes one JuTiDataBean in list order, locked stored rows included, so the
        // body carries the full set and not only new rows. For example, two loaded rows plus one
        // added row give a juti list of three. The standard values are the three text views,
        // trimmed.
        RequestAddAnalysisDataBean addHotWorkAnalysisData = new RequestAddAnalysisDataBean();
        addHotWorkAnalysisData.setDonggongka_id(ID);
        addHotWorkAnalysisData.setType(type);

        RequestAddAnalysisDataBean.DataBean dataBean = new RequestAddAnalysisDataBean.DataBean();
        List<RequestAddAnalysisDataBean.JuTiDataBean> juTiData = new ArrayList<>();
        for (int i = 0; i < workAddAnalysisDataBeans.size(); i++) {
            RequestAddAnalysisDataBean.JuTiDataBean jutiFenxiData = new RequestAddAnalysisDataBean.JuTiDataBean();
            jutiFenxiData.setFenxi_time(workAddAnalysisDataBeans.get(i).getAnalysisTime());
            jutiFenxiData.setFenxi_user(workAddAnalysisDataBeans.get(i).getAnalysisUser());
            jutiFenxiData.setFenxi_jiezhi(workAddAnalysisDataBeans.get(i).getAnalysisJieZhi());
            jutiFenxiData.setFenxi_keranqi(workAddAnalysisDataBeans.get(i).getAnalysisKeRanQi());
            jutiFenxiData.setFenxi_yanghanliang(workAddAnalysisDataBeans.get(i).getAnalysisYangQiHanLiang());
            jutiFenxiData.setFenxi_buwei(workAddAnalysisDataBeans.get(i).getAnalysisBuwei());
            jutiFenxiData.setStatus(workAddAnalysisDataBeans.get(i).getStatus());
            juTiData.add(jutiFenxiData);
        }
        dataBean.setJuti(juTiData);
        RequestAddAnalysisDataBean.BiaoZhunDataBean biaozhunFenxiData = new RequestAddAnalysisDataBean.BiaoZhunDataBean();
        biaozhunFenxiData.setFenxi_jiezhi(tvJiezhi.getText().toString().trim());
        biaozhunFenxiData.setFenxi_keranqi(tvKeranqi.getText().toString().trim());
        biaozhunFenxiData.setFenxi_yanghanliang(tvYangqihanliang.getText().toString().trim());
        dataBean.setBiaozhun(biaozhunFenxiData);
        addHotWorkAnalysisData.setData(dataBean);
        return addHotWorkAnalysisData;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // The record is looked up only by the ID extra.
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // Only the first entry of type_list is read; its standard values fill the three text
        // views.
        tvJiezhi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
        tvKeranqi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
        tvYangqihanliang.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
        if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBackup_field_8().getObj())) {
            // backup_field_8 is written to JSON and parsed back as ConfinedSpaceWorkAnalysisBean
            // to get typed access to its obj.juti rows.
            Gson gson = new Gson();
            String s = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
            ConfinedSpaceWorkAnalysisBean jutiFenxi = gson.fromJson(s, ConfinedSpaceWorkAnalysisBean.class);
            for (int i = 0; i < jutiFenxi.getObj().getJuti().size(); i++) {
                WorkAddAnalysisDataBean workAddAnalysisDataBeanDetail = new WorkAddAnalysisDataBean();
                // A row is editable only when its status equals this screen's status. With status
                // B, a stored row tagged A is locked and a row tagged B can be changed.
                if (!status.equals(jutiFenxi.getObj().getJuti().get(i).getStatus())) {
                    workAddAnalysisDataBeanDetail.setEdit(false);
                } else {
                    workAddAnalysisDataBeanDetail.setEdit(true);
                }
                workAddAnalysisDataBeanDetail.setAnalysisTime(jutiFenxi.getObj().getJuti().get(i).getFenxi_time());
                workAddAnalysisDataBeanDetail.setAnalysisJieZhi(jutiFenxi.getObj().getJuti().get(i).getFenxi_jiezhi());
                workAddAnalysisDataBeanDetail.setAnalysisYangQiHanLiang(jutiFenxi.getObj().getJuti().get(i).getFenxi_yanghanliang());
                workAddAnalysisDataBeanDetail.setAnalysisBuwei(jutiFenxi.getObj().getJuti().get(i).getFenxi_buwei());
                workAddAnalysisDataBeanDetail.setAnalysisKeRanQi(jutiFenxi.getObj().getJuti().get(i).getFenxi_keranqi());
                workAddAnalysisDataBeanDetail.setAnalysisUser(jutiFenxi.getObj().getJuti().get(i).getFenxi_user());
                workAddAnalysisDataBeanDetail.setStatus(jutiFenxi.getObj().getJuti().get(i).getStatus());
                // Stored rows are appended after any rows already in the list, such as rows added
                // before the response arrived.
                workAddAnalysisDataBeans.add(workAddAnalysisDataBeanDetail);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void initAlertDialog(int position) {
        final AlertDialogDefault alertDialogDefault =
                new AlertDialogDefault(this,
                        "确定删除分析数据",
                        "取消",
                        "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is not finishing and the
                    // dialog is showing. Any error thrown while dismissing is printed and ignored.
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Removing by position shifts the later rows up. notifyDataSetChanged redraws them
                // all, so the positions the adapter reports stay in step with the list.
                workAddAnalysisDataBeans.remove(position);
                adapter.notifyDataSetChanged();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    //时间选择对话框
    private void initPickerView() {
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        //设置可以选择的年份范围，这里为当前年的前10年，后10年
        pvTime.setRange(year - 10, year + 10);
        pvTime.setTime(new Date());//设置默认系统时间
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen time is stored as text in yyyy-MM-dd HH:mm form on the row at
                // mPosition, and only that row is redrawn.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                workAddAnalysisDataBeans.get(mPosition).setAnalysisTime(time);
                adapter.notifyItemChanged(mPosition);
            }
        });
    }
}
