package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** A test route table: group "eduhometest", which holds route.LostRoutes. */
public class ARouter$$Root$$eduhometest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("eduhometest", ARouter$$Group$$eduhometest.class);
  }
}
