/*
 * Hosts a map, a keyword search box and a bottom result sheet for finding businesses, and hands
 * searching and adding to the presenter created in initView. initEvent turns a submitted query
 * into a presenter search and a tap on the join button into an add. initData starts the
 * location-permission check through FindMapFragmentPermissionsDispatcher, and
 * onRequestPermissionsResult passes the system's answer back to it. The map view is driven from
 * the fragment's resume, pause and view-destroy callbacks.
 */
package com.veldelia.garden.lookbusiness.mvp.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.lookbusiness.mvp.presenter.FindKeyWordPresenter;
import com.veldelia.garden.lookbusiness.mvp.view.FindKeyWordView;

import permissions.dispatcher.PermissionRequest;

/**
 * 查找企业：地图、关键词搜索与底部结果列表。视图由FindMapFragment_ViewBinding绑定，
 * 定位权限由FindMapFragmentPermissionsDispatcher申请；查询与添加在FindKeyWordPresenter中。
 */
public class FindMapFragment extends BaseFragment<FindKeyWordPresenter> implements FindKeyWordView {
    /**
     * These fields are package-private and unassigned here; they must be bound before initEvent or
     * the lifecycle callbacks touch them, or those calls throw NullPointerException.
     */
    MapView mMapView;
    SearchView searchView;
    ImageView ivCurrentPosition;
    TextView tvCount;
    TextView tvJoinInBulk;
    TextView tvCancel;
    TextView tvJoinIn;
    LinearLayout llJoinIn;
    LinearLayout llCount;
    RecyclerView recyclerView;
    RelativeLayout bottomSheet;
    CoordinatorLayout clChouti;

    @Override
    public int bindLayout() {
        return R.layout.fragment_find_map;
    }

    @Override
    public void initView(View view) {
        // The presenter receives the host activity and this fragment as its view; the listeners
        // set in initEvent read presenter only when they fire.
        presenter = new FindKeyWordPresenter(getActivity(), this);
    }

    @Override
    public void initEvent(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit starts a search; returning false leaves the SearchView free to run
                // its default submit handling.
                presenter.findBusinessSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers nothing here.
                return false;
            }
        });
        tvJoinIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.findBusinessAdd();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The check goes through the dispatcher rather than calling ApplySuccess directly.
        FindMapFragmentPermissionsDispatcher.ApplySuccessWithCheck(this);
    }

    /**
     * 已获得定位权限
     */
    void ApplySuccess() {
        // Until this runs, the current-position button keeps the visibility the layout gives it.
        ivCurrentPosition.setVisibility(View.VISIBLE);
    }

    void showRationaleForMap(PermissionRequest request) {
        // Continues the request at once, so no explanation is shown before the system prompt.
        request.proceed();
    }

    void onMapDenied() {
        Toast.makeText(getActivity(), "未获得定位权限", Toast.LENGTH_SHORT).show();
    }

    void onMapNeverAskAgain() {
        Toast.makeText(getActivity(), "请在设置中开启定位权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView has its own lifecycle methods; it resumes after the fragment and pauses after
        // it.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // 解绑前释放地图
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher receives the request code and grant results but not the permission names.
        FindMapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
