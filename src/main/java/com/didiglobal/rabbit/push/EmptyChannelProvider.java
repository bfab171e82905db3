package com.didiglobal.rabbit.push;

import java.util.ArrayList;
import java.util.List;

import okhttp3.thirtyefzfnkg;

/**
 * Each call returns a new empty list, never null.
 */
class EmptyChannelProvider implements ChannelProvider {
    @Override
    public List<thirtyefzfnkg> getPendingChannels() {
        return new ArrayList<>();
    }

    @Override
    public List<thirtyefzfnkg> getChannels() {
        return new ArrayList<>();
    }
}
