// Stand-in for android.app.NativeActivity under Robolectric: onCreate skips the native engine library.
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.*;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
	@RealObject private NativeActivity nativeActivity;

	@Implementation
	protected void onCreate(Bundle savedInstanceState) {
		// Runs Activity.onCreate directly, bypassing NativeActivity's own onCreate.
		Reflector.reflector(ActivityReflector.class, nativeActivity).onCreate(savedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct void onCreate(Bundle savedInstanceState);
	}
}
