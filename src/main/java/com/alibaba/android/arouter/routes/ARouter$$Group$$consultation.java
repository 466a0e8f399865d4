/*
 * Adds one provider entry for the "consultation" group to the route map, so lookups by path
 * resolve to ConsultationService2.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralronex.consultation.service.ConsultationService2;

import java.util.Map;

public class ARouter$$Group$$consultation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry with the same path, so a clash with another group's path
    // would silently overwrite that route.
    atlas.put("/consultation/service/cs", RouteMeta.build(RouteType.PROVIDER, ConsultationService2.class, "/consultation/service/cs", "consultation", null, -1, Integer.MIN_VALUE));
  }
}
