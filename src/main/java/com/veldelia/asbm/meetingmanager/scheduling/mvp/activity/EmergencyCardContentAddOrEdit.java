/*
 * Screen for creating, editing or viewing a card template made of a name, a period and a list of
 * check items. The mode comes from the "type" intent extra: 0 adds, 1 edits, and any other value
 * shows a read-only view. initView fills the fields from the serialized "bean" extra. initData
 * builds the adapter over listBeans and, outside add mode, loads the saved items through
 * getCardDetail, while new or changed items arrive as PROJECT_CHECK_CONTENT events. The period is
 * picked in a dialog that writes the shared id field, and saving copies listBeans into a request
 * list, posts it through the presenter, then broadcasts "refresh_card_content" and closes on
 * success.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.EmergencyCardContentAddOrEditAdapter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestUpdateCardTemplatesContentBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class EmergencyCardContentAddOrEdit extends HttpBaseActivity {
    /**
     * Chooses how getProjectContent applies an incoming item: 0 appends it, any other value
     * overwrites the row at changePosition. This class only ever sets it to 0, when the add-check
     * button is tapped.
     */
    public  int addType;
    /**
     * Index into listBeans that getProjectContent overwrites when addType is not 0. It must then
     * be a valid index or List.set throws IndexOutOfBoundsException; nothing in this class assigns
     * it.
     */
    public  int changePosition;
    /**
     * Template passed in the "bean" extra; it is only dereferenced when type is not 0, so in add
     * mode it may be absent.
     */
    ResponseCardTemplatesListBean.DataBean.ListBean card;
    /**
     * Server id of the template as a string, used to fetch details and parsed with
     * Integer.parseInt when sending an update.
     */
    private  String cardId;
    /**
     * Period code from 1 to 5, matching the day, week, month, quarter and year buttons of the
     * period dialog. It starts at 1, is loaded from the card in edit mode, and is sent directly as
     * period_id by updateCardTemplates.
     */
    private int id =1;
    /**
     * Screen mode from the intent: 0 add, 1 edit, other values read-only; save and the period
     * dialog also branch on it.
     */
    private int type;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_card_date)
    TextView tvDate;

    @BindView(R.id.tv_save_training)
    TextView tvSave;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rl_list)
    RecyclerView rlView;

    /**
     * Bound as a TextView; read-only mode turns it off with setEnabled(false), and its trimmed
     * text is the template name sent on save.
     */
    @BindView(R.id.et_card_content)
    TextView etContent;

    /**
     * Opens the check-project screen; hidden in read-only mode.
     */
    @BindView(R.id.tv_emergency_add_check)
    TextView tvCheck;

    /**
     * Arrow beside the period row, hidden in read-only mode.
     */
    @BindView(R.id.iv_card_date)
    ImageView ivDate;
    EmergencyCardContentAddOrEditAdapter mAdapter;
    /**
     * Check items shown in the list. The adapter is built over this same list object and this
     * class never reassigns it, so rows change by mutating it in place and calling
     * notifyDataSetChanged.
     */
    public List<ResponseCardDetailBean.DataBean.CheckBean> listBeans =new ArrayList<>();
    /**
     * Reused request buffer; each save clears it before refilling, so retrying after a failed
     * request does not send items twice.
     */
    List<RequestCardTemplatesContentBean.CheckBean> postBeans =new ArrayList<>();
    List<RequestUpdateCardTemplatesContentBean.CheckBean> updateBeans =new ArrayList<>();
    /**
     * Create-request body: company and creator ids are set in initData, period_id only when the
     * period dialog is confirmed, and name, is_common and items in uploadCardTemplates.
     */
    RequestCardTemplatesContentBean bean;
    String company_id,user_id;
    /**
     * Update-request body, filled entirely in updateCardTemplates from cardId, id, the name field
     * and listBeans.
     */
    RequestUpdateCardTemplatesContentBean update;
    /**
     * EventBus tag shared with the sender of check items; getProjectContent receives only events
     * posted with this tag.
     */
    public  static  final  String PROJECT_CHECK_CONTENT ="project_check_content";
    /**
     * Receives an item built on the check-project screen. Example: with two rows and addType 0 the
     * list grows to three; with addType 1 and changePosition 1 the second row is replaced and the
     * size stays two. Either way the adapter is told the whole data set changed.
     */
    @Subscriber(tag = PROJECT_CHECK_CONTENT)
    public void getProjectContent(ResponseCardDetailBean.DataBean.CheckBean bean) {
        if (addType ==0){
            listBeans.add(bean);
            mAdapter.notifyDataSetChanged();
        }else {
            listBeans.set(changePosition, bean);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // Missing extra gives 0, so a plain launch opens in add mode.
        type =intent.getIntExtra("type", 0);
        // In add mode this may be null, which is fine because only the other branches read card.
        card =(ResponseCardTemplatesListBean.DataBean.ListBean) intent.getSerializableExtra("bean");
        // Add mode keeps the layout's empty fields; edit loads name, period label, id and the
        // period code; every other type becomes the read-only view.
        if (type==0)
            tvTitle.setText("新增体检卡内容库");
        else if (type ==1){
            tvTitle.setText("编辑体检卡内容库");
            cardId =card.getId();
            etContent.setText(card.getCard_template_name());
            tvDate.setText(card.getPeriod_id_name());
            // Seeds the period code so the dialog opens on the saved period and an update sent
            // without reopening the dialog still carries it.
            id=card.getPeriod_id();

        }
        else {
            // Read-only view hides the add, period-arrow and save controls and disables the name
            // field; the period code is not loaded here, so id stays at 1.
            tvTitle.setText("查看体检卡内容库");
            tvCheck.setVisibility(View.INVISIBLE);
            ivDate.setVisibility(View.INVISIBLE);
            tvSave.setVisibility(View.INVISIBLE);
            etContent.setText(card.getCard_template_name());
            etContent.setEnabled(false);
            tvDate.setText(card.getPeriod_id_name());
            cardId =card.getId();
        }

        // getCardDetail and both save methods call through this presenter, so it must exist before
        // they run.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_card_content_add_or_edit;
    }

    @Override
    public void initData(Context context) {
        // Both request bodies are created here, before any save click can reach them.
        bean =new RequestCardTemplatesContentBean();
        update =new RequestUpdateCardTemplatesContentBean();
        // Company and user ids are stored as strings and parsed below; a non-numeric stored value
        // makes Integer.parseInt throw NumberFormatException.
        company_id =SpUtils.getString(this, "company_id","");
        user_id =SpUtils.getString(this, "user_id","");
        rlView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter receives listBeans itself and the mode, so later in-place changes to the
        // list show up after notifyDataSetChanged.
        mAdapter =new EmergencyCardContentAddOrEditAdapter(context, listBeans, type);
        rlView.setAdapter(mAdapter);
        // Only an existing template has a cardId to fetch; in add mode the list starts empty and
        // fills from events.
        if (type !=0){
            getCardDetail(cardId);
        }
        bean.setCompany_id(Integer.parseInt(company_id));
        bean.setCreate_user_id(Integer.parseInt(user_id));

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * One handler for the back arrow, the period row, save and add-check. Save dispatches on type:
     * 0 creates a template, any other value updates cardId.
     */
    @OnClick({R.id.iv_left,R.id.ll_emergency_date,R.id.tv_save_training,R.id.tv_emergency_add_check })
    public void onClick(View view){

        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_emergency_date:
                // Only type 3 blocks the period dialog here; the other modes open it.
                if (type!=3)
                showDateSelectDialog();
                break;
            case R.id.tv_save_training:
                if (type ==0){
                    uploadCardTemplates();
                }else {
                    updateCardTemplates();
                }

                break;
            case R.id.tv_emergency_add_check:
                // The check-project screen is opened in its type 0 mode; the chosen item comes
                // back later as a PROJECT_CHECK_CONTENT event rather than an activity result, and
                // addType 0 makes that event append.
                Intent intent =new Intent(getContext(),EmergencyCardContentAddOrEditCheckProject.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                addType =0;
                break;
        }

    }

    /**
     * Builds a full-width, wrap-height period dialog closable by touching outside. Each of the
     * five period buttons restyles all five, giving itself the corners_text_set_tag background
     * with white text and the rest corners_button_dialog with grey text, and writes its code into
     * id. Only the confirm button copies id into tvDate and bean.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateSelectDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_date_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(true);
        // Closing without confirming keeps the period that was in place when the dialog opened.
        final int previousId = id;
        // dismiss() from the confirm button does not fire this listener, so only back or a touch
        // outside restores id.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                id = previousId;
            }
        });
        dialog.show();
        // Gravity is set after show; width and height were applied earlier through
        // onWindowAttributesChanged.
        window.setGravity(Gravity.CENTER);
        // Initial highlight follows the current id; a value outside 1 to 5 leaves every button as
        // the layout draws it. Example: editing a card with period 3 opens with the month button
        // highlighted.
        switch (id) {
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 4:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 5:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // Day is code 1; the restyle keeps exactly one button highlighted after each tap.
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 1;
            }
        });
        // Week is code 2.
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 2;
            }
        });
        // Month is code 3.
        dialog.findViewById(R.id.tv_emergency_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 3;
            }
        });
        // Quarter is code 4.
        dialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 4;
            }
        });
        // Year is code 5.
        dialog.findViewById(R.id.tv_emergency_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
                id = 5;
            }
        });
        // Reset selects day and sets id to 1 without confirming, so cancelling afterwards still
        // restores the id held when the dialog opened.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 1;
            }
        });
        // Example: id is 3 when the dialog opens, the user taps year (id 5) and confirms, so
        // tvDate shows the year label, bean gets period_id 5, and an update would send 5 through
        // id. Tapping year and then touching outside instead puts id back to 3 and leaves tvDate
        // unchanged.
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (id) {
                    case 1:
                        tvDate.setText("日");
                        break;
                    case 2:
                        tvDate.setText("周");
                        break;
                    case 3:
                        tvDate.setText("月");
                        break;
                    case 4:
                        tvDate.setText("季");
                        break;
                    case 5:
                        tvDate.setText("年");
                        break;
                }
                // Create requests take the period from bean, set only here; update requests read
                // id directly.
                bean.setPeriod_id(id);
                dialog.dismiss();
            }
        });
    }
    /**
     * Rejects a blank period label or name with a toast and returns before touching bean;
     * otherwise fills bean and posts it as a new template.
     */
    private void uploadCardTemplates(){
        if (EmptyUtils.isEmpty(tvDate.getText().toString().trim())){
            showToast("请选择周期");
            return;
        }
        if (EmptyUtils.isEmpty(etContent.getText().toString().trim())){
            showToast("请输入体检卡名称");
            return;
        }
        // New templates are always sent with is_common 0.
        bean.setIs_common(0);
        bean.setCard_template_name(etContent.getText().toString().trim());
        // check_items is assigned inside the loop, each pass setting the same postBeans reference,
        // so with no items the request keeps whatever check_items the bean already held.
        postBeans.clear();
        for (int i=0;i<listBeans.size();i++){
            RequestCardTemplatesContentBean.CheckBean item =new RequestCardTemplatesContentBean.CheckBean();
            item.setItem(listBeans.get(i).getItem());
            item.setContent(listBeans.get(i).getContent());
            postBeans.add(item);
            bean.setCheck_items(postBeans);
        }
        // On success, screens subscribed to "refresh_card_content" are told to reload before this
        // one closes; on failure this callback does nothing and the entered data stays on screen.
        presenter.getData(presenter.dataManager.addCardContent(bean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                EventBus.getDefault().post("", "refresh_card_content");
                EmergencyCardContentAddOrEdit.this.finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 体检卡内容库详情
     * */
    private void getCardDetail(String id){
        // Clears and refills listBeans rather than replacing it, so the adapter's reference stays
        // valid; a failed request leaves the list as it was.
        presenter.getData(presenter.dataManager.getCardDetail(id), new BaseDatabridge<ResponseCardDetailBean>() {
            @Override
            public void onSuccess(ResponseCardDetailBean responseBean) {
                listBeans.clear();
                listBeans.addAll(responseBean.getData().getCheckItems());
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     * Same blank checks as uploadCardTemplates, then sends cardId, the current id and the items as
     * an update; cardId must parse as an int or Integer.parseInt throws.
     */
    private void updateCardTemplates(){
        if (EmptyUtils.isEmpty(tvDate.getText().toString().trim())){
            showToast("请选择周期");
            return;
        }
        if (EmptyUtils.isEmpty(etContent.getText().toString().trim())){
            showToast("请输入体检卡名称");
            return;
        }
        update.setId(Integer.parseInt(cardId));
        update.setPeriod_id(id);
        update.setCard_template_name(etContent.getText().toString().trim());
        // Buffer cleared first so a retry after failure does not duplicate items.
        updateBeans.clear();
        // As in the create path, with no items setCheck_items is never called and update keeps its
        // previous check_items.
        for (int i=0;i<listBeans.size();i++){
            RequestUpdateCardTemplatesContentBean.CheckBean item =new RequestUpdateCardTemplatesContentBean.CheckBean();
            item.setItem(listBeans.get(i).getItem());
            item.setContent(listBeans.get(i).getContent());
            updateBeans.add(item);
            update.setCheck_items(updateBeans);
        }
        // Success handling matches the create path: broadcast the refresh tag, then close; failure
        // leaves the screen open with its data.
        presenter.getData(presenter.dataManager.updateCardContent(update), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                EventBus.getDefault().post("", "refresh_card_content");
                EmergencyCardContentAddOrEdit.this.finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
