/*
 * Shows a centered dialog that renders two lists of strings as tag chips in two flow layouts, and
 * closes when its confirm view is tapped. The constructor only stores the context and both lists.
 * onCreate then sets the layout, sizes the window, looks up the views and finally builds the
 * adapters, so the views exist before initDate uses them. Each string is wrapped in a
 * LabelAndCategoryBean whose id is always "label" and whose content is the string.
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

public class AlertDialogTagLabelAndQualification extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerViewLabel;
    private TextView tvDialogRight;
    private Context mContext;
    private TagFlowLayout tflFlag;
    private TagFlowLayout tflFlagTwo;
    private List<String> labelList = new ArrayList<>();
    private List<String> labelListTwo = new ArrayList<>();

    List<LabelAndCategoryBean> labelBeanArrayList = new ArrayList<>();

    public AlertDialogTagLabelAndQualification(Context ctx, List<String> labelList, List<String> labelListTwo) {
        super(ctx, R.style.alert_dialog);
        this.mContext = ctx;
        // Both lists are kept by reference and must be non-null by the time onCreate runs. An
        // empty list gives an empty flow layout.
        this.labelList = labelList;
        this.labelListTwo = labelListTwo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_tag_label_qualification);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        // Clearing first means a repeated initDate call starts from no beans instead of appending
        // to earlier ones.
        labelBeanArrayList.clear();
        for (int i = 0; i < labelList.size(); i++) {
            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setId("label");
            labelAndCategoryBean.setContent(labelList.get(i));
            labelBeanArrayList.add(labelAndCategoryBean);
        }
        // One inflater built from the dialog's context serves both adapters. The anonymous classes
        // can capture it because it is effectively final.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        tflFlag.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelBeanArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean s) {
                // attachToRoot is false, so inflate returns the item's own TextView, which the
                // cast relies on; with true it would return the parent instead.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_item,
                        tflFlag, false);
                tv.setText(s.getContent());
                return tv;
            }
        });

        labelBeanArrayList.clear();
        for (int i = 0; i < labelListTwo.size(); i++) {
            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setId("label");
            labelAndCategoryBean.setContent(labelListTwo.get(i));
            labelBeanArrayList.add(labelAndCategoryBean);
        }
        tflFlagTwo.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelBeanArrayList) {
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
        // Makes the window as wide as the default display in pixels, while the height stays as the
        // style sets it.
        p.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        // Writing the params back with setAttributes is what applies the new width to the window.
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogRight = findViewById(R.id.tv_dialog_sure);
        tflFlag = findViewById(R.id.tfl_flag);
        tflFlagTwo = findViewById(R.id.tfl_flag_second);

        // Only the confirm view gets this listener, so onClick receives clicks from that view
        // alone.
        tvDialogRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_sure) {
            dismiss();
        }
    }

}
