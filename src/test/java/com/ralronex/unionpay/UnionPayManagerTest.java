package com.ralronex.unionpay;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayPlugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The union pay wrapper: each pay call hands the merchant's pay request to the plugin under its
 * channel (01 WeChat, 02 Alipay, 04 Alipay mini program), and the listener set on it hears what
 * the plugin answers; the plugin's stand-in pays nothing and answers cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionPayManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        UnionPayManager.getInstance().clean(context);
    }

    @Test
    public void eachPayCallGoesToItsChannelAndHearsThePluginsAnswer() {
        List<String> heard = new ArrayList<>();
        UnionPayManager manager = UnionPayManager.getInstance();
        manager.setPayListener(context, (code, info) -> heard.add(code));
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(context);

        manager.payWx(context, "{\"order\":1}");
        assertEquals("01", plugin.getLastRequest().payChannel);
        assertEquals("{\"order\":1}", plugin.getLastRequest().payData);
        manager.payAliPay(context, "{\"order\":2}");
        assertEquals("02", plugin.getLastRequest().payChannel);
        manager.payAliPayMiniPro(context, "{\"order\":3}");
        assertEquals("04", plugin.getLastRequest().payChannel);
        assertEquals(List.of("1000", "1000", "1000"), heard);

        manager.clean(context);
        manager.payWx(context, "{\"order\":4}");
        assertEquals(3, heard.size());
    }
}
