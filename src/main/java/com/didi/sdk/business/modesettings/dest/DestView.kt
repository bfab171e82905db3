package com.didi.sdk.business.modesettings.dest

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.ModeSettingsHelper
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.model.RealItems

/**
 * The destination section of the mode-settings screen: the destination (a click opens the place
 * picker, the clear button drops it) and the route plans, one of them selected.
 */
class DestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IDestView {

    private val destName: TextView
    private val clearButton: View
    private val adapter = DestAdapter()

    /** The destination shown, null when there is none. */
    var dest: MapServiceProvider.Poi? = null
        private set

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.mode_settings_dest_view, this, true)
        destName = findViewById(R.id.dest_name)
        clearButton = findViewById(R.id.dest_clear)
        val routePlans: RecyclerView = findViewById(R.id.route_plans)
        routePlans.layoutManager = LinearLayoutManager(context)
        routePlans.adapter = adapter
        destName.setOnClickListener { ModeSettingsHelper.pickDestination(context as Activity) }
        clearButton.setOnClickListener { clearDestination() }
        updateDest(null)
    }

    override fun showSettings(items: RealItems) {
        updateDest(items.dest)
        adapter.setItems(items.isDirect.orEmpty())
    }

    override fun updateDest(poi: MapServiceProvider.Poi?) {
        dest = poi
        if (poi == null) {
            destName.setText(R.string.mode_settings_dest_hint)
            clearButton.visibility = View.GONE
        } else {
            destName.text = poi.displayName
            clearButton.visibility = View.VISIBLE
        }
    }

    override fun clearDestination() {
        updateDest(null)
    }

    /** The value of the selected route plan, null when none is selected. */
    fun selectedRoutePlan(): Int? = DestAdapter.getItems(adapter).firstOrNull { it.selected == 1 }?.value
}
