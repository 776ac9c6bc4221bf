/*
 * Provides small numeric helpers: recursive factorial, Fibonacci and triangular sums, price
 * rounding, and a builder of rows of 1 and -1 whose row count is a triangular number.
 */
package com.dalralix.converter.helpers;

import java.util.Arrays;

public class MathHelpers {

	/**
	 * Recursion stops only at 0, so n must be non-negative; the result fits in a long only up to n
	 * = 20.
	 */
	public static long factorial(int n){
        return n == 0 ? 1 : n* factorial(n-1);
    }

	/**
	 * Any n up to 2, including 0 and negative values, gives 1, and fibonacci(5) = 5; the number of
	 * calls grows exponentially with n.
	 */
	public static int fibonacci(int n) {
		return (n <= 2) ? 1 : fibonacci(n-1) + fibonacci(n-2);
	}
	
	/**
     * This function rounds of the gives price to the requested number of digits after the decimal point.
     * @param price
     *           Price to normalize
     * @param numberOfDigits
     *           Number of digits after the decimal point
     * @return
     *        returns the normalized price
     */
    public static double normalizeDouble(double price, int numberOfDigits) {
        boolean isNegative = false;
        if (price < 0) {
            isNegative = true;
            price = -price;
        }
        if (price == 0.0d)
            return (price);
         
        // true only if price is Not-a-Number
        if (price != price)
            return (0.0d);
         
        // With 2 digits the multiplier is 100, so 1.23456 becomes 123.456, rounds to 123 and
        // returns 1.23.
        double multiplier = 1;
        while (numberOfDigits > 0) {
            multiplier *= 10;
            numberOfDigits--;
        }
        // Negative digits round to tens, hundreds and so on, but never past the leading digit:
        // 1234 with -2 digits gives multiplier 0.01, 12.34 rounds to 12, and the result is 1200.
        while (numberOfDigits < 0) {
            if ((price * multiplier / 10.0d) >= 1) {
                multiplier /= 10;
                numberOfDigits++;
            } else
                break;
        }
         
        // At least one significant digit is kept: 0.001234 with 2 digits reaches multiplier 1000
        // and returns 0.001 instead of 0.
        while (price * multiplier < 1) {
            multiplier *= 10;
        }
         
        price *= multiplier;
        long dLongPrice = (long) (price + .5d);
        price = dLongPrice / multiplier;
         
        if (isNegative) {
            price = -price;
        }
        return price;
    }

	public static long sumN(int n) {
		return n == 0 ? 0 : n + sumN(n - 1);
	}

	/**
	 * For size 3 this builds six rows: the unit rows [1,-1,-1], [-1,1,-1] and [-1,-1,1], then all
	 * ones, then [1,1,-1] and its reverse [-1,1,1]. Later rows are runs of ones placed at each
	 * offset below size/2, each followed by its mirror unless the row is symmetric. Any row the
	 * loops don't reach keeps Java's default zeros.
	 */
	public static int[][] elementArray(int size) {
		int realSize = (int) sumN(size);
		int[][] result = new int[realSize][size];
		int intArrayIdx = 0;
		for (int resultIdx = 0; resultIdx < realSize; resultIdx++) {
			if(resultIdx < size){
				for (; intArrayIdx < size; intArrayIdx++) {
					int[] nextElement = new int[size];
					Arrays.fill(nextElement, -1);
					nextElement[intArrayIdx] = 1;
					result[resultIdx] = nextElement;
					resultIdx++;
				}
				if(resultIdx<result.length){
					Arrays.fill(result[resultIdx], 1);
				}
			}else{
				int fillerIndex = 0;
				for(int jFill=2; jFill < size; jFill++){
					for(int kOffset=0; kOffset < size/2; kOffset++){
						int[] nextElement = new int[size];
						Arrays.fill(nextElement, -1);
						for(; fillerIndex < jFill; fillerIndex++){
							if(fillerIndex+kOffset < nextElement.length-1){
								nextElement[fillerIndex+kOffset] = 1;
							}
						}
						if(resultIdx < realSize){result[resultIdx++] = nextElement;}
						int[] revert = ArrayHelpers.reverse(nextElement);
						if(!ArrayHelpers.isIdentical(nextElement,revert) && resultIdx < realSize){result[resultIdx++] = revert;}
						fillerIndex = 0;
					}
				}
			}
		}

		return result;
	}
}
