/*
 * Positional list contract on top of ICollection, implemented by both the array-backed list and
 * the linked list.
 */
package edu.zalteto.oop.collections;

public interface IList extends ICollection {

	public Object elementAt(int index);

	public Object updateAt(int index, Object elem);

	public void insertAt(int index, Object elem);

	public Object removeAt(int index);

	public boolean remove(Object elem);

	public boolean contains(Object elem);

	public void toArray(Object[] elems);
}
