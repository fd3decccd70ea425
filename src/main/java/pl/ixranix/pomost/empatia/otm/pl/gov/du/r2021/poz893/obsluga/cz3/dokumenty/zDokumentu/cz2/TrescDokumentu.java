package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import com.google.common.base.Strings;

import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

@Component
class TrescDokumentu {

    @Autowired
    private Adresy adresy;

    @Autowired
    private OsobyDlaKtorychSwiadczonaJestPomoc osobyDlaKtorychSwiadczonaJestPomoc;

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;

    /**
     * The diagnosis is mapped before the interview. Either part may come out null, and the other
     * is still set.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescDokumentu) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(trescDokumentu.getDiagnozaSytuacjiOsoby()))
                .withWywiad(wywiad(trescDokumentu.getWywiad()));
    }

    /**
     * Addresses and the applicant are always set, though possibly to null. Basic and additional
     * data are set only when a head of household is found.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wejscie) {
        Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wejscie.getAdresZamieszkania()))
                .withAdresDoKorespondencji(adresy.adresDoKorespondencji(wejscie.getAdresDoKorespondencji()))
                .withDochodNaOsobe(wejscie.getDochodNaOsobe())
                .withOsobaDlaKtorejSwiadczonaJestPomoc(osobyDlaKtorychSwiadczonaJestPomoc.osobaDlaKtorejSwiadczonaJestPomoc(wejscie));
        // Without a head of household, DanePodstawowe and DaneDodatkowe stay unset, and the result
        // is returned without error.
        Optional<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna = osobaGlowna(wejscie);
        if (osobaGlowna.isPresent()) {
            wywiad.withDaneDodatkowe(rodziny.daneDodatkowe(osobaGlowna.get()))
                    .withDanePodstawowe(rodziny.danePodstawowe(osobaGlowna.get()));
        }
        return wywiad;
    }

    /**
     * Looks through the persons of every household. Persons without an IdSD are skipped before the
     * flag is read. If several persons are marked T, findAny may return any one of them, so the
     * result is not fixed. Each remaining person must have DanePodstawowe, or the filter throws.
     */
    private Optional<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
        return wywiad.getGospodarstwo().stream()
                .flatMap(g -> g.getOsoba().stream())
                .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()))
                .filter(o -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T)
                .findAny();
    }
}
