package edu.zalteto.oop.collections;

public class HashTable implements IMap { 
	/**
	 * This is a fixed bucket count with no resizing, so chains grow linearly with the number of
	 * entries.
	 */
	static final int NBUCKETS = 16; 

	private static class Couple {  
		private Object key;      
		private Object value;    
	} 
	/**
	 * Each bucket is a list of Couple objects, and new couples are inserted at position 0.
	 */
	private IList[] bucket = new LinkedList[HashTable.NBUCKETS]; 

	/**
	 * Crée une table vide.
	 */
	public HashTable() {
		for (int k = 0; k < HashTable.NBUCKETS; k++) {
			bucket[k] = new LinkedList();
		}
	}

	// ----------------------------------------------------------------------
	// Itérateur
	// ----------------------------------------------------------------------
	public static class Iterator implements ICollection.Iterator {  
		/**
		 * 1 yields keys, -1 yields values, and any other value yields the Couple objects
		 * themselves.
		 */
		int mode;   

		ICollection.Iterator[] ite;    
		/**
		 * pos only moves forward. Buckets before pos are exhausted.
		 */
		int pos;   

		public Iterator(HashTable ht, int mode) {      
			this.mode = mode;      
			this.ite = new ICollection.Iterator[HashTable.NBUCKETS];      
			for(int k = 0; k < HashTable.NBUCKETS; k++)         
				ite[k] = ht.bucket[k].iterator();      
			pos = 0;
		}    

		public boolean hasNext() {      
			for(int k = pos; k < HashTable.NBUCKETS; k++)         
				if(ite[k].hasNext()) return true;      
			return false;      
		}    

		public Object next() {      
			Couple elem = null;      
			// Calling this with no remaining element runs pos past NBUCKETS and throws
			// ArrayIndexOutOfBoundsException, so check hasNext first.
			while(elem==null) {            
				if(ite[pos].hasNext()) 
					elem = (Couple)ite[pos].next();         
				else 
					pos++;      
			}      
			if(mode==1) return elem.key;
			else if(mode==-1) return elem.value;
			else return elem;
		} 
	} 
	public HashTable.Iterator keys()   { return new HashTable.Iterator(this, 1); }
	public HashTable.Iterator values() { return new HashTable.Iterator(this, -1); }
	public HashTable.Iterator elems()  { return new HashTable.Iterator(this, 0); }

	// ----------------------------------------------------------------------
	// Interface des tables de hachage
	// ----------------------------------------------------------------------

	/**
	 * Retourne le nombre d'éléments de la table.
	 */
	public int length() {
		int len = 0;
		for(int k = 0 ; k < HashTable.NBUCKETS ; k++){
			len += bucket[k].length();
		}
		return len;
	}

	/**
	 * Retourne la valeur associée à une clé.
	 * @param key  la clé
	 * @return la valeur correspondante si elle existe, null sinon.
	 */
	public Object get(Object key) {
		// The remainder can be negative for a negative hashCode, so abs maps it into 0..15. For
		// example, -17 % 16 = -1, which becomes bucket 1. A null key throws NullPointerException.
		int code = Math.abs(key.hashCode() % HashTable.NBUCKETS);
		ICollection.Iterator ite = bucket[code].iterator();
		Couple elem = null;
		while(ite.hasNext()){
			elem = (Couple) ite.next();
			if(key.equals(elem.key)) return elem.value;
		}
		return null;
	}


	/**
	 * Ajoute une nouvelle association clé-valeur à la table. <p>
	 *
	 * Cette méthode remplace l'ancienne valeur (si elle existe).
	 * </p>
	 *
	 * @param key la clé
	 * @param value  la valeur à associer
	 * @return l'ancienne valeur si elle existe, null sinon.
	 */
	public Object put(Object key, Object value) {
		int code = Math.abs(key.hashCode() % HashTable.NBUCKETS);
		ICollection.Iterator ite = bucket[code].iterator();
		Couple elem = null;
		Object valueReturned = null;
		boolean found = false;
		while(ite.hasNext()){
			elem = (Couple) ite.next();
			if(key.equals(elem.key)) { valueReturned = elem.value; elem.value = value; found = true; }
		}
		if(!found){
			elem = new Couple();
			elem.key = key;
			elem.value = value;
			bucket[code].insertAt(0, elem);
		}
		return valueReturned;
	}

	/**
	 * Retire une association clé-valeur de la table.
	 * @param key  la clé à retirer
	 * @return la valeur correspondante si elle existe, null sinon.
	 */
	public Object remove(Object key) {
		int code = Math.abs(key.hashCode() % HashTable.NBUCKETS);
		ICollection.Iterator ite = bucket[code].iterator();
		Couple elem = null;
		while(ite.hasNext()){
			elem = (Couple) ite.next();
			if(key.equals(elem.key)) {
				// Removal goes through the bucket's equals-based remove. Couple does not override
				// equals, so this matches this exact couple.
				bucket[code].remove(elem);
				return elem.value;
			}
		}
		return null;
	}

	/**
	 * Teste si une clé existe dans la table.
	 * @param key  la clé à rechercher
	 * @return vrai si la clé existe, faux sinon
	 */
	public boolean contains(Object key) {
		int code = Math.abs(key.hashCode() % HashTable.NBUCKETS);
		ICollection.Iterator ite = bucket[code].iterator();
		while(ite.hasNext()){
			if(key.equals(((Couple) ite.next()).key)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Recopie les clés dans un tableau.
	 * @param elems  le tableau de destination.
	 */
	public void keysToArray(Object[] elems) {
		// The destination must hold at least length() entries.
		HashTable.Iterator ite = this.keys();
		int k = 0;
		while(ite.hasNext()){
			elems[k] = ite.next();
			k++;
		}
	}

	/**
	 * Recopie les valeurs dans un tableau.
	 * @param elems  le tableau de destination.
	 */
	public void valuesToArray(Object[] elems) {
		HashTable.Iterator ite = this.values();
		int k = 0;
		while(ite.hasNext()){
			elems[k] = ite.next();
			k++;
		}
	}

	// Itérateur
	public ICollection.Iterator iterator() {
		return new HashTable.Iterator(this, 0);
	}

	/**
	 * Recopie la table dans un tableau.
	 * @param elems  le tableau de destination.
	 */
	@Override
	public void toArray(Object[] elems) {
		HashTable.Iterator ite = this.elems();
		int k = 0;
		while(ite.hasNext()){
			elems[k] = ite.next();
			k++;
		}
	}
}
