/*
 * Keeps a list of CObject references in a plain array sized exactly to its count, for the
 * inherited CArray helpers. Each editing method wraps the array in Arr, passes it to a superclass
 * helper, stores the returned array and sets m_data_total to its length. Ordering for Sort,
 * compare and Search comes from the elements' own compareTo. Sort sets isSorted, and setElement,
 * Add, Clear and the raw-array AssignArray clear it. Detach joins a read and a Delete so the
 * removed object goes back to the caller.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.CObject;

import java.util.Arrays;

public class CArrayObj extends CArray<CObject> {

	boolean freeMode = true;
	public CObject[] m_data = new CArrayObj[0];
	public int m_data_total = 0;

	public CArrayObj(IMql5Functions connector) {
		super(connector);
	}

	@Override
	public int Type() throws JFException {
		return 30584;
	}

	public boolean FreeMode() {
		return freeMode;
	}

	public void FreeMode(boolean mode) {
		freeMode = mode;
	}

	public boolean Reserve(int size) {
		return true;
	}

	public boolean CreateElement() {
		return true;
	}

	public CObject Detach(int pos) {
		// The element is read before Delete runs, so the removed reference can be returned; a bad
		// index throws here before anything is deleted.
		CObject object = getElement(pos);
		Delete(pos);
		return object;
	}

	@Override
	public Object getEmptyArray(int size) {
		return new CObject[size];
	}

	@Override
	protected CObject getElement(int i) {
		return m_data[i];
	}

	@Override
	protected void setElement(CObject element, int position) {
		this.isSorted = false;
		// Replacing a reference may break the order, so isSorted is cleared.
		m_data[position] = element;
	}

	@Override
	protected Object getArray() {
		return m_data;
	}

	@Override
	protected void setArray(Object m_data) {
		// The given array is used by reference, and its length becomes the total.
		this.m_data = (CObject[]) m_data;
		this.m_data_total = this.m_data.length;
	}

	@Override
	protected int compare(Object a, Object b) {
		// Uses CObject's own compareTo, the same ordering Sort and Search rely on.
		return ((CObject) a).compareTo((CObject) b);
	}

	@Override
	public int Total() {
		return m_data.length;
	}

	@Override
	public void Clear() {
		m_data = new CObject[0];
		m_data_total = 0;
		isSorted = false;
	}

	public void Sort() {
		// Arrays.sort on objects is stable, so equal elements keep their order; a null element
		// makes it throw NullPointerException.
		Arrays.sort(m_data);
		isSorted = true;
	}

	public void Sort(int mode) {
		Sort();
	}

	public boolean Add(CObject object) {
		// Adding clears isSorted even when the new element is larger than all others.
		this.isSorted = false;
		final int newLen = m_data.length + 1;
		CObject[] newData = new CObject[newLen];
		System.arraycopy(m_data, 0, newData, 0, m_data.length);
		this.m_data = newData;
		// A null reference is stored like any other element.
		m_data[newLen - 1] = object;
		this.m_data_total = newLen;
		return true;

	}

	public void AddArray(CObject[] src) throws JFException {
		m_data = (CObject[]) superInsertArray(CObject.class, new Arr(m_data), new Arr(src), m_data.length);
		m_data_total = m_data.length;
	}

	public void AddArray(CArrayObj src) throws JFException {
		AddArray((CObject[]) src.getArray());
	}

	public boolean Insert(CObject element, int pos) {
		m_data = (CObject[]) superInsert(CObject.class, new Arr(m_data), element, pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(CObject[] src, int pos) {
		m_data = (CObject[]) superInsertArray(CObject.class, new Arr(m_data), new Arr(src), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean InsertArray(CArrayObj src, int pos) {
		m_data = (CObject[]) superInsertArray(CObject.class, new Arr(m_data), new Arr(src.getArray()), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(CArrayObj src) {
		// Only the array of references is cloned, so both objects hold the same CObject instances,
		// and a change made inside one element is seen through both.
		this.isSorted = src.isSorted;
		// The source array is copied, so later in-place Update calls on either object do not
		// affect the other.
		m_data = ((CObject[]) src.getArray()).clone();
		m_data_total = m_data.length;
		return true;
	}

	public boolean AssignArray(CObject[] src) {
		this.isSorted = false;
		// The caller's array itself becomes the store, so later writes on either side show through
		// the other; isSorted is cleared because its order is unknown.
		m_data = src;
		m_data_total = m_data.length;
		return true;
	}

	public boolean Update(int pos, CObject element) {
		return superUpdate(pos, element);
	}

	public boolean Shift(int pos, int shift) {
		m_data = (CObject[]) superShift(CObject.class, new Arr(m_data), pos, shift);
		m_data_total = m_data.length;
		return true;
	}

	public boolean Delete(int pos) {
		m_data = (CObject[]) superDelete(CObject.class, new Arr(m_data), pos);
		m_data_total = m_data.length;
		return true;
	}

	public boolean DeleteRange(int from, int to) {
		m_data = (CObject[]) superDeleteRange(CObject.class, new Arr(m_data), from, to);
		m_data_total = m_data.length;
		return true;
	}

	public CObject At(int pos) throws JFException {
		// A negative or too-large index returns null, the same as a stored null element.
		try {
			return getElement(pos);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	public boolean CompareArray(CArrayObj src) throws JFException {
		return superCompareArray(new Arr(src.getArray()));
	}

	public boolean CompareArray(CObject[] src) throws JFException {
		return superCompareArray(new Arr(src));
	}

	public boolean InsertSort(CObject element) {
		m_data = (CObject[]) superInsertSort(CObject.class, new Arr(m_data), element);
		m_data_total = m_data.length;
		return true;
	}

	public int Search(CObject element) {
		// An unsorted array always gives -1, and so does a miss after Sort.
		if (!isSorted) {
			return -1;
		}
		// binarySearch compares with compareTo; when several elements are equal, the index it
		// returns may be any one of them.
		int idx = Arrays.binarySearch(m_data, element);
		return idx < 0 ? -1 : idx;
	}

	public int SearchGreat(CObject element) {
		return superSearchGreat(element);
	}

	public int SearchLess(CObject element) {
		return superSearchLess(element);
	}

	public int SearchGreatOrEqual(CObject element) {
		return superSearchGreatOrEqual(element);
	}

	public int SearchLessOrEqual(CObject element) {
		return superSearchLessOrEqual(element);
	}

	public int SearchFirst(CObject element) {
		return superSearchFirst(element);
	}

	public int SearchLast(CObject element) {
		return superSearchLast(element);
	}

	public int SearchLinear(CObject element) {
		return superSearchLinear(element);
	}

}
