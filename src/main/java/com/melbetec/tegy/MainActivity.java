/*
 * Builds the home screen from activity_main: a two-column grid of twelve tiles, a banner ad, an
 * arc menu and an options menu, after starting AdMob, OneSignal and Firebase Analytics in
 * onCreate. Tile data flows from two parallel arrays through prepareData into AndroidDataAdapter,
 * and a touch listener maps the tapped position to a screen, a store page or nothing. Most
 * navigation starts the next activity, applies slideOutTransition and finishes this one. The back
 * key and the Exit menu item both show the same dialog built in code.
 */
package com.melbetec.tegy;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.sa90.materialarcmenu.ArcMenu;
import com.sa90.materialarcmenu.StateChangeListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Tile captions in display order; each index must match the image at the same index in
     * recyclerViewImages and the case of the same number in the click switch, so reordering one
     * array means reordering the other array and the switch too.
     */
    private final String[] recyclerViewTitleText = new String[]{
            "CAKE", "MEATPIE", "SPRINGROLL", "SAMOSA","SHAWAMA","DOUGHNUT","PIZZA", "SAUSAGE ROLL", "CHINCHIN", "VIDEO TUTORIAL","RATE US",
            "MORE APP"};

    /**
     * Drawable ids parallel to recyclerViewTitleText; prepareData reads this array with the title
     * array's length as its bound, so it must hold at least as many entries (both hold 12) or an
     * ArrayIndexOutOfBoundsException follows.
     */
    private final int[] recyclerViewImages = new int[]{
            R.drawable.cake, R.drawable.meatpie, R.drawable.springroll, R.drawable.samosa,R.drawable.shawama,
            R.drawable.doughnut, R.drawable.pizza, R.drawable.sausagerolls, R.drawable.chinchin, R.drawable.videoicon,R.drawable.rate,R.drawable.more
    };
    /**
     * Arc menu taken from the layout; its state listener wires the floating buttons only once the
     * menu opens.
     */
    ArcMenu arcMenuAndroid;


    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView has to run before every findViewById below, otherwise those lookups
        // return null and the later calls on them fail.
        setContentView(R.layout.activity_main);

        //admob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // OneSignal Initialization
        OneSignal.startInit(this).init();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AdView mAdview = (AdView) findViewById(R.id.adView);
        // A default AdRequest with no targeting, loaded into the banner after MobileAds was
        // initialised above; loadAd returns at once and the ad arrives later.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
        // menu Intent
        arcMenuAndroid = (ArcMenu) findViewById(R.id.arcmenu_android_example_layout);
        // Click listeners are attached inside onMenuOpened, so the floating buttons react only
        // after the menu has opened once; each later opening replaces the earlier listeners with
        // fresh ones.
        arcMenuAndroid.setStateChangeListener(new StateChangeListener() {
            @Override
            public void onMenuOpened() {

                findViewById(R.id.fab_arc_menu_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the about layout in a plain Dialog titled About; About() repeats
                        // these steps for the options menu.
                        final Dialog about = new Dialog(MainActivity.this);
                        about.setContentView(R.layout.about);
                        about.setTitle("About");
                        about.show();

                    }
                });

                findViewById(R.id.fab_arc_menu_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText( MainActivity.this,"Share this App", Toast.LENGTH_SHORT).show();
                        // Builds a text/plain ACTION_SEND intent with a subject and a text
                        // carrying the store link, then wraps it in createChooser so the user
                        // picks the sharing app each time instead of a saved default.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Baking Tutorial App for Android ");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Get Baking Tutorial App on Google Play Store. Improve your baking skill! - https://play.google.com/store/apps/details?id=com.melbetec.tegy");
                        startActivity(Intent.createChooser(sendIntent, "Share with friends"));

                    }
                });
            }

            // Nothing is undone on close; the listeners set in onMenuOpened stay attached.
            @Override
            public void onMenuClosed() {
            }
        });


        // Runs after setContentView because it looks up recycler_view in the inflated layout.
        initRecyclerViews();



    }
    /**
     * Entry from the right while the current screen fades back; like any overridePendingTransition
     * call it only works right after startActivity or finish.
     */
    protected void slideInTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }

    /**
     * Called straight after startActivity in each navigation path, because
     * overridePendingTransition applies only to the transition just requested; the reversed
     * animation pair slides the outgoing screen off to the right.
     */
    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }

    /**
     * Wires the grid: fixed size, two columns, an adapter over prepareData's list and a touch
     * listener that dispatches on the tapped position.
     */
    private void initRecyclerViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Declares that the RecyclerView's own size does not depend on its contents, so item
        // changes do not force a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        // Span count 2: the 12 tiles fill 6 rows, tile 0 top left and tile 1 top right.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        ArrayList<AndroidVersion> androidVersions = prepareData();
        AndroidDataAdapter adapter = new AndroidDataAdapter(getApplicationContext(), androidVersions);
        recyclerView.setAdapter(adapter);
        // RecyclerItemClickListener is added as an item touch listener and hands the touched view
        // and its position to onItemClick below.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Position doubles as the array index: 0 is CAKE and opens website1, 8 is CHINCHIN
                // and opens website9, 9 opens VideoTutorial, 10 and 11 open store pages; any other
                // value matches no case and does nothing.
                switch (position) {
                    case 0: {

                        // Cases 0 to 9 each start one screen, play the slide-out animation and
                        // finish this activity, which removes the home screen from the back stack.
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website1.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        break;
                    }
                    case 1: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website2.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        break;
                    }
                    case 2: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website3.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        break;
                    }

                    case 3: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website4.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        break;
                    }

                    case 4: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website5.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        // Cases 4 to 9 follow navigation with a long loading toast; cases 0 to 3
                        // show none.
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }

                    case 5: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website6.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }

                    case 6: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website7.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }

                    case 7: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website8.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }
                    case 8: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), website9.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }

                    case 9: {
                        final Intent intent = new Intent(MainActivity.this.getApplicationContext(), VideoTutorial.class);
                        startActivity(intent);

                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this,"Please wait ...loading", Toast.LENGTH_LONG).show();

                        break;
                    }
                    case 10: {
                        final Dialog alertDialog = new Dialog(MainActivity.this);
                        String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
                        // Opens the app's store listing with ACTION_VIEW in whichever app handles
                        // the URL; this activity is not finished, so it stays underneath and back
                        // returns to the grid.
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        alertDialog.dismiss();
                        Toast.makeText(MainActivity.this, "Rate 5 Star", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // Last case of the switch, so leaving out break changes nothing; it opens the
                    // developer's store page the same way and also keeps this activity.
                    case 11:{

                        final Dialog alertDialog = new Dialog(MainActivity.this);
                        String url = "https://play.google.com/store/apps/developer?id=Sample+Studio";
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        alertDialog.dismiss();
                        Toast.makeText(MainActivity.this,"Get more exciting apps!", Toast.LENGTH_LONG).show();

                    }

                }
            }
        }));
    }



    /**
     * Zips the two arrays by index into one AndroidVersion per tile, in array order, and returns
     * an empty list if recyclerViewTitleText is empty. Example: i = 2 gives title SPRINGROLL with
     * R.drawable.springroll.
     */
    private ArrayList<AndroidVersion> prepareData(){

        ArrayList<AndroidVersion> android_version = new ArrayList<>();
        for(int i=0;i<recyclerViewTitleText.length;i++){
            AndroidVersion androidVersion = new AndroidVersion();
            androidVersion.setrecyclerViewTitleText(recyclerViewTitleText[i]);
            androidVersion.setrecyclerViewImage(recyclerViewImages[i]);
            android_version.add(androidVersion);
        }
        return android_version;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Separate ifs rather than else-if; the R.id constants differ, so at most one branch runs.
        // The item is then always passed to super, and super's return value, not true, becomes the
        // result.
        if (id == R.id.action_about) {
            this.About();
        }
        if (id == R.id.action_home) {
            this.Home();
        }
        if (id == R.id.action_rate) {
            this.Rate();
        }
        if (id == R.id.action_exit) {
            this.Exit();
        }
        if (id == R.id.action_policy) {
            this.Policy();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a new MainActivity and finishes this one, so onCreate runs again: ads, notifications
     * and analytics are initialised anew and the grid is rebuilt.
     */
    public void Home(){

        Intent go_home = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(go_home);
        slideOutTransition();
        finish();
    }

    /**
     * Opens the policy screen and finishes this activity without slideOutTransition, so the
     * default animation plays.
     */
    public void Policy(){
        Intent go_policy = new Intent(getApplicationContext(), policy.class);
        startActivity(go_policy);

        finish();

    }

    /**
     * Same dialog as the arc menu's first button, using the about layout with the title About.
     */
    public void About(){

        final Dialog about = new Dialog(MainActivity.this);
        about.setContentView(R.layout.about);
        about.setTitle("About");
        about.show();

    }


    /**
     * Opens the store listing by ACTION_VIEW and keeps this activity; unlike tile 10 it shows no
     * toast.
     */
    public void Rate(){

        final Dialog alertDialog = new Dialog(MainActivity.this);
        String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
        alertDialog.dismiss();

    }

    /**
     * Builds the farewell dialog in code: a vertical LinearLayout holding a one-row TableLayout of
     * three link buttons, a thank-you text and an Exit button. onBackPressed builds the same
     * dialog inline, so any change here has to be repeated there.
     */
    public void Exit() {

        final Dialog exit = new Dialog(this);
        exit.setTitle("If you love this App!");
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);

        TableLayout tv = new TableLayout(this);
        TableRow tr = new TableRow(this);

        final Button button = new Button(this);
        button.setText("Rate 5 Star");
        // Rate 5 Star and Check Update open the same store listing URL and then dismiss the
        // dialog, leaving the activity open.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
                exit.dismiss();
            }
        });
        tr.addView(button);

        final Button button1 = new Button(this);
        button1.setText("Check Update");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
                exit.dismiss();
            }
        });
        tr.addView(button1);

        final Button button2 = new Button(this);
        button2.setText("Contact Us");
        // Contact Us opens the website address by ACTION_VIEW and dismisses the dialog.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://samplestudio.example";
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
                exit.dismiss();
            }

        });
        tr.addView(button2);
        tv.addView(tr);
        l.addView(tv);
        TextView text = new TextView(this);
        text.setText("This App was developed by Sample Studio.For those using this app, Thanks for your support");
        // setPadding takes pixels, not dp: 4 on the left and right, 0 on top, 10 at the bottom.
        text.setPadding(4, 0, 4, 10);
        l.addView(text);
        Button no = new Button(this);
        no.setText("Exit");
        // This is the one button in the dialog that calls finish() on the activity.
        no.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        l.addView(no);
        // The layout built above becomes the dialog's whole content before show().
        exit.setContentView(l);
        exit.show();



    }

    /**
     * Replaces the back key without calling super, so back never closes the activity by itself; it
     * always opens the same dialog as Exit(), and only that dialog's Exit button or another
     * navigation path leaves the screen.
     */
    @Override
    public void onBackPressed() {

            final Dialog exit = new Dialog(this);
            exit.setTitle("If you love this App!");
            LinearLayout l = new LinearLayout(this);
            l.setOrientation(LinearLayout.VERTICAL);

            TableLayout tv = new TableLayout(this);
            TableRow tr = new TableRow(this);

            final Button button = new Button(this);
            button.setText("Rate 5 Star");
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    exit.dismiss();
                }
            });
            tr.addView(button);

            final Button button1 = new Button(this);
            button1.setText("Check Update");
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    exit.dismiss();
                }
            });
            tr.addView(button1);

            final Button button2 = new Button(this);
            button2.setText("Contact Us");
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "http://samplestudio.example";
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    exit.dismiss();
                }

            });
            tr.addView(button2);
            tv.addView(tr);
            l.addView(tv);
            TextView text = new TextView(this);
            text.setText("This App was developed by Sample Studio.For those using this app, Thanks for your support");
            text.setPadding(4, 0, 4, 10);
            l.addView(text);
            Button no = new Button(this);
            no.setText("Exit");
            no.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    finish();
                }

            });
            l.addView(no);
            exit.setContentView(l);
            exit.show();
        }



}
