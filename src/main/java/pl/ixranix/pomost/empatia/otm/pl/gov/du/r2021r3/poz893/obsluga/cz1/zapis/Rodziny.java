package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadOsobaService;

@Component
class Rodziny {

	@Autowired
	private Bezrobocie bezrobocie;

	@Autowired
	private Dochody dochody;

	@Autowired
	private Kuratele kuratele;

	@Autowired
	private Orzeczenia orzeczenia;

	@Autowired
	private PobytyZK pobytyZK;

	@Autowired
	private KlientService klientService;

	@Autowired
	private WywiadOsobaService wywiadOsobaService;

	/**
	 * Counts only the first household, which is the shared one; fails if there are no households.
	 */
	int liczbaOsobWspolnieGospodarujacych(@Nonnull Dokument dokument) {
		return dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size();
	}

	/**
	 * Children are people in the first household marked T.
	 */
	int liczbaDzieci(@Nonnull Dokument dokument) {
		return (int) dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().stream().filter(os ->
				(os.getDanePodstawowe().getCzyDziecko() != null) &&
						(os.getDanePodstawowe().getCzyDziecko() == TakNie.T)).count();
	}

	void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad wywiad = kontekst.getWywiad();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = dokument.getTrescDokumentu().getWywiad();
		// Index is kept because household 0 is the shared one and decides the family role below.
		for (int ig = 0; ig < wywiadOtm.getGospodarstwo().size(); ig++) {
			Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = wywiadOtm.getGospodarstwo().get(ig);
			for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
				// People without a system id, or whose id finds no client, are skipped; a
				// non-numeric id throws.
				if (Strings.isNullOrEmpty(owg.getIdSD())) {
					continue;
				}
				Osoba osoba = klientService.findById(Integer.valueOf(owg.getIdSD()));
				if (osoba == null) {
					continue;
				}
				WywiadOsoba wywiadOsoba = osobaWWywiadzie(owg, wywiad, osoba);
				wywiadOsoba.setWywiad(wywiad);
				wywiadOsoba.setOsoba(osoba);
				// The person is added to the interview's list on every save, including when
				// already present.
				wywiad.getWywiadyOsoby().add(wywiadOsoba);
				// In household 0 the person whose kinship code matches head of family becomes
				// head, others members; anyone in later households is outside the shared
				// household.
				OsobaRodzina.RolaWRodzinie rolaWRodzinie = ig == 0
						? (
						OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY.getKod().equals(owg.getDanePodstawowe().getStopienPokrewienstwa())
								? OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY
								: OsobaRodzina.RolaWRodzinie.INNY_CZLONEK
				)
						: OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO;
				wywiadOsoba.setKodRoliWRodzinie(rolaWRodzinie.getKod());
				if (wywiadOsoba.getIdOsobaWywiad() == null) {
					wywiadOsobaService.zapisz(wywiadOsoba);
				} else {
					// The merged instance is used from here on so the dependent records attach to
					// the managed entity.
					wywiadOsoba = wywiadOsobaService.scal(wywiadOsoba);
				}
				bezrobocie.zapisz(wywiadOsoba, owg);
				dochody.zapisz(wywiadOtm.getDataWywiadu(), owg);
				kuratele.zapiszPowiazaneKuratele(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg.getKurator());
				orzeczenia.zapisz(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg);
				pobytyZK.zapisz(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg);
			}
		}
	}

	/**
	 * Reuses the interview-person record for this interview and person if one exists, then
	 * overwrites its basic data from the document.
	 */
	private WywiadOsoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWG, Wywiad wywiad, Osoba osoba) {
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = osobaWG.getDanePodstawowe();
		WywiadOsoba wywiadOsoba = wywiadOsobaService.znajdzDla(wywiad, osoba);
		if (wywiadOsoba == null) {
			wywiadOsoba = new WywiadOsoba();
		}
		wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
		wywiadOsoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		wywiadOsoba.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
		wywiadOsoba.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
		wywiadOsoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
		wywiadOsoba.setMiejscePracy(danePodstawowe.getMiejscePracy());
		wywiadOsoba.setZawod(danePodstawowe.getZawod() != null ? danePodstawowe.getZawod().getOpis() : null);
		return wywiadOsoba;
	}

}
