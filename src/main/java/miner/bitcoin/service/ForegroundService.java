/*
 * Runs a timed balance loop. A start action, if not already running, creates the low-importance
 * notification channel, goes foreground, schedules the miner runnable on App's main handler after
 * one second and posts MiningStartedEvent. A stop action, if running, cancels that runnable,
 * leaves the foreground, stops the service and posts MiningStoppedEvent. Each tick adds one
 * second's rate to UserState, saves it, posts BalanceEvent and reschedules itself. The running
 * flag turns repeated start or stop actions into no-ops, and bound clients read it through
 * LocalBinder.
 */
package miner.bitcoin.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.events.BalanceEvent;
import miner.bitcoin.events.MiningStartedEvent;
import miner.bitcoin.events.MiningStoppedEvent;
import miner.bitcoin.user.UserState;
import miner.bitcoin.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;

public class ForegroundService extends Service {
    private final IBinder binder = new LocalBinder();
    private boolean running;

    public class LocalBinder extends Binder {
        public ForegroundService getService() {
            return ForegroundService.this;
        }
    }

    public static Intent actionIntent(String action) {
        return new Intent(App.getContext(), ForegroundService.class).setAction(action);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // Without the running check, a second start would post a second runnable and double the
        // rate.
        if ("lsd_start_mining".equals(action) && !running) {
            running = true;
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("mining", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "mining")
                    .setSmallIcon(R.drawable.miner)
                    .setContentTitle(getString(R.string.miner_is_running))
                    .build());
            // The tick runs on the app-wide main-thread Handler, so only removeCallbacks on that
            // same handler ends it.
            App.getHandler().postDelayed(miner, 1000);
            EventBus.getDefault().post(new MiningStartedEvent());
        } else if ("lsd_stop_mining".equals(action) && running) {
            running = false;
            App.getHandler().removeCallbacks(miner);
            stopForeground(true);
            stopSelf();
            EventBus.getDefault().post(new MiningStoppedEvent());
        }
        // With START_NOT_STICKY, a killed service is not recreated, so mining stays off until a
        // new start action arrives.
        return START_NOT_STICKY;
    }

    private final Runnable miner = new Runnable() {
        @Override
        public void run() {
            UserState state = App.userState();
            // Example: the free rate adds 0.000001 per tick and premium adds five times that, so
            // one premium tick adds 0.000005.
            state.addBalance(state.demoPremium ? AppConfig.premiumMiningPerSecond : AppConfig.miningPerSecond);
            App.saveState(state);
            EventBus.getDefault().post(new BalanceEvent());
            App.getHandler().postDelayed(this, 1000);
        }
    };
}
