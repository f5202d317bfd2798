/*
 * Activity whose static list is read after launch to see which apps were collected.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Receives the user apps that loadingapp lists.
 */
public class MainActivity extends Activity {

    /**
     * Static, so it lives beyond any one instance and keeps its entries.
     */
    public static ArrayList<Item> listitem = new ArrayList<Item>();
}
