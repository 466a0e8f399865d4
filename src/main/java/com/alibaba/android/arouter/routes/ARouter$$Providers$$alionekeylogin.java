/*
 * Registers AliOnekeyLoginServiceImpl as an ARouter provider, keyed by the full name of the
 * IAliOnekeyLoginService interface, so a lookup by that interface finds it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alimobile.auth.AliOnekeyLoginServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$alionekeylogin implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The map key is the interface name, not the path; the path /alionekey/service/login stays
    // inside the RouteMeta.
    providers.put("com.ralronex.common.provider.service.IAliOnekeyLoginService", RouteMeta.build(RouteType.PROVIDER, AliOnekeyLoginServiceImpl.class, "/alionekey/service/login", "alionekey", null, -1, Integer.MIN_VALUE));
  }
}
