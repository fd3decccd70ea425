/*
 * Struts action that exports payer data as a KEDU text document. prepare fills the form with payer
 * identifiers and the current month. generuj reads payment-list rows, turns them into RCA, RZA,
 * ZUA and ZZA byte blocks, and saves the assembled document as an ISO 8859-2 .kdu file, while
 * pokazPlatnika streams a saved file back. generuj sets instance fields (the four vectors, kasa,
 * the person map, payer header values, contribution mode and podstawa flag) that the private
 * wrzuc* builders read, so the builders only work inside a generuj call. wrzucRZA and wrzucRCA
 * lazily open cond1 and cond2, and generuj closes and clears both at its end.
 */
package pl.ixranix.pomost.module.system.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.PlatnikForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class PlatnikAction extends SecureDispatchAction {

	/**
	 * Matched as a substring in TYLKO_GMINA mode, so any code containing it, such as SK_ZDR_03,
	 * counts as zdrowotna; the nie_zdrowotna test for a second row of the same person uses the
	 * same substring rule.
	 */
	public static final String KODZDROWOTNA = "SK_ZDR_0";
	/**
	 * The one code that counts as spoleczna_emerytalna in TYLKO_GMINA mode; it is compared with
	 * equals and without trimming, so trailing spaces in the row code make it fail.
	 */
	public static final String KODEMERYTALNA = "SK_EME_01";
	/**
	 * Code list, compared after trim, that counts as spoleczna_emerytalna when
	 * RODZAJ_UWZGLEDNIANYCH_SKLADEK is GMINA_I_POWIAT; the next list is the matching zdrowotna set
	 * for that mode.
	 */
	public static final List FUS_GMINA_I_POWIAT = new ArrayList(Arrays.asList(new String[] { "SK_EME_01","SKL_FUS_RZ" }));  
	public static final List FUZ_GMINA_I_POWIAT = new ArrayList(Arrays.asList(new String[] { "SK_ZDR_01", "SK_ZDR_02", "SK_ZDR_03", "SK_ZDR_04", "SK_ZDR_05", "SK_ZDR_06" ,"UCHO_SKLADKA_N", "SKL_FUZ_RZ"}));  
	
	/**
	 * Narrower lists used instead when the mode is TYLKO_POWIAT; FUZ_POWIAT also drives the
	 * nie_zdrowotna test when a second row of the same person arrives.
	 */
	public static final List FUS_POWIAT = new ArrayList(Arrays.asList(new String[] { "SKL_FUS_RZ" }));  
	public static final List FUZ_POWIAT = new ArrayList(Arrays.asList(new String[] { "SKL_FUZ_RZ", "UCHO_SKLADKA_N" }));  
	
	/**
	 * Mode parsed from the form in generuj: 0 (TYLKO_GMINA) uses the substring and equals tests, 1
	 * and 2 use the code lists. When the form value does not parse, the value from the previous
	 * generuj call stays in place.
	 */
	public int RODZAJ_UWZGLEDNIANYCH_SKLADEK = 0;
	public static final int TYLKO_GMINA = 0;
	public static final int TYLKO_POWIAT = 1;
	public static final int GMINA_I_POWIAT = 2;
	/**
	 * True when podstawa is computed from the row amounts through FormUtils, false when it is
	 * looked up per har entry through findPodstawaDlaSkladka; set in generuj from podstawaWg.
	 */
	public boolean oldSposobPodstawa = true;
	
	private final static String KOD_KOBIETA = "2";
	private WywiadService wywiadService = null;
	private DecyzjaService decyzjaService = null;
	private KlientService klientService = null;
	/**
	 * Filled by wrzucRZA and wrzucRCA with keys of the form 'nazwisko imie', so the TreeMap keeps
	 * them in key order; two Osoba records with the same key collapse into one entry holding the
	 * last id put. generuj creates a new map each call and hands it to the form.
	 */
	private TreeMap<String, Integer> osobyPosortowanePlatnik ;
	
	
	private static Double procentZdrowotne = new Double(0);
	private static Double procentEmerytalne = new Double(0.19519999999999998);
	private static Double procentRentowe = new Double(0.13);
	private static Double procentSpoleczne = new Double(0.32520000000000004);
	
	/**
	 * Values of osobaDec.typ_dokumentu that the DAU section of wrzucZZA and wrzucZUA writes as 1
	 * and 2; any other value, or none, becomes a blank.
	 */
	private static String KOD_DOKUMENTU_DOWOD = "2";
	private static String KOD_DOKUMENTU_PASZPORT = "3";
	/**
	 * Citizenship code for which, like a missing code, the DEOZ section writes 'polskie'.
	 */
	private static String KOD_POLSKA = "500";

	/**
	 * Byte blocks collected by generuj, one per built entry; an element is null when its builder
	 * failed, and such elements are skipped while writing.
	 */
	private Vector vectorRCA = null;
	private Vector vectorRZA = null;
	private Vector vectorZUA = null;
	private Vector vectorZZA = null;
	
	/**
	 * Names written into the DOKC section, looked up by the numeric osobaDec.wojewodztwo value as
	 * index (0 to 16); generuj refills it before any builder runs.
	 */
	Vector kasa;
	
	private DataSource dataSource;
	private ListaWyplatService listaWyplatService;

	/**
	 * Payer header values copied from the form in generuj and reused by the DIPL section of every
	 * builder; idRaportu is '01' followed by month and year.
	 */
	String idRaportu;
	String nip;
	String regon;
	String nazwaSkrocona;
	String dataStr;

	

	/**
	 * Resets the form and prefills nip, nazwa and regon from the DANE_OPS session object, the
	 * current year, and the first and last day of the current month as the lista range. Session
	 * results of an earlier generuj are removed so the view starts without a previous file path or
	 * counts.
	 */
	public ActionForward prepare(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
		
	 
		PlatnikForm formularz = (PlatnikForm) form;
		// The form is unlocked only for this prefill and locked again once the values are set.
		formularz.setMutable(true);
		formularz.reset();
		request.getSession().setAttribute("miesiace", Miesiace.miesiace);
		// DANE_OPS must be in the session; without it du is null and the next call throws
		// NullPointerException.
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");

		formularz.setNip(du.getNip());
		formularz.setNazwa(du.getNazwaSkrocona());
		formularz.setRegon(du.getRegon());
		Calendar c = Calendar.getInstance();
		Date d = new Date();
		c.setTime(d);
		String rok = (new Integer((c.get(Calendar.YEAR))).toString());
		formularz.setRok(rok);
		formularz.setLista1(DateUtils.getFirstDayOfMonth(DateUtils.getActualDate()));
		formularz.setLista2(DateUtils.getLastDayOfMonth(DateUtils.getActualDate()));
		
		formularz.setMutable(false);
		
		request.getSession().removeAttribute("komunikat");
		request.getSession().removeAttribute("RCAsize");
		request.getSession().removeAttribute("RZAsize");
		request.getSession().removeAttribute("ZZAsize");
		request.getSession().removeAttribute("ZUAsize");
		return mapping.findForward("platnikVm");
	}

	public ActionForward pokazOsobyCofnij(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Boolean's string constructor gives true only for 'true' in any letter case, so a missing
		// or other value leads to the person list view.
		Boolean cofnij = new Boolean(request.getParameter("cofnij"));
		if (cofnij.booleanValue()) {
			return mapping.findForward("platnikVm");
		}

		return mapping.findForward("platnikOsobyVm");
	}

	/** Podwaja apostrofy, aby wartosc mogla bezpiecznie trafic do literalu SQL. */
	private static String escapeSql(Object value) {
		// Example: a'b becomes a''b, so the value cannot end the surrounding quoted literal early;
		// null input returns null.
		return value == null ? null : value.toString().replace("'", "''");
	}
	
	/**
	 * Runs the whole export: loads rows, pairs them per Osoba into entries, writes the KEDU
	 * document, saves it, and publishes counts and the raw rows in the session. All four vectors,
	 * kasa and the person map are recreated first because the builders append to them.
	 */
	public ActionForward generuj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		vectorRCA = new Vector();
		vectorRZA = new Vector();
		vectorZUA = new Vector();
		vectorZZA = new Vector();
		
		
		// Gathers lista.numer of rows on the zdrowotna, paired and repeated-row paths; standalone
		// entries flushed when the person changes or after the loop do not add theirs.
		HashSet listySet = new HashSet();
		
		osobyPosortowanePlatnik = new TreeMap<String, Integer>();
		
		// Position in this vector is the numeric wojewodztwo code used by wrzucZZA and wrzucZUA;
		// for example index 7 holds MAZOWIECKA RKCH and index 12 holds ŚLĄSKA RKCH.
		kasa = new Vector();
		kasa.add("RKCH");
		kasa.add("DOLNOŚLĄSKA RKCH");
		kasa.add("KUJAWSKO POMORSKA RKCH");
		kasa.add("LUBELSKA RKCH");
		kasa.add("LUBUSKA RKCH");
		kasa.add("ŁÓDZKA RKCH");
		kasa.add("MAŁOPOLSKA RKCH");
		kasa.add("MAZOWIECKA RKCH");
		kasa.add("OPOLSKA RKCH");
		kasa.add("PODKARPACKA RKCH");
		kasa.add("PODLASKA RKCH");
		kasa.add("POMORSKA RKCH");
		kasa.add("ŚLĄSKA RKCH");
		kasa.add("ŚWIĘTOKRZYSKA RKCH");
		kasa.add("WARMIŃSKO MAZURSKA RKCH");
		kasa.add("WIELKOPOLSKA RKCH");
		kasa.add("ZACHODNIOPOMORSKA RKCH");
		
		PlatnikForm formularz = (PlatnikForm) form;
		formularz.setOsobyPlatnik(osobyPosortowanePlatnik);
		
		// A null podzialWg or 'swiadczenie' keeps the row-amount podstawa (true); 'harmonogram'
		// and any other value switch to the per-har lookup (false).
		oldSposobPodstawa=(formularz.getPodstawaWg() == null) ? true : ("swiadczenie".equals(formularz.getPodstawaWg())) ? true : ("harmonogram".equals(formularz.getPodstawaWg())) ? false : false;
		
		try {
			// A missing or non-numeric podzialGminaPCPR only logs an error; the mode keeps its
			// previous value, which is TYLKO_GMINA on the first call.
			RODZAJ_UWZGLEDNIANYCH_SKLADEK = new Integer(formularz.getPodzialGminaPCPR());
			} catch(NumberFormatException e1) {
				log.error("Brak podzialu skladek lub bledny numer");
			}
		
		
		Connection con = null;
		Vector wektor = null;
		// Month bounds built from rok-miesiac-01; they drive both the har date filter in the SQL
		// and the data_od checks that decide whether ZUA and ZZA blocks are built.
		String pD = DateUtils.getFirstDayOfMonth(formularz.getRok() + "-" + formularz.getMiesiac() + "-" + "01");
		String oD = DateUtils.getLastDayOfMonth(formularz.getRok() + "-" + formularz.getMiesiac() + "-" + "01");
		
		
		try {
			// This connection serves only the row query; the builders draw their own cond1 and
			// cond2 from the same data source.
			con = dataSource.getConnection();
			String waznaData = "";
			// dataWazna selects the filter: '1' tests har.data_za, '2' tests har.data_realizacji,
			// anything else accepts either date within the month. Each fragment starts with a
			// quote that closes the lista.data literal opened in the query string below.
			if (formularz.getDataWazna().equals("1")) {
				waznaData = "' and har.data_za >= '" + escapeSql(pD) + "' and har.data_za <= '" + escapeSql(oD) + "' ";
			} else {
				if (formularz.getDataWazna().equals("2")) {
					waznaData = "' and har.data_realizacji >= '" + escapeSql(pD) + "' and har.data_realizacji <= '" + escapeSql(oD) + "' ";
				} else {
					waznaData = "' and (( har.data_realizacji >= '" + escapeSql(pD) + "' and har.data_realizacji <= '" + escapeSql(oD) + "')" 
							+ " or "
							+ " (har.data_za >= '" + escapeSql(pD) + "' and har.data_za <= '" + escapeSql(oD) + "'))";
				}
			}
			// The lista range comes from lista1 and lista2 while the har dates come from the
			// chosen month. Ordering by person id and then code puts all rows of one person
			// together, and SK_EME sorts before SK_ZDR, so the spoleczna_emerytalna row arrives
			// before its zdrowotna partner, which the pairing loop relies on.
			wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " lista.data >= '" +  escapeSql(formularz.getLista1()) +"' and lista.data <= '"+  escapeSql(formularz.getLista2()) + waznaData , " OSOBADEC_ID_OSOBY, SWIADCZENIE_KOD ");
		} catch(Exception e) {
			e.printStackTrace();
		}
		// For miesiac '03' and a four-digit rok YYYY this yields '0103YYYY'; it is written into
		// the DORCA and DORZA sections.
		idRaportu = "01" + formularz.getMiesiac() + formularz.getRok();
		nip = formularz.getNip();
		regon = formularz.getRegon();
		nazwaSkrocona = formularz.getNazwa();
		// Today's date as DDMMRRRR, used in the RCA and RZA OPLR footers and the ZUA and ZZA
		// headers.
		dataStr = DateUtils.getActualDateDDMMRRRR();
		
		
		// Pairing state: os2 holds a pending spoleczna_emerytalna row waiting for a zdrowotna row
		// of the same person, os1 is the matched zdrowotna row and is cleared after every use, os3
		// is the current row.
		HashMap os1 = null;
		HashMap os2 = null;
		HashMap os3 = null;
		// Each row either starts a new unit or completes the pending one. Example in TYLKO_GMINA
		// mode: rows A/SK_EME_01, A/SK_ZDR_01, B/SK_EME_01 give one RCA for A built from both
		// rows, plus a ZUA if the zdrowotna data_od lies in the month; B stays pending and is
		// flushed after the loop.
		for (Iterator it = wektor.iterator(); it.hasNext();) {
			os3 = (HashMap) it.next();
			if (os3.get("swiadczenie.kod").equals("UCHO_SKLADKA_N")) System.out.println("--");
			// Nothing pending: the row is classified by the active mode; in the two list modes the
			// default tests are overwritten by list lookups on the trimmed code.
			if (os1 == null && os2 == null) {
				boolean zdrowotna = ((String)os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) > -1;
				boolean spoleczna_emerytalna = os3.get("swiadczenie.kod").equals(KODEMERYTALNA);
				if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == TYLKO_POWIAT) {
					zdrowotna = FUZ_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					spoleczna_emerytalna = FUS_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
				}
				if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == GMINA_I_POWIAT) {
					zdrowotna = FUZ_GMINA_I_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					spoleczna_emerytalna = FUS_GMINA_I_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
				}
				
				
				// A zdrowotna row with nothing pending becomes a standalone RZA; a ZZA is also
				// built when its swiadczenie.data_od falls within the month, both bounds included.
				if (zdrowotna) {
					vectorRZA.add(wrzucRZA(os3));
					listySet.add(os3.get("lista.numer"));
					if (DateUtils.dateBetweenOrEqual(DateUtils.getData(pD), DateUtils.getData(oD),DateUtils.getData((String) os3.get("swiadczenie.data_od")))) 
					{
						vectorZZA.add(wrzucZZA(os3));
					}
					os1 = null;
				}
				else {
					// Rows that are neither zdrowotna nor spoleczna_emerytalna are dropped here
					// without producing any entry.
					if (spoleczna_emerytalna) os2 = os3;
				}
			}	else {
				// Because os1 is cleared after every use, this branch runs with a row pending in
				// os2; ids are compared with equals on the values the row maps hold.
				if (os3.get("osobaDec.id_osoby").equals(os2.get("osobaDec.id_osoby"))) {
					boolean nie_zdrowotna = ((String)os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) == -1;
					
					if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == TYLKO_POWIAT) {
						nie_zdrowotna = !FUZ_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					}
					if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == GMINA_I_POWIAT) {
						nie_zdrowotna = !FUZ_GMINA_I_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					}
					
					// Another non-zdrowotna row of the same person: the pending row becomes an RCA
					// on its own, a ZZA is built from the pending row when the new row's data_od
					// is in the month, and the new row becomes pending whatever its code.
					if (nie_zdrowotna) { // ERROR bo tu nigdy nie powinno byc dwoch rentowych obslugiwanych osobno
						log.warn("ERROR - dwie skladki emerytalne pod rzad dla tego samego czlowieka");
						vectorRCA.add(wrzucRCA(null, os2));
						listySet.add(os2.get("lista.numer"));
						if (DateUtils.dateBetweenOrEqual(DateUtils.getData(pD), DateUtils.getData(oD),
									DateUtils.getData((String) os3.get("swiadczenie.data_od")))) 
						{
							vectorZZA.add(wrzucZZA(os2));
						}
						os2 = os3;
					}
					else {
						// A zdrowotna row completes the pair: one RCA from both rows, a ZUA when
						// the zdrowotna data_od is in the month, then both slots are cleared.
						os1 = os3;
						vectorRCA.add(wrzucRCA(os1, os2));
						listySet.add(os1.get("lista.numer"));
						if (DateUtils.dateBetweenOrEqual(DateUtils.getData(pD), DateUtils.getData(oD),
								DateUtils.getData((String) os3.get("swiadczenie.data_od")))) 
						{
							vectorZUA.add(wrzucZUA(os1, os2));
						}
						os1 = null;
						os2 = null;
					}
				}
				else {
					// The person changed: the pending row is flushed as an RCA without a zdrowotna
					// part, then the new row is classified exactly as in the nothing-pending
					// branch.
					vectorRCA.add(wrzucRCA(null, os2));
					os1 = null;
					os2 = null;
					boolean zdrowotna = ((String)os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) > -1;
					boolean spoleczna_emerytalna = os3.get("swiadczenie.kod").equals(KODEMERYTALNA);
					if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == TYLKO_POWIAT) {
						zdrowotna = FUZ_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
						spoleczna_emerytalna = FUS_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					}
					if (RODZAJ_UWZGLEDNIANYCH_SKLADEK == GMINA_I_POWIAT) {
						zdrowotna = FUZ_GMINA_I_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
						spoleczna_emerytalna = FUS_GMINA_I_POWIAT.contains(((String)os3.get("swiadczenie.kod")).trim());
					}
					if (zdrowotna) {
						vectorRZA.add(wrzucRZA(os3));
						listySet.add(os3.get("lista.numer"));
						if (DateUtils.dateBetweenOrEqual(DateUtils.getData(pD), DateUtils.getData(oD),DateUtils.getData((String) os3.get("swiadczenie.data_od")))) 
						{
							vectorZZA.add(wrzucZZA(os3));
						}
						os1 = null;
					}
					else {
						if (spoleczna_emerytalna) os2 = os3;
						}
				}
			}
		}
		
		// A row still pending after the last input row is flushed the same way, so every
		// spoleczna_emerytalna row yields an RCA attempt.
		if (os2 != null) vectorRCA.add(wrzucRCA(null, os2));
		// The document is assembled in memory; builder output is copied in afterwards as
		// ready-made byte blocks.
		ByteArrayOutputStream bw = new ByteArrayOutputStream();
		/* naglowek pliku */
		bw.write("<!DOCTYPE KEDU PUBLIC '-//ZUS//DTD KEDU 1.3//PL'[".getBytes());
		bw.write("\n".getBytes());
		bw.write("<!ENTITY wersja '001.300' >".getBytes());
		bw.write("\n".getBytes());
		bw.write("<!ENTITY strona.kodowa 'ISO 8859-2' >".getBytes());
		bw.write("\n".getBytes());
		bw.write("]>".getBytes());
		bw.write("\n".getBytes());
		bw.write("<KEDU>".getBytes());
		bw.write("\n".getBytes());
		bw.write("<naglowek.KEDU>".getBytes());
		bw.write("\n".getBytes());
		// The KEDU header body is a blank field requested at width 139.
		bw.write(PlatnikBean.getFormatedDana(" ",139).getBytes());
		bw.write("\n".getBytes());
		bw.write("</naglowek.KEDU>".getBytes());
		bw.write("\n".getBytes());

		// coEksportowac '2' keeps only RCA and RZA, '3' keeps only ZUA and ZZA, any other value
		// keeps all four; the same value picks the file-name prefix below. Vectors are replaced
		// after building, so the builders already ran and their person-map entries remain.
		if (formularz.getCoEksportowac().equals("2")) {
			vectorZUA = new Vector();
			vectorZZA = new Vector();
		}
		
		if (formularz.getCoEksportowac().equals("3")) {
			vectorRCA = new Vector();
			vectorRZA = new Vector();
		}

		
		// Counts reflect the vectors after the coEksportowac filter and include null entries,
		// which are skipped when writing.
		request.getSession().setAttribute("RCAsize", vectorRCA.size() + "" );
		request.getSession().setAttribute("RZAsize", vectorRZA.size() + "" );
		request.getSession().setAttribute("ZUAsize", vectorZUA.size() + "" );
		request.getSession().setAttribute("ZZAsize", vectorZZA.size() + "" );
		
		// pozycje, ktorych nie udalo sie zbudowac, sa null i zostaja pominiete
		if (vectorZUA.size() > 0) {

			// ZUA and ZZA blocks come first in the file, each already a complete document with its
			// own header and footer.
			for (int i = 0; i < vectorZUA.size(); i++) {
				if (vectorZUA.get(i) != null) bw.write((byte[]) vectorZUA.get(i));
			}
		}
		if (vectorZZA.size() > 0) {

			for (int i = 0; i < vectorZZA.size(); i++) {
				if (vectorZZA.get(i) != null) bw.write((byte[]) vectorZZA.get(i));
			}
		}
		
		
		/* RCA */

		if (vectorRCA.size() > 0) {
			// One RCA document wraps all DDORCA entries between a shared header (DORCA, DIPL) and
			// the OPLR footer; it is written only when at least one entry, even a null one,
			// exists.
			bw.write("<ZUSRCA.DP>".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("<naglowek.DP>".getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(" ",245).getBytes());
			bw.write("\n".getBytes());
			bw.write("</naglowek.DP>".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("<ZUSRCA>".getBytes());
			bw.write("\n".getBytes());
			bw.write("<DORCA>".getBytes());//tu przyklejamy 00001 :
			bw.write("\n".getBytes());
			// DORCA holds idRaportu, the fixed sequence '00001' and two blank fields of width 9.
			bw.write(idRaportu.getBytes());
			bw.write("\n".getBytes());
			bw.write("00001".getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(" ",9).getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(" ",9).getBytes());
			bw.write("\n".getBytes());

			bw.write("</DORCA>".getBytes());
			bw.write("\n".getBytes());
			bw.write("<DIPL>".getBytes());
			bw.write("\n".getBytes());

			// DIPL: nip at width 10, regon at width 14, blank fields, nazwaSkrocona at width 31
			// and zero counters; every builder repeats this layout.
			bw.write(PlatnikBean.getFormatedDana(nip,10).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(regon,14).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",11).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",1).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",9).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(nazwaSkrocona,31).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",31).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",22).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ",8).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDM>0000000000000000</LPDM>
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDR>0000000000000000</LPDR>
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes()); // <LNP>  </LNP>
			bw.write("\n".getBytes());
			bw.write("</DIPL>".getBytes());			
			bw.write("\n".getBytes());

			// Null entries are left out, so the document can hold fewer DDORCA entries than
			// RCAsize reports.
			for (int i = 0; i < vectorRCA.size(); i++) {
				if (vectorRCA.get(i) != null) bw.write((byte[]) vectorRCA.get(i));
			}

			bw.write("<OPLR>".getBytes());
			bw.write("\n".getBytes());
			bw.write(dataStr.getBytes());
			bw.write("\n".getBytes());
			bw.write("</OPLR>".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("</ZUSRCA>".getBytes());
			bw.write("\n".getBytes());
 
			bw.write("<stopka.DP>".getBytes());
			bw.write("\n".getBytes());
			bw.write("</stopka.DP>".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("</ZUSRCA.DP>".getBytes());	
			bw.write("\n".getBytes());
		    
		
		}

		/* RZA */
		if (vectorRZA.size() > 0) {
		// The RZA document mirrors the RCA one: header, DORZA with idRaportu and sequence '0001',
		// DIPL, all DDORZA entries and the OPLR footer.
		bw.write("<ZUSRZA.DP>".getBytes());
		bw.write("\n".getBytes());
		

		bw.write("<naglowek.DP>".getBytes());
		bw.write("\n".getBytes());
		bw.write(PlatnikBean.getFormatedDana(" ",245).getBytes());
		bw.write("\n".getBytes());
		bw.write("</naglowek.DP>".getBytes());
		bw.write("\n".getBytes());
		
		bw.write("<ZUSRZA>".getBytes());
		bw.write("\n".getBytes());
		bw.write("<DORZA>".getBytes());
		bw.write("\n".getBytes());
				
		bw.write(idRaportu.getBytes());
		bw.write("\n".getBytes());

		bw.write("0001".getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ", 8).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ", 8).getBytes());
		bw.write("\n".getBytes());

		bw.write("</DORZA>".getBytes());
		bw.write("\n".getBytes());

		bw.write("<DIPL>".getBytes());
		bw.write("\n".getBytes());

		bw.write(nip.getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(regon,14).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",11).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",1).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",9).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(nazwaSkrocona,31).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",31).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",22).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(" ",8).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
		bw.write("\n".getBytes());

		bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes());
		bw.write("\n".getBytes());
		
		bw.write("</DIPL>".getBytes());
		bw.write("\n".getBytes());

		
		// As with RCA, only non-null DDORZA entries are copied.
		for (int i = 0; i < vectorRZA.size(); i++) {
			if (vectorRZA.get(i) != null) bw.write((byte[]) vectorRZA.get(i));
		}
		
		bw.write("<OPLR>".getBytes());
		bw.write("\n".getBytes());
		bw.write(dataStr.getBytes());
		bw.write("\n".getBytes());
		bw.write("</OPLR>".getBytes());
		bw.write("\n".getBytes());

		bw.write("</ZUSRZA>".getBytes());
		bw.write("\n".getBytes());
		
		bw.write("<stopka.DP>".getBytes());
		bw.write("\n".getBytes());
		bw.write("</stopka.DP>".getBytes());
		bw.write("\n".getBytes());
		
		bw.write("</ZUSRZA.DP>".getBytes());
		bw.write("\n".getBytes());
		}	

		/* koniec RZA */

		bw.write("<stopka.KEDU>".getBytes());
		bw.write("\n".getBytes());
		bw.write("</stopka.KEDU>".getBytes());
		bw.write("\n".getBytes());

		// The footer and closing tag are written whether or not any section was, so a run without
		// entries still yields a file holding only the KEDU frame.
		bw.write("</KEDU>".getBytes());
		bw.write("\n".getBytes());
		// Closing a ByteArrayOutputStream has no effect, so its content stays readable for the
		// writer below.
		bw.close();
		
		PomostPaths ps = PomostPaths.getInstance();

		bw.close();
		// mkdir creates a single level, so the base directory must exist before the dated
		// subdirectory is made; either call simply returns false when its directory already
		// exists.
		File f1 = new File(ps.getPlatnikPath());
		f1.mkdir();
		
		File file = new File(ps.getPlatnikPath() + File.separator + DateUtils.getActualDate());
		file.mkdir();
		
		// Prefix 'z' for coEksportowac '3', 's' for '2', none otherwise; the name is the prefix
		// followed by the current date and .kdu.
		String wstawka="";
		
		if (formularz.getCoEksportowac().equals("3")) {
			wstawka = "z";
		} else {
			if (formularz.getCoEksportowac().equals("2")) {
				wstawka = "s";
			} 
		}
		
		File ff = new File(ps.getPlatnikPath() + File.separator + DateUtils.getActualDate() + File.separator +wstawka+ DateUtils.getActualDate() + ".kdu");

		// The buffer is decoded with the platform default charset, matching the getBytes calls
		// that filled it, and re-encoded as ISO8859-2 as the prologue declares.
		OutputStreamWriter outcik = new OutputStreamWriter(new FileOutputStream(ff), "ISO8859-2"); 
		outcik.write(bw.toString());
		outcik.close();

		// The path shown to the user uses '/' separators; pokazPlatnika takes the attachment name
		// from the part after the last '/'.
		request.getSession().setAttribute("komunikat",
		ps.getPlatnikPath() + "/"
				+ DateUtils.getActualDate() + "/" +wstawka+ DateUtils.getActualDate() + ".kdu");
	    							
		
		request.getSession().setAttribute("RCAsize", vectorRCA.size() + "" );
		request.getSession().setAttribute("RZAsize", vectorRZA.size() + "" );
		request.getSession().setAttribute("ZUAsize", vectorZUA.size() + "" );
		request.getSession().setAttribute("ZZAsize", vectorZZA.size() + "" );
		
		// Raw rows and lista numbers stay in the session for the result view.
		request.getSession().setAttribute("wektor",wektor);
		request.getSession().setAttribute("listySet",listySet);
		
		// The builders open cond1 and cond2 lazily and keep them across entries; they are closed
		// here once per run, together with the query connection.
		try {
			if (cond1 != null) cond1.close();
			if (cond2 != null) cond2.close();
			if (con != null) con.close();
		} catch(SQLException e ) {
			log.error("Blad zamykanie polaczen platnik (opcja liczenia po harmonogramach)" + e.getMessage());
		}
		// zamkniete polaczenia nie moga zostac uzyte przy kolejnym generowaniu
		cond1 = null;
		cond2 = null;
	
		return mapping.findForward("platnikVm");
	}

	/**
	 * Connection opened on first use by wrzucRZA and reused for every later entry of the same run;
	 * generuj closes it and sets it to null at the end.
	 */
	Connection cond1 = null;

	/** swiadczenie.data_do of the row, or 31 December of the current year when it has none. */
	private static Date dataDoSwiadczenia(HashMap mZdrow) {
		// The default year comes from the current date, not from the row or the chosen month.
		Date dataDo = DateUtils.getData(DateUtils.getRokZDaty(DateUtils.getAktualnaDataDate()) + "-12-31");
		if (mZdrow.get("swiadczenie.data_do") != null ) {
			dataDo = DateUtils.getData((String)mZdrow.get("swiadczenie.data_do"));
		}
		return dataDo;
	}

	/**
	 * Builds one DDORZA entry from a zdrowotna row: name and pesel, kodTytuluUbezpieczenia,
	 * podstawa and amount, then zero counters. Returns null when the required amounts are missing
	 * or a step throws, and generuj keeps that null in vectorRZA.
	 */
	private byte[] wrzucRZA(HashMap mZdrow) {
		ByteArrayOutputStream bw = new ByteArrayOutputStream();
		try { 
			// A failed connect only prints the trace; cond1 then stays null and the next entry
			// tries again.
			if (cond1 == null) cond1 = dataSource.getConnection();
		} catch(SQLException e1) {
			e1.printStackTrace();
		}
		Double suma = new Double(0);
		// Only in TYLKO_GMINA mode are kwotaDouble and swiadczenie.kwota2 required here; the
		// powiat modes continue without this check.
		if ( RODZAJ_UWZGLEDNIANYCH_SKLADEK != TYLKO_POWIAT && RODZAJ_UWZGLEDNIANYCH_SKLADEK != GMINA_I_POWIAT && (mZdrow.get("kwotaDouble") == null || mZdrow.get("swiadczenie.kwota2") == null)) {
			log.warn("Kwota skladki emerytalnej lub rentowej null lub nie zgadza sie z wyliczeniem");
			return null;
		}

		if (RODZAJ_UWZGLEDNIANYCH_SKLADEK != TYLKO_POWIAT && RODZAJ_UWZGLEDNIANYCH_SKLADEK != GMINA_I_POWIAT && mZdrow != null && mZdrow.get("kwotaDouble") != null) suma = (Double)mZdrow.get("kwota2Double") + ((Double) mZdrow.get("kwotaDouble"));
		else
		suma = (Double)mZdrow.get("swiadczenie.kwota") + ((Double) mZdrow.get("kwotaDouble"));
		try {
			String imie = null;
			String nazwisko = "";
			String nazwiskoImie = null;
			nazwisko = mZdrow.get("osobaDec.nazwisko") != null ? (String) mZdrow.get("osobaDec.nazwisko") : "";
			imie = mZdrow.get("osobaDec.imie") != null ? (String) mZdrow.get("osobaDec.imie") : "";
			// Key for osobyPosortowanePlatnik, trimmed and surname first; the name fields written
			// below use the untrimmed values.
			nazwiskoImie = nazwisko.trim() + " " + imie.trim();

			bw.write("<DDORZA>".getBytes()); 
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.nazwisko"),31).getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.imie"),22).getBytes());
			bw.write("\n".getBytes());
			bw.write("P".getBytes());
			bw.write("\n".getBytes());
			
			
			bw.write(PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.pesel"),11).getBytes());
			bw.write("\n".getBytes());
			// Integer.decode reads a leading 0 as octal and 0x or # as hex, so '010' becomes 8;
			// any failure, a null value included, leaves the id null.
			Integer idDecyzji;
			try {
				idDecyzji = Integer.decode((String) mZdrow.get("decyzja.id"));
			} catch (Exception e) {
				idDecyzji = null;
			}
			Integer idKlienta;
			try {
				idKlienta = Integer.decode((String) mZdrow.get("osobaDec.id_osoby"));
			} catch (Exception e) {
				idKlienta = null;
			}
			
			Decyzja decyzjaWSprawie = decyzjaService.findById(idDecyzji);
			Set setSwiadczen = decyzjaWSprawie.getSwiadczeniaByIdDecyzji();
			List listaSwiadczen = new ArrayList(setSwiadczen);			
			Wywiad aktualnyWywiad = null;
			aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
				
			// kodTytuluUbezpieczenia depends on all swiadczenia of the Decyzja, the current Wywiad
			// and the client id; every builder repeats this lookup.
			String kodTytuluUbezpieczenia=
				PlatnikBean.getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta,6);
			
			bw.write(kodTytuluUbezpieczenia.getBytes());
			bw.write("\n".getBytes());
			
			Double podstawa=new Double(0);
			// One-element array so findPodstawaDlaSkladka can read and update it in place; a
			// positive value afterwards replaces the kwota written from the row.
			double []awaryjnaSkladka=new double[1];
			try {
				Date dataDo = dataDoSwiadczenia(mZdrow);
				if (oldSposobPodstawa) {
					boolean zdrowotnaLubRentowa=false;
					String kod =mZdrow.get("swiadczenie.kod").toString().trim();
					// The row counts as zdrowotnaLubRentowa when its trimmed code equals the
					// trimmed kod of any entry in ZasilkiUtils.listaSkladekZdrowotnych; that
					// selects pobierzKwoteStalego2 instead of pobierzKwoteStalego, both fed with
					// kwota2, harDataZa, data_od, dataDo and the row.
					for (Object z:ZasilkiUtils.listaSkladekZdrowotnych) {
						ZasilekBean zb=(ZasilekBean) z;
						if (zb.getKod().trim().equals(kod)) {
							zdrowotnaLubRentowa=true;
						}
					}
					if (zdrowotnaLubRentowa) {
						podstawa=new Double(FormUtils.pobierzKwoteStalego2(
								((Double)mZdrow.get("swiadczenie.kwota2")).doubleValue(), 
								DateUtils.getData((String)mZdrow.get("harDataZa")), 
								DateUtils.getData((String) mZdrow.get("swiadczenie.data_od")),dataDo,
								mZdrow));
					} else {
						podstawa=new Double(FormUtils.pobierzKwoteStalego(
							((Double)mZdrow.get("swiadczenie.kwota2")).doubleValue(), 
							DateUtils.getData((String)mZdrow.get("harDataZa")), 
							DateUtils.getData((String) mZdrow.get("swiadczenie.data_od")),dataDo,
							mZdrow));
					}
					System.out.println(podstawa+" --- "+mZdrow.get("kwota2Double"));
				} else {
					
					// harmonogram mode: decyzja.id and har.id_harmonogramu must parse as integers,
					// otherwise the catch below leaves podstawa at 0.
					Integer idDecyzji2=new Integer((String)mZdrow.get("decyzja.id"));
					Integer idHarmonogramu=new Integer((String)mZdrow.get("har.id_harmonogramu"));
					String kodSwiadczenia=(String)mZdrow.get("swiadczenie.kod");
					Date dataZa=DateUtils.getData((String)mZdrow.get("harDataZa"));
					double kwotka2 = 0;
					// Seeds the fallback with kwotaDouble plus kwota2Double, for example 12.5 and
					// 30.0 give 42.5, before the lookup may change it.
					if (awaryjnaSkladka[0] == 0) {
			    	    kwotka2=(Double) (mZdrow.get("kwota2Double")!=null ? mZdrow.get("kwota2Double"):0);
					    awaryjnaSkladka[0]=(Double) (mZdrow.get("kwotaDouble")!=null ? mZdrow.get("kwotaDouble"):0);
					    awaryjnaSkladka[0] += kwotka2;
					}
					// The lookup runs on cond1 with the Decyzja id, har id, code and data_za; its
					// result passes through the four-argument pobierzKwoteStalego with no dates.
					double wynik=ListaWyplatDAOJDBC.findPodstawaDlaSkladka(cond1,idDecyzji2,idHarmonogramu,kodSwiadczenia,dataZa,awaryjnaSkladka,false);
					podstawa=new Double(FormUtils.pobierzKwoteStalego(wynik,null,null,null));
				}
				// Reached only when podstawa was computed without an exception, so an Osoba whose
				// computation failed is not added to the person list here.
				osobyPosortowanePlatnik.put(nazwiskoImie, idKlienta);
			} catch(Exception e) {
				System.out.println("EXCEPTION przy wyliczaniu podstawy RZA "+e.getMessage());
				e.printStackTrace();
				System.out.println((mZdrow.get("swiadczenie.kwota2"))+"");
				System.out.println((mZdrow.get("harDataZa"))+"");
				System.out.println((mZdrow.get("swiadczenie.data_od"))+"");
				System.out.println((mZdrow.get("swiadczenie.data_do"))+"");
			}
			// podstawa goes out as a width-8 field.
			bw.write(PlatnikBean.getFormatedDana(podstawa,8).getBytes());
			bw.write("\n".getBytes());
			// Amount field of width 7: the positive fallback from the lookup if there is one,
			// otherwise kwotaDouble plus kwota2Double, e.g. 12.5 + 30.0 = 42.5; seven zeros when
			// kwotaDouble is missing.
			if (mZdrow != null && mZdrow.get("kwotaDouble") != null) {
				if (awaryjnaSkladka[0] > 0) {
					bw.write(PlatnikBean.getFormatedDana(new Double(awaryjnaSkladka[0]),7).getBytes());
				} else {
					bw.write(PlatnikBean.getFormatedDana((Double) mZdrow.get("kwotaDouble") + (Double) mZdrow.get("kwota2Double"),7).getBytes());
				}
			}
			else {
				bw.write("0000000".getBytes());
			}
			bw.write("\n".getBytes());
			
			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDM>0000000000000000</LPDM> 
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDR>0000000000000000</LPDR>
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes()); // <LNP>  </LNP>
			bw.write("\n".getBytes());
			bw.write("</DDORZA>".getBytes());
			bw.write("\n".getBytes());
		
		} catch (Exception e) {
			// Any exception in the block discards the whole entry by returning null.
			log.error("EXCEPTION catched. nie dodano RCA");
			e.printStackTrace();
			return null;
		}

		return bw.toByteArray();

	}

	
	/**
	 * Counterpart of cond1 for wrzucRCA, opened lazily and closed and cleared at the end of
	 * generuj.
	 */
	Connection cond2 = null;

	/**
	 * Builds one DDORCA entry from a spoleczna_emerytalna row (mEmer, passed by every call in this
	 * class) and an optional zdrowotna row (mZdrow). Name and pesel come from mEmer; the Decyzja
	 * and client ids come from mZdrow when present.
	 */
	private byte[] wrzucRCA(HashMap mZdrow, HashMap mEmer) {
	
		ByteArrayOutputStream bw = new ByteArrayOutputStream();

		Double suma = new Double(0);
		String imie = null;
		String nazwisko = null;
		String nazwiskoImie = null;
		try {
			if (cond2 == null) cond2 = dataSource.getConnection();
		} catch(SQLException e1) {
			e1.printStackTrace();
		}
		// A supplied row lacking kwotaDouble or swiadczenie.kwota2 cancels the entry; an absent
		// mZdrow is allowed.
		if ( (mZdrow != null && (mZdrow.get("kwotaDouble") == null || mZdrow.get("swiadczenie.kwota2") == null)) ||
			 (mEmer  != null && (mEmer.get("kwotaDouble")  == null  || mEmer.get("swiadczenie.kwota2") == null) )){
			log.warn("Kwota skladki emerytalnej lub rentowej null lub nie zgadza sie z wyliczeniem");
			return null;
		}

		// Sum of both kwotaDouble values, e.g. 10.0 + 25.0 = 35.0, written near the end as a
		// width-8 field; with no mZdrow it is the mEmer amount alone.
		if (mZdrow != null && mZdrow.get("kwotaDouble") != null)
		suma = (Double) mZdrow.get("kwotaDouble");		
		if (mEmer != null && mEmer.get("kwotaDouble") != null) {
		suma = new Double(suma.doubleValue() + ((Double) mEmer.get("kwotaDouble")).doubleValue());
		}
		double []awaryjnaSkladka=new double[1];
		try {
			imie = (String) (mEmer.get("osobaDec.imie") != null ? mEmer.get("osobaDec.imie") : "");
			nazwisko = (String) (mEmer.get("osobaDec.nazwisko") != null ? mEmer.get("osobaDec.nazwisko") : "");
			nazwiskoImie = nazwisko.trim() + " " + imie.trim();
			bw.write("<DDORCA>".getBytes());  
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.nazwisko"),31).getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.imie"),22).getBytes());
			bw.write("\n".getBytes());
			bw.write("P".getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.pesel"),11).getBytes());
			bw.write("\n".getBytes());
			Integer idDecyzji;
			try {
				// Ids come from the zdrowotna row when present, otherwise from mEmer.
				idDecyzji = Integer.decode((String) (mZdrow != null ? mZdrow : mEmer).get("decyzja.id"));
			} catch (Exception e) {
				idDecyzji = null;
			}
			Integer idKlienta;
			try {
				idKlienta = Integer.decode((String) (mZdrow != null ? mZdrow : mEmer).get("osobaDec.id_osoby"));
			} catch (Exception e) {
				idKlienta = null;
			}
			Decyzja decyzjaWSprawie = decyzjaService.findById(idDecyzji);
			Set setSwiadczen = decyzjaWSprawie.getSwiadczeniaByIdDecyzji();
			List listaSwiadczen = new ArrayList(setSwiadczen);			
			Wywiad aktualnyWywiad = null;
			aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
				
			String kodTytuluUbezpieczenia=
				PlatnikBean.getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta,6);
			
			bw.write(kodTytuluUbezpieczenia.getBytes());
			bw.write("\n".getBytes());
			
			
			bw.write(" ".getBytes());//TYUBP
			bw.write("\n".getBytes());
			bw.write("      ".getBytes());
			bw.write("\n".getBytes());
			// mEmer's swiadczenie.kwota2 becomes the first podstawa field; eight zeros when
			// absent.
			if (mEmer != null && mEmer.get("swiadczenie.kwota2") != null) {
				bw.write(PlatnikBean.getFormatedDana((Double) mEmer.get("swiadczenie.kwota2"),8).getBytes());
			} else {
				bw.write("00000000".getBytes());
			}
			bw.write("\n".getBytes());
			bw.write("00000000".getBytes());
			bw.write("\n".getBytes());
			
			// The second podstawa comes only from a zdrowotna row: in row mode kwota plus kwota2,
			// e.g. 100.0 + 50.0 = 150.0, goes through pobierzKwoteStalego with the row dates; in
			// harmonogram mode it is looked up on cond2 with an unseeded fallback.
			if (mZdrow != null && mZdrow.get("swiadczenie.kwota2") != null) {
				Double podstawa=new Double(0);
				try {
					if (oldSposobPodstawa) {
						Double k1=((Double)mZdrow.get("swiadczenie.kwota")).doubleValue();
						Double k2=((Double)mZdrow.get("swiadczenie.kwota2")).doubleValue();
						double k=k1+k2;
						podstawa=new Double(FormUtils.pobierzKwoteStalego(k, 
							DateUtils.getData((String)mZdrow.get("harDataZa")), 
							DateUtils.getData((String)mZdrow.get("swiadczenie.data_od")),
							dataDoSwiadczenia(mZdrow),
							mZdrow));
					} else {
						Integer idDecyzji2=new Integer((String)mZdrow.get("decyzja.id"));
						Integer idHarmonogramu=new Integer((String)mZdrow.get("har.id_harmonogramu"));
						String kodSwiadczenia=(String)mZdrow.get("swiadczenie.kod");
						Date dataZa=DateUtils.getData((String)mZdrow.get("harDataZa"));
						double wynik=ListaWyplatDAOJDBC.findPodstawaDlaSkladka(cond2,idDecyzji2,idHarmonogramu,kodSwiadczenia,dataZa,awaryjnaSkladka,false);
						podstawa=new Double(FormUtils.pobierzKwoteStalego(wynik,null,null,null));
					}
					// Only entries with a zdrowotna row reach this put, so an RCA built from mEmer
					// alone never adds an entry to the person list.
					osobyPosortowanePlatnik.put(nazwiskoImie, idKlienta);
				} catch(Exception e) {
					// On failure podstawa stays 0 and the entry is still written.
					System.out.println("EXCEPTION przy wyliczaniu podstawy RZA "+e.getMessage());
				}
				bw.write(PlatnikBean.getFormatedDana(podstawa,8).getBytes());
			} else {
			bw.write("00000000".getBytes());
			}
			bw.write("\n".getBytes());

			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			// zdrowotna amount: the positive fallback from the lookup if any, otherwise mZdrow's
			// kwotaDouble; zeros without a zdrowotna row.
			if (mZdrow != null && mZdrow.get("swiadczenie.kwota2") != null) {
				if (awaryjnaSkladka[0] > 0) {
					bw.write(PlatnikBean.getFormatedDana(new Double(awaryjnaSkladka[0]),7).getBytes());
				} else {
					bw.write(PlatnikBean.getFormatedDana((Double) mZdrow.get("kwotaDouble"),7).getBytes());
				}
			} else {
				bw.write("0000000".getBytes());
			}
			bw.write("\n".getBytes());
			
			// The mEmer amount, or the positive fallback, is written into this field and again
			// into the next one.
			if (mEmer != null && mEmer.get("swiadczenie.kwota2") != null) {
				if (awaryjnaSkladka[0]>0) {
					bw.write(PlatnikBean.getFormatedDana(new Double(awaryjnaSkladka[0]),7).getBytes());
				} else {
					bw.write(PlatnikBean.getFormatedDana((Double) mEmer.get("kwotaDouble"),7).getBytes());
				}
			} else {
				
				bw.write("0000000".getBytes());
			}
			bw.write("\n".getBytes());
			
			
			if (mEmer != null && mEmer.get("swiadczenie.kwota2") != null) {
				if (awaryjnaSkladka[0]>0) {
					bw.write(PlatnikBean.getFormatedDana(new Double(awaryjnaSkladka[0]),7).getBytes());
				} else {
					bw.write(PlatnikBean.getFormatedDana((Double) mEmer.get("kwotaDouble"),7).getBytes());
				}
			} else {
				
				bw.write("0000000".getBytes());
			}
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());

			// The combined sum computed at the start of the method.
			bw.write(PlatnikBean.getFormatedDana(suma,8).getBytes());
			bw.write("\n".getBytes());
			
			bw.write("00".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write("00".getBytes());
			bw.write("\n".getBytes());
			bw.write("0000000".getBytes());
			bw.write("\n".getBytes());
			
			
			bw.write("00000000".getBytes());
			bw.write("\n".getBytes());
			
			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDM>0000000000000000</LPDM> 
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes()); // <LPDR>0000000000000000</LPDR>
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes()); // <LNP>  </LNP>
			bw.write("\n".getBytes());
			
			bw.write("</DDORCA>".getBytes());
			bw.write("\n".getBytes());
		
		} catch (Exception e) {
			log.error("EXCEPTION catched. nie dodano RCA");
			e.printStackTrace();
			return null;
		}

		return bw.toByteArray();

	}

	/**
	 * Builds a complete ZUSZZA.DP document for one person from a row; generuj passes a zdrowotna
	 * row, or the pending row when a second non-zdrowotna row of the same person arrives. Returns
	 * null when amounts are missing or anything throws.
	 */
	private byte[] wrzucZZA(HashMap mZdrow) {
		ByteArrayOutputStream bw = new ByteArrayOutputStream();
		
		// The amounts are only checked for presence here; none of them is written into this
		// document.
		if (mZdrow.get("kwotaDouble") == null || mZdrow.get("swiadczenie.kwota2") == null) {
			log.warn("Kwota skladki zdrowotnej = null ");					
			return null; 
		}
		
		try {
		          
				bw.write("<ZUSZZA.DP>\n".getBytes()); 
				
				bw.write("<naglowek.DP>\n".getBytes());
				bw.write(PlatnikBean.getFormatedDana(" ",245).getBytes());
				bw.write("\n".getBytes());
				bw.write("</naglowek.DP>\n".getBytes());
				bw.write("<ZUSZZA>\n".getBytes());
				
				bw.write("<DOZZA>\n".getBytes());
					// DOZZA: fixed marker X, a blank, today's date from dataStr and a blank
					// width-6 field.
					bw.write("X\n".getBytes());
					
					bw.write(" \n".getBytes());
					bw.write((dataStr + "\n").getBytes());
					bw.write("      \n".getBytes());
					
				bw.write("</DOZZA>\n".getBytes());
	
				bw.write("<DIPL>\n".getBytes());
					bw.write(PlatnikBean.getFormatedDana(nip,10).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(regon,14).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",11).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",1).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",9).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(nazwaSkrocona,31).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",31).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",22).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(" ",8).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
					bw.write("\n".getBytes());
		
					bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes());
					bw.write("\n".getBytes());
					bw.write("</DIPL>".getBytes());
					bw.write("\n".getBytes());
	
				bw.write("<DAU>\n".getBytes());
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.pesel"),11) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.nip"),10) + "\n").getBytes());
					
					// The document type is trimmed before comparing: KOD_DOKUMENTU_DOWOD writes 1,
					// KOD_DOKUMENTU_PASZPORT writes 2, anything else or a missing type writes a
					// blank.
					if (mZdrow.get("osobaDec.typ_dokumentu") != null &&((String) mZdrow.get("osobaDec.typ_dokumentu")).trim().equals(this.KOD_DOKUMENTU_DOWOD)) {
						bw.write("1\n".getBytes());
					} else {
						if (mZdrow.get("osobaDec.typ_dokumentu") != null && ((String) mZdrow.get("osobaDec.typ_dokumentu")).trim().equals(this.KOD_DOKUMENTU_PASZPORT)) {
							bw.write("2\n".getBytes());
						} else {
							bw.write(" \n".getBytes());
						}
					}
					// Spaces are removed from the document number; a missing number throws inside
					// this try and nine blanks are written instead.
					try {
						bw.write((PlatnikBean.getFormatedDana(((String) mZdrow.get("osobaDec.numer_dokumentu")).replaceAll(" ", ""),9) + "\n").getBytes());
					} catch (Exception e) {
						log.warn("CATCHED EXCEPTION. nieprawidlowy numer dokumentu " + (String) mZdrow.get("osobaDec.imie") + (String) mZdrow.get("osobaDec.nazwisko"));
						bw.write("         \n".getBytes());
					}
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.nazwisko"),31) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.imie"),22) + "\n").getBytes());
					// A missing birth date is formatted from an empty string instead of the row
					// value.
					if (mZdrow.get("osobaDec.data_ur") != null) {
						bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR((String) mZdrow.get("osobaDec.data_ur")),8) + "\n").getBytes());
					} else {
						bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR(""),8) + "\n").getBytes());
					}
		
					bw.write("0000000000000000".getBytes());
					bw.write("\n".getBytes());
		
					bw.write("0000000000000000".getBytes());
					bw.write("\n".getBytes());
		
					bw.write("00".getBytes());
					bw.write("\n".getBytes());
					bw.write("</DAU>\n".getBytes());

				bw.write("<DEOZ>\n".getBytes());
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.imie2"),22) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",31) + "\n").getBytes());
                    // Citizenship: a missing code or KOD_POLSKA gives 'polskie', any other code a
                    // blank width-22 field.
                    if (mZdrow.get("osobaDec.kod_obywatelstwa") != null && !((String) mZdrow.get("osobaDec.kod_obywatelstwa")).equals(KOD_POLSKA)) {

						bw.write((PlatnikBean.getFormatedDana(" ",22) + "\n").getBytes());
					} else {
						bw.write((PlatnikBean.getFormatedDana("polskie",22) + "\n").getBytes());
					}

					// Any plec value other than KOD_KOBIETA gives M; a missing value or
					// KOD_KOBIETA gives K.
					if (mZdrow.get("osobaDec.plec") != null && !((String) mZdrow.get("osobaDec.plec")).equals(KOD_KOBIETA)) {
						bw.write((PlatnikBean.getFormatedDana("M",1) + "\n").getBytes());
					} else {
						bw.write((PlatnikBean.getFormatedDana("K",1) + "\n").getBytes());
					}
					bw.write((PlatnikBean.getFormatedDana(" ",1) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",1) + "\n").getBytes());
				bw.write("</DEOZ>\n".getBytes());

				bw.write("<TYUBZ>\n".getBytes());
				Integer idDecyzji;
				try {
					idDecyzji = Integer.decode((String) mZdrow.get("decyzja.id"));
				} catch (Exception e) {
					idDecyzji = null;
				}
				Integer idKlienta;
				try {
					idKlienta = Integer.decode((String) mZdrow.get("osobaDec.id_osoby"));
				} catch (Exception e) {
					idKlienta = null;
				}
				
				Decyzja decyzjaWSprawie = decyzjaService.findById(idDecyzji);
				Set setSwiadczen = decyzjaWSprawie.getSwiadczeniaByIdDecyzji();
				List listaSwiadczen = new ArrayList(setSwiadczen);			
				Wywiad aktualnyWywiad = null;
				aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
					
				String kodTytuluUbezpieczenia=
					PlatnikBean.getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta,6);
				
				bw.write(kodTytuluUbezpieczenia.getBytes());
				bw.write("\n".getBytes());
				bw.write("</TYUBZ>\n".getBytes());						

				bw.write("<DOOU>\n".getBytes());
					bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR((String) mZdrow.get("swiadczenie.data_od")),8) + "\n").getBytes());
				bw.write("</DOOU>\n".getBytes());
				
				bw.write("<DODU>\n".getBytes());
					bw.write("        \n".getBytes());
					bw.write("000000000\n".getBytes());
				bw.write("</DODU>\n".getBytes());
				
				// DOKC: the numeric wojewodztwo becomes a two-digit code followed by R, e.g. '7'
				// gives 07R, and the name at the same index in kasa follows; a missing value
				// writes blanks, and a non-numeric one reaches the catch, which also writes
				// blanks.
				bw.write("<DOKC>\n".getBytes());
				try {
					if (mZdrow.get("osobaDec.wojewodztwo") != null) {
						int z = (new Integer(((String) mZdrow.get("osobaDec.wojewodztwo")).trim())).intValue();  
	
						if (z < 10) {
							bw.write(("0" + z + "R\n").getBytes());
						} else {
							bw.write((z + "R\n").getBytes());						
						}					
						bw.write((PlatnikBean.getFormatedDana((String) kasa.get(z),23) + "\n").getBytes());
					}
					else {
						bw.write("   \n".getBytes()); 
						bw.write((PlatnikBean.getFormatedDana(" ",23) + "\n").getBytes());
					}
				} catch (Exception e) {
						bw.write("   \n".getBytes()); 
						bw.write((PlatnikBean.getFormatedDana(" ",23) + "\n").getBytes());
				}
					bw.write((PlatnikBean.getFormatedDana(" ",8) + "\n").getBytes());
				bw.write("</DOKC>\n".getBytes());
				
				bw.write("<AZMO>\n".getBytes());
				// The postal code is used only when it has six characters with the hyphen at index
				// 2, and is written without the hyphen, e.g. 12-345 as 12345; anything else gives
				// five blanks.
				if (mZdrow.get("osobaDec.kod_pocztowy") == null  ||  (((String) mZdrow.get("osobaDec.kod_pocztowy")).length() != 6 || ((String) mZdrow.get("osobaDec.kod_pocztowy")).indexOf("-") != 2)) {
					bw.write("     \n".getBytes());					
				} else {
					bw.write((((String) mZdrow.get("osobaDec.kod_pocztowy")).replaceAll("-", "") + "\n").getBytes());
				}
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.miejscowosc"),26) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.gmina"),26) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.ulica"),30) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.nr_domu"),7) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.nr_lokalu"),7) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana((String) mZdrow.get("osobaDec.telefon"),12) + "\n").getBytes());
					
					bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
				bw.write("</AZMO>\n".getBytes());
				
				// ADZA and ADKB are written as fixed blank fields only.
				bw.write("<ADZA>\n".getBytes());
					bw.write("     \n".getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
				bw.write("</ADZA>\n".getBytes());
				
				bw.write("<ADKB>\n".getBytes());
					bw.write("     \n".getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",5) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
					bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
				bw.write("</ADKB>\n".getBytes());
				
				// OPL1 takes the current date at build time rather than dataStr.
				bw.write("<OPL1>\n".getBytes());
					bw.write((DateUtils.getActualDateDDMMRRRR() + "\n").getBytes());
				bw.write("</OPL1>\n".getBytes());
				
				bw.write("</ZUSZZA>\n".getBytes());
				bw.write("<stopka.DP>\n".getBytes());
				bw.write("</stopka.DP>\n".getBytes());
				bw.write("</ZUSZZA.DP>\n".getBytes());

			return bw.toByteArray();
		} catch (Exception e) {
			log.warn("EXCEPTION catched. nie dodano ZZA");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds a complete ZUSZUA.DP document for one person; generuj calls it only after a zdrowotna
	 * row was paired with a pending row, so there both arguments are set. Personal data come from
	 * mEmer, the ids and the DOOU date from mZdrow.
	 */
	private byte[] wrzucZUA(HashMap mZdrow, HashMap mEmer) {
		ByteArrayOutputStream bw = new ByteArrayOutputStream();

		Double suma = new Double(0);
 		if (mZdrow != null && mZdrow.get("kwotaDouble") != null)
			suma = (Double) mZdrow.get("kwotaDouble");		
		if (mEmer != null && mEmer.get("kwotaDouble") != null)
			suma = new Double(suma.doubleValue() + ((Double) mEmer.get("kwotaDouble")).doubleValue());

		try {
			bw.write("<ZUSZUA.DP>\n".getBytes());

			bw.write("<naglowek.DP>\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(" ", 245).getBytes());
			bw.write("\n".getBytes());
			bw.write("</naglowek.DP>\n".getBytes());
			bw.write("<ZUSZUA>\n".getBytes());

			bw.write("<DOZUA>\n".getBytes());
			// DOZUA marks X in the first slot when a zdrowotna row exists, in the second slot
			// otherwise.
			if (mZdrow == null) {
				bw.write(" \n".getBytes());
				bw.write("X\n".getBytes());
			}
			else {
				bw.write("X\n".getBytes());
				bw.write(" \n".getBytes());
			}

			bw.write(" \n".getBytes());
			bw.write((dataStr + "\n").getBytes());
			bw.write("      \n".getBytes());

			bw.write("</DOZUA>\n".getBytes());

			bw.write("<DIPL>\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(nip, 10).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(regon, 14).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ", 11).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ", 1).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ", 9).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(nazwaSkrocona, 31).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ", 31).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(" ", 22).getBytes());
			bw.write("\n".getBytes());
					
			bw.write(PlatnikBean.getFormatedDana(" ", 8).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes());
			bw.write("\n".getBytes());
			bw.write("</DIPL>".getBytes());
			bw.write("\n".getBytes());

			bw.write("<DAU>\n".getBytes());
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.pesel"), 11) + "\n").getBytes());
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.nip"), 10) + "\n").getBytes());
			// Unlike wrzucZZA, typ_dokumentu is compared untrimmed and the document number keeps
			// its spaces.
			if (mEmer.get("osobaDec.typ_dokumentu") != null && ((String) mEmer.get("osobaDec.typ_dokumentu")).equals(this.KOD_DOKUMENTU_DOWOD)) {
				bw.write("1\n".getBytes());				
			} else {				
				if (mEmer.get("osobaDec.typ_dokumentu") != null && ((String) mEmer.get("osobaDec.typ_dokumentu")).equals(this.KOD_DOKUMENTU_PASZPORT)) {
					bw.write("2\n".getBytes());					
				} else {
					bw.write(" \n".getBytes());
				}
			}
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.numer_dokumentu"), 9) + "\n").getBytes());
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.nazwisko"), 31) + "\n").getBytes());
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.imie"), 22) + "\n").getBytes());
			if (mEmer.get("osobaDec.data_ur") != null) {
				bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR((String) mEmer.get("osobaDec.data_ur")), 8) + "\n").getBytes());
			} else {
				bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR(""), 8) + "\n").getBytes());
			}
	        bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
			bw.write("\n".getBytes());

			bw.write(PlatnikBean.getFormatedDana(new Integer(0),16).getBytes());
			bw.write("\n".getBytes());
			bw.write(PlatnikBean.getFormatedDana(new Integer(0),2).getBytes());
			bw.write("\n".getBytes());
			bw.write("</DAU>\n".getBytes());
			bw.write("<DEOZ>\n".getBytes());
			bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.imie2"), 22) + "\n").getBytes());
			bw.write((PlatnikBean.getFormatedDana(" ", 31) + "\n").getBytes());
			if (mEmer.get("osobaDec.kod_obywatelstwa") != null && !((String) mEmer.get("osobaDec.kod_obywatelstwa")).equals(KOD_POLSKA)) {

				bw.write((PlatnikBean.getFormatedDana(" ", 22) + "\n").getBytes());				
			} else {
				bw.write((PlatnikBean.getFormatedDana("polskie", 22) + "\n").getBytes());				
			}

			if (mEmer.get("osobaDec.plec") != null && !((String) mEmer.get("osobaDec.plec")).equals(KOD_KOBIETA)) {
				bw.write((PlatnikBean.getFormatedDana("M", 1) + "\n").getBytes());				
			} else {
				bw.write((PlatnikBean.getFormatedDana("K", 1) + "\n").getBytes());
			}
			bw.write((PlatnikBean.getFormatedDana(" ", 1) + "\n").getBytes());
			bw.write((PlatnikBean.getFormatedDana(" ", 1) + "\n").getBytes());
			bw.write("</DEOZ>\n".getBytes());

			bw.write("<TYUB>\n".getBytes());
			// Ids come from mZdrow; with a null mZdrow the decode throws inside its try and the id
			// becomes null.
			Integer idDecyzji;
			try {
				idDecyzji = Integer.decode((String) mZdrow.get("decyzja.id"));
			} catch (Exception e) {
				idDecyzji = null;
			}
			Integer idKlienta;
			try {
				idKlienta = Integer.decode((String) mZdrow.get("osobaDec.id_osoby"));
			} catch (Exception e) {
				idKlienta = null;
			}
			
			Decyzja decyzjaWSprawie = decyzjaService.findById(idDecyzji);
			Set setSwiadczen = decyzjaWSprawie.getSwiadczeniaByIdDecyzji();
			List listaSwiadczen = new ArrayList(setSwiadczen);			
			Wywiad aktualnyWywiad = null;
			aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
				
			String kodTytuluUbezpieczenia=
				PlatnikBean.getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta,6);
			
			bw.write(kodTytuluUbezpieczenia.getBytes());
			bw.write("\n".getBytes());
			bw.write("                \n".getBytes());
			bw.write("</TYUB>\n".getBytes());
			
			// DOWP: the fixed code 001001, mEmer's data_od and fixed markers.
			bw.write("<DOWP>\n".getBytes());
			bw.write("001001\n".getBytes());
			bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR((String) mEmer.get("swiadczenie.data_od")),8) + "\n").getBytes());
			bw.write("X\n".getBytes());
			bw.write("X\n".getBytes());
			bw.write(" \n".getBytes());
			bw.write(" \n".getBytes());
			bw.write("</DOWP>\n".getBytes());
			
			bw.write("<DOOU>\n".getBytes());
			// DOOU takes mZdrow's data_od, or eight blanks without a zdrowotna row.
			if (mZdrow != null) {
				bw.write((PlatnikBean.getFormatedDana(DateUtils.getDateDDMMRRRR((String) mZdrow.get("swiadczenie.data_od")),8) + "\n").getBytes());
			} else {
				bw.write("        \n".getBytes());
			}
			bw.write("</DOOU>\n".getBytes());

			
			
			bw.write("<DOBU>\n".getBytes());
			bw.write(" \n".getBytes());
			bw.write("        \n".getBytes());
			bw.write(" \n".getBytes());
			bw.write("        \n".getBytes());
			bw.write(" \n".getBytes());
			bw.write("        \n".getBytes());
			bw.write("</DOBU>\n".getBytes());
						
			bw.write("<DODU>\n".getBytes());
			bw.write("        \n".getBytes());
			bw.write("000000000\n".getBytes());
			bw.write("</DODU>\n".getBytes());
						
			// IODZ is written as fixed blank fields only.
			bw.write("<IODZ>\n".getBytes());
			bw.write("  \n".getBytes());
			bw.write(" \n".getBytes());
			bw.write("  \n".getBytes());
			bw.write("                \n".getBytes());
				bw.write("       \n".getBytes());
				bw.write("      \n".getBytes());
				bw.write("                \n".getBytes());
			bw.write("  \n".getBytes());
				bw.write("         \n".getBytes());
				bw.write("                \n".getBytes());
			bw.write("</IODZ>\n".getBytes());
						
			// Same wojewodztwo and kasa mapping as in wrzucZZA, read from mEmer.
			bw.write("<DOKC>\n".getBytes());
			try {
				if (mEmer.get("osobaDec.wojewodztwo") != null) {
					int z = (new Integer(((String) mEmer.get("osobaDec.wojewodztwo")).trim())).intValue();  
		
					if (z < 10) {
						bw.write(("0" + z + "R\n").getBytes());
					} else {
						bw.write((z + "R\n").getBytes());						
					}					
					bw.write((PlatnikBean.getFormatedDana((String) kasa.get(z),23) + "\n").getBytes());
				}
				else {
					bw.write("   \n".getBytes()); 
					bw.write((PlatnikBean.getFormatedDana(" ",23) + "\n").getBytes());
				}
			} catch (Exception e) {
					bw.write("   \n".getBytes()); 
					bw.write((PlatnikBean.getFormatedDana(" ",23) + "\n").getBytes());
			}
				bw.write((PlatnikBean.getFormatedDana(" ",8) + "\n").getBytes());
			bw.write("</DOKC>\n".getBytes());
			
			bw.write("<AZMO>\n".getBytes());
				// Same postal-code rule as in wrzucZZA, applied to mEmer.
				if (mEmer.get("osobaDec.kod_pocztowy") == null  ||  (((String) mEmer.get("osobaDec.kod_pocztowy")).length() != 6 || ((String) mEmer.get("osobaDec.kod_pocztowy")).indexOf("-") != 2)) {
					bw.write("     \n".getBytes());					
				} else {
					bw.write((((String) mEmer.get("osobaDec.kod_pocztowy")).replaceAll("-", "") + "\n").getBytes());
				}
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.miejscowosc"),26) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.gmina"),26) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.ulica"),30) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.nr_domu"),7) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.nr_lokalu"),7) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana((String) mEmer.get("osobaDec.telefon"),12) + "\n").getBytes());
				
				bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
			bw.write("</AZMO>\n".getBytes());
			
			bw.write("<ADZA>\n".getBytes());
				bw.write("     \n".getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
			bw.write("</ADZA>\n".getBytes());
			
			bw.write("<ADKB>\n".getBytes());
				bw.write("     \n".getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",26) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",7) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",5) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",12) + "\n").getBytes());
				bw.write((PlatnikBean.getFormatedDana(" ",30) + "\n").getBytes());
			bw.write("</ADKB>\n".getBytes());
			
			bw.write("<OPL1>\n".getBytes());
				bw.write((DateUtils.getActualDateDDMMRRRR() + "\n").getBytes());
			bw.write("</OPL1>\n".getBytes());
			
			bw.write("</ZUSZUA>\n".getBytes());
			bw.write("<stopka.DP>\n".getBytes());
			bw.write("</stopka.DP>\n".getBytes());
			bw.write("</ZUSZUA.DP>\n".getBytes());

			return bw.toByteArray();
		} catch (Exception e) {
			log.warn("EXCEPTION catched. nie dodano ZUA");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Finds the Wywiad used for kodTytuluUbezpieczenia. Among the OsobaRodzina links, the last
	 * with getAktualne() equal to 0 gives the Rodzina; its Wywiad list is scanned for the first
	 * one with getCzyAktualizacja null, and if none qualifies the last scanned is kept. Only when
	 * the Rodzina yields nothing is the Osoba's own list scanned the same way; null when both are
	 * empty.
	 */
	private Wywiad znajdzAktualnyWywiadDlaOsoby(Integer idOsoby) {
		Osoba osoba =  klientService.findById(idOsoby);
		Set rodziny = osoba.getRodziny();
		Set osobyRodziny = osoba.getOsobaRodzinas();
		// The iterator runs over getOsobaRodzinas, but only when getRodziny is non-null.
		Iterator iterOsobyRodziny = rodziny != null ? osobyRodziny.iterator() : null;
		Rodzina r = null;
		OsobaRodzina osr = null;
		while (iterOsobyRodziny != null && iterOsobyRodziny.hasNext()) {
			osr = (OsobaRodzina) iterOsobyRodziny.next();
			if (osr.getAktualne() == 0 )
			r = osr.getRodzina();
		}
		
		Wywiad w = null;
		List l = null;

		// With no Rodzina found the list is empty, so w stays null and the per-Osoba lookup below
		// runs.
		l = r != null ? wywiadService.findByRodzinaId(r.getIdRodziny()) : new ArrayList();
		Iterator iter = l.iterator();
		while (iter.hasNext()) {
			w = (Wywiad) iter.next();
			if (w.getCzyAktualizacja() == null)
				break;
		}
		if (w == null) {
			l = wywiadService.findByOsobaId(osoba.getIdOsoby());
			iter = l.iterator();
			while (iter.hasNext()) {
				w = (Wywiad) iter.next();
				if (w.getCzyAktualizacja() == null)
					break;
			}
		}
		return w;
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Injected data source; generuj and both lazily opened builder connections draw from it.
	 */
	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	
	public ListaWyplatService getListaWyplatService() {
		return listaWyplatService;
	}
	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}

	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	/**
	 * Streams a generated file named by the page parameter, the full path published as komunikat,
	 * as a text/plain attachment. Files outside the platnik directory are refused; any exception,
	 * such as a missing parameter or file, is printed and the method still returns the empty
	 * forward.
	 */
	public ActionForward pokazPlatnika(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
	  
		try {
	
	  String file = request.getParameter("page");

	  // udostepniane sa tylko pliki z katalogu platnika
	  File plik = new File(file).getCanonicalFile();
	  File katalog = new File(PomostPaths.getInstance().getPlatnikPath()).getCanonicalFile();
	  // Canonical paths resolve '..' segments before the check; requiring the directory path plus
	  // a separator rejects the directory itself and siblings sharing its prefix, such as platnik2
	  // next to platnik.
	  if (!plik.getPath().startsWith(katalog.getPath() + File.separator)) {
		  log.warn("Odmowa dostepu do pliku spoza katalogu platnika");
		  return mapping.findForward("");
	  }

	  FileInputStream fileInputStream=new FileInputStream( file );
	     
	  int count;		
	  byte buffer[]=new byte[1024];
	  
	  try {
      // Copies in 1024-byte chunks until read returns -1 at end of stream.
      while((count=fileInputStream.read(buffer))>=0) {
        response.getOutputStream().write(buffer,0,count);
      }
	  } finally {
		  fileInputStream.close();
	  }
	  
	   
	    // The attachment name is the part after the last '/', e.g. a path ending in /z-prefixed
	    // name.kdu yields just that name.
	    String disposition = "attachment; fileName=" + file.split("/")[file.split("/").length-1] ;
	    response.setHeader("Content-Disposition", disposition);
	    response.setContentType("text/plain");
	    response.getOutputStream().flush();  
	  
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("");
		  }


}
