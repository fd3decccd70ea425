package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KuratorService;

/**
 * Builds guardian candidates from the imported interview's household members, keyed by the same
 * person index that Rodziny uses.
 */
@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * Keys are 1-based positions counted across all households in document order; persons without
     * guardian data still use up an index but get no entry, so the map may have gaps.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Dokument.TrescDokumentu.Wywiad wywiadOtm) throws IOException {
        int index = 0;
        Map<Integer, List<Kurator>> kuratorzyOsob = Maps.newHashMap();
        //index - kolejny numer osoby we wszystkich gospodarstwach, liczony od 1
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                index++;
                Kurator kuratorOsobyZGospodarstwa = kuratorOsobyZGospodarstwa(og);
                if (kuratorOsobyZGospodarstwa == null) {
                    continue;
                }
                // The guardian built from the document stays first in each list, so position 0 is
                // never a database record.
                List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsobyZGospodarstwa);
                //Kurator z dokumentu na początku listy, za nim dopasowani kuratorzy z bazy SD
                kuratorzyOsob.put(index, ImmutableList.<Kurator>builder().add(kuratorOsobyZGospodarstwa).addAll(kuratorzyZSD).build());
            }
        }
        return kuratorzyOsob;
    }

    private Kurator kuratorOsobyZGospodarstwa(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorZOtm = owg.getKurator();

        // A guardian with no PESEL, first surname and first name is treated as absent rather than
        // imported as an empty record.
        if (pusteDane(kuratorZOtm)) {
            return null;
        }

        Kurator kurator = new Kurator();
        // Every guardian from the document is created as a professional guardian; the document
        // data is not used to choose the type.
        kurator.setTyp(Kurator.Typ.ZAWODOWY);

        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // The birth date is derived from PESEL only when one is present; an empty PESEL leaves the
        // birth date unset.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }

        osoba.setKodRodzajuDokumentu("2"); //TODO: To trzeba jakoś pobrać
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa("PL"); //TODO: To trzeba jakoś pobrać

        kurator.setOsoba(osoba);

        // Phone and TERYT come from the address block, so a guardian without an address also gets
        // no phone or TERYT.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();
        if (adresKuratora != null) {
            Adres adres = new Adres();
            adres.setKod(adresKuratora.getKodPocztowy());
            adres.setMiejscowosc(adresKuratora.getMiejscowosc());
            adres.setUlica(adresKuratora.getUlica());
            adres.setBudynek(adresKuratora.getNrDomu());
            adres.setLokal(adresKuratora.getNrLok());
            kurator.setAdres(adres);
            kurator.setTelefon(adresKuratora.getTelefon());
            kurator.setTeryt(adresKuratora.getSymbolTerytorialny());
        }
        return kurator;
    }

    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator) {
        return null == kurator
                || (Strings.isNullOrEmpty(kurator.getPESEL())
                && Strings.isNullOrEmpty(kurator.getNazwisko1())
                && Strings.isNullOrEmpty(kurator.getImie1()));
    }

}
