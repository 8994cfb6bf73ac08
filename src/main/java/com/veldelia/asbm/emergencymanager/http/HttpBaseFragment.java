/*
 * Gives each safety-management screen one lifecycle skeleton: the host context is kept at attach,
 * and the layout a subclass names is inflated, bound with ButterKnife and put on the default
 * EventBus. The subclass hooks then run in order before the view is returned. On view destruction
 * the bindings and the EventBus registration are undone, and only on fragment destruction is the
 * presenter detached, so a presenter outlives view recreations.
 */
package com.veldelia.asbm.emergencymanager.http;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.veldelia.asbm.base.basemvp.BaseView;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the safety-management fragments: {@link #mContext} is the host from onAttach on; the
 * view of bindLayout() is bound and registered with EventBus, then initView, initEvent and
 * initData run with the host as context.
 */
public abstract class HttpBaseFragment<P extends HttpBasePresenter> extends Fragment implements BaseView {

    /**
     * Nothing here assigns it; while it stays null, onDestroy skips the detach.
     */
    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        // Binding comes before initView so the bound fields are already set when the subclass
        // reads them.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView(view);
        initEvent(mContext);
        initData(mContext);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Balances the register in onCreateView; a view created again registers again, so each
        // register is paired with one unregister.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initEvent(Context context);

    public abstract void initData(Context context);

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the search box open, without the underline of its input field.
     */
    public void initSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
