package edu.zalteto.oop.collections;

/**
 * Elements live in elems[0..nelems), and elems.length always equals nelems, so every insert or
 * removal reallocates the whole array.
 */
public class ArrayList implements IList { 
	public static class Iterator implements ICollection.Iterator {  
		ArrayList owner;    
		int state;       
		Iterator(ArrayList v) { owner = v; state = 0; }   
		public boolean hasNext() { return state < owner.nelems; }
		public Object next()     { 
			// At the end this returns null rather than throwing, so callers cannot tell the end of
			// iteration apart from a stored null.
			if(state == owner.nelems) return null;
			return owner.elems[state++]; 
		} 
	}
	/**
	 * Crée un nouvel itérateur sur les éléments du vecteur.
	 */
	public ArrayList.Iterator iterator() { 
		return new ArrayList.Iterator(this); 
	} 

	Object[] elems; 
	int nelems;    

	/**
	 * Crée une liste vide.
	 * @see #ArrayList(Object[] array)
	 */
	public ArrayList() {
		elems = new Object[0];
		nelems = 0;
	}

	/**
	 * Crée une liste initialisée à partir d'un tableau d'éléments.
	 * @param array  tableau des éléments initiaux
	 */
	public ArrayList(Object[] array) {
		nelems = array.length;
		elems = new Object[nelems];
		for (int k = 0; k < nelems; k++) {
			elems[k] = array[k];
		}
	}

	/**
	 * Crée une liste par copie d'une autre liste.
	 * @param v  la liste à copier
	 */
	public ArrayList(ArrayList v) {
		nelems = v.nelems;
		elems = new Object[nelems];
		for (int k = 0; k < nelems; k++) {
			elems[k] = v.elems[k];
		}
	}

	/**
	 * Retourne le nombre d'éléments de la liste.
	 */
	@Override
	public int length() {
		return nelems;
	}

	/**
	 * Retourne l'élément à la position donnée.
	 *
	 * @param index  la position de l'élément à retourner
	 * @return l'élément demandé
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public Object elementAt(int index) {
		if(index < 0 || nelems <= index){
			throw new IndexOutOfBoundsException("Index is out of bounds");
		} else {
			return elems[index];
		}
	}

	/**
	 * Remplace l'élément à la position donnée par une autre valeur.
	 *
	 * @param index  la position de l'élément à remplacer
	 * @return l'ancienne valeur de l'élément remplacé
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public Object updateAt(int index, Object newElem) {
		if(index < 0 || nelems <= index){
			throw new IndexOutOfBoundsException("Index is out of bounds");
		} else {
			Object elem = elems[index];
			elems[index] = newElem;
			return elem;
		}
	}

	/**
	 * Ajoute l'élément à la position donnée. <p>
	 *
	 * Si <code>index</code> est supérieur à la taille de la liste,
	 * les positions intermédiaires seront remplies avec des valeurs nulles. </p>
	 *
	 * @param index la position de l'élément à insérer
	 * @param elem l'élément à ajouter
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public void insertAt(int index, Object elem) {
		int len;
		if(index < 0){
			throw new IndexOutOfBoundsException("Index is out of bounds");
		}
		// An index past the end grows the list to index + 1. For example, nelems 2 and index 4
		// gives length 5, with positions 2 and 3 set to null.
		if(index < nelems){ len = nelems + 1; }
		else { len = index + 1; }
		Object [] copy = new Object[len];
		for(int k = 0 ; k < len ; k++){
			// Positions after index take the old element one slot earlier, which shifts the tail
			// right by one.
			if(k == index){ copy[k] = elem; }
			else if(k > index) { copy[k] = elems[k - 1]; }
			else if(k < nelems){
				copy[k] = elems[k];
			}
			else{
				copy[k] = null;
			}
		}
		nelems = len;
		elems = copy;
	}

	/**
	 * Retire l'élément à la position donnée.
	 *
	 * @param index  l'emplacement de l'élément à retirer
	 * @return l'élément retiré, ou null si l'index est invalide
	 */
	@Override
	public Object removeAt(int index) {
		// An invalid index yields null here instead of an exception, unlike elementAt and
		// updateAt.
		if(index < 0 || nelems <= index){
			return null;
		} else {
			Object [] copy = new Object[nelems - 1];
			// This placeholder is always overwritten, because the loop visits index, which is
			// known to be valid.
			Object elem = new Object();
			for(int k = 0 ; k < nelems ; k++){
				if(k > index){ copy[k - 1] = elems[k]; }
				else if(k < index){ copy[k] = elems[k]; }
				else{ elem = elems[k]; }
			}
			elems = copy;
			nelems--;
			return elem;
		}
	}

	/**
	 * Retire un élément de la liste. <p>
	 *
	 * En cas de doublons, seul un élément est retiré.
	 * </p>
	 *
	 * @param elem  l'élément à retirer
	 * @return vrai si l'élément a été trouvé, faux sinon.
	 */
	@Override
	public boolean remove(Object elem) {
		boolean found = false;
		if(nelems > 0) {
			// The copy is one slot shorter because the last element is only kept when a match
			// shifts it down. If nothing matches, the copy is dropped and the list stays
			// unchanged.
			Object[] copy = new Object[nelems - 1];
			for (int k = 0; k < nelems; k++) {
				// This calls equals on the stored element, so a null stored before the first match
				// throws NullPointerException.
				if (!found && elems[k].equals(elem)) {
					found = true;
				} else if (found) {
					copy[k - 1] = elems[k];
				} else if (k < nelems - 1) {
					copy[k] = elems[k];
				}
			}
			if (found) {
				elems = copy;
				nelems--;
			}
		}
		return found;
	}

	/**
	 * Teste si la liste contient l'élément en argument.
	 *
	 * @param elem  l'élément à rechercher
	 * @return vrai si l'élément est trouvé, faux sinon.
	 */
	@Override
	public boolean contains(Object elem) {
		ArrayList.Iterator ite = iterator();
		while(ite.hasNext()){
			// As in remove, a null element in the list throws NullPointerException here.
			if(ite.next().equals(elem)) return true;
		}
		return false;
	}

	/**
	 * Recopie le contenu du vecteur dans le tableau en argument.
	 *
	 * @param elems  le tableau dans lequel recopier le contenu de la liste.
	 */
	@Override
	public void toArray(Object[] elems) {
		// The destination must hold at least nelems slots. Extra slots are left untouched.
		for(int k = 0 ; k < nelems ; k++){
			elems[k] = this.elems[k];
		}
	}
}
