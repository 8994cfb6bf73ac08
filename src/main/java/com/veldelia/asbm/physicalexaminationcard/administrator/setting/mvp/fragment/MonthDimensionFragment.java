/*
 * Shows the chosen year and a grid of the twelve months; tapping a month opens
 * PhysicalListActivity for that month, the role and company passed in as arguments, and period_id
 * 3. The year field is the only state: initView sets it to the current year, the year picker
 * replaces it, and openMonth reads it at tap time, so the grid never needs rebinding when the year
 * changes.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.veldelia.garden.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


import butterknife.BindView;
import butterknife.OnClick;

/**
 * 按月查看一个岗位的体检卡记录：选年份，点月份打开该月的记录（PhysicalListActivity，周期 3）。
 * 参数 role_id、company_id
 */
public class MonthDimensionFragment extends HttpBaseFragment<HttpBasePresenter> {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;

    /**
     * Calendar year shown in tv_year and read by openMonth for every month tap.
     */
    private int year;

    public static MonthDimensionFragment newInstance(int roleId, String companyId) {
        MonthDimensionFragment fragment = new MonthDimensionFragment();
        Bundle args = new Bundle();
        args.putInt("role_id", roleId);
        args.putString("company_id", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_month_dimension_cards_asbm;
    }

    @Override
    public void initView(View view) {
        year = Calendar.getInstance().get(Calendar.YEAR);
        tvYear.setText(year + "年");
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Four columns lay the twelve cells out as three rows.
        rvMonth.setLayoutManager(new GridLayoutManager(context, 4));
        rvMonth.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Positions 0..11 map to months 1..12; for example the cell at position 4 shows
                // 5月.
                final int month = position + 1;
                ((TextView) holder.itemView.findViewById(R.id.tv_cards_title)).setText(month + "月");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMonth(month);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 12;
            }
        });
    }

    @OnClick(R.id.tv_year)
    public void viewClick(View view) {
        TimePickerView picker = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        // The picker spans ten years either side of the year currently shown, so a shown year Y
        // allows Y-10 through Y+10.
        picker.setRange(year - 10, year + 10);
        // The wheel starts on today's date, not on the year already chosen.
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // Keeps only the digits of the picked label, so a value with a 年 suffix parses to
                // the bare year number.
                year = Integer.parseInt(date.replaceAll("[^0-9]", ""));
                tvYear.setText(year + "年");
            }
        });
        picker.show();
    }

    private void openMonth(int month) {
        // Without arguments the role falls back to 0 and the company to null.
        Bundle args = getArguments();
        Intent intent = new Intent(mContext, PhysicalListActivity.class);
        intent.putExtra("role_id", args == null ? 0 : args.getInt("role_id"));
        intent.putExtra("period_id", 3);
        // The year goes out twice: as a label with 年 here and inside time below.
        intent.putExtra("year", year + "年");
        intent.putExtra("month", month);
        // The month is zero-padded to two digits, so month 3 of year Y gives "Y-03".
        intent.putExtra("time", String.format(Locale.CHINA, "%d-%02d", year, month));
        intent.putExtra("company_id", args == null ? null : args.getString("company_id"));
        startActivity(intent);
    }
}
