package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.generowanie;

import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KuratelaService;

/**
 * Maps a person's curatorship to the curator element of a household member.
 */
@Component
class Kuratele {
	@Autowired
    private KuratelaService kuratelaSerivce;

    /**
     * Only the first curatorship returned is used; none gives null and the element is left out.
     */
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
        List<Kuratela> kuratele = kuratelaSerivce.znajdzDla(osoba, naDzien);
        return kuratorDla(Iterables.getFirst(kuratele, null));
    }

    /**
     * A present curatorship is expected to have a curator with a person; otherwise this throws
     * NullPointerException.
     */
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorDla(@Nullable Kuratela kuratela) {
        if (kuratela == null) {
            return null;
        }
        Kurator kurator = kuratela.getKurator();
        Osoba osoba = kurator.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
                .withAdresZamieszkania(adres(kurator))
                .withImie1(osoba.getImie())
                .withImie2(osoba.getImie2())
                .withNazwisko1(osoba.getNazwisko())
                .withNazwisko2(osoba.getNazwisko2())
                .withPESEL(osoba.getPesel())
                .withNumerDokumentu(osoba.getNumerDokumentu())
                .withObywatelstwo(osoba.getKodObywatelstwa());
    }

    /**
     * Address fields are copied as stored, without trimming; a missing address gives null.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres(Kurator kurator) {
        Adres adres = kurator.getAdres();
        return adres != null
                ? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania()
                .withKodPocztowy(adres.getKod())
                .withMiejscowosc(adres.getMiejscowosc())
                .withUlica(adres.getUlica())
                .withNrDomu(adres.getBudynek())
                .withNrLok(adres.getLokal())
                .withSymbolTerytorialny(kurator.getTeryt())
                .withTelefon(kurator.getTelefon()) : null;
    }
}
