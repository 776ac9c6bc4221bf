package com.dalralix.converter.helpers;

import java.util.Arrays;

public class ArrayHelpers {

    /**
     * Returns a new array with the elements in reverse order; the argument is left unchanged.
     */
    public static int[] reverse(int[] array) {
        int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[array.length - 1 - i];
        }
        return result;
    }

    /**
     * Same length and equal elements in order; two nulls count as identical, one null does not.
     */
    public static boolean isIdentical(int[] a, int[] b) {
        return Arrays.equals(a, b);
    }
}
