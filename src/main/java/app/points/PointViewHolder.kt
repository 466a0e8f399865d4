/*
 * Holds a row's view binding so PointAdapter can set row views through it.
 */
package app.points

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.live.binding.ShortLearnPointItemBinding

class PointViewHolder(val binding: ShortLearnPointItemBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)
