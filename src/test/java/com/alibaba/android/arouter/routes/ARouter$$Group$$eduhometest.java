/*
 * Registers the provider route "/eduhometest/lost" to route.LostRoutes in group "eduhometest", so
 * ARouter can instantiate that class by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import route.LostRoutes;

/** Group "eduhometest": the test's degrade service. */
public class ARouter$$Group$$eduhometest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group here match the entry in the eduhometest provider index.
    atlas.put("/eduhometest/lost", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/eduhometest/lost", "eduhometest", null, -1, Integer.MIN_VALUE));
  }
}
