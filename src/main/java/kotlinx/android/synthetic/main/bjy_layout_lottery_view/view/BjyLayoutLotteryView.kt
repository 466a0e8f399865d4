// View accessors of layout bjy_layout_lottery_view, as the Kotlin Android Extensions plugin
// generates them for `import kotlinx.android.synthetic.main.bjy_layout_lottery_view.view.*`
// (that plugin is not part of this build).
@file:JvmName("BjyLayoutLotteryViewKt")

package kotlinx.android.synthetic.main.bjy_layout_lottery_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.liveuibase.R

val View.ivEgg: ImageView
    get() = findViewById(R.id.ivEgg)

val View.ivEggBoom: ImageView
    get() = findViewById(R.id.ivEggBoom)

val View.tvCountDown: TextView
    get() = findViewById(R.id.tvCountDown)
