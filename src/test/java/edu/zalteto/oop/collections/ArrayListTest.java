/*
 * Runs the shared list rules against ArrayList, and checks that its removeAt answers null and
 * leaves the length unchanged when the index is out of range.
 */
package edu.zalteto.oop.collections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrayListTest extends IListTest {
	IList list(Object[] array) { return new ArrayList(array); }

	IList copy(IList l) { return new ArrayList((ArrayList) l); }

	@Test
	void removeAtReturnsNullOnBadIndex() {
		ArrayList l = new ArrayList();
		assertNull(l.removeAt(0));
		l.insertAt(0, "a");
		assertNull(l.removeAt(1));
		assertNull(l.removeAt(-1));
		assertEquals(1, l.length());
	}
}
