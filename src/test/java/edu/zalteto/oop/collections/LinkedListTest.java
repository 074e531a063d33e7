/*
 * Runs the shared list rules against LinkedList and adds two cases: removeAt throws on an
 * out-of-range index, and inserting at the end still appends after the tail was removed or the
 * list was padded.
 */
package edu.zalteto.oop.collections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LinkedListTest extends IListTest {
	IList list(Object[] array) { return new LinkedList(array); }

	IList copy(IList l) { return new LinkedList((LinkedList) l); }

	@Test
	void removeAtThrowsOnBadIndex() {
		LinkedList l = new LinkedList();
		assertThrows(IndexOutOfBoundsException.class, () -> l.removeAt(0));
		l.insertAt(0, "a");
		assertThrows(IndexOutOfBoundsException.class, () -> l.removeAt(1));
		assertThrows(IndexOutOfBoundsException.class, () -> l.removeAt(-1));
		assertEquals(1, l.length());
	}

	@Test
	void appendAfterRemovingTailOrPaddingLandsAtEnd() {
		LinkedList l = new LinkedList(new Object[]{ "a", "b", "c" });
		// The tail is removed twice, once by index and once by value, and inserting at index 2
		// must still land after "b".
		l.removeAt(2);
		l.insertAt(2, "d");
		l.remove("d");
		l.insertAt(2, "e");
		assertArrayEquals(new Object[]{ "a", "b", "e" }, content(l));

		LinkedList padded = new LinkedList();
		padded.insertAt(2, "x");
		padded.insertAt(3, "y");
		assertArrayEquals(new Object[]{ null, null, "x", "y" }, content(padded));
	}
}
