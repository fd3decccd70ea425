package pl.ixranix.pomost.rodzina.dochod;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.rodzina.dochod.KalkulatorDochodowWRodzinie.DochodWRodzinie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class DochodWywiadDokument {

    @Autowired
    private DochodOsobyZZaswiadczenia dochodOsobyZZaswiadczenia;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    KalkulatorDochodowWRodzinie.DochodWRodzinie oblicz(@Nonnull Wywiad wywiad, @Nonnull LocalDate naDzien) {
        DochodWRodzinie dochodWRodzinie = DochodWRodzinie.builder()
                .dochod(wywiad.getDochod())
                .dochodNaOsobe(wywiad.getDochodNaOsobe())
                .kryterium(wywiad.getDochodKryterium())
                .procentKryterium(wywiad.getProcentKryterium())
                .build();
        // Reached only after the caller has confirmed the path is non-empty and the document
        // exists.
        Object dokument = repozytoriumWywiadow.wczytaj(Paths.get(wywiad.getSciezka()));

        //najpierw odczytuję dokument bez konkretyzacji który z XSD dla wywiadu będzie do zastosowania
        if (dokument instanceof pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) {
            uzupelnijDochodyOsob(dochodWRodzinie, (pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) dokument, naDzien);
        } else if (dokument instanceof pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) {
            uzupelnijDochodyOsob(dochodWRodzinie, wywiad, (pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) dokument, naDzien);
        } else {
            // For a document of any other type, only certificates are used and a person without
            // one gets zero, with no fallback to document incomes.
            uzupelnijDochodyOsob(dochodWRodzinie, wywiad, naDzien);
        }
        return dochodWRodzinie;
    }

    private void uzupelnijDochodyOsob(@Nonnull DochodWRodzinie dochodWRodzinie, @Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument, @Nonnull LocalDate naDzien) {
        for (pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : dokument.getTrescDokumentu().getWywiad().getGospodarstwo()) {
            for (pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie os : g.getOsoba()) {
                // People without an identifier in the document are skipped and get no entry in the
                // map.
                if (!Strings.isNullOrEmpty(os.getIdSD())) {
                    // The identifier is parsed as an integer, so a non-numeric value throws
                    // NumberFormatException.
                    Optional<BigDecimal> dochodZZaswiadczenia = dochodOsobyZZaswiadczenia.dochodOsoby(Integer.valueOf(os.getIdSD()), naDzien);
                    if (!dochodZZaswiadczenia.isPresent()) {
                        BigDecimal dochodOsoby = BigDecimal.ZERO;
                        // A null flag on the person counts as included; an explicit non-T value
                        // leaves the person at zero without reading the incomes.
                        if (os.getDanePodstawowe().getCzyUwzgledniac() == null || os.getDanePodstawowe().getCzyUwzgledniac() == TakNie.T) {
                            for (pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
                                if (d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T) {
                                    // A missing amount counts as zero, so a blank income line does
                                    // not stop the sum.
                                    dochodOsoby = dochodOsoby.add(MoreObjects.firstNonNull(d.getWysokosc(), NumberUtils.ZERO_2));
                                }
                            }
                        }
                        // The entry is written even when the total is zero, so every identified
                        // person appears in the map.
                        dochodWRodzinie.getDochodyOsob().put(Integer.valueOf(os.getIdSD()), dochodOsoby);
                    } else {
                        dochodWRodzinie.getDochodyOsob().put(Integer.valueOf(os.getIdSD()), dochodZZaswiadczenia.get());
                    }
                }
            }
        }
    }

    private void uzupelnijDochodyOsob(@Nonnull DochodWRodzinie dochodWRodzinie, @Nonnull Wywiad wywiad, @Nonnull pl.gov.du.r2021.poz893.wywiad.cz6.Dokument dokument, @Nonnull LocalDate naDzien) {
        for (pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba os : dokument.getTrescDokumentu().getWywiad().getOsoba()) {
            // Same rules as the household variant, but people sit directly under the interview
            // instead of in households.
            if (!Strings.isNullOrEmpty(os.getIdSD())) {
                Optional<BigDecimal> dochodZZaswiadczenia = dochodOsobyZZaswiadczenia.dochodOsoby(Integer.valueOf(os.getIdSD()), naDzien);
                if (!dochodZZaswiadczenia.isPresent()) {
                    BigDecimal dochodOsoby = BigDecimal.ZERO;
                    if (os.getDanePodstawowe().getCzyUwzgledniac() == null || os.getDanePodstawowe().getCzyUwzgledniac() == TakNie.T) {
                        for (pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
                            if (d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T) {
                                dochodOsoby = dochodOsoby.add(MoreObjects.firstNonNull(d.getWysokosc(), NumberUtils.ZERO_2));
                            }
                        }
                    }
                    dochodWRodzinie.getDochodyOsob().put(Integer.valueOf(os.getIdSD()), dochodOsoby);
                } else {
                    dochodWRodzinie.getDochodyOsob().put(Integer.valueOf(os.getIdSD()), dochodZZaswiadczenia.get());
                }
            }
        }
    }

    private void uzupelnijDochodyOsob(@Nonnull DochodWRodzinie dochodWRodzinie, @Nonnull Wywiad wywiad, @Nonnull LocalDate naDzien) {
        for (WywiadOsoba osoba : wywiad.getWywiadyOsoby()) {
            Optional<BigDecimal> dochodZZaswiadczenia = dochodOsobyZZaswiadczenia.dochodOsoby(osoba.getOsoba(), naDzien);
            dochodWRodzinie.getDochodyOsob().put(osoba.getOsoba().getIdOsoby(), dochodZZaswiadczenia.orElse(BigDecimal.ZERO));
        }
    }
}
