/*
 * Checks the key-value table through its public calls: put returns the value it replaces, get and
 * remove return null for an absent key, and length counts each distinct key once. Separate cases
 * cover a key stored with a null value, integer keys including a negative one, and enumeration of
 * forty entries through array copies and four iterators.
 */
package edu.zalteto.oop.collections;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HashTableTest {
	@Test
	void storeAndLookUp() {
		HashTable h = new HashTable();
		assertNull(h.put("k", "v"));
		assertEquals("v", h.put("k", "w"));
		assertEquals(1, h.length());
		assertEquals("w", h.get("k"));
		assertTrue(h.contains("k"));
		assertNull(h.get("absent"));
		assertFalse(h.contains("absent"));
	}

	@Test
	void putOnKeyWithNullValueReplacesIt() {
		HashTable h = new HashTable();
		// Storing null returns null, and the next put on the same key also returns null because
		// null was the held value; the key is still counted once.
		assertNull(h.put("k", null));
		assertNull(h.put("k", "v"));
		assertEquals(1, h.length());
		assertEquals("v", h.remove("k"));
		assertFalse(h.contains("k"));
		assertNull(h.get("k"));
	}

	@Test
	void negativeAndCollidingKeys() {
		HashTable h = new HashTable();
		h.put(1, "one");
		// The test name treats these keys as colliding, and the later removal of 1 must not cut 17
		// off from lookup.
		h.put(17, "seventeen");
		h.put(-17, "minus");
		assertEquals(3, h.length());
		assertEquals("one", h.get(1));
		assertEquals("seventeen", h.get(17));
		assertEquals("minus", h.get(-17));
		assertEquals("one", h.remove(1));
		assertEquals("seventeen", h.get(17));
	}

	@Test
	void remove() {
		HashTable h = new HashTable();
		h.put("a", 1);
		h.put("b", 2);
		assertEquals(1, h.remove("a"));
		assertFalse(h.contains("a"));
		assertNull(h.get("a"));
		assertEquals(1, h.length());
		assertNull(h.remove("a"));
		assertEquals(1, h.length());
	}

	@Test
	void enumerate() {
		HashTable h = new HashTable();
		for (int k = 0; k < 40; k++) h.put("k" + k, k);
		Object[] keys = new Object[40];
		Object[] values = new Object[40];
		h.keysToArray(keys);
		h.valuesToArray(values);
		java.util.Set<Object> seen = new java.util.HashSet<>();
		for (int k = 0; k < 40; k++) {
			// Each key must appear once, and values[k] must be the value of keys[k], so both array
			// copies follow the same order.
			assertTrue(seen.add(keys[k]));
			assertEquals(h.get(keys[k]), values[k]);
		}
		Object[] couples = new Object[40];
		h.toArray(couples);
		assertEquals(40, new java.util.HashSet<>(java.util.Arrays.asList(couples)).size());
		ICollection.Iterator[] ites = { h.keys(), h.values(), h.elems(), h.iterator() };
		for (ICollection.Iterator ite : ites) {
			int n = 0;
			for (; ite.hasNext(); n++) ite.next();
			assertEquals(40, n);
		}
	}
}
