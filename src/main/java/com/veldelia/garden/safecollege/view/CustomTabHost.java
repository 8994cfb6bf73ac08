/*
 * Notifies an optional listener each time this FragmentTabHost is attached to a window, after the
 * superclass has done its own attach work.
 */
package com.veldelia.garden.safecollege.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

public class CustomTabHost extends FragmentTabHost {

    private TabHostListener listener;

    public CustomTabHost(Context context) {
        super(context);
    }

    public CustomTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TabHostListener{
        void onAttachWindow();
    }

    /**
     * The listener is read only during attach, so one set after attachment first fires on the next
     * attach.
     */
    public void setTabHostListener(TabHostListener listener){
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(listener != null){
            listener.onAttachWindow();
        }
    }
}
