package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agora.edu.component.common.AbsAgoraEduComponent
import drawing.ColorInfo
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.databinding.AgoraEduWhiteboardOptionsComponentBinding
import io.agora.agoraeduuikit.interfaces.protocols.AgoraUIDrawingConfig
import whiteboard.color.ColorAdapter

/**
 * The options bar's whiteboard tool: it shows the pen's colour, and a tap on it opens the colour
 * palette in the item container; picking a colour sets the pen's colour and closes the palette.
 */
class AgoraEduWhiteboardOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduWhiteboardOptionsComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val colors: List<ColorInfo>
    private var palette: RecyclerView? = null

    /** The pen's settings; the palette writes the colour picked into it. */
    val drawingConfig: AgoraUIDrawingConfig

    /** Where the palette opens; set by the options bar. */
    var itemContainer: ViewGroup? = null

    init {
        val plate = resources.obtainTypedArray(R.array.agora_tool_color_plate)
        colors = (0 until plate.length()).map { ColorInfo(plate.getColor(it, 0)) }
        plate.recycle()
        drawingConfig = AgoraUIDrawingConfig(colors.first().color)
        binding.optionItemWbPenColor.setBackgroundColor(drawingConfig.color)
        binding.optionItemWbPenColor.setOnClickListener { togglePalette() }
    }

    private fun togglePalette() {
        val container = itemContainer ?: return
        val open = palette
        if (open != null) {
            container.removeView(open)
            palette = null
            return
        }
        val adapter = ColorAdapter<ColorInfo>(drawingConfig)
        adapter.setItems(colors)
        adapter.setSelectedPosition(colors.indexOfFirst { it.color == drawingConfig.color })
        adapter.setOnItemClickListener { _, item ->
            binding.optionItemWbPenColor.setBackgroundColor(item.color)
            container.removeView(palette)
            palette = null
        }
        palette = RecyclerView(context).apply {
            id = R.id.agora_edu_wb_color_palette
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        container.addView(palette)
    }
}
