/*
 * Holds the ticket and phone number of the last login in static volatile fields. save writes them
 * together, and the sign-in step reads them.
 */
package com.didi.unifylogin.base.token;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;

/** The ticket and phone number of the last login. */
public final class TokenStore {
    private static volatile String ticket;
    private static volatile String cell;

    private TokenStore() {
    }

    public static void save(ActionResponse.Actions actions) {
        // A null reply clears both fields instead of keeping the earlier login's values.
        ticket = actions == null ? null : actions.ticket;
        cell = actions == null ? null : actions.cell;
    }

    public static String getTicket() {
        return ticket;
    }

    public static String getCell() {
        return cell;
    }
}
