package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * For the consultation tests: the app's consultation group (its root, ktMain, waits for the other
 * groups' targets), which holds the module's provider ConsultationService2.
 */
public class ARouter$$Root$$consulttest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("consultation", ARouter$$Group$$consultation.class);
  }
}
