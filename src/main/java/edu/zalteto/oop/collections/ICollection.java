/*
 * Common collection contract: hasNext/next iteration, element count, and copying elements into an
 * array.
 */
package edu.zalteto.oop.collections;

public interface ICollection {
	public interface Iterator {
		public boolean hasNext();
		public Object next();
	}
	public ICollection.Iterator iterator();

	public int length();
	public void toArray(Object[] elems);
}
