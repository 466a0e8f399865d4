/*
 * Adds one provider route in the "family" group to the route map, linking its path to
 * FamilyService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralronex.ktfamilybc.service.FamilyService;

import java.util.Map;

public class ARouter$$Group$$family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the path's first segment, "family", for the route to be found
    // under this group.
    atlas.put("/family/service/moments", RouteMeta.build(RouteType.PROVIDER, FamilyService.class, "/family/service/moments", "family", null, -1, Integer.MIN_VALUE));
  }
}
