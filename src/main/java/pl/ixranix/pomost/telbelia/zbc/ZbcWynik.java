package pl.ixranix.pomost.telbelia.zbc;

import java.util.Map;
import java.util.Set;

/**
 * Result of a ZBC run: per-quarter values, the generated data and the sets of interview ids found
 * in W02, W13, W20 and W33. The with* methods change this instance and return it, so calls can be
 * chained.
 */
public class ZbcWynik {

	/**
	 * The four quarter values start at 0, so a result where they were never set still gives
	 * numbers; the sets, map and dane stay null until set.
	 */
	private Integer procKw1 = 0;
	private Integer procKw2 = 0;
	private Integer procKw3 = 0;
	private Integer procKw4 = 0;

	private String dane;

	private Set<Integer> wywiadyInW02;
	private Set<Integer> wywiadyInW13;
	private Set<Integer> wywiadyInW20;
	private Set<Integer> wywiadyUsamInW20;
	private Set<Integer> wywiadyInW33;

	private Map<Integer,Integer> mapaIdWywiaduIloscOsobRodz;

	public Integer getProcKw1() {
		return procKw1;
	}

	public Integer getProcKw2() {
		return procKw2;
	}

	public Integer getProcKw3() {
		return procKw3;
	}

	public Integer getProcKw4() {
		return procKw4;
	}

	public String getDane() {
		return dane;
	}

	public Set<Integer> getWywiadyInW02() {
		return wywiadyInW02;
	}

	public Set<Integer> getWywiadyInW13() {
		return wywiadyInW13;
	}

	public Set<Integer> getWywiadyInW20() {
		return wywiadyInW20;
	}

	public Set<Integer> getWywiadyUsamInW20() {
		return wywiadyUsamInW20;
	}

	public Set<Integer> getWywiadyInW33() {
		return wywiadyInW33;
	}

	/**
	 * Returns the map held by this object without copying it, so changes made by the caller are
	 * visible here.
	 */
	public Map<Integer, Integer> getMapaIdWywiaduIloscOsobRodz() {
		return mapaIdWywiaduIloscOsobRodz;
	}

	public ZbcWynik withProcKw1(Integer procKw1) {
		this.procKw1 = procKw1;
		return this;
	}

	public ZbcWynik withProcKw2(Integer procKw2) {
		this.procKw2 = procKw2;
		return this;
	}

	public ZbcWynik withProcKw3(Integer procKw3) {
		this.procKw3 = procKw3;
		return this;
	}

	public ZbcWynik withProcKw4(Integer procKw4) {
		this.procKw4 = procKw4;
		return this;
	}

	public ZbcWynik withDane(String dane) {
		this.dane = dane;
		return this;
	}

	public ZbcWynik withWywiadyInW02(Set<Integer> wywiadyInW02) {
		this.wywiadyInW02 = wywiadyInW02;
		return this;
	}

	public ZbcWynik withWywiadyInW13(Set<Integer> wywiadyInW13) {
		this.wywiadyInW13 = wywiadyInW13;
		return this;
	}

	public ZbcWynik withWywiadyInW20(Set<Integer> wywiadyInW20) {
		this.wywiadyInW20 = wywiadyInW20;
		return this;
	}

	public ZbcWynik withWywiadyUsamInW20(Set<Integer> wywiadyUsamInW20) {
		this.wywiadyUsamInW20 = wywiadyUsamInW20;
		return this;
	}

	public ZbcWynik withWywiadyInW33(Set<Integer> wywiadyInW33) {
		this.wywiadyInW33 = wywiadyInW33;
		return this;
	}

	public ZbcWynik withMapaIdWywiaduIloscOsobRodz(Map<Integer, Integer> mapaIdWywiaduIloscOsobRodz) {
		this.mapaIdWywiaduIloscOsobRodz = mapaIdWywiaduIloscOsobRodz;
		return this;
	}

}
