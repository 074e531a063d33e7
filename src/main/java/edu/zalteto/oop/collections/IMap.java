/*
 * Key-value map contract over ICollection; the hash table implements it with sixteen linked-list
 * buckets of key-value couples.
 */
package edu.zalteto.oop.collections;

public interface IMap extends ICollection {
	public ICollection.Iterator keys();

	public ICollection.Iterator values();

	public Object get(Object key);

	public Object put(Object key, Object value);

	public Object remove(Object key);

	public boolean contains(Object key);

	public void keysToArray(Object[] elems);

	public void valuesToArray(Object[] elems);
}
