/*
 * Gives each screen one lifecycle: onCreate sets up the layout, view bindings, EventBus
 * registration and AppManager entry before the subclass hooks run, and onDestroy undoes each of
 * these and detaches the presenter.
 */
package com.veldelia.asbm.emergencymanager.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.garden.common.AppManager;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the safety-management screens: shows bindLayout(), binds the views, registers the
 * screen's @Subscriber methods with EventBus, then calls initView, initEvent and initData in that
 * order. The subclass creates {@link #presenter} itself.
 */
public abstract class HttpBaseActivity<P extends HttpBasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // The first child of the content frame is the view inflated from bindLayout(), and it is
        // what initView receives.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        unbinder = ButterKnife.bind(this);
        // Registered before the init hooks, so events posted during initView, initEvent or
        // initData can already reach this screen's subscribers.
        EventBus.getDefault().register(this);
        AppManager.getInstance().addActivity(this);
        initView(root);
        initEvent(this);
        initData(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here stops the bus from holding and calling a destroyed screen.
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        // The presenter stays null if a subclass never creates it, hence the check.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initEvent(Context context);

    public abstract void initData(Context context);

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Activity getContext() {
        return this;
    }

    /**
     * Shows the search box open, without the underline of its input field.
     */
    public void initSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        // search_plate is the AppCompat view behind the query field; the null check keeps this
        // from failing if a SearchView layout lacks it.
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
