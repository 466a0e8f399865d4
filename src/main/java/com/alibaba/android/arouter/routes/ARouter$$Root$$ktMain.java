/*
 * Fills the router's root table by mapping six group names to the group classes whose code loads
 * each group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ktMain implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any entry already under the same key, so another root adding one of these
    // group names would overwrite this mapping.
    routes.put("weldemex", ARouter$$Group$$weldemex.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("wujia", ARouter$$Group$$wujia.class);
    routes.put("family", ARouter$$Group$$family.class);
    routes.put("consultation", ARouter$$Group$$consultation.class);
    routes.put("alionekey", ARouter$$Group$$alionekey.class);
  }
}
