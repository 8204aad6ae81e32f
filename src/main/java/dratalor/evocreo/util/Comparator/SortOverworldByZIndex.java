/*
 * Orders scene2d actors by getZIndex, highest first. When both actors are null the result is 1,
 * because the first check wins.
 */
package dratalor.evocreo.util.Comparator;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.Serializable;
import java.util.Comparator;

public class SortOverworldByZIndex implements Serializable, Comparator<Actor>
{

	private static final long serialVersionUID = 794503041939055423L;
	
	@Override
	public int compare(Actor actor1, Actor actor2) {
		// Null actors go last; otherwise sort by descending z-index.
		if (actor1 == null)
			return 1;
		else if (actor2 == null)
            return -1;
		else
			return (int) (actor2.getZIndex() - actor1.getZIndex());
	}

}
