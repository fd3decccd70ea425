package pl.ixranix.pomost.util.constants;

public class Filie {
	
	/**
	 * Sentinel outside any real branch id; ZADNA_FILIA sits just below it, so the two never
	 * collide.
	 */
	public final static Integer WSZYSTKIE_FILIE = Integer.MAX_VALUE;
        
        public final static Integer ZADNA_FILIA = Integer.MAX_VALUE - 1;
        
        public static Integer getWSZYSTKIE_FILIE() {
            return WSZYSTKIE_FILIE;
        }

        public static Integer getZADNA_FILIA() {
            return ZADNA_FILIA;
        }

}
