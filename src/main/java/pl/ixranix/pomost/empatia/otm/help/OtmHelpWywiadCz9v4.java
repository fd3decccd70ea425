package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.NoweSrodowisko;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpWywiadCz9v4 {

	static public void createUch(Wywiad9 w9, WywiadService ws, Wywiad w) {
		if (w != null) {
			//esli Czy sam posiada podopiecznego nie zaznaczono lub jest zaznaczone nie, to znaczy ze sam nie posiada podopiecznego
			if (w.getCzySam() != null && TakNie.T.equals(w.getCzySam())) {
				w9.setSam("t");
			} else {
				w9.setSam("n");
			}

			// jaki kontakt D-
			if (w.getJakiKontakt() != null) w9.setKodKontaktuUchoRodz(w.getJakiKontakt());
			// kod rodzaju pomocy - probelm z mapowaniem - D-
			if (w.getAktualnaPomoc() !=null) {
				if (!w.getAktualnaPomoc().getPomocOdKo().isEmpty()) w9.setKodZrodlaPomocy(w.getAktualnaPomoc().getPomocOdKo().get(0).getCzyjaPomoc());
				// wielkosc pomocy D-
				if (w.getAktualnaPomoc().getWielkoscUdzielanejPomocy() != null) w9.setWielkoscPomocy(w.getAktualnaPomoc().getWielkoscUdzielanejPomocy());
				// zakres pomocy - D-
				if (w.getAktualnaPomoc().getZakresUdzielanejPomocy() != null) w9.setZakresPomocy(w.getAktualnaPomoc().getZakresUdzielanejPomocy());
			}
			// zajecia z jezyka polskiego - D-
			w9.setZajeciaPolskiego("");
			// dane z nowe srodek w5
			if (w.getNoweSrodowisko() != null) {
				NoweSrodowisko nos = w.getNoweSrodowisko();

				// zainteresowania - D-
				if (nos.getZainteresowania() != null) w9.setZainteresowania(nos.getZainteresowania());
				// jak sie czuja w nowym srodowisku - D-
				if (nos.getOpis() != null) w9.setJakSieCzuje(nos.getOpis());
				// Czy dziecko sprawia klopoty wychowawcze -d
				if (nos.getKlopoty() != null) w9.setSprawiajaKlopoty(nos.getKlopoty());
				// Czy maja znajomych
				if (nos.getZnajomi() != null) w9.setMaZnajomych(nos.getZnajomi());
				// czy dzieci do szkoły
				if (nos.getCzyObowiazekSzkolny() != null) w9.setDzieciSzkola(nos.getCzyObowiazekSzkolny().name().toLowerCase());
				// jaka szkola
				if (nos.getSzkoly() != null) w9.setDzieciSzkola2(nos.getSzkoly());
				// najwiecej trudnoc
				if (nos.getTrudnosci() != null) w9.setNajwiecejTrudnosci(nos.getTrudnosci());
			
				if (nos.getInstytucje() != null && nos.getInstytucje().getInstytucjaUwagi() != null) w9.setWieInne(nos.getInstytucje().getInstytucjaUwagi());
			}                                         
			if (w.getPraca() != null) {
			Praca p = w.getPraca();
			// mozliwosci zatrudnienia
			if (p.getMozliwosci() != null) w9.setWiedzaZatrudnienie(p.getMozliwosci());
			// posiada kwalifikajce/
			if (p.getKwalifikacje() != null) w9.setUmiejetnosciKwalifikacje(p.getKwalifikacje());
			// otrzyniala propozycje UP
			if (p.getPropozycjeUP() != null) w9.setOtrzymalPropozycje(p.getPropozycjeUP());
			// co sadzi na temat podjecia innej pracy
			if (p.getInnePrace() != null) w9.setPodejmieInnaPraca(p.getInnePrace());
			// posiadane dokumenty
			if (p.getPosiadaneDokumenty() != null) w9.setPosiadaneDokumenty(p.getPosiadaneDokumenty());
			}
			// Srodki finansowe przywiezione z kraju
			if (w.getDochody() != null) {
			Dochody d = w.getDochody();
			if (d.getSrodkiFinansowe() != null) w9.setSrodkiFinansowe(d.getSrodkiFinansowe());
			// zasoby przywiezione z kraju
			if (d.getZasobyZKraju() != null) w9.setZasobyPrzywiezione(d.getZasobyZKraju());
			// Czy ma stałe żródło dochodu i jakie
			if (d.getZrodlaDochodu() != null) w9.setZrodlaDochodu(d.getZrodlaDochodu());
			// WIELKOSC DOCHODU STAŁEGO
			if (d.getWielkoscDochodu() != null) w9.setWielkoscDochoduStr(d.getWielkoscDochodu());
			}

			// Pakiet Potrzeby - opisy i rodzaje laczone srednikami
			if (w .getPotrzeby() != null) {
			String pp = "";
			String pr = "";

			for (Potrzeba p : w.getPotrzeby().getPotrzeba()) {
					if (p != null) {
						if (p.getOpis() != null ) pp = pp + p.getOpis() + ";";
						if (p.getRodzaj() != null) pr = pr + p.getRodzaj() + ";";
					}
				}
			if (pp != null) w9.setPotrzebyRodziny(pp);
			//Ocena pracownika dotycząca potrzeb
			if (pr != null) w9.setOcena(pr);
			}



			//zapis do bazy
			ws.save(w9);	
		}
	}


}
