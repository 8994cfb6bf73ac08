/*
 * Shows card templates for one company and group, page by page, in a full list and in a separate
 * list of name search results, with a dialog that filters by period. Both lists send the same
 * request bean and share the page and flag fields. loadData and onSearchRefresh restart at page 1,
 * the load-more handlers work out the next page from the list size, and each response replaces or
 * extends its list depending on flag. Only one list is visible at a time: a successful search
 * brings the search list forward, and emptying the search box brings the full list back without a
 * request. loadData and onSearchRefresh check the INDEX permission and show a no-permission label
 * when it is missing.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.EmergencyCardContentAdapter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Relies on the base activity hooks: initView sets up the title bar and presenter, initEvent wires
 * the listeners, initData builds the adapters and request bean and starts the first load, and
 * bindLayout supplies the layout.
 */
public class EmergencyCardContent extends HttpBaseActivity {
    /**
     * Shown at start; hidden when a search response arrives or when a reload runs without the
     * INDEX permission.
     */
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlView;//全部列表
    /**
     * Hidden in initView and shown only when a search response arrives; hidden again when the
     * search box is emptied or a search runs without permission.
     */
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvView;//搜索列表
    /**
     * Gets focus in onResume, which takes focus away from the search field each time the screen
     * resumes.
     */
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Shows the total count from the latest response of whichever list is on screen.
     */
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Made visible when a reload or search is attempted without the INDEX permission; nothing in
     * this class hides it again.
     */
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;

    /**
     * Index of the selected period option, 0 to 5, in the order none, day, week, month, quarter,
     * year. It outlives the dialog, so reopening the dialog highlights the last tapped option. It
     * changes as soon as an option is tapped, and only the confirm button copies it into the
     * request.
     */
    int id = 0;
    /**
     * Count text from the latest full-list response, kept so the label can be restored when the
     * search box is emptied; null until the first full-list response arrives.
     */
    private String lastCount;

    /**
     * Rows behind mAdapter. The code clears and refills this list in place and then notifies the
     * adapter; the shown code never reassigns it.
     */
    public List<ResponseCardTemplatesListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Rows behind mSearchAdapter, handled the same way as listBeans: cleared and refilled in
     * place, never reassigned.
     */
    private List<ResponseCardTemplatesListBean.DataBean.ListBean> searchList = new ArrayList<>();

    EmergencyCardContentAdapter mAdapter;
    EmergencyCardContentAdapter mSearchAdapter;

    /**
     * 1-based page number sent with the next request. The full list and the search list share it,
     * so each caller sets it just before its request.
     */
    public int page = 1;
    /**
     * Page size sent to the server. It is also the end-of-data threshold: a response with fewer
     * rows than this turns load-more off.
     */
    public int list_rows = 20;
    /**
     * 0 makes the next response replace its list; 1 makes it append. Shared by both lists.
     */
    private int flag = 0;
    /**
     * Live search box text, updated on every change; empty whenever the box is empty.
     */
    private String keyWord = "";
    /**
     * Keyword of the last search started, copied from keyWord in onSearchRefresh. Load-more pages
     * use this copy, so editing the box without starting a new search does not change the query
     * for later pages.
     */
    private String searchKeyWord = "";

    /**
     * One request object reused by every list and search request. Each request overwrites page,
     * size and name, while company, group and period keep their last values.
     */
    RequestCardTemplatesBean bean;
    /**
     * Read from shared preferences in initData and parsed to int there, together with group_id.
     */
    String company_id;
    String group_id;
    /**
     * Event bus tag; a post with this tag reaches refresh, which reloads the full list from page
     * 1.
     */
    public static final String REFRESH_CARD_CONTENT = "refresh_card_content";

    @Override
    public void initView(View view) {
        // The right icon opens the add screen through onClick. The right text is set invisible, so
        // it still takes up space.
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("体检卡内容库");
        srvView.setVisibility(View.GONE);
        // Every request in this class goes through this presenter, so it must be set before any
        // load runs.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {

        rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // loadData also sets flag to 0 and page to 1, so the refreshed first page replaces
                // the list.
                flag = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // Next page comes from the rows already loaded: with 40 rows, 40 / 20 + 1 = 3.
                // This calls getItemList directly, so the INDEX check in loadData is not repeated
                // here.
                page = listBeans.size() / list_rows + 1;
                getItemList();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box ends the search without a request: the full list returns and the
                // count label goes back to lastCount.
                if (TextUtils.isEmpty(s)) {
                    keyWord = "";
                    rlView.setVisibility(View.VISIBLE);
                    srvView.setVisibility(View.GONE);
                    permissionNumber.setText(lastCount);
                } else {
                    // Only records the text. A search starts from the search icon or from the
                    // search list's pull-to-refresh.
                    keyWord = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A search starts only when the box has text; tapping the icon with an empty box does
        // nothing.
        ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(keyWord)) {
                onSearchRefresh();
            }
        });
        srvView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Reruns the search from page 1 using the current box text, which onSearchRefresh
                // copies into searchKeyWord.
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                // Loads the next page of search results, using the keyword of the last search.
                flag = 1;
                // Same page arithmetic as the full list, counted on the search rows: 20 rows
                // loaded gives page 2.
                page = searchList.size() / list_rows + 1;
                getSearchList();
            }

        });
    }


    @Override
    protected void onResume() {
        // Making the container focusable in touch mode lets it take focus from the search field.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();

        super.onResume();
    }

    /**
     * Starts a new search from page 1 with the current box text.
     */
    public void onSearchRefresh() {
        //点击后刷新
        searchList.clear();
        // searchList has just been emptied, so the response fills it from scratch whether flag is
        // 0 or 1. The adapter is notified only when that response arrives.
        page = 1;
        // Copies the keyword used by this search and all its load-more pages.
        searchKeyWord = keyWord;
        // Without the INDEX permission, the search list is hidden and the no-permission label is
        // shown; the full list keeps its current state.
        if(UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX")) {
            getSearchList();
        }else{
            srvView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Context context) {
        // Created once and shared by all requests; the company and group ids set below stay the
        // same afterwards.
        bean = new RequestCardTemplatesBean();
        // Both ids are stored as strings and must hold decimal integers, because Integer.parseInt
        // below throws NumberFormatException for any other text.
        company_id = SpUtils.getString(this, "company_id", "");
        group_id = SpUtils.getString(this, "group_id", "");

        // Each list gets its own vertical layout manager and its own adapter, bound to its backing
        // list.
        rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EmergencyCardContentAdapter(context, listBeans);
        rlView.setAdapter(mAdapter);

        srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new EmergencyCardContentAdapter(context, searchList);
        srvView.setAdapter(mSearchAdapter);

        bean.setCompany_id(Integer.parseInt(company_id));
        bean.setGroup_id(Integer.parseInt(group_id));
        // The adapters must exist before this first load, because the response handler notifies
        // them.
        loadData();

    }

    /**
     * Handles the back arrow, the add icon and the filter label; the filter label opens the period
     * dialog.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_emergency_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Adding requires the ADD permission; without it the no-permission screen opens
                // instead.
                if(UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "ADD")){
                    Intent intent = new Intent(getContext(), EmergencyCardContentAddOrEdit.class);
                    // The add icon always passes 0 as the type extra.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.tv_emergency_filter:
                showDateSelectDialog();
                break;

        }
    }

    /**
     * Restarts the full list at page 1 in replace mode. It is called from pull-to-refresh,
     * initData, the dialog's confirm button, deleteItem and the event bus refresh.
     */
    public void loadData() {

        page = 1;
        flag = 0;
        //列表接口
        if(UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX")) {
            getItemList();
        }else{
            // Without the INDEX permission, the full list is hidden, the no-permission label is
            // shown and no request is sent.
            rlView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a full-width dialog with six period options plus reset and confirm buttons. Tapping an
     * option only highlights it and updates id; confirm sends id as the period filter and reloads.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateSelectDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.dialog_emergency_date_select, null));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window spans the full width and wraps its content height. Its y offset is set to the
        // display height in pixels, read through Display.getHeight.
        wl.y = getContext().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);

        // Touching outside closes the dialog without sending the period, but id keeps any option
        // tapped before that.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.TOP);

        // Every option first gets the plain background and grey text. The switch below then
        // highlights the one matching id, and since id only ever holds 0 to 5 here, exactly one
        // option opens highlighted.
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

        // For example, if month was tapped earlier, id is 3 and the month option opens
        // highlighted.
        switch (id) {
            case 0:
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
            case 4:
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
            case 5:
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                break;
        }

        // Each option handler repaints all six options, highlights only itself and stores its
        // index in id; nothing is sent until confirm.
        dialog.findViewById(R.id.tv_emergency_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 0;
            }
        });

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 1;
            }
        });

        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 2;
            }
        });


        dialog.findViewById(R.id.tv_emergency_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 3;
            }
        });

        dialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景

                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 4;
            }
        });

        dialog.findViewById(R.id.tv_emergency_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色

                id = 5;
            }
        });


        // Reset has the same effect as tapping none: it highlights that option and sets id to 0,
        // but it neither sends a request nor closes the dialog.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));// 设置背景
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));// 重置背景
                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));// 重置文字颜色

                id = 0;
            }
        });

        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the chosen index into the shared bean, where it stays for all later
                // full-list and search requests until changed here.
                bean.setPeriod_id(id);
                // loadData restarts at page 1, so the filtered result replaces the current list
                // instead of being appended.
                loadData();
                dialog.dismiss();
            }
        });

    }

    /**
     * Requests one page of the full list, using page and flag as the caller set them.
     */
    @SuppressLint("SetTextI18n")
    public void getItemList() {
        bean.setIs_common(0);
        bean.setP(page);
        bean.setListRows(list_rows);
        // The name is cleared because the bean is shared with search; otherwise a full-list page
        // loaded after a search would still be filtered by the search keyword.
        bean.setName("");

        presenter.getData(presenter.dataManager.getCardList(bean), new BaseDatabridge<ResponseCardTemplatesListBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesListBean basebean) {
                // Replace mode: the old rows go before the new page is added, so a refresh shows
                // only the first page.
                if (flag == 0) {//下拉刷新时，刷新数据清空
                    if(listBeans.size() != 0)
                        listBeans.clear();
                }
                // lastCount is updated even while the search list is on screen, so emptying the
                // search box later shows the newest full-list total.
                lastCount = basebean.getData().getCount();
                // The label is updated only while the search list is hidden, so a full-list reload
                // behind a search does not overwrite the search count.
                if (srvView.getVisibility() != View.VISIBLE) {
                    permissionNumber.setText("" + basebean.getData().getCount());
                }
                // A short page means there is no more data. With 20 requested and 7 returned, the
                // end marker shows and load-more is turned off. An exactly full last page keeps
                // load-more on, and the next page, returned empty, then ends it.
                if (basebean.getData().getList().size() < list_rows) {
                    listBeans.addAll((basebean.getData().getList()));
                    mAdapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.completeWithNoLoadMore();
                } else {
                    listBeans.addAll((basebean.getData().getList()));
                    mAdapter.notifyDataSetChanged();
                    rlView.complete();
                }
            }

            // On failure the lists and the count label are left as they were; only the spinner
            // stops.
            @Override
            public void onFailure(Throwable e) {
                rlView.complete();
            }
        }, false);
    }

    /**
     * Requests one page of items whose name matches the last searched keyword. The search list
     * replaces the full list only when a response arrives, so the full list stays on screen while
     * the request runs.
     */
    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        bean.setIs_common(0);
        bean.setP(page);
        bean.setListRows(list_rows);
        // The copied keyword goes into the shared bean, not the live box text.
        bean.setName(searchKeyWord);

        presenter.getData(presenter.dataManager.getCardList(bean), new BaseDatabridge<ResponseCardTemplatesListBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesListBean basebean) {
                // Visibility switches only on success, so a failed search leaves the full list in
                // view.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);

                if (flag == 0) {//下拉刷新时，刷新数据清空
                    if(searchList.size() != 0)
                        searchList.clear();
                }
                // The label always takes the search total here, while lastCount keeps the
                // full-list total for when the search ends.
                permissionNumber.setText("" + basebean.getData().getCount());
                // Same end-of-data rule as the full list: fewer rows than list_rows turns
                // load-more off.
                if (basebean.getData().getList().size() < list_rows) {
                    searchList.addAll((basebean.getData().getList()));
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.onNoMore("-- the end --");
                    srvView.completeWithNoLoadMore();
                } else {
                    searchList.addAll(basebean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the spinner stops; the search rows and the label stay unchanged.
                srvView.complete();
            }
        }, false);
    }


    /**
     * Sends a delete request for the given card id. Unlike the list requests, this call uses the
     * getData overload without the trailing false argument.
     */
    public void deleteItem(String CardId) {
        presenter.getData(presenter.dataManager.deleteCardContent(CardId), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBasicBean) {
                // Reloads the full list from page 1 even if the search list is showing; the search
                // list keeps its rows until the next search.
                loadData();
            }

            // Failures are ignored: no message is shown and no reload happens.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Runs when an event tagged REFRESH_CARD_CONTENT is posted; the message text is not used.
     */
    @Subscriber(tag = REFRESH_CARD_CONTENT)
    public void refresh(String message) {
        loadData();
    }

    /**
     * Layout with the two lists, search bar, title bar and labels bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_card_content_asbm;
    }


}
