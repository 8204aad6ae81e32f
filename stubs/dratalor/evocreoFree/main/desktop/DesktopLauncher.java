/*
 * Stand-in for the phone (AndroidLauncher) on this machine: runs the game with the desktop stand-in
 * facade in an LWJGL3 window. The game's world is 240x160, and the window shows it at a whole
 * multiple of that size. Run it with assets/ as the working directory, where the game finds its
 * files (under Xvfb where there is no display).
 */
package dratalor.evocreoFree.main.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import dratalor.evocreo.main.EvoCreoMain;

public class DesktopLauncher {
    private static final int WORLD_WIDTH = 240;
    private static final int WORLD_HEIGHT = 160;
    private static final int SCALE = 3;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Free edition");
        config.setWindowedMode(WORLD_WIDTH * SCALE, WORLD_HEIGHT * SCALE);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new EvoCreoMain(new DesktopFacade()), config);
    }
}
