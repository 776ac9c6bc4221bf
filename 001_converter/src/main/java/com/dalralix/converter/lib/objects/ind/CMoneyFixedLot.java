/*
 * Money manager that sizes every long or short position at one fixed lot amount, ignoring price
 * and stop loss. The amount is 0.1 unless Lots sets another.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

public class CMoneyFixedLot extends CExpertMoney {
	public double CheckOpenLong(double price, double sl) throws JFException {
		return connector.toDouble(m_lots);
	};

	public double CheckOpenShort(double price, double sl) throws JFException {
		return connector.toDouble(m_lots);
	};

	protected void finalize() throws JFException {

	}

	public void Lots(double lots) throws JFException {
		m_lots = connector.toDouble(lots);
	};

	public CMoneyFixedLot(IMql5Functions connector) throws JFException {
		super(connector);
		try {

			m_lots = 0;
		} catch (JFException _e_) {
			throw new Error(_e_);
		}

		m_lots = connector.toDouble(0.1);
	};

	/**
	 * Runs the base checks first. It then requires m_lots to lie between the symbol's minimum and
	 * maximum lots and to be a whole multiple of the lot step.
	 */
	public boolean ValidationSettings() throws JFException {
		if (!connector.toBool(super.ValidationSettings()))
			return connector.toBool(false);

		if ((connector.lessThan(m_lots, m_symbol.LotsMin())) || (connector.greaterThan(m_lots, m_symbol.LotsMax()))) {
			connector.printf(connector.toStr("" + Thread.currentThread().getStackTrace()[1].toString()
					+ ": lots amount must be in the range from %f to %f"), m_symbol.LotsMin(), m_symbol.LotsMax());
			return connector.toBool(false);
		}

		// The quotient is compared with its rounded value within 1e-10 to absorb floating error.
		// For example, 0.3 / 0.1 gives 2.9999999999999996 and passes. 0.15 / 0.1 gives 1.5, which
		// is 0.5 away from 2, and fails.
		if (connector	.greaterThan(
						connector	.MathAbs(
									connector	.toDouble(m_lots / m_symbol.LotsStep()
												- connector.MathRound(connector.toDouble(m_lots / m_symbol.LotsStep())))),
								1e-10))

		{
			connector.printf(connector.toStr("" + Thread.currentThread().getStackTrace()[1].toString()
					+ ": lots amount is not corresponding with lot step %f"), m_symbol.LotsStep());
			return connector.toBool(false);
		}

		return connector.toBool(true);
	}

	double m_lots;
}
