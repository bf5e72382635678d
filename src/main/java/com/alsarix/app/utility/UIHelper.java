/*
 * Binds views to public fields by name. For each public field, parseUI looks up an id resource
 * with the field's name in the app package and casts findViewById's result to the field's type.
 * Failures are printed and that field is skipped.
 */
package com.alsarix.app.utility;

import android.content.Context;
import android.view.View;

import com.alsarix.app.app.G;

import java.lang.reflect.Field;

public class UIHelper {

	public static UIHelper getInstance(View v) {
		return new UIHelper(v);
	}

	public UIHelper() {

	}

	public UIHelper(View v) {
		parseUI(G.context, v);
	}

	private void parseUI(Context c, View v) {
		for (Field f : getClass().getFields()) {
			// getFields() covers public fields only, including inherited ones, so each field name
			// must match an id in the layout.
			int id = c.getResources().getIdentifier(f.getName(), "id", c.getPackageName());
			try {
				f.set(this, f.getType().cast(v.findViewById(id)));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
