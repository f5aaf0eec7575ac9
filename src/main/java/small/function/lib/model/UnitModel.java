/*
 * Pairs a UnitType with a BigDecimal value bm; bm stays null until setBm is called, so readers
 * must check it before any arithmetic.
 */
package small.function.lib.model;

import java.math.BigDecimal;

import small.function.lib.view.unit.UnitType;

public class UnitModel {

	public UnitModel(UnitType name) {
		this.name = name;
	}

	private UnitType name;

	private BigDecimal bm;

	public BigDecimal getBm() {
		return bm;
	}

	public UnitType getName() {
		return name;
	}

	public void setBm(BigDecimal bm) {
		this.bm = bm;
	}
	
	public void setName(UnitType name) {
		this.name = name;
	}

}
