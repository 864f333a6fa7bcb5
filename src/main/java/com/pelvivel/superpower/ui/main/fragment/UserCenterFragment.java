/*
 * Builds the user center screen. onCreateView inflates the binding, then onViewCreated chooses the
 * risk-user or the normal-user layout from Settings2.hasRedPackageRisk and calls onViewLoaded,
 * which sets text, wires each row's click handler and sizes the header. onResume refreshes
 * balance, red package count, quota, device id and avatar through refreshUserInfo, and for risk
 * users also loads a native ad into adContainer. Event-bus subscribers for cash, red package and
 * balance events later rewrite the same text views, so whichever writes last decides what is
 * shown. Every click handler first checks that an activity is attached, then opens an activity or
 * a dialog, or hands off to AccountManager for login and withdraw.
 */
package com.pelvivel.superpower.ui.main.fragment;

import com.elrivel.lithe.settings.NativeAdViewBinder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.FragmentUserCenterBinding;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJContactUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSettingsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJWithdrawDetailActivity;
import com.pelvivel.superpower.ui.activity.WFBHWidgetGuideActivity;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.ReservedHolder;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.AmountFormatter;
import com.elrivel.lithe.settings.WalletManager;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.HelpDialog;
import com.elrivel.lithe.settings.BalanceChangedEvent;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.AccountManager;
import com.elrivel.lithe.settings.CashEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.elrivel.lithe.settings.ResourceUtils;
import com.elrivel.lithe.settings.EventTracker;

/**
 * desc   : 用户中心页
 */
@BindEventBus
@BindStatusBar
public class UserCenterFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every other method reads it, so they all depend on the view having
     * been created.
     */
    public FragmentUserCenterBinding binding;

    private void onWidgetGuideClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final Intent intent = new Intent(activity, WFBHWidgetGuideActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    private void onSettingsClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJSettingsActivity.class));
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the CashEvent;
     * risk users see the risk balance and others the normal balance.
     */
    @Subscribe
    public void updateCash(final CashEvent agEvent) {
        if (Settings2.hasRedPackageRisk()) {
            binding.tvCash.setText(WalletManager.getInstance().getRiskBalance());
        } else {
            binding.tvCash.setText(WalletManager.getInstance().getBalance());
        }
    }

    /**
     * The risk flag picks the format string, which is then filled with the current red package
     * count.
     */
    @Subscribe
    public void updateRedPkg(final ReservedHolder redPackageEvent) {
        final String floatString = Settings2.hasRedPackageRisk() ? StringDecoder.decode("") : StringDecoder.decode("");
        binding.tvRedPackage.setText(String.format(floatString, WalletManager.getInstance().getRedPackageCount()));
    }

    /**
     * This shares its name with the CashEvent handler; EventBus dispatches by parameter type.
     * Passing 10000L to AmountFormatter.format is the same call refreshUserInfo makes, so both
     * paths render the cash the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCash(final BalanceChangedEvent event) {
        binding.tvCash.setText(AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L));
    }

    /**
     * Returns when the activity is missing, destroyed or finishing, because the withdraw dialog
     * needs that activity's fragment manager. After the first run is done it refreshes the account
     * and opens the withdraw dialog; otherwise it starts login.
     */
    private void onWithdrawClick(final View v) {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (Settings2.getFirstRunDone()) {
            AccountManager.refresh();
            new CashWithdrawDialog().show(activity.getSupportFragmentManager(), "");
        } else {
            AccountManager.startLogin(activity);
        }
    }

    /**
     * Only non-risk users get login from this tap; for risk users it does nothing.
     */
    private void onLoginClick(final View v) {
        if (!Settings2.hasRedPackageRisk()) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                AccountManager.startLogin(activity);
            }
        }
    }

    private void onWithdrawDetailClick(final View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJWithdrawDetailActivity.class));
        }
    }

    private void onHelpClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            new HelpDialog(activity).show();
        }
    }

    private void onAboutUsClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJAboutUsActivity.class));
        }
    }

    /**
     * The page title comes from string resources; the fourth argument is passed empty.
     */
    private void onUserAgreementClick(final View v) {
        final Activity activity = getActivity();
        if (activity != null) {
            final String title = activity.getResources().getString(R.string.user_agreement);
            WebViewActivity.start(activity, StringDecoder.decode(""), title, "");
        }
    }

    private void onPrivacyPolicyClick(View v) {
        final Activity activity = getActivity();
        if (activity != null) {
            final String title = activity.getResources().getString(R.string.privacy_policy);
            WebViewActivity.start(activity, StringDecoder.decode(""), title, "");
        }
    }

    private void onContactUsClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJContactUsActivity.class));
        }
    }

    /**
     * Rereads every value from WalletManager and Settings2 on each call; it is run from
     * onViewLoaded and again from onResume. The avatar loads only when getScanEnabled is true,
     * with default_avatar as placeholder and error image. The bottom update line adds "" to the
     * URL, so a null URL shows as the text null, while the top line passes the value unchanged.
     */
    public final void refreshUserInfo() {
        final String floatString = Settings2.hasRedPackageRisk() ? StringDecoder.decode("") : StringDecoder.decode("");
        binding.tvCash.setText(AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L));
        binding.tvRedPackage.setText(String.format(floatString, WalletManager.getInstance().getRedPackageCount()));
        binding.tvQuota.setText(getString(R.string.quota_title, Settings2.getQuotaLimit()));
        binding.tvQuotaHint.setText(getString(R.string.quota_desc, Settings2.getQuotaLimit()));
        binding.tvDeviceId.setText(Settings2.getDeviceId());
        binding.tvUpdateInfo.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.update_info, Settings2.getUpdateUrl()));
        if (Settings2.getScanEnabled()) {
            Glide.with(binding.ivAvatar).load(Settings2.getAppName()).apply(new RequestOptions().placeholder(
                            R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)).into(binding.ivAvatar);
        }
        binding.tvUpdateInfoBottom.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.update_info, Settings2.getUpdateUrl() + ""));
    }

    /**
     * 加载信息流
     */
    public final void loadNativeAd() {
        // Skipped while detached. The container is made visible before loading. If the ad factory
        // already reports an ad ready for the id, it is shown at once; otherwise one is loaded and
        // then shown. Each call builds a new loader and a new view binder.
        if (getActivity() != null) {
            binding.adContainer.setVisibility(View.VISIBLE);
            FLAdLoader.LoaderBuilder builder = new FLAdLoader.LoaderBuilder(getActivity());
            builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.native_ad_width));
            builder.sid(StringDecoder.decode(""));
            builder.tag(StringDecoder.decode(""));
            FLAdLoader adLoader = builder.build();
            if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                adLoader.showNativeIfReady(getActivity(), binding.adContainer, new NativeAdViewBinder(new CommonNativeAdView(getActivity())));
            } else {
                adLoader.loadAndShow(getActivity(), binding.adContainer, new NativeAdViewBinder(new CommonNativeAdView(getActivity())));
            }
        }
    }

    @Override
    public void onViewLoaded() {
        EventTracker.trackPage(StringDecoder.decode(""));
        refreshUserInfo();
        // Overwrites the count that refreshUserInfo just wrote. The next onResume runs
        // refreshUserInfo again and restores the formatted count, and so does a later
        // ReservedHolder event.
        binding.tvRedPackage.setText(StringDecoder.decode(""));
        binding.tvWithdraw.setText(StringDecoder.decode(""));
        binding.tvWithdrawTip.setText(StringDecoder.decode(""));
        binding.layoutSettings.setOnClickListener(this::onSettingsClick);
        binding.tvWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.tvRedPackage.setOnClickListener(this::onLoginClick);
        binding.layoutWithdrawDetail.setOnClickListener(this::onWithdrawDetailClick);
        binding.layoutHelp.setOnClickListener(this::onHelpClick);
        binding.layoutUserAgreement.setOnClickListener(this::onUserAgreementClick);
        binding.layoutPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        binding.layoutContactUs.setOnClickListener(this::onContactUsClick);
        binding.layoutAboutUs.setOnClickListener(this::onAboutUsClick);
        binding.layoutWidgetGuide.setOnClickListener(this::onWidgetGuideClick); // Bind widget guide click event

        // Before the first run is done, the red package text is hidden and the header height is
        // set from user_center_header_height.
        if (Settings2.getFirstRunDone()){
            binding.tvRedPackage.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPackage.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.layoutHeader.getLayoutParams();
            layoutParams.height = SuperPowerApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.user_center_header_height);
            binding.layoutHeader.setLayoutParams(layoutParams);
        }
        // Both of these rows are hidden on every view load.
        ViewKt.setVisible(binding.layoutHiddenEntry, false);
        ViewKt.setVisible(binding.layoutHiddenOption, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs after onViewCreated, so its refreshUserInfo replaces the fixed red package text from
     * onViewLoaded. The ad is loaded only for risk users, whose layout holds it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackPage(this);
        refreshUserInfo();
        if (Settings2.hasRedPackageRisk()) {
            loadNativeAd();
        }
    }

    /**
     * The layout is chosen once per view creation, so a change in the risk flag shows only after
     * the view is recreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarHelper.setStatusBar(this, false, false);
        if (Settings2.hasRedPackageRisk()) {
            binding.layoutRiskUser.setVisibility(View.VISIBLE);
            binding.layoutNormalUser.setVisibility(View.GONE);
        } else {
            binding.layoutRiskUser.setVisibility(View.GONE);
            binding.layoutNormalUser.setVisibility(View.VISIBLE);
        }
        onViewLoaded();
    }
}
