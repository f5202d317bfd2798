/*
 * Shows a spinning progress wheel while a background task collects the installed non-system apps,
 * then publishes that list to MainActivity.listitem, shows a toast and closes itself. onCreate
 * starts the task and getUserApps runs on the worker thread. onPostExecute hands the result over
 * on the main thread, so the shared static field is written only after the scan finishes.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class loadingapp extends Activity {

    private ProgressWheel pwOne;
    public int mm = 0;
    public static ArrayList<Item> listappar = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.optimizeactivity);

        pwOne = findViewById(R.id.progressBarTwo);

        // Started only after pwOne is assigned, since onPreExecute uses it at once.
        new Loadlistapp().execute();

    }


    class Loadlistapp extends AsyncTask<Void, Integer, String> {
        ArrayList<Item> listappar1 = new ArrayList<Item>();

        @Override
        protected void onPreExecute() {
            pwOne.setText("Booster...");
            pwOne.setTextSize(50);
            pwOne.startSpinning();
        }


        @Override
        protected String doInBackground(Void... arg0) {

            // Runs off the main thread; the list is kept in a field for onPostExecute to read.
            listappar1 = getUserApps();


            return "You are at PostExecute";
        }


        @Override
        protected void onProgressUpdate(Integer... a) {

        }


        @Override
        protected void onPostExecute(String result) {

            // Shares this list reference with MainActivity rather than copying it.
            MainActivity.listitem = listappar1;

            Toast.makeText(loadingapp.this, "Your phone is faster", Toast.LENGTH_LONG).show();

            loadingapp.this.finish();
        }


    }

    private boolean isSystemPackage(ApplicationInfo pkgInfo) {
        // Tests the FLAG_SYSTEM bit; any flags value with that bit set counts as a system app.
        return (pkgInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }


    public ArrayList<Item> getUserApps() {

        ArrayList<Item> res = new ArrayList<Item>();
        final PackageManager pkgmgr = getApplicationContext().getPackageManager();
        List<ApplicationInfo> installedApps = pkgmgr.getInstalledApplications(PackageManager.GET_META_DATA);


        for (int i = 0; i < installedApps.size(); i++) {
            Log.d("Running Processes", "()()" + installedApps.get(i).processName);
            ApplicationInfo app = installedApps.get(i);
            Item newInfo = new Item();
            newInfo.Appname = app.loadLabel(getPackageManager()).toString();
            newInfo.Pk = app.packageName;
            newInfo.iconapp = app.loadIcon(getPackageManager());

            // Label and icon are loaded for every app, system ones included, before this filter
            // drops them.
            if (!isSystemPackage(installedApps.get(i))) {
                res.add(newInfo);
            }   // only return non-system apps
        }

        return res;
    }


}
