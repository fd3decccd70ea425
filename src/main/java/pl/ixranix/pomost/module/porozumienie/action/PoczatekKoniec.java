package pl.ixranix.pomost.module.porozumienie.action;

/**
 * 
 * Enumeracja pomocnicza - okresla, czy dana data ma byc poczatkiem danego okresu, czy jego koncem.
 *
 */
enum PoczatekKoniec {

	/**
	 * Marks whether a date is taken as the start or the end of a period.
	 */
	POCZATEK, KONIEC
	
}
