package com.didiglobal.rabbit.push;

import okhttp3.thirtyfkgobn;

class DenyMessageFilter implements MessageFilter {
    @Override
    public boolean accept(thirtyfkgobn message) {
        // Rejects every message, so a default config accepts none.
        return false;
    }
}
