/*
 * Keeps a list of float values in a plain array sized exactly to its count, and lets the inherited
 * CArray helpers work on that array. Editing methods wrap the array in Arr, pass it to a
 * superInsert, superShift or superDelete helper, store the array that comes back, and set
 * m_data_total to its length. isSorted is set by Sort and cleared by setElement, Add, Clear and
 * the raw-array AssignArray, and Search returns a match only while it is set. Equality and compare
 * treat values within delta of each other as equal.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayFloat extends CArray<Float>
{
	/**
	 * Tolerance used by areEqual and compare; with the default 0.0, only a zero difference counts
	 * as equal.
	 */
	double delta = 0.0;
	public float[] m_data = new float[0];
    public int m_data_total = 0;
    
	public CArrayFloat(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() {
		return 12;
	}

	@Override
	public Object getEmptyArray(int size) {
		return new float[size];
	}

	@Override
	protected Float getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(Float element, int position) {
		// A direct write can break the order, so isSorted is cleared and Search returns -1 until
		// Sort runs again.
		this.isSorted = false;
		m_data[position] = element;
	}

	@Override
	protected Object getArray() {
		return m_data;
	}

	@Override
	protected void setArray(Object m_data) {
		// Takes the given array by reference and takes its length as the new total.
		this.m_data = (float[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		// Values within delta are treated as equal even where compareTo would order them: with
		// delta 0.01, compare(1.005f, 1.0f) gives 0 and compare(1.02f, 1.0f) gives 1.
		if (areEqual((Float) a, (Float) b)) {
			return 0;
		} else {
			return ((Float)a).compareTo((Float)b);
		}
	}

	public void Delta(double delta) {
		this.delta = delta;
	}

	@Override
	public boolean areEqual(Float firstElem, Float secondElem) {
		// The difference is computed in float and widened to double; both bounds are inclusive, so
		// with delta 0.5 the values 2.5 and 2.0 are equal.
		double diff = firstElem - secondElem;
		boolean isEqual = -delta <= diff && diff <= delta;
		return isEqual;
	}

	@Override
	public int Total() {
		return m_data.length;
	}

	@Override
	public void Clear() {
		m_data = new float[0];
		m_data_total = 0;
		isSorted = false;
	}

	public void Sort() {
		// Arrays.sort gives ascending float order, with -0.0 before 0.0 and NaN last.
		Arrays.sort(m_data);
		isSorted = true;
	}

	public void Sort(int mode) {
		// The mode argument is ignored, so the order is always ascending.
		Sort();
	}

	/**
	 * Each call copies the whole array, so n adds cost O(n^2).
	 */
	public boolean Add(float object) {
		this.isSorted = false;
		final int newLen = m_data.length+1;
		float[] newData = new float[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		this.m_data = newData;
		m_data[newLen - 1] = object;
		this.m_data_total = newLen;
		return true;
		
	}

	public void AddArray(float[] src) throws JFException {
		// Inserting at the current length puts src after all existing elements.
		m_data = (float[]) superInsertArray(float.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}

	public void AddArray(CArrayFloat src) throws JFException {
		// Passes src's backing array itself, not a copy, to the float[] overload.
		AddArray((float[]) src.getArray());
	}

	public boolean Insert(float element, int pos) {
		m_data = (float[]) superInsert(float.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(float[] src, int pos) {
		m_data = (float[]) superInsertArray(float.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(CArrayFloat src, int pos) {
		m_data = (float[]) superInsertArray(float.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(CArrayFloat src) {
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((float[]) src.getArray()).clone();
        m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(float[] src) {
		this.isSorted = false;
		// The caller's array is kept as it is, so setElement writes show up in it and the caller's
		// own writes show up here; the order of its contents is unknown, so isSorted is cleared.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}

	public boolean Update(int pos, float element) {
		return superUpdate(pos, element);
	}

	public boolean Shift(int pos, int shift) {
		m_data = (float[]) superShift(float.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}

	public boolean Delete(int pos) {
		m_data = (float[]) superDelete(float.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean DeleteRange(int from, int to) {
		m_data = (float[]) superDeleteRange(float.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}

	public float At(int pos) throws JFException {
		// An index that is negative or past the end returns 0, the same as a stored 0; for example
		// At(3) on three elements returns 0.
		try {
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {
			return 0;
		}
	}

	public boolean CompareArray(CArrayFloat src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));
	}

	public boolean CompareArray(float[] src) throws JFException {
		return superCompareArray(new Arr(src));
	}

	public boolean InsertSort(float element) {
		m_data = (float[]) superInsertSort(float.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}

	public int Search(float element) {
		if (!isSorted) {
			return -1;
		}
		// This match is exact and does not use delta; a negative insertion point from binarySearch
		// is turned into -1.
		int idx = Arrays.binarySearch(m_data, element);
		return idx < 0 ? -1 : idx;
	}

	public int SearchGreat(float element) {
		return superSearchGreat(element);
	}

	public int SearchLess(float element) {
		return superSearchLess(element);
	}

	public int SearchGreatOrEqual(float element) {
		return superSearchGreatOrEqual(element);
	}

	public int SearchLessOrEqual(float element) {
		return superSearchLessOrEqual(element);
	}

	public int SearchFirst(float element) {
		return superSearchFirst(element);
	}

	public int SearchLast(float element) {
		return superSearchLast(element);
	}

	public int SearchLinear(float element) {
		return superSearchLinear(element);	
	}

}
