/*
 * Shows a company's role list with each role's safety-risk level, loaded page by page, plus a
 * separate search list filtered by name, and lets a role's level be re-rated in a dialog. Both
 * lists use the same role-list request through the presenter: getListItem fills listBeans behind
 * rlList, and getSearchList fills searchList behind srvList. The shared fields page, flag and
 * keyWord steer each request. The refresh entry points reset page to 1 and flag to 0, so the
 * success handler clears the old rows; load-more sets flag to 1, so rows are appended instead.
 * Each refresh first passes the same permission check, and on failure both lists are hidden and
 * the no-access text is shown. Saving a rating posts it and then reloads the main list from page
 * 1.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.HiddenDangerSafetyContentAdapter;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenDangerSafetyActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Main, unfiltered list, backed by listBeans.
     */
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlList;
    /**
     * Search-result list, backed by searchList; success of a search makes it the visible list in
     * place of rlList.
     */
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvList;
    /**
     * Total count label, overwritten by whichever list answered last; lastCount lets the main
     * total be put back.
     */
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * onResume moves focus here, away from the search field.
     */
    @BindView(R.id.focus)
    LinearLayout focus;
    /**
     * Shown only when a permission check fails, after both lists are hidden.
     */
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;

    /**
     * Both adapters hold the list objects below and are notified after in-place changes, so those
     * lists must be mutated, never reassigned.
     */
    HiddenDangerSafetyContentAdapter mAdapter;
    HiddenDangerSafetyContentAdapter mSearchAdapter;
    /**
     * Read from shared preferences in initData, "" when nothing is stored, and sent with every
     * list request.
     */
    private String company_id;
    /**
     * Kept equal to the search box text by the TextWatcher; an empty value means no search is run.
     */
    private String keyWord = "";
    /**
     * Shared by the main and search lists. Each refresh path resets it to 1. A load-more of the
     * main list asks for the page after the rows it holds; one of the search list adds 1.
     */
    public int page = 1;
    /**
     * Page size sent with each request and also the end-of-data test: a response with fewer rows
     * than this is taken as the last page.
     */
    public int listRows = 10;
    /**
     * Read by both success handlers to choose clear-then-add versus append, and by both failure
     * handlers to roll page back.
     */
    private int flag = 0;//0: 刷新页面；1:加载更多
    /**
     * Main-list total from the last main response, restored to the count label when the search box
     * is emptied, since search results overwrite that label.
     */
    private String lastCount = "0";
    /**
     * Level picked in the dialog: preset from the role's current level, updated by the rating bar,
     * sent on save.
     */
    private float ratingNum = 0;
    /**
     * Passed as the last argument of the main-list request only; true until the first successful
     * response from either list, false after.
     */
    private boolean isLoad = true;
    private List<ResponseRoleListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private List<ResponseRoleListBean.DataBean.ListBean> searchList = new ArrayList<>();

    @Override
    public void initView(View mContentView) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("岗位安全风险管理");
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context mContext) {
        /*
         * 列表开始加载,分页加载
         * **/
        rlList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                // Pull-to-refresh goes through loadData, so the permission check runs again and
                // page restarts at 1.
                loadData();

            }


            @Override
            public void onLoadMore() {
                flag = 1;
                // Next page is derived from the rows already held, e.g. 20 rows with listRows 10
                // gives 20 / 10 + 1 = 3.
                page = listBeans.size() / listRows + 1;
                getListItem();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box, when permitted, switches back to the main list and restores
                // its total without a reload, as listBeans was kept. In every other case keyWord
                // just takes the text, so it always matches the box.
                if (TextUtils.isEmpty(s) && UserPermissionUtil.getPermission(getContext(), "THREAT", "ROLESECURITY", "INDEX")) {
                    keyWord = "";
                    rlList.setVisibility(View.VISIBLE);
                    srvList.setVisibility(View.GONE);
                    permissionNumber.setText(lastCount);
                } else {
                    keyWord = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled: a search runs only for a non-empty
                // keyword, the keyboard is hidden either way, and returning true consumes the
                // action; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyWord)) {
                        //搜索刷新
                        onSearchRefresh();
                    }
                    hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
        // Same behaviour as the keyboard search action, for the search icon.
        ivSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(keyWord)) {
                //搜索刷新
                onSearchRefresh();
            }
            hideKeyboard(etSearch);
        });

        /*
         * 搜索列表开始加载,分页加载
         * **/
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh of the search list restarts it at page 1 with the current
                // keyWord.
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // Relies on page holding the last fetched search page, e.g. 2 becomes 3; the
                // failure handler undoes this step.
                page += 1;
                getSearchList();
            }
        });

        // Back arrow closes the screen.
        ivLeft.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 软键盘隐藏
     */
    public void hideKeyboard(View v) {
        // Hides the soft keyboard using the window token of the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    public void initData(Context mContext) {
        company_id = SpUtils.getString(HiddenDangerSafetyActivity.this, "company_id", "");
        // Main list uses a vertical LinearLayoutManager; the search list's one-argument
        // constructor below is vertical too.
        rlList.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HiddenDangerSafetyContentAdapter(mContext, listBeans);
        rlList.setAdapter(mAdapter);

        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new HiddenDangerSafetyContentAdapter(mContext, searchList);
        srvList.setAdapter(mSearchAdapter);

        // First load runs only after both adapters are attached, so the success handler has an
        // adapter to notify.
        loadData();
    }


    /**
     * Restarts the main list: page 1 with flag 0, so a successful response replaces the rows
     * instead of appending.
     */
    public void loadData() {
        this.page = 1;
        this.flag = 0;
        //判断是否有列表访问权限
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "ROLESECURITY", "INDEX")) {
            getListItem();
        } else {
            rlList.setVisibility(View.GONE);
            srvList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each time the screen resumes, focus moves to the focus layout; both focusable flags are set
     * so requestFocus can take effect in touch mode.
     */
    @Override
    protected void onResume() {
        //获取焦点
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }


    /**
     * Restarts the search list at page 1 with flag 0, under the same permission check as loadData.
     */
    public void onSearchRefresh() {
        this.page = 1;
        this.flag = 0;
        //判断是否有列表访问权限
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "ROLESECURITY", "INDEX")) {
            getSearchList();
        } else {
            srvList.setVisibility(View.GONE);
            rlList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取岗位安全风险列表
     */
    @SuppressLint("SetTextI18n")
    public void getListItem() {
        // Request parameters: company, 1-based page and page size.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page + "");
        map.put("page_size", listRows + "");
        presenter.getData(presenter.dataManager.getRoleList(map), new BaseDatabridge<ResponseRoleListBean>() {
            @Override
            public void onSuccess(ResponseRoleListBean responseBean) {
                // On a refresh the old rows are dropped before page 1 is added; on load-more they
                // stay and the new page is appended.
                if (flag == 0 && listBeans.size() != 0) {
                    listBeans.clear();
                }
                // Saved so the main total can be restored after a search.
                lastCount = responseBean.getData().getCount();
                permissionNumber.setText(responseBean.getData().getCount() + "");//岗位总数
                // A short page, e.g. 7 rows when listRows is 10, shows the end marker and turns
                // load-more off. A full page of 10 keeps load-more on, so when the total is an
                // exact multiple of 10, the end only shows after one more request returns 0 rows.
                if (responseBean.getData().getList().size() < listRows) {
                    //加载数据
                    listBeans.addAll(responseBean.getData().getList());
                    //刷新适配器
                    mAdapter.notifyDataSetChanged();
                    rlList.onNoMore("-- the end --");//没有更多数据
                    rlList.completeWithNoLoadMore();//没有更多数据并取消加载中
                } else {
                    //加载数据
                    listBeans.addAll(responseBean.getData().getList());
                    //刷新适配器
                    mAdapter.notifyDataSetChanged();
                    rlList.complete();
                }
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed load-more steps page back by one; a failed refresh leaves page at 1.
                if (flag == 1) {
                    page -= 1;
                }
                rlList.complete();
            }
        }, isLoad);
    }

    /**
     * 获取搜索列表
     */
    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        // Same request as the main list plus a name filter taken from keyWord.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("name", keyWord);
        map.put("page", page + "");
        map.put("page_size", listRows + "");
        presenter.getData(presenter.dataManager.getRoleList(map), new BaseDatabridge<ResponseRoleListBean>() {
            @Override
            public void onSuccess(ResponseRoleListBean responseBean) {
                // Any successful search shows the search list and hides the main one.
                rlList.setVisibility(View.GONE);
                srvList.setVisibility(View.VISIBLE);
                if (flag == 0 && searchList.size() != 0) {
                    searchList.clear();
                }
                // Shows the search total but leaves lastCount alone, so the main total can still
                // be restored.
                permissionNumber.setText(responseBean.getData().getCount() + "");//岗位总数
                if (responseBean.getData().getList().size() < listRows) {
                    //加载数据
                    searchList.addAll(responseBean.getData().getList());
                    //刷新适配器
                    mSearchAdapter.notifyDataSetChanged();
                    srvList.onNoMore("-- the end --");//没有更多数据
                    srvList.completeWithNoLoadMore();//没有更多数据并取消加载中
                } else {
                    //加载数据
                    searchList.addAll(responseBean.getData().getList());
                    //刷新适配器
                    mSearchAdapter.notifyDataSetChanged();
                    srvList.complete();
                }
                // Cleared here too, although this request calls the two-argument getData without
                // it.
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The roll-back is needed here because the search list's next load-more adds 1 to
                // page instead of recomputing it.
                if (flag == 1) {
                    page -= 1;
                }
                srvList.complete();
            }
        });
    }

    /**
     * 弹框显示岗位名称、安全风险等级选择
     */
    @SuppressLint("SetTextI18n")
    public void showDangerLevelDialog(ResponseRoleListBean.DataBean.ListBean bean) {
        // Builds a dialog pinned to the top, with the role name, a star bar preset to the role's
        // level and a text label for that level; Save sends the chosen rating and closes the
        // dialog.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_danger_star_select, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited position and size to the dialog window.
        dialog.onWindowAttributesChanged(params);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        SimpleRatingBar mRatingBar = dialog.findViewById(R.id.ra_danger_star);
        // Float.parseFloat throws when the level is not numeric, before the dialog content is
        // filled.
        mRatingBar.setRating(Float.parseFloat(bean.getSecurity_level()));
        ratingNum = Float.parseFloat(bean.getSecurity_level());
        TextView tvSave = dialog.findViewById(R.id.tv_save_training);//保存岗位安全风险
        TextView tvRoleName = dialog.findViewById(R.id.tv_role_name);
        TextView tvRoleDanger = dialog.findViewById(R.id.tv_role_danger);
        tvRoleName.setText("岗位名称：" + bean.getName());

        String security_level = bean.getSecurity_level();
        // Levels "0" to "5" each map to a label ("0" clears it); any other string leaves the label
        // as laid out.
        switch (security_level) {
            case "0":
                tvRoleDanger.setText("");
                break;
            case "1":
                tvRoleDanger.setText("稍有危险");
                break;
            case "2":
                tvRoleDanger.setText("可能危险");
                break;
            case "3":
                tvRoleDanger.setText("高度危险");
                break;
            case "4":
                tvRoleDanger.setText("显著危险");
                break;
            case "5":
                tvRoleDanger.setText("极其危险");
                break;
        }

        //设置安全风险等级
        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ratingNum = rating;
            // The cast truncates, so a rating of 2.5 would show the level-2 label while ratingNum
            // keeps 2.5.
            switch ((int) rating) {
                case 0:
                    tvRoleDanger.setText("");
                    break;
                case 1:
                    tvRoleDanger.setText("稍有危险");
                    break;
                case 2:
                    tvRoleDanger.setText("可能危险");
                    break;
                case 3:
                    tvRoleDanger.setText("高度危险");
                    break;
                case 4:
                    tvRoleDanger.setText("显著危险");
                    break;
                case 5:
                    tvRoleDanger.setText("极其危险");
                    break;
            }
        });

        tvSave.setOnClickListener(v -> {
            // The level is sent as a float string, e.g. 3.0f becomes "3.0"; the dialog closes at
            // once, without waiting for the request.
            setRating(bean.getId(), String.valueOf(ratingNum));
            dialog.dismiss();
        });
    }


    /**
     * 设置岗位安全风险
     */
    private void setRating(String id, String security_level) {
        // Posts the role id and new level. On success the main list is reloaded from page 1, and
        // on failure nothing happens.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("security_level", security_level);
        presenter.getData(presenter.dataManager.setRoleRating(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                loadData();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_hidden_danger_safety;
    }


}
