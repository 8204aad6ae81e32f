/*
 * Boots EvoCreoMain once in a HeadlessApplication whose render thread runs create and then render
 * each frame, while the test thread waits on a latch until create has finished. After that, tests
 * reach the game only through call and run, which post work to the render thread and block until
 * it has run, so game state is read and changed between frames; waitFor and the tap helpers are
 * built on them. The statics game, app and renderFailure are shared by all helpers. Errors from
 * render or from any uncaught exception land in renderFailure, which call attaches when the render
 * thread stops answering. Inside create the Gdx statics are swapped for the harness's GL,
 * graphics, input and audio before main.create runs.
 */
package dratalor.evocreo.test;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.io.File;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.SnapshotArray;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/**
 * Runs the game as the program does (EvoCreoMain.create, then render every frame) on libGDX's headless
 * backend with a permissive GL20 mock, a 720x480 screen and an input that keeps its processor, so that
 * tests can drive the game's own scenes and listeners. One game per JVM (surefire forks per test class).
 */
public final class GameHarness {
    /**
     * SizedGraphics reports these as both screen and back-buffer size, and create passes them to
     * main.resize, so every scene lays out for 720x480.
     */
    public static final int WIDTH = 720, HEIGHT = 480;
    /** The game's preferences of this test JVM, under the user's home (libGDX keeps them there). */
    public static final String PREFS_DIR = ".prefs-evocreo-test-" + ProcessHandle.current().pid() + "/";

    /**
     * Set only after create has succeeded; from then on boot returns it and ignores its arguments,
     * so a second boot with another facade or freshPrefs keeps the first game.
     */
    public static EvoCreoMain game;
    private static HeadlessApplication app;
    /**
     * Volatile because the render thread or the default exception handler writes it while the test
     * thread reads it in call's timeout message.
     */
    private static volatile Throwable renderFailure;

    private GameHarness() {
    }

    /** Clears the saved preferences of earlier runs, then boots the game and waits for create(). */
    public static EvoCreoMain boot() {
        return boot(new DesktopFacade(), true);
    }

    /**
     * Synchronized so that two threads booting at once can't build two games; the null check is
     * the once-per-JVM rule.
     */
    public static synchronized EvoCreoMain boot(IFacade facade, boolean freshPrefs) {
        if (game != null) {
            return game;
        }
        // The same relative path as config.preferencesDirectory, resolved against user.home, so
        // this is the folder the game's preferences end up in.
        final File prefs = new File(System.getProperty("user.home"), PREFS_DIR);
        // With freshPrefs false, saves already in this JVM's folder stay and the game loads them.
        if (freshPrefs) {
            deleteTree(prefs);
        }
        // The folder is removed at JVM exit whether or not it was cleared here.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(prefs)));
        final EvoCreoMain main = new EvoCreoMain(facade);
        // Counted down in a finally block, so a create that throws still releases boot, which then
        // reports the stored failure instead of waiting out the 60 seconds.
        final CountDownLatch created = new CountDownLatch(1);
        final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = PREFS_DIR;
        // About 16.7 ms per frame, so waitFor's 50 ms pause lets roughly three frames pass between
        // checks.
        config.updatesPerSecond = 60;
        // a runnable the game posts runs outside render(): its failure ends the render thread too
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // Recorded for call's timeout message.
            renderFailure = e;
            e.printStackTrace();
        });
        app = new HeadlessApplication(new ApplicationListener() {
            @Override
            public void create() {
                try {
                    // The backend has installed its own mocks before calling create, so these
                    // assignments replace them; the cast relies on the headless graphics being a
                    // MockGraphics, whose timing SizedGraphics keeps reading.
                    Gdx.gl = Gdx.gl20 = permissiveGL();
                    Gdx.graphics = new SizedGraphics((MockGraphics) Gdx.graphics);
                    Gdx.input = new KeepingInput();
                    Gdx.audio = new EndingAudio();
                    main.create();
                    main.resize(WIDTH, HEIGHT);
                } catch (Throwable t) {
                    // Not thrown here on the render thread; boot rethrows it on the test thread
                    // once the latch opens.
                    failure.set(t);
                } finally {
                    created.countDown();
                }
            }

            @Override
            public void resize(int width, int height) {
                main.resize(width, height);
            }

            @Override
            public void render() {
                try {
                    main.render();
                } catch (RuntimeException | Error e) {
                    // Recorded before the rethrow, so that a later call that times out can name
                    // the error that stopped the frames.
                    renderFailure = e;
                    throw e;
                }
            }

            @Override
            public void pause() {
                main.pause();
            }

            @Override
            public void resume() {
                main.resume();
            }

            @Override
            public void dispose() {
                main.dispose();
            }
        }, config);
        try {
            // 60 seconds for create, which loads the game's first assets.
            if (!created.await(60, TimeUnit.SECONDS)) {
                throw new AssertionError("create() did not finish");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            throw new AssertionError("create() failed", failure.get());
        }
        // Reached only on success; after a failure game stays null and a later boot would build a
        // new application.
        game = main;
        return main;
    }

    /** Runs the call on the render thread between two frames and returns its result. */
    public static <T> T call(final Callable<T> callable) {
        // The latch both signals completion and makes the values set on the render thread visible
        // to the waiting thread; the references carry the result or the callable's exception.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        // Posted runnables run on the render thread at the start of a frame, so the callable never
        // runs in the middle of the game's render.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(callable.call());
                } catch (Throwable t) {
                    failure.set(t);
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            // If nothing has been recorded, the cause is null and only the timeout is reported.
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("render thread did not run the call", renderFailure);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            // The callable's own exception becomes the cause, so the test fails with the render
            // thread's stack trace.
            throw new AssertionError("call on the render thread failed", failure.get());
        }
        return result.get();
    }

    public static void run(final Runnable runnable) {
        // Same as call, with the result discarded.
        call(new Callable<Object>() {
            @Override
            public Object call() {
                runnable.run();
                return null;
            }
        });
    }

    /** Waits, frame by frame, until the condition (checked on the render thread) holds. */
    public static void waitFor(String what, final BooleanSupplier condition, long timeoutMillis) {
        // A timeout of zero or less skips the loop and throws at once without checking the
        // condition.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Each check is a separate call, so the condition always sees the game between two
            // frames.
            Boolean ok = call(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return condition.getAsBoolean();
                }
            });
            if (ok) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, condition, 30000);
    }

    /**
     * The interrupt turns into a test failure.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Read on the render thread, so the scene can't change mid-read.
     */
    public static MyScene currentScene() {
        return call(new Callable<MyScene>() {
            @Override
            public MyScene call() {
                return game.getCurrentScene();
            }
        });
    }

    /** A touch down and up at the actor's centre, sent through the game's current input processor. */
    public static void tap(final Actor actor) {
        run(new Runnable() {
            @Override
            public void run() {
                // An actor removed from its stage can't be tapped.
                Stage stage = actor.getStage();
                if (stage == null) {
                    throw new AssertionError("actor is not on a stage: " + actor);
                }
                // the centre of the part of the actor that the stage's camera shows
                Vector2 low = actor.localToStageCoordinates(new Vector2(0, 0));
                Vector2 high = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
                Camera camera = stage.getViewport().getCamera();
                float halfWidth = stage.getViewport().getWorldWidth() / 2, halfHeight = stage.getViewport().getWorldHeight() / 2;
                // Clamping to the camera's view: an actor spanning stage x -100 to 100 with the
                // camera at x 360 and a world width of 720 sees 0 to 720, so x0 = 0, x1 = 100 and
                // the tap lands at x 50; min and max also handle a flipped or negative size.
                float x0 = Math.max(Math.min(low.x, high.x), camera.position.x - halfWidth);
                float x1 = Math.min(Math.max(low.x, high.x), camera.position.x + halfWidth);
                float y0 = Math.max(Math.min(low.y, high.y), camera.position.y - halfHeight);
                float y1 = Math.min(Math.max(low.y, high.y), camera.position.y + halfHeight);
                Vector2 point = new Vector2((x0 + x1) / 2, (y0 + y1) / 2);
                // Touchable-only hit test; a hit on a child of the actor counts, anything else
                // covering the point fails the tap.
                Actor hit = stage.hit(point.x, point.y, true);
                if (hit == null || !(hit == actor || hit.isDescendantOf(actor))) {
                    throw new AssertionError("a tap on " + actor + " would reach " + hit);
                }
                // Converted in place to screen coordinates, whose y axis points down, as touchDown
                // and touchUp expect.
                stage.stageToScreenCoordinates(point);
                InputProcessor input = Gdx.input.getInputProcessor();
                // A multiplexer is accepted without checking that it holds the actor's stage.
                if (input != stage && !(input instanceof com.badlogic.gdx.InputMultiplexer)) {
                    throw new AssertionError("the input goes to " + input + ", not to the actor's stage");
                }
                // Pointer 0, button 0, with the up sent right after the down in the same run, so
                // no drag and no hold happen.
                input.touchDown((int) point.x, (int) point.y, 0, 0);
                input.touchUp((int) point.x, (int) point.y, 0, 0);
            }
        });
    }

    public static void keyDown(final int keycode) {
        run(new Runnable() {
            @Override
            public void run() {
                // Down and up in one run, with the processor the game set on KeepingInput; there
                // must be one.
                Gdx.input.getInputProcessor().keyDown(keycode);
                Gdx.input.getInputProcessor().keyUp(keycode);
            }
        });
    }

    /** The first visible, touchable actor under the root whose text (button or label) is the given one. */
    public static <T extends Actor> T findByText(final Group root, final String text) {
        // The cast is unchecked: a caller expecting a TextButton can get a Label with that text
        // and fail only where the result is used.
        return call(new Callable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call() {
                return (T) search(root, text);
            }
        });
    }

    /**
     * Depth-first in child order; an invisible child is skipped with all its descendants, and a
     * matching TextButton is returned before its inner label is searched.
     */
    private static Actor search(Group group, String text) {
        SnapshotArray<Actor> children = group.getChildren();
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            if (!child.isVisible()) {
                continue;
            }
            if (child instanceof TextButton && text.equals(((TextButton) child).getText().toString())) {
                return child;
            }
            if (child instanceof Label && text.equals(((Label) child).getText().toString())) {
                return child;
            }
            if (child instanceof Group) {
                Actor found = search((Group) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String string(String key) {
        // Reads the language manager directly on the calling thread, not through call.
        return game.mLanguageManager.getString(key);
    }

    private static GL20 permissiveGL() {
        // stubOnly keeps no record of calls, which matters when every frame calls GL many times;
        // unstubbed methods return 0, false or null.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Nonzero handles, since 0 is the GL's value for no object.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        when(gl.glGenFramebuffer()).thenReturn(1);
        when(gl.glGenRenderbuffer()).thenReturn(1);
        // Every framebuffer reports complete, so building one goes on as on a real GPU.
        when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
        // Writes 1 (GL_TRUE) into the IntBuffer argument, so every shader compiles; the next
        // answer does the same for program linking.
        doAnswer(i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        return gl;
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty folder; listFiles gives
     * null for a plain or missing file, and failed deletes are ignored.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** The headless graphics, with a screen size, keeping the backend's frame timing. */
    static final class SizedGraphics extends MockGraphics {
        /**
         * The backend's graphics, which its loop updates every frame; this instance's own counters
         * would not advance.
         */
        private final MockGraphics timing;

        SizedGraphics(MockGraphics timing) {
            this.timing = timing;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public int getBackBufferWidth() {
            return WIDTH;
        }

        @Override
        public int getBackBufferHeight() {
            return HEIGHT;
        }

        @Override
        public float getDeltaTime() {
            return timing.getDeltaTime();
        }

        @Override
        public float getRawDeltaTime() {
            return timing.getRawDeltaTime();
        }

        @Override
        public long getFrameId() {
            return timing.getFrameId();
        }

        @Override
        public int getFramesPerSecond() {
            return timing.getFramesPerSecond();
        }
    }

    /** The headless input, keeping the processor that the game sets. */
    static final class KeepingInput extends MockInput {
        /**
         * Null until the game sets a processor; tap and keyDown send their events to whatever is
         * kept here.
         */
        private InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /** The headless audio, whose music tracks end shortly after they play when they don't loop. */
    static final class EndingAudio extends MockAudio {
        @Override
        public Music newMusic(FileHandle file) {
            return new EndingMusic();
        }
    }

    static final class EndingMusic extends MockMusic {
        /**
         * Only play, stop, pause and the two setters change these flags; endSoon reads all three.
         */
        private boolean looping, playing;
        private OnCompletionListener listener;

        @Override
        public void play() {
            // endSoon is called from play, setLooping and setOnCompletionListener, so the end is
            // scheduled whichever of them the game calls last.
            playing = true;
            endSoon();
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setLooping(boolean isLooping) {
            looping = isLooping;
            endSoon();
        }

        @Override
        public boolean isLooping() {
            return looping;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            this.listener = listener;
            endSoon();
        }

        /**
         * Schedules nothing unless the track plays, doesn't loop and has a listener.
         */
        private void endSoon() {
            if (playing && !looping && listener != null) {
                final OnCompletionListener ending = listener;
                // libGDX's Timer posts its tasks to the application, so the completion runs on the
                // render thread about half a second later.
                com.badlogic.gdx.utils.Timer.schedule(new com.badlogic.gdx.utils.Timer.Task() {
                    @Override
                    public void run() {
                        // Rechecked at run time: a stop, a switch to looping or a new listener
                        // within the half second cancels this completion, and when several tasks
                        // were scheduled only the first to run completes, since it clears playing.
                        if (playing && !looping && listener == ending) {
                            playing = false;
                            ending.onCompletion(EndingMusic.this);
                        }
                    }
                }, 0.5f);
            }
        }
    }
}
