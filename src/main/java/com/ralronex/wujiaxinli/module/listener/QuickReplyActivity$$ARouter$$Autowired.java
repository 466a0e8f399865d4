/*
 * Copies the launching intent's "isPicking" boolean extra into QuickReplyActivity when ARouter
 * injects it.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickReplyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QuickReplyActivity substitute = (QuickReplyActivity)target;
        // The field's current value is the default, false from the constructor, so a missing extra
        // leaves it unchanged.
        substitute.isPicking = substitute.getIntent().getBooleanExtra("isPicking", substitute.isPicking);
    }
}
