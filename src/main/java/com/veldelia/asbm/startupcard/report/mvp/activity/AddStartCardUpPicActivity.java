/*
 * Lets the user build a set of up to nine pictures from the gallery or camera, shows them in a
 * three-column grid with previews, and hands the set back to the caller. initData takes the
 * starting list from the launch intent under "picSelect", and initData relies on the adapter that
 * initView already created. The grid's add tile asks for storage permission, then opens a bottom
 * popup whose album or camera choice starts the picker. The picker's result arrives in
 * onActivityResult and is appended to selectList. Saving returns that same list under "picSelect"
 * with result code 2.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.veldelia.asbm.base.basemvp.BaseActivity;
import com.veldelia.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.veldelia.asbm.base.customview.pictureselect.GridImageAdapter;
import com.veldelia.asbm.base.utils.LoggerUtil;
import com.veldelia.garden.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddStartCardUpPicActivity extends BaseActivity {

    @BindView(R.id.rv_add_pre_meeting_pic)
    RecyclerView rvAddPreMeetingPic;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private GridImageAdapter adapter;
    /**
     * Cap on the total number of pictures; the gallery limit is derived from it, e.g. 4 already
     * chosen leaves 9 - 4 = 5 more.
     */
    private int maxSelectNum = 9;
    private PopupWindow pop;
    /**
     * The single list shared by the grid adapter, the previews, the picker limit and the returned
     * result; initData swaps in the caller's list, so the adapter must be re-pointed there.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Reused for both the incoming extras and the outgoing result.
     */
    private Intent intent;
    private Bundle bundle;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_pre_class_meeting_pic_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("添加图片");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);

        // Three columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddPreMeetingPic.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Points the adapter at the initial empty list; initData re-points it once the caller's
        // list is known.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvAddPreMeetingPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the index lookup when the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Any other media type opens nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(AddStartCardUpPicActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(AddStartCardUpPicActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(AddStartCardUpPicActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Click targets are wired by the generated binding class, which forwards the back icon and the
     * right-hand text here.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Save builds a fresh result intent rather than reusing the launch one.
                intent = new Intent();
                bundle = new Bundle();

                // Uses the same "picSelect" key that initData reads, so the caller can send the
                // list back in on the next launch.
                bundle.putParcelableArrayList("picSelect", (ArrayList<? extends Parcelable>) selectList);
                intent.putExtras(bundle);
                // Result code is 2, not RESULT_OK, so the caller must match on 2.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        // Expects the launching intent to carry extras containing "picSelect".
        bundle = intent.getExtras();
        selectList = bundle.getParcelableArrayList("picSelect");
        // Needed because the field now refers to a different list object than the one the adapter
        // was given in initView.
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示相册图片选择器
     */
    @SuppressLint("CheckResult")
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(AddStartCardUpPicActivity.this);
            // requestEach emits one Permission per requested permission; with a single permission
            // here, each tap opens at most one popup or one toast.
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                showToast("拒绝");
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    /**
     * 底部弹出图片选择器
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width sheet as
        // tall as its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background together with outside-touchable lets a tap outside the sheet
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the sheet is up; the dismiss listener below
        // restores full opacity.
        lp.alpha = 0.5f;

        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置好参数之后再show
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Shows the sheet at the bottom of the whole window, after style and listeners are set.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(AddStartCardUpPicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(AddStartCardUpPicActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Every button, cancel included, closes the sheet, which also fires the dismiss
                // listener and undims the window.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }


    /**
     * Clearing pop after dismissing makes the next showPop build a new popup, and repeated calls
     * do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other requests leave selectList untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Appends the new picks to those already held rather than replacing them.
                    selectList.addAll(localMediaList);
                    // Logs every path in the combined list, not only the new ones.
                    for (int i = 0; i < selectList.size(); i++) {
                        LoggerUtil.e(selectList.get(i).getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    }


}
