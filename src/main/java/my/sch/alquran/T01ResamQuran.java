/*
 * Settings screen for the text zoom of the reader pages: it preselects the radio button matching
 * the stored "zvalue" preference, and the save button parses the chosen button's label into a
 * percentage, stores it and closes the screen. P10PelayarQuran reads the same key when it builds a
 * page, so the change shows on pages created afterwards.
 */
package my.sch.alquran;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class T01ResamQuran extends FragmentActivity {
	RadioGroup radioGroup;
	/**
	 * Holds only the button found at save time.
	 */
	RadioButton[] radioButtons = new RadioButton[1];
	private int zValue;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qfont_settings);

		ActionBar ab = getActionBar();
		int bgDarkGreen = getResources().getColor(R.color.hijautua1);

        ab.setBackgroundDrawable(new ColorDrawable(bgDarkGreen));

        radioGroup = (RadioGroup) findViewById(R.id.rgZoom);
		Button saveButton = (Button) findViewById(R.id.btSave);
		preferences = getSharedPreferences("zPref", Context.MODE_PRIVATE);
		setRadioButton();

		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// get selected radio button from radioGroup
				int selectedId = radioGroup.getCheckedRadioButtonId();

				// find the radiobutton by returned id
				radioButtons[0] = (RadioButton) findViewById(selectedId);

				// the label ends with "%", which is stripped before parsing
				String zString = radioButtons[0].getText().toString();
				// A label of "120%" loses its last character and parses to 120.
				int newZValue = Integer.parseInt(zString.substring(0,
						zString.length() - 1));

				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("zvalue", newZValue);
				// commit writes synchronously, so the value is stored before the screen finishes.
				editor.commit();

				finish();
			}

		});
	}

	private void setRadioButton() {
		// set appropriate radio button to be selected. 100 (%) is default.		
		zValue = preferences.getInt("zvalue", 100);

		// Only 90 to 130 in steps of 10 have their own branch; any other stored value, such as 80
		// or 150, selects r140.
		if (zValue == 90)
			radioGroup.check(R.id.r90);
		else if (zValue == 100)
			radioGroup.check(R.id.r100);
		else if (zValue == 110)
			radioGroup.check(R.id.r110);
		else if (zValue == 120)
			radioGroup.check(R.id.r120);
		else if (zValue == 130)
			radioGroup.check(R.id.r130);
		else
			radioGroup.check(R.id.r140);
	}
}
