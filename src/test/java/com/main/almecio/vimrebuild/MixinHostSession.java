package com.main.almecio.vimrebuild;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import standin.loader.GameLoader;

/**
 * Starts the Mixin host before JUnit loads any test class, so that NukaCraft classes a test names
 * are transformed when they load, as they are in the game.
 */
public class MixinHostSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        GameLoader.startMixinHost();
    }
}
