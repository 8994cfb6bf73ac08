/*
 * Common base for the app's activities. onCreate sets the subclass layout, binds its views with
 * ButterKnife, and registers the screen on the default EventBus and with AppManager. It then calls
 * initView, initEvent and initData, and onDestroy undoes each step. Subclasses set presenter
 * themselves, and initPresenter adds a second presenter for another base URL.
 */
package com.veldelia.garden.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.veldelia.garden.common.AppManager;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout, binds the views, registers for EventBus and with the
 * AppManager, then runs initView, initEvent and initData in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    /* presenter for the user service, made by initPresenter */
    protected BasePresenter userPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first: the content frame is empty before it, so getChildAt(0)
        // and ButterKnife's lookups would find nothing.
        setContentView(bindLayout());
        // The first child of the system content frame is the root of the layout from bindLayout,
        // which is handed to initView for its view lookups.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AppManager.getInstance().addActivity(this);
        // The order matters because initEvent may use views that initView looked up;
        // RecordListActivity's list is one case.
        initView(root);
        initEvent(this);
        initData(this);
    }

    @Override
    protected void onDestroy() {
        // detachView clears each presenter's running subscriptions, so no answer reaches a
        // destroyed screen; both are null-checked because a subclass may create neither.
        if (presenter != null) {
            presenter.detachView();
        }
        if (userPresenter != null) {
            userPresenter.detachView();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initEvent(Context context);

    public abstract void initData(Context context);

    /**
     * BasePresenter resolves the key as follows: text starting with "http" is used as the URL,
     * NetConstants.USER_BASEURL picks the user host, another name picks the NetConstants field of
     * that name, and a failed lookup falls back to BASE_ADDRESS.
     */
    public void initPresenter(String baseUrlKey) {
        userPresenter = new BasePresenter<>(this, this, baseUrlKey);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Activity getContext() {
        return this;
    }

    /**
     * Common look of the search boxes: always open, no underline, small text. Callers set the hint
     * and the listener afterwards.
     */
    public void initSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(false);
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }
}
