/*
 * Builds the whole layout in code in onCreate: a centred title, a single-line input filled with
 * text and hinted with hint, and two buttons of equal width. Neither button dismisses the dialog;
 * each only calls the listener, so with no listener set the buttons do nothing. The static button
 * helper also styles the buttons of MultiChoiceDialog and AlertDialogMoreTag.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for one line of text (e.g. a new name): a title, an input that starts with the given text,
 * and two buttons. The buttons only call the listener, which closes the dialog.
 */
public class AlertDialogEditText extends Dialog {

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(String text);
    }

    private final String title;
    private final String hint;
    private final String text;
    private final String leftText;
    private final String rightText;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogEditText(Context context, String title, String hint, String text, String leftText, String rightText) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.text = text;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Padding values are raw pixels, not dp, so the spacing on screen changes with display
        // density.
        root.setPadding(40, 30, 40, 20);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#212121"));
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        final EditText etText = new EditText(context);
        etText.setSingleLine(true);
        etText.setHint(hint);
        etText.setText(text);
        // The cursor is placed after the prefilled text; a null text leaves the field empty with
        // the cursor at 0.
        etText.setSelection(etText.getText().length());
        etText.setTextColor(Color.parseColor("#212121"));
        root.addView(etText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = button(context, leftText, Color.parseColor("#757575"));
        TextView tvSure = button(context, rightText, Color.parseColor("#1976D2"));
        // Zero width with weight 1 on each button splits the row in half.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDailogClickLisenter != null) {
                    // The text is read at tap time, so it includes the user's edits, and it is
                    // passed on without trimming.
                    onDailogClickLisenter.sureClick(etText.getText().toString());
                }
            }
        });
        setContentView(root);
        // Set after setContentView so the dialog window spans the screen width instead of wrapping
        // its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns a centred, padded text label that serves as a flat button with no background. It is
     * static and package-private so the other dialogs here share one button style.
     */
    static TextView button(Context context, String label, int color) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        return button;
    }
}
