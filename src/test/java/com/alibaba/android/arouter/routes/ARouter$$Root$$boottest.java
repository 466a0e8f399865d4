package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** A route table shaped as the generated ones, for RouteTablesTest: group "boottest". */
public class ARouter$$Root$$boottest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("boottest", ARouter$$Group$$boottest.class);
  }
}
