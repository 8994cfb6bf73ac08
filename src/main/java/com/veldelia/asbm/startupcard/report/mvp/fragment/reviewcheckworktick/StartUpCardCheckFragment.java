/*
 * Shows one page of the card opened in StartUpCardReviewCheckActivity. initData creates the
 * presenter and requests the card at once, so each page makes its own request for the same card.
 * The presenter builds the request from the map this view returns, then passes the response back
 * to showGetStartUpCardRecordResult. That method shows whatever content() produces, and subclasses
 * change the page only by overriding content().
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.veldelia.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.veldelia.garden.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 动工卡查看页的一页：读取 StartUpCardReviewCheckActivity 那张卡的内容，显示其中一部分。这一
 * 类显示作业类型那一页：安全措施和照片数；填报表和第三方资质两页覆写 {@link #content}
 */
public class StartUpCardCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    /**
     * Holds the page's single text view; it is set in initView and filled once the response
     * arrives.
     */
    private TextView tvCheck;

    @Override
    public int bindLayout() {
        return R.layout.fragment_cards_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvCheck = view.findViewById(R.id.tv_cards_check);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        presenter.getStartUpCardRecord();
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the host activity through a cast, so hosting this fragment in any
        // other activity throws ClassCastException.
        map.put("id", ((StartUpCardReviewCheckActivity) mContext).getCardID());
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        tvCheck.setText(content(bean.getData()));
    }

    /**
     * Default page text: the header, then one line for each measure, then the photo count.
     */
    protected String content(ResponseStartUpCardRecordBean.DataBean card) {
        StringBuilder text = new StringBuilder("安全措施：\n");
        // A null or empty measure list prints "无" on its own line.
        if (card.getMeasures() == null || card.getMeasures().isEmpty()) {
            text.append("无\n");
        } else {
            for (ResponseSafetyMeasuresBean.DataBean measure : card.getMeasures()) {
                // Only type "1" prints 涉及; any other value, including null, prints 不涉及. The
                // confirmer is added only when one is set.
                text.append(measure.getName()).append("：").append("1".equals(measure.getType()) ? "涉及" : "不涉及");
                if (measure.getPerson() != null && !measure.getPerson().isEmpty()) {
                    text.append("（确认人 ").append(measure.getPerson()).append("）");
                }
                text.append("\n");
            }
        }
        // A null photo list counts as 0, so the line reads "照片：0张".
        text.append("照片：").append(card.getPics() == null ? 0 : card.getPics().size()).append("张");
        return text.toString();
    }
}
