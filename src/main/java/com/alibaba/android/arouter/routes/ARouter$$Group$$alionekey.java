/*
 * Adds one provider route, in the "alionekey" group, to the route map that ARouter passes into
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alimobile.auth.AliOnekeyLoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$alionekey implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path string is both the map key and the route's own path, so the two must match; null
    // means no typed parameters are declared.
    atlas.put("/alionekey/service/login", RouteMeta.build(RouteType.PROVIDER, AliOnekeyLoginServiceImpl.class, "/alionekey/service/login", "alionekey", null, -1, Integer.MIN_VALUE));
  }
}
