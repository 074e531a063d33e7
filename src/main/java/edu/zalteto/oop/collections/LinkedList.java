package edu.zalteto.oop.collections;

public class LinkedList implements IList {   
	// Cellules de la liste chainée  
	private static class Cell {      
		Cell next;      
		Object elem;       
		/**
		 * This links itself after prev, so callers only need to update head or last.
		 */
		Cell(Cell prev, Cell next, Object elem) {         
			if(prev!=null) prev.next = this;         
			this.elem = elem;         
			this.next = next;      
		}      
		Cell(Object elem) {         
			this.elem = elem;         
			this.next = null;      
		}   
	} 
	Cell head;  
	int ncells;   
	/**
	 * last must always point to the final cell, or be null when the list is empty. Appends past
	 * the end start from it.
	 */
	Cell last; 

	// ----------------------------------------------------------------------
	// Itérateur
	// ----------------------------------------------------------------------
	public static class Iterator implements ICollection.Iterator {  
		Cell current;    
		Iterator(LinkedList l) { current = l.head; }    
		public boolean hasNext() { return current != null; }   
		public Object next() {       
			Object elem = current.elem;       
			// next walks until the cell after the tail. Calling it again after that throws
			// NullPointerException.
			if(current.next!=null) current = current.next;      
			else current = null;       
			return elem;      
		}  
	} 

	// Itérateur
	public LinkedList.Iterator iterator() {
		return new LinkedList.Iterator(this);
	} 

	// ----------------------------------------------------------------------
	// Constructeurs
	// ----------------------------------------------------------------------

	/**
	 * Crée une liste vide.
	 * @see #LinkedList(Object[] array)
	 */
	public LinkedList() {
		head = last = null;
		ncells = 0;
	}

	/**
	 * Crée une liste initialisée à partir d'un tableau d'éléments.
	 * @param array  tableau des éléments initiaux.
	 */
	public LinkedList(Object[] array) {
		// ncells is set from the array length before the cells are built, and it equals the number
		// of cells created.
		ncells = array.length;

		if (ncells == 0) {
			head = last = null;
		} else {
			head = new Cell(array[0]);

			Cell tail = head;
			for (int k = 1; k < ncells; k++) {
				tail = new Cell(tail, null, array[k]);
			}
			last = tail;
		}
	}

	/**
	 * Crée une liste par copie d'une autre liste.
	 * @param l la liste à copier.
	 */
	public LinkedList(LinkedList l) {
		ncells = l.ncells;
		if (ncells == 0) {
			head = last = null;

		} else {
			LinkedList.Iterator ite = l.iterator();
			head = new Cell(ite.next()); //On initialise head et tail
			Cell tail = head;
			while (ite.hasNext()) { //On itère les cellules suivantes et on les ajoute progressivement
				tail = new Cell(tail, null, ite.next());
			}
			last = tail; //On met à jour last
		}
	}

	// ----------------------------------------------------------------------
	// Interface des listes chainées
	// ----------------------------------------------------------------------
	private void check(int idx) {
		if(idx>=0 && idx<ncells) return;
		throw new IndexOutOfBoundsException(Integer.toString(idx));
	}

	/**
	 * Retourne le nombre d'éléments de la liste.
	 */
	@Override
	public int length() {
		return ncells;
	}

	/**
	 * Retourne l'élément à la position donnée.
	 * @param index  la position de l'élément à retourner
	 * @return l'élément demandé
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public Object elementAt(int index) {
		check(index);

		Cell research = head;
		for(int k = 0 ; k < index ; k++){
			research = research.next;
		}
		return research.elem;
	}

	/**
	 * Remplace l'élément à la position donnée par une autre valeur.
	 * @param index  la position de l'élément à remplacer
	 * @return l'ancienne valeur de l'élément remplacé
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public Object updateAt(int index, Object newElem) {
		check(index);

		Cell research = head;
		for(int k = 0 ; k < index ; k++){
			research = research.next;
		}
		Object old = research.elem;
		research.elem = newElem;
		return old;
	}

	/**
	 * Ajoute l'élément à la position donnée. <p>
	 *
	 * Si <code>index</code> est supérieur à la taille de la liste,
	 * les positions intermédiaires seront remplies avec des valeurs nulles. </p>
	 * @param index  la position de l'élément à insérer
	 * @param elem  l'élément à insérer
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public void insertAt(int index, Object elem) {
		if(index < 0){ throw new IndexOutOfBoundsException(Integer.toString(index)); }
		else if(index == 0){
			head = new Cell(null, head, elem);
			// If the list was empty, the new head is also the tail.
			if(head.next == null){ last = head; }
			ncells++;
		}
		else {
			// An empty list with index > 0 gets a null placeholder at position 0, so last is
			// non-null for the padding loop below.
			if(head == null){
				head = new Cell(null, null, null);
				last = head;
				ncells++;
			}
			Cell c = head;
			if(ncells <= index){
				c = last;
				// This appends null cells from last until position index - 1 exists. For example,
				// 2 cells and index 4 adds nulls at positions 2 and 3, then elem at 4.
				for(int k = ncells ; k < index ; k++){
					if(c.next == null){
						c.next = new Cell(c, null, null);
						ncells++;
					}
					c = c.next;
				}
				c.next = new Cell(c, c.next, elem);
				ncells++;
				last = c.next;
			}
			else{
				// This stops at the cell before index, so the new cell is spliced in between. last
				// does not change because index < ncells.
				for(int k = 0 ; k < index - 1 ; k++){
					c = c.next;
				}
				c.next = new Cell(c, c.next, elem);
				ncells++;
			}
		}
	}

	/**
	 * Retire l'élément à la position donnée.
	 * @param index  l'emplacement de l'élément à retirer
	 * @return l'élément retiré
	 * @throws IndexOutOfBoundsException si l'accès est illégal
	 */
	@Override
	public Object removeAt(int index) {
		check(index);

		// This placeholder is always replaced, because check has already validated index.
		Object elem = new Object();

		if(index == 0){
			elem = head.elem;
			if(head.next == null){
				head = last = null;
			}
			else {
				head = head.next;
			}
		}
		else{
			Cell c = head;
			for(int k = 0 ; k < index - 1 ; k++){
				c = c.next;
			}
			// Removing the tail moves last back to its predecessor.
			if(c.next == last){ last = c; }
			elem = c.next.elem;
			c.next = c.next.next;
		}
		ncells--;
		return elem;
	}

	/**
	 * Retire un élément de la liste. <p>
	 *
	 * En cas de doublons, seul un élément est retiré.
	 * </p>
	 * @param elem  l'élément à retirer
	 * @return vrai si l'élément a été trouvé, faux sinon.
	 */
	@Override
	public boolean remove(Object elem) {
		if(ncells == 0) return false;
		Cell c = head;
		// Calling equals on the stored element means a null element at the head throws
		// NullPointerException.
		if(c.elem.equals(elem)){
			head = c.next;
			ncells--;
			if(ncells==0) last = null;
		}
		else {
			while (c.next != null) {
				if (c.next.elem.equals(elem)) {
					// Cells do not override equals, so this compares cell identity.
					if(c.next.equals(last)){ last = c; }
					c.next = c.next.next;
					ncells--;
					return true;
				}
				c = c.next;
			}
			return false;
		}
		return true;
	}

	/**
	 * Teste si le liste contient l'élément en argument.
	 * @param elem  l'élément à rechercher
	 * @return vrai si l'élément est trouvé, faux sinon.
	 */
	@Override
	public boolean contains(Object elem) {
		LinkedList.Iterator ite = iterator();
		while(ite.hasNext()){
			if(ite.next().equals(elem)) return true;
		}
		return false;
	}

	/**
	 * Recopie le contenu de la liste dans le tableau en argument.
	 * @param elems  le tableau dans lequel recopier le contenu de la liste.
	 */
	@Override
	public void toArray(Object[] elems) {
		LinkedList.Iterator ite = iterator();
		int k = 0;
		while(ite.hasNext()){
			elems[k] = ite.next();
			k++;
		}
	}
}
