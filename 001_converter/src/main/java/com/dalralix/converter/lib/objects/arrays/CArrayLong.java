/*
 * Keeps a list of long values in a plain array sized exactly to its count, for the inherited
 * CArray helpers. Each editing method wraps the array in Arr, passes it to a superclass helper,
 * stores the returned array and sets m_data_total to its length. Sort turns on isSorted, and
 * setElement, Add, Clear and the raw-array AssignArray turn it off; Search only finds values while
 * it is on.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayLong extends CArray<Long>
{

	/**
	 * Its length is the element count, with no reserve, and m_data_total follows it after every
	 * replacement made in this class.
	 */
	public long[] m_data = new long[0];
    public int m_data_total = 0;
    
	public CArrayLong(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() {
		return 10;
	}

	@Override
	public Object getEmptyArray(int size) {
		return new long[size];
	}

	@Override
	protected Long getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(Long element, int position) {
		// Overwriting a slot may break the order, so isSorted is dropped.
		this.isSorted = false;
		m_data[position] = element;
	}

	@Override
	protected Object getArray() {
		return m_data;
	}

	@Override
	protected void setArray(Object m_data) {
		// Uses the passed array itself, and the total becomes its length.
		this.m_data = (long[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		// Exact Long ordering, with no tolerance.
		return ((Long)a).compareTo((Long)b);
	}

	@Override
	public int Total() {
		return m_data.length;
	}

	@Override
	public void Clear() {
		m_data = new long[0];
		m_data_total = 0;
		isSorted = false;
	}

	public void Sort() {
		// Ascending in-place sort; setting isSorted lets Search use binary search.
		Arrays.sort(m_data);
		isSorted = true;
	}

	public void Sort(int mode) {
		// The mode value is not used.
		Sort();
	}

	public boolean Add(long object) {
		// Grows by exactly one slot per call: the old values are copied into the new array and the
		// new value goes last.
		this.isSorted = false;
		final int newLen = m_data.length+1;
		long[] newData = new long[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		this.m_data = newData;
		m_data[newLen - 1] = object;
		this.m_data_total = newLen;
		return true;
	}

	public void AddArray(long[] src) throws JFException {
		// Inserting at the end position appends src after the current values.
		m_data = (long[]) superInsertArray(long.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}

	public void AddArray(CArrayLong src) throws JFException {
		AddArray((long[]) src.getArray());
	}

	public boolean Insert(long element, int pos) {
		m_data = (long[]) superInsert(long.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(long[] src, int pos) {
		m_data = (long[]) superInsertArray(long.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(CArrayLong src, int pos) {
		m_data = (long[]) superInsertArray(long.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(CArrayLong src) {
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((long[]) src.getArray()).clone();
        m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(long[] src) {
		this.isSorted = false;
		// The caller's array becomes the store itself, so writes from either side are visible to
		// the other; isSorted is reset because its order is unknown.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}

	public boolean Update(int pos, long element) {
		return superUpdate(pos, element);
	}

	public boolean Shift(int pos, int shift) {
		m_data = (long[]) superShift(long.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}

	public boolean Delete(int pos) {
		m_data = (long[]) superDelete(long.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean DeleteRange(int from, int to) {
		m_data = (long[]) superDeleteRange(long.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}

	public long At(int pos) throws JFException {
		// Any out-of-range index, negative included, returns 0, so 0 is both a stored value and
		// the failure result.
		try {
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {
			return 0;
		}
	}

	public boolean CompareArray(CArrayLong src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));
	}

	public boolean CompareArray(long[] src) throws JFException {
		return superCompareArray(new Arr(src));
	}

	public boolean InsertSort(long element) {
		m_data = (long[]) superInsertSort(long.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}

	public int Search(long element) {
		if (!isSorted) {
			// Without a Sort since the last order-breaking change, the search is not attempted and
			// -1 is returned.
			return -1;
		}
		int idx = Arrays.binarySearch(m_data, element);
		// A miss gives binarySearch's negative insertion point, which becomes -1; with duplicates,
		// any matching index may come back.
		return idx < 0 ? -1 : idx;
	}

	public int SearchGreat(long element) {
		return superSearchGreat(element);
	}

	public int SearchLess(long element) {
		return superSearchLess(element);
	}

	public int SearchGreatOrEqual(long element) {
		return superSearchGreatOrEqual(element);
	}

	public int SearchLessOrEqual(long element) {
		return superSearchLessOrEqual(element);
	}

	public int SearchFirst(long element) {
		return superSearchFirst(element);
	}

	public int SearchLast(long element) {
		return superSearchLast(element);
	}

	public int SearchLinear(long element) {
		return superSearchLinear(element);
	}

}
