/*
 * Provides the shared, reflection-based editing and searching behind typed array wrappers.
 * Subclasses keep a primitive array and expose it through getArray/setArray, getElement/setElement
 * and compare. The super* editing helpers build a fresh array of the requested component class and
 * hand it back for the subclass to cast and store. The isSorted flag is shared state: the insert,
 * update, shift and delete helpers clear it, subclasses set it when they sort, and the ordered
 * searches return -1 while it is false. Save and Load exchange the element count followed by the
 * elements through the connector's file functions.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.CObject;

import java.lang.reflect.Array;

public abstract class CArray<T extends Comparable<T>> extends CObject {
    /**
     * Set true only by subclass sorting, setSorted or a successful sorted insert; binary searches
     * and InsertSort rely on it, so any code that rearranges or overwrites elements must clear it.
     */
    protected boolean isSorted = false;
    /**
     * Supplies the file read and write functions used by Save and Load.
     */
    protected IMql5Functions connector;

    abstract protected T getElement(int i);

    abstract protected void setElement(T element, int position);

    abstract public int Total();

    abstract public void Clear();

    /**
     * getArray returns the subclass's backing primitive array, which the helpers read; they return
     * new arrays rather than calling setArray, leaving storage to the caller.
     */
    abstract protected Object getArray();

    abstract protected void setArray(Object m_data);

    /**
     * Receives boxed elements; a ClassCastException thrown here is caught by superCompareArray and
     * reported as false.
     */
    abstract protected int compare(Object a, Object b);

    public CArray(IMql5Functions connector) {
        this.connector = connector;
    }

    @Override
    public abstract int Type() throws JFException;

    public int Step() {
        return 10;
    }

    public void Step(int step) {

    }

    public int Available() {
        return 10;
    }

    public int Max() {
        return 10;
    }

    public void Reserve() {

    }

    public void Resize() {

    }

    public void Shutdown() {
        isSorted = false;
        Clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean Save(int fileHandle) {
        // The count goes first so Load can size its array before reading the elements back.
        connector.FileWriteInteger(fileHandle, Total());
        ReferenceArray refArray = new ReferenceArray(getArray());
        connector.FileWriteArray(fileHandle, refArray, 0, Total());
        // Re-stores whatever array the wrapper holds after the write, so this object points at the
        // wrapper's current array.
        setArray(refArray.get());
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean Load(int fileHandle) {
        // The integer byte width is passed as the second argument of FileReadInteger; the stored
        // count comes back from the file.
        int size = connector.FileReadInteger(fileHandle, Integer.BYTES);
        // Builds an array of exactly the stored count, which FileReadArray then fills from index 0
        // through the wrapper.
        Object newArray = getEmptyArray(size);

        ReferenceArray refArray = new ReferenceArray(newArray);
        connector.FileReadArray(fileHandle, refArray, 0, size);

        setArray(refArray.get());

        return true;
    }

    /**
     * Returns a copy one longer with element at pos and the tail moved right; pos may run from 0
     * to len, where len appends. Example: [a,b,c] with x at 1 gives [a,x,b,c]. A pos outside that
     * range makes System.arraycopy throw IndexOutOfBoundsException.
     */
    protected Object superInsert(Class cl, Arr m_data, Object element, int pos) {
        isSorted = false;
        int newLen = m_data.len + 1;
        Object newArray = Array.newInstance(cl, newLen);
        System.arraycopy(m_data.array, 0, newArray, 0, pos);
        Array.set(newArray, pos, element);
        int len = m_data.len - pos;
        System.arraycopy(m_data.array, pos, newArray, pos + 1, len);
        return newArray;
    }

    /**
     * Splices all of src in at pos. Example: [1,2,3] with [8,9] at 1 gives start 3 and tail length
     * 2, producing [1,8,9,2,3].
     */
    protected Object superInsertArray(Class cl, Arr m_data, Arr src, int pos) {
        isSorted = false;
        int newLen = m_data.len + src.len;
        Object newArray = Array.newInstance(cl, newLen);
        System.arraycopy(m_data.array, 0, newArray, 0, pos);
        System.arraycopy(src.array, 0, newArray, pos, src.len);
        int start = pos + src.len;
        int len = newLen - start;
        System.arraycopy(m_data.array, pos, newArray, start, len);
        return newArray;
    }

    /**
     * Writes in place through setElement, so unlike the other helpers the backing array is not
     * replaced.
     */
    public boolean superUpdate(int pos, T element) {
        isSorted = false;
        setElement(element, pos);
        return true;
    }

    /**
     * Moves the element at pos by shift places; a negative shift is handled by its own branch,
     * and an out-of-range target returns Boolean false rather than an array.
     */
    public Object superShift(Class cl, Arr main, int pos, int shift) {
        isSorted = false;
        try {
            int newPos = pos + shift;
            if (newPos < 0 || Total() <= newPos) {
                return false;
            }
            // Left move: copy everything, move the block newPos..pos-1 one place right, then drop
            // the moved value at newPos. Example: [a,b,c,d], pos 3, shift -2 gives [a,d,b,c].
            if (shift < 0) {
                Object shifted = Array.newInstance(cl, main.len);
                System.arraycopy(main.array, 0, shifted, 0, main.len);
                System.arraycopy(main.array, newPos, shifted, newPos + 1, -shift);
                Array.set(shifted, newPos, Array.get(main.array, pos));
                return shifted;
            }
            // Right move: the elements after pos slide left by one over shift places and the value
            // lands at pos+shift. Example: [a,b,c,d], pos 1, shift 2 gives [a,c,d,b]. A shift of 0
            // leaves the order as it was.
            Object newArray = Array.newInstance(cl, main.len);
            System.arraycopy(main.array, 0, newArray, 0, pos);
            System.arraycopy(main.array, pos + 1, newArray, pos, shift);
            Object value = Array.get(main.array, pos);
            Array.set(newArray, pos + shift, value);
            int len = main.len - (pos + shift + 1);
            System.arraycopy(main.array, pos + shift + 1, newArray, pos + shift + 1, len);
            return newArray;

        } catch (IndexOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * Example: [a,b,c] with pos 1 gives [a,c].
     */
    public Object superDelete(Class cl, Arr main, int pos) {
        isSorted = false;
        int newLen = main.len - 1;
        Object newArray = Array.newInstance(cl, newLen);
        System.arraycopy(main.array, 0, newArray, 0, pos);
        int len2 = main.len - (pos + 1);
        // Deleting the last element leaves no tail to copy.
        if (len2 > 0) {
            System.arraycopy(main.array, pos + 1, newArray, pos, len2);
        }
        return newArray;
    }

    /**
     * The range is inclusive and clamped to the array. Example: five elements with from 1 and to 2
     * give a length of 3, keeping elements 0, 3 and 4.
     */
    public Object superDeleteRange(Class cl, Arr main, int from, int to) {
        isSorted = false;
        // Gives back the original array object unchanged, though the sorted flag is already
        // cleared.
        if (from > to) {
            return main.array;
        }
        if (from < 0) from = 0;
        if (to >= main.len) to = main.len - 1;

        int newLen = main.len - (to + 1 - from);
        Object newArray = Array.newInstance(cl, newLen);
        System.arraycopy(main.array, 0, newArray, 0, from);

        int len2 = main.len - (to + 1);
        System.arraycopy(main.array, to + 1, newArray, from, len2);
        return newArray;
    }

    /**
     * Sizes are compared first, so arrays of different lengths never reach element comparison.
     * Elements are then matched pairwise through compare, which in the double subclass counts
     * values within delta as equal.
     */
    public boolean superCompareArray(Arr src) {
        if (src.len != Total()) {
            return false;
        }
        try {
            for (int i = 0; i < Total(); i++) {
                Object element = Array.get(src.array, i);
                if (compare(element, getElement(i)) != 0) {
                    return false;
                }
            }
        } catch (ClassCastException e) {
            return false;
        }
        return true;
    }

    /**
     * Inserts only when the data is marked sorted; otherwise the current array comes back
     * unchanged.
     */
    public Object superInsertSort(Class cl, Arr m_data, T element) {
        if (!isSorted) {
            return m_data.array;
        }
        int idx = superSearchGreat(element);
        Object newArray;
        if (idx < 0) {
            // No element is greater, so the new one goes at the end.
            newArray = superInsert(cl, m_data, element, m_data.len);
        } else {
            newArray = superInsert(cl, m_data, element, idx);
        }
        // superInsert cleared the flag, but placing the element before the first greater one keeps
        // the order, so the flag is restored.
        isSorted = true;
        return newArray;
    }

    public int superSearchGreat(T element) {
        if (!isSorted) {
            return -1;
        }
        int mid;
        Arr arr = new Arr(getArray());
        mid = binarySearch(element, arr);
        if (mid < 0) {
            return -1;
        }
        // The last probe sits next to the insertion point, so walking right past elements not
        // greater than the key reaches the first greater one. Example: [1,3,5] with key 2 ends
        // probing at 0 and walks to 1. Equal duplicates are all skipped.
        while (compare(getElement(mid), element) <= 0) {
            mid++;
            if (mid >= Total()) return -1;
        }
        return mid;
    }

    /**
     * Returns the index of the last element strictly smaller, walking left from the probe; an
     * empty array returns -1.
     */
    public int superSearchLess(T element) {
        if (!isSorted) {
            return -1;
        }
        int mid;
        Arr arr = new Arr(getArray());
        mid = binarySearch(element, arr);
        if (mid < 0) {
            return -1;
        }
        // Walks left past elements not smaller than the key. Example: [1,3,5] with key 4 ends
        // probing at 2 (value 5) and steps to 1.
        while (compare(getElement(mid), element) >= 0) {
            mid--;
            if (mid < 0) return -1;
        }
        return mid;
    }

    /**
     * Derives the answer from the first greater index: the slot just before it is returned when it
     * equals the key, otherwise the greater index itself. Example: [1,3,3,5] with key 3 gives
     * first greater 3 and element 2 equal, so the result is 2, the last of the duplicates.
     */
    public int superSearchGreatOrEqual(T element) {
        if (!isSorted) {
            return -1;
        }
        int mid = superSearchGreat(element);
        if (mid == 0) {
            return 0;
        } else if (mid < 0) {
            // No greater element exists, so only the final element can equal the key.
            if (Total() > 0 && compare(getElement(Total() - 1), element) == 0) {
                return Total() - 1;
            }
            return -1;
        } else if (mid > 0) {
            if (compare(getElement(mid - 1), element) == 0) {
                return mid - 1;
            } else {
                return mid;
            }
        }
        return -1;
    }

    /**
     * Mirrors superSearchGreatOrEqual from the left. Example: [1,3,3,5] with key 3 gives last
     * smaller 0 and element 1 equal, so the result is 1.
     */
    public int superSearchLessOrEqual(T element) {
        if (!isSorted) {
            return -1;
        }
        int mid = superSearchLess(element);
        // The last element is already smaller than the key, so nothing equal can follow it. On an
        // empty array both sides are -1, and -1 is returned.
        if (mid == Total() - 1) {
            return mid;
        } else if (mid < 0) {
            if (Total() > 0 && compare(getElement(0), element) == 0) {
                return 0;
            }
            return -1;
        } else if (mid < Total() - 1) {
            if (compare(getElement(mid + 1), element) == 0) {
                return mid + 1;
            } else {
                return mid;
            }
        }
        return -1;
    }


    /**
     * Confirms the probe with areEqual, then walks left over the run of equal elements. Example:
     * [1,3,3,5] with key 3 gives 1. A probe that does not match, or an empty array, gives -1.
     */
    public int superSearchFirst(T element) {
        if (!isSorted) {
            return -1;
        }
        int result = -1;
        int idx = binarySearch(element, new Arr(getArray()));
        if ((idx >= 0) && areEqual(getElement(idx), element)) {
            for (int i = idx; i >= 0; i--) {
                if (areEqual(getElement(i), element)) {
                    result = i;
                } else {
                    break;
                }
            }
        } else {
            return -1;
        }
        return result;
    }

    /**
     * Same as superSearchFirst but walks right, so [1,3,3,5] with key 3 gives 2.
     */
    public int superSearchLast(T element) {
        if (!isSorted) {
            return -1;
        }
        int result = -1;
        int idx = binarySearch(element, new Arr(getArray()));
        if ((idx >= 0) && areEqual(getElement(idx), element)) {
            for (int i = idx; i < Total(); i++) {
                if (areEqual(getElement(i), element)) {
                    result = i;
                } else {
                    break;
                }
            }
        } else {
            return -1;
        }
        return result;
    }


    /**
     * Ignores the sorted flag and returns the first index, scanning from 0, whose element areEqual
     * matches.
     */
    public int superSearchLinear(T element) {
        for (int i = 0; i < Total(); i++) {
            T elem = getElement(i);
            if (areEqual(elem, element)) {
                return i;
            }
        }
        return -1;
    }

    // Returns the index of the key, or the last probed index when it is absent (-1 for an empty array).
    protected int binarySearch(Object key, Arr arr) {
        int lo = 0;
        int hi = arr.len - 1;
        int mid = -1;
        while (lo <= hi) {
            // Taking half the gap avoids the int overflow that lo + hi could cause on very large
            // arrays.
            mid = lo + (hi - lo) / 2;
            Object midVar = Array.get(arr.array, mid);
            // The key is the first argument, so c < 0 means the key sorts before the probed
            // element and the upper bound moves down.
            int c = compare(key, midVar);
            if (c == 0) {
                return mid;
            } else if (c < 0) {
                hi = mid - 1;
            } else {
                lo = mid + 1;
            }
        }
        return mid;
    }

    /**
     * Uses equals, so boxed elements match by value; subclasses may override it with a looser
     * test.
     */
    public boolean areEqual(T firstElem, T secondElem) {
        return firstElem.equals(secondElem);
    }

    /**
     * Pairs an array with its length read by reflection, so the helpers work on any primitive
     * array type; the object passed in must be a non-null array.
     */
    static class Arr {
        Object array;
        int len;

        Arr(Object array) {
            this.array = array;
            this.len = Array.getLength(array);
        }
    }


    @Override
    public String toString() {
        // Each element is followed by ", ", so two elements a and b print as "[a, b, ]".
        String result = "[";
        for (int i = 0; i < Total(); i++) {
            result += getElement(i) + ", ";
        }
        result += "]";
        return result;
    }

    /**
     * Must return a new primitive array of the given length for Load to fill.
     */
    public abstract Object getEmptyArray(int size);

    /**
     * Lets a caller mark the data as ordered without sorting; the ordered searches then trust the
     * order as it stands.
     */
    public void setSorted(boolean sorted) {
        isSorted = sorted;
    }
}
