/*
 * Finish handler for DirectionalWalkTimelineItem. It resumes the timeline only if the walk step
 * did not already do so. It then sets the walked sprite's facing from getDirectionToNextTile,
 * given the cell position of the player's tile at index 0 and the sprite.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

        class DirectionalWalkFinishListener extends OnStatusUpdateListener {
                final DirectionalWalkTimelineItem parent;
                private final boolean unpauseFirst;
                private final CreoWorldSprite sprite;

                DirectionalWalkFinishListener(DirectionalWalkTimelineItem parent, boolean shouldUnpauseFirst, CreoWorldSprite sprite)  {
                this.parent = parent;
                this.unpauseFirst = shouldUnpauseFirst;
                this.sprite = sprite;
                }

                @Override
                public void onFinish() {
                // This mirrors the check in DirectionalWalkTimelineItem, with the same flag, so
                // each walk resumes the timeline exactly once and never twice.
                if (!this.unpauseFirst) {
                this.parent.cutscene.unpauseTimeline();
                }
                EDirections finalDirection = EDirections.getDirectionToNextTile(GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.parent.cutscene).mCellLocation.get(GolgoFarmIntroCutsceneP1.getPlayerSprite(this.parent.cutscene).getLocationTiles()[0]), this.sprite);
                this.sprite.setDirection(finalDirection);
                }
                }
