package miner.bitcoin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.events.BalanceEvent;
import miner.bitcoin.events.MiningStartedEvent;
import miner.bitcoin.events.MiningStoppedEvent;
import miner.bitcoin.user.UserState;
import miner.bitcoin.utils.AdUtils;
import miner.bitcoin.utils.AppConfig;
import miner.bitcoin.utils.IdGenerator;
import miner.bitcoin.utils.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayoutActivity extends BaseActivity {
    @BindView(R.id.btnGetBtc)
    protected Button btnGetBtc;

    @BindView(R.id.etWallet)
    protected EditText etWallet;

    @BindView(R.id.adView)
    public AdView adView;

    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;

    @BindView(R.id.tvExplanation)
    protected TextView tvExplanation;

    @BindView(R.id.ivWarning)
    protected ImageView ivWarning;

    @BindView(R.id.llExplanations)
    protected LinearLayout llExplanations;

    @BindView(R.id.tvBalance)
    protected TextView tvBalance;

    @BindView(R.id.llWithdrawals)
    public LinearLayout llWithdrawals;

    @BindView(R.id.llWallet)
    public LinearLayout llWallet;

    @Override
    protected void initLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.payout_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupView();
    }

    private void setupView() {
        NetUtils.tint(ivIcon, App.getContext().getResources().getColor(R.color.white));
        NetUtils.tint(ivWarning, App.getContext().getResources().getColor(R.color.white));
        UserState state = App.userState();

        etWallet.setText(state.wallet);
        updateBalance();

        updateExplanation();

        AdUtils.loadBanner(adView);
        showWithdrawals();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStartedEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStoppedEvent event) {
        updateBalance();
    }

    private void updateBalance() {
        UserState state = App.userState();
        tvBalance.setText(NetUtils.formatBalance(state.balance) + " ETH");
        if (state.balance < AppConfig.minPayout) {
            btnGetBtc.setEnabled(false);
            llExplanations.setVisibility(View.VISIBLE);
        } else {
            btnGetBtc.setEnabled(true);
            llExplanations.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserState state = App.userState();
        state.wallet = etWallet.getText().toString();
        App.saveState(state);
    }

    private void updateExplanation() {
        String prefix = App.getContext().getResources().getString(R.string.why_cannot_payout);
        String suffix = App.getContext().getResources().getString(R.string.why_cannot_payout_suffix, AppConfig.minPayout);

        ForegroundColorSpan prefixColor = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        ForegroundColorSpan suffixColor = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));

        int prefixLen = prefix.length();
        String str = prefix + " " + suffix;

        Spannable explanation = new SpannableString(str);
        explanation.setSpan(prefixColor, 0, prefixLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        explanation.setSpan(suffixColor, prefixLen, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvExplanation.setText(explanation);
    }

    @OnClick
    public void clickPayout() {
        UserState state = App.userState();
        if (state.balance >= AppConfig.minPayout) {
            if (etWallet.getText() == null || etWallet.getText().length() == 0) {
                Toast.makeText(PayoutActivity.this, "Enter wallet address", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(PayoutActivity.this, R.string.money_send, Toast.LENGTH_LONG).show();
            state.unrealBalance += state.balance;
            state.unrealBalanceTime = NetUtils.currentTime();
            state.balance = 0;
            App.saveState(state);
            showWithdrawals();
            updateBalance();
        }
    }

    private void showWithdrawals() {
        llWithdrawals.removeAllViews();
        UserState state = App.userState();
        if (state.unrealBalance > 0) {
            TextView tv = new TextView(this);
            tv.setTextColor(Color.WHITE);
            // Status shown depends on how many days passed since the request: under 5, 10, 15, or more
            long time = System.currentTimeMillis() - state.unrealBalanceTime;
            if (time < 1000 * 60 * 60 * 24 * 5) {
                tv.setText(NetUtils.formatDate(state.unrealBalanceTime) + "  Pending: " + NetUtils.formatBalance(state.unrealBalance));
            } else if (time < 1000 * 60 * 60 * 24 * 10) {
                tv.setText(NetUtils.formatDate(state.unrealBalanceTime) + "  Approved: " + NetUtils.formatBalance(state.unrealBalance));
            } else if (time < 1000 * 60 * 60 * 24 * 15) {
                tv.setText(NetUtils.formatDate(state.unrealBalanceTime) + "  In Processing: " + NetUtils.formatBalance(state.unrealBalance));
            } else {
                tv.setText(NetUtils.formatDate(state.unrealBalanceTime) + "  Sent: " + NetUtils.formatBalance(state.unrealBalance) + "\nTrans id: " + IdGenerator.transactionId() + "..");
            }
            llWithdrawals.addView(tv);
        } else {
            TextView tv = new TextView(this);
            tv.setTextColor(Color.WHITE);
            tv.setText(R.string.payout_will_be_here);
            llWithdrawals.addView(tv);
        }
    }
}
