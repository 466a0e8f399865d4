/*
 * Registers path "/boottest/splash" in group "boottest" as an activity route to SplashActivity;
 * ARouter loads this group once a path in it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralronex.wujiaxinli.module.start.SplashActivity;

import java.util.Map;

/** Group "boottest" of ARouter$$Root$$boottest: one activity route. */
public class ARouter$$Group$$boottest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument declares no typed parameters, -1 is the priority and Integer.MIN_VALUE the
    // extra flags.
    atlas.put("/boottest/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/boottest/splash", "boottest", null, -1, Integer.MIN_VALUE));
  }
}
