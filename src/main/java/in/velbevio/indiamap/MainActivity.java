/*
 * Home screen with a banner ad, an interstitial ad, a navigation drawer and five animated tiles
 * that each open another screen. onCreate wires all of these, and the drawer toggle is kept in
 * sync through onPostCreate, onConfigurationChanged and onOptionsItemSelected. Drawer items rate
 * the app in the store, share a store link, or open the contact and about screens. Back needs two
 * presses within two seconds to leave, and the second press shows the interstitial if it has
 * loaded.
 */
package in.velbevio.indiamap;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    private DrawerLayout myDLayout;
    private NavigationView myNView;
    private ActionBarDrawerToggle myABDT;
    private AdView myAdView;
    /**
     * Static, so it is shared by every instance of this activity; each onCreate replaces it with a
     * new ad and starts loading it.
     */
    private static InterstitialAd interstitialAd;
    private LinearLayout myCap,myOff,myMap,myPop,myRiver;
    /**
     * True for two seconds after a first back press; onBackPressed reads it to tell a first press
     * from a second.
     */
    private boolean isDoubleClick = false; //for admob



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //for ADMOB
        myAdView = findViewById(R.id.adView);
        AdRequest myAdReq = new AdRequest.Builder().build();
        myAdView.loadAd(myAdReq);


        //for ADMOB INTERSTITIALAD
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(myAdReq);

        myDLayout = findViewById(R.id.drawer_layout);
        myNView = findViewById(R.id.nav_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //toggle

        // The toggle ties the action bar home button to the drawer; the two overrides only call
        // through to the default behaviour.
        myABDT = new ActionBarDrawerToggle(this, myDLayout, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }


        };
        myDLayout.setDrawerListener(myABDT);
        // Draws the toggle icon for the drawer's current state; onPostCreate calls it again after
        // any saved state is restored.
        myABDT.syncState();

        myNView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returned to the drawer: true marks the tapped item as selected, and only the
                // rate case sets it false.
                boolean showAsSelected = true;
                switch (item.getItemId()){

                    case R.id.rate:
                        myDLayout.closeDrawers();
                        // The market scheme opens the store app; if no activity handles it,
                        // startActivity throws and the catch retries with the store's web page.
                        Uri myUri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, myUri);
                        // Opens the store page in a separate task that is not kept in history, so
                        // it does not stack on top of this app.
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(rateIntent);
                        } catch (Exception e) {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            e.printStackTrace();
                        }

                        showAsSelected = false;
                        break;

                    case R.id.share5:
                        shareWith();
                        myDLayout.closeDrawers();
                        break;

                    case R.id.contact:
                        myDLayout.closeDrawers();
                        Intent cIntent =  new Intent(MainActivity.this,ContactActivity.class);
                        startActivity(cIntent);
                        break;

                    case R.id.about:
                        myDLayout.closeDrawers();
                        Intent aIntent =  new Intent(MainActivity.this,AboutActivity.class);
                        startActivity(aIntent);
                        break;


                    // Any other drawer item is checked and the drawer closed; no screen is opened.
                    default:
                        item.setChecked(true);
                    myDLayout.closeDrawers();
                        break;
                }

                return showAsSelected;
            }
        });

        myCap=findViewById(R.id.cap);
        myOff = findViewById(R.id.olan);
        myMap=findViewById(R.id.map);
        myPop=findViewById(R.id.popu);
        myRiver=findViewById(R.id.river);




        // Tiles slide in alternately from 1000 pixels to the right (positive x) and to the left
        // (negative x) to their laid-out place over 1500 ms; setFillAfter keeps them at the end
        // position.
        TranslateAnimation slide = new TranslateAnimation(+1000,0,0,0);
        TranslateAnimation slide1 = new TranslateAnimation(-1000,0,0,0);
        TranslateAnimation slide2 = new TranslateAnimation(+1000,0,0,0);
        TranslateAnimation slide3 = new TranslateAnimation(-1000,0,0,0);
        TranslateAnimation slide4 = new TranslateAnimation(+1000,0,0,0);
        slide.setDuration(1500);
        slide.setFillAfter(true);
        slide1.setDuration(1500);
        slide1.setFillAfter(true);
        slide2.setDuration(1500);
        slide2.setFillAfter(true);
        slide3.setDuration(1500);
        slide3.setFillAfter(true);
        slide4.setDuration(1500);
        slide4.setFillAfter(true);
        myCap.startAnimation(slide);
        myOff.startAnimation(slide1);
        myMap.startAnimation(slide2);
        myPop.startAnimation(slide3);
        myRiver.startAnimation(slide4);



        // Each tile opens one screen: capitals, map, official languages, population map and
        // rivers.
        myCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent icap = new Intent(MainActivity.this,Capitals.class);
                startActivity(icap);
            }
        });

        myMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent map = new Intent(MainActivity.this,MapActivity.class);
                startActivity(map);
            }
        });

        myOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent offlang = new Intent(MainActivity.this,LangActivity.class);
                startActivity(offlang);
            }
        });

        myPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent popmap = new Intent(MainActivity.this,PopmapActivity.class);
                startActivity(popmap);
            }
        });

        myRiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rintent = new Intent(MainActivity.this,RiverActivity.class);
                startActivity(rintent);
            }
        });
    }

    //for admob INTERSTITIALAD
    private void displayAdsNow()
    {
        // Shows the ad only once it has loaded, then finishes this activity; if it is not loaded
        // yet nothing happens and back proceeds without an ad.
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer, so it is checked
        // before the menu items.
        if (myABDT.onOptionsItemSelected(item)){
            return true;
        }

        switch (item.getItemId()){
            case R.id.shareit:
                shareWith();
                break;

        }

        // After sharing, the item still goes to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle must see configuration changes such as rotation to redraw its icon.
        myABDT.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        myABDT.syncState();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_list, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Closing the drawer does not end the handling: the same press also goes through the exit
        // check below.
        if (isNavDrawerOpen())
            closeNavDrawer();
        // Second press within two seconds: show the interstitial if it is ready, then let the
        // default back behaviour finish the activity.
        if (isDoubleClick){
            Log.d("ads...........", "in");
            displayAdsNow();
            super.onBackPressed();

        }else {
            // First press: set the flag, warn with a toast, and clear the flag 2000 ms later, so a
            // second press at 2.5 s counts as a new first press.
            isDoubleClick = true;
            Toast toast=Toast.makeText(this,"click BACK again to exit",Toast.LENGTH_LONG);
            View view=toast.getView();
            // getView() is null where the system draws text toasts itself (apps that target Android 11 or
            // later, and Robolectric); such a toast keeps the system style.
            if (view != null)
                view.setBackgroundResource(R.drawable.toast_layout);
            toast.show();
            // The Handler is created on the UI thread, so the reset runs there too and needs no
            // synchronisation with onBackPressed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isDoubleClick = false;
                }
            }, 2000);
        }
    }

    protected boolean isNavDrawerOpen() {
        // False until onCreate has found the drawer, so an early call does not throw.
        return myDLayout != null && myDLayout.isDrawerOpen(GravityCompat.START);
    }

    protected  void closeNavDrawer(){
        if (myDLayout!=null){
            myDLayout.closeDrawer(GravityCompat.START);
        }
    }


    public void shareWith() {
        // Sends the app's store web link as plain text through a chooser, so the user picks the
        // target app each time.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(i, "Share With"));
    }






}
