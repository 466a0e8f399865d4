/*
 * Exposure settings for scroll observation: a minimum offset and a callback given each
 * ViewExposureParam.
 */
package app.exposure

import app.observe.ObserveConfig
import com.bytedance.applog.exposure.ViewExposureParam

data class ScrollObserveConfig @JvmOverloads constructor(val minOffset : Int = 30,
                               val scrollCallback : (param : ViewExposureParam)->Boolean = { true }) : ObserveConfig
