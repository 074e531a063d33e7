package edu.zalteto.oop.collections;

import static edu.zalteto.oop.collections.ArrayListTest.content;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LinkedListTest {
	@Test
	void buildAndRead() {
		assertEquals(0, new LinkedList().length());
		LinkedList l = new LinkedList(new Object[]{ "a", "b", "c" });
		assertEquals(3, l.length());
		assertEquals("b", l.elementAt(1));
		ICollection.Iterator ite = l.iterator();
		assertEquals("a", ite.next());
		assertEquals("b", ite.next());
		assertEquals("c", ite.next());
		assertFalse(ite.hasNext());

		LinkedList copy = new LinkedList(l);
		copy.updateAt(0, "z");
		copy.insertAt(3, "d");
		assertArrayEquals(new Object[]{ "a", "b", "c" }, content(l));
		assertArrayEquals(new Object[]{ "z", "b", "c", "d" }, content(copy));
		assertThrows(IndexOutOfBoundsException.class, () -> l.elementAt(-1));
		assertThrows(IndexOutOfBoundsException.class, () -> l.elementAt(3));
	}

	@Test
	void edit() {
		LinkedList l = new LinkedList(new Object[]{ "b", "d" });
		l.insertAt(0, "a");
		l.insertAt(2, "c");
		l.insertAt(4, "e");
		l.insertAt(7, "h");
		assertArrayEquals(new Object[]{ "a", "b", "c", "d", "e", null, null, "h" }, content(l));
		assertEquals("c", l.updateAt(2, "C"));
		assertEquals("C", l.removeAt(2));
		assertThrows(IndexOutOfBoundsException.class, () -> l.removeAt(7));
		assertThrows(IndexOutOfBoundsException.class, () -> l.removeAt(-1));
		assertThrows(IndexOutOfBoundsException.class, () -> l.insertAt(-1, "x"));
		assertArrayEquals(new Object[]{ "a", "b", "d", "e", null, null, "h" }, content(l));
	}

	@Test
	void removeTakesOneOfTwoDuplicates() {
		LinkedList l = new LinkedList(new Object[]{ "a", "b", "a" });
		assertTrue(l.remove(new String("a")));
		assertArrayEquals(new Object[]{ "b", "a" }, content(l));
		assertFalse(l.remove("x"));
		assertEquals(2, l.length());
	}

	@Test
	void appendAfterRemovingTailOrPaddingLandsAtEnd() {
		LinkedList l = new LinkedList(new Object[]{ "a", "b", "c" });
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

	@Test
	void containsComparesWithEquals() {
		LinkedList l = new LinkedList(new Object[]{ 1000, "fig" });
		assertTrue(l.contains(Integer.valueOf(1000)));
		assertTrue(l.contains(new String("fig")));
		assertFalse(l.contains("pear"));
	}
}
