/*
 * Shows the available companies in a full-screen dialog and hands back the id of the one the user
 * confirms. The constructor marks, on the passed beans, the company whose id matches the
 * "company_id" string saved in preferences, so the list opens with that company flagged. onCreate
 * sets the layout, binds the views with ButterKnife, sizes the window and then attaches a
 * CompanyListAdapter over the same beans. Tapping the backdrop or cancel just closes the dialog.
 * Confirm passes the adapter's selected company id as a string to the registered listener, when
 * both exist, and then closes.
 */
package com.veldelia.garden.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.adapter.CompanyListAdapter;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;

import java.util.List;

public class AlertDialogCompany extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.fl_windows)
    FrameLayout flWindows;

    private Context mContext;

    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;

    private CompanyListAdapter adapter;   //公司列表的适配器

    private OnDailogClickLisenter onDailogClickLisenter;


    private List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> allCompanyBeans;

    public AlertDialogCompany(Context context, List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> allCompanyBeans) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.allCompanyBeans = allCompanyBeans;
        // Runs before onCreate, so the flags are in place when the adapter first binds.
        judgeBeans();
    }

    public void judgeBeans() {
        for (ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean bean : allCompanyBeans) {
            // The stored value is a string and the bean id is turned into one, so the comparison
            // is textual: a stored "7" matches id 7. Every bean is written, so flags left from an
            // earlier use of the same list are reset.
            if (SpUtils.getString(mContext, "company_id", "").equals("" + bean.getCompany_id())) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which finds views in the window's
        // decor view and throws if a required one is missing. initDate below needs the dialogRv
        // set by that binding.
        setContentView(R.layout.dialog_company);
        //绑定
        ButterKnife.bind(this);

        initWindowParams();
        initView();
        initEvent();

        initDate();

    }


    private void initDate() {
        dialogRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CompanyListAdapter(getContext(), this.allCompanyBeans);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);

    }


    private void initWindowParams() {
        // Setting both width and height to the display size makes the dialog cover the screen, so
        // the fl_windows frame acts as a backdrop whose taps close it.
        Window dialogWindow = this.getWindow();
        //获取屏幕宽、高用
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth(); //宽度为屏幕宽度
        p.height = d.getHeight(); //高度为屏幕高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {

    }

    private void initEvent() {

    }


    @Override
    @OnClick({R.id.fl_windows, R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_windows:
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_sure:
                // No callback fires when there is no listener or nothing is selected in the
                // adapter, but the dialog still closes.
                if (onDailogClickLisenter != null && adapter.selectBean != null) {
                    onDailogClickLisenter.sureClick("" + adapter.selectBean.getCompany_id());
                }
                dismiss();
                break;
        }
    }


    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Implemented by the caller to receive the chosen company id as a decimal string.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String choose_company_id);
    }

}
