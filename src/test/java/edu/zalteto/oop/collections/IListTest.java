/*
 * Subclasses supply a factory from an array and a copy constructor, and each test here runs once
 * for each subclass. The tests cover reading by index and by iterator, independence of a copy,
 * insertion past the end padding with nulls, update and removal returning the old element, and
 * search and removal by equality.
 */
package edu.zalteto.oop.collections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Les règles communes à ArrayList et LinkedList.
 */
abstract class IListTest {
	abstract IList list(Object[] array);

	abstract IList copy(IList l);

	/**
	 * Copies a collection into an array sized by length(), so the arrays compared later hold
	 * exactly the stored elements.
	 */
	static Object[] content(ICollection c) {
		Object[] a = new Object[c.length()];
		c.toArray(a);
		return a;
	}

	@Test
	void buildAndRead() {
		IList l = list(new Object[]{ "a", "b", "c" });
		assertEquals(3, l.length());
		assertEquals("b", l.elementAt(1));
		ICollection.Iterator ite = l.iterator();
		assertEquals("a", ite.next());
		assertEquals("b", ite.next());
		assertEquals("c", ite.next());
		assertFalse(ite.hasNext());

		IList copy = copy(l);
		copy.updateAt(0, "z");
		copy.insertAt(3, "d");
		assertArrayEquals(new Object[]{ "a", "b", "c" }, content(l));
		assertArrayEquals(new Object[]{ "z", "b", "c", "d" }, content(copy));
		assertThrows(IndexOutOfBoundsException.class, () -> l.elementAt(-1));
		assertThrows(IndexOutOfBoundsException.class, () -> l.elementAt(3));
	}

	@Test
	void edit() {
		IList l = list(new Object[]{ "b", "d" });
		l.insertAt(0, "a");
		l.insertAt(2, "c");
		l.insertAt(4, "e");
		// Index 7 on a five-element list leaves slots 5 and 6 as null before "h".
		l.insertAt(7, "h");
		assertArrayEquals(new Object[]{ "a", "b", "c", "d", "e", null, null, "h" }, content(l));
		assertEquals("c", l.updateAt(2, "C"));
		assertEquals("C", l.removeAt(2));
		assertArrayEquals(new Object[]{ "a", "b", "d", "e", null, null, "h" }, content(l));
		assertThrows(IndexOutOfBoundsException.class, () -> l.insertAt(-1, "x"));
	}

	@Test
	void removeTakesOneOfTwoDuplicates() {
		IList l = list(new Object[]{ "a", "b", "a" });
		// A new String equal to "a" removes only the first match, at index 0, so equality and not
		// identity decides.
		assertTrue(l.remove(new String("a")));
		assertArrayEquals(new Object[]{ "b", "a" }, content(l));
		assertFalse(l.remove("x"));
		assertEquals(2, l.length());
	}

	@Test
	void containsComparesWithEquals() {
		IList l = list(new Object[]{ 1000, "fig" });
		assertTrue(l.contains(Integer.valueOf(1000)));
		assertTrue(l.contains(new String("fig")));
		assertFalse(l.contains("pear"));
	}
}
