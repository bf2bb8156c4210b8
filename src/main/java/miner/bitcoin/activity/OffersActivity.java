package miner.bitcoin.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.adapter.OfferAdapter;
import miner.bitcoin.events.BalanceEvent;
import miner.bitcoin.events.MiningStartedEvent;
import miner.bitcoin.events.MiningStoppedEvent;
import miner.bitcoin.receiver.NetworkStateReceiver;
import miner.bitcoin.user.UserState;
import miner.bitcoin.utils.AdUtils;
import miner.bitcoin.utils.AppConfig;
import miner.bitcoin.utils.NetUtils;
import miner.bitcoin.view.AppRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.dao.OfferDao;

public class OffersActivity extends BaseActivity implements OfferAdapter.OfferListener, NetworkStateReceiver.NetworkListener {
    @BindView(R.id.rvItems)
    public AppRecyclerView rvItems;

    @BindView(R.id.emptyView)
    protected LinearLayout emptyView;

    @BindView(R.id.tvBalance)
    protected TextView tvBalance;

    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;

    private OfferAdapter adapter;

    @BindView(R.id.abBack)
    protected ImageView abBack;

    @BindView(R.id.adView)
    public AdView adView;

    private NetworkStateReceiver networkReceiver;

    private long lastRewardTime = -1;
    private int rewardDelaySeconds = 5;
    private boolean showingReward = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.offrers_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        networkReceiver = new NetworkStateReceiver();
        networkReceiver.setListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        App.getHandler().removeCallbacks(balanceUpdater);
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
        if (!showingReward) {
            updateBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStartedEvent event) {
        if (!showingReward) {
            updateBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStoppedEvent event) {
        if (!showingReward) {
            updateBalance();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Credit the offer bonus once the user has been away long enough after opening an offer
        if (lastRewardTime != -1) {
            long delta = System.currentTimeMillis() - lastRewardTime;
            if (delta > rewardDelaySeconds * 1000) {
                final double bonusGwei = AppConfig.offerBonusGwei();
                final double bonusInEth = AppConfig.ethPerGwei * bonusGwei;
                UserState state = App.userState();
                final float elapsedBalance = state.balance;
                state.addBalance(bonusInEth);
                App.saveState(state);

                showReward(elapsedBalance, (int) bonusGwei);
            }
            lastRewardTime = -1;
        }
    }

    private Runnable balanceUpdater = new Runnable() {
        @Override
        public void run() {
            updateBalance();
        }
    };

    private void setupViews() {
        NetUtils.tint(abBack, getResources().getColor(R.color.white));

        updateBalance();


        adapter = new OfferAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);

        adapter.setOnline(NetUtils.isOnline(this));
        setNoInternetVisible(!NetUtils.isOnline(this));

        rvItems.setEmptyView(emptyView);

        AdUtils.loadBanner(adView);
    }

    private void setNoInternetVisible(boolean visible) {
        if (visible) {
            llNoInet.setVisibility(View.VISIBLE);
        } else {
            llNoInet.setVisibility(View.GONE);
        }
    }

    private void updateBalance() {
        UserState state = App.userState();
        tvBalance.setText(NetUtils.formatBalance(state.balance) + " ETH");
    }

    private void showReward(float elapsedBalance, int bonusGwei) {
        tvBalance.setText(NetUtils.formatBalance(elapsedBalance) + " + " + bonusGwei + " Gwei");
        showingReward = true;
        App.getHandler().postDelayed(balanceUpdater = new Runnable() {
            @Override
            public void run() {
                showingReward = false;
                updateBalance();
            }
        }, 3000);
    }

    @Override
    public void onNetworkAvailable() {
        adapter.setOnline(true);
        setNoInternetVisible(false);
    }

    @Override
    public void onNetworkUnavailable() {
        adapter.setOnline(false);
        setNoInternetVisible(true);
    }

    @OnClick
    public void abBackClick() {
        onBackPressed();
    }

    @Override
    public void onOfferClicked(Offer o) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(o.url));
        startActivity(intent);
        try {
            o.setVisited(true);
            OfferDao.update(o);
        } catch (Throwable ignored) {
        }
        rewardDelaySeconds = 5;
        lastRewardTime = System.currentTimeMillis();
    }
}
