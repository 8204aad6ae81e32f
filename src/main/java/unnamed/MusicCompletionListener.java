/*
 * Called when the intro music track ends after IntroLoadTask.cancel turned looping off. It starts
 * the main menu scene's background music with the false flag and then resumes the intro timeline.
 */
package unnamed;

import com.badlogic.gdx.audio.Music;

import dratalor.evocreo.sequences.GameIntroSequence;

class MusicCompletionListener implements Music.OnCompletionListener {
    final IntroLoadTask loadTask;

    MusicCompletionListener(IntroLoadTask loadTask)
    {
        this.loadTask = loadTask;
    }

    @Override
    public void onCompletion(Music music)
    {
        GameIntroSequence.getContext(loadTask.owner.sequence).mMusicManager.playBackgroundMusic(GameIntroSequence.getContext(loadTask.owner.sequence).mSceneManager.mMainMenuScene.getSceneType(), false);
        GameIntroSequence.getTimeLine(loadTask.owner.sequence).unpauseTimeline();
    }
}
