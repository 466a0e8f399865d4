/*
 * Indexes route.LostRoutes under the DegradeService interface name, so ARouter finds it when it
 * looks a provider up by type, not by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import route.LostRoutes;

/** The test's provider index: arouter's DegradeService is route.LostRoutes. */
public class ARouter$$Providers$$eduhometest implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's fully qualified name, and the meta repeats the group route's path
    // and group.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/eduhometest/lost", "eduhometest", null, -1, Integer.MIN_VALUE));
  }
}
