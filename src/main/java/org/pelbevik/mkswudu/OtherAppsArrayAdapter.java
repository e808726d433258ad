/*
 * Binds a list of Apps to rows of the list_item_apps layout. getView inflates a row only when no
 * recycled view is given, then fills the name, description and link text and decodes the icon from
 * the assets folder under images/. getCount and getItem both read the list passed to the
 * constructor, so the row count follows that list.
 */
package org.pelbevik.mkswudu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OtherAppsArrayAdapter extends ArrayAdapter<Apps>{

	private List<Apps> appsList = new ArrayList<Apps>();
	private static final String ASSETS_DIR = "images/";
	private Context context;
	private ImageView appsIcon;
	private TextView appsName;
	private TextView appsDesc;
	private TextView appsLink;
	private static final String tag = "appsArrayAdapter";

	
	/**
	 * The caller's list is kept by reference, not copied, and the context is used later to reach
	 * the assets.
	 */
	public OtherAppsArrayAdapter(Context context, int textViewResourceId,List<Apps> objects) {
		super(context, textViewResourceId,objects);
		
		this.context = context;
		this.appsList = objects;
		
	}
	@Override
	public int getCount(){
		return this.appsList.size();
	}
	
	@Override
	public Apps getItem(int index){
		return this.appsList.get(index);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		
		View row = convertView;
		// A recycled row already has the layout, so inflation runs only for a fresh one; passing
		// false leaves attaching the row to the list.
		if(row == null){
			Log.d(tag , "Starting XML Row Inflation ... ");
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.list_item_apps, parent, false);
			Log.d(tag , "Successfully completed XML Row Inflation!");
			
		
		}
		Apps apps = getItem(position);
		appsIcon = (ImageView) row.findViewById(R.id.apps_icon);
		appsName = (TextView) row.findViewById(R.id.apps_name);
		appsDesc = (TextView) row.findViewById(R.id.apps_desc);
		appsLink = (TextView) row.findViewById(R.id.apps_link);
		appsName.setText(apps.name);
		// resourceFilePath is appended to the assets folder, so "x.png" resolves to "images/x.png".
		final String imgFilePath = ASSETS_DIR + apps.resourceFilePath;
		// try-with-resources closes the asset stream whether decoding succeeds or not.
		try (InputStream stream = context.getResources().getAssets().open(imgFilePath)) {
			final Bitmap bitmap = BitmapFactory.decodeStream(stream);
			appsIcon.setImageBitmap(bitmap);
		} catch (IOException e) {
			// Clearing the image keeps a reused row from showing the previous app's icon when the
			// file is missing.
			appsIcon.setImageDrawable(null);
			e.printStackTrace();
		}
		appsDesc.setText (apps.description);
		appsLink.setText(apps.link);
		return row;
	}
}
