package pl.ixranix.pomost.module.wniosek.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;

public class WniosekAction extends SecureDispatchAction {

	private WniosekService wniosekService;
    private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private PodmiotGospService podmiotGospService;
	private PracownikService pracownikService;
	private OrzeczenieWyrokService orzeczenieWyrokService;

	/**
	 * Prepares the session and the wniosek form for the edit page, filling the
	 * form's selection maps from the attachments of the wniosek and choosing
	 * the forward to show.
	 */
	@SuppressWarnings({ "unchecked", "static-access" })
	public ActionForward prepareEditWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		// zapamietaj klienta:

		Integer idKlientaInt = null;
		String idKlientaReq = request.getParameter("idKlienta");

		// If idKlienta is missing or not a number, the client already in the session stays
		// unchanged. A parse failure is swallowed, so the session attribute is set only on
		// success.
		if (idKlientaReq != null) {
			try {
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA",
						idKlientaInt);
				Osoba klientPasek = klientService.findById(idKlientaInt);
				if (klientPasek != null) {
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e) {

			}

		}

		String idWniosku = (String) request.getParameter("idWniosku");

		WniosekForm wniosekForm = (WniosekForm) form;
		wniosekForm.setMutable(true);
		// The form may only be reset while it is mutable, and it is locked again straight after.
		// Any data left from an earlier request is cleared before this wniosek is loaded.
		wniosekForm.reset(mapping, request);
		wniosekForm.setMutable(false);

		Osoba osobaUsamodzielnienie = null;

		List tmpList;
		tmpList = ListUtils.listaTypowWnioskowposilkow;
		session.setAttribute("listaTypowPosilkow", tmpList);

		tmpList = ListUtils.listaTypowWnioskowjednorazowychPiecza;
		session.setAttribute("listaTypowWnioskowjednorazowychPiecza", tmpList);

		tmpList = ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		session.setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList);

		tmpList = ListUtils.listaTypowWnioskowjednorazowychRZ;
		session
				.setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList);

		session.setAttribute("podmiotyGospodarcze", podmiotGospService
				.findAll());

		session.setAttribute("pracownicy", pracownikService.findAll());

		Wniosek wniosek = wniosekService.findById(idWniosku);

		Osoba osoba = null;

		if (wniosek.getWywiad() != null && wniosek.getWywiad().getIdWywiadu() != null)
            wniosekForm.setIdWywiadu(wniosek.getWywiad().getIdWywiadu()+"");

		Integer typSprawyInt = wniosek.getTypSprawy();
		Integer typSprawyPlacowkaInt = wniosek.getTypSprawyPlacowka();

		if (typSprawyInt != null)
			wniosekForm.setTypSprawy(typSprawyInt.toString());

		if (typSprawyPlacowkaInt != null)
			wniosekForm.setTypSprawyPlacowka(typSprawyPlacowkaInt.toString());

		String czyFormalny = wniosek.getCzyFormalny();
		// Only the value "n" (after trimming) marks the wniosek as informal. Null or any other
		// value means formal.
		if (czyFormalny != null && czyFormalny.trim().equals("n")) {
			wniosekForm.setCzyWniosekNieformalny("true");
		} else {
			wniosekForm.setCzyWniosekNieformalny("false");
		}

		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		Iterator it = null;
		ZalacznikDoWniosku zalacznik = null;

		int ileCzlonkowZapWeWniosku = 0;
		int ileCzlonkowObecna = 0;

		boolean czyPcpr = false;
		DaneUzytkownika du = null;

		// A missing or odd session group must not stop the page. In that case both the user data
		// and the PCPR flag fall back to null and false.
		try {
            Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
            du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            // PCPR mode holds only when zastepcza is exactly 1. A null group or a null zastepcza
            // counts as not PCPR.
            czyPcpr = grupa != null && grupa.getZastepcza() != null && 1 == grupa.getZastepcza().shortValue();
		} catch (Exception e) {
			du = null;
			czyPcpr = false;
		}

		// The counts stay 0 whenever the wniosek person, the session client or its family cannot
		// be found. The interviews attribute is then not set either.
		try {
			ileCzlonkowObecna = findIloscCzlonkowRodziny(wniosek.getOsobaByIdOsoby(), czyPcpr, du);

			Integer idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
			Osoba aktualnaOsoba = klientService.findById(idKlienta);
			Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);
            // The interviews are copied into a new list before they are handed to the request as
            // WYWIADY_KEY.
            List<Wywiad> wywiadyW = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
            request.setAttribute("WYWIADY_KEY", wywiadyW);
			ileCzlonkowZapWeWniosku = findIloscCzlonkowRodziny(rodzina, du, czyPcpr, wniosek);
		} catch (Exception e) {
			// brak wniosku/rodziny
		}

		// The counts are stored as strings, so the page compares text and not numbers.
		session.setAttribute("ileCzlonkowZapWeWniosku", ileCzlonkowZapWeWniosku + "");
		session.setAttribute("ileCzlonkowObecna", ileCzlonkowObecna + "");

		if (zalaczniki != null && zalaczniki.size() > 0) {
			it = zalaczniki.iterator();
			Map kodDokumentu = new HashMap();
			Map numerDokumentu = new HashMap();
			String varChar2; 
			String numer; 
			String nazwa; 

			while (it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku) it.next();
				if ("DOK".equals(zalacznik.getKod())) {
                    // Both maps are keyed by the document code from wartoscVarchar. A repeated
                    // code keeps only the last number seen.
                    kodDokumentu.put(zalacznik.getWartoscVarchar(),"1");

                    varChar2 = zalacznik.getWartoscVarchar2(); 
                    numer = varChar2; 
                    nazwa = "";

                    // numer i nazwa dokumentu zapisane razem, rozdzielone separatorem
                    if (varChar2 != null)
                    {
                        // The number and the name of a document share one column, joined by the
                        // marker "*$M$*". For "123*$M$*Umowa", numer becomes "123" and nazwa
                        // becomes "Umowa". Without the marker, the whole value is the number and
                        // the name stays empty.
                        int ind = varChar2.indexOf("*$M$*");
                        if (ind >= 0)
                        {
                            numer = varChar2.substring(0, ind);
                            nazwa = varChar2.substring(ind + "*$M$*".length(), varChar2.length());
                            // There is only one name field on the form, so if several documents
                            // carry a name, the last one iterated wins. The Set gives no iteration
                            // order.
                            wniosekForm.setInnyDokumentNazwa(nazwa);
                        }
                    }

                    numerDokumentu.put(zalacznik.getWartoscVarchar(), numer);
				}
			}

			wniosekForm.setKodDokumentu(kodDokumentu);
			wniosekForm.setNumerDokumentu(numerDokumentu);
		}

		Osoba wnioskodawca = wniosek.getOsobaByIdWnioskodawcy();
		if (wnioskodawca != null) {
			wniosekForm.setIdWnioskodawcy(wnioskodawca.getIdOsoby().toString());
		}

		PodmiotGosp podmiot = wniosek.getPodmiotGosp();
		if (podmiot != null) {
			wniosekForm.setIdPodmiotu(podmiot.getIdPodmiotu().toString());
		}

		Pracownik pracownik = wniosek.getPracownik();
		if (pracownik != null) {
			wniosekForm.setIdPracownika(pracownik.getIdPracownika()
					.toString());
		}

		wniosekForm.setData(DateUtils.getDataString(wniosek.getData()));
		wniosekForm.setDataRejestracji(DateUtils.getDataString(wniosek.getDataRejestracji()));

		wniosekForm.setWniosek(wniosek);
		
		if (wniosek.getDataRozpatrzenia() != null) {
			wniosekForm.setDataRozpatrzenia(DateUtils.getDataString(wniosek.getDataRozpatrzenia()));
		}
		
		// typWniosku is compared with equals on the wniosek's own value, so it must not be null
		// here. Each branch rebuilds only the form maps for its own type. Every map holds "1" for
		// each checked key.
		if (wniosek.getTypWniosku().equals("03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map przyznaniePosilku = new HashMap();
				Map typPosilku = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// In the meal maps, the key is the person's id as text. typPosilku keeps the
					// meal type for that person.
					if ("PPIO".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						przyznaniePosilku.put(osoba.getIdOsoby().toString(),
								"1");
						typPosilku.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setPrzyznaniePosilku(przyznaniePosilku);
				wniosekForm.setTypPosilku(typPosilku);
			}
		} else if (wniosek.getTypWniosku().equals("13")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map rodzajSkladki = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("OSKL".equals(zalacznik.getKod())) {
						rodzajSkladki.put(zalacznik.getWartoscInteger()
								.toString(), "1");
					}
				}
				wniosekForm.setRodzajSkladki(rodzajSkladki);
			}
		} else if (wniosek.getTypWniosku().equals("02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map przyznanieUbrania = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("OPUT".equals(zalacznik.getKod())) {
						przyznanieUbrania.put(zalacznik.getWartoscInteger()
								.toString(), "1");
					}
				}
				wniosekForm.setPrzyznanieUbrania(przyznanieUbrania);
			}
		} else if (wniosek.getTypWniosku().equals("08")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map zasilekCelowy = new HashMap();
				Map zasilekCelowyInny = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("ZCC".equals(zalacznik.getKod())) {
						// Attachments marked CELOWY_09 stand for a custom purpose. They are keyed
						// by their own text in wartoscVarchar2, while the others are keyed by the
						// purpose code.
						if (zalacznik.getWartoscVarchar()
								.trim().equals("CELOWY_09")) {
							zasilekCelowyInny.put(zalacznik.getWartoscVarchar2(), "1");
						} else {
							zasilekCelowy
									.put(zalacznik.getWartoscVarchar(), "1");
						}							
					}
				}
				wniosekForm.setZasilekCelowy(zasilekCelowy);
				wniosekForm.setZasilekCelowyInny(zasilekCelowyInny);
			}
		} else if (wniosek.getTypWniosku().equals("07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map zasilekOkresowyRodzaj = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// Only CEL_OKRESOWEGO rows whose first value is exactly "OKRES" are used. The
					// kind of periodic allowance comes from the second value.
					if ("CEL_OKRESOWEGO".equals(zalacznik.getKod()) 
							&& zalacznik.getWartoscVarchar().trim().equals("OKRES")) {
						zasilekOkresowyRodzaj.put(zalacznik.getWartoscVarchar2(), "1");
					}
				}
				wniosekForm.setZasilekOkresowyRodzaj(zasilekOkresowyRodzaj);
			}
		} else if (wniosek.getTypWniosku().equals("14")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			String udzielenieSchronienia  = null;
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map skierowanie = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					System.out.println(zalacznik.getKod());
					if ("UST".equals(zalacznik.getKod())) {
						udzielenieSchronienia = zalacznik.getWartoscVarchar();
					}
					if ("SCH_ID_OS".equals(zalacznik.getKod())) {
						skierowanie.put(zalacznik.getOsoba().getIdOsoby().toString(),"1");
					}
					// A missing or non-numeric judgement id on SCHR_ORZECZ is ignored, and
					// orzeczenieId2 stays as the reset left it.
					if ("SCHR_ORZECZ".equals(zalacznik.getKod())) {
						try {
							wniosekForm.setOrzeczenieId2(zalacznik.getWartoscInteger().toString());
						}
						catch(Exception ex) {
						}								
					}
				}
				// A type 14 wniosek that has attachments must include a UST row. Without one,
				// loading fails with an exception and the form is left half filled. A wniosek with
				// no attachments at all passes, and the field stays unset.
				if (udzielenieSchronienia == null) {
					throw new Exception("Brak udzielenia schronienia");
				}
				wniosekForm.setUdzielenieSchronienia(udzielenieSchronienia);
				wniosekForm.setSkierowanie(skierowanie);
			}
		} else if (wniosek.getTypWniosku().equals("z03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setZaznaczonyOdbiorca2(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocy(typPomocy);
			}

		} 
		else if (wniosek.getTypWniosku().equals("p11")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("MSZK_RMNT_INN".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setZaznaczonyOdbiorca8(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocy2(typPomocy);
			}
		} else if (wniosek.getTypWniosku().equals("p03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setZaznaczonyOdbiorcaP2(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocyP(typPomocy);
			}
		} else if (wniosek.getTypWniosku().equals("p10")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca7(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z08")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						// For z08, the key is the stored text value and not the person id taken
						// from the attachment's person.
						zaznaczonyOdbiorca.put(zalacznik.getWartoscVarchar(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca4(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z06")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// For RZ_ZMIANY, the flags in wartoscVarchar2 are each checked on their own
					// with contains. Each one found adds a key made of the flag followed by the
					// person id; for example, "npnz" on person 7 adds "np7" and "nz7" besides "7".
					if ("RZ_ZMIANY".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"np")) {
							zaznaczonyOdbiorca.put("np"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"nz")) {
							zaznaczonyOdbiorca.put("nz"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"ns")) {
							zaznaczonyOdbiorca.put("ns"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"nn")) {
							zaznaczonyOdbiorca.put("nn"
									+ osoba.getIdOsoby().toString(), "1");
						}

						// The new and old request flags record which layout the rows belong to.
						// When both kinds are present, the last row iterated decides.
						request.setAttribute("new", new Boolean(true));

						request.setAttribute("old", new Boolean(false));

					}
					// For plain RZ rows, each single letter found anywhere in wartoscVarchar2 adds
					// a letter-plus-id key in the same way.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"p")) {
							zaznaczonyOdbiorca.put("p"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"z")) {
							zaznaczonyOdbiorca.put("z"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"s")) {
							zaznaczonyOdbiorca.put("s"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"n")) {
							zaznaczonyOdbiorca.put("n"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"o")) {
							zaznaczonyOdbiorca.put("o"
									+ osoba.getIdOsoby().toString(), "1");
						}

						request.setAttribute("new", new Boolean(false));
						request.setAttribute("old", new Boolean(true));
					}
				}
				wniosekForm.setZaznaczonyOdbiorca3(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();

					if ("RZ_USAM".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						// A value of IPRU_ID is not passed to the allowance selection. Every other
						// value is set as a selected allowance kind.
						if (!zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
							wniosekForm.setZasilekUsamodzielnienieValue(
									(String) zalacznik.getWartoscVarchar(),
									"1");
						}

						// The last matching row gives the person whose independence programme is
						// checked further down.
						osobaUsamodzielnienie = (Osoba) zalacznik.getOsoba();

						// This writes into the form's current map, which is replaced by the new
						// map right after the loop.
						wniosekForm.getZaznaczonyOdbiorca6().put(
								zalacznik.getOsoba().toString(), "1");
					}
                    if ("RZ_RODZ_POMOC".equals(zalacznik.getKod())) {
                        // The kinds of help are decoded from the whole string in wartoscVarchar2
                        // into a map.
                        wniosekForm.setRodzajPomocyUsm(UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2()));
                    }
				}
				wniosekForm.setZaznaczonyOdbiorca6(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("p07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();

					if ("USAM_NAUK".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (!zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
							wniosekForm.setZasilekUsamodzielnienieValue(
									(String) zalacznik.getWartoscVarchar(),
									"1");
						}

						osobaUsamodzielnienie = (Osoba) zalacznik.getOsoba();

						wniosekForm.getZaznaczonyOdbiorca6().put(
								zalacznik.getOsoba().toString(), "1");
					}
                    if ("USAM_POMOC".equals(zalacznik.getKod())) {
                        wniosekForm.setRodzajPomocyUsm(UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2()));
                    }
				}
				wniosekForm.setZaznaczonyOdbiorca6(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z09")) {

			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						// For z09, each two-letter flag found in wartoscVarchar2 adds a
						// flag-plus-id key next to the plain person id.
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cs")) {
							zaznaczonyOdbiorca.put("cs"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cp")) {
							zaznaczonyOdbiorca.put("cp"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cu")) {
							zaznaczonyOdbiorca.put("cu"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cc")) {
							zaznaczonyOdbiorca.put("cc"
									+ osoba.getIdOsoby().toString(), "1");
						}

					}
				}
				wniosekForm.setZaznaczonyOdbiorca9(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z01")
				|| wniosek.getTypWniosku().equals("p01")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca5 = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// The placed-children selection is keyed by the stored text value of
					// DZIEC_UM_RZ.
					if ("DZIEC_UM_RZ".equals(zalacznik.getKod())) {
						zaznaczonyOdbiorca5.put(zalacznik.getWartoscVarchar(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca5(zaznaczonyOdbiorca5);
			}
		} else if (wniosek.getTypWniosku().equals("z05")
				|| wniosek.getTypWniosku().equals("p05")) {

			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// Codes and values are joined with "" before trimming, so a null turns into
					// the text "null" instead of throwing.
					if ("RZ_SKR_KROT".equals((""+zalacznik.getKod()).trim())) {
						// wartoscVarchar gives the basis of referral. With "1", only the child is
						// taken. With "3", the guardian is taken from wartoscInteger, and with
						// "2", the parent is.
						if ("1".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						if ("3".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							wniosekForm.setOpiekunId( ((Integer)zalacznik.getWartoscInteger()).toString() );
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						if ("2".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							wniosekForm.setRodzicId( ((Integer)zalacznik.getWartoscInteger()).toString() );
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						wniosekForm.setPodstawaSkierowania( (""+zalacznik.getWartoscVarchar()).trim() );
					}
					
					if ("RZ_PLACOW".equals((""+zalacznik.getKod()).trim())) {
						Integer 
							idPlacowki = null; 
						String 
							sDataPlan, 
							sMiesiace; 
						boolean 
							bylaPlacowka = false;
						
						// A missing institution id leaves placowkaId null, and the remaining
						// fields are still filled.
						try	{ 
							idPlacowki = ((Integer)zalacznik.getWartoscInteger()).intValue(); 
							bylaPlacowka = true;
						}
						catch (Exception ex0) {
							wniosekForm.setPlacowkaId(null);
						}
						
						sDataPlan = (""+zalacznik.getWartoscVarchar()).trim();
						sMiesiace = (""+zalacznik.getWartoscVarchar2()).trim(); 
						
						if (bylaPlacowka) 
							wniosekForm.setPlacowkaId(idPlacowki.toString());
						
						wniosekForm.setIdDziecka( zalacznik.getOsoba().getIdOsoby().toString() );
						wniosekForm.setPlanowanaDataUmieszczenia( sDataPlan );
						wniosekForm.setPlanowanyOkresPobytuMiesiace( sMiesiace );
						// The mother-and-child home flag is true only when wartoscNumeric equals 1
						// by compareTo, so 1.00 counts as well.
						wniosekForm.setCzyDomDlaMatekZMDziecmi(zalacznik.getWartoscNumeric() != null 
								&& ((new BigDecimal(1)).compareTo(zalacznik.getWartoscNumeric()) == 0));
					}
					
					if ("RZ_SKR_DAT".equals((""+zalacznik.getKod()).trim())) {
						// wartoscInteger tells the kind of RZ_SKR_DAT row. 0 holds the referral
						// date and status, and 1 holds the stay dates. A date that
						// DateUtils.isDate rejects becomes null.
						if (zalacznik.getWartoscInteger().intValue() == 0) {
							String 
								dataSkierowania 
									= DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								statusSkier
									= (""+zalacznik.getWartoscVarchar2()).trim();
							wniosekForm.setDataSkierowania( dataSkierowania );
							wniosekForm.setStatusSkierowania( statusSkier );
						}
						
						if (zalacznik.getWartoscInteger().intValue() == 1) {//pobyty
							String 
								pobOd = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								pobDo = DateUtils.isDate(zalacznik.getWartoscVarchar2()) ? zalacznik.getWartoscVarchar2() : null;
							wniosekForm.setPobyt2Od(pobOd);
							wniosekForm.setPobyt2Do(pobDo);
						}
					}
					
				}											
				
			}
		} else if (wniosek.getTypWniosku().equals("z04")
				|| wniosek.getTypWniosku().equals("p04"))	{
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map 
					zaznaczonyOdbiorca = new HashMap(),
					typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ_SKIER".equals((""+zalacznik.getKod()).trim())) {
						// Here a basis of "1" gives the judgement id from wartoscInteger and not
						// the child.
						if ("1".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setOrzeczenieId( ((Integer)zalacznik.getWartoscInteger()).toString() );
						
						if ("3".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setOpiekunId( ((Integer)zalacznik.getWartoscInteger()).toString() );
						
						if ("2".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setRodzicId( ((Integer)zalacznik.getWartoscInteger()).toString() );
						
						wniosekForm.setPodstawaSkierowania( (""+zalacznik.getWartoscVarchar()).trim() );
					}
					
					if ("RZ_PLACOW".equals((""+zalacznik.getKod()).trim())) {
						Integer 
							idPlacowki = null; 
						String 
							sDataPlan, 
							sMiesiace;

						try	{ idPlacowki = ((Integer)zalacznik.getWartoscInteger()).intValue(); }
						catch (Exception ex0) {	/*nic*/ }
						
						sDataPlan = (""+zalacznik.getWartoscVarchar()).trim();
						sMiesiace = (""+zalacznik.getWartoscVarchar2()).trim(); 
						
						// idPlacowki is still null when the id is missing. The exception from
						// toString then resets placowkaId to null.
						try { wniosekForm.setPlacowkaId(idPlacowki.toString()); }
						catch (Exception ex0) {
							wniosekForm.setPlacowkaId(null);
						}
						wniosekForm.setIdDziecka( zalacznik.getOsoba().getIdOsoby().toString() );
						wniosekForm.setPlanowanaDataUmieszczenia( sDataPlan );
						wniosekForm.setPlanowanyOkresPobytuMiesiace( sMiesiace );
						wniosekForm.setCzyDomDlaMatekZMDziecmi(zalacznik.getWartoscNumeric() != null 
								&& ((new BigDecimal(1)).compareTo(zalacznik.getWartoscNumeric()) == 0));
					}
					
					if ("RZ_SKR_DAT".equals((""+zalacznik.getKod()).trim())) {
						if (zalacznik.getWartoscInteger().intValue() == 0) {
							String
								sData = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								sStatus = (""+zalacznik.getWartoscVarchar2()).trim();
							
							wniosekForm.setDataSkierowania( sData );
							wniosekForm.setStatusSkierowania( sStatus );
						}
						
						if (zalacznik.getWartoscInteger().intValue() == 1) {
							String
								sDataOd = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								sDataDo = DateUtils.isDate(zalacznik.getWartoscVarchar2()) ? zalacznik.getWartoscVarchar2() : null;
							
							wniosekForm.setPobytOd( sDataOd );
							wniosekForm.setPobytDo( sDataDo );
						}
					}
					
				}
			}
		} 
		
		
		else if (wniosek.getTypWniosku().equals("z02")
				|| wniosek.getTypWniosku().equals("p02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca6 = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = (Osoba) zalacznik.getOsoba();
						zaznaczonyOdbiorca6.put(osoba.getIdOsoby().toString(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca1(zaznaczonyOdbiorca6);
			}
		}

		// The family is taken from the wniosek's own person and not from the client kept in the
		// session.
		Osoba klient = klientService.findById(wniosek.getOsobaByIdOsoby().getIdOsoby());
		Rodzina rodzina = rodzinaService.findByKlient(klient);

		//sprawdzenie czy osoba opuszczająca rodzinę zastępczą
		//ma program usamodzielniania
		boolean bMaProgramUsamodzielniania = osobaUsamodzielnienie != null 
			&& osobaUsamodzielnienie.getProgramyUsamodzielnien() != null 
			&& osobaUsamodzielnienie.getProgramyUsamodzielnien().size() > 0;

		wniosekForm.setMaProgramUsamodzielniania(bMaProgramUsamodzielniania);

		// Biological children and applicant or recipient entries are merged into one list. The
		// same person may appear in it twice.
		List osoby = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(
				rodzina, KlientService.TYPDZIECKOBIOLOGICZNE);
		osoby.addAll(klientRodzinaService.findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina));
		Osoba tmp = null;
		List czlonkowie = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);
		List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);

		// odrzucamy członków rodziny od 26 roku życia (lub
		// bez daty urodzenia)
		// na wybranej liście nie pokazujemy takowych
        List<Osoba> osobyDo26RokuZycia = new ArrayList<Osoba>();

		Iterator iter = osoby.iterator();
		while (iter.hasNext()) {
			try {
				Osoba oss = (Osoba) iter.next();
				// The age is cut down to whole years. A person with no birth date throws here and
				// is left out of the list.
				int wiek = (int) DateUtils.getAgeFloatInYears(oss.getDataUr());

				if (wiek < 26) {
					osobyDo26RokuZycia.add(oss);
				}
			} catch (Exception e) {
				System.out.println("Osoba nie ma wpisanej daty urodzenia!!");
			}

		}
		
		List dzieciUmieszczone = klientRodzinaService.findDzieciUmieszczone(rodzina);
		session.setAttribute("dzieciUmieszczone", dzieciUmieszczone);
		// The attribute name says 18, but the list holds people under 26.
		session.setAttribute("osobyDo18", osobyDo26RokuZycia);
		session.setAttribute("listaPlacowek", new ArrayList(podmiotGospService.findAll()));
		session.setAttribute("listaOrzeczen", new ArrayList(orzeczenieWyrokService.findByRodzina(rodzina)));
		session.setAttribute("wnioskodawcyWniosek", wnioskodawcy);
		session.setAttribute("czlonkowieWniosek", czlonkowie);
		session.setAttribute("odbiorcyWniosek", odbiorcy);
		session.setAttribute("listaOsobRodzinka", osoby);
		
		List listaTypowPodmiotow = podmiotGospService.listOfTypes();
		session.setAttribute("LISTA_TYPOW_PODMIOTOW",listaTypowPodmiotow);


        // The group is read again without a null check, so a session without a group fails here.
        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");

        // Both PCPR and county-level foster care open the foster edit page and check refugee
        // status first. Every other group, including the municipal level, gets the standard page.
        if ( grupa.getZastepcza()!=null && ( grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PCPR.intValue() || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue() ) ) {
            // sprawdz status uchodźcy (czy nie puste)
            if (klient.getStatusUchodzcy()==null) {
                session.setAttribute("statusUcho","Klient nie posiada statusu uchodźcy - w edycji danych osoby proszę wpisać datę otrzymania statusu!");
            } else {
                long liczbaDni = DateUtils.getDaysBetween(klient.getStatusUchodzcy(),DateUtils.getAktualnaDataDate());

                // A gap of more than 15 days between the refugee status date and today shows the
                // warning. Otherwise the marker "pusty" tells the page there is nothing to show.
                if (liczbaDni>15) {
                    session.setAttribute("statusUcho","Status uchodźcy zostal przyznany ponad 14 dni temu!");
                } else {
                    session.setAttribute("statusUcho","pusty");
                }
            }

            // session attributes set above outlive this request and are read by the edit page that
            // follows.
            return mapping.findForward("wniosekZastepczaStrona");

        } else if ( grupa.getZastepcza()!=null && grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue() ) {
            return mapping.findForward("wniosekStrona");

        } else {
            return mapping.findForward("wniosekStrona");

        }

	}

}
