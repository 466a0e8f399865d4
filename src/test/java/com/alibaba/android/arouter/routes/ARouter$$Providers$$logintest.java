/*
 * Indexes the login module's LostRoutes under the DegradeService interface name, so a lookup of
 * that service by type returns it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ralronex.wujiaxinli.module.login.LostRoutes;

import java.util.Map;

/** The lost-route recorder as arouter's degrade service. */
public class ARouter$$Providers$$logintest implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/logintest/lost" ties this index entry to the route in group "logintest".
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/logintest/lost", "logintest", null, -1, Integer.MIN_VALUE));
  }
}
