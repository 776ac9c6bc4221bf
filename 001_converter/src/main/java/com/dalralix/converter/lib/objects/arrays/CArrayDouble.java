/*
 * Stores doubles in a plain double[] that is replaced rather than resized on append, insert and
 * delete, with m_data_total tracking the new length. Equality uses a tolerance: two values are
 * equal, and compare as 0, when their difference lies within ±delta, which starts at 0 and is set
 * by Delta. This tolerance drives CompareArray, the ordered searches, SearchLinear, InsertSort
 * placement, Maximum and Minimum, but not Sort or Search, which use the exact java.util.Arrays
 * routines. Ordered searches give -1 until Sort or setSorted marks the data sorted.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

import java.util.Arrays;

public class CArrayDouble extends CArray<Double> {
    /**
     * Tolerance for equality, inclusive at both ends; 0 means only an exact difference of zero
     * matches.
     */
    double delta = 0;

    public double[] m_data = new double[0];
    public int m_data_total = 0;

    public CArrayDouble(IMql5Functions connector) {
        super(connector);
    }

    @Override
    public int Type() {
        return 13;
    }

    @Override
    public Object getEmptyArray(int size) {
        return new double[size];
    }

    @Override
    protected Double getElement(int i) {
        return m_data[i];
    }

    @Override
    protected void setElement(Double element, int position) {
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
        this.m_data = (double[]) m_data;
        this.m_data_total = this.m_data.length;
    }

    @Override
    protected int compare(Object a, Object b) {
        // Values within delta compare as 0 before the ordinary ordering is consulted, so the
        // binary searches treat near values as hits.
        if (areEqual((Double) a, (Double) b)) {
            return 0;
        }
        return ((Double) a).compareTo((Double) b);
    }

    public void Delta(double delta) {
        this.delta = delta;
    }

    @Override
    public boolean areEqual(Double firstElem, Double secondElem) {
        // Example with delta 0.01: 1.005 and 1.0 differ by 0.005 and match, while 1.02 and 1.0 do
        // not. A NaN difference fails both comparisons, so NaN never matches.
        double diff = firstElem - secondElem;
        boolean isEqual = (-delta <= diff) && (diff <= delta);
        return isEqual;
    }

    /**
     * Scans start..start+count-1 and keeps the first index of the largest value; At turns
     * out-of-range indices into 0. A later value replaces the maximum only when it is greater by
     * more than delta, so with delta 0.1, values 1.0 then 1.05 keep the first index. A count of 0
     * returns start.
     */
    public int Maximum(int start, int count) throws JFException {
        int result = start;
        Double maxVal = At(start);
        for (int i = start; i < start + count; i++) {
            Double val = At(i);
            if (compare(maxVal, val) < 0) {
                maxVal = val;
                result = i;
            }
        }
        return result;
    }

    /**
     * Mirrors Maximum, switching only to values smaller by more than delta, so ties keep the
     * earliest index.
     */
    public int Minimum(int start, int count) throws JFException {
        int result = start;
        Double minVal = At(start);
        for (int i = start; i < start + count; i++) {
            Double val = At(i);
            if (compare(minVal, val) > 0) {
                minVal = val;
                result = i;
            }
        }
        return result;
    }

    @Override
    public int Total() {
        return m_data.length;
    }

    @Override
    public void Clear() {
        m_data = new double[0];
        m_data_total = 0;
        isSorted = false;
    }

    public void Sort() {
        // Sorts by exact numeric order, ignoring delta.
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
     * Builds a copy one longer on each call, so repeated appends copy the whole array every time.
     */
    public boolean Add(double object) {
        isSorted = false;
        int newLen = m_data.length + 1;
        double[] newData = new double[newLen];
        System.arraycopy(this.m_data, 0, newData, 0, m_data.length);
        m_data = newData;
        m_data[newLen - 1] = object;
        m_data_total = newLen;
        return true;
    }

    public void AddArray(double[] src) throws JFException {
        // Appending is an insert at index length.
        m_data = (double[]) superInsertArray(double.class, new Arr(m_data), new Arr(src), m_data.length);
        m_data_total = m_data.length;
    }

    public void AddArray(CArrayDouble src) throws JFException {
        AddArray((double[]) src.getArray());
    }

    public boolean Insert(double element, int pos) {
        m_data = (double[]) superInsert(double.class, new Arr(m_data), element, pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean InsertArray(double[] src, int pos) {
        m_data = (double[]) superInsertArray(double.class, new Arr(m_data), new Arr(src), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean InsertArray(CArrayDouble src, int pos) {
        m_data = (double[]) superInsertArray(double.class, new Arr(m_data), new Arr(src.getArray()), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean AssignArray(CArrayDouble src) {
        // The flag is copied with the data because the copy keeps the same order.
        this.isSorted = src.isSorted;
        // The source array is copied, so later in-place Update calls on either object do not
        // affect the other.
        m_data = ((double[]) src.getArray()).clone();
        m_data_total = m_data.length;
        return true;
    }

    public boolean AssignArray(double[] src) {
        this.isSorted = false;
        // Keeps the caller's array itself, so Update writes into it and the caller's own edits
        // show here.
        m_data = src;
        m_data_total = m_data.length;
        return true;
    }

    public boolean Update(int pos, double element) {
        return superUpdate(pos, element);
    }

    public boolean Shift(int pos, int shift) {
        m_data = (double[]) superShift(double.class, new Arr(m_data), pos, shift);
        m_data_total = m_data.length;
        return true;
    }

    public boolean Delete(int pos) {
        m_data = (double[]) superDelete(double.class, new Arr(m_data), pos);
        m_data_total = m_data.length;
        return true;
    }

    public boolean DeleteRange(int from, int to) {
        m_data = (double[]) superDeleteRange(double.class, new Arr(m_data), from, to);
        m_data_total = m_data.length;
        return true;
    }

    /**
     * An index outside 0..Total()-1 returns 0.0 instead of throwing.
     */
    public double At(int pos) throws JFException {
        try {
            return getElement(pos);
        } catch (IndexOutOfBoundsException e) {
        }
        return 0;
    }

    public boolean CompareArray(CArrayDouble src) throws JFException {
        return superCompareArray(new Arr(src.getArray()));
    }

    public boolean CompareArray(double[] src) throws JFException {
        return superCompareArray(new Arr(src));
    }

    public boolean InsertSort(double element) {
        // The slot comes from the delta-aware superSearchGreat, so a value within delta of
        // existing ones is placed after all of them; unsorted data is left unchanged.
        m_data = (double[]) superInsertSort(double.class, new Arr(m_data), element);
        m_data_total = m_data.length;
        return true;
    }

    public int Search(double element) {
        if (!isSorted) {
            return -1;
        }
        // Library search uses exact comparison, not delta; a miss gives -1.
        int idx = Arrays.binarySearch(m_data, element);
        return idx < 0 ? -1 : idx;
    }

    public int SearchGreat(double element) {
        return superSearchGreat(element);
    }

    public int SearchLess(double element) {
        return superSearchLess(element);
    }

    public int SearchGreatOrEqual(double element) {
        return superSearchGreatOrEqual(element);
    }

    public int SearchLessOrEqual(double element) {
        return superSearchLessOrEqual(element);
    }

    public int SearchFirst(double element) {
        return superSearchFirst(element);
    }

    public int SearchLast(double element) {
        return superSearchLast(element);
    }

    public int SearchLinear(double element) {
        return superSearchLinear(element);
    }
}
