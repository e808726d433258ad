/*
 * Main screen that wires two navigation buttons and eleven step image buttons to a single click
 * handler. Each step button vibrates for 100 ms, writes its index 0 to 10 under "wudu_ke" in the
 * shared bundle and starts KidsWuduOne with that bundle. The info and other-apps buttons open
 * their own screens. The options menu switches the locale, records the choice in the static mLang
 * and restarts this screen. An ad banner is requested once at creation.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Locale;

public class KidsWudu extends Activity implements View.OnClickListener{
	
	Vibrator vibrator;
	Button info, otherApps;
	ImageButton w01, w02, w03, w04, w05, w06, w07a, w08a, w09a, w10a, w11;
	
	TextView t01, t02, t03, t04, t05, t06, t07, t08, t09, t10, t11;
	
	/**
	 * One bundle is reused across clicks, and each click overwrites "wudu_ke" before
	 * startActivityDuaDetail copies it into the intent, so only the latest index is sent.
	 */
	Bundle bundelan = new Bundle();
	Intent newIntent;
	
	/**
	 * Static, so the value set in onOptionsItemSelected outlives the finish-and-restart of this
	 * activity.
	 */
	static int mLang; // Language data, 0=indo, 1=english
	 
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.main);
        
        info = (Button)findViewById(R.id.info);
        otherApps = (Button)findViewById(R.id.other_apps);
        
        w01 = (ImageButton)findViewById(R.id.w01);
        w02 = (ImageButton)findViewById(R.id.w02);
        w03 = (ImageButton)findViewById(R.id.w03);
        w04 = (ImageButton)findViewById(R.id.w04);
        w05 = (ImageButton)findViewById(R.id.w05);
        w06 = (ImageButton)findViewById(R.id.w06);
        w07a = (ImageButton)findViewById(R.id.w07a);
        w08a = (ImageButton)findViewById(R.id.w08a);
        w09a = (ImageButton)findViewById(R.id.w09a);
        w10a = (ImageButton)findViewById(R.id.w10a);
        w11 = (ImageButton)findViewById(R.id.w11);

        info.setOnClickListener(this);
        otherApps.setOnClickListener(this);
        w01.setOnClickListener(this);
        w02.setOnClickListener(this);
        w03.setOnClickListener(this);
        w04.setOnClickListener(this);
        w05.setOnClickListener(this);
        w06.setOnClickListener(this);
        w07a.setOnClickListener(this);
        w08a.setOnClickListener(this);
        w09a.setOnClickListener(this);
        w10a.setOnClickListener(this);
        w11.setOnClickListener(this);

        
        // Fetched during creation, so it is ready before any click handler calls vibrate.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        
        t01 = (TextView)findViewById(R.id.t01);
        t02 = (TextView)findViewById(R.id.t02);
        t03 = (TextView)findViewById(R.id.t03);
        t04 = (TextView)findViewById(R.id.t04);
        t05 = (TextView)findViewById(R.id.t05);
        t06 = (TextView)findViewById(R.id.t06);
        t07 = (TextView)findViewById(R.id.t07);
        t08 = (TextView)findViewById(R.id.t08);
        t09 = (TextView)findViewById(R.id.t09);
        t10 = (TextView)findViewById(R.id.t10);
        t11 = (TextView)findViewById(R.id.t11);
        
        //admobad setting
    	    	
    	AdView adView = (AdView) this.findViewById(R.id.adView); 
    	
    	// Registering the emulator as a test device makes runs on the emulator receive test ads.
    	AdRequest adRequest = new AdRequest();
    	//add Test-Devices
    	adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
    	
    	adView.loadAd(adRequest);
    }

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; an id not listed here falls through with no action.
		switch (v.getId()) {
		
		case R.id.info:
			startActivity(new Intent(this, KidsWuduInfo.class));
			break;
			
		case R.id.other_apps:
			startActivity(new Intent(this, OtherApps.class));
			break;
			
		// The index is the button's position minus one: for example, w04 stores 3 and w07a stores
		// 6, and w11 stores 10.
		case R.id.w01:			
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 0);
			startActivityDuaDetail();

			break;
			
		case R.id.w02:			
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 1);			
			startActivityDuaDetail();
			break;
			
		case R.id.w03:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 2);
			startActivityDuaDetail();
			break;
			
		case R.id.w04:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 3);
			startActivityDuaDetail();
			break;

		case R.id.w05:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 4);
			startActivityDuaDetail();
			break;

		case R.id.w06:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 5);
			startActivityDuaDetail();
			break;

		case R.id.w07a:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 6);
			startActivityDuaDetail();
			break;
		case R.id.w08a:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 7);
			startActivityDuaDetail();
			break;
		case R.id.w09a:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 8);
			startActivityDuaDetail();
			break;
		case R.id.w10a:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 9);
			startActivityDuaDetail();
			break;
		case R.id.w11:
			vibrator.vibrate(100);
			bundelan.putInt("wudu_ke", 10);
			startActivityDuaDetail();
			break;
		}
		
	}

	/**
	 * Copies the bundle's current entries into a new intent and starts KidsWuduOne with request
	 * code 0.
	 */
	public void startActivityDuaDetail(){
		newIntent = new Intent(KidsWudu.this, KidsWuduOne.class);
		newIntent.putExtras(bundelan);

		startActivityForResult(newIntent, 0);
	}
	
	/********************************** Options Menu **********************************/
	//Create an options menu from XML
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu, menu);
		
		// Returning true lets the inflated menu be shown.
		return true;
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // Both language cases run the same sequence: set mLang, make the Locale the default,
	        // push it into the base context's resource configuration, then restart this screen so
	        // the layout is inflated again with resources for that locale ("in" or "en").
	        case R.id.menu_lang_indo:
	            //Change data to indo 
	        	mLang = 0;  
	    	    
	    	    Locale locale = new Locale("in"); 
	    	    Locale.setDefault(locale);
	    	    Configuration config = new Configuration();
	    	    config.locale = locale;
	    	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	    	    // Finishing before starting the new instance keeps the old-language screen off the
	    	    // back stack.
	    	    finish();
	    	    startActivity(new Intent(this, KidsWudu.class));
	    	    break;
	    	    
	        case R.id.menu_lang_ing:
	            //Change data to English
	        	mLang = 1;   
	        	locale = new Locale("en"); 
	    	    Locale.setDefault(locale);
	    	    config = new Configuration();
	    	    config.locale = locale;
	    	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	    	    finish();
	    	    startActivity(new Intent(this, KidsWudu.class));
	        	break;

	       
	    }
	    // Returns true for every item, including unmatched ones, so all selections are reported as
	    // handled.
	    return true;
	}
	
	@Override
    protected void onDestroy() {
        // Only delegates to the superclass; nothing else is released here.
        super.onDestroy();
    }
}
