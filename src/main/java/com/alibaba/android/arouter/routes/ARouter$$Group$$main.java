/*
 * Adds the single "main" group route to the route map, tying its path to the MainService provider
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldemex.kuozhi.cuour.MainService;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.PROVIDER marks this as a service to be looked up, not a page to open.
    atlas.put("/main/service/ktmain", RouteMeta.build(RouteType.PROVIDER, MainService.class, "/main/service/ktmain", "main", null, -1, Integer.MIN_VALUE));
  }
}
