/*
 * Subclasses supply the entry count, labels and starting ticks through count, label and checked,
 * and receive taps through onCancel and onSure. onCreate asks for count once and builds one box
 * per entry. On 确定, the boxes are read back into a boolean array of that same length, so a
 * subclass's list must keep its size between building and tapping. Neither button dismisses the
 * dialog.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A title, one tick box per entry and the buttons 取消 and 确定: the frame of the choose dialogs.
 */
abstract class MultiChoiceDialog extends Dialog {

    private final String title;
    /**
     * Starts as an empty array and is filled in onCreate.
     */
    private CheckBox[] boxes = new CheckBox[0];

    MultiChoiceDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    abstract int count();

    abstract String label(int position);

    abstract boolean checked(int position);

    /**
     * 取消 was tapped.
     */
    abstract void onCancel();

    /**
     * 确定 was tapped; checked[i] tells whether entry i is ticked.
     */
    abstract void onSure(boolean[] checked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 30, 40, 20);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#212121"));
        root.addView(tvTitle);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // count is read only here, so entries added to a subclass's data later get no box.
        boxes = new CheckBox[count()];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = new CheckBox(context);
            boxes[i].setText(label(i));
            boxes[i].setTextColor(Color.parseColor("#424242"));
            // Each box takes its starting state from the subclass, for example the checked flag of
            // a bean.
            boxes[i].setChecked(checked(i));
            list.addView(boxes[i]);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = AlertDialogEditText.button(context, "取消", Color.parseColor("#757575"));
        TextView tvSure = AlertDialogEditText.button(context, "确定", Color.parseColor("#1976D2"));
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel delegates entirely to the subclass.
                onCancel();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick states are read at tap time; for example, three boxes with only the
                // middle one ticked give {false, true, false}.
                boolean[] checked = new boolean[boxes.length];
                for (int i = 0; i < boxes.length; i++) {
                    checked[i] = boxes[i].isChecked();
                }
                onSure(checked);
            }
        });
        setContentView(root);
        // The window is widened to the full screen width after the content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
