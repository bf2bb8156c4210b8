/*
 * Turns each broadcast it receives into one listener call, chosen by a fresh NetUtils.isOnline
 * check.
 */
package miner.bitcoin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import miner.bitcoin.utils.NetUtils;

public class NetworkStateReceiver extends BroadcastReceiver {
    public interface NetworkListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }

    private NetworkListener listener;

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's extras are ignored. setListener must have been called before a broadcast
        // arrives, since the listener is used without a null check.
        if (NetUtils.isOnline(context)) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }
}
