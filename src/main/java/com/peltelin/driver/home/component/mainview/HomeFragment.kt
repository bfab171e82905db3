package com.peltelin.driver.home.component.mainview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.foundation.permission.model.LocationPermission
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R

/**
 * The driver's home: the list (header card and empty tips) or, when the backend can't be reached,
 * the net error layout with a retry. Each time it shows it loads the page again and, once the page
 * has come in with the driver's duty state, checks the location permission.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    var listAdapter: HomeListAdapter? = null

    val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    /** Whether a location permission check is under way. */
    var locationChecking = false
        private set

    /** Whether this start's location check waits for the page (and the duty state) to come in. */
    private var locationCheckPending = false

    fun setLocationChecking(checking: Boolean) {
        locationChecking = checking
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.homeListView).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<View>(R.id.net_error_retry).setOnClickListener { viewModel.refresh() }
        viewModel.itemList.observe(viewLifecycleOwner, ItemListObserver<Any>(this))
        viewModel.netError.observe(viewLifecycleOwner, NetErrorObserver<Any>(this))
        // each load of the page ends by setting netError, the header's duty state stored
        viewModel.netError.observe(viewLifecycleOwner) {
            if (locationCheckPending) {
                locationCheckPending = false
                checkLocationPermission()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        locationCheckPending = true
        viewModel.refresh()
    }

    /** Asks for the location permission, one check at a time; [LocationPermissionCallback] ends it. */
    private fun checkLocationPermission() {
        if (locationChecking) {
            return
        }
        setLocationChecking(true)
        PermissionService.getInstance().requestPermission(requireActivity(),
            LocationPermission.get().getOnHomePageShow(), LocationPermissionCallback(this))
    }

    override fun onDestroyView() {
        // the adapter belongs to the view's list; a new view gets a new one
        listAdapter = null
        super.onDestroyView()
    }
}
