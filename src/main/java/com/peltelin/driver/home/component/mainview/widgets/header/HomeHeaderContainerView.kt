/*
 * Builds the header card by inflating its layout into itself and looking up its five text lines
 * once. bind sets every line from a HeaderInfo. bindPartial sets only the lines named by the keys
 * from the list adapter's diff, so lines that did not change keep their text. Both go through
 * show, which hides any line without text.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltelin.driver.R
import com.peltelin.driver.home.model.HomePageInfo

/**
 * The home list's header card: the greeting, the duty state, and the hot-map, location and reward
 * lines; a line without text is hidden.
 */
class HomeHeaderContainerView(context: Context) : LinearLayout(context) {

    private val title: TextView
    private val status: TextView
    private val hotMap: TextView
    private val location: TextView
    private val reward: TextView

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Passing this with attachToRoot true puts the layout's views under this LinearLayout, so
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_header, this, true)
        title = findViewById(R.id.home_header_title)
        status = findViewById(R.id.home_header_status)
        hotMap = findViewById(R.id.home_header_hot_map)
        location = findViewById(R.id.home_header_location)
        reward = findViewById(R.id.home_header_reward)
    }

    fun bind(info: HomePageInfo.HeaderInfo) {
        show(title, info.title)
        show(status, info.status)
        show(hotMap, info.hotMap)
        show(location, info.location)
        show(reward, info.reward)
    }

    /** Sets only the lines named in [payloads] (keys HomePageInfo.KEY_*). */
    fun bindPartial(payloads: MutableMap<String, Any?>) {
        for ((key, value) in payloads) {
            // An unknown key skips to the next entry and leaves every line as it is.
            val line = when (key) {
                HomePageInfo.KEY_TITLE -> title
                HomePageInfo.KEY_STATUS -> status
                HomePageInfo.KEY_HOT_MAP -> hotMap
                HomePageInfo.KEY_LOCATION -> location
                HomePageInfo.KEY_REWARD -> reward
                else -> continue
            }
            show(line, value as String?)
        }
    }

    private fun show(line: TextView, text: String?) {
        line.text = text
        // Null and empty text both hide the line, so a field that changes to "" removes its line
        // instead of leaving a blank one.
        line.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
