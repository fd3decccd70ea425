package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZasilekDAO;
import pl.ixranix.pomost.orm.Zasilek;

public class ZasilekDAOHibernate extends HibernateDaoSupport implements ZasilekDAO {

	/**
	 * Injected but unused by this class; the retry path in saveZasilek takes its data source from
	 * the session factory instead.
	 */
	private DataSource dataSource;

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Returns null when no row has this id, since HibernateTemplate.get does not throw for a
	 * missing entity.
	 */
	public Zasilek findById(Integer id) {
        return (Zasilek) getHibernateTemplate().get(Zasilek.class, id);
    }
	
	/**
	 * Returns the first entry whose kod matches and whose typ is empty or null (the
	 * non-alternative variant); null if none. With several matches the one returned depends on the
	 * query's unspecified order.
	 */
	public Zasilek findByKodZasilku(String kod) {
		Zasilek zasilek = null;
		List lista = new ArrayList();
		//to metoda do ustalania zasilkow z tabeli z typem pustym lub null (bez alternatywy)
		lista = getHibernateTemplate().find("from Zasilek z where z.kod = ? and (z.typ = '' or z.typ is null)",kod);
		if(lista.size() >0 ){
			zasilek = (Zasilek) lista.get(0);
		}
		return zasilek;
	}
	
	/**
	 * Same lookup restricted to typ 'A' (the alternative variant); null if none.
	 */
	public Zasilek findByKodZasilkuAlternatywa(String kod) {
		Zasilek zasilek = null;
		List lista = new ArrayList();
		//to metoda do ustalania zasilkow tylko z tabeli z 'A' (alternatywa)
		lista = getHibernateTemplate().find("from Zasilek z where z.kod = ? and z.typ = 'A'",kod);
		if(lista.size() >0 ){
			zasilek = (Zasilek) lista.get(0);
		}
		return zasilek;
	}
	
	/**
	 * ustala zasilek na podstawie kodu i zapisuje go
	 */
	public Zasilek saveZasilek(String kod) {
		Zasilek zasilek = new Zasilek();
		// kod is dereferenced first, so a null code throws NullPointerException before anything is
		// saved.
		if (kod.equals("STALY_01")){
			zasilek.setNazwaZasilku("Zasiłek stały dla osoby samotnie gospodarującej");
			zasilek.setKod(kod);
			// $-prefixed names are template placeholders filled in at print time; $szczegoly is
			// where the rendered wydrukSzczegoly text for each period is inserted.
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("STALY_02")){
			zasilek.setNazwaZasilku("Zasiłek stały dla osoby w rodzinie");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("OKRES_01")){
			zasilek.setNazwaZasilku("Zasiłek okresowy (długotrwała choroba)");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("OKRES_02")){
			zasilek.setNazwaZasilku("Zasiłek okresowy (niepełnosprawność)");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("OKRES_03")){
			zasilek.setNazwaZasilku("Zasiłek okresowy (bezrobocie)");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("OKRES_06")){
			zasilek.setNazwaZasilku("Zasiłek okresowy (inne systemy zab.społ)");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("OKRES_07")){
			zasilek.setNazwaZasilku("Zasiłek okresowy (inne przyczyny)");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie, sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty");
		}else if (kod.equals("POSILEK_01")){
			// Meal codes set only wydruk; their placeholders use the $posilki. prefix and there is
			// no per-period detail template.
			zasilek.setNazwaZasilku("Posiłek w szkole");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $posilki.nazwaZasilku <br />dla: $posilki.naKogo<br /> od $posilki.data_od do $posilki.data_do <br /> w wysokości $posilki.kwota zł <br />wydany w: $posilki.podmiotNazwa , $posilki.podmiotAdres ");
		}else if (kod.equals("POSILEK_02")){
			zasilek.setNazwaZasilku("Posiłek dla innych osób");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $posilki.nazwaZasilku <br />dla: $posilki.naKogo<br /> od $posilki.data_od do $posilki.data_do <br /> w wysokości $posilki.kwota zł <br />wydany w : $posilki.podmiotNazwa <br /> $posilki.podmiotAdres ");
		}else if (kod.equals("POSILEK_04")){
			zasilek.setNazwaZasilku("Pomoc w zakresie dożywiania - posiłek - program rządowy");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $posilki.nazwaZasilku <br />dla: $posilki.naKogo<br /> od $posilki.data_od do $posilki.data_do <br /> w wysokości $posilki.kwota zł <br />wydany w : $posilki.podmiotNazwa <br /> $posilki.podmiotAdres ");
		}else if (kod.equals("POSILEK_05")){
			zasilek.setNazwaZasilku("Świadczenie pieniężne na posiłki lub żywność");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $posilki.nazwaZasilku <br />dla: $posilki.naKogo<br /> od $posilki.data_od do $posilki.data_do <br /> w wysokości $posilki.kwota zł <br />Sposób wypłaty: $posilki.sposobWyplaty, wypłacone w terminie: $posilki.terminWyplaty ");
		}else if (kod.equals("POSILEK_06")){
			zasilek.setNazwaZasilku("Świadczenie rzeczowe na posiłki lub żywność");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $posilki.nazwaZasilku <br />dla: $posilki.naKogo<br /> od $posilki.data_od do $posilki.data_do <br /> w wysokości $posilki.kwota zł <br />wydany w : $posilki.podmiotNazwa <br /> $posilki.podmiotAdres ");
		}else if (kod.equals("USLUGI_01")){
			// Care service codes also set no wydrukSzczegoly and read their fields from $uslugi.
			zasilek.setNazwaZasilku("Uslugi opiek. - Pomoc w zaspokojeniu codziennych potrzeb zyciowych");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USLUGI_02")){
			zasilek.setNazwaZasilku("Uslugi opiek. - Opieka higieniczna");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USLUGI_03")){
			zasilek.setNazwaZasilku("Uslugi opiek. - Pielegnacja");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USLUGI_04")){
			zasilek.setNazwaZasilku("Uslugi opiek. - Zapewnienie kontaktow z otoczeniem");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USLUGI_05")){
			zasilek.setNazwaZasilku("Uslugi opiek. - Inne");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USL_SP_01")){
			zasilek.setNazwaZasilku("Uslugi specjal. - Uczenie i rozwijanie umiejetnosci niezbednych do samodzielnego zycia");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USL_SP_02")){
			zasilek.setNazwaZasilku("Uslugi specjal. - Pielegnacja jak i wspieranie procesu leczenia");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USL_SP_03")){
			zasilek.setNazwaZasilku("Uslugi specjal. - Rehabilitacja");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USL_SP_05")){
			zasilek.setNazwaZasilku("Uslugi specjal. - Pomoc mieszkaniowa");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("USL_SP_06")){
			zasilek.setNazwaZasilku("Uslugi specjal. - Inne");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_01")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych - Uczenie i rozwijanie umiejetnosci niezb.do sam. zycia");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_02")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych. - Pielegnacja jak i wspieranie procesu leczenia");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_03")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych. - Rehabilitacja");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_05")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych. - Pomoc mieszkaniowa");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_55")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych. - Zapewnienie dzieciom dostepu do zajec rehab.");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("US_SPP_06")){
			zasilek.setNazwaZasilku("Uslugi spec. dla osob z zab.psych. - Inne");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br>dla: $uslugi.naKogo<br> od $uslugi.data_od do $uslugi.data_do <br> realizowany w : $uslugi.podmiotNazwa <br> $uslugi.podmiotAdres <br>");
		}else if (kod.equals("SK_ZDR_01")){
			zasilek.setNazwaZasilku("Składka zdrowotna dla osoby samotnej");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			// Contribution codes share the benefit layout in wydruk but their detail line omits
			// payment method and date, which appear once in the main text.
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("SK_ZDR_02")){
			zasilek.setNazwaZasilku("Składka zdrowotna dla osoby w rodzinie");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("SK_ZDR_03")){
			zasilek.setNazwaZasilku("Składka zdrowotna dla osoby bezdomnej");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("SK_ZDR_04")){
			zasilek.setNazwaZasilku("Składka zdrowotna - na dziecko");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("SK_ZDR_05")){
			zasilek.setNazwaZasilku("Składka zdrowotna dla osoby z zatrudnieniem soc.");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("SK_EME_01")){
			zasilek.setNazwaZasilku("Składka społeczna");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do w wysokości $kwota zł $miesiecznie");
		}else if (kod.equals("OBCIAZENIA")){
			zasilek.setNazwaZasilku("Obciążenia");
			zasilek.setKod(kod);
			// OBCIAZENIA has no $lp. numbering; the header lists the detail lines, each naming the
			// entity charged via $obciazenia.podmiotNazwa.
			zasilek.setWydruk("Obciążenia na: <br />$szczegoly");
			zasilek.setWydrukSzczegoly("- od $data_od do $data_do, kwota $kwota zł $miesiecznie na: $obciazenia.podmiotNazwa");
		}else if (kod.equals("CELOWY_MPS")){
			zasilek.setNazwaZasilku("Zasiłek celowy - cele Ministerialne");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			// Purpose-grant style codes describe each detail line by month ($celowy.data1) rather
			// than by a date range.
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("CELOWY_INNE_CELE")){
			zasilek.setNazwaZasilku("Zasiłek celowy na zaspokojenie innych potrzeb");
			zasilek.setKod(kod);
			// The CELOWY_INNE_CELE and CUDZO_ codes add $celePrzyznania, the purpose of the grant,
			// which CELOWY_MPS and POMOC_RZECZOWA do not print.
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Cel przyznania świadczenia :<br />$celePrzyznania<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("CUDZO_CEL")){
			zasilek.setNazwaZasilku("Pomoc dla cudzoziemców - zasiłek celowy");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Cel przyznania świadczenia :<br />$celePrzyznania<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("CUDZO_UBRANIE")){
			zasilek.setNazwaZasilku("Pomoc dla cudzoziemców - ubrania");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Cel przyznania świadczenia :<br />$celePrzyznania<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("CUDZO_POSILEK")){
			zasilek.setNazwaZasilku("Pomoc dla cudzoziemców - posiłek");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Cel przyznania świadczenia :<br />$celePrzyznania<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("CUDZO_SCHR")){
			zasilek.setNazwaZasilku("Pomoc dla cudzoziemców - schronienie");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Cel przyznania świadczenia :<br />$celePrzyznania<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("POMOC_RZECZOWA")){
			zasilek.setNazwaZasilku("Pomoc rzeczowa");
			zasilek.setKod(kod);
			zasilek.setWydruk("$lp. $nazwaZasilku <br />$szczegoly<br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
			zasilek.setWydrukSzczegoly("- w miesiącu: $celowy.data1 w wysokości $kwota zł");
		}else if (kod.equals("POGRZEB")){
			zasilek.setNazwaZasilku("Pogrzeb");
			zasilek.setKod(kod);
			// POGRZEB takes its amount directly from $swiadczenie.kwota in wydruk and sets no
			// detail template.
			zasilek.setWydruk("$lp. $nazwaZasilku od $data_od do $data_do<br />W wysokości $swiadczenie.kwota zł <br />Sposób wypłaty: $sposobWyplaty, wypłata w terminie: $terminWyplaty");
		}

		// Only a first save that throws is retried; a second failure inside the catch propagates
		// to the caller, an SQLException wrapped in a RuntimeException.
		try{
		getHibernateTemplate().saveOrUpdate(zasilek);
		}catch (Exception e) {
			// po nieudanym zapisie generator id ustawiany jest na najwyzsze id i zapis jest ponawiany
			try {
			Statement st = null;
			ResultSet rs = null;
			// The fallback uses a raw JDBC connection from the session factory's data source,
			// outside the Hibernate template; it is given back when the retry ends, also on an error.
			DataSource ds = SessionFactoryUtils.getDataSource(getSessionFactory());
			try (Connection con = ds.getConnection()) {
			st = con.createStatement();
			// The highest existing id is used as the new generator value, so gaps or deleted rows
			// do not lead to an id that was already issued.
			rs = st.executeQuery("select max(id) as LICZBA from zasilek ");
			int liczba=0;
			// max always returns exactly one row, so the loop runs once; liczba stays 0 only
			// if the table is empty.
			while (rs.next()){
				liczba=rs.getInt("LICZBA");
			}
			st = con.createStatement();
			// Firebird syntax: the generator's next value becomes liczba + 1, e.g. with a highest
			// id of 40 the next id issued is 41.
			st.executeUpdate("set GENERATOR GEN_ZASILEK_ID TO "+liczba);
			// The entity object is the same one from the failed attempt; the retry depends on the
			// generator change taking effect before Hibernate asks for a new id.
			getHibernateTemplate().saveOrUpdate(zasilek);
			}
			}
			catch (SQLException se) {
				se.addSuppressed(e);
				throw new RuntimeException(se);
			}
		}
		return zasilek;
		
	}
	
	
	/**
	 * Returns all Zasilek instances.
	 */
	public List findAll() {
		// Sorted by kod, so variants sharing a code appear next to each other in no defined order
		// between them.
		return getHibernateTemplate().find("from Zasilek z order by z.kod");
	}
	
	/**
	 * Persists a Zasilek instance.
	 */
	public void save(Zasilek zasilek) {
		// saveOrUpdate inserts when the entity has no id yet and updates otherwise.
		getHibernateTemplate().saveOrUpdate(zasilek);
	}
}
