/*
 * Registers ConsultationService2 as an ARouter provider under the full name of the
 * IConsultationProvider interface, so a lookup by that interface resolves to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ralronex.consultation.service.ConsultationService2;

import java.util.Map;

public class ARouter$$Providers$$ktConsultation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored group is consultation and the path is /consultation/service/cs. Only the map key
    // ties this entry to IConsultationProvider.
    providers.put("com.ralronex.common.provider.service.IConsultationProvider", RouteMeta.build(RouteType.PROVIDER, ConsultationService2.class, "/consultation/service/cs", "consultation", null, -1, Integer.MIN_VALUE));
  }
}
