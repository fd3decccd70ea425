package pl.ixranix.pomost.empatia.csizs.pi.pesel;

import com.google.common.base.Strings;

import java.util.List;

import javax.annotation.Nonnull;

import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.DataOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.ImieOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodPocztowyOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaDaneAdresoweZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaDaneUrodzeniaZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDaneOsobyZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDokumentTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDokumentZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriumNazwiskoTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriumPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.MiejscowoscOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.NazwiskoOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.NrBudynkuOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.NrDokumentuOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.NrLokaluOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.PeselOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.RodzajOperacjiEnumTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.UlicaOperacjaTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.ZakresWyszukiwaniaEnumTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Static builders that turn an Osoba into PESEL registry query criteria. Every call returns
 * freshly built objects and reads the person without changing it.
 */
public final class KryteriaPesel {

	private KryteriaPesel() {
	}

	/**
	 * Simple lookup by first name, current surname and birth date. A missing birth date is sent as
	 * null and is not skipped.
	 */
	public static KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp(@Nonnull Osoba o) {
		KryteriaWymDaneOsobyTyp kryt = new KryteriaWymDaneOsobyTyp();
		kryt.setImie1(o.getImie());
		kryt.setDataUrodzenia(o.getDataUr() != null ? LocalDates.from(o.getDataUr()) : null);
		KryteriumNazwiskoTyp knt = new KryteriumNazwiskoTyp();
		knt.setNazwisko(o.getNazwisko());
		knt.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
		kryt.setNazwisko1(knt);
		return kryt;
	}

	/**
	 * Document lookup built only from the series and number normalised by numerDokumentuSD.
	 */
	public static KryteriaWymDokumentTyp kryteriaWymDokumentTyp(@Nonnull Osoba o) {
		KryteriaWymDokumentTyp kryt = new KryteriaWymDokumentTyp();
		kryt.setSeriaNrDokumentu(WyroznikiObiektow.numerDokumentuSD(o.getNumerDokumentu()));
		return kryt;
	}

	/**
	 * Builds one PESEL criterion per family member, in list order. An empty list gives an empty
	 * criteria list, and duplicates are kept as they are.
	 */
	public static KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryteriaWymListaPesel(@Nonnull List<Osoba> osobyWRodzinie) {
		KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryt = new KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel();
		for (Osoba czlR : osobyWRodzinie) {
			kryt.getOsoba().add(kryteriaWymPeselTyp(czlR));
		}
		return kryt;
	}

	public static KryteriaWymPeselTyp kryteriaWymPeselTyp(@Nonnull Osoba o) {
		KryteriaWymPeselTyp kryt = new KryteriaWymPeselTyp();
		KryteriumPeselTyp kpt = new KryteriumPeselTyp();
		kpt.setPesel(o.getPesel());
		// Searching by PESEL here includes history, while the comparison variant below uses
		// BEZ_HISTORII for the same number.
		kpt.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.Z_HISTORIA);
		kryt.setPesel(kpt);
		return kryt;
	}

	/**
	 * Lookup by personal data, with optional comparisons of second name, birth data and address
	 * added to narrow the match.
	 */
	public static KryteriaWymDaneOsobyZPorowTyp kryteriaWymDaneOsobyZPorow(@Nonnull Osoba osoba) {
		KryteriaWymDaneOsobyZPorowTyp k = new KryteriaWymDaneOsobyZPorowTyp();
		k.setImie1(osoba.getImie());
		KryteriumNazwiskoTyp knt = new KryteriumNazwiskoTyp();
		knt.setNazwisko(osoba.getNazwisko());
		knt.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
		k.setNazwisko1(knt);
		k.setDataUrodzenia(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null);

		// Optional values are sent only when non-blank after trimming, so a whitespace-only second
		// name never becomes a comparison criterion; the required fields above are sent as they
		// stand, including null.
		if (osoba.getImie2() != null && !osoba.getImie2().trim().isEmpty()) {
			ImieOperacjaTyp iot2 = new ImieOperacjaTyp();
			iot2.setImie(osoba.getImie2());
			iot2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			k.setImie2(iot2);
		}
		// The birth-data block is attached only when at least one of its four inputs is non-blank,
		// so a person with none of them gets no empty daneUrodzenia element.
		if ((osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty())
			||
			(osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty())
			||
			(osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty())
			||
			(osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty())
			) {
			KryteriaDaneUrodzeniaZPorowTyp kdu = new KryteriaDaneUrodzeniaZPorowTyp();
			if (osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty()) {
				ImieOperacjaTyp iot3 = new ImieOperacjaTyp();
				iot3.setImie(osoba.getImieMatki());
				iot3.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieMatki(iot3);
			}
			if (osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty()) {
				ImieOperacjaTyp iot4 = new ImieOperacjaTyp();
				iot4.setImie(osoba.getImieOjca().trim());
				iot4.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieOjca(iot4);
			}
			// The place-of-birth criterion is filled from the same miejscowosc field as the
			// address locality below, so one value is compared both as a birth place and as a
			// residence.
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				// Here the locality is trimmed, while the address criterion below sends it
				// untrimmed; keep this in mind when changing either side.
				mot.setMiejscowosc(osoba.getMiejscowosc().trim());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setMiejsceUrodzenia(mot);
			}
			if (osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty()) {
				NazwiskoOperacjaTyp not2 = new NazwiskoOperacjaTyp();
				not2.setNazwisko(osoba.getNazwiskoMatki().trim());
				not2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				not2.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
				kdu.setNazwiskoRodoweMatki(not2);
			}
			k.setDaneUrodzenia(kdu);
		}
		{
			// Unlike the birth-data block, the address block is always attached with its search
			// range set, even when every address field is blank.
			KryteriaDaneAdresoweZPorowTyp krat = new KryteriaDaneAdresoweZPorowTyp();
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				mot.setMiejscowosc(osoba.getMiejscowosc());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setMiejscowosc(mot);
			}
			if (osoba.getKodPocztowy() != null && !osoba.getKodPocztowy().trim().isEmpty()) {
				KodPocztowyOperacjaTyp poczt = new KodPocztowyOperacjaTyp();
				poczt.setKod(osoba.getKodPocztowy());
				poczt.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setKodPocztowy(poczt);
			}
			if (osoba.getNrDomu() != null && !osoba.getNrDomu().trim().isEmpty()) {
				NrBudynkuOperacjaTyp nrB = new NrBudynkuOperacjaTyp();
				// The building number is trimmed and upper-cased, so "12a " is sent as "12A"; flat
				// number and postal code are sent untrimmed.
				nrB.setNrBudynku(osoba.getNrDomu().trim().toUpperCase());
				nrB.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrDomu(nrB);
			}
			if (osoba.getNrLokalu() != null && !osoba.getNrLokalu().trim().isEmpty()) {
				NrLokaluOperacjaTyp lok = new NrLokaluOperacjaTyp();
				lok.setNrLokalu(osoba.getNrLokalu());
				lok.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrLokalu(lok);
			}
			if (osoba.getUlica() != null && !osoba.getUlica().trim().isEmpty()) {
				UlicaOperacjaTyp ulica = new UlicaOperacjaTyp();
				ulica.setUlica(osoba.getUlica().trim());
				ulica.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setUlica(ulica);
			}
			krat.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
			k.setDaneAdresowe(krat);
		}
		return k;
	}

	/**
	 * Lookup by document that also sends the person's personal, birth and address data for
	 * comparison.
	 */
	public static KryteriaWymDokumentZPorowTyp kryteriaWymDokumentZPorowTyp(@Nonnull Osoba osoba) {
		KryteriaWymDokumentZPorowTyp k = new KryteriaWymDokumentZPorowTyp();
		k.setSeriaNrDokumentu(WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu()));
		// PESEL is an optional comparison criterion here and is attached only when non-blank; the
		// document number above is the primary key of this query.
		if (osoba.getPesel() != null && !osoba.getPesel().trim().isEmpty()) {
			PeselOperacjaTyp pes = new PeselOperacjaTyp();
			pes.setPesel(osoba.getPesel());
			pes.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
			pes.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			k.setPesel(pes);
		}
		ImieOperacjaTyp iot = new ImieOperacjaTyp();
		iot.setImie(osoba.getImie());
		iot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
		k.setImie1(iot);
		if (osoba.getImie2() != null && !osoba.getImie2().trim().isEmpty()) {
			ImieOperacjaTyp iot2 = new ImieOperacjaTyp();
			iot2.setImie(osoba.getImie2());
			iot2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			k.setImie2(iot2);
		}
		NazwiskoOperacjaTyp not = new NazwiskoOperacjaTyp();
		not.setNazwisko(osoba.getNazwisko());
		not.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
		not.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
		k.setNazwisko1(not);
		// The birth date is wrapped in a comparison only when present; the inner null check always
		// passes, because the outer condition guarantees a non-null date.
		if (osoba.getDataUr() != null) {
			DataOperacjaTyp dot = new DataOperacjaTyp();
			dot.setData(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null);
			dot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			k.setDataUrodzenia(dot);
		}
		if ((osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty())
			||
			(osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty())
			||
			(osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty())
			||
			(osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty())
			) {
			KryteriaDaneUrodzeniaZPorowTyp kdu = new KryteriaDaneUrodzeniaZPorowTyp();
			if (osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty()) {
				ImieOperacjaTyp iot3 = new ImieOperacjaTyp();
				iot3.setImie(osoba.getImieMatki());
				iot3.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieMatki(iot3);
			}
			if (osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty()) {
				ImieOperacjaTyp iot4 = new ImieOperacjaTyp();
				iot4.setImie(osoba.getImieOjca().trim());
				iot4.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieOjca(iot4);
			}
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				mot.setMiejscowosc(osoba.getMiejscowosc().trim());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setMiejsceUrodzenia(mot);
			}
			if (osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty()) {
				NazwiskoOperacjaTyp not2 = new NazwiskoOperacjaTyp();
				not2.setNazwisko(osoba.getNazwiskoMatki().trim());
				not2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				not2.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
				kdu.setNazwiskoRodoweMatki(not2);
			}
			k.setDaneUrodzenia(kdu);
		}
		{
			KryteriaDaneAdresoweZPorowTyp krat = new KryteriaDaneAdresoweZPorowTyp();
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				mot.setMiejscowosc(osoba.getMiejscowosc());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setMiejscowosc(mot);
			}
			if (osoba.getKodPocztowy() != null && !osoba.getKodPocztowy().trim().isEmpty()) {
				KodPocztowyOperacjaTyp poczt = new KodPocztowyOperacjaTyp();
				poczt.setKod(osoba.getKodPocztowy());
				poczt.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setKodPocztowy(poczt);
			}
			if (osoba.getNrDomu() != null && !osoba.getNrDomu().trim().isEmpty()) {
				NrBudynkuOperacjaTyp nrB = new NrBudynkuOperacjaTyp();
				nrB.setNrBudynku(osoba.getNrDomu().trim().toUpperCase());
				nrB.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrDomu(nrB);
			}
			if (osoba.getNrLokalu() != null && !osoba.getNrLokalu().trim().isEmpty()) {
				NrLokaluOperacjaTyp lok = new NrLokaluOperacjaTyp();
				lok.setNrLokalu(osoba.getNrLokalu());
				lok.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrLokalu(lok);
			}
			if (osoba.getUlica() != null && !osoba.getUlica().trim().isEmpty()) {
				UlicaOperacjaTyp ulica = new UlicaOperacjaTyp();
				ulica.setUlica(osoba.getUlica().trim());
				ulica.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setUlica(ulica);
			}
			krat.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
			k.setDaneAdresowe(krat);
		}
		return k;
	}

	/**
	 * Builds one PESEL-with-comparison criterion per family member, in list order; an empty list
	 * gives an empty criteria list.
	 */
	public static KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryteriaWymPeselZPorowTyp(@Nonnull List<Osoba> osobyWRodzinie) {
		KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryt = new KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow();
		for (Osoba czlR : osobyWRodzinie) {
			kryt.getOsoba().add(kryteriaWymPeselZPorowTyp(czlR));
		}
		return kryt;
	}

	/**
	 * PESEL lookup that also sends names, birth data, document and address for comparison. The
	 * PESEL itself is always set, even when null or blank.
	 */
	public static KryteriaWymPeselZPorowTyp kryteriaWymPeselZPorowTyp(@Nonnull Osoba osoba) {
		KryteriaWymPeselZPorowTyp k = new KryteriaWymPeselZPorowTyp();
		{
			KryteriumPeselTyp kpt = new KryteriumPeselTyp();
			kpt.setPesel(osoba.getPesel());
			kpt.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
			k.setPesel(kpt);
		}
		{
			ImieOperacjaTyp iot = new ImieOperacjaTyp();
			iot.setImie(osoba.getImie());
			iot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			k.setImie1(iot);
			if (osoba.getImie2() != null && !osoba.getImie2().trim().isEmpty()) {
				ImieOperacjaTyp iot2 = new ImieOperacjaTyp();
				iot2.setImie(osoba.getImie2());
				iot2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				k.setImie2(iot2);
			}
		}
		{
			NazwiskoOperacjaTyp not = new NazwiskoOperacjaTyp();
			not.setNazwisko(osoba.getNazwisko());
			not.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
			// In this PESEL-based comparison both the surname and the mother's family name are
			// searched with history, unlike the other comparison builders, which use BEZ_HISTORII.
			not.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.Z_HISTORIA);
			k.setNazwisko1(not);
		}
		{
			// The birth-date comparison is omitted entirely when the date is missing, rather than
			// sent as an empty comparison.
			if (osoba.getDataUr() != null) {
				DataOperacjaTyp dot = new DataOperacjaTyp();
				dot.setData(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null);
				dot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				k.setDataUrodzenia(dot);
			}
		}
		if ((osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty())
			||
			(osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty())
			||
			(osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty())
			||
			(osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty())
			) {
			KryteriaDaneUrodzeniaZPorowTyp kdu = new KryteriaDaneUrodzeniaZPorowTyp();
			if (osoba.getImieMatki() != null && !osoba.getImieMatki().trim().isEmpty()) {
				ImieOperacjaTyp iot3 = new ImieOperacjaTyp();
				iot3.setImie(osoba.getImieMatki());
				iot3.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieMatki(iot3);
			}
			if (osoba.getImieOjca() != null && !osoba.getImieOjca().trim().isEmpty()) {
				ImieOperacjaTyp iot4 = new ImieOperacjaTyp();
				iot4.setImie(osoba.getImieOjca().trim());
				iot4.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setImieOjca(iot4);
			}
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				mot.setMiejscowosc(osoba.getMiejscowosc().trim());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				kdu.setMiejsceUrodzenia(mot);
			}
			if (osoba.getNazwiskoMatki() != null && !osoba.getNazwiskoMatki().trim().isEmpty()) {
				NazwiskoOperacjaTyp not2 = new NazwiskoOperacjaTyp();
				not2.setNazwisko(osoba.getNazwiskoMatki().trim());
				not2.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				not2.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.Z_HISTORIA);
				kdu.setNazwiskoRodoweMatki(not2);
			}
			k.setDaneUrodzenia(kdu);
		}
		{
			// A blank or missing document number leaves the whole seriaNrDokumentu criterion out,
			// so it is not compared at all; the other document builders always set it, even when
			// numerDokumentuSD returns null.
			String _numerDokumentu = WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu());
			if (!Strings.isNullOrEmpty(_numerDokumentu)) {
				NrDokumentuOperacjaTyp ndot = new NrDokumentuOperacjaTyp();
				ndot.setSeriaNrDokumnetu(_numerDokumentu);
				ndot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				k.setSeriaNrDokumentu(ndot);
			}
		}
		{
			KryteriaDaneAdresoweZPorowTyp krat = new KryteriaDaneAdresoweZPorowTyp();
			if (osoba.getMiejscowosc() != null && !osoba.getMiejscowosc().trim().isEmpty()) {
				MiejscowoscOperacjaTyp mot = new MiejscowoscOperacjaTyp();
				mot.setMiejscowosc(osoba.getMiejscowosc());
				mot.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setMiejscowosc(mot);
			}
			if (osoba.getKodPocztowy() != null && !osoba.getKodPocztowy().trim().isEmpty()) {
				KodPocztowyOperacjaTyp poczt = new KodPocztowyOperacjaTyp();
				poczt.setKod(osoba.getKodPocztowy());
				poczt.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setKodPocztowy(poczt);
			}
			if (osoba.getNrDomu() != null && !osoba.getNrDomu().trim().isEmpty()) {
				NrBudynkuOperacjaTyp nrB = new NrBudynkuOperacjaTyp();
				nrB.setNrBudynku(osoba.getNrDomu().trim().toUpperCase());
				nrB.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrDomu(nrB);
			}
			if (osoba.getNrLokalu() != null && !osoba.getNrLokalu().trim().isEmpty()) {
				NrLokaluOperacjaTyp lok = new NrLokaluOperacjaTyp();
				lok.setNrLokalu(osoba.getNrLokalu());
				lok.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setNrLokalu(lok);
			}
			if (osoba.getUlica() != null && !osoba.getUlica().trim().isEmpty()) {
				UlicaOperacjaTyp ulica = new UlicaOperacjaTyp();
				ulica.setUlica(osoba.getUlica().trim());
				ulica.setOperacja(RodzajOperacjiEnumTyp.POROWNYWANIE);
				krat.setUlica(ulica);
			}
			krat.setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII);
			k.setDaneAdresowe(krat);
		}
		return k;
	}

}
