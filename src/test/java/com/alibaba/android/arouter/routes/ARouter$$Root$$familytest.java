package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * For the family-class tests: the app's family group (its root, ktMain, waits for the other
 * groups' targets), which holds the module's provider FamilyService.
 */
public class ARouter$$Root$$familytest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("family", ARouter$$Group$$family.class);
  }
}
