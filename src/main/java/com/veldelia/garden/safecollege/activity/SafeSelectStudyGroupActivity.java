/*
 * Shows a paged, searchable list of study groups from which the user picks the groups to receive
 * the courses passed in by the intent. The chosen groups live in selectBeanList, which survives
 * refreshes and searches because isSelect swaps in each freshly loaded bean that equals a stored
 * one. Confirming first requests the recipient list and counts recipients with is_member 0; if
 * there are any, a dialog warns before pushing. A push reply with status 202 opens a second dialog
 * that resends the push with flag "1". Every successful push posts the "push_ok" and
 * "on_auto_push_switch_ok" events and closes the screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefault;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.adapter.SafeSelectStudyGroupListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyGroupListBean;
import com.veldelia.garden.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 选择学习对象并推送课程 Activity
 */
public class SafeSelectStudyGroupActivity extends ListActivity implements SafeSelectStudyGroupListAdapter.ListNumListener {

    /**
     * Current search text; "" means no filter, and it is sent as key_word with every page request.
     */
    private String key_word = "";
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_has_select_num)
    TextView tv_has_select_num;
    @BindView(R.id.tv_check_name)
    TextView tv_check_name;
    @BindView(R.id.tv_sure)
    LinearLayout tv_sure;

    /**
     * Selected groups across all pages and searches; contains and remove depend on how ListBean
     * defines equality.
     */
    List<ResponseStudyGroupListBean.DataBean.ListBean> selectBeanList = new ArrayList<>();
    /**
     * Course ids from the intent extra "select_beans"; every push sends all of them, while the
     * recipient lookup and the name view use only the first.
     */
    ArrayList<String> courseList;
    ArrayList<String> groupList;
    /**
     * Starts as "1" but is overwritten by the intent's "type" extra, which may be null.
     */
    String type = "1";

    @Override
    protected void onResume() {
        super.onResume();

        // Gives focus to the search container instead of the SearchView text field; any exception
        // is only printed.
        try {
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_study_group_list;
    }

    @Override
    public void initView1(View view) {
        Intent intent = getIntent();
        if (intent != null) {
            courseList = (ArrayList<String>) intent.getSerializableExtra("select_beans");
            groupList = (ArrayList<String>) intent.getSerializableExtra("select_groups");
            type = intent.getStringExtra("type");
        }
        // finish() does not end this method, so the setup below still runs after the toast.
        if (EmptyUtils.isEmpty(courseList)) {
            showToast("没有选择课程");
            finish();
        }
        if (EmptyUtils.isNotEmpty(groupList)) {
            for (int i = 0; i < groupList.size(); i++) {
                // Seeds the selection with beans that hold only an id; when the matching groups
                // load, isSelect replaces them with the full beans.
                ResponseStudyGroupListBean.DataBean.ListBean listBean = new ResponseStudyGroupListBean.DataBean.ListBean();
                listBean.setId(groupList.get(i));
                // Skips ids that appear twice in the "select_groups" extra.
                if (!selectBeanList.contains(listBean)) {
                    selectBeanList.add(listBean);
                }
            }
        }
        tvTitle.setText("选择学习对象");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("创建学习对象");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvRight.setTextSize(11);
        // The adapter shares beanList with the list base class and reports each toggle back
        // through singleBeanSelect.
        mAdapter = new SafeSelectStudyGroupListAdapter(this, beanList, this);
        initSearchView(searchView);
        searchView.setQueryHint("学习对象名称");
        rlRight.setOnClickListener(view1 -> {
            Intent intent1 = new Intent(this, SafeStudyGroupActivity.class);
            startActivity(intent1);
        });
        tv_sure.setOnClickListener(view1 -> {
            getNum();
        });
        tv_check_name.setOnClickListener(view1 -> {
            // Joins the selected ids with commas: ids 3 and 7 give "3,7", and an empty selection
            // gives "".
            StringBuilder groupIds = new StringBuilder();
            if (EmptyUtils.isNotEmpty(selectBeanList)) {
                for (int i = 0; i < selectBeanList.size(); i++) {
                    groupIds.append(selectBeanList.get(i).getId());
                    if (i != selectBeanList.size() - 1) {
                        groupIds.append(",");
                    }
                }
            }
            Intent intent2 = new Intent(this, SafeViewPushNameActivity.class);
            intent2.putExtra("course_id", courseList.get(0));
            intent2.putExtra("group_id_arr", groupIds.toString());
            startActivity(intent2);
        });
        // Pull-to-refresh is off; reloads come only from the search box.
        srv_list.setRefreshEnable(false);
    }

    @Override
    protected void initEvent1(Context context) {
        // Shows "(0)" until the first page arrives and setCount replaces it.
        setSelectTvCount("0", tv_has_select_num);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //搜索框接收到提交后触发,参数query为接收框的内容
            @Override
            public boolean onQueryTextSubmit(String query) {
                key_word = query;
                onDataRefresh();
                return false;
            }

            // 搜索框的内容发生改变时触发，清空时重新加载全部
            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box reloads at once; other edits wait until the query is
                // submitted.
                if (TextUtils.isEmpty(newText)) {
                    key_word = "";
                    onDataRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getStudyGroupList(getHashMap()), new BaseDataBridge<ResponseStudyGroupListBean>() {

            @Override
            public void onSuccess(ResponseStudyGroupListBean responseBean) {
                if (responseBean.getData() != null) {
                    if (EmptyUtils.isNotEmpty(responseBean.getData().getList())) {
                        List<ResponseStudyGroupListBean.DataBean.ListBean> list = responseBean.getData().getList();
                        // Marks loaded groups that are already chosen, and through isSelect makes
                        // the selection hold these displayed objects.
                        for (ResponseStudyGroupListBean.DataBean.ListBean listBean : list) {
                            if (isSelect(listBean)) {
                                listBean.setSelected(true);
                            }
                        }
                    }
                    getListSuccess(responseBean.getData().getList());
                    setCount();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Steps the page number back by one (page 3 becomes 2) so the next load asks for
                // the same page; page 1 is left as it is.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    /**
     * 返回 HashMap  参数格式
     */
    private Map<String, String> getHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("key_word", key_word);
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        return map;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    /**
     * 列表项选中状态改变时的回调
     *
     * @param listBean
     */
    @Override
    public void singleBeanSelect(ResponseStudyGroupListBean.DataBean.ListBean listBean) {
        // Adds a bean only when it is newly selected and removes it when deselected; a selected
        // bean already in the list is just swapped in by isSelect.
        if (listBean.isSelected() && !isSelect(listBean)) {
            //只在 添加 操作下 处理。
            selectBeanList.add(listBean);
        } else if (!listBean.isSelected()) {
            selectBeanList.remove(listBean);
        }

        setCount();

    }

    /**
     * 数据 显示之前 判断该值在 selectBeanList 中 是否存在，存在则用新对象替换并返回 true
     */
    public boolean isSelect(ResponseStudyGroupListBean.DataBean.ListBean listBean) {
        // Removing and then re-adding replaces the stored bean with this instance and moves it to
        // the end of the list.
        if (EmptyUtils.isNotEmpty(selectBeanList) && selectBeanList.contains(listBean)) {
            selectBeanList.remove(listBean);
            selectBeanList.add(listBean);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算总数
     */
    public void setCount() {
        // Sums company_count over the selection: groups with 4 and 6 show "(10)".
        int count = 0;
        if(EmptyUtils.isNotEmpty(selectBeanList)){
            for (int i = 0; i < selectBeanList.size(); i++) {
                count += selectBeanList.get(i).getCompany_count();
            }
        }
        setSelectTvCount(count + "", tv_has_select_num);
    }

    /**
     * 设置 选择数
     * @param count
     * @param tv_text
     */
    public void setSelectTvCount(String count, TextView tv_text) {
        String countText = "(" + count + ")";
        SpannableStringBuilder builder = new SpannableStringBuilder(countText);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
        // The span starts at index 1, so in "(10)" the digits and ")" turn white while "(" keeps
        // the default color.
        builder.setSpan(redSpan, 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_text.setText(builder);
    }


    /**
     * 推送课程
     */
    protected void pushCourse() {
        // Builds the group and course arrays from the current selection and course list; both go
        // into the request map as String arrays.
        String[] groupArr = new String[selectBeanList.size()];
        for (int i = 0; i < selectBeanList.size(); i++) {
            groupArr[i] = selectBeanList.get(i).getId();
        }

        String[] courseArr = new String[courseList.size()];
        for (int i = 0; i < courseList.size(); i++) {
            courseArr[i] = courseList.get(i);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("item_id", courseArr);
        map.put("group_id_arr", groupArr);
        map.put("type", type);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.pushCourse(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                // Status 202 opens the confirmation dialog, which can resend with flag "1"; any
                // other successful reply counts as pushed.
                if (responseBean.getStatus() == 202) {
                    initAlertDialog();
                }else {
                    //显示成功后刷新
                    EventBus.getDefault().post(true, "push_ok");
                    EventBus.getDefault().post(true, "on_auto_push_switch_ok");
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("推送失败");
            }
        });
    }

    /**
     * 说明对话框
     */
    private void initAlertDialog() {
        // Cancel only closes the dialog, so nothing is pushed; confirm calls pushCourseAnother.
        AlertDialogDefaultToCenter alertDialogDefault = new AlertDialogDefaultToCenter(this, "当前课程已开启“一键推送”，所有企业都已推送，本次设置对该课程无效，确定要继续吗？"
                , "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()){
                        if (alertDialogDefault!=null&&alertDialogDefault.isShowing()){
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                pushCourseAnother();
            }
        });
        alertDialogDefault.show();

    }
    /**
     * 推送课程
     */
    protected void pushCourseAnother() {
        String[] groupArr = new String[selectBeanList.size()];
        for (int i = 0; i < selectBeanList.size(); i++) {
            groupArr[i] = selectBeanList.get(i).getId();
        }

        String[] courseArr = new String[courseList.size()];
        for (int i = 0; i < courseList.size(); i++) {
            courseArr[i] = courseList.get(i);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("item_id", courseArr);
        map.put("group_id_arr", groupArr);
        map.put("type", type);
        map.put("flag", "1");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.pushCourse(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                //显示成功后刷新
                EventBus.getDefault().post(true, "push_ok");
                EventBus.getDefault().post(true, "on_auto_push_switch_ok");
                finish();

            }

            @Override
            public void onFailure(Throwable t) {
                showToast("推送失败");
            }
        });
    }
    /**
     * 查看推送人员
     */
    public void getNum() {
        //组合选择的 学习对象 id
        StringBuilder groupIds = new StringBuilder();
        if (EmptyUtils.isNotEmpty(selectBeanList)) {
            for (int i = 0; i < selectBeanList.size(); i++) {
                groupIds.append(selectBeanList.get(i).getId());
                if (i != selectBeanList.size() - 1) {
                    groupIds.append(",");
                }
            }
        }

        //请求当前成员详情
        String groupArrId = groupIds.toString();
        // Only the first course's recipients are checked before the push.
        String courseId = courseList.get(0);
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("group_id_arr", groupArrId);
        // Sends a fixed "1" here, not the type field used by the push requests.
        map.put("type", "1");

        presenter.getData(presenter.dataManager.viewPushName(map), new BaseDataBridge<ResponseViewCoursePeopleBean>() {

            @Override
            public void onSuccess(ResponseViewCoursePeopleBean responseBean) {
                if (responseBean.getData() != null) {
                    if (responseBean.getData().getList() != null) {
                        int i = 0;
                        for (int j = 0; j < responseBean.getData().getList().size(); j++) {
                            // Counts recipients with is_member 0: if 2 of 5 entries have it, the
                            // dialog reports 2 people.
                            if (((ResponseViewCoursePeopleBean.DataBean.ListBean) responseBean.getData().getList().get(j)).getIs_member() == 0) {
                                i++;
                            }
                        }
                        // With no such recipients the push is sent without asking.
                        if (i > 0) {
                            initDialog(i);
                        } else {
                            pushCourse();
                        }
                    }
                }
            }

            // A failed lookup does nothing, so no push is sent.
            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * 说明对话框
     */
    public void initDialog(int i) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "您当前推送的人员中有" + i + "人没有绑定会员，推送后这些成员无法观看推送视频，确定要继续吗", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()){
                        if (alertDialogDefault!=null&&alertDialogDefault.isShowing()){
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Sends the push and closes the dialog; the push result is handled in pushCourse's
                // callback.
                pushCourse();
                alertDialogDefault.dismiss();
            }
        });
        // If showing the dialog throws, the exception is only printed.
        try {
            alertDialogDefault.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
