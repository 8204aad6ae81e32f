/*
 * When the phase timeline finishes, this records the battle's turn count as an analytics event. It
 * then hands the outcome to the scene's finish routine for this kind of battle and fully heals
 * party members with an active clone trait. Last, it deletes the phase timeline. The phase is
 * reached only through Phase3's static accessors, and the win flag is fixed at construction.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase3;

import java.util.HashMap;

public class PostBattleHandler extends TimeLineHandler {

    private final boolean playerWon;
    final Phase3 phase;

    public PostBattleHandler(Phase3 phase,
                             String name,
                             boolean repeat,
                             EvoCreoMain context,
                             boolean playerWon) {
        super(name, repeat, context);
        this.phase = phase;
        this.playerWon = playerWon;
    }

    @Override
    public void onFinish() {
        HashMap<String, String> battleDetails = new HashMap<>();
        battleDetails.put("Turn Counter", Integer.toString(BattleScene.mTurnCounter));
        Phase3.getContext(phase).mFacade
                .tagEvent("Battle Data",
                          battleDetails);
        // NPC battles are tested before multiplayer, so a scene that reports both takes the NPC
        // branch. Anything that is neither is finished as a wild battle.
        if (Phase3.getScene(phase).isNPCBattle()) {
            Phase3.getScene(phase).finishNPCBattle(playerWon);
        } else if (Phase3.getScene(phase).isMultiplayer()) {
            // The multiplayer finish takes an index rather than a flag: a player win passes 0 and
            // a loss passes 1.
            Phase3.getScene(phase).finishMultiplayer(playerWon
                                                  ? 0
                                                  : 1);
        } else {
            Phase3.getScene(phase).finishWildBattle();
        }
        // Creos with an active clone trait are fully healed after the battle
        for (int i = 0, length = Phase3.getContext(phase).mSceneManager.mWorldScene.getPlayerParty().length; i < length; i++) {
            Creo creo = Phase3.getContext(phase).mSceneManager.mWorldScene.getPlayerParty()[i];
            // Empty party slots are null and are skipped.
            if (creo != null &&
                    creo
                            .mTraitActive
                            .equals(ECreo_Traits.CLONE)) {
                CreoMethodsHP.fullRecover(creo);
            }
        }
        // The timeline is deleted only after all the finish work above has used the phase.
        phase.mPhaseSequence.deleteTimeline();
    }
}
