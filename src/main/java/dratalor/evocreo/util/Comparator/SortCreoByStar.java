/*
 * Orders Creo by rank from highest to lowest, because the first rank is subtracted from the
 * second; nulls compare equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByStar implements Serializable, Comparator<Creo>
{
	private static final long serialVersionUID = -4526785656970708466L;

	@Override
	public int compare(Creo creo1, Creo creo2)
	{
		if(creo1 == null || creo2 == null)
			return 0;
		return (creo2.getRank() - creo1.getRank());
	}
}
