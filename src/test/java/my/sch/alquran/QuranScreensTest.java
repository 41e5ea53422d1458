/*
 * Robolectric tests that start each screen and check what it does: the menu by the intents its
 * clicks start, the reader by the URL and text zoom of its shown page, the font screen by its
 * checked zoom button and saved value, and the notice screen by its text. The preferences field is
 * shared, and each test commits "zvalue" before setting up a screen so the value is already stored
 * when that screen is created.
 */
package my.sch.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QuranScreensTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = context.getSharedPreferences("zPref", Context.MODE_PRIVATE);

	@Test
	public void menuStartsTheReaderTheNoticeAndTheFontScreen() {
		A00MenuQuran menu = Robolectric.setupActivity(A00MenuQuran.class);
		ShadowActivity shadow = shadowOf(menu);

		menu.findViewById(R.id.S1).performClick();
		// started() takes intents from the shadow's queue one at a time, so each click is checked
		// before the next one is made; S1 gives position 0.
		assertEquals(0, started(shadow, A01AmbilQuran.class).getIntExtra("POSITION_KEY", -1));
		menu.findViewById(R.id.S114).performClick();
		assertEquals(113, started(shadow, A01AmbilQuran.class).getIntExtra("POSITION_KEY", -1));
		menu.findViewById(R.id.derma).performClick();
		started(shadow, A02IklanQuran.class);
		// The options menu is filled by calling onCreateOptionsMenu on a RoboMenu, so that
		// findItem can return the item with id menu.
		RoboMenu options = new RoboMenu(menu);
		menu.onCreateOptionsMenu(options);
		menu.onOptionsItemSelected(options.findItem(R.id.menu));
		started(shadow, T01ResamQuran.class);
	}

	private static Intent started(ShadowActivity shadow, Class<?> screen) {
		// Each call removes the oldest started intent, so consecutive calls follow the order of
		// the clicks.
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void readerShowsTheChosenSurahAtTheSavedZoomAlsoAfterRotation() {
		preferences.edit().putInt("zvalue", 120).commit();
		Intent intent = new Intent(context, A01AmbilQuran.class).putExtra("POSITION_KEY", 3);
		ActivityController<A01AmbilQuran> controller = Robolectric.buildActivity(A01AmbilQuran.class, intent).setup();
		WebView page = shownPage(controller.get());
		// Position 3 is expected to show the page whose URL ends in 4.
		assertEquals("https://quran.com/4", shadowOf(page).getLastLoadedUrl());
		assertEquals(120, page.getSettings().getTextZoom());

		// recreate() rebuilds the activity as a rotation would, and the pager must still sit at 3
		// and show the same page.
		page = shownPage(controller.recreate().get());
		assertEquals("https://quran.com/4", shadowOf(page).getLastLoadedUrl());
	}

	private static WebView shownPage(A01AmbilQuran reader) {
		// Idling the main looper runs posted work, so the pager's current item and its page are
		// set before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) reader.findViewById(R.id.my_pager);
		assertEquals(3, pager.getCurrentItem());
		return ((P10PelayarQuran) reader.adapter.instantiateItem(pager, 3)).webView;
	}

	@Test
	public void fontScreenChecksTheSavedZoomAndSavesTheChosenOne() {
		preferences.edit().putInt("zvalue", 130).commit();
		T01ResamQuran font = Robolectric.setupActivity(T01ResamQuran.class);
		RadioGroup zoom = (RadioGroup) font.findViewById(R.id.rgZoom);
		assertEquals(R.id.r130, zoom.getCheckedRadioButtonId());

		font.findViewById(R.id.r110).performClick();
		font.findViewById(R.id.btSave).performClick();
		assertEquals(110, preferences.getInt("zvalue", 0));
		assertTrue(font.isFinishing());

		preferences.edit().putInt("zvalue", 95).commit();
		font = Robolectric.setupActivity(T01ResamQuran.class);
		// A saved 95 is expected to leave r140 checked.
		assertEquals(R.id.r140, ((RadioGroup) font.findViewById(R.id.rgZoom)).getCheckedRadioButtonId());
	}

	@Test
	public void noticeScreenShowsTheAppName() {
		A02IklanQuran notice = Robolectric.setupActivity(A02IklanQuran.class);
		ViewGroup content = (ViewGroup) notice.findViewById(android.R.id.content);
		assertEquals(notice.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
	}
}
