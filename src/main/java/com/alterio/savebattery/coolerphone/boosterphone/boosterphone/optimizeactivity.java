/*
 * Minimal activity that only shows the optimizeactivity layout, the same one loadingapp uses, with
 * no logic of its own.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import android.app.Activity;
import android.os.Bundle;

public class optimizeactivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.optimizeactivity);
    }
}
