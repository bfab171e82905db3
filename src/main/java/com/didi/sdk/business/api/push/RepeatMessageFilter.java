package com.didi.sdk.business.api.push;

import com.didiglobal.rabbit.push.MessageFilter;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ReceivedMessage;

/**
 * Accepts each message once: one whose seq was already accepted (the server sent it again) is denied.
 * Remembers the last {@link #KEPT} seqs.
 */
final class RepeatMessageFilter implements MessageFilter {

    private static final int KEPT = 200;

    private final Set<Integer> seen = new LinkedHashSet<>();

    @Override
    public synchronized boolean accept(ReceivedMessage message) {
        if (!seen.add(message.getSeq())) {
            return false;
        }
        if (seen.size() > KEPT) {
            seen.remove(seen.iterator().next());
        }
        return true;
    }
}
