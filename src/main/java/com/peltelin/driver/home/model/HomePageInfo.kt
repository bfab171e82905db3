package com.peltelin.driver.home.model

/**
 * What the home page shows, as the backend last answered: the header, the driver's location info and
 * reward info. Each part keeps its last real answer.
 */
class HomePageInfo {
    @Volatile
    var headerInfo: HeaderInfo? = null

    @Volatile
    var locInfo: LocInfo? = null

    @Volatile
    var rewardInfo: RewardInfo? = null

    companion object {
        /** The names of the header's fields in a partial update. */
        const val KEY_TITLE = "title"
        const val KEY_STATUS = "status"
        const val KEY_HOT_MAP = "hotMap"
        const val KEY_LOCATION = "location"
        const val KEY_REWARD = "reward"
    }

    /** The header card: the greeting, the duty state, and the hot-map, location and reward lines. */
    data class HeaderInfo(
        val title: String? = null,
        val status: String? = null,
        val online: Boolean = false,
        val hotMap: String? = null,
        val location: String? = null,
        val reward: String? = null
    )

    /** Where the driver is, as the backend names it. */
    data class LocInfo(val cityId: String? = null, val address: String? = null)

    /** The driver's running reward task. */
    data class RewardInfo(val text: String? = null)

    /** The hot areas near the driver. */
    data class HotMapInfo(val text: String? = null)
}
