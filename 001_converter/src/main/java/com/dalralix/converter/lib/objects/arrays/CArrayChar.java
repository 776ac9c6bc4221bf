/*
 * Stores chars in a plain char[] that is replaced rather than resized on append, insert and
 * delete, with m_data_total set to the new length after each replacement. Editing, comparison and
 * ordered searches go through the CArray helpers with char.class as the component type, while Sort
 * and Search use the java.util.Arrays routines. Ordered searches give -1 until Sort or setSorted
 * marks the data sorted.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayChar extends CArray<Character> {
    /**
     * Public backing array; the inherited helpers return replacement arrays that are stored here.
     */
    public char[] m_data = new char[0];
    /**
     * Kept equal to m_data.length after each change, though Total reads the length directly.
     */
    public int m_data_total = 0;

    public CArrayChar(IMql5Functions connector) {
        super(connector);
    }

    @Override
    public int Type() {
        return 2;
    }

    @Override
    public Object getEmptyArray(int size) {
        return new char[size];
    }

    @Override
    protected Character getElement(int i) {
        return m_data[i];
    }

    @Override
    protected void setElement(Character element, int position) {
        // An overwrite may break the order, so the flag is cleared.
        isSorted = false;
        m_data[position] = element;
    }

    @Override
    protected Object getArray() {
        return m_data;
    }

    @Override
    protected void setArray(Object m_data) {
        // Takes the array as given and recounts m_data_total from it.
        this.m_data = (char[]) m_data;
        this.m_data_total = this.m_data.length;
    }


    @Override
    protected int compare(Object a, Object b) {
        return ((Character) a).compareTo((Character) b);
    }

    @Override
    public int Total() {
        return m_data.length;
    }

    @Override
    public void Clear() {
        m_data = new char[0];
        m_data_total = 0;
        isSorted = false;
    }

    public void Sort() {
        // Sorts by char code, the same order Character.compareTo uses in compare, so the binary
        // searches agree with the sort.
        Arrays.sort(m_data);
        isSorted = true;
    }

    /**
     * mode is not read; the order is always ascending.
     */
    public void Sort(int mode) {
        Sort();
    }

    /**
     * Builds a copy one longer on each call, so n appends copy on the order of n² elements in
     * total.
     */
    public boolean Add(char object) {
        isSorted = false;
        int newLen = m_data.length + 1;
        char[] newData = new char[newLen];
        System.arraycopy(this.m_data, 0, newData, 0, m_data.length);
        m_data = newData;
        m_data[newLen - 1] = object;
        m_data_total = newLen;
        return true;
    }

    public void AddArray(char[] src) throws JFException {
        // Appending is an insert at index length.
        m_data = (char[]) superInsertArray(char.class, new Arr(m_data), new Arr(src), m_data.length);
        m_data_total = m_data.length;
    }

    public void AddArray(CArrayChar src) throws JFException {
        AddArray((char[]) src.getArray());
    }

    public boolean Insert(char element, int pos) {
        m_data = (char[]) superInsert(char.class, new Arr(m_data), element, pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean InsertArray(char[] src, int pos) {
        m_data = (char[]) superInsertArray(char.class, new Arr(m_data), new Arr(src), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean InsertArray(CArrayChar src, int pos) {
        m_data = (char[]) superInsertArray(char.class, new Arr(m_data), new Arr(src.getArray()), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean AssignArray(CArrayChar src) {
        // The flag is copied with the data because the copy keeps the same order.
        this.isSorted = src.isSorted;
        // The source array is copied, so later in-place Update calls on either object do not
        // affect the other.
        m_data = ((char[]) src.getArray()).clone();
        m_data_total = m_data.length;
        return true;
    }

    public boolean AssignArray(char[] src) {
        this.isSorted = false;
        // Keeps the caller's array itself, so Update writes into it and the caller's own edits
        // show here.
        m_data = src;
        m_data_total = m_data.length;
        return true;
    }

    public boolean Update(int pos, char element) {
        return superUpdate(pos, element);
    }

    public boolean Shift(int pos, int shift) {
        m_data = (char[]) superShift(char.class, new Arr(m_data), pos, shift);
        m_data_total = m_data.length;
        return true;
    }

    public boolean Delete(int pos) {
        m_data = (char[]) superDelete(char.class, new Arr(m_data), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean DeleteRange(int from, int to) {
        m_data = (char[]) superDeleteRange(char.class, new Arr(m_data), from, to);
        m_data_total = m_data.length;
        return true;
    }

    /**
     * An index outside 0..Total()-1 returns char 0 instead of throwing.
     */
    public char At(int pos) throws JFException {
        try {
            return getElement(pos);
        } catch (IndexOutOfBoundsException e) {
        }
        return 0;
    }

    public boolean CompareArray(CArrayChar src) throws JFException {
        return superCompareArray(new Arr(src.getArray()));
    }

    public boolean CompareArray(char[] src) throws JFException {
        return superCompareArray(new Arr(src));
    }

    /**
     * Inserts only when the data is marked sorted; otherwise m_data keeps the same contents.
     */
    public boolean InsertSort(char element) {
        m_data = (char[]) superInsertSort(char.class, new Arr(m_data), element);
        m_data_total = m_data.length;
        return true;
    }

    /**
     * Uses the library binary search; a missing key gives -1, not the nearest index.
     */
    public int Search(char element) {
        if (!isSorted) {
            return -1;
        }
        // With duplicates the search may land on any one of their indices; SearchFirst and
        // SearchLast find the ends of the run.
        int idx = Arrays.binarySearch(m_data, element);
        return idx < 0 ? -1 : idx;
    }

    public int SearchGreat(char element) {
        return superSearchGreat(element);
    }

    public int SearchLess(char element) {
        return superSearchLess(element);
    }

    public int SearchGreatOrEqual(char element) {
        return superSearchGreatOrEqual(element);
    }

    public int SearchLessOrEqual(char element) {
        return superSearchLessOrEqual(element);
    }

    public int SearchFirst(char element) {
        return superSearchFirst(element);
    }

    public int SearchLast(char element) {
        return superSearchLast(element);
    }

    public int SearchLinear(char element) {
        return superSearchLinear(element);
    }

}
