package whiteboard.color

import androidx.recyclerview.widget.RecyclerView
import io.agora.agoraeduuikit.databinding.AgoraEduWbColorItemBinding
import drawing.ColorInfo

/**
 * @Description ColorViewHolder
 * @param T : ColorInfo
 * @property binding AgoraEduWbColorItemBinding
 */
class ColorViewHolder<T : ColorInfo>(
    var binding: AgoraEduWbColorItemBinding
) : RecyclerView.ViewHolder(binding.root)
