package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.NoweSrodowisko;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;


public class OtmHelpWywiadCz9 {

	static public void createUch(Wywiad9 w9, WywiadService ws, Wywiad w) {
		if (w != null) {
			//esli Czy sam posiada podopiecznego nie zaznaczono lub jest zaznaczone nie, to znaczy ze sam nie posiada podopiecznego
			if (w.getCzySam() != null) {
				if (w.getCzySam() == TakNie.T)
					w9.setSam("t");
				else
					w9.setSam("n");
			} else {
				w9.setSam("n");
			}
			

			// jaki kontakt D-
			w9.setKodKontaktuUchoRodz(w.getJakiKontakt());
			// kod rodzaju pomocy - probelm z mapowaniem - D-
			if (w.getAktualnaPomoc() != null) {
				w9.setKodZrodlaPomocy(!w.getAktualnaPomoc().getPomocOdKo().isEmpty() ? w.getAktualnaPomoc().getPomocOdKo().get(0).getCzyjaPomoc() : null);
				// wielkosc pomocy D-
				w9.setWielkoscPomocy(w.getAktualnaPomoc().getWielkoscUdzielanejPomocy());
				// zakres pomocy - D-
				w9.setZakresPomocy(w.getAktualnaPomoc().getZakresUdzielanejPomocy());
				// forma pomocy - D-
				w9.setFormyPomocy(!w.getAktualnaPomoc().getFormaPomocy().isEmpty() ? w.getAktualnaPomoc().getFormaPomocy().get(0).getFormaRodzaj() : null);
			}
			// zajecia z jezyka polskiego - D-
			w9.setZajeciaPolskiego("");
			// dane z nowe srodek w5
			NoweSrodowisko nos = w.getNoweSrodowisko();
			// kod rodzaju osrodka wsparcia - nie wiem jak to mapowac - D-
			w9.getKodRodzajuOsrodkaWsparcia();
			// zainteresowania - D-
			if (nos != null) {
				w9.setZainteresowania(nos.getZainteresowania());
				// jak sie czuja w nowym srodowisku - D-
				w9.setJakSieCzuje(nos.getOpis());
				// Czy dziecko sprawia klopoty wychowawcze -d
				w9.setSprawiajaKlopoty(nos.getKlopoty());
				// Czy maja znajomych
				w9.setMaZnajomych(nos.getZnajomi());
				// czy dzieci do szkoły
				w9.setDzieciSzkola(nos.getCzyObowiazekSzkolny() != null ? nos.getCzyObowiazekSzkolny().name().toLowerCase() : null);
				// jaka szkola
				w9.setDzieciSzkola2(nos.getSzkoly());
				// najwiecej trudnoc
				w9.setNajwiecejTrudnosci(nos.getTrudnosci());
			}
			// ubezpieczenie zdrowotne
			Zdrowie z = w.getZdrowie();
			if (z != null) {
				w9.setUbezpieczenieZdrowotne(z.getCzyUbezpieczenie());
				// pomoc w opłaceniu skladki NFZ
				w9.setWymagaPomocySkladka(z.getCzyPomocSkladka());
				// kto oplaca skladke NFZ
				w9.setKtoOplacaSkladka(z.getKtoOplaca());
			}
			// mozliwosci zatrudnienia
			Praca p = w.getPraca();
			if (p != null) {
				w9.setWiedzaZatrudnienie(p.getMozliwosci());
				// posiada kwalifikajce/
				w9.setUmiejetnosciKwalifikacje(p.getKwalifikacje());
				// otrzyniala propozycje UP
				w9.setOtrzymalPropozycje(p.getPropozycjeUP());
				// co sadzi na temat podjecia innej pracy
				w9.setPodejmieInnaPraca(p.getInnePrace());
				// posiadane dokumenty
				w9.setPosiadaneDokumenty(p.getPosiadaneDokumenty());
			}
			// Srodki finansowe przywiezione z kraju
			Dochody d = w.getDochody();
			if (d != null) {
				w9.setSrodkiFinansowe(d.getSrodkiFinansowe());
				// zasoby przywiezione z kraju
				w9.setZasobyPrzywiezione(d.getZasobyZKraju());
				// Czy ma stałe żródło dochodu i jakie
				w9.setZrodlaDochodu(d.getZrodlaDochodu());
				// WIELKOSC DOCHODU STAŁEGO
				w9.setWielkoscDochoduStr(d.getWielkoscDochodu());
			}
			// Pakiet Potrzeby - opisy i rodzaje laczone srednikami
			if (w.getPotrzeby() != null) {
				String pp = "";
				String pr = "";
				for (Potrzeba poo : w.getPotrzeby().getPotrzeba()) {
					if (poo.getOpis() != null) pp = pp + poo.getOpis() + ";";
					if (poo.getRodzaj() != null) pr = pr + poo.getRodzaj() + ";";
				}
				w9.setPotrzebyRodziny(pp);
				//Ocena pracownika dotycząca potrzeb
				w9.setOcena(pr);
			}

			//zapis do bazy
			ws.save(w9);	
		}
	}
}
