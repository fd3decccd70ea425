package pl.ixranix.pomost.util.constants;

/**
 * Age limits in whole years, read as interface constants. The working age ends at 60 for women and
 * 65 for men.
 */
public interface OkresProdukcyjny {
	/**
	 * od którego roku zaczyna od kobiet
	 */
	public final  int kobietaPoczatek = 18;
	/**
	 * do którego roku predukuj w przypadku kobiety
	 */
	public final int kobietaKoniec = 60 ;
	/**
	 * od którego roku zaczyna od mężczyzn
	 */
	public final  int mezczyznaPoczatek = 18;
	/**
	 * do którego roku predukuj w przypadku mężczyzny
	 */
	public final int mezczyznaKoniec = 65 ;
	/**
	 * do którego roku jest dzieckiem
	 */
	public final int dzieckoKoniec= 18 ;
}
