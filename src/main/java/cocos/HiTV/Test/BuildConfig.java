package cocos.HiTV.Test;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
