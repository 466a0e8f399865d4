/*
 * Shows a list of ListsBean points in a RecyclerView, each row with a title, a length in minutes
 * and a selected or unselected look, and reports row clicks to a single listener. setData replaces
 * the whole list and redraws every row.
 */
package app.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.live.binding.ShortLearnPointItemBinding
import com.weldemex.commonlib.base.bean.PointBean.DataBean.ListsBean
import com.weldemex.live.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracking.ClickTrackAspect

class PointAdapter : RecyclerView.Adapter<PointViewHolder>() {

    val points: ArrayList<ListsBean> = ArrayList()
    private var itemClickListener: ((Int, ListsBean) -> Unit)? = null

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val pointBean = points[position]

        holder.binding.apply {
            pointTitle.text = pointBean.guideTitle
            // The length is divided by 60 and followed by 分钟, minutes.
            tvTime.text = "${(pointBean.length / 60)}分钟"
            if (pointBean.isSelect) {
                pointRoot.setBackgroundResource(R.mipmap.bg_vod_point_green)
                tvPlayState.visibility = View.VISIBLE

            } else {
                pointRoot.setBackgroundResource(R.mipmap.bg_vod_point_white)
                // INVISIBLE rather than GONE keeps the play-state view's space, so rows do not
                // shift when the selection changes.
                tvPlayState.visibility = View.INVISIBLE
            }

            // The listener captures the position given to this bind, and the click is reported to
            // both tracking helpers around the callback.
            holder.itemView.setOnClickListener {
                ClickTrackAspect.trackViewClick(it)
                itemClickListener?.invoke(position, pointBean)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val binding = ShortLearnPointItemBinding.inflate(LayoutInflater.from
        (parent.context), parent, false)
        return PointViewHolder(binding, binding.root)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    fun setItemClickListener(itemClickListener: (Int, ListsBean) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun setData(data: List<ListsBean>) {
        points.clear()
        points.addAll(data)
        notifyDataSetChanged()
    }

}
