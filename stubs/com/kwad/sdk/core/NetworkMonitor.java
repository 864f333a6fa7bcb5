// Stand-in for the ad network SDK's network-change monitor (not published): tells its listeners when the
// device's default network changes.
package com.kwad.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {
    public enum NetworkState {
        NETWORK_NONE,
        NETWORK_WIFI,
        NETWORK_MOBILE
    }

    public interface NetworkStateListener {
        void onNetworkStateChanged(NetworkState networkState);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void registerListener(Context context, NetworkStateListener listener) {
        listeners.add(listener);
        if (registered || context == null) {
            return;
        }
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        registered = true;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                dispatch(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkState.NETWORK_WIFI : NetworkState.NETWORK_MOBILE);
            }

            @Override
            public void onLost(Network network) {
                dispatch(NetworkState.NETWORK_NONE);
            }
        });
    }

    private void dispatch(NetworkState state) {
        for (NetworkStateListener listener : listeners) {
            listener.onNetworkStateChanged(state);
        }
    }
}
