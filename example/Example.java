import edu.zalteto.oop.collections.*;

/**
 * Range les mots donnés dans une ArrayList et une LinkedList, puis compte chaque mot dans une
 * HashTable.
 */
public class Example {
	public static void main(String[] args) {
		print("ArrayList", new ArrayList(args));
		print("LinkedList", new LinkedList(args));

		HashTable counts = new HashTable();
		for (int k = 0; k < args.length; k++) {
			Object n = counts.get(args[k]);
			// A word not counted yet reads as null from get, so it starts at 1. Each later
			// occurrence adds one to the stored Integer.
			counts.put(args[k], n == null ? 1 : (Integer) n + 1);
		}
		HashTable.Iterator ite = counts.keys();
		while (ite.hasNext()) {
			Object word = ite.next();
			System.out.println(word + " : " + counts.get(word));
		}
	}

	// Affiche les éléments d'une collection entre crochets.
	static void print(String name, ICollection c) {
		StringBuilder line = new StringBuilder(name + " : [");
		ICollection.Iterator ite = c.iterator();
		while (ite.hasNext()) {
			line.append(ite.next());
			// The separator goes only between elements, so the output reads [a, b] with no
			// trailing comma.
			if (ite.hasNext()) line.append(", ");
		}
		System.out.println(line.append("]"));
	}
}
