/*
 * Translates each WAW definition in a ZestawWAW into one SQL query and totals the matching people,
 * families and schedule amounts. findZestawWAW takes the definitions in order and builds a fixed
 * join with a date range on harmonogram.data_za. It then appends the WAW's constraints, which
 * dodajWarunki folds from postfix form into one boolean expression. Each condition's values go
 * into the shared parametry list as "?" markers and are bound when the query runs. EkstraktorWAW
 * accumulates the results into the instance's counter fields, which reset() clears before each
 * query; they therefore hold only the totals of the last WAW run.
 */
package pl.ixranix.pomost.empatia.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

import pl.gov.telbelia.xsd.waw.ObjectFactory;
import pl.gov.telbelia.xsd.waw.OperatorLogicznyTyp;
import pl.gov.telbelia.xsd.waw.OperatorTyp;
import pl.gov.telbelia.xsd.waw.WAWTyp;
import pl.gov.telbelia.xsd.waw.WarunekTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.dao.ZestawWAWDAO;
import pl.ixranix.pomost.swiadczenia.zasilki.KodyZasilkow;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

public class ZestawWAWDAOJDBC extends HibernateDaoSupport implements ZestawWAWDAO {

	private final static Logger log = LoggerFactory.getLogger(ZestawWAWDAOJDBC.class);
	
	/**
	 * Per-query results: reset() zeroes these before each query and EkstraktorWAW fills them, so
	 * after findZestawWAW they describe only the last WAW processed.
	 */
	private int liczbaOsob = 0;
	private int liczbaSwiadczen = 0;
	private double kwotaWlasne = 0;
	private double kwotaCentralne = 0;
	/**
	 * Distinct ids seen in the current result set; harmSet also stops a schedule's amounts from
	 * being added twice when the joins repeat its row.
	 */
	private Set<Integer> harmSet = new HashSet<Integer>();
	private Set<Integer> osobySet = new HashSet<Integer>();
	private Set<Integer> rodzinySet = new HashSet<Integer>();
	/**
	 * Bind values in the same order as the "?" markers in the SQL being built. parametr appends to
	 * it, so it must be replaced before each new query.
	 */
	private List<Object> parametry = new ArrayList<Object>();
	
	/**
	 * Must be injected through setJdbcTemplate before findZestawWAW runs, because all querying
	 * goes through it rather than through the Hibernate support of the superclass.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Runs one query per WAW and leaves the totals in the instance fields; the return value is
	 * always 0.
	 */
	@Override
	public int findZestawWAW(ZestawWAW zestaw ) {	

		DateTimeFormatter dateFormatter = DateTimeFormat.forPattern( "yyyy-MM-dd" );
		for (int i = 0; i < zestaw.getWAW().size(); i++)
		{
			WAWTyp waw = zestaw.getWAW().get(i);
			
			String sql = "select distinct osoba.id_osoby as idOsoby, rodzina.id_rodziny as idRodziny, " +
					"\tharmonogram.id_harmonogramu as idHarmonogramu, harmonogram.kwota as kwotaWlasne, harmonogram.kwota_centralna as kwotaCentralne " +
					"from osoba " +
					"join osoba_rodzina on osoba.id_osoby = osoba_rodzina.id_osoby " +
					"\tand osoba_rodzina.typ not in (2,3) " +
					"\tand osoba_rodzina.aktualne = 0 " +
					"join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny " +
					" left join wywiad wywiad on wywiad.id_rodziny = rodzina.id_rodziny " +
					"\tand wywiad.czy_aktualizacja is null " +
					"\tand (wywiad.data_wywiadu = ( " +
					"\t\tselect max(wywiad.data_wywiadu) " +
					"\t\tfrom wywiad " +
					"\t\twhere wywiad.id_rodziny = rodzina.id_rodziny " +
					"\t\t\tand wywiad.czy_aktualizacja is null)" +
					"\t\t) " +
					"left join wywiad_osoba on wywiad_osoba.id_wywiadu = wywiad.id_wywiadu " +
					"\tand wywiad_osoba.id_osoby = osoba.id_osoby " +
					" left join wywiad_osoba_praca on wywiad_osoba_praca.id_osoba_wywiad = wywiad_osoba.id_osoba_wywiad " +
					" left join wywiad_osoba_schorzenie on wywiad_osoba_schorzenie.id_osoba_wywiad = wywiad_osoba.id_osoba_wywiad " +
					" left join wywiad_osoba_uzaleznienie on wywiad_osoba_uzaleznienie.id_wywiad_osoba = wywiad_osoba.id_osoba_wywiad " +
					" left join wywiad_problemy on wywiad_problemy.id_wywiadu = wywiad.id_wywiadu" +
					" left join decyzja on decyzja.id_osoby = osoba.id_osoby" +
					" left join swiadczenie on swiadczenie.id_decyzji = decyzja.id_decyzji" +
					" left join zalacznik_do_swiadczenia on zalacznik_do_swiadczenia.id_swiadczenia = swiadczenie.id_swiadczenia" +
					" left join harmonogram on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia";
 
			// The range limits come from the toString form of getDataOd/getDataDo, parsed as a
			// Joda LocalDate and reprinted as yyyy-MM-dd. Unlike constraint values, they are
			// written into the SQL text and not bound as parameters.
			sql+=" where harmonogram.data_za between '"+ dateFormatter.print(org.joda.time.LocalDate.parse(zestaw.getDataOd().toString()))+"' and '"+ dateFormatter.print(org.joda.time.LocalDate.parse(zestaw.getDataDo().toString()))+"'";
				sql += " and (";
				// A fresh list per WAW, created before dodajWarunki adds any markers, so the bind
				// values of an earlier WAW cannot shift this query's parameters.
				parametry = new ArrayList<Object>();
			
				sql += dodajWarunki(waw);
				
				sql += ")";
				log.debug(sql);
			
				log.info("Zapytanie SQL do zestawu WAW "+ zestaw.getNazwa() +", nr "+ i +": " );
				try 
				{
					// Clears the totals so EkstraktorWAW sums only this WAW's rows.
					reset();
					ResultSetExtractor<Integer> rse = new EkstraktorWAW();
					// Binds parametry positionally to the "?" markers; the extractor returns the
					// raw row count, which is only logged.
					Object obj = jdbcTemplate.query(sql, rse, parametry.toArray());
					log.debug("Ilosc przetworzonych danych: "+ obj);
					
					waw.getWartosci().getKodWartosciAndWartosc();
					new ObjectFactory();
				}
				catch (Exception e)
				{
					// A failing WAW is logged and the loop goes on to the next one.
					log.error("{}", e);
				}

		}
		
		return 0;
	}

	/**
	 * Metoda dodaje warunki (bedace w XMLu) do zapytania SQL.
	 * Ograniczenia sa w notacji postfiksowej: operator logiczny laczy
	 * dwa ostatnie warunki ze stosu. Warunek, ktorego nie da sie wyrazic w SQL
	 * (pusty), jest spelniony zawsze (1=1).
	 */
	private String dodajWarunki(WAWTyp waw)
	{
		String warunek = "";
		String warunkiStr = "";
		// Holds SQL fragments. Each condition pushes one, and each logical operator replaces the
		// top two with their combination.
		Stack<String> warunki = new Stack<String>();

		// With no constraints the WAW matches every row, through the 1=1 in the else branch.
		if (waw.getOgraniczenia() != null && waw.getOgraniczenia().getWarunekOrOperatorLogiczny() != null &&
				waw.getOgraniczenia().getWarunekOrOperatorLogiczny().size() > 0)
		{
			for (Object ograniczenie: waw.getOgraniczenia().getWarunekOrOperatorLogiczny()) 
			{
				if (WarunekTyp.class.isInstance(ograniczenie))
				{
					// An empty fragment from utworzWarunek becomes 1=1, so that constraint is
					// always true. The parentheses keep multi-part fragments such as P6's "or" or
					// P27's "and" grouped when they are combined. Example: W1, W2, AND, W3, OR
					// gives "((W1) and (W2)) or (W3)".
					warunek = " ("+ StringUtils.defaultIfEmpty(utworzWarunek((WarunekTyp)ograniczenie), " 1=1 ") +") ";
					warunki.push(warunek);
				}
				else if (OperatorLogicznyTyp.class.isInstance(ograniczenie))
				{
					// Needs at least two fragments on the stack; an operator that comes first
					// raises EmptyStackException. Popping the last one first keeps the written
					// order, so the "?" markers stay in the same order as parametry.
					String ostatni = warunki.pop();
					String przedostatni = warunki.pop();
					OperatorLogicznyTyp operator = (OperatorLogicznyTyp)ograniczenie;
					if (operator != null)
					{
						switch (operator)
						{
							case AND:
								warunki.push(" ("+ przedostatni +" and "+ ostatni +") ");
								break;
							case OR:
								warunki.push(" ("+ przedostatni +" or "+ ostatni +") ");
								break;
							case NOT:
								// NOT is binary here: it keeps the earlier fragment and excludes
								// the later one.
								warunki.push(" ("+ przedostatni +" and not "+ ostatni +") ");
								break;						
						}
					}
				}
			}
			
			// The top of the stack is the result of the whole postfix expression.
			return warunki.pop();
		}
		else
		{
			return " 1=1 ";
		}
		
		
	}

	/**
	 * Metoda tworzy warunek na bazie warunek ograniczenia WAW
	 */
	private String utworzWarunek(WarunekTyp ograniczenie) {
		
		// Trimming means a code such as " P1 " still matches, and a null code becomes "", which
		// falls through to the empty result.
		String _kodInformacji = StringUtils.trimToEmpty(ograniczenie.getKodInformacji());
			
		// Codes not listed here, and several date codes below, return "", which dodajWarunki turns
		// into 1=1.
		switch (_kodInformacji)
		{
			case "P1": //Plec
				return "osoba.plec " + utworzOperatorOrazWartosc(ograniczenie);
				
			case "P2":  //Data urodzenia

				return "";

			case "P3":  //Stan cywilny

				return "wywiad_osoba.kod_stanu_cywilnego " + utworzOperatorOrazWartosc(ograniczenie);

			case "P4":  //Wyksztalcenie

				return "wywiad_osoba.kod_wyksztalcenia " + utworzOperatorOrazWartosc(ograniczenie);

			case "P5":  //Pozycja na rynku pracy

				return "wywiad_osoba.kod_pozycji_na_rynku_pracy " + utworzOperatorOrazWartosc(ograniczenie);

			case "P6":  //Prawo do zasilku
				
				// Only the exact value "nie" selects the first branch; any other value, including
				// null, takes the else branch.
				if ("nie".equals(ograniczenie.getWartosc()))
				{
					return "wywiad_osoba_praca.brak_prawa_zasilek = '0'";
				}
				else
				{
					// A missing wywiad_osoba_praca row (a null from the left join) counts the same
					// as '1'.
					return "wywiad_osoba_praca.brak_prawa_zasilek = '1' or wywiad_osoba_praca.brak_prawa_zasilek is null";	
				}
				
			case "P7":  //Status w urzedzie pracy
				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "wywiad_osoba_praca.zarejestrowany_up = '1'";
				}
				else
				{
					return "wywiad_osoba_praca.zarejestrowany_up = '0'";
				}

			case "P8":  //Stan zdrowia

				return "wywiad_osoba.kod_stanu_zdrowia " + utworzOperatorOrazWartosc(ograniczenie);

			case "P9":  //Schorzenie

				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "wywiad_osoba_schorzenie.id_schorzenia is not null";
				}
				else
				{
					return "wywiad_osoba_schorzenie.id_schorzenia is null";
				}

			case "P10":  //Orzeczenie o niepelnoprawnosci

				return "wywiad_osoba_schorzenie.kod_orzeczenia_niepelnosprawn " + utworzOperatorOrazWartosc(ograniczenie);

			case "P11":  //Uzaleznienie

				return "wywiad_osoba_uzaleznienie.kod_rodzaju_uzaleznienia " + utworzOperatorOrazWartosc(ograniczenie);

			case "P12":  //Miejsce zamieszkania

				return "rodzina.typ_miejscowosci " + utworzOperatorOrazWartosc(ograniczenie);

			case "P13":  //Obywatelstwo

				// For equality, values shorter than 10 characters are left-justified to width 10
				// and written back into the constraint object, so the caller's WarunekTyp is
				// changed. For example, "PL" is followed by eight spaces.
				if (ograniczenie.getOperator() == OperatorTyp.EQU && ograniczenie.getWartosc() != null && ograniczenie.getWartosc().length() < 10)
				{
					ograniczenie.setWartosc(String.format("%1$-10s", ograniczenie.getWartosc()));
				}
				return "osoba.kod_obywatelstwa " + utworzOperatorOrazWartosc(ograniczenie);

			case "P14":  //Problem opisany w wywiadzie srodowiskowym

				if (ograniczenie.getOperator() == OperatorTyp.EQU && ograniczenie.getWartosc() != null && ograniczenie.getWartosc().length() < 10)
				{
					ograniczenie.setWartosc(String.format("%1$-10s", ograniczenie.getWartosc()));
				}
				return "wywiad_problemy.kod_rodzaju_problemu " + utworzOperatorOrazWartosc(ograniczenie);

			case "P15":  //Dochod rodziny na osobe							

				return "wywiad.DOCHOD_NA_OSOBE " + utworzOperatorOrazWartosc(ograniczenie);

			case "P16":  //Kwota dochodu rodziny						
				
				return "wywiad.DOCHOD " + utworzOperatorOrazWartosc(ograniczenie);

			case "P17":  //Liczba osób w rodzinie					
				
				return "wywiad.liczba_osob " + utworzOperatorOrazWartosc(ograniczenie);

			case "P18":  //Liczba dzieci w rodzinie					
				
				return "wywiad.liczba_dzieci " + utworzOperatorOrazWartosc(ograniczenie);

			case "P19":  //Sklad rodziny						
				
				return "wywiad.KOD_SKLADU_RODZINY " + utworzOperatorOrazWartosc(ograniczenie);

			case "P20":  //Wielodzietnosc

				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "wywiad.liczba_dzieci >= 3";
				}
				else
				{
					return "wywiad.liczba_dzieci < 3";
				}

			case "P21":  //Rodzic samotnie wychowujacy dziecko/dzieci

				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "wywiad.KOD_SKLADU_RODZINY in ('131', '132', '133', '134', '135', '136', '137')";
				}
				else
				{
					return "wywiad.KOD_SKLADU_RODZINY not in ('131', '132', '133', '134', '135', '136', '137')";
				}

			case "P22":  //Rodzic/opiekun bedacy uczniem/studentem					

				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "wywiad.KOD_SKLADU_RODZINY = '310'";
				}
				else
				{
					return "wywiad.KOD_SKLADU_RODZINY not in (310)";
				}

			case "P23":  //Data przyznania swiadczenia

				return "";

			case "P24":  //Osoby korzystajace z programu indywidualnie (bez rodziny)

				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "decyzja.kod_rodzaju in ('01', '03')";
				}
				else
				{
					return "decyzja.kod_rodzaju not in ('01', '03')";
				}

			case "P25":  //Zasilek

				// The value is replaced by the result of KodyZasilkow.ttpomocKodZ and stored back
				// into the constraint before the operator and marker are built from it.
				ograniczenie.setWartosc(KodyZasilkow.ttpomocKodZ(ograniczenie.getWartosc()));

				return "swiadczenie.kod_swiadczenia " + utworzOperatorOrazWartosc(ograniczenie);

			case "P26":  //Data udzielenia posilku

				return "";

			case "P27":  //Status ucznia

				return "zalacznik_do_swiadczenia.klucz = 'ADRESAT_POSILKU' and zalacznik_do_swiadczenia.wartosc_varchar " + utworzOperatorOrazWartosc(ograniczenie);

			case "P28":  //Rodzaj posilku

				return "zalacznik_do_swiadczenia.klucz = 'TYP_POSILKU' and zalacznik_do_swiadczenia.wartosc_varchar " + utworzOperatorOrazWartosc(ograniczenie);

			case "P29":  //Czy dowieziono posilek
				
				if ("tak".equals(ograniczenie.getWartosc()))
				{
					return "swiadczenie.czy_dowieziono_posilek = 1";
				}
				else
				{
					return "swiadczenie.czy_dowieziono_posilek = 0";
				}

			case "P30":  //Data przyznania zasilku

				return "";

			case "P31":  //Data zaprzestania wyplaty zasilku

				return "";

			case "P32":  //Zasilek
				
				ograniczenie.setWartosc(KodyZasilkow.ttpomocKodZ(ograniczenie.getWartosc()));

				return "swiadczenie.kod_swiadczenia " + utworzOperatorOrazWartosc(ograniczenie);

			case "P33":  //Data przekazania bonu

				return "";

			case "P34":  //Czy bon w formie pieniezej

				// The list is seeded with a fixed code so it is never empty, even when the chosen
				// Zasilki list has no entries. The codes from Zasilki are put directly into the
				// SQL text, not bound.
				String kodyS = "swiadczenie.kod_swiadczenia in ('66666'";
				if ("nie".equals(ograniczenie.getWartosc()))
				{
					for (ZasilekBean z : Zasilki.listaSwiadczenNiePienieznych)
					{
						kodyS += ", '"+z.getKod()+"'";
					}		
				}
				else
				{
					for (ZasilekBean z : Zasilki.listaSwiadczenPienieznych)
					{
						kodyS += ", '"+z.getKod()+"'";
					}					
				}
				kodyS += ")";
				
				return kodyS;

			case "P35":  //Data realizacji decyzji o przyznaniu swiadczen pienieznych

				return "";
				
	            
		}
		
		return "";

	}

	private String utworzOperatorOrazWartosc(WarunekTyp ograniczenie)
	{
		// The operator is resolved again from its string value; if no type matches, the condition
		// becomes "" and therefore 1=1.
		OperatorTyp _operatorTyp = OperatorTyp.fromValue(ograniczenie.getOperator().value());
		if (_operatorTyp == null) return "";
		
		switch (_operatorTyp)
		{
			case EQU: //=
				return "="+ literal(ograniczenie.getWartosc());

			case NEQ: //!=
				return "!="+ literal(ograniczenie.getWartosc());

			case LSS: //<
				return "<"+ literal(ograniczenie.getWartosc());

			case LSE: //<=
				return "<="+ literal(ograniczenie.getWartosc());

			case GTR: //>
				return ">"+ literal(ograniczenie.getWartosc());

			case GTE: //>=
				return ">="+ literal(ograniczenie.getWartosc());

			// Example: "'a', 'b'" gives "in (?, ?)" and adds a and b to parametry.
			case LST: //in (a, b, c)
				return "in ("+ parametryListy(ograniczenie.getWartosc())+ ")";

			case NLS: //not in (a, b, c)
				return "not in ("+ parametryListy(ograniczenie.getWartosc())+ ")";

			// The LIKE operators bind the raw value with % attached, without the quote stripping
			// that literal does.
			case LKB: //like 'a%'
				return "like "+ parametr(ograniczenie.getWartosc()+ "%");

			case LKE: //like '%a'
				return "like "+ parametr("%"+ ograniczenie.getWartosc());

			case LKA: //like '%a%'
				return "like "+ parametr("%"+ ograniczenie.getWartosc()+ "%");
			// An unrecognised operator is logged and yields "", which makes the condition always
			// true.
			default:
				log.info("NIEROZPOZNANY OPERATOR: "+ ograniczenie.getOperator().value());
			
		}		
		return "";
	}

	/**
	 * Metoda dodaje wartosc do parametrow zapytania i zwraca jej znacznik
	 */
	private String parametr(String wartosc)
	{
		// Appending here is what ties the order of the markers to the order of the parameters, so
		// fragments must be built in the order they appear in the SQL.
		parametry.add(wartosc);
		return "?";
	}

	/**
	 * Metoda dodaje do parametrow zapytania wartosc podana jak stala SQL ('a' lub 1) i zwraca jej znacznik
	 */
	private String literal(String wartosc)
	{
		// Trims whitespace and then strips single quotes at both ends, so " 'abc' " binds as abc
		// and "12" binds as the string 12.
		return parametr(StringUtils.strip(StringUtils.trim(wartosc), "'"));
	}

	/**
	 * Metoda dodaje wartosci listy (a, b, c) do parametrow zapytania i zwraca ich znaczniki
	 */
	private String parametryListy(String wartosci)
	{
		String znaczniki = "";
		// Splitting on commas drops empty pieces; a null or empty list yields no markers at all.
		for (String wartosc : StringUtils.split(StringUtils.defaultString(wartosci), ','))
		{
			znaczniki += (znaczniki.isEmpty() ? "" : ", ") + literal(wartosc);
		}
		return znaczniki;
	}

	/**
	 * Clears the counters and sets before each query; parametry is cleared separately, in
	 * findZestawWAW.
	 */
	private void reset()
	{
		liczbaOsob = 0;
		liczbaSwiadczen = 0;
		kwotaWlasne = 0;
		kwotaCentralne = 0;
		osobySet = new HashSet<Integer>();
		rodzinySet = new HashSet<Integer>();
		harmSet = new HashSet<Integer>();
	}
	
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

    /**
     * Inner class, so it writes directly into the enclosing DAO's sets and sums.
     */
    private class EkstraktorWAW implements ResultSetExtractor<Integer> {

	    @Override
	    public Integer extractData(ResultSet rs) throws SQLException, DataAccessException {

	    	int i = 0;
	    	while(rs.next())
		    {
	    		i++;
	    		// Every row adds its person and family, but the sets keep each id only once, so a
	    		// person who appears on many rows is counted once.
	    		osobySet.add(rs.getInt("idOsoby"));
	    		rodzinySet.add(rs.getInt("idRodziny"));
	    		// Amounts are added only the first time a schedule id appears. Example: two rows
	    		// for schedule 7 with kwota 100 add 100, not 200.
	    		if (!harmSet.contains(rs.getInt("idHarmonogramu")))
	    		{
	    			kwotaWlasne += rs.getDouble("kwotaWlasne");
	    			kwotaCentralne += rs.getDouble("kwotaCentralne");
	    			harmSet.add(rs.getInt("idHarmonogramu"));
	    		}
		    }
	    	
	    	if (log.isDebugEnabled())
	    	{
	    		log.debug("Wyniki: ----------------------------------------------");
	    		log.debug("osoby: "+ osobySet.size());
	    		log.debug("rodziny: "+ rodzinySet.size());
	    		log.debug("harmonogramy: "+ harmSet.size());
	    		log.debug("wlasne: "+ kwotaWlasne);
	    		log.debug("centralne: "+ kwotaCentralne);
	    	}
	    	
	    	// The raw number of rows, duplicates included; the de-duplicated counts stay in the
	    	// sets.
	    	return i;			
	    }
    }
    
}
