package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import static pl.ixranix.common.time.LocalDates.from;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class TrescDokumentu {

    @Autowired
    private Adresy adresy;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private UbiegajacySie ubiegajacySie;
    @Autowired
    private Wydatki wydatki;
    @Autowired
    private DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;

    /**
     * Konwersja wywiadu
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad wywiad) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(wywiad))
                .withWywiad(wywiad(wywiad));
    }

    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiad.getOsoba()))
                .withDataWywiadu((wywiad.getDataWywiadu() == null) ? null : from(wywiad.getDataWywiadu()))
                .withDataZgloszenia((wywiad.getData6() == null) ? null : from(wywiad.getData6()))
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withGospodarstwo(rodziny.gospodarstwa(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withOsobaUbiegajacaSie(ubiegajacySie.osobaUbiegajacaSie(wywiad))
                .withPomocUbiegajacejSie(ubiegajacySie.pomocUbiegajacejSie(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withWydatki(wydatki.wydatki(wywiad));
    }
}
