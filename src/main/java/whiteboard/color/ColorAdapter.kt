/*
 * Shows a color palette in a RecyclerView and tracks the chosen color in the shared drawing
 * config, not by position. Each bind compares the row's color with config.color to pick the
 * selected or plain icon and its size. A tap writes the new color to config, calls the listener
 * and redraws every row, which clears the previous highlight. setItems replaces the whole list at
 * once.
 */
package whiteboard.color

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.databinding.AgoraEduWbColorItemBinding
import io.agora.agoraeduuikit.interfaces.protocols.AgoraUIDrawingConfig
import drawing.ColorInfo
import imaging.ImageLoader

/**
 * @Description 颜色适配器
 * @param T : ColorInfo
 * @param config AgoraUIDrawingConfig
 * @property items MutableList<T>
 * @property selectedPosition Int
 * @property onItemClickListener ((Int, T) -> Unit)?
 * @property config AgoraUIDrawingConfig
 */
open class ColorAdapter<T : ColorInfo>(
    config: AgoraUIDrawingConfig
) : RecyclerView.Adapter<ColorViewHolder<T>>() {
    private val items = mutableListOf<T>()
    private var selectedPosition: Int = -1
    private var onItemClickListener: ((Int, T) -> Unit)? = null
    /**
     * The config object is the caller's own reference, so a color written here on tap can be seen
     * through that same object.
     */
    var config = config
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listData: List<T>) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // affect the rows.
        items.clear()
        items.addAll(listData)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setOnItemClickListener(listener: ((Int, T) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder<T> {
        val binding = AgoraEduWbColorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorViewHolder(binding)
    }

    // 替换ImageView的宽高
    @SuppressLint("NotifyDataSetChanged")
    fun setImageSize(holder: ColorViewHolder<T>, size: Int) {
        val layoutParams = holder.binding.agoraApplianceImageview.layoutParams
        // size is a dimension resource id. It is converted to pixels and used for both width and
        // height, so the icon stays square.
        val dimensionSize = holder.binding.root.context.resources.getDimensionPixelSize(size)
        layoutParams.height = dimensionSize
        layoutParams.width = dimensionSize
        holder.binding.agoraApplianceImageview.layoutParams = layoutParams
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ColorViewHolder<T>, position: Int) {
        val item = items[position]
        // The match is by color value, so two entries with the same color both show as selected.
        val flag = config.color == item.color
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, because rows can
            // move after binding. A tap that comes after a rebind and before the next layout has
            // no position (-1) and is dropped.
            if (holder.absoluteAdapterPosition in items.indices) {
                config.color = item.color
                onItemClickListener?.invoke(holder.absoluteAdapterPosition, items[holder.absoluteAdapterPosition])
            }
            // This runs even when the tap is dropped, so all rows rebind against the current
            // config.color.
            notifyDataSetChanged()
        }
        if (flag) {
            // The selected row uses the agora_edu_pen_color_size dimension and the base_select
            // icon, loaded with the item's color.
            setImageSize(holder, R.dimen.agora_edu_pen_color_size)
            ImageLoader.load(
                R.drawable.agora_icon_color_base_select,
                item.color,
                holder.binding.agoraApplianceImageview
            )
        } else {
            // Unselected rows use the agora_edu_pen_color_select_size dimension and the plain base
            // icon.
            setImageSize(holder, R.dimen.agora_edu_pen_color_select_size)
            ImageLoader.load(
                R.drawable.agora_icon_color_base,
                item.color,
                holder.binding.agoraApplianceImageview
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
