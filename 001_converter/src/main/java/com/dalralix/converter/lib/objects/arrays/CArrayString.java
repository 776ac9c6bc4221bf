/*
 * Keeps a growable list of String values for the shared CArray base, backed by a String[] that
 * each change replaces with a new array. Inserts, deletes and shifts pass the current array,
 * wrapped in Arr, to inherited helpers, then store the returned array and reset m_data_total to
 * its length. Ordering is the natural String order, which is case-sensitive and by UTF-16 code
 * unit, so "B" sorts before "a". Search relies on isSorted, which only Sort sets and
 * AssignArray(CArrayString) can copy from its source.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayString extends CArray<String>{
	/**
	 * The backing storage starts empty rather than null. Its slots may hold null Strings, which
	 * Add and AssignArray accept.
	 */
	public String m_data[] = new String[0];
	/**
	 * Set to m_data.length after every change made in this class, while Total reads the array
	 * length directly.
	 */
	public int m_data_total = 0;

	public CArrayString(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() {
		return 14;
	}

	@Override
	public Object getEmptyArray(int size) {
		// Returns a new array whose slots all start as null.
		return new String[size];	
	}

	@Override
	protected String getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(String element, int position) {
		// An overwrite can break ordering, so the sorted flag is dropped before the store.
		isSorted = false;
		m_data[position] = element;
	}

	@Override
	protected Object getArray() {
		return m_data;
	}

	@Override
	protected void setArray(Object m_data) {
		// A non-String[] argument fails this cast with ClassCastException.
		this.m_data = (String[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		// Throws NullPointerException when a is null, and the ordering is case-sensitive.
		return ((String) a).compareTo((String) b);
	}

	/*-------------------public*/
	@Override
    public int Total() {
		return m_data.length;
	}
	@Override
    public void Clear() {
	    m_data = new String[0];
	    m_data_total = 0;
	    isSorted = false;
	}
	public void Sort() {
	    // A null element makes Arrays.sort throw NullPointerException, and isSorted is then left
	    // unchanged.
	    Arrays.sort(m_data);
	    isSorted = true;
	}
	public void Sort(int mode) {
		// The mode argument has no effect, and the data is always sorted ascending.
		Sort();
	}
	public boolean Add(String object) {
		isSorted = false;
		// Each Add copies the whole array into one a slot longer. For example, length 2 becomes 3
		// and the new String lands at index 2.
		final int newLen = m_data.length + 1;
		String[] newData = new String[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		m_data = newData;
		
		m_data[newLen - 1] = object;
		m_data_total = newLen;
		return true;
	}
	public void AddArray(String src[]) throws JFException {
		// Appending is an insert at position m_data.length, the current end.
		m_data = (String[]) superInsertArray(String.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}
	public void AddArray(CArrayString src) throws JFException {
		// Reads the other object's backing array directly, so its contents at call time are
		// appended.
		AddArray((String[]) src.getArray());
	}
	public boolean Insert(String element, int pos) {
		m_data = (String[]) superInsert(String.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}
	public boolean InsertArray(String src[], int pos) {
		m_data = (String[]) superInsertArray(String.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}
	public boolean InsertArray(CArrayString src, int pos) {
		m_data = (String[]) superInsertArray(String.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}	
	public boolean AssignArray(CArrayString src) {
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((String[]) src.getArray()).clone();
		m_data_total = m_data.length;
		return true;
	}
	public boolean AssignArray(String src[]) {
		this.isSorted = false;
		// The caller's array is stored as is, not copied, so writes through either reference show
		// in both. Its order is unknown, hence the flag is false.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}
	public boolean Update(int pos, String element) {
		return superUpdate(pos, element);
	}
	public boolean Shift(int pos, int shift) {
		m_data = (String[]) superShift(String.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}
	public boolean Delete(int pos) {
		m_data = (String[]) superDelete(String.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}	
	public boolean DeleteRange(int from, int to) {
		m_data = (String[]) superDeleteRange(String.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}	
	public String At(int pos) throws JFException {		
		try {
			// A negative or too-large pos makes the array access throw
			// ArrayIndexOutOfBoundsException, a subclass of the caught type. A stored null also
			// comes back as null, so the result alone cannot tell the two apart.
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {			
		};
		// out-of-range positions yield null
		return null;
	}			
	public boolean CompareArray(CArrayString src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));	
	}
	public boolean CompareArray(String src[]) throws JFException {
		return superCompareArray(new Arr(src));	
	}
	public boolean InsertSort(String element) {
		m_data = (String[]) superInsertSort(String.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}				
	public int Search(String element) {						
		// Binary search needs sorted data: unsorted contents and a miss both give -1.
		if (!isSorted)	return -1;	
		int idx = Arrays.binarySearch(m_data, element);
		// A miss gives binarySearch's negative insertion point, folded to -1. For example,
		// searching {"a","c"} for "b" yields -2 and returns -1. With duplicates any matching index
		// may be returned.
		return idx < 0 ? -1 : idx;
	}
	public int SearchGreat(String element) { return superSearchGreat(element); }
	public int SearchLess(String element) { 	return superSearchLess(element); }
	public int SearchGreatOrEqual(String element) { return superSearchGreatOrEqual(element); }
	public int SearchLessOrEqual(String element) { return superSearchLessOrEqual(element); }
	public int SearchFirst(String element) { return superSearchFirst(element); }
	public int SearchLast(String element) { return superSearchLast(element); }	
	public int SearchLinear(String element) { return superSearchLinear(element); }	
}
