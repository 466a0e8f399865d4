package com.baijiayun.liveuibase.speaklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * What the main video area shows while nobody's video is there: a status text (teacher away,
 * camera off). Switching it to full screen asks the router to show the main area full screen.
 */
class PlaceholderItem(private val container: ViewGroup, private val routerViewModel: RouterViewModel) : Switchable {
    private val view: View = LayoutInflater.from(container.context).inflate(R.layout.bjy_base_placeholder_item, container, false)
    private var status = SwitchableStatus.MainVideo
    private var fullScreen = false

    fun setStatusText(text: CharSequence) {
        view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = text
    }

    override fun getView(): View = view

    override fun getIdentity(): String = PLACEHOLDER_ID

    override fun getSwitchableType(): SwitchableType = SwitchableType.MainItem

    override fun getSwitchableStatus(): SwitchableStatus = status

    override fun setSwitchableStatus(status: SwitchableStatus) {
        this.status = status
    }

    override fun switchToFullScreen(full: Boolean) {
        fullScreen = full
        routerViewModel.switch2FullScreen.value = full to this
    }

    override fun isInFullScreen(): Boolean = fullScreen

    override fun isPlaceholderItem(): Boolean = true

    /** Takes the place of a video leaving the main area: its status (main video) and the view shown. */
    fun replaceVideoSync(switchable: Switchable) {
        status = switchable.getSwitchableStatus()
        if (view.parent == null) container.addView(view)
        view.visibility = View.VISIBLE
    }

    /** The main area goes away: the placeholder leaves its container. */
    fun onRemove() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        const val PLACEHOLDER_ID = "placeholder"
    }
}
