/*
 * Plain data holder for one installed app; getUserApps fills label, package name and icon, leaving
 * other fields at defaults.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import android.graphics.drawable.Drawable;

public class Item {

    public Drawable iconapp;
    public String Appname;
    public String Pk;
    public int cpu;

    public float Mo;
    public int ID;
    public int ischeck = 1;

    public Item() {
    }

}
