/*
 * Channel provider used as ChannelProvider.DEFAULT; each call returns a new empty mutable list, so
 * anything a caller adds never shows up in later calls.
 */
package com.didiglobal.rabbit.push;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Endpoint;

class EmptyChannelProvider implements ChannelProvider {
    @Override
    public List<Endpoint> getPendingChannels() {
        return new ArrayList<>();
    }

    @Override
    public List<Endpoint> getChannels() {
        return new ArrayList<>();
    }
}
