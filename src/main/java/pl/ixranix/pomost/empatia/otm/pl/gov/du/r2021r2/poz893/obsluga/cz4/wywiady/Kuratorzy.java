package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KuratorService;

@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * Returns an empty map when the document names no curator. Otherwise key 1 maps to the curator
     * built from the document, followed by the matches found in the system.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(
            @Nonnull Dokument.TrescDokumentu.Wywiad wywiadOtm
    ) throws IOException {
        Kurator kuratorOsoby = kuratorOsoby(wywiadOtm);
        if (null == kuratorOsoby) {
            return ImmutableMap.<Integer, List<Kurator>>of();
        }
        List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsoby);
        return ImmutableMap.of(1, ImmutableList.<Kurator>builder().add(kuratorOsoby).addAll(kuratorzyZSD).build());
    }

    /**
     * Builds an unsaved curator from the interview. Returns null when the PESEL, first surname and
     * first given name are all empty.
     */
    private Kurator kuratorOsoby(
            Dokument.TrescDokumentu.Wywiad wywiadOtm
    ) {
        Dokument.TrescDokumentu.Wywiad.Kurator kuratorZOtm = wywiadOtm.getKurator();
        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        Kurator kurator = new Kurator();
        // Every imported curator is marked as professional.
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // The birth date is taken from the PESEL only when a PESEL is given. Its validity is not
        // checked here.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The document type and citizenship codes are fixed values for every imported curator.
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa("500");
        kurator.setOsoba(osoba);

        Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();
        // Address, phone and TERYT are filled only when the document has a residence address.
        if (null != adresKuratora) {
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

    private boolean pusteDane(
            @Nullable Dokument.TrescDokumentu.Wywiad.Kurator kurator
    ) {
        // Data counts as empty only when all three identifying fields are null or empty; any one
        // of them is enough to keep the record.
        return null == kurator
                || (
                        Strings.isNullOrEmpty(kurator.getPESEL())
                        && Strings.isNullOrEmpty(kurator.getNazwisko1())
                        && Strings.isNullOrEmpty(kurator.getImie1())
                );
    }
}
