package com.didiglobal.rabbit.push;

import java.util.List;

import okhttp3.thirtyefzfnkg;

public interface ChannelProvider {

    List<thirtyefzfnkg> getChannels();

    List<thirtyefzfnkg> getPendingChannels();

    /**
     * Returns empty lists for both channel queries.
     */
    ChannelProvider DEFAULT = new EmptyChannelProvider();
}
