package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * For the login tests: the app's one-key group (its root, ktMain, waits for the other groups'
 * targets) and group "logintest", which holds the tests' lost-route recorder.
 */
public class ARouter$$Root$$logintest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("alionekey", ARouter$$Group$$alionekey.class);
    routes.put("logintest", ARouter$$Group$$logintest.class);
  }
}
