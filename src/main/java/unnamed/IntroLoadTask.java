/*
 * Loads the game's data tables during the intro and then hands off to the title screen, running as
 * a repeating timer task. Each run first does the one-time load of moves, creos, items and NPCs
 * into the shared context. Once the intro scene reports its assets loaded, it posts a
 * TitleSetupRunnable to the render thread. That runnable sets titlePosted, which lets a later run
 * cancel the task, and cancelling resumes the intro timeline.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.NPC.NPCLoader;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.creo.CreoLoader;
import dratalor.evocreo.items.GeneralItemLoader;
import dratalor.evocreo.items.HealthItemLoader;
import dratalor.evocreo.items.KeyItemLoader;
import dratalor.evocreo.items.LinkItemLoader;
import dratalor.evocreo.moves.MoveLoader;
import dratalor.evocreo.sequences.GameIntroSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;

import java.util.TimerTask;

import org.xml.sax.SAXException;

class IntroLoadTask extends TimerTask {
    /**
     * Gives access to the intro sequence's context and timeline; TitleSetupRunnable and
     * MusicCompletionListener reach it through loadTask.owner.
     */
    final GameIntroAssetLoadItem owner;
    private final CreoBase creo;
    /**
     * Written by TitleSetupRunnable on the render thread and read here on the timer thread; it
     * stays false until that runnable has actually run.
     */
    boolean titlePosted = false;

    IntroLoadTask(GameIntroAssetLoadItem loadItem, CreoBase creo)
    {
        owner = loadItem;
        this.creo = creo;
    }

    @Override
    public void run()
    {
        if (!owner.sequence.introFinished)
        {
            // The flag is set before loading starts, so the load runs at most once and a failed
            // load is not retried on later runs.
            owner.sequence.introFinished = true;
            try
            {
                // Loaders run in a fixed order, each storing its result in the context before the
                // next starts; a SAXException from any of them skips all later loaders.
                MoveLoader moveLoader = new MoveLoader(GameIntroSequence.getContext(owner.sequence)).loadMoves();
                GameIntroSequence.getContext(owner.sequence).setMoveList(moveLoader.getMoveList());

                CreoLoader tempListLoader = new CreoLoader(GameIntroSequence.getContext(owner.sequence));
                tempListLoader = tempListLoader.loadCreos();
                GameIntroSequence.getContext(owner.sequence).setCreoList(tempListLoader.getCreoList());
                GameIntroSequence.getContext(owner.sequence).setPrevEvoList(tempListLoader.getPreviousCreoList());

                LinkItemLoader itemLoader = new LinkItemLoader();
                itemLoader = itemLoader.loadItems();
                GameIntroSequence.getContext(owner.sequence).setCaughtItemList(itemLoader.getItemList());

                HealthItemLoader healthItemLoader = new HealthItemLoader();
                healthItemLoader = healthItemLoader.loadItems();
                GameIntroSequence.getContext(owner.sequence).setHealthItemList(healthItemLoader.getItemList());

                GeneralItemLoader generalItemLoader = new GeneralItemLoader();
                generalItemLoader = generalItemLoader.loadItems();
                GameIntroSequence.getContext(owner.sequence).setGeneralItemList(generalItemLoader.getItemList());

                KeyItemLoader keyitemloader = new KeyItemLoader();
                keyitemloader = keyitemloader.loadItems();
                GameIntroSequence.getContext(owner.sequence).setKeyItemList(keyitemloader.getItemList());

                NPCLoader tempNPCLoader = new NPCLoader(GameIntroSequence.getContext(owner.sequence));
                tempNPCLoader = tempNPCLoader.loadNPC();
                GameIntroSequence.getContext(owner.sequence).setNPCFullMap(tempNPCLoader.getNPCMap());
                GameIntroSequence.getContext(owner.sequence).setNPCFullList(tempNPCLoader.getNPCList());

            } catch (SAXException e)
            {
                e.printStackTrace();
            }
        }

        // Title setup is posted only once the intro scene's assets are in, and only while
        // titlePosted is still false.
        if (GameIntroSequence.getContext(owner.sequence).mSceneManager.mGameIntroScene.getAssetsLoaded() && !titlePosted)
        {
            Gdx.app.postRunnable(new TitleSetupRunnable(this, creo));
        }

        // Both flags true means the data is loaded and the title is built, so the task stops
        // repeating here.
        if (titlePosted && owner.sequence.introFinished)
        {
            this.cancel();
        }
    }

    /**
     * Any cancel releases the paused intro timeline. With music on, looping is turned off and
     * MusicCompletionListener unpauses the timeline when the track ends; with music off, the
     * timeline is unpaused at once.
     */
    @Override
    public boolean cancel()
    {
        if (GameIntroSequence.getContext(owner.sequence).mSaveManager.MUSIC_OPTION.equals(ESwitch.ON))
        {
            GameIntroSequence.getContext(owner.sequence).mMusicManager.getCurrentMusic().setLooping(false);
            GameIntroSequence.getContext(owner.sequence).mMusicManager.getCurrentMusic().setOnCompletionListener(new MusicCompletionListener(this));
        } else
        {
            GameIntroSequence.getTimeLine(owner.sequence).unpauseTimeline();
        }
        return super.cancel();
    }
}
