/*
 * Supplies a MagicIndicator CommonNavigator with tab titles and a line indicator bound to a
 * ViewPager2. setTitles stores the list and calls notifyDataSetChanged, so the navigator re-reads
 * getCount and builds one title view per position. Tapping a title moves the pager to that page
 * without smooth scrolling. Text size, line height and indicator color are fixed at construction,
 * while the title colors come from app resources.
 */
package app.meditation

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.ralronex.wujiaxinli.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import ui.util.DimensionUtils

class IndicatorTabAdapter(
    private val bindViewPager: ViewPager2,
    private val textSize:Float,
    private val lineHeight:Float,
    private val indicatorColor:Int
) : CommonNavigatorAdapter() {

    /**
     * Stays null until setTitles is called, and getCount reports 0 while it is null.
     */
    private var titles: List<String>? = null

    override fun getCount(): Int {
        return titles?.size ?: 0
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // In exact mode the line uses the fixed lineWidth set below rather than the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY

        // lineHeight is given in dp and converted to pixels for the current context.
        indicator.lineHeight = DimensionUtils.dpToPx(context, lineHeight.toDouble()).toFloat()
        indicator.lineWidth = DimensionUtils.dpToPx(context, 20.0).toFloat()
        indicator.roundRadius = DimensionUtils.dpToPx(context, 1.5).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.0f)
        indicator.setColors(indicatorColor)

        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {

        val title = ColorTransitionPagerTitleView(context)
        title.normalColor = context.getColor(R.color.color_9aa5b8)
        title.selectedColor = context.getColor(R.color.color_1a2b3e)
        // Indexed without a bounds check, so position must be below the size of the current titles
        // list.
        title.text = titles!![position]
        title.textSize = textSize
        title.typeface = Typeface.DEFAULT_BOLD
        title.setOnClickListener {
            // Passing false jumps straight to the page with no scroll animation.
            bindViewPager.setCurrentItem(position, false)
        }
        return title
    }

    fun setTitles(titles: List<String>?) {
        this.titles = titles
        notifyDataSetChanged()
    }
}
