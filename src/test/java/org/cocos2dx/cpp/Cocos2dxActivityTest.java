/*
 * Robolectric tests drive Cocos2dxActivity through its lifecycle and key handling, and check the
 * translucent window, the trace file left after destroy, the step names logged under tag hitv, and
 * exit on a second back press.
 */
package org.cocos2dx.cpp;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.KeyEvent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {
	@Test
	public void startsTranslucentLogsEachStepAndClosesTraceOnDestroy() {
		var controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
		assertEquals(PixelFormat.TRANSLUCENT, controller.get().getWindow().getAttributes().format);
		controller.pause().stop().destroy();
		assertTrue(new File(controller.get().getExternalFilesDir(null), "cocosTVLauncher4_22.trace").exists());
		String steps = "";
		// The regex keeps each step name and drops the dash padding, so "hitv onStart---- "
		// becomes "onStart ".
		for (var item : ShadowLog.getLogsForTag("hitv")) steps += item.msg.replaceAll("hitv (\\w+)-+ ", "$1 ");
		assertEquals("onCreate onStart onResume onPause onStop onDestroy ", steps);
	}

	@Test
	public void logsOtherKeysAndLeavesOnSecondBackWithinTwoSeconds() {
		var activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		// MENU, keycode 82, is not consumed, so onKeyDown returns false, and it is logged at error
		// level.
		assertFalse(activity.onKeyDown(KEYCODE_MENU, new KeyEvent(ACTION_DOWN, KEYCODE_MENU)));
		assertTrue(ShadowLog.getLogsForTag("hitv").contains(new ShadowLog.LogItem(Log.ERROR, "hitv", "key down: 82", null)));
		var back = new KeyEvent(ACTION_DOWN, KEYCODE_BACK);
		activity.onKeyDown(KEYCODE_BACK, back);
		assertEquals("put back again to exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(Shadows.shadowOf(activity).isTaskMovedToBack());
		// This second press follows the first at once, inside the two-second window, so the task
		// moves to the back.
		activity.onKeyDown(KEYCODE_BACK, back);
		assertTrue(Shadows.shadowOf(activity).isTaskMovedToBack());
		assertEquals(0, back.getFlags() & FLAG_START_TRACKING);
	}
}
