package com.peltelin.driver.home.component.mainview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peltelin.driver.home.HomeRepository

/**
 * The home screen's state: the list rows, whether the backend could not be reached, and the
 * driver's duty state as the home header last answered it.
 */
class HomeViewModel : ViewModel() {

    val itemList = MutableLiveData<List<HomeListAdapter.ItemData>>()

    val netError = MutableLiveData<Boolean>()

    val repository = HomeRepository(itemList, netError)

    val isOnline: Boolean
        get() = repository.pageInfo.headerInfo?.online == true

    /** Loads the page again. */
    fun refresh() {
        repository.load()
    }

    override fun onCleared() {
        repository.cancel()
    }
}
