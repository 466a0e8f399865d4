/*
 * Registers the provider route "/logintest/lost" to the login module's LostRoutes in group
 * "logintest", loaded when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralronex.wujiaxinli.module.login.LostRoutes;

import java.util.Map;

/** Group "logintest" of ARouter$$Root$$logintest: the lost-route recorder. */
public class ARouter$$Group$$logintest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path matches the one the logintest provider index gives for DegradeService.
    atlas.put("/logintest/lost", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/logintest/lost", "logintest", null, -1, Integer.MIN_VALUE));
  }
}
