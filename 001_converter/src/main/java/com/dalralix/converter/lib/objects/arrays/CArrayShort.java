/*
 * Keeps a growable list of short values for the shared CArray base, backed by a plain short[] that
 * is replaced rather than resized. Mutating calls wrap the current array in Arr, pass it to
 * inherited helpers, take back a new array and reset m_data_total to its length. The isSorted flag
 * set by Sort gates Search. Add, setElement, Clear and AssignArray(short[]) clear that flag, so a
 * Sort call must come between such a change and a Search.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayShort extends CArray<Short>{
	/**
	 * The backing storage is exactly as long as the element count. It starts empty rather than
	 * null, so Total and the copy in Add work on a new object.
	 */
	public short m_data[] = new short[0];
	/**
	 * Set to m_data.length after every change made in this class, while Total reads the array
	 * length directly.
	 */
	public int m_data_total = 0;

	public CArrayShort(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() {
		return 4;
	}

	@Override
	public Object getEmptyArray(int size) {
		// Returns a new primitive array whose slots all start at 0.
		return new short[size];	
	}

	@Override
	protected Short getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(Short element, int position) {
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
		// A non-short[] argument fails this cast with ClassCastException.
		this.m_data = (short[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		return ((Short) a).compareTo((Short) b);
	}

	/*-------------------public*/
	@Override
    public int Total() {
		return m_data.length;
	}
	@Override
    public void Clear() {
	    m_data = new short[0];
	    m_data_total = 0;
	    isSorted = false;
	}
	public void Sort() {
	    Arrays.sort(m_data);
	    isSorted = true;
	}
	/**
	 * The mode argument has no effect, and the data is always sorted ascending.
	 */
	public void Sort(int mode) {
		Sort();
	}
	public boolean Add(short object) {
		isSorted = false;
		// Each Add copies the whole array into one a slot longer, so n adds cost O(n²) copying.
		// For example, length 3 becomes 4 and the new value lands at index 3.
		final int newLen = m_data.length + 1;
		short[] newData = new short[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		m_data = newData;
		
		m_data[newLen - 1] = object;
		m_data_total = newLen;
		return true;
	}
	public void AddArray(short src[]) throws JFException {
		// Appending is an insert at position m_data.length, the current end.
		m_data = (short[]) superInsertArray(short.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}
	public void AddArray(CArrayShort src) throws JFException {
		// Reads the other object's backing array directly, so its contents at call time are
		// appended.
		AddArray((short[]) src.getArray());
	}
	public boolean Insert(short element, int pos) {
		m_data = (short[]) superInsert(short.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}
	public boolean InsertArray(short src[], int pos) {
		m_data = (short[]) superInsertArray(short.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}
	public boolean InsertArray(CArrayShort src, int pos) {
		m_data = (short[]) superInsertArray(short.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}	
	public boolean AssignArray(CArrayShort src) {
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((short[]) src.getArray()).clone();
		m_data_total = m_data.length;
		return true;
	}
	public boolean AssignArray(short src[]) {
		this.isSorted = false;
		// The caller's array is stored as is, not copied, so later writes through either reference
		// show in both. Its order is unknown, hence the flag is false.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}
	public boolean Update(int pos, short element) {
		return superUpdate(pos, element);
	}
	public boolean Shift(int pos, int shift) {
		m_data = (short[]) superShift(short.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}
	public boolean Delete(int pos) {
		m_data = (short[]) superDelete(short.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}	
	public boolean DeleteRange(int from, int to) {
		m_data = (short[]) superDeleteRange(short.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}	
	public short At(int pos) throws JFException {		
		try {
			// A negative or too-large pos makes the array access throw
			// ArrayIndexOutOfBoundsException, a subclass of the caught type.
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {			
		};
		// out-of-range positions yield 0
		return 0;
	}			
	public boolean CompareArray(CArrayShort src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));	
	}
	public boolean CompareArray(short src[]) throws JFException {
		return superCompareArray(new Arr(src));	
	}
	public boolean InsertSort(short element) {
		m_data = (short[]) superInsertSort(short.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}				
	public int Search(short element) {						
		// Binary search needs sorted data: unsorted contents and a miss both give -1.
		if (!isSorted)	return -1;	
		int idx = Arrays.binarySearch(m_data, element);
		// A miss gives binarySearch's negative insertion point, folded to -1, and with duplicates
		// any matching index may come back. For example, searching {1,3,5} for 4 yields -3 and
		// returns -1.
		return idx < 0 ? -1 : idx;
	}
	public int SearchGreat(short element) { return superSearchGreat(element); }
	public int SearchLess(short element) { 	return superSearchLess(element); }
	public int SearchGreatOrEqual(short element) { return superSearchGreatOrEqual(element); }
	public int SearchLessOrEqual(short element) { return superSearchLessOrEqual(element); }
	public int SearchFirst(short element) { return superSearchFirst(element); }
	public int SearchLast(short element) { return superSearchLast(element); }	
	public int SearchLinear(short element) { return superSearchLinear(element); }	
}
