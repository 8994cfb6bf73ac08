/*
 * Shows a centered, full-width dialog that lists the given strings as tags in one flow layout, and
 * closes when the confirm view is tapped. onCreate sets the content, sizes the window, binds the
 * views and then builds the adapter. initDate depends on that order because tflFlag is null until
 * initView runs.
 */
package com.veldelia.garden.safecollege.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogTagSafeType extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerViewLabel;
    private TextView tvDialogRight;
    private Context mContext;
    private TagFlowLayout tflFlag;
    private List<String> labelList = new ArrayList<>();


    List<LabelAndCategoryBean> labelBeanArrayList = new ArrayList<>();

    /**
     * The list is stored by reference and must be non-null before onCreate, since initDate calls
     * size on it.
     */
    public AlertDialogTagSafeType(Context ctx, List<String> labelList) {
        super(ctx, R.style.alert_dialog);
        this.mContext = ctx;
        this.labelList = labelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_tag_safetype);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        // Each string, in order, becomes one bean with id "label", so n strings give n tags. The
        // bean list is appended to without being cleared first.
        for (int i = 0; i < labelList.size(); i++) {
           LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setId("label");
            labelAndCategoryBean.setContent(labelList.get(i));
            labelBeanArrayList.add(labelAndCategoryBean);
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The adapter turns each bean into one TextView from item_tag_item that shows only the
        // content; the position argument is not used.
        tflFlag.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelBeanArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_item,
                        tflFlag, false);
                tv.setText(s.getContent());
                return tv;
            }
        });
    }


    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window width is set to the default display's width in pixels; the gravity keeps it
        // centered.
        p.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogRight = findViewById(R.id.tv_dialog_sure);
        tflFlag = findViewById(R.id.tfl_flag);

        tvDialogRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dismissing is tied to the confirm id, the only view this dialog listens to.
        if (v.getId() == R.id.tv_dialog_sure) {
            dismiss();
        }
    }

}
