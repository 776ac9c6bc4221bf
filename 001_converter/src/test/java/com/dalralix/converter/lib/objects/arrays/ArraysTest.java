/*
 * Five tests build each typed array (double, float, int, string and object), edit it with adds,
 * inserts, deletes, shifts and assignments, and check both the backing m_data and the index each
 * search returns. Sorted searches are asserted before Sort, where they give -1, and after it, so
 * the tests fix the rule that Sort sets the sorted state and Delete or AssignArray clears it. Each
 * test builds its own arrays, so the tests share no state and can run in any order.
 */
package com.dalralix.converter.lib.objects.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalralix.converter.lib.objects.CObject;
import org.junit.Test;

/**
 * Add, insert, delete, sort and search on the typed arrays. These jobs never call the connector,
 * so none is passed.
 */
public class ArraysTest {

    @Test
    public void doubleArray() {
        CArrayDouble a = new CArrayDouble(null);
        a.Add(3.0);
        a.Add(1.0);
        a.Add(2.0);
        // Add 3, 1, 2 gives [3, 1, 2]; inserting 5 at index 1 gives [3, 5, 1, 2]; Delete(0) then
        // drops the 3.
        a.Insert(5.0, 1);
        a.Delete(0);
        assertArrayEquals(new double[]{5.0, 1.0, 2.0}, a.m_data, 0.0);
        assertEquals(-1, a.SearchGreat(1.5)); // unsorted
        a.Sort();
        assertArrayEquals(new double[]{1.0, 2.0, 5.0}, a.m_data, 0.0);
        assertEquals(1, a.Search(2.0));
        assertEquals(-1, a.Search(3.0));
        // On [1, 2, 5], the first element above 1.5 is the 2.0 at index 1, and the last one below
        // 5.0 is also at index 1.
        assertEquals(1, a.SearchGreat(1.5));
        assertEquals(1, a.SearchLess(5.0));
        a.Delta(0.01);
        // 2.005 is not in the array, so this passes only if Delta(0.01) lets it match the 2.0 at
        // index 1.
        assertEquals(1, a.SearchFirst(2.005));
        CArrayFloat f = new CArrayFloat(null);
        f.Add(2.5f);
        assertArrayEquals(new float[]{2.5f}, f.m_data, 0f);
    }

    @Test
    public void intArray() {
        CArrayInt a = new CArrayInt(null);
        a.Add(30);
        a.Add(10);
        a.Add(20);
        a.Sort();
        // InsertSort keeps the array in order after Sort, so the duplicate 20 lands beside the
        // first one and 25 lands before 30.
        a.InsertSort(20);
        a.InsertSort(25);
        assertArrayEquals(new int[]{10, 20, 20, 25, 30}, a.m_data);
        assertEquals(1, a.SearchFirst(20));
        assertEquals(2, a.SearchLast(20));
        // 21 is absent, so the first value at or above it is the 25 at index 3; the last value at
        // or below 24 is the second 20, at index 2.
        assertEquals(3, a.SearchGreatOrEqual(21));
        assertEquals(2, a.SearchLessOrEqual(24));
        assertTrue(a.Search(15) < 0);
        a.Delete(1);
        assertArrayEquals(new int[]{10, 20, 25, 30}, a.m_data);
        assertEquals(-1, a.Search(20)); // a deletion clears the sorted flag
        // A linear search does not need the sorted state, so it still finds the 20 at index 1.
        assertEquals(1, a.SearchLinear(20));
    }

    @Test
    public void assignShiftAndSearchesAtTheEnds() throws Exception {
        CArrayInt a = new CArrayInt(null);
        a.AssignArray(new int[]{10, 20, 30});
        a.Sort();
        // These checks hit both ends: 30 is the last element and 10 is the first.
        assertEquals(2, a.SearchGreatOrEqual(30));
        assertEquals(0, a.SearchLessOrEqual(10));
        CArrayInt b = new CArrayInt(null);
        b.AssignArray(a);
        b.Update(0, 5);
        assertEquals(10, a.At(0)); // a copy, not the same storage
        a.AssignArray(new int[]{3, 1, 2});
        assertEquals(-1, a.Search(1)); // assigned data is not sorted
        // Shift(2, -2) moves the value at index 2 two places left: [3, 1, 2] becomes [2, 3, 1].
        a.Shift(2, -2);
        assertArrayEquals(new int[]{2, 3, 1}, a.m_data);
        CArrayInt empty = new CArrayInt(null);
        empty.Sort();
        assertEquals(-1, empty.SearchLess(1));
    }

    @Test
    public void stringArray() {
        CArrayString a = new CArrayString(null);
        a.Add("b");
        a.Add("a");
        a.Add("c");
        a.Insert("d", 0);
        // Before this call the array is [d, b, a, c]; DeleteRange(1, 2) removes indices 1 through
        // 2, leaving [d, c].
        a.DeleteRange(1, 2);
        assertArrayEquals(new String[]{"d", "c"}, a.m_data);
        a.Add("a");
        a.Sort();
        assertArrayEquals(new String[]{"a", "c", "d"}, a.m_data);
        assertEquals(1, a.Search("c"));
        // "b" is absent, so SearchGreat gives the "c" at 1 and SearchLess gives the "a" at 0.
        assertEquals(1, a.SearchGreat("b"));
        assertEquals(0, a.SearchLess("b"));
    }

    @Test
    public void objectArray() {
        CArrayObj a = new CArrayObj(null);
        Num one = new Num(1), two = new Num(2), three = new Num(3);
        a.Add(three);
        a.Add(one);
        a.Insert(two, 0);
        assertArrayEquals(new CObject[]{two, three, one}, a.m_data);
        a.Sort();
        assertArrayEquals(new CObject[]{one, two, three}, a.m_data);
        // The search goes by compareTo, so a new Num(2) finds the element two at index 1, and the
        // first value greater than 2 is three, at index 2.
        assertEquals(1, a.Search(new Num(2)));
        assertEquals(2, a.SearchGreat(new Num(2)));
        // Detach hands back the stored object itself and removes it, which shifts three to index
        // 1.
        assertSame(one, a.Detach(0));
        assertArrayEquals(new CObject[]{two, three}, a.m_data);
        assertEquals(1, a.SearchLinear(three));
    }

    /** Orders by value, so sorted searches have something to find. */
    private static class Num extends CObject {
        final int value;

        Num(int value) {
            this.value = value;
        }

        @Override
        public int compareTo(CObject o) {
            return Integer.compare(value, ((Num) o).value);
        }
    }
}
