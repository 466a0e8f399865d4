/*
 * Routing-service contract that reports asynchronously whether a consultation exists and supplies
 * its fragment.
 */
package com.ralronex.common.provider.service

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IConsultationProvider : IProvider {

    fun hasConsultation(hasConsultationCallback: (hasConsultation: Boolean) -> Unit)

    fun getConsultationFragment(): Fragment
}
