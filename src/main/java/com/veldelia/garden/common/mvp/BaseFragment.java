/*
 * Fragment counterpart of BaseActivity. onCreateView inflates and binds the layout, registers on
 * EventBus, and runs initView, initEvent and initData. onDestroyView reverses these steps and
 * detaches the presenter. Because teardown sits in onDestroyView, it pairs with onCreateView, so a
 * fragment whose view is rebuilt binds and registers once per view.
 */
package com.veldelia.garden.common.mvp;

import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates the layout, binds the views, registers for EventBus, then runs
 * initView, initEvent and initData with the host activity as the context.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView(view);
        // The host activity serves as context for both hooks; the fragment is already attached
        // during onCreateView, so getActivity is set.
        initEvent(getActivity());
        initData(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initEvent(Context context);

    public abstract void initData(Context context);
}
