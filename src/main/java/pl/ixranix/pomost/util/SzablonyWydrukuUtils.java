package pl.ixranix.pomost.util;

import pl.ixranix.pomost.orm.SzablonWydruku;

public class SzablonyWydrukuUtils {

	/**
	 * Metoda zwracajaac nazwe szablonu. Jesli jest archiwalny, to dopisuje o tym w nazwie.
	 */
	public static String getNazwaWithArch(SzablonWydruku szablon) {
		String nazwa = "";
		if(szablon != null) {
			nazwa = szablon.getNazwa();
			// Visibility value 2 marks an archived template. The suffix is HTML and assumes the
			// name is rendered unescaped. A null name gives "null <b>...".
			if(szablon.getWidocznosc() != null && szablon.getWidocznosc().intValue() == 2) {
				nazwa += " <b>[ ARCHIWALNY ]</b>";
			}
		} 
		return nazwa;
	}
}
