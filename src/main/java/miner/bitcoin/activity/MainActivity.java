package miner.bitcoin.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.adapter.MainAdapter;
import miner.bitcoin.ads.AdLoader;
import miner.bitcoin.ads.AdsInitializer;
import miner.bitcoin.dialog.PrivacyDialog;
import miner.bitcoin.events.BalanceEvent;
import miner.bitcoin.events.MiningStartedEvent;
import miner.bitcoin.events.MiningStoppedEvent;
import miner.bitcoin.receiver.NetworkStateReceiver;
import miner.bitcoin.service.ForegroundService;
import miner.bitcoin.user.UserState;
import miner.bitcoin.utils.AdUtils;
import miner.bitcoin.utils.NetUtils;
import miner.bitcoin.utils.PremiumPrompt;
import miner.bitcoin.utils.PromoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import serverconfig.great.app.serverconfig.core.ConfigManager;
import serverconfig.great.app.serverconfig.core.RemoteLogger;
import serverconfig.great.app.serverconfig.model.AppPromo;

public class MainActivity extends BaseActivity implements MainAdapter.Listener, NetworkStateReceiver.NetworkListener {
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;

    @BindView(R.id.adView)
    public AdView adView;

    @BindView(R.id.tvMiningLeftTime)
    protected TextView tvMiningLeftTime;

    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;

    @BindView(R.id.tvBalance)
    protected TextView tvBalance;


    @BindView(R.id.ivStartStop)
    public ImageView ivStartStop;

    private MainAdapter adapter;
    private Drawable playDrawable;
    private Drawable pauseDrawable;
    private NetworkStateReceiver networkReceiver;
    private ForegroundService foregroundService;
    private boolean serviceBound = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AdsInitializer.init(this);

        setupServices();
        ConfigManager.init(this, "1.8", getString(R.string.app_name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStartedEvent event) {
        updateMiningState(true);
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStoppedEvent event) {
        updateMiningState(false);
        updateBalance();
    }

    @Override
    public void onPlansClicked() {
        Intent intent = new Intent(this, PlanActivity.class);
        startActivityForResult(intent, 324);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        Intent intent = new Intent(this, ForegroundService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (foregroundService != null) {
            updateMiningState(foregroundService.isRunning());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unbindService(serviceConnection);
        serviceBound = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 324) {
            if (resultCode == RESULT_OK) {
                refreshItems();
            }
        }
    }

    private void updateMiningState(boolean mining) {
        if (mining) {
            tvMiningLeftTime.setText(R.string.miner_is_running);
            ivStartStop.setImageDrawable(pauseDrawable);
        } else {
            tvMiningLeftTime.setText(R.string.miner_is_stopped);
            ivStartStop.setImageDrawable(playDrawable);
        }
        updateBalance();
    }

    private void updateBalance() {
        UserState state = App.userState();
        tvBalance.setText(NetUtils.formatBalance(state.balance) + " ETH");
    }

    private void refreshItems() {
        adapter.refresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            ForegroundService.LocalBinder binder = (ForegroundService.LocalBinder) service;
            foregroundService = binder.getService();
            serviceBound = true;

            updateMiningState(foregroundService.isRunning());
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
        }
    };

    private void setupServices() {
        setupRecycler();

        AdUtils.loadBanner(adView);
        RemoteLogger.init();

        if (!App.userState().demoPremium) {
            PremiumPrompt.show(this);
        }

        playDrawable = getResources().getDrawable(R.drawable.baseline_play_arrow_white_36);
        pauseDrawable = getResources().getDrawable(R.drawable.baseline_pause_white_36);

        networkReceiver = new NetworkStateReceiver();
        networkReceiver.setListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setNoInternetVisible(!NetUtils.isOnline(this));
    }

    private void setupRecycler() {
        adapter = new MainAdapter(this);
        adapter.setItems(buildItems());
        PromoManager.attach(this, adapter);
        PromoManager.load(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
    }

    private List<MainAdapter.Item> buildItems() {
        List<MainAdapter.Item> items = new ArrayList<>();
        items.add(MainAdapter.Item.createMain());
        AppPromo firstPromo = PromoManager.next();
        if (firstPromo != null) {
            items.add(MainAdapter.Item.createPromo(firstPromo));
        }
        AppPromo secondPromo = PromoManager.next();
        if (secondPromo != null) {
            items.add(MainAdapter.Item.createPromo(secondPromo));
        }
        return items;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!App.userState().privacyAgreed) {
            PrivacyDialog.show(this, new PrivacyDialog.OnLinkClickListener() {
                @Override
                public void onLinkClick(String link) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick
    public void onShareClicked() {
        NetUtils.share(this, true);
    }

    @OnClick
    public void onSettingsClicked() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
    }

    @Override
    public void onAppClicked(String id) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + id)));
        }
    }

    @OnClick
    public void onivStartStopClicked() {
        AdLoader.show();

        if (foregroundService != null) {
            if (foregroundService.isRunning()) {
                Intent stopIntent = ForegroundService.actionIntent("lsd_stop_mining");
                App.getContext().startService(stopIntent);
            } else {
                Log.d("JJJJJJJJ", "save time : " + NetUtils.currentTime());
                App.userState().lastRestartTime = NetUtils.currentTime();
                App.saveState(App.userState());
                Intent startIntent = ForegroundService.actionIntent("lsd_start_mining");
                App.getContext().startService(startIntent);
            }
        } else {
            Toast.makeText(this, "Please, try again later, internal error", Toast.LENGTH_LONG).show();
        }
    }

    private void setNoInternetVisible(boolean visible) {
        if (visible) {
            llNoInet.setVisibility(View.VISIBLE);
        } else {
            llNoInet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkAvailable() {
        setNoInternetVisible(false);
    }

    @Override
    public void onNetworkUnavailable() {
        setNoInternetVisible(true);
    }
}
