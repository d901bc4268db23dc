/*
 * Fills a two-panel header with an expert's record from an Order2DataModel. The left panel shows a
 * hit rate; the right panel shows either the best prize tier won or the longest and latest winning
 * streak. The model and game name come through the arguments set by newInstance and read in
 * onCreate, or later through setModel. setContent runs from onCreateView and from setModel and
 * redraws both panels from them. The game name changes the wording and which right-panel layout is
 * used, while the remaining lifecycle overrides only forward events to the Sensors Data tracker.
 */
package com.brarevio.lottery.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarevio.lottery.model.HbbModel;
import com.brarevio.lottery.model.Order2DataModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordRecordBinding;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MasterRecordHeaderFragment extends Fragment {

    private LayoutMasterRecordRecordBinding binding;

    private Order2DataModel model;
    private String gameName;

    /**
     * When the passed model has no HbbModel, an all-zero one is set on the model itself, so the
     * prize panel always has counts to read; model must not be null.
     */
    public static MasterRecordHeaderFragment newInstance(Order2DataModel model, String typeString) {
        MasterRecordHeaderFragment fragment = new MasterRecordHeaderFragment();
        Bundle args = new Bundle();
        if (model.getHbb() == null) {
            model.setHbb(new HbbModel(0, 0, 0));
        }
        args.putParcelable("game_model", model);
        args.putString("game_name", typeString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Keys match those written by newInstance; the name falls back to an empty string.
        model = bundle.getParcelable("game_model");
        gameName = bundle.getString("game_name", "");
    }

    /**
     * A null model is ignored and the previous content stays. Otherwise both panels are redrawn at
     * once, which needs the view to have been created.
     */
    public void setModel(Order2DataModel model, String gameName) {
        if (model == null) {
            return;
        }
        this.model = model;
        this.gameName = gameName;
        setContent();
    }

    public Order2DataModel getModel() {
        return model;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_master_record_record, container, false);
        setContent();
        return binding.getRoot();
    }

    private void setContent() {
        if (model == null) {
            return;
        }
        // useNumber only renames the first-tier label to 中直选 for the two digit games. zhongJiang
        // switches the left text to an average and forces the prize layout on the right.
        boolean useNumber = "福彩3D".equals(gameName) || "排列三".equalsIgnoreCase(gameName);
        boolean zhongJiang = "胜负彩".equals(gameName);

        // A zero fc shows 0% and skips the division. Example: fwc 7 and fc 10 give 70 with no
        // decimals, so 70%. The last character, the percent sign, is drawn at 12dp.
        SpannableString leftPercentSpan = new SpannableString(model.getFc() == 0.0 ? "0%" : accuracy(model.getFwc(), model.getFc(), 0));
        leftPercentSpan.setSpan(new AbsoluteSizeSpan(12, true), leftPercentSpan.length()-1, leftPercentSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.layoutLeft.tvPercent.setText(leftPercentSpan);

        SpannableString leftContentSpan;
        if (zhongJiang) {
            leftContentSpan = new SpannableString("命中率\n平均中"+ (int)model.getAvgfwc() + "场");
        } else {
            leftContentSpan = new SpannableString("命中率\n近"+ (int)model.getFc()+ "中" + (int)model.getFwc());
        }
        // The first four characters are the three-character label and its line break; only they
        // are resized and greyed.
        leftContentSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        leftContentSpan.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color_black_333333)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.layoutLeft.tvContent.setText(leftContentSpan);

        // Prize tiers are checked from first to third, and only the first tier with a positive
        // count is shown. Its icon goes on the percent view, whose text is cleared.
        if (model.isDigit() || zhongJiang) {
            binding.layoutRight.tvPercent.setText("");
            binding.layoutRight.tvContent.setGravity(Gravity.START);
            SpannableString rightContentSpan;
            if (model.getHbb() == null) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_0, 0);
                rightContentSpan = new SpannableString("0次\n还没获奖");
            } else if (model.getHbb().get一等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_1, 0);
                rightContentSpan = new SpannableString(model.getHbb().get一等奖() + "次" + "\n" + (useNumber ? "中直选" : "中一等奖"));
            } else if (model.getHbb().get二等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_2, 0);
                rightContentSpan = new SpannableString(model.getHbb().get二等奖() + "次" + "\n" + "中二等奖");
            } else if (model.getHbb().get三等奖() > 0) {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_3, 0);
                rightContentSpan = new SpannableString(model.getHbb().get三等奖() + "次" + "\n" + "中三等奖");
            } else {
                binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_price_0, 0);
                rightContentSpan = new SpannableString("0次\n还没获奖");
            }

            // The span runs through the first 次. Example: 3次\n中二等奖 splits to 3, whose length 1
            // plus 1 covers 3次.
            rightContentSpan.setSpan(new AbsoluteSizeSpan(17, true),
                    0, rightContentSpan.toString().split("次")[0].length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rightContentSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.second_theme_color)),
                    0, rightContentSpan.toString().split("次")[0].length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.layoutRight.tvContent.setText(rightContentSpan);
        } else {
            // Streak layout: the percent view shows hc with no icon. The recent-streak line is
            // added only when lwc is non-zero, and the span covers the four-character heading.
            binding.layoutRight.tvContent.setGravity(Gravity.CENTER);
            binding.layoutRight.tvPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.layoutRight.tvPercent.setText(model.getHc() + "");

            SpannableString rightContentSpan = new SpannableString("最高连红" + (model.getLwc() == 0 ? "" : "\n最近"+ model.getLwc()+ "连红"));
            rightContentSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rightContentSpan.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.color_black_333333)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.layoutRight.tvContent.setText(rightContentSpan);
        }
    }

    /**
     * Formats num/total as a percentage with at most scale decimals, rounded half up, using the
     * default locale's separators. Example: 2 of 3 with scale 0 gives 66.666…, which rounds to
     * 67%. total must be non-zero for a numeric result.
     */
    public static String accuracy(double num, double total, int scale) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(scale);
        df.setRoundingMode(RoundingMode.HALF_UP);
        String accuracy = df.format(num / total * 100) + "%";
        return accuracy;
    }

    /**
     * This and the following overrides call super first, then report the event to
     * FragmentTrackHelper for page tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
