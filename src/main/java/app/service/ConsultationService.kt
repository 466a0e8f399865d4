/*
 * Singleton facade that resolves a consultation provider through ARouter on first use and forwards
 * requests to it.
 */
package app.service

import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IConsultationProvider

object ConsultationService {

    var provider: IConsultationProvider? = ARouter.getInstance().build("/consultation/service/cs").navigation() as
            IConsultationProvider

    fun getConsultationFragment() = provider?.getConsultationFragment()!!

    fun hasConsultation(callback: (Boolean) -> Unit) {
        // Without a provider the callback is never called.
        provider?.hasConsultation(callback)
    }

}
