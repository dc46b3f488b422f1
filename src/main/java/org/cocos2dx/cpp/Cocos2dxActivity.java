package org.cocos2dx.cpp;

import android.app.NativeActivity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Date;

public class Cocos2dxActivity extends NativeActivity {
 
	public static final long TWO_SECOND = 2000;  // 单位毫秒
    //上次点击返回的时间
    private long preTime;
	
	static final String tag = "hitv";
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置应用程序的背景为透明色。
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Zero puts the first Back outside the window.
        preTime = 0;
        Debug.startMethodTracing("cocosTVLauncher4_22");
        Log.d(tag, "hitv onCreate------------------ " );
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
        Log.d(tag, "hitv onDestroy------------------ " );
        // Closes the trace opened in onCreate.
        Debug.stopMethodTracing();
    }

    @Override
    protected void onPause() {
    	super.onPause();
        Log.d(tag, "hitv onPause------------------ " );
    }

    @Override
    protected void onResume() {
    	super.onResume();
        Log.d(tag, "hitv onResume------------------ " );
    }

    @Override
    protected void onStart() {
    	super.onStart();
        Log.d(tag, "hitv onStart------------------ " );
    }

    @Override
    protected void onStop() {
    	super.onStop();

        Log.d(tag, "hitv onStop------------------ " );
    }
    
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	
        switch(keyCode){
        case KeyEvent.KEYCODE_BACK:
        	long currentTime = new Date().getTime();

// 当两次点击的时间间隔大于2秒时，不退出应用		
			if( ( currentTime - preTime ) > TWO_SECOND)
			{
				// A press after more than two seconds only shows a hint and restarts the window;
				// the key goes no further.
				Toast.makeText(this, "put back again to exit.", Toast.LENGTH_SHORT).show();
				preTime = currentTime;
				return true;
			}

			// A second Back within two seconds moves the task to the background instead of
			// finishing, then falls through to the log; the key goes no further.
			moveTaskToBack(true);
    		break;
        }

		Log.e(tag, "key down: "+keyCode);
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
