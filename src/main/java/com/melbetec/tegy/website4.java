/*
 * Shows a bundled baking page in a WebView, inside an activity that also carries a banner ad, an
 * interstitial ad and a floating action menu. onCreate wires everything up in order: it starts
 * both ads, attaches MyWebViewClient, loads the local page, and hooks up the menu buttons and the
 * dimming overlay. MyWebViewClient keeps each link inside the same WebView, sends the video links
 * to VideoTutorial, and replaces a failed load with a blank page and a connection-error dialog.
 * The webView and mInterstitialAd fields are set in onCreate and read later by the client,
 * onBackPressed and the ad listener, so onCreate must run before any of them. The options menu and
 * its helper methods either open dialogs and store pages, or start another activity and finish
 * this one.
 */
package com.melbetec.tegy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class website4 extends AppCompatActivity
    {
        /**
         * The activity itself, typed as a Context; onCreate passes it when it constructs the extra
         * WebView.
         */
        final Context context = this;

        @Override
        protected void onCreate(Bundle savedInstanceState)
            {
                super.onCreate(savedInstanceState);
                // The web1 layout must contain adView, webView1, frame_layout, fab_menu and the
                // three fab buttons, because onCreate looks up each one and uses it without a null
                // check.
                setContentView(R.layout.web1);
                AdView mAdView = (AdView) findViewById(R.id.adView);
                // The banner is requested with a default request; loading is asynchronous and the
                // ad appears when it arrives.
                mAdView.loadAd(new AdRequest.Builder().build());

                //FOR INTERSTITIAL
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.interestitial_ad_unit_id));
                // When the user closes an interstitial, a new one is requested at once, so
                // onBackPressed can find a loaded ad on a later exit.
                mInterstitialAd.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed()
                            {
                                requestNewInterstitial();
                            }
                    });
                // The first request is sent only after the listener is attached, so the close
                // callback is in place before any ad can be shown.
                requestNewInterstitial();

                // webView1 is looked up once and kept in the field; the client attached next
                // decides how its links and load errors are handled.
                webView = (WebView) findViewById(R.id.webView1);

                //HANDLE LOAD ERRORS AND LINKS INSIDE THE APP
                webView.setWebViewClient(new MyWebViewClient());

                //THE CALLING OF THE .HTML FILE IN IT REQUIRED ASSEST FOLDER
                webView.loadUrl("file:///android_asset/BAKING/website4.html");

                //ENABLE JAVASCRIPT
                webView.getSettings().setJavaScriptEnabled(true);

                //FOR FLOATING ACTION BUTTON
                findViewById(R.id.fab_videos).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View arg0)
                            {
                                // Moves to the video list and finishes, so Back from there does
                                // not return to this page; slideOutTransition comes right after
                                // startActivity so that its animation applies to this switch.
                                Intent OpenTheApp = new Intent(getApplicationContext(), VideoTutorial.class);
                                startActivity(OpenTheApp);
                                slideOutTransition();
                                finish();
                            }
                    });
                findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                            {
                                // ACTION_SEND with text/plain lets any sharing app take the
                                // subject and body, and the chooser asks the user to pick one each
                                // time.
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.putExtra(Intent.EXTRA_SUBJECT, "Baking Tutorial App for Android ");
                                share.putExtra(Intent.EXTRA_TEXT, "Get Baking Tutorial App on Google Play Store. Improve your baking skill! - https://play.google.com/store/apps/details?id=com.melbetec.tegy");
                                startActivity(Intent.createChooser(share, "Share with friends"));
                            }
                    });
                findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View arg0)
                            {
                                final Dialog dialog = new Dialog(website4.this);
                                // Opens the developer's store listing in whatever app handles the
                                // link; this activity stays open underneath.
                                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                                startActivity(store);
                                dialog.dismiss();
                            }
                    });
                // frame_layout is an overlay whose background starts fully transparent (alpha 0 of
                // 255). The layout must give it a background, or getBackground() returns null
                // here.
                final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
                frameLayout.getBackground().setAlpha(0);
                final FloatingActionsMenu fabMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);
                fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener()
                    {
                        @Override
                        public void onMenuExpanded()
                            {
                                // While the menu is open, the overlay is dimmed to 240 of 255 and
                                // any touch on it collapses the menu; returning true consumes the
                                // touch, so it does not act on anything beneath.
                                frameLayout.getBackground().setAlpha(240);
                                frameLayout.setOnTouchListener(new View.OnTouchListener()
                                    {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event)
                                            {
                                                fabMenu.collapse();
                                                return true;
                                            }
                                    });
                            }

                        @Override
                        public void onMenuCollapsed()
                            {
                                // Back to fully transparent, and the listener is removed, so once
                                // the menu is collapsed the overlay no longer takes touches.
                                frameLayout.getBackground().setAlpha(0);
                                frameLayout.setOnTouchListener(null);
                            }
                    });

                //CACHE SETTINGS ON A SEPARATE WEBVIEW
                final WebView myWebView = new WebView(context);
                myWebView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
                myWebView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
                myWebView.getSettings().setAllowFileAccess(true);
                myWebView.getSettings().setAppCacheEnabled(true);
                myWebView.getSettings().setJavaScriptEnabled(true);
                myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

        //CREATING THE TRANSITION ANIMATION SLIDE IN RIGHT
        protected void slideInTransition()
            {
                // The new screen slides in from the right while the old one fades back.
                // overridePendingTransition only applies when it is called right after
                // startActivity or finish, and every caller uses it that way.
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
            }

        //CREATING THE TRANSITION ANIMATION SLIDE OUT RIGHT
        protected void slideOutTransition()
            {
                // The reverse pairing: the incoming screen fades forward while the outgoing one
                // slides off to the right.
                overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
            }

        //CODING WHEN THE INTERNET IS ABSENT
        public class MyWebViewClient extends WebViewClient
            {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                    {
                        // A blank white page replaces the WebView's own error page before the
                        // dialog opens over it.
                        String summary = "<html><body bgcolor='#FFFFFF'></body></html>";
                        view.loadData(summary, "text/html", null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(website4.this);
                        builder.setIcon(R.drawable.connect);
                        // Not cancelable, so the user can only leave the dialog through one of its
                        // two buttons.
                        builder.setCancelable(false);
                        builder.setTitle("CONNECTION ERROR");
                        builder.setMessage("You have no internet connection");
                        builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                    {
                                        // RECONNECT starts a fresh website4 and finishes this one,
                                        // so the whole onCreate sequence, including the page load,
                                        // runs again.
                                        Intent OpenTheApp = new Intent(getApplicationContext(), website4.class);
                                        startActivity(OpenTheApp);
                                        finish();
                                        Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                                    }
                            });
                        builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface arg0, int arg1)
                                    {
                                        // CLOSE returns to MainActivity with the slide-out
                                        // animation and drops this page.
                                        Intent OpenTheApp = new Intent(getApplicationContext(), MainActivity.class);
                                        startActivity(OpenTheApp);
                                        slideOutTransition();
                                        finish();
                                    }
                            });
                        builder.show();
                    }

                //CODING TO LOAD THE LINK AND FILE
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // Both the remote and the asset form of the videos link open VideoTutorial
                        // instead of a page. Returning true stops the WebView from loading the
                        // link itself.
                        if (url.equals("http://bakingsite.example/BAKING/VIDEOS"))
                            {
                                Intent OpenTheApp = new Intent(getApplicationContext(), VideoTutorial.class);
                                startActivity(OpenTheApp);
                                slideInTransition();
                                finish();
                                return true;
                            }
                        if (url.equals("file:///android_asset/BAKING/VIDEOS"))
                            {
                                Intent OpenTheApp = new Intent(getApplicationContext(), VideoTutorial.class);
                                startActivity(OpenTheApp);
                                slideInTransition();
                                finish();
                                return true;
                            }
                        // These known pages show a loading toast but do not return, so they fall
                        // through to the loadUrl below like any other link.
                        if (url.equals("file:///android_asset/BAKING/website4.html"))
                            {
                                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                            }
                        if (url.equals("http://bakingsite.example/BAKING/website4i.html"))
                            {
                                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                            }
                        if (url.equals("http://bakingsite.example/BAKING/website4ii.html"))
                            {
                                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                            }
                        // Every other URL, remote or local, loads into this same WebView instead
                        // of going to a browser. The method returns true because the load has been
                        // handled here. For example, tapping a link to website4ii.html shows the
                        // toast first and then loads the page here.
                        webView.loadUrl(url);
                        return true;
                    }
            }

        //INTERSTITIAL AD
        InterstitialAd mInterstitialAd;

        /**
         * Builds a default request and loads it into mInterstitialAd. It can only be called once
         * onCreate has created and configured that ad.
         */
        private void requestNewInterstitial()
            {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }

        /**
         * Read after onCreate by onBackPressed and by MyWebViewClient, which loads links into this
         * field instead of into the view it receives.
         */
        private WebView webView;

        @Override
        public void onBackPressed()
            {
                // Back first walks through the pages visited in the WebView; only when that
                // history is empty does it leave for MainActivity.
                if (webView.canGoBack())
                    {
                        webView.goBack();
                    }
                else
                    {
                        Intent OpenTheApp = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(OpenTheApp);
                        slideOutTransition();
                        //IF THE AD IS NOT LOAD, THE IT SHOULD GO TO FINISH() METHOD
                        if (mInterstitialAd.isLoaded())
                            {
                                // MainActivity has already been started, so the ad shows over it
                                // while this activity finishes. If no ad has loaded yet, the else
                                // branch just finishes.
                                mInterstitialAd.show();
                                finish();
                            }
                        else
                            {
                                finish();
                            }
                    }
            }

        @Override
        public boolean onCreateOptionsMenu(Menu menu)
            {
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.menu_main, menu);
                // Returning true makes the inflated menu_main items appear.
                return true;
            }

        @Override
        public boolean onOptionsItemSelected(MenuItem item)
            {
                int id = item.getItemId();

                // These are separate ifs, not else-if. The ids differ, so at most one branch runs,
                // and in every case the item still goes to the superclass, whose result is
                // returned.
                if (id == R.id.action_about)
                    {
                        About();
                    }
                if (id == R.id.action_home)
                    {
                        Home();
                    }
                if (id == R.id.action_rate)
                    {
                        Rate();
                    }
                if (id == R.id.action_exit)
                    {
                        Exit();
                    }
                if (id == R.id.action_policy)
                    {
                        Policy();
                    }
                return super.onOptionsItemSelected(item);
            }

        //CREATE HOME METHOD
        public void Home()
            {
                // Returns to MainActivity and finishes, so this page leaves the back stack.
                Intent OpenTheApp = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(OpenTheApp);
                slideOutTransition();
                finish();
            }

        //CREATE POLICY METHOD
        public void Policy()
            {
                // Opens the policy screen and finishes, so Back from there does not come back to
                // this page.
                Intent OpenTheApp = new Intent(getApplicationContext(), policy.class);
                startActivity(OpenTheApp);
                slideOutTransition();
                finish();
            }

        //CREATE ABOUT METHOD
        public void About()
            {
                // Shows the about layout in a plain dialog over the page; the activity stays open.
                final Dialog dialog = new Dialog(website4.this);
                dialog.setContentView(R.layout.about);
                dialog.setTitle("About");
                dialog.show();
            }

        //CREATE RATE METHOD
        public void Rate()
            {
                final Dialog dialog = new Dialog(website4.this);
                // Opens this app's store listing in whatever app handles the link.
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.melbetec.tegy"));
                startActivity(store);
                dialog.dismiss();
            }

        //CREATE EXIT METHOD
        public void Exit()
            {
                // Builds the exit dialog in code: a vertical LinearLayout holding a one-row table
                // of three buttons, a thank-you text and an Exit button, in that order from top to
                // bottom.
                final Dialog dialog = new Dialog(website4.this);
                dialog.setTitle("If you love this App!");
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.VERTICAL);
                TableLayout tableLayout = new TableLayout(this);
                TableRow row = new TableRow(this);
                final Button rate = new Button(this);
                rate.setText("Rate 5 Star");
                rate.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                            {
                                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.melbetec.tegy"));
                                startActivity(store);
                                // Each row button opens its link and then dismisses the dialog, so
                                // the activity is still there when the user returns.
                                dialog.dismiss();
                            }
                    });
                row.addView(rate);
                final Button update = new Button(this);
                update.setText("Check Update");
                update.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                            {
                                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.melbetec.tegy"));
                                startActivity(store);
                                dialog.dismiss();
                            }
                    });
                row.addView(update);
                final Button contact = new Button(this);
                contact.setText("Contact Us");
                contact.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                            {
                                // Contact Us opens the website in whichever app handles web links.
                                Intent contact = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bakingsite.example"));
                                startActivity(contact);
                                dialog.dismiss();
                            }
                    });
                row.addView(contact);
                tableLayout.addView(row);
                ll.addView(tableLayout);
                TextView text = new TextView(this);
                text.setText("This App was developed by Example Studio." + "For those using this app, Thanks for your support");
                // Padding is in pixels: 4 on the left and right, 0 on top and 10 below, separating
                // the text from the Exit button.
                text.setPadding(4, 0, 4, 10);
                ll.addView(text);
                Button exit = new Button(this);
                exit.setText("Exit");
                exit.setOnClickListener(new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View arg0)
                            {
                                // Exit calls finish() on the activity, which closes this page.
                                finish();
                            }
                    });
                ll.addView(exit);
                dialog.setContentView(ll);
                dialog.show();
            }
    }
