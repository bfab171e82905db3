/*
 * Supplies lists of endpoints, split into current channels and pending channels; DEFAULT returns
 * empty lists for both.
 */
package com.didiglobal.rabbit.push;

import java.util.List;

import okhttp3.Endpoint;

public interface ChannelProvider {

    List<Endpoint> getChannels();

    List<Endpoint> getPendingChannels();

    ChannelProvider DEFAULT = new EmptyChannelProvider();
}
