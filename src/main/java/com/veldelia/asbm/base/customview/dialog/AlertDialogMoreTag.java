/*
 * Builds a scrolling list of the given tags under a fixed title in code when the dialog is
 * created, with one close button. The list is read only in onCreate, so it must be complete before
 * the dialog is first shown.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows every tag of an entry, one a line, with a button that closes the dialog.
 */
public class AlertDialogMoreTag extends Dialog {

    private final List<String> tags;

    public AlertDialogMoreTag(Context context, List<String> tags) {
        super(context);
        // The list is kept as given and must not be null, because onCreate loops over it.
        this.tags = tags;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 30, 40, 20);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("全部标签");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#212121"));
        root.addView(tvTitle);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Each tag becomes one plain TextView line, in list order; an empty list shows only the
        // title and the button.
        for (String tag : tags) {
            TextView tvTag = new TextView(context);
            tvTag.setText(tag);
            tvTag.setTextColor(Color.parseColor("#424242"));
            tvTag.setPadding(0, 12, 0, 12);
            list.addView(tvTag);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // This reuses the button style of AlertDialogEditText.
        TextView tvClose = AlertDialogEditText.button(context, "关闭", Color.parseColor("#1976D2"));
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the input and choose dialogs, this one closes itself and needs no
                // listener.
                dismiss();
            }
        });
        root.addView(tvClose);
        setContentView(root);
        // The window is widened to the full screen width after the content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
