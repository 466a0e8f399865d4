package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TextBundleP;

/**
 * Same structure as the other activities: a SeekBar relay chain, thirteen views that hide on tap,
 * and the same touch and intent tracking.
 */
public class SeekBarActivity2 extends Activity {

    /**
     * Starting from relayQ the chain runs Q, K, L, I, P, H, B, G, A, E, M, N, O, D, J, C and ends
     * in relayF. That is sixteen forwards with no method repeated, so it terminates. A forward
     * back into the chain would cause unbounded recursion.
     */
    public void relayE() {
        relayM();
    }

    public void relayG() {
        relayA();
    }

    /**
     * End of the chain. The SeekBar is created with this activity as its context but has no
     * parent, so it is never drawn.
     */
    public void relayF() {
        SeekBar seekBar = new SeekBar(SeekBarActivity2.this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void relayJ() {
        relayC();
    }

    public void relayM() {
        relayN();
    }

    public void relayA() {
        relayE();
    }

    public void relayB() {
        relayG();
    }

    public void relayP() {
        relayH();
    }

    public void relayC() {
        relayF();
    }

    public void relayL() {
        relayI();
    }

    public void relayI() {
        relayP();
    }

    public void relayN() {
        relayO();
    }

    public void relayO() {
        relayD();
    }

    public void relayD() {
        relayJ();
    }

    public void relayH() {
        relayB();
    }

    public void relayK() {
        relayL();
    }

    public void relayQ() {
        relayK();
    }

    /**
     * The layout must be set before the lookups. A missing id returns null from findViewById, and
     * the following setOnClickListener then throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tbdulhzhgu);
        View hideableView1 = findViewById(R.id.dwteedjedy);
        // Each handler records the click first, then makes its view INVISIBLE, so its space stays
        // reserved, then reports to the Sensors Data helper. This repeats for all thirteen views,
        // and only the id differs.
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView2 = findViewById(R.id.lbvvgnbbka);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView3 = findViewById(R.id.zrwlqjcacg);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView4 = findViewById(R.id.gsojffkldh);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView5 = findViewById(R.id.vthizwrfms);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView6 = findViewById(R.id.szquocglpe);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView7 = findViewById(R.id.bwvhnngamd);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView8 = findViewById(R.id.beekhybzac);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView9 = findViewById(R.id.xwbjgcxsum);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView10 = findViewById(R.id.nnakeuqfzn);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView11 = findViewById(R.id.posdhgpqwr);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView12 = findViewById(R.id.sbnhkscchs);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView13 = findViewById(R.id.fqtacsasck);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the relay chain described above, ending in relayF.
        relayQ();
        // Local bundle of literal strings that is not handed on within this method. The field
        // order does not matter.
        TextBundleP textBundleP = new TextBundleP();
        textBundleP.url = "kevZeQoN2LNQE2NSizYadErTMDI";
        textBundleP.format = "9HzO7cp7iEnKZZ43yz2oq";
        textBundleP.mimeType = "jhIRyEbuxw8MgA4g78SeoZ2Ej5ejhwZterxu01DnuZG";
        textBundleP.image = "NUNSBruzZ4YeiR8r1FROkZHfPhx6HsjMn8F3IJzk8NBUEn";
        textBundleP.extractor = "09AkHOqv25035AxFAWcKTcO5GGIMtSQRo6qb";
        textBundleP.skuTypeId = "IWVcpOSEW4mQf9oaUQQjLPbU";
        textBundleP.photo = "AdeJKD2RwaRwjdcGZQGFC6kPKEj0J2pf3smSG1S6kACkferqrgQYMgOjppl";
        textBundleP.alert = "V99BunZ1tevbbHacSAVCGP";
        textBundleP.content = "JaH7ff5OMSg9lYKmZfU794dIK";
        textBundleP.title = "r9YjKzt9qjCkHgPzrx2TYVBZ89Zd1k8ZzypAe66bs84SE3cKcZoDMoK";
        textBundleP.message = "2HkhGPUCKns03eabgiTNNW58qBaWf4Svwvo7vyiO70i4tDFu";
        textBundleP.imageUrl = "mGcCnh55LCRvDTAxW1EqNnRdMhdkZBqfvGxfhDZiLT7fb3YIZlDGf6SAe6LkwylkpDyGriRRR";
        textBundleP.expiredAt = "OOeLCvHSAkS7rlupfa3WEqdswTZFbujGfdV6blS4lgGsnhMgmAfECE49uR4lDbtH96P9NJv";
        textBundleP.language = "pZbRdBttql1pRIHqOTAmD7kH9fWnTgfglf8oks7gSNo4YTH77KiWeb";

        Toast.makeText(this, getString(R.string.cglokqgooy), Toast.LENGTH_SHORT).show();
    }

    /**
     * The touch is logged before dispatch, and super's result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first, then the push helper receives the same intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
