/*
 * Shows a course's study materials in a list and plays the chosen one in a video view with swipe
 * seeking, an optional trial limit and resume from the last position. On start, the course detail
 * is fetched with the intent's id, and its materials fill the list through a list shared with the
 * adapter; the detail's company id is kept for the later flow check. Before a material plays, a
 * remaining-flow request decides between playing it and opening an error screen, unless the
 * intent's type is 1. The playback position is uploaded on pause and stop, and is read back per
 * material so that a prepared video seeks to where the user left off.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefaultToast;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.adapter.SafeStudyDetailsAdapter;
import com.veldelia.garden.safecollege.bean.ResponseLeftFlowBean;
import com.veldelia.garden.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerAnswerView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerAudioCoverView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerLogoView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerMediaController;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerProgressView;
import com.veldelia.garden.safecollege.polyv.util.PolyvScreenUtils;
import com.veldelia.garden.safecollege.polyv.view.PolyvLoadingLayout;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：学习详情界面
 */
public class SafeStudyDetailActivity extends BaseActivity {
    @BindView(R.id.polyv_cover_view)
    PolyvPlayerAudioCoverView coverView;
    @BindView(R.id.polyv_video_controller)
    PolyvPlayerMediaController mediaController;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView progressView;
    @BindView(R.id.loading_layout)
    PolyvLoadingLayout loadingLayout;
    @BindView(R.id.logo_layout)
    PolyvPlayerLogoView logoView;
    @BindView(R.id.polyv_player_question_view)
    PolyvPlayerAnswerView questionView;
    @BindView(R.id.polyv_video_view)
    PolyvVideoView videoView;
    @BindView(R.id.view_layout)
    RelativeLayout viewLayout;
    /**
     * Declared but not set in this class.
     */
    private OrientationUtils orientationUtils;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    /**
     * Looked up by id in initView rather than bound, so that onConfigurationChanged can hide and
     * show the whole included toolbar.
     */
    View toolbar;

    @BindView(R.id.tv_safe_title)
    TextView tv_safe_title;
    @BindView(R.id.tv_safe_num)
    TextView tv_safe_num;
    @BindView(R.id.iv_player)
    ImageView iv_player;

    /**
     * The value 0 means no swipe is in progress, so the next swipe callback starts from the
     * player's current position. The left-swipe handler stores -1 instead of 0 when it reaches the
     * start, so that value is not mistaken for a fresh gesture.
     */
    private int fastForwardPos = 0;//快进快退要跳转的位置
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter gets this same list instance, so getStudyDetailSuccess only adds to it and then
     * notifies the adapter.
     */
    List<ResponseStudyDetailBean.DataBean.MaterialListBean> beanList = new ArrayList<>();
    private SafeStudyDetailsAdapter adapter;
    private Intent intent;
    /**
     * Filled only from the study detail response, so getLeftFlow sends null until a detail with a
     * non-empty company id has arrived.
     */
    private String company_id;

    private String id = "";
    /**
     * Lets the trial-end dialog be shown once per overrun; it clears whenever the reported
     * position is back within the limit.
     */
    private boolean isToast = false;//是否已经在toast了
    private int isShandong;
    private int tryTime;//试看时长
    AlertDialogDefaultToast alertDialogDefault;
    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail;
    }
    /**
     * Set once in initView from the stored login_flag, and sent as the "flag" parameter of
     * updateHasStudy ("0" when login_flag is 1, otherwise "1").
     */
    private boolean flag;//login_flag不为1时为true

    @Override
    public void initView(View view) {
        toolbar = findViewById(R.id.include_toolbar);
        tvTitle.setText("学习课程页");
        rlRight.setVisibility(View.INVISIBLE);
        id = getIntent().getStringExtra("id");
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays, which
        // covers the playing video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (SpUtils.getInt(this,"login_flag",0)==1){
            flag=false;
        }else {
            flag=true;
        }
    }
    public String source_name;//上级名称
    @Override
    public void initEvent(final Context context) {
        // Wires the controller, buffering indicator, audio cover and question view to the one
        // video view before any listeners are attached, because play() and the listeners below
        // rely on these links.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setSeekType(1);
        videoView.setPlayerBufferingIndicator(loadingLayout);
        videoView.setOpenQuestion(true);
        videoView.setQuestionOverdueTime(0,0,0);
        videoView.setQuestionAnswerOverdueTime(0,0,0);
        loadingLayout.bindVideoView(videoView);
        mediaController.setAudioCoverView(coverView);
        questionView.setPolyvVideoView(videoView);
        alertDialogDefault = new AlertDialogDefaultToast(this, "试看已结束，如需完整使用产品，请联系\n客服微信：example_service\n客服电话：000-00000000\n客服手机：000-0000-0000\n", "取消", "我知道了");
        PolyvScreenUtils.generateHeight16_9(this);
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }

        // An unknown playMode code makes getPlayMode return null, so the null check falls back to
        // portrait, which is also the default when the extra is absent.
        PlayMode playMode = PlayMode.getPlayMode(getIntent().getIntExtra("playMode", PlayMode.portrait.getCode()));
        if (playMode == null)
            playMode = PlayMode.portrait;
        switch (playMode) {
            case portrait:
                mediaController.changeToSmallScreen();
                break;
            case landScape:
                mediaController.changeToFullScreen();
                break;

            default:
                break;
        }
        source_name=getIntent().getStringExtra("source_name");
        // Keeps the audio cover animation and the picture-in-picture button in step with the
        // player: pause and completion show the play icon, and play shows the pause icon.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {

            @Override
            public void onPause() {
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPlay() {
                coverView.startAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onCompletion() {
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port, "pause", 1, 1);
            }
        });
        // Left swipe rewinds. While the gesture lasts, each callback moves the pending position
        // back by seconds*1000 ms; when isFinish is true, it seeks once and resets. For example,
        // at 30000 ms a 10 s swipe gives 20000, and a further 25 s gives -5000, stored as -1. On
        // finish that -1 is clamped to 0 and the video seeks to the start.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean justShow, int seconds, boolean isFinish) {
                // A locked controller ignores the gesture entirely, without touching the pending
                // position.
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isFinish) {
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    // The seek happens only if the controller allows dragging to that point.
                    // Restarting a completed video lets a rewind after the end resume playback.
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    // Resetting to 0 makes the next gesture read the current position again.
                    fastForwardPos = 0;
                } else {
                    fastForwardPos -= seconds * 1000;
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                // Also runs on the final callback, after the reset, so the progress overlay gets
                // the finished state.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFinish, false);
            }
        });

        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String mode) {
                coverView.changeModeFitCover(videoView, mode);
            }
        });

        // Right swipe fast-forwards, clamped to the duration. For example, with a 60000 ms video
        // at 55000, a 10 s swipe gives 65000, which is clamped to 60000.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean justShow, int seconds, boolean isFinish) {
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }

                if (isFinish) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        // A completed video is re-seeked and restarted only when the target is
                        // before the end; a swipe that lands exactly on the duration leaves it
                        // finished.
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(fastForwardPos);
                        } else if (videoView.isCompletedState() && fastForwardPos != videoView.getDuration()) {
                            videoView.seekTo(fastForwardPos);
                            videoView.start();
                        }
                    }

                    fastForwardPos = 0;
                } else {
                    fastForwardPos += seconds * 1000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFinish, true);
            }
        });

    }



    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new SafeStudyDetailsAdapter(SafeStudyDetailActivity.this, beanList);
        recyclerView.setAdapter(adapter);

        // Without a course id there is nothing to request, so the list stays empty and only a
        // toast is shown.
        if (!TextUtils.isEmpty(id)) {
            getStudyDetail();//获取学习详情
        } else {
            showToast("参数为空");
        }
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        if (v.getId() == R.id.rl_left) {
            finish();
        }
    }


    /**
     * An intent type of 1 plays the material at once and skips the flow check; any other value
     * routes through getLeftFlow, which may open PlayErrorActivity instead.
     */
    public void initVideo(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        if (getIntent().getIntExtra("type", 0) == 1) {
            iv_player.setVisibility(View.GONE);
            play(bean.getVideo_src(), 0, true, false,bean);
            updateHasStudy(bean);
        } else {
            getLeftFlow(bean);
        }
    }
    /**
     * 描述：获取剩余的流量
     */
    private void getLeftFlow(final ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        presenter.getData(presenter.dataManager.getLeftFlow(map), new BaseDataBridge<ResponseLeftFlowBean>() {
            @Override
            public void onSuccess(ResponseLeftFlowBean response) {
                // Builds today's date as yyyy-MM-dd to match end_time. Calendar months are
                // zero-based, hence the +1, and df pads single digits, so 3 becomes "03".
                Calendar cal = Calendar.getInstance();// 当前日期
                String today = cal.get(Calendar.YEAR) + "-"
                        + df.format(cal.get(Calendar.MONTH) + 1) + "-"
                        + df.format(cal.get(Calendar.DAY_OF_MONTH));
                String end_time=response.getData().getEnd_time();//充值失效时间
                if(response.getData().getHas_package()==1){//有充值流量服务

                    // The comparison uses >=, so a package whose end date is today still counts as
                    // valid. An unparsable end_time makes isDateOneBigger return false, which is
                    // reported as expired (type 1).
                    if (isDateOneBigger(end_time,today)){//充值还在有效期内
                        // Remaining flow is multiplied by 1024 three times before it is compared
                        // with the file size. A file exactly equal to that amount is refused. A
                        // null or non-numeric size or flow makes parseFloat throw.
                        if(Float.parseFloat(bean.getFile_size())<Float.parseFloat(response.getData().getRemain_flow())*1024*1024*1024) {//文件大小比剩余流量小
                            // Hiding the cover image before play lets the video view show through;
                            // the material is also marked as studied.
                            iv_player.setVisibility(View.GONE);
                            String video_src = bean.getVideo_src();
                            play(video_src, 0, true, false,bean);
                            updateHasStudy(bean);
                        }else{//文件大小比剩余流量大
                            intent=new Intent(SafeStudyDetailActivity.this,PlayErrorActivity.class);
                            intent.putExtra("type",0);//0是充值流量不足
                            intent.putExtra("source_name",source_name);
                            startActivity(intent);
                        }
                    }else{
                        intent=new Intent(SafeStudyDetailActivity.this,PlayErrorActivity.class);
                        intent.putExtra("type",1);//流量套餐已过期
                        intent.putExtra("source_name",source_name);
                        startActivity(intent);
                    }
                }else{
                    intent=new Intent(SafeStudyDetailActivity.this,PlayErrorActivity.class);
                    intent.putExtra("type",2);//没有充值流量
                    intent.putExtra("source_name",source_name);
                    startActivity(intent);
                }
            }

            // Request failures are ignored, so the video neither plays nor opens the error screen.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     描述：判断第一个日期是否不早于第二个日期，解析失败时返回false
     * @param one,two
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isDateOneBigger(String one, String two) {
        // A new SimpleDateFormat per call keeps calls independent, since that class holds parse
        // state. Only the date part is compared, so any time of day is dropped by the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateOne = null;
        Date dateTwo = null;
        try {
            dateOne = sdf.parse(one);
            dateTwo = sdf.parse(two);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateOne != null && dateTwo != null && dateOne.getTime() >= dateTwo.getTime();
    }
    /**
     * 描述：获取学习详情
     */
    public void getStudyDetail() {
        // The last argument is passed through to presenter.getData.
        presenter.getData(presenter.dataManager.getStudyDetail(getStudyDetailHashMap()), new BaseDataBridge<ResponseStudyDetailBean>() {
            @Override
            public void onSuccess(ResponseStudyDetailBean response) {
                getStudyDetailSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("获取验证码失败，请稍后再试");
            }
        }, false);
    }

    /**
     * Each call replaces the video view's position listener. Once the reported position passes
     * time seconds, playback is paused and sent back to the limit. For example, with time 60, a
     * position of 60500 ms is over 60000, so the video pauses, seeks to 60000 and shows the dialog
     * if it is not already flagged.
     */
    public void setTryTime(final int time) {
        videoView.setOnGetCurrentPositionListener(new IPolyvOnGetCurrentPositionListener() {

            @Override
            public void onGet(String vid, int position) {
                if (position > time * 1000) {
                    videoView.pause();
                    videoView.seekTo(time * 1000);
                    if (!isToast) {
                        initAlertDialog();
                        isToast = true;
                    }
                } else {
                    isToast = false;
                }
            }
        });
    }

    private void initAlertDialog() {
        // The listener is set again each time the dialog is shown. Cancel checks isFinishing and
        // isShowing before dismissing, and catches any exception from a dismiss on a closing
        // window.
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToast.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {//取消
                try {
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {//知道了
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }
    public ResponseStudyDetailBean.DataBean.MaterialListBean clickBean;

    /**
     * 学习记录上传
     */
    public int record;
    /**
     * Runs only once a material has been selected through getStudyTime. The position is truncated
     * to seconds, so 95400 ms is sent as 95. Both onPause and onStop call this, so one stop can
     * upload twice. The response and failures are ignored.
     */
    public void uploadStudyTime(){
        if(clickBean!=null){
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("material_id",clickBean.getId()+"");
            record=videoView.getCurrentPosition()/1000;
            map.put("record",record+"");
            presenter.getData(presenter.dataManager.uploadStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                @Override
                public void onSuccess(ResponseGetVerificationCodeBean response) {
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }
    /**
     * 学习记录获取,用于每次获取每个视频上次播放的时长，达到断点续播功能
     */
    public void getStudyTime(ResponseStudyDetailBean.DataBean.MaterialListBean clickBean){
        // Records the selection and zeroes record at once, so a failed request or unparsable data
        // makes the next prepared video start from 0.
        this.clickBean=clickBean;
        record=0;
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("material_id",this.clickBean.getId()+"");
        // The result arrives asynchronously, and onPrepared reads record only when the video is
        // ready, so it uses whatever value has been stored by then.
        presenter.getData(presenter.dataManager.getStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean response) {
                try{
                    record=Integer.parseInt(response.getData());
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     * 描述：获取学习详情成功回调
     */
    public void getStudyDetailSuccess(ResponseStudyDetailBean response) {
       // A response with no data leaves the list, titles and company id untouched.
       if(response.getData()==null) return;

        // An empty company id keeps any earlier value, which getLeftFlow then uses.
        if(EmptyUtils.isNotEmpty(response.getData().getCompany_id())){

            company_id = response.getData().getCompany_id();
        }
        List<ResponseStudyDetailBean.DataBean.MaterialListBean> material_list = response.getData().getMaterial_list();
        if (null != material_list && material_list.size() > 0) {
            // The first material is marked selected before the list is added, so the adapter shows
            // it highlighted. New materials are appended to beanList, not swapped in, so repeated
            // successes add more rows.
            material_list.get(0).setSelected(true);
            beanList.addAll(material_list);
            adapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(response.getData().getName())) {

            tv_safe_title.setText(response.getData().getName());
        } else {
            tv_safe_title.setText("");
        }

        tv_safe_num.setText("共" + response.getData().getCount() + "个课时");
    }

    /**
     * 描述：获取学习详情请求参数
     */
    public HashMap<String, String> getStudyDetailHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The company id here comes from stored preferences, unlike getLeftFlow, which uses the
        // one from the detail response.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        return params;
    }
    /**
     * 描述：更新学习记录
     */
    public void updateHasStudy(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        // Fire-and-forget: called right after play() starts a material, and both the result and
        // any failure are ignored.
        presenter.getData(presenter.dataManager.updateHasStudy(updateHasStudyHashMap(bean)), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 描述:学习记录
     */
    public HashMap<String, String> updateHasStudyHashMap(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("course_id", id);
        params.put("material_id",bean.getId()+"");
        params.put("company_id",SpUtils.getString(this, "company_id", ""));
        // Translates the login state into the flag value this request expects.
        if(!flag){
            params.put("flag","0");
        }else{
            params.put("flag","1");
        }
        return params;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean isPause, isPlay;//是否处于暂停状态
    @Override
    protected void onPause() {
        isPause=true;
        // Pausing the controller too keeps its displayed state in step with the player. The upload
        // then sends the position as it is at the pause.
        videoView.pause();
        mediaController.pause();
        uploadStudyTime();//学习记录
        super.onPause();
    }

    @Override
    protected void onResume() {
        videoView.resume();
        mediaController.resume();
        super.onResume();
    }
    @Override
    protected void onStop() {
        videoView.pause();
        mediaController.pause();
        uploadStudyTime();//学习记录
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // The player is destroyed before the overlays that were bound to it are hidden or
        // disabled.
        videoView.destroy();
        coverView.hide();
        mediaController.disable();
        questionView.hide();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the toolbar is removed so the video can take the full screen. Rotation also
        // hides the trial dialog, which the next overrun shows again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        alertDialogDefault.hide();
    }

    /**
     * Releases any current video and resets every overlay, then loads vid1. Only needPrepare
     * installs the prepared listener and sets the vid; otherwise nothing new is loaded. The
     * bitrate and isAudio parameters are not read here.
     */
    public void play(String vid1, int bitrate, boolean needPrepare, boolean isAudio,ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        videoView.release();
        mediaController.hide();
        mediaController.resetView();
        progressView.resetMaxValue();
        loadingLayout.setVisibility(View.GONE);
        logoView.removeAllLogo();
        questionView.hide();
        if (needPrepare) {
            ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
                @Override
                public void onPrepared() {
                    // Runs once the video is ready. It restores the controls, sets the progress
                    // maximum to the duration, then seeks to the stored record, e.g. 95 becomes
                    // 95000 ms.
                    mediaController.preparedView();
                    progressView.setViewMaxValue(videoView.getDuration());
                    videoView.seekTo(record*1000);//跳到上次播放的位置
                }
            });
            // Both branches set the same vid. When isShandong is 1 and tryTime is non-zero, the
            // trial limit is also installed.
            if(isShandong==1){
                videoView.setVid(vid1);
                if(tryTime!=0){
                    setTryTime(tryTime);
                }
            }else{
                videoView.setVid(vid1);
            }
        }
        // The audio cover stays visible only when the player's priority mode is not "video".
        if ("video".equals(videoView.getPriorityMode())) {
            coverView.hide();
        }

    }

    public void stopVideo() {

    }

    /**
     * Maps the integer playMode extra to an orientation: 4 is portrait and 3 is landscape.
     */
    public enum PlayMode {
        portrait(4), landScape(3);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Any other code returns null, which callers must handle; initEvent replaces it with
         * portrait.
         */
        public static PlayMode getPlayMode(int value) {
            switch (value) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }
    }

    /**
     * Pads day and month to at least two digits so the built date matches the yyyy-MM-dd pattern
     * used by isDateOneBigger.
     */
    DecimalFormat df=new DecimalFormat("#00");
}
