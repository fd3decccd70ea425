package pl.ixranix.pomost.util.constants;

/**
 * Klasa przechowuje stałe związane z programem integracji cudzoziemca 
 */

public class UchodzcaConstants {
	
	//WYSOKOŚĆ ZASIŁKU PIENIĘŻNEGO
	public static Double Z6_DO1OS=1175.00;
	/**
	 * Amounts are plain doubles and not final, so they can be reassigned at run time, and sums of
	 * them may carry binary rounding error.
	 */
	public static Double Z6_OD1DO2OS=822.50;
	public static Double Z6_OD2DO3S=705.00;
	public static Double Z6_OD4S = 587.50;
		
	/**
	 * The OD6 rates differ from Z6 only for a single person: 1057.50 against 1175.00; the other
	 * bands are equal.
	 */
	public static Double OD6_DO1OS=1057.50;
	public static Double OD6_OD1DO2OS=822.50;
	public static Double OD6_OD2DO3S=705.00;
	public static Double OD6_OD4S = 587.50;
	public static Double getZ6_DO1OS() {
		return Z6_DO1OS;
	}
	
	
	
	public static Double getZ6_OD1DO2OS() {
		return Z6_OD1DO2OS;
	}
	public static Double getZ6_OD2DO3S() {
		return Z6_OD2DO3S;
	}
	public static Double getZ6_OD4S() {
		return Z6_OD4S;
	}
	public static Double getOD6_DO1OS() {
		return OD6_DO1OS;
	}
	public static Double getOD6_OD1DO2OS() {
		return OD6_OD1DO2OS;
	}
	public static Double getOD6_OD2DO3S() {
		return OD6_OD2DO3S;
	}
	public static Double getOD6_OD4S() {
		return OD6_OD4S;
	}
		
	

}
