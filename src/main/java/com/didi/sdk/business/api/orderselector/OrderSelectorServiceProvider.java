/*
 * Defines the order-selector provider contract together with Gson-mapped data classes and the
 * timing constants they use. OrderSelectorManager loads an implementation through ServiceLoader
 * and forwards openSelector and getDiversionConfig to it. OrderSelectorTab compares by type and
 * name, and DiversionConfig holds a tab list and an image URL. CyborgDiversionInfo turns its
 * seconds-based refresh interval into milliseconds.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import com.didi.sdk.business.api.BusinessModels;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@ServiceProvider
public interface OrderSelectorServiceProvider {

    final long ONE_MINUTE_MS = 60 * 1000L;

    final long THREE_MINUTES_MS = 3 * ONE_MINUTE_MS;

    /**
     * getRefreshIntervalMillis writes 10 and 1000 as literals, so changing MIN_REFRESH_SECONDS or
     * MILLIS_PER_SECOND alone leaves its result unchanged.
     */
    final long MIN_REFRESH_SECONDS = 10L;

    final long MILLIS_PER_SECOND = 1000L;

    void openSelector(int i, Context context, String str, String str2, String str3, String str4);

    BusinessModels.DiversionData getDiversionConfig();

    class OrderSelectorTab {
        @SerializedName("type")
        public int type = 0;

        @SerializedName("name")
        public String name;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderSelectorTab)) {
                return false;
            }

            OrderSelectorTab that = (OrderSelectorTab) o;

            if (type != that.type) {
                return false;
            }
            // Two null names count as equal, which matches hashCode using 0 for a null name.
            return name != null ? name.equals(that.name) : that.name == null;

        }

        @Override
        public int hashCode() {
            int result = type;
            // Example: type 2 with a null name gives 31 * 2 + 0 = 62.
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "OrderSelectorTab{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    class DiversionConfig {
        @SerializedName("tabs")
        public List<OrderSelectorTab> tabs;
        /**
         * The JSON key is choose_order_diversion_url even though the field is named imageUrl.
         */
        @SerializedName("choose_order_diversion_url")
        public String imageUrl;
    }

    class CyborgDiversionInfo implements Serializable {
        @SerializedName("text")
        public String text;
        @SerializedName("time_interval")
        public long refreshIntervalInSeconds;
        @SerializedName("bg_start_color")
        public String bgStartColor;
        @SerializedName("bg_end_color")
        public String bgEndColor;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("arrows_icon_url")
        public String arrowsIconUrl;

        // Intervals below ten seconds fall back to three minutes.
        public long getRefreshIntervalMillis() {
            // Exactly 10 passes and gives 10000 ms, and 30 gives 30000 ms. A missing time_interval
            // leaves 0, which falls back to 180000 ms.
            if (refreshIntervalInSeconds >= 10L) {
                return refreshIntervalInSeconds * 1000L;
            }
            return OrderSelectorServiceProvider.THREE_MINUTES_MS;
        }

    }

}
