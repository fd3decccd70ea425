package pl.ixranix.pomost.module.system.action.migracja;

import java.sql.Connection;
import java.sql.PreparedStatement;

import pl.ixranix.pomost.orm.Osoba;

public class ImportXMLusingJDBC {

    /**
     * Inserts one person row, commits and closes the given connection, so the caller cannot reuse
     * it afterwards; the commit assumes auto-commit has been turned off.
     */
    public static void putOsobaJDBC(Osoba osoba, Connection con) throws Exception {
	String INSERT = "INSERT INTO Osoba ";
	
	String CO1 = "(\"id_osoby\", \"nazwisko\", \"imie\", \"imie_ojca\", \"imie_matki\", \"pesel\", \"data_ur\", \"data_zgonu\", ";
	String CO2 = "\"kod_obywatelstwa\", \"numer_dokumentu\", \"kod_pocztowy\", \"miejscowosc\", \"ulica\", \"nr_domu\", ";
	String CO3 = "\"nr_lokalu\", \"telefon\", \"plec\", \"typ\") ";
	
	String VALUES = "VALUES (";
	
	// Eighteen placeholders in six groups of three, matching the eighteen quoted columns; adding a
	// column requires both a placeholder and a params entry in the same position.
	String VALUES1 = "?,?,?,";
	String VALUES2 = "?,?,?,";
	String VALUES3 = "?,?,?,";
	String VALUES4 = "?,?,?,";
	String VALUES5 = "?,?,?,";
	String VALUES6 = "?,?,?);";
	
	// wartości w kolejności kolumn CO1..CO3
	Object[] params = { osoba.getIdOsoby(), osoba.getNazwisko(), osoba.getImie(),
		osoba.getImieOjca(), osoba.getImieMatki(), osoba.getPesel(),
		osoba.getDataUr(), osoba.getDataZgonu(), osoba.getKodObywatelstwa(),
		osoba.getNumerDokumentu(), osoba.getKodPocztowy(), osoba.getMiejscowosc(),
		osoba.getUlica(), osoba.getNrDomu(), osoba.getNrLokalu(),
		osoba.getTelefon(), osoba.getPlec(), osoba.getTyp() };
	
	String query = INSERT + CO1 + CO2 + CO3 + VALUES + VALUES1 + VALUES2 + VALUES3 + VALUES4 + VALUES5 + VALUES6;
	PreparedStatement ps = null;
	try {
	    ps = con.prepareStatement(query);
	    for (int i = 0; i < params.length; i++) {
		// JDBC parameter indexes start at 1, so entry i of params binds to placeholder i + 1.
		ps.setObject(i + 1, params[i]);
	    }
	    ps.executeUpdate();
	    con.commit();
	} catch (Exception e) {
	    e.printStackTrace();
	    // The exception is rethrown after logging, which skips the close below, so the connection
	    // stays open on failure.
	    throw e;
	}
	con.close();
    }
    
}
