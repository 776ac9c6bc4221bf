package com.dalralix.converter.lib.interfaces;

/**
 * Contract for math helpers over double values.
 */
public interface IMathFunctions {

	double MathAbs(double value);
	double MathArccos(double value);
	double MathArcsin(double value);
	double MathArctan(double value);
	double MathCeil(double value);
	double MathCos(double value);
	double MathExp(double value);
	double MathFloor(double value);
	double MathLog(double value);
	double MathLog10(double value);
	double MathMax(double a, double b);
	double MathMin(double a, double b);
	/**
	 * Takes the dividend first and the divisor second.
	 */
	double MathMod(double delimoe, double divisor);
	double MathPow(double a, double power);
	double fmax(double a, double b);
	double fmin(double a, double b);
	/**
	 * Takes no seed; MathSrand sets it.
	 */
	int MathRand(); 
	/**
	 * Rounds a value to the nearest integer. Returns "part before the decimal point" + 1 or "part before the decimal point"
	 */
	int MathRound(double value);
	double MathSin(double value);
	double MathSqrt(double value);
	void MathSrand(int seed_value);
	double MathTan(double value);
	/**
	 * Checks whether the value is a usable number.
	 */
	boolean MathIsValidNumber(double value);

}
