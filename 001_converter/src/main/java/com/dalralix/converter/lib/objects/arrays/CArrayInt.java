/*
 * Keeps a list of int values in a plain array sized exactly to its count, for the inherited CArray
 * helpers. Each editing method wraps the array in Arr, passes it to a superclass helper, stores
 * the returned array and sets m_data_total to its length. Sort sets isSorted, and setElement, Add,
 * Clear and the raw-array AssignArray clear it; Search gives a result only while it is set.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayInt extends CArray<Integer>
{

	/**
	 * Has no spare capacity: its length is the element count, and m_data_total is set to match
	 * whenever a method here replaces it.
	 */
	public int[] m_data = new int[0];
    public int m_data_total = 0;
    
	public CArrayInt(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() {
		return 7;
	}

	@Override
	public Object getEmptyArray(int size) {
		return new int[size];
	}

	@Override
	protected Integer getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(Integer element, int position) {
		// An in-place write can break the order, so Search stays off until the next Sort.
		this.isSorted = false;
		m_data[position] = element;
	}

	@Override
	protected Object getArray() {
		return m_data;
	}

	@Override
	protected void setArray(Object m_data) {
		// The passed array is used by reference, and its length becomes the total.
		this.m_data = (int[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		// Plain Integer ordering with no tolerance, unlike the float list.
		return ((Integer)a).compareTo((Integer)b);
	}

	@Override
	public int Total() {
		return m_data.length;
	}

	@Override
	public void Clear() {
		m_data = new int[0];
		m_data_total = 0;
		isSorted = false;
	}

	public void Sort() {
		// Sorts ascending in place and turns on binary Search.
		Arrays.sort(m_data);
		isSorted = true;
	}

	public void Sort(int mode) {
		// mode has no effect; the result is ascending order.
		Sort();
	}

	public boolean Add(int object) {
		// Each call makes an array one slot longer, copies the old values in front and puts the
		// new value at index length-1.
		this.isSorted = false;
		final int newLen = m_data.length+1;
		int[] newData = new int[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		this.m_data = newData;
		m_data[newLen - 1] = object;
		this.m_data_total = newLen;
		return true;
	}

	public void AddArray(int[] src) throws JFException {
		// Using the current length as the insert position appends the whole of src.
		m_data = (int[]) superInsertArray(int.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}

	public void AddArray(CArrayInt src) throws JFException {
		AddArray((int[]) src.getArray());
	}

	public boolean Insert(int element, int pos) {
		m_data = (int[]) superInsert(int.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(int[] src, int pos) {
		m_data = (int[]) superInsertArray(int.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(CArrayInt src, int pos) {
		m_data = (int[]) superInsertArray(int.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(CArrayInt src) {
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((int[]) src.getArray()).clone();
        m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(int[] src) {
		this.isSorted = false;
		// No copy is made, so this object and the caller share one array; isSorted is cleared
		// because its order is unknown.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}

	public boolean Update(int pos, int element) {
		return superUpdate(pos, element);
	}

	public boolean Shift(int pos, int shift) {
		m_data = (int[]) superShift(int.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}

	public boolean Delete(int pos) {
		m_data = (int[]) superDelete(int.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean DeleteRange(int from, int to) {
		m_data = (int[]) superDeleteRange(int.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}

	public int At(int pos) throws JFException {
		// Negative or too-large indexes give 0 rather than an exception, so a stored 0 cannot be
		// told apart; At(-1) returns 0.
		try {
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {
			return 0;
		}
	}

	public boolean CompareArray(CArrayInt src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));
	}

	public boolean CompareArray(int[] src) throws JFException {
		return superCompareArray(new Arr(src));
	}

	public boolean InsertSort(int element) {
		m_data = (int[]) superInsertSort(int.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}

	public int Search(int element) {
		if (!isSorted) {
			return -1;
		}
		// A missing value, like unsorted data, gives -1.
		int idx = Arrays.binarySearch(m_data, element);
		// With repeated values, binarySearch may return any one of their positions, not
		// necessarily the first.
		return idx < 0 ? -1 : idx;
	}

	public int SearchGreat(int element) {
		return superSearchGreat(element);
	}

	public int SearchLess(int element) {
		return superSearchLess(element);
	}

	public int SearchGreatOrEqual(int element) {
		return superSearchGreatOrEqual(element);
	}

	public int SearchLessOrEqual(int element) {
		return superSearchLessOrEqual(element);
	}

	public int SearchFirst(int element) {
		return superSearchFirst(element);
	}

	public int SearchLast(int element) {
		return superSearchLast(element);
	}

	public int SearchLinear(int element) {
		return superSearchLinear(element);
	}

}
