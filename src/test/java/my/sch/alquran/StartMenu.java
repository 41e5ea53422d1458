package my.sch.alquran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here, and prints the buttons of its first screen:
 * mvn -B -q test -Dtest=StartMenu (a plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenu {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Takes the first launcher activity the package declares; with none, get(0) throws
		// IndexOutOfBoundsException.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
		Activity menu = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
		print(menu.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first and prints the text of every Button, including subclasses
	 * such as RadioButton; other leaf views print nothing.
	 */
	private static void print(View view) {
		if (view instanceof Button)
			System.out.println(((Button) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
