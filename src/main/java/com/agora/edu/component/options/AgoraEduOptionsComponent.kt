package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.AgoraEduOptionsComponentBinding
import io.agora.agoraeduuikit.databinding.AgoraEduRosterPopupComponentBinding
import io.agora.agoraeduuikit.databinding.AgoraEduSettingPopupComponentBinding

/**
 * The classroom's options bar. The roster and settings buttons open their popup in the item
 * container the classroom hands over (a second tap closes it); the UI template says which
 * buttons show.
 */
class AgoraEduOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduOptionsComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /** Where the popups open; set by the classroom before initView. */
    var itemContainer: ViewGroup? = null

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        val config = agoraUIProvider.getUIConfig()
        binding.optionItemRoster.visibility = if (config.roster.isVisible) VISIBLE else GONE
        binding.optionItemHandup.visibility = if (config.raiseHand.isVisible) VISIBLE else GONE
        val toolbox = listOf(config.poll, config.popupQuiz, config.counter, config.cloudStorage, config.breakoutRoom)
        binding.optionItemToolbox.visibility = if (toolbox.any { it.isVisible }) VISIBLE else GONE
        binding.optionItemRoster.setOnClickListener {
            togglePopup(it) {
                AgoraEduRosterPopupComponentBinding.inflate(LayoutInflater.from(context), itemContainer, false).root
                    .also { roster -> roster.initView(agoraUIProvider) }
            }
        }
        binding.optionItemSetting.setOnClickListener {
            togglePopup(it) {
                AgoraEduSettingPopupComponentBinding.inflate(LayoutInflater.from(context), itemContainer, false).root
                    .also { setting -> setting.initView(agoraUIProvider) }
            }
        }
        binding.optionItemWhiteboardTool.itemContainer = itemContainer
    }

    /** Opens the popup of this button in the item container, or closes it if it is the one open. */
    private fun togglePopup(button: View, create: () -> View) {
        val container = itemContainer ?: return
        val open = button.isSelected
        container.removeAllViews()
        listOf(binding.optionItemRoster, binding.optionItemSetting).forEach { it.isSelected = false }
        if (!open) {
            container.addView(create())
            button.isSelected = true
        }
    }
}
