package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class Zapis {

	@Autowired
	private WywiadService wywiadService;

	@Autowired
	private WywiadOtmService wywiadOtmService;

	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;

	/**
	 * Order matters: the worker is set on the XML before the file is written, and the record is
	 * saved (and gets its path) before being linked to the OTM transfer record.
	 */
	public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
		ustawPracownika(dokument, kontekst);
		zapiszWywiad(dokument, kontekst);
		zapiszDokument(dokument, kontekst);
		powiazWywiadZPrzsylemOtm(kontekst);
	}

	private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad234E wywiad = kontekst.getWywiad();
		Pracownik pracownik = wywiad.getPracownik();
		Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
		wywiadXml.withPracownikSocjalny(new PracownikTyp()
				.withImie(pracownik.getImie())
				.withNazwisko(pracownik.getNazwisko())
				.withLogin(pracownik.getLogin()));
	}

	private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		zapiszDaneWywiadu(dokument, kontekst);
	}

	private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad234E wywiad = kontekst.getWywiad();
		// The first save picks a new path from the interview date and stores it on the record;
		// later saves overwrite the same file.
		if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
			Path sciezka = nowaSciezka(dokument);
			repozytoriumWywiadow.zapisz(dokument, sciezka);
			wywiad.setSciezka(sciezka.toString());
			wywiadService.save(wywiad);
		} else {
			Path sciezka = Paths.get(wywiad.getSciezka());
			repozytoriumWywiadow.zapisz(dokument, sciezka);
		}
	}

	private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
		// The link is made only when the context carries an OTM transfer record; otherwise nothing
		// beyond the interview is saved.
		if (kontekst.getWywiadOtm() != null) {
			kontekst.getWywiadOtm().setWywiad234e(kontekst.getWywiad());
			wywiadOtmService.save(kontekst.getWywiadOtm());
		}
	}

	/**
	 * Copies interview data onto the record, fills fixed household values (one person, no
	 * children, composition code "31") and saves.
	 */
	private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad234E wywiadSD = kontekst.getWywiad();
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		wywiadSD.setSumaKontrolna(
				trescDokumentu.getAutoryzacja() != null
				? trescDokumentu.getAutoryzacja().getSumaKontrolna()
				: null);
		Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
		wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
		// A missing interview date falls back to today, and the notification date always equals
		// the interview date.
		if (wywiadSD.getDataWywiadu() == null) {
			wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
		}
		wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());
		wywiadSD.setDataZgloszenia(wywiadSD.getDataWywiadu());
		wywiadSD.setLiczbaOsob(1);
		wywiadSD.setLiczbaDzieci(0);
		wywiadSD.setKodSkladuRodziny("31");
		wywiadSD.setSumaKontrolna(
				trescDokumentu.getAutoryzacja() != null
				? trescDokumentu.getAutoryzacja().getSumaKontrolna()
				: null);
		wywiadService.save(wywiadSD);
	}

	/**
	 * The directory is chosen by interview date, or by today when the date is absent, matching the
	 * fallback used for the record.
	 */
	private Path nowaSciezka(@Nonnull Dokument dokument) {
		Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
		return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
	}
}
