package com.zalveren.reader.receivers;

import com.zalveren.reader.api.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the one injected field of ConnectivityReceiver. The setter writes mNetworkManager directly, so the field must
 * stay visible to this package.
 */
public final class ConnectivityReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private ConnectivityReceiver_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(Provider<NetworkManager> mNetworkManagerProvider) {
    return new ConnectivityReceiver_MembersInjector(mNetworkManagerProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
  }

  public static void injectMNetworkManager(ConnectivityReceiver instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }
}
