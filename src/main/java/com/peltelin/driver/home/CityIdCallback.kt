package com.peltelin.driver.home

import com.didi.sdk.business.api.LocationServiceProvider

/**
 * The city of the driver's last fix, asked for by [DispatchRequest]: a city other than the one the
 * home knows is kept ([HomeRepository.cityId]) and the dispatch runs again, so the page's location
 * info carries it. A failed lookup leaves the page as it is.
 */
internal class CityIdCallback(private val dispatchRequest: DispatchRequest) : LocationServiceProvider.GetCityIdCallback {

    override fun onSuccess(cityId: String) {
        if (cityId != HomeRepository.cityId) {
            HomeRepository.cityId = cityId
            dispatchRequest()
        }
    }

    override fun onFail() {
    }
}
