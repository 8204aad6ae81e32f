/*
 * A timeline item in which Tias and the player face down and exclaim while Dolda and the three
 * commanders each walk a straight line. It resumes the timeline before registering the paths, and
 * every path has a null listener, so the timeline never waits for any of the four walks.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.util.TMXMap.PathUtil;

public class NpcWalkDownItem extends TimeLineItem {

    final AlphiteCutscene cutscene;

    public NpcWalkDownItem(AlphiteCutscene pCutscene) {
        this.cutscene = pCutscene;
    }

    @Override
    public void procedure() {
        AlphiteCutscene.getTiasSprite(cutscene).setDirection(EDirections.DOWN);
        // exclaim gets no callback here, so nothing waits for these exclaims either.
        AlphiteCutscene.getTiasSprite(cutscene).exclaim(null);
        AlphiteCutscene.getPlayerSprite(cutscene).setDirection(EDirections.DOWN);
        AlphiteCutscene.getPlayerSprite(cutscene).exclaim(null);
        // The 0.5f argument goes straight to unpauseTimeline; AstarPathRegisterItem uses the same
        // value.
        cutscene.unpauseTimeline(0.5f);
        // Each path has exactly two points, as sized by PathArray(2): the sprite's current
        // position and the point 80 further along y, both truncated to int. A sprite at (100,
        // 200.7) runs from (100, 200) to (100, 280), because the 80 is added before the cast.
        cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints((new PathModifier.PathArray(2))
                .to((int) AlphiteCutscene.getDoldaSprite(cutscene).getX(), (int) AlphiteCutscene.getDoldaSprite(cutscene).getY())
                .to((int) AlphiteCutscene.getDoldaSprite(cutscene).getX(), (int) (AlphiteCutscene.getDoldaSprite(cutscene).getY() + 80)),
                AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteCutscene.getContext(cutscene)),
                AlphiteCutscene.getDoldaSprite(cutscene), AlphiteCutscene.getContext(cutscene), null);
        // The same two-point path, 80 along y, built for commander 1.
        cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints((new PathModifier.PathArray(2))
                .to((int) AlphiteCutscene.getCommander1Sprite(cutscene).getX(), (int) AlphiteCutscene.getCommander1Sprite(cutscene).getY())
                .to((int) AlphiteCutscene.getCommander1Sprite(cutscene).getX(), (int) (AlphiteCutscene.getCommander1Sprite(cutscene).getY() + 80)),
                AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteCutscene.getContext(cutscene)),
                AlphiteCutscene.getCommander1Sprite(cutscene), AlphiteCutscene.getContext(cutscene), null);
        // The same path for commander 2.
        cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints((new PathModifier.PathArray(2))
                .to((int) AlphiteCutscene.getCommander2Sprite(cutscene).getX(), (int) AlphiteCutscene.getCommander2Sprite(cutscene).getY())
                .to((int) AlphiteCutscene.getCommander2Sprite(cutscene).getX(), (int) (AlphiteCutscene.getCommander2Sprite(cutscene).getY() + 80)),
                AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteCutscene.getContext(cutscene)),
                AlphiteCutscene.getCommander2Sprite(cutscene), AlphiteCutscene.getContext(cutscene), null);
        // The same path for commander 3.
        cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints((new PathModifier.PathArray(2))
                .to((int) AlphiteCutscene.getCommander3Sprite(cutscene).getX(), (int) AlphiteCutscene.getCommander3Sprite(cutscene).getY())
                .to((int) AlphiteCutscene.getCommander3Sprite(cutscene).getX(), (int) (AlphiteCutscene.getCommander3Sprite(cutscene).getY() + 80)),
                AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteCutscene.getContext(cutscene)),
                AlphiteCutscene.getCommander3Sprite(cutscene), AlphiteCutscene.getContext(cutscene), null);
    }
}
