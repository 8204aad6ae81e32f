/*
 * Mutable int holder whose index starts at -1 until assigned.
 */
package unnamed;

class IndexHolder
{
	public int index;
	
	IndexHolder()
	{
		index = -1;
	}
}
