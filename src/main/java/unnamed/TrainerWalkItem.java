/*
 * Timeline step that walks a trainer up to the player. From the trainer's facing it picks a target
 * beside the player and turns the player toward the trainer. Then it either resumes the timeline
 * at once when the trainer already stands there, or registers a path whose finish listener resumes
 * it.
 */
package unnamed;

import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TrainerWalkItem extends TimeLineItem
{
	final EncounterSequence encounterSequence;
	private final OverWorldSprite overSprite;
	private final PlayerWorldSprite playerSprite;

	public TrainerWalkItem(EncounterSequence encounterSequence, OverWorldSprite overSprite,
			PlayerWorldSprite playerSprite)
	{
		this.encounterSequence = encounterSequence;
		this.overSprite = overSprite;
		this.playerSprite = playerSprite;
	}

	public void procedure()
	{
		// The trainer's current facing is its direction of approach; NONE is rejected below by
		// throwing an Error.
		EDirections direction = EDirections.getSpriteDirection(overSprite);
		float trailingX = 0;
		float trailingY = 0;
		float targetX = playerSprite.getX();
		float targetY = playerSprite.getY();
		float currentOverX = overSprite.getX();
		float currentOverY = overSprite.getY();

		// Without a trailing sprite both trailing coordinates stay 0.
		if (playerSprite.getTrailingSprite() != null)
		{
			trailingX = playerSprite.getTrailingSprite().getX();
			trailingY = playerSprite.getTrailingSprite().getY();
		}
		
		// Stop next to the player, on the side the NPC approaches from.
		switch (direction)
		{
		case UP:
			targetY -= 20.0F;
			playerSprite.setDirection(EDirections.DOWN);
			break;
		case DOWN:
			targetY += 20.0F;
			playerSprite.setDirection(EDirections.UP);
			break;
		case LEFT:
			targetX += 32.0F;
			playerSprite.setDirection(EDirections.RIGHT);
			break;
		case RIGHT:
			targetX -= 32.0F;
			playerSprite.setDirection(EDirections.LEFT);
			break;
		case NONE:
			throw new Error("The NPC has no Direction! Check EDirections.");
		default:
			break;
		}
		
		// When the player's trailing sprite sits exactly on the target spot, CreoReposition is
		// applied to the player before the trainer moves.
		if(trailingY == targetY && trailingX == targetX){
			cutsceneUtil.CreoReposition(playerSprite, EncounterSequence.getMain(encounterSequence));
		}
		if (currentOverX == targetX && currentOverY == targetY)
		{
			EncounterSequence.getTimeLine(encounterSequence).unpauseTimeline();
		}
		else
		{
			// The path has two points: the trainer's current position and the target.
			PathModifier.PathArray path = new PathModifier.PathArray(2).to(currentOverX, currentOverY).to(targetX, targetY);

			// Distance is counted in the same 32 and 20 steps used for the offsets: a trainer 96
			// px left of the target gives disX 9 and disY 0, so duration is 3, the path time is
			// 1.95 and the int argument is 2.
			double disX = Math.pow((targetX - currentOverX) / 32.0F, 2.0);
			double disY = Math.pow((targetY - currentOverY) / 20.0F, 2.0);

			float duration = (float) Math.sqrt((float) (disY + disX));
			overSprite.getPathHandler().registerLoopPath(path, duration * 0.65f, false, 0.65f,
					(int) duration - 1, true, true, new TrainerWalkFinishListener(this, overSprite, direction));
		}
	}
}
